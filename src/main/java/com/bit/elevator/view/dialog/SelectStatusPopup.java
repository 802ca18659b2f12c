/*
 * Drop-down list of four fixed status labels. A tap hands the chosen label text to
 * OnSelectListener.onSelect and then dismisses. The popup's show and dismiss lifecycle hooks also
 * call into the same listener.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectStatusPopup extends PartShadowPopupView {

    public OnSelectListener listener;

    public SelectStatusPopup(@NonNull Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_select_text;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler_list);
        // An anonymous adapter is enough here, since rows only show their label and need no
        // per-row state.
        BaseQuickAdapter<String, QuickViewHolder> adapter = new BaseQuickAdapter<String, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
                holder.setText(R.id.tv_text, item);
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_layout_textview, parent);
            }
        };
        recyclerView.setAdapter(adapter);
        // The typed adapter is passed along so onStatusItemClick can read the String item without
        // a cast from the wildcard adapter that the click callback provides.
        adapter.setOnItemClickListener((adapter1, view, position) -> onStatusItemClick(adapter, adapter1, view, position));
        List<String> data = new ArrayList<>();
        // Order matters: index 0 is the "全部状态" label, and it is reported as that text like any
        // other row.
        data.add("全部状态");
        data.add("在线");
        data.add("离线");
        data.add("未注册");
        adapter.submitList(data);
    }

    @Override
    public void onShow() {
        super.onShow();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onShown();
        }
    }

    /**
     * The listener receives the label string itself, not its index.
     */
    public final void onStatusItemClick(BaseQuickAdapter<String, QuickViewHolder> source, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener != null) {
            listener.onSelect(source.getItem(position));
        }
        dismiss();
    }

    public interface OnSelectListener {
        void onShown();

        void onDismiss();

        void onSelect(String status);
    }
}
