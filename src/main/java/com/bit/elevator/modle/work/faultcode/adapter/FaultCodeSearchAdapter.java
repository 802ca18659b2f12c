/*
 * Shows searched fault-code records as rows of code, level and name, and reports the record of a
 * tapped row to a listener. The owner either replaces the whole list with setDataList or appends a
 * page with addDataList; both redraw every row. Until the first setDataList the list is null, and
 * the adapter reports zero items.
 */
package com.bit.elevator.modle.work.faultcode.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.FaultCodeBean;

import java.util.List;

/**
 * 故障代码搜索列表
 */
public class FaultCodeSearchAdapter extends RecyclerView.Adapter<FaultCodeSearchAdapter.ViewHolder> {

    /**
     * Holds the caller's list object itself; addDataList appends into it, so the list given to
     * setDataList must accept additions.
     */
    private List<FaultCodeBean.RecordsBean> dataList;
    private Context context;
    private LayoutInflater inflater;
    
    private OnItemClickListener itemClickListener;

    public FaultCodeSearchAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 设置显示数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<FaultCodeBean.RecordsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    
    /**
     * 添加显示数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addDataList(List<FaultCodeBean.RecordsBean> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_fault_code_search, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        FaultCodeBean.RecordsBean faultCode = dataList.get(pos);
        holder.codeView.setText(faultCode.getSystemFaultCode());
        holder.levelView.setText(faultCode.getFaultLevel());
        holder.nameView.setText(faultCode.getFaultName());

        // The click handler is set again on every bind, so a recycled row always reports the
        // record it currently shows.
        holder.itemView.setOnClickListener(view -> onItemClick(faultCode, view));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView codeView;
        public TextView levelView;
        public TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            codeView = itemView.findViewById(R.id.tv_item_code_name);
            levelView = itemView.findViewById(R.id.tv_item_fault_level_text);
            nameView = itemView.findViewById(R.id.tv_item_fault_name_text);
        }
    }

    /**
     * 点击详情
     */
    private void onItemClick(FaultCodeBean.RecordsBean detail, View view) {
        // With no listener set, taps are ignored.
        if(itemClickListener != null) {
            itemClickListener.onItemClicked(detail);
        }
    }

    /**
     * Callback for a tapped row; it receives the record bound to that row.
     */
    public interface OnItemClickListener {
        void onItemClicked(FaultCodeBean.RecordsBean detail);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
