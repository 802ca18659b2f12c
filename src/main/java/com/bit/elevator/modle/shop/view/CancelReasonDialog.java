/*
 * Shows a bottom popup that lists the reason strings from ShopUtil.orderErrorReasons, lets the
 * user mark one row, and passes that string to OnEventCallback on confirm. onCreate wires the
 * close and confirm buttons, builds the adapter and fills it. Each row click moves the adapter's
 * selectedPosition, and confirm reads that index back to fetch the chosen string. If no row was
 * picked, confirm shows a toast and keeps the popup open. The callback may be set any time before
 * confirm; if it was never set, confirm only dismisses.
 */
package com.bit.elevator.modle.shop.view;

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

public class CancelReasonDialog extends BottomPopupView {
    public CancelReasonAdapter adapter;
    public OnEventCallback mCallback;
    public CancelReasonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_button_confirm).setOnClickListener(this::onConfirmClick);

        adapter = new CancelReasonAdapter();

        adapter.setOnItemClickListener(this::onItemClick);

        ((RecyclerView)findViewById(R.id.recycler_list)).setAdapter(adapter);

        // 创建一个List
        List<String> list = Arrays.asList(ShopUtil.orderErrorReasons);
        adapter.submitList(list);
    }

    public final void onCloseClick(View v){
        dismiss();
    }

    public final void onConfirmClick(View v){
        // selectedPosition starts at -1 and only setCurrent changes it, so a negative value means
        // no row was ever clicked.
        if (adapter.getSelectedPosition() < 0){
            ToastUtil.Companion.getInstance().showToast("请选择取消订单原因");
            return;
        }
        if (mCallback != null){
            // The callback runs before dismiss, so the receiver gets the reason while the popup is
            // still attached.
            mCallback.onReasonSelected(adapter.getItem(adapter.getSelectedPosition()));
        }
        dismiss();
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position){
        // Clicking the row that is already selected returns early and skips a full rebind of the
        // list.
        if (adapter.getSelectedPosition() == position){
            return;
        }
        adapter.setCurrent(position);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop_order_cancel_reason;
    }

    public void setCallback(OnEventCallback callback) {
        this.mCallback = callback;
    }

    public static class CancelReasonAdapter  extends BaseQuickAdapter<String, QuickViewHolder> {

        /**
         * -1 means nothing is chosen; a valid value is a row index into the submitted list.
         */
        public int selectedPosition = -1;

        public int getSelectedPosition(){
            return selectedPosition;
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
            // A null item returns early, so the row keeps whatever text and icon it had before.
            if(null == item){
                return;
            }

            ((TextView)holder.getView(R.id.tv_text)).setText(item);

            ((ImageView)holder.getView(R.id.iv_select)).setImageResource(selectedPosition == position ? R.drawable.icon_agree_select : R.drawable.icon_agree_unselect);
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.item_shop_order_cancel_reason, viewGroup);
        }

        /**
         * Storing the index alone would leave the old row's icon unchanged. notifyDataSetChanged
         * rebinds every row, so moving from row 2 to row 0 redraws both: row 2 gets the unselected
         * icon and row 0 the selected one.
         */
        public void setCurrent(int position){
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public interface OnEventCallback {
        void onReasonSelected(String reason);
    }
}
