/*
 * A plain RecyclerView adapter that shows one name per row and reports taps to a single optional
 * listener. The whole list is supplied through setDataList, which redraws every row; before that
 * the adapter reports zero rows.
 */
package com.bit.elevator.modle.work.maintain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.CommunityListBean;

import java.util.List;

public class SelectCommunityAdapter extends RecyclerView.Adapter<SelectCommunityAdapter.ViewHolder> {
    public Context context;

    /**
     * Held by reference rather than copied, and null until setDataList is first called.
     */
    public List<CommunityListBean.RecordsBean> dataList;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(CommunityListBean.RecordsBean item, int position);
    }

    public SelectCommunityAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_textview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityListBean.RecordsBean item = dataList.get(position);

        holder.textView.setText(item.getName());
        // The click lambda captures the position at bind time, and taps are ignored while no
        // listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not reached before data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<CommunityListBean.RecordsBean> dataList) {
        this.dataList = dataList;
        // Every row is redrawn because the whole list is replaced at once.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);
        }
    }
}
