/*
 * Binds repair records into item_statistics_repair rows, each showing a community-building label,
 * the elevator name and the fault time. The constructor's Context is stored and also turned into
 * the inflater used for every row. Rows are read from the inherited dataList by position.
 */
package com.bit.elevator.modle.work.statistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 维修统计
 */
public class RepairStatisticsAdapter extends ListBaseAdapter<RepairListBean.RecordsDTO> {

    public Context context;
    public LayoutInflater inflater;

    /**
     * The inflater is created once from the given Context and reused for all rows.
     */
    public RepairStatisticsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // Row count tracks dataList, so the list owner must notify after changing it.
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_statistics_repair, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RepairListBean.RecordsDTO bean = dataList.get(position);
        // Community and building are joined with a hyphen, e.g. A and 3 give "A-3"; Java
        // concatenation writes a null part as the text null.
        String elevatorName = bean.getCommunityName() + "-" + bean.getBuildName();
        ((ViewHolder) holder).elevatorName.setText(elevatorName);
        ((ViewHolder) holder).elevatorNumber.setText(bean.getElevatorName());
        // A fault date of 0 is treated as absent and clears the time text. Otherwise the value is
        // taken as epoch milliseconds and formatted by the utilcode TimeUtils in its default
        // pattern, not by the app's own TimeUtils.
        if (bean.getFaultDate() != 0) {
            ((ViewHolder) holder).time.setText(TimeUtils.millis2String(bean.getFaultDate()));
        } else {
            ((ViewHolder) holder).time.setText("");
        }
    }


    /**
     * Finds the three row views once per holder so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView elevatorName, elevatorNumber, time;

        public ViewHolder(View itemView) {
            super(itemView);
            elevatorName = itemView.findViewById(R.id.tv_elevator_name);
            elevatorNumber = itemView.findViewById(R.id.tv_elevator_number);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

}
