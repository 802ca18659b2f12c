/*
 * Shows the strings given at construction as a one-column list in a part-shadow drop-down. Rows
 * are bound by a local BaseQuickAdapter, and the click handler reports the tapped position and
 * string, then dismisses. The list and the selected index are fixed for the popup's life.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.PopupPartShadowListBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * Drop-down list of text options under a filter bar. The row at selectedIndex shows as selected
 * (-1 for none); tapping a row passes its index and text to the callback and closes the list.
 */
public class PartShadowListPopup extends PartShadowPopupView {

    public interface OnItemCallback {
        void onItem(int position, String item);
    }

    private final List<String> items;
    /**
     * Compared with each row's position, so any value outside 0 to size-1, such as -1, marks no
     * row.
     */
    private final int selectedIndex;
    private final OnItemCallback callback;

    public PartShadowListPopup(@NonNull Context context, List<String> items, int selectedIndex, OnItemCallback callback) {
        super(context);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_part_shadow_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupPartShadowListBinding binding = PopupPartShadowListBinding.bind(getPopupImplView());
        BaseQuickAdapter<String, QuickViewHolder> adapter = new BaseQuickAdapter<String, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
                holder.setText(R.id.tv_text, item);
                // Both the row and its text view get the selected state, so a selector on either
                // takes effect; with selectedIndex 2 only the third row is marked.
                holder.itemView.setSelected(position == selectedIndex);
                holder.getView(R.id.tv_text).setSelected(position == selectedIndex);
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_layout_textview, parent);
            }
        };
        binding.recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (callback != null) {
                // The string is read by position from the constructor's list, so that list must
                // still match the one submitted below.
                callback.onItem(position, items.get(position));
            }
            // Dismissed after every tap, whether or not a callback was given.
            dismiss();
        });
        adapter.submitList(items);
    }
}
