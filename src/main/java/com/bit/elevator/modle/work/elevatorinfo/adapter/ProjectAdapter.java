/*
 * Lists projects with their area, address, community, elevator count and team, and reports taps to
 * an optional listener. The list is created lazily by getDataList, which every other member goes
 * through. Each change method calls notifyDataSetChanged, so the whole list redraws.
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
import com.bit.elevator.modle.work.bean.ProjectBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {
    public List<ProjectBean.RecordsBean> dataList;
    public Context context;
    public LayoutInflater inflater;
    /**
     * May stay null; handleItemClick then ignores taps.
     */
    public OnItemClickListener itemClickListener;

    public ProjectAdapter(Context context) {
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
    public void addDataList(List<ProjectBean.RecordsBean> list) {
        getDataList().addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list on first use or after setDataList(null), so the count and binding
     * never see null.
     */
    public List<ProjectBean.RecordsBean> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    /**
     * Keeps the caller's list object itself rather than copying it, so changes the caller makes
     * later show after the next refresh.
     */
    public void setDataList(List<ProjectBean.RecordsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectBean.RecordsBean itemProjectBean = getDataList().get(position);
        holder.projectName.setText(itemProjectBean.getProjectName());
        // Province, city and area are joined with spaces inside brackets, as in "[A B C]"; a null
        // part becomes "null".
        String areaString = "[" + itemProjectBean.getProvince() + " " + itemProjectBean.getCity() + " " + itemProjectBean.getArea() + "]";
        holder.area.setText(areaString);
        holder.address.setText(itemProjectBean.getAddress());
        holder.houseName.setText(itemProjectBean.getCommunityName());
        // The elevator count gets the 台 suffix; for example, 3 becomes "3台".
        holder.number.setText(itemProjectBean.getElevatorNumber() + "台");
        holder.teamName.setText(itemProjectBean.getWorkTeamName());
        // 设置点击监听事件
        holder.itemView.setOnClickListener(v -> handleItemClick(position, itemProjectBean, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.activity_project_list_item, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Forwards the position and the item captured at bind time, in that order, to the listener if
     * one is set.
     */
    public final void handleItemClick(int position, ProjectBean.RecordsBean itemProjectBean, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, itemProjectBean);
        }
    }


    /**
     * Unlike the building list's listener, this one takes the position first and the item second.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ProjectBean.RecordsBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView projectName;
        public TextView houseName;
        public TextView area;
        public TextView address;
        public TextView number;
        public TextView teamName;

        public ViewHolder(View itemView) {
            super(itemView);
            projectName = itemView.findViewById(R.id.tv_project_name);
            houseName = itemView.findViewById(R.id.tv_house_name);
            area = itemView.findViewById(R.id.tv_area);
            address = itemView.findViewById(R.id.tv_address);
            number = itemView.findViewById(R.id.tv_number);
            teamName = itemView.findViewById(R.id.tv_team);
        }
    }
}
