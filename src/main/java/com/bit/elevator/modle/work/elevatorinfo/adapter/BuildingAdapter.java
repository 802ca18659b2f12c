/*
 * Lists communities with their address and their elevator, maintained and declared counts, and
 * reports taps to an optional listener. The list is created lazily by getDataList, which every
 * other member goes through. Each change method calls notifyDataSetChanged, so the whole list
 * redraws.
 */
package com.bit.elevator.modle.work.elevatorinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.CommunityDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class BuildingAdapter extends RecyclerView.Adapter<BuildingAdapter.ViewHolder> {
    public List<CommunityDetailsBean> dataList;
    public Context context;
    public LayoutInflater inflater;
    /**
     * May stay null; handleItemClick then ignores taps.
     */
    public OnItemClickListener itemClickListener;

    public BuildingAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void clear() {
        getDataList().clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list; passing null throws NullPointerException from addAll.
     */
    public void addDataList(List<CommunityDetailsBean> list) {
        getDataList().addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list on first use or after setDataList(null), so getItemCount and clear
     * never see null.
     */
    public List<CommunityDetailsBean> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show after
     * the next refresh.
     */
    public void setDataList(List<CommunityDetailsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityDetailsBean itemBuildingBean = getDataList().get(position);
        holder.name.setText(itemBuildingBean.getCommunityName());
        holder.address.setText(itemBuildingBean.getAddress());
        // Counts get a unit suffix, 台 for elevators and 次 for declarations; for example, 5 becomes
        // "5台".
        holder.elevatorNum.setText(itemBuildingBean.getElevatorNum() + "台");
        holder.maintainNum.setText(itemBuildingBean.getValidElevatorNum() + "台");
        holder.repairNum.setText(itemBuildingBean.getDeclareNum() + "次");
        // Only the last row shows the bottom line; with 4 items, only position 3 shows it.
        if (position == getDataList().size() - 1) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }
        // 设置点击监听事件
        holder.itemView.setOnClickListener(v -> handleItemClick(itemBuildingBean, position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.fragment_building_list_item, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Forwards the item and the position captured at bind time to the listener, if one is set.
     */
    public final void handleItemClick(CommunityDetailsBean itemBuildingBean, int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemBuildingBean, position);
        }
    }


    /**
     * Implemented by the owner to react to a tapped row; it receives the item first, then its
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(CommunityDetailsBean item, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView address;
        public TextView elevatorNum;
        public TextView maintainNum;
        public TextView repairNum;
        public View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_elevator_name);
            address = itemView.findViewById(R.id.tv_address);
            elevatorNum = itemView.findViewById(R.id.tv_elevator_num);
            maintainNum = itemView.findViewById(R.id.tv_elevator_maintain_num);
            repairNum = itemView.findViewById(R.id.tv_repair_num);
            bottomLine = itemView.findViewById(R.id.view_bottom);
        }
    }
}
