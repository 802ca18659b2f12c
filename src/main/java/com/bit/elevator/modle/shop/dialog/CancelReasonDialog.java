/*
 * Shows a fixed list of cancellation reasons in a bottom popup where one row at a time can be
 * marked. Tapping a row stores its position in the adapter, which redraws every row so that only
 * that row shows the selected icon. Confirm reads the reason at that position, passes it to the
 * callback and closes the popup. selectedPosition starts at -1, which means nothing is picked, and
 * confirm will not proceed until a row has been tapped.
 */
package com.bit.elevator.modle.shop.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom popup listing ShopUtil.orderErrorReasons with single selection. Confirm passes the selected
 * reason text to the callback.
 */
public class CancelReasonDialog extends BottomPopupView {

    public CancelReasonDialog(@NonNull Context context) {
        super(context);
    }

    public ReasonAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_button_confirm).setOnClickListener(this::onConfirmClick);
        adapter = new ReasonAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        RecyclerView recyclerView = findViewById(R.id.recycler_list);
        recyclerView.setAdapter(adapter);
        // Arrays.asList wraps the array as a fixed-size list in its original order, so list
        // positions match the array indexes.
        List<String> reasons = Arrays.asList(ShopUtil.orderErrorReasons);
        adapter.submitList(reasons);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        // -1 is the starting value; in that case a toast is shown and the popup stays open.
        if (adapter.getSelectedPosition() < 0) {
            ToastUtil.Companion.getInstance().showToast("请选择取消订单原因");
            return;
        }
        // The callback is optional; without one, confirm still closes the popup.
        if (callback != null)
            callback.onReason(adapter.getItem(adapter.getSelectedPosition()));
        dismiss();
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the row that is already selected returns early and skips a full redraw; the
        // selection can be moved to another row but never cleared.
        if (this.adapter.getSelectedPosition() == position) return;
        this.adapter.setSelectedPosition(position);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop_order_cancel_reason;
    }

    public OnEventCallback callback;

    public void setCallback(OnEventCallback callback) {
        this.callback = callback;
    }

    public interface OnEventCallback {
        void onReason(String reason);
    }


    public static class ReasonAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

        /**
         * Index of the chosen row, or -1 when none is chosen; each bound position is compared
         * against it to pick the icon.
         */
        public int selectedPosition = -1;

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int position, @Nullable String item) {
            if (item == null) return;
            TextView textView = viewHolder.getView(R.id.tv_text);
            textView.setText(item);
            ImageView imageView = viewHolder.getView(R.id.iv_select);
            imageView.setImageResource(selectedPosition == position ? R.drawable.icon_agree_select : R.drawable.icon_agree_unselect);
        }

        @Override
        @NonNull
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_shop_order_cancel_reason, parent);
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // Every row is rebound so the row that was selected before switches back to the
            // unselected icon.
            notifyDataSetChanged();
        }
    }

}
