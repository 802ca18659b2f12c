/*
 * Binds employee statistics records into item_statistics_employee rows. Each bind copies a status
 * string already prepared by the record and formats the company entry time. It appends a unit
 * character to each numeric value: work years, maintained elevator count, total work time, and
 * three negative-count fields for maintenance, declared repairs and examinations. Binding itself
 * uses no Context; the constructor's Context serves to build the inflater.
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
import com.bit.elevator.modle.work.bean.EmployeeStatisticsListBean;
import com.bit.elevator.utils.TimeUtils;

/**
 * 职工统计
 */
public class EmployeeStatisticsAdapter extends ListBaseAdapter<EmployeeStatisticsListBean.RecordsBean> {

    public Context context;
    public LayoutInflater inflater;

    public EmployeeStatisticsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_statistics_employee, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The record at position supplies every field; the cast below holds because this adapter's
        // onCreateViewHolder creates all its holders.
        final EmployeeStatisticsListBean.RecordsBean bean = dataList.get(position);
        ((ViewHolder) holder).name.setText(bean.getName());
        ((ViewHolder) holder).status.setText(bean.getJoinStatusStr());
        ((ViewHolder) holder).inductionDate.setText(TimeUtils.formatDate(bean.getEnterCompanyTime()));
        ((ViewHolder) holder).age.setText(bean.getWorkYear() + "月");
        ((ViewHolder) holder).number.setText(bean.getMaintenanceElevatorNum() + "台");
        // The total is displayed as the raw long value with no conversion into minutes or hours,
        // e.g. 3600 shows as "3600秒".
        long workTotalTime = bean.getWorkTotalTime();
        ((ViewHolder) holder).time.setText(workTotalTime + "秒");
        ((ViewHolder) holder).starMaintain.setText(bean.getMaintenanceNegativeTime()+"次");
        ((ViewHolder) holder).starRepair.setText(bean.getDeclareNegativeTime()+"次");
        ((ViewHolder) holder).starYearcheck.setText(bean.getExamineNegativeTime()+"次");
    }


    /**
     * Holds the nine TextViews of a row, found once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name, status, inductionDate, age, number, time, starMaintain, starRepair, starYearcheck;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            status = itemView.findViewById(R.id.tv_status);
            inductionDate = itemView.findViewById(R.id.tv_induction_date);
            age = itemView.findViewById(R.id.tv_age);
            number = itemView.findViewById(R.id.tv_number);
            time = itemView.findViewById(R.id.tv_time);
            starMaintain = itemView.findViewById(R.id.tv_star_maintain);
            starRepair = itemView.findViewById(R.id.tv_star_repair);
            starYearcheck = itemView.findViewById(R.id.tv_star_yearcheck);
        }
    }

}
