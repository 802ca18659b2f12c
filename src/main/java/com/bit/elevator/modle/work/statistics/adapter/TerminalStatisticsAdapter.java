/*
 * Binds terminal statistics entries into item_statistics_terminal rows, one per entry in dataList.
 * Each row shows a community-building label, the terminal code and a count with a suffix. The
 * constructor keeps no Context, only the inflater built from it.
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
import com.bit.elevator.modle.work.bean.StatisticsTerminalListBean;

/**
 * 终端统计
 */
public class TerminalStatisticsAdapter extends ListBaseAdapter<StatisticsTerminalListBean> {

    /**
     * The Context serves only to create this inflater and is not stored.
     */
    public LayoutInflater inflater;

    public TerminalStatisticsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_statistics_terminal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StatisticsTerminalListBean bean = dataList.get(position);
        // Joined with a hyphen, e.g. A and 3 give "A-3"; a null part appears as the text null.
        String name = bean.getCommunityName() + "-" + bean.getBuildName();
        ((ViewHolder) holder).name.setText(name);
        ((ViewHolder) holder).terminalCode.setText(bean.getTerminalCode());
        // The count gets a suffix by concatenation, e.g. 12 becomes "12次".
        String numberText = bean.getCount() + "次";
        ((ViewHolder) holder).numberTime.setText(numberText);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are found once per holder when it is created.
         */
        public TextView name, terminalCode, numberTime, time;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            terminalCode = itemView.findViewById(R.id.tv_terminal_code);
            numberTime = itemView.findViewById(R.id.tv_number_time);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

}
