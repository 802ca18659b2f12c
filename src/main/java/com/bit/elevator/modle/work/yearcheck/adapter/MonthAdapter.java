/*
 * Lists one row per entry of a month list and highlights one selected row. Each row shows its
 * position as a month number next to the entry's count. The selection starts at currentMonth - 1
 * and moves when a month label is tapped. The tap first reports the position to the registered
 * listener, then moves the highlight and redraws every row. setData swaps in a new list and
 * redraws.
 */
package com.bit.elevator.modle.work.yearcheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.MonthNumOfYearBean;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private OnMonthOnClickListener monthListener;
    /**
     * Zero-based row index drawn in the theme color; -1 or any index outside the list highlights
     * nothing.
     */
    private int checkPosition = -1;
    private List<MonthNumOfYearBean.TypeSectionsBean> monthList;

    public MonthAdapter(Context mContext, ArrayList<MonthNumOfYearBean.TypeSectionsBean> monthList, int currentMonth) {
        this.mContext = mContext;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.monthList = monthList;
        // Converts a one-based month to a row index: currentMonth 3 selects row 2, which is
        // labelled 3月.
        this.checkPosition = currentMonth - 1;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_month_check, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (checkPosition == position) {
            holder.tvMonth.setTextColor(mContext.getResources().getColor(R.color.theme));
            holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.theme));
        } else {
            holder.tvMonth.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }

        // The label comes from the position, not the bean, so row 0 reads 1月 whatever the list
        // holds.
        holder.tvMonth.setText(String.valueOf(position + 1) + "月");
        holder.tvNum.setText(String.valueOf(monthList.get(position).getCount()));
        // Only the month label takes taps, not the count. The listener is replaced on every bind,
        // so it carries this row's current position.
        holder.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthListener.onClick(position);
                setCheckPosition(position);
                // A full redraw is needed because both the newly selected row and the previously
                // highlighted one change color.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return monthList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMonth;
        TextView tvNum;

        public ViewHolder(View view) {
            super(view);
            this.tvMonth = view.findViewById(R.id.tv_month);
            this.tvNum = view.findViewById(R.id.tv_num);
        }
    }

    public interface OnMonthOnClickListener {
        void onClick(int position);
    }


    public void setOnMonthOnClickListener(OnMonthOnClickListener monthListener) {
        this.monthListener = monthListener;
    }

    private void setCheckPosition(int position) {
        this.checkPosition = position;
    }

    public void setData(List<MonthNumOfYearBean.TypeSectionsBean> monthList) {
        // The old list object is emptied before the reference is replaced, so other code still
        // holding that list sees it empty afterwards.
        this.monthList.clear();
        this.monthList = monthList;
        notifyDataSetChanged();
    }
}
