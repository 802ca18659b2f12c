/*
 * Binds order records to order cards in a RecyclerView: status with colour, order number, item
 * count, total, an optional extra discount, a nested list of line items, and a confirm-receipt bar
 * at status 3. Confirming opens a dialog, sends the request, and on success posts an OrderEvent on
 * the default EventBus instead of changing the row, leaving any refresh to subscribers. Taps on a
 * nested item go, with the order and item positions, to the listener given to
 * setOnItemGoodClickListener, which has to be set before such a tap. mDialogCreate is shared by
 * all rows and holds the dialog opened last.
 */
package com.bit.elevator.modle.personcenter.order.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.bean.personcenter.OrderDetailsBean;
import com.bit.elevator.bean.personcenter.OrderListBean;
import com.bit.elevator.modle.personcenter.order.event.OrderEvent;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows come from the data list inherited from ListBaseAdapter; this class only builds and binds
 * them.
 */
public class OrderAdapter extends ListBaseAdapter<OrderListBean.RecordsBean> {

    private Context mContext;
    private LayoutInflater inflater;
    private DialogCreate mDialogCreate;
    private OnItemGoodClickListener onItemGoodClickListener;

    public OrderAdapter(Context mContext) {
        this.mContext = mContext;
        // The inflater is taken once from the context given here and used for every row.
        inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.fragment_order_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OrderListBean.RecordsBean mBean = mDataList.get(position);
        ViewHolder mViewHolder = (ViewHolder) holder;
        mViewHolder.tvStatus.setText(mBean.getStatusName());
        // Same rule as the details screen: statuses below 4 use the normal colour, 4 and above the
        // complete colour.
        if (mBean.getStatus()<4){
            mViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_normal_color));
        }else {
            mViewHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_complete_color));
        }
        mViewHolder.tvOrderNum.setText(mBean.getOrderNum());

        // The extra discount row appears only for a positive amount.
        if (mBean.getOtherPreferentialPrice() > 0) {
            String mOtherFreeMoney = "-¥" + MoneyUtils.getDivisionAmount(mBean.getOtherPreferentialPrice());
            mViewHolder.tvOtherFreeMoney.setText(mOtherFreeMoney);
            mViewHolder.llOtherFreeMoney.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.llOtherFreeMoney.setVisibility(View.GONE);
        }

        // Item count is taken from the record's total, not from the size of its item list.
        String mAllNum = "共" + mBean.getTotalNumber() + "件";
        mViewHolder.tvAllNum.setText(mAllNum);
        String mAllMoney = "总价：¥" + MoneyUtils.getDivisionAmount(mBean.getTotalPrice());
        mViewHolder.tvAllMoney.setText(mAllMoney);

        // Only status 3 shows the confirm bar, matching the details screen.
        if (mBean.getStatus() == 3) {
            mViewHolder.rlEnsure.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.rlEnsure.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so a reused holder acts on the order now bound
        // to it.
        mViewHolder.tvEnsure.setOnClickListener((view) -> {

            // A new dialog per tap replaces the shared field; the dialog's buttons read that field
            // when clicked.
            DialogCreate.Builder mBuilder = new DialogCreate.Builder(mContext);
            mDialogCreate = mBuilder
                    .setLayoutId(R.layout.dialog_maintain_save_remake)
                    .setShowClose(false)
                    .setDateInterface(dialogView -> {
                        TextView tvMsg = dialogView.findViewById(R.id.tv_dialog_msg);
                        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
                        tvMsg.setText("请确认是否收到商品？");
                        tvCancel.setText("取消");
                        tvConfirm.setText("确认");
                        tvCancel.setOnClickListener(v -> mDialogCreate.dismiss());
                        tvConfirm.setOnClickListener(v -> {
                            // The id is that of the order bound to this row when the dialog
                            // was opened.
                            confirmOrder(mBean.getId());
                            mDialogCreate.dismiss();
                        });
                    })
                    .build();
            mDialogCreate.showSingle();
        });

        // A fresh list per bind, captured by the nested adapter for its last-row check.
        List<OrderListBean.RecordsBean.ItemsBean> itemsList = new ArrayList<>();
        itemsList.clear();
        itemsList.addAll(mBean.getItems());
        // When an order has no items, the nested list's adapter and click listener are cleared.
        if (itemsList.size() > 0) {
            // The nested adapter is recreated on each bind, so reused cards never keep another
            // order's items.
            mViewHolder.lvGood.setAdapter(new CommonLvAdapter<OrderListBean.RecordsBean.ItemsBean>(mContext,
                    R.layout.item_parts_good_dp, itemsList) {
                @Override
                protected void convert(ViewHolderLv holder,
                                       OrderListBean.RecordsBean.ItemsBean item, int position) {
                    View lineView = holder.getView(R.id.view_line);
                    // The last item hides its divider, so with 2 items only position 0 shows a
                    // line.
                    if (position == itemsList.size() - 1) {
                        lineView.setVisibility(View.GONE);
                    } else {
                        lineView.setVisibility(View.VISIBLE);
                    }

                    holder.setText(R.id.tv_parts_name, item.getName());
                    holder.setText(R.id.tv_num, "x" + item.getNumber());
                    TextView tvMoney = holder.getView(R.id.tv_money);
                    tvMoney.setText("¥" + MoneyUtils.getDivisionAmount(item.getPrice()));
                    TextView tvFreeStr = holder.getView(R.id.tv_free_str);
                    // Type 1 shows the free label with a gray struck-through price; the other
                    // branch clears the strike and restores black because nested rows are reused.
                    if (item.getPreferentialType() == 1) {
                        tvFreeStr.setVisibility(View.VISIBLE);
                        tvMoney.setPaintFlags(tvMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvMoney.setTextColor(mContext.getResources().getColor(R.color.gray_99));
                    } else {
                        tvFreeStr.setVisibility(View.GONE);
                        tvMoney.setPaintFlags(tvMoney.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        tvMoney.setTextColor(mContext.getResources().getColor(R.color.black_33));
                    }

                    // Only the first image is loaded; otherwise the icon is cleared to drop a
                    // reused row's picture.
                    ImageView iconView = holder.getView(R.id.iv_icon);
                    if (item.getImages() != null &&
                            item.getImages().size() > 0 &&
                            !TextUtils.empty(item.getImages().get(0))) {
                        GlideUtils.loadSaveIconImage(item.getImages().get(0), iconView);
                    } else {
                        iconView.setImageDrawable(null);
                    }
                }
            });

            // Passes the order position and the tapped item position.
            mViewHolder.lvGood.setOnItemClickListener((adapterView, view, itemPosition, id) -> onItemGoodClickListener.onGoodClick(position, itemPosition));
        } else {
            mViewHolder.lvGood.setAdapter(null);
            mViewHolder.lvGood.setOnItemClickListener(null);
        }

    }

    /**
     * Success does not touch the row; it posts an OrderEvent for whatever holds the list to
     * reload.
     */
    private void confirmOrder(String orderId) {
        ApiRequest.getInstance().confirmOrder(orderId, new DefineCallback<OrderDetailsBean>(mContext) {
            @Override
            public void onMyResponse(SimpleResponse<OrderDetailsBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    EventBus.getDefault().post(new OrderEvent());
                    ToastUtils.showToast("确认成功");
                } else if (response.failed() != null) {
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
            }

        });
    }

    /**
     * Looks up the card's views once so each bind only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvOrderNum;
        TextView tvStatus;
        TextView tvAllNum;
        TextView tvAllMoney;
        TextView tvOtherFreeMoney;
        CustomListView lvGood;
        RelativeLayout rlEnsure;
        TextView tvEnsure;
        LinearLayout llOtherFreeMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvOrderNum = itemView.findViewById(R.id.tv_order_num);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvAllNum = itemView.findViewById(R.id.tv_all_num);
            tvAllMoney = itemView.findViewById(R.id.tv_all_money);
            tvOtherFreeMoney = itemView.findViewById(R.id.tv_other_free_money);
            lvGood = itemView.findViewById(R.id.lv_good);
            rlEnsure = itemView.findViewById(R.id.rl_ensure);
            tvEnsure = itemView.findViewById(R.id.tv_ensure);
            llOtherFreeMoney = itemView.findViewById(R.id.ll_other_free_money);
        }
    }

    public OnItemGoodClickListener getOnItemGoodClickListener() {
        return onItemGoodClickListener;
    }

    public void setOnItemGoodClickListener(OnItemGoodClickListener onItemGoodClickListener) {
        this.onItemGoodClickListener = onItemGoodClickListener;
    }

    /**
     * The first argument is the order's adapter position, the second the tapped item's position
     * inside that order.
     */
    public interface OnItemGoodClickListener {
        void onGoodClick(int oldPosition, int position);
    }

}
