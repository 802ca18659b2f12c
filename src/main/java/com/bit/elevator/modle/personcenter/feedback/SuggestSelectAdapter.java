/*
 * Shows the use-case tags as a single-choice list of checkbox rows. selectedPosition alone decides
 * which row is checked. A tap updates it, rebinds every row so that only that row stays checked,
 * and then passes the tapped bean to the listener.
 */
package com.bit.elevator.modle.personcenter.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.bean.personcenter.SuggestSelectBean;

/**
 * Row 0 is checked by default, which matches FeedBackActivity picking the first tag when the list
 * loads.
 */
public class SuggestSelectAdapter extends ListBaseAdapter<SuggestSelectBean> {
    //上下文
    public Context context;
    //视图对象
    public LayoutInflater inflater;
    //记录当前选中的位置
    public int selectedPosition = 0;
    // 单选状态监听
    public OnItemClickListener onItemClickListener;

    public SuggestSelectAdapter(Context context) {
        this.context = context;
        // The inflater comes from the context's system service and is reused for every row
        // created.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @SuppressLint({"RecyclerView", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The click handler set below captures this bind-time position and bean, and the full
        // refresh on each tap rebinds them.
        final SuggestSelectBean bean = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // 绑定数据到对应的控件
        viewHolder.textView.setText(bean.getName());
        // 根据当前位置的选中状态设置checkbox的选中状态
        if (position == selectedPosition) {
            // Both branches set the state, because a reused row keeps the checkbox value of its
            // previous item.
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // 设置点击事件
        viewHolder.itemView.setOnClickListener(view -> onItemSelected(position, bean, view));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_check_list, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check);
            textView = itemView.findViewById(R.id.text);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SuggestSelectBean selectBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final void onItemSelected(int position, SuggestSelectBean bean, View view) {
        // With row 0 checked, tapping row 2 sets selectedPosition to 2, and the full refresh then
        // binds row 0 unchecked and row 2 checked.
        selectedPosition = position;
        notifyDataSetChanged(); // 更新UI，显示单选的效果
        // 触发监听器
        onItemClickListener.onItemClick(bean);
    }

}
