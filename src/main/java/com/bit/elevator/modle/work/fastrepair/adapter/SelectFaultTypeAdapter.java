/*
 * Shows the records of a FastRepairElevatorListBean as rows, each with a name, a selected or
 * unselected circle icon and a divider under every row except the last. setDate swaps in the data
 * and setSelectPositon marks rows by name. Both end in notifyDataSetChanged, so the list redraws
 * from the records' check flags.
 */
package com.bit.elevator.modle.work.fastrepair.adapter;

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

    private Context context;
    private FastRepairElevatorListBean elevatorListBean;

    public SelectFaultTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the given bean, so later setSelectPositon calls change the check flags
     * inside this same object.
     */
    public void setDate(FastRepairElevatorListBean elevatorListBean) {
        this.elevatorListBean = elevatorListBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns zero rows when no bean or no record list is set, so getView is not asked for
        // rows before setDate.
        if (elevatorListBean != null && elevatorListBean.getRecords() != null) {
            return elevatorListBean.getRecords().size();
        }
        return 0;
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

        if (convertView == null) {
            viewHolder = new ViewHolder();

            // The row is inflated with no parent, so the layout parameters on the row's root in
            // the XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fault_type, null);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.line = convertView.findViewById(R.id.line);
            viewHolder.iv_yiban = convertView.findViewById(R.id.iv_yiban);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_name.setText(elevatorListBean.getRecords().get(position).getName());

        // The icon is chosen from the record's check flag on every bind, so a recycled row never
        // keeps the previous row's state.
        if (elevatorListBean.getRecords().get(position).isCheck()) {
            viewHolder.iv_yiban.setBackgroundResource(R.drawable.shopping_cart_selected);
        } else {
            viewHolder.iv_yiban.setBackgroundResource(R.drawable.shopping_cart_circle);
        }
        // For 3 records, rows 0 and 1 show the divider and row 2 hides it.
        if(position != getCount() - 1){
            // 不是最后一行
            viewHolder.line.setVisibility(View.VISIBLE);
        }else {
            viewHolder.line.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Works as single selection by name: each record whose name equals the argument is checked and
     * every other record is cleared, so two records with the same name would both end up checked.
     */
    public void setSelectPositon(String name){
        if(elevatorListBean != null && elevatorListBean.getRecords()!= null && elevatorListBean.getRecords().size() > 0){
            for (int i = 0; i < elevatorListBean.getRecords().size(); i++) {
                if(elevatorListBean.getRecords().get(i).getName().equals(name)){
                    elevatorListBean.getRecords().get(i).setCheck(true);
                }
                else{
                    elevatorListBean.getRecords().get(i).setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView tv_name;
        public ImageView iv_yiban;
        public View line;
    }
}
