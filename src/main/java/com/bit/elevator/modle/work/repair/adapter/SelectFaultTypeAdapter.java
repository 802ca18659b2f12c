/*
 * Feeds a list of fault types, held in the records of a FastRepairElevatorListBean, into list
 * rows. Each row shows a name, a selected or unselected circle icon, and a divider under every row
 * but the last. setDate swaps in a new data set and setSelectPositon ticks records by name, and
 * both trigger a redraw. Selection state lives on the records themselves through their check flag,
 * so getView only reads it.
 */
package com.bit.elevator.modle.work.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.FastRepairElevatorListBean;

public class SelectFaultTypeAdapter extends BaseAdapter {
    public Context context;
    public FastRepairElevatorListBean elevatorList;


    public SelectFaultTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list or null records both yield zero rows, so getView is only reached once
        // records exist.
        return elevatorList != null && elevatorList.getRecords() != null ? elevatorList.getRecords().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first time a row is built, its three views are inflated and cached in a ViewHolder
        // tag; recycled rows reuse that tag instead of looking the views up again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fault_type, null);
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);
            viewHolder.dividerLine = convertView.findViewById(R.id.line);
            viewHolder.iconView = convertView.findViewById(R.id.iv_yiban);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(elevatorList.getRecords().get(position).getName());

        if(elevatorList.getRecords().get(position).isCheck()){
            viewHolder.iconView.setBackgroundResource(R.drawable.shopping_cart_selected);
        }else {
            viewHolder.iconView.setBackgroundResource(R.drawable.shopping_cart_circle);
        }

        // Hides the divider under the final row: with 4 records, positions 0 to 2 show it and
        // position 3 does not.
        if (position != getCount() - 1) {
            viewHolder.dividerLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividerLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public View dividerLine;
    }

    public void setDate(FastRepairElevatorListBean o) {
        elevatorList = o;
        notifyDataSetChanged();
    }

    public void setSelectPositon(String name){
        if(elevatorList != null && elevatorList.getRecords() != null && elevatorList.getRecords().size() > 0){
            for (int i = 0; i < elevatorList.getRecords().size(); i++) {
                // Every record whose name equals the given one is checked and all others are
                // cleared, so the call also undoes any earlier choice; a name that matches nothing
                // leaves no record checked.
                if(elevatorList.getRecords().get(i).getName().equals(name)){
                    elevatorList.getRecords().get(i).setCheck(true);
                }else {
                    elevatorList.getRecords().get(i).setCheck(false);
                }
            }
        }

        notifyDataSetChanged();
    }
}
