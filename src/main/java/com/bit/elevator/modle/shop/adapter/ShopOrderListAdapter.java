/*
 * Binds the order list. Each row shows the order number, status text, and total, with a price
 * label chosen by status. It also holds a nested ItemGoodList of the order's goods and two action
 * buttons whose captions come from the status. Clicks are routed by button caption in
 * onActionClick to the cancel, delete, confirm-receipt, rebuy or pay flows, which either call
 * ShopUtil, make an HTTP request, or open another activity. Tapping a row or one of its goods
 * opens ShopOrderDetailActivity with the order id. Flagged orders also show a link to
 * AfterSaleRecordActivity.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.GoodsCountsBean;
import com.bit.elevator.bean.shop.ShopCartListBean;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.bit.elevator.bean.shop.ShopOrderAddResult;
import com.bit.elevator.bean.shop.ShopOrderListBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ItemShopOrderListBinding;
import com.bit.elevator.databinding.ItemShopOrderListGoodListBinding;
import com.bit.elevator.modle.shop.AfterSaleRecordActivity;
import com.bit.elevator.modle.shop.ShopOrderAddActivity;
import com.bit.elevator.modle.shop.ShopOrderAddSuccessActivity;
import com.bit.elevator.modle.shop.ShopOrderDetailActivity;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;

import java.util.List;

public class ShopOrderListAdapter extends BaseQuickAdapter<ShopOrderListBean.RecordsDTO, QuickViewHolder> {
    /**
     * Passed to ShopUtil.deleteOrder and to the rebuy HttpRequest; the adapter itself never reads
     * it.
     */
    public final LifecycleOwner owner;

    public ShopOrderListAdapter(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ShopOrderListBean.RecordsDTO item) {
        if (item == null) return;
        ItemShopOrderListBinding binding = ItemShopOrderListBinding.bind(holder.itemView);
        binding.orderNum.setText("订单编号：" + item.getOrderNum());
        binding.orderStatus.setText(ShopUtil.getInstance().getAfterSaleStatusText(item.getStatus()));
        binding.subPrice.setText(ShopUtil.getInstance().formatPrice(item.getFinalTotalPrice()));
        // Status 0 gets the amount-due label, statuses 1 and 2 the amount-paid label, and every
        // other status falls to the final label.
        if (item.getStatus() == 0) {
            binding.tvPriceLabel.setText("应付金额：");
        } else if (item.getStatus() == 1
                || item.getStatus() == 2) {
            binding.tvPriceLabel.setText("已付金额：");
        } else {
            binding.tvPriceLabel.setText("实付款：");
        }
        // A new inner adapter is built on every bind. Its item click opens the same detail screen
        // as a tap on the row, so taps on the goods area also reach the order.
        ItemGoodList itemGoodList = new ItemGoodList();
        binding.goodsList.setAdapter(itemGoodList);
        itemGoodList.submitList(item.getGoodsCounts());
        itemGoodList.setOnItemClickListener((adapter, view, itemPosition) -> openDetailFromItem(item, adapter, view, itemPosition));
        String leftButton;
        String rightButton;
        int status = item.getStatus();
        // The caption encodes the action. "空" is the no-action caption: it matches no case in
        // onActionClick, so tapping it does nothing. Statuses 5 and 6 differ only in the rebuy
        // caption, and both captions lead to rebuyOrder.
        switch (status) {
            case 0:
                leftButton = "取消订单";
                rightButton = "立即付款";
                break;
            case 1:
            case 2:
                leftButton = "取消订单";
                rightButton = "空";
                break;
            case 4:
                leftButton = "空";
                rightButton = "确认收货";
                break;
            case 6:
                leftButton = "删除订单";
                rightButton = "重新购买";
                break;
            case 5:
                leftButton = "删除订单";
                rightButton = "再次购买";
                break;
            default:
                leftButton = "空";
                rightButton = "空";
                break;
        }
        binding.leftButton.setText(leftButton);
        binding.rightButton.setText(rightButton);
        // Both buttons get listeners even when captioned "空". The listener reads the caption at
        // click time, so the text set just above decides the action.
        bindActionButton(binding.leftButton, item);
        bindActionButton(binding.rightButton, item);
        holder.itemView.setOnClickListener(v -> openDetailFromView(item, v));

        // The listener is cleared in the else branch so a recycled row cannot keep the previous
        // order's after-sale handler.
        if (item.isAfterSaleFlag()) {
            binding.afterSaleRecord.setVisibility(View.VISIBLE);
            binding.afterSaleRecord.setOnClickListener(v -> openAfterSaleRecord(item, v));
        } else {
            binding.afterSaleRecord.setVisibility(View.GONE);
            binding.afterSaleRecord.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_shop_order_list, parent);
    }

    private void bindActionButton(TextView textView, ShopOrderListBean.RecordsDTO item) {
        ShopUtil.getInstance().styleOrderButton(getContext(), textView);
        textView.setOnClickListener(v -> onActionClick(textView, item, v));
    }

    /**
     * Dispatches on the button's visible text, so every case label here must stay identical to the
     * captions set in onBindViewHolder.
     */
    public final void onActionClick(TextView textView, ShopOrderListBean.RecordsDTO item, View v) {
        String action = textView.getText().toString();
        switch (action) {
            case "取消订单":
                ShopUtil.getInstance().showCancelReasonDialog(getContext(), item.getId());
                break;
            case "删除订单":
                // Deletion and confirm-receipt run only from the confirm popup's callback, never
                // directly from the click.
                DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "是否删除该订单？", () -> deleteOrder(item));
                break;
            case "确认收货":
                DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "是否确认收货？", () -> confirmReceipt(item));
                break;
            case "重新购买":
            case "再次购买":
                rebuyOrder(item.getId());
                break;
            case "立即付款":
                // Rebuilds a ShopOrderAddResult from the list record so the payment screen opens
                // with from="list". Passing it as an extra requires ShopOrderAddResult to be
                // Serializable or Parcelable.
                ShopOrderAddResult shopAddOrderBean = new ShopOrderAddResult();
                shopAddOrderBean.setId(item.getId());
                shopAddOrderBean.setPayMethod(item.getPayMethod());
                shopAddOrderBean.setRemark(item.getRemark());
                shopAddOrderBean.setFinalTotalPrice(item.getFinalTotalPrice());
                shopAddOrderBean.setDeadLinePayTime(item.getDeadLinePayTime());
                shopAddOrderBean.setGoodsCounts(item.getGoodsCounts());
                Intent intent = new Intent(getContext(), ShopOrderAddSuccessActivity.class);
                intent.putExtra("from", "list");
                intent.putExtra("data", shopAddOrderBean);
                getContext().startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Static and, unlike deleteOrder, does not pass the owner to ShopUtil.
     */
    public static void confirmReceipt(ShopOrderListBean.RecordsDTO item) {
        ShopUtil.getInstance().confirmReceipt(item.getId());
    }

    public final void deleteOrder(ShopOrderListBean.RecordsDTO item) {
        ShopUtil.getInstance().deleteOrder(owner, item.getId());
    }

    public final void rebuyOrder(String id) {
        // Fills the "{id}" placeholder in the configured URL template with the order id.
        String url = ConfigApi.getInstance().shopReOrderGoodsDetail.replace("{id}", id);
        HttpRequest.getInstance().get(owner, url, new HttpResponse<ApiListRes<ShopGoodTypeDetailBean.GoodsInfosDTO>>() {
            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(ApiListRes<ShopGoodTypeDetailBean.GoodsInfosDTO> res) {
                // The order-add screen opens only when the response reports success and holds at
                // least one goods entry. A failed response or an empty list shows the off-shelf
                // message instead.
                if (res.isSuccess() && !res.getData().isEmpty()) {
                    List<ShopCartListBean> cartBeans = ShopUtil.getInstance().toCartBeans(res.getData());
                    Intent intent = new Intent(getContext(), ShopOrderAddActivity.class);
                    // The cart list travels as a Gson JSON string, tagged from="detail".
                    intent.putExtra("data", new Gson().toJson(cartBeans));
                    intent.putExtra("from", "detail");
                    getContext().startActivity(intent);
                } else {
                    ToastUtil.Companion.getInstance().showToast("订单中存在下架的商品，再看看其他商品吧");
                }
            }
        });
    }

    /**
     * Only the order is used; the clicked goods position is ignored, so any goods row opens the
     * whole order.
     */
    private void openDetailFromItem(ShopOrderListBean.RecordsDTO item, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
        intent.putExtra("id", item.getId());
        getContext().startActivity(intent);
    }

    private void openDetailFromView(ShopOrderListBean.RecordsDTO item, View v) {
        Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
        intent.putExtra("id", item.getId());
        getContext().startActivity(intent);
    }

    public final void openAfterSaleRecord(ShopOrderListBean.RecordsDTO item, View v) {
        // 跳转到售后进度界面
        Intent detail = new Intent(getContext(), AfterSaleRecordActivity.class);
        detail.putExtra("id", item.getId());
        getContext().startActivity(detail);
    }

    /**
     * Goods rows nested inside each order row, bound the same way as ShopOrderDetailGoodAdapter.
     */
    public static class ItemGoodList extends BaseQuickAdapter<GoodsCountsBean, QuickViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable GoodsCountsBean item) {
            if (item == null) return;
            ItemShopOrderListGoodListBinding binding = ItemShopOrderListGoodListBinding.bind(holder.itemView);

            GlideUtils.loadImage(item.getPicture(),binding.picture);
            binding.tvGoodsType.setText(item.getGoodsTypeName());
            binding.price.setText(ShopUtil.getInstance().formatPrice(item.getPrice()));
            binding.tvGoodsName.setText(item.getGoodsName());
            binding.goodCount.setText(String.valueOf(item.getCount()));
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_shop_order_list_good_list, parent);
        }
    }
}
