/*
 * Displays one shop order, fetched by the id passed in the intent. loadOrder requests the order
 * detail and runs it through ShopCouponUtil.calculateOrderPrices. It stores the result in order,
 * and bindOrderData then fills every section, fetches shop bank details for offline-pay orders,
 * rebuilds the bottom buttons from the status and restarts the payment countdown. Afterwards,
 * EventBus events drive the screen: a successful payment opens the pay-success screen and closes
 * this one, "delete" closes it, and "cancel" or "receive" reloads the order. The handler and
 * countdownTask fields are shared by startCountdown, the tick runnable, cancelCountdown and
 * onDestroy.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.GoodsCountsBean;
import com.bit.elevator.bean.shop.OrderPayResult;
import com.bit.elevator.bean.shop.ShopCartListBean;
import com.bit.elevator.bean.shop.ShopDetailBean;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.bit.elevator.bean.shop.ShopInvoiceDetailBean;
import com.bit.elevator.bean.shop.ShopOrderAddResult;
import com.bit.elevator.bean.shop.ShopOrderDetailBean;
import com.bit.elevator.bean.shop.event.ShopOrderDetailEvent;
import com.bit.elevator.bean.shop.event.ShopPayEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopOrderDetailBinding;
import com.bit.elevator.modle.shop.adapter.ShopOrderDetailGoodAdapter;
import com.bit.elevator.modle.shop.util.ShopCouponUtil;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.modle.shop.view.OrderRemarkDialog;
import com.bit.elevator.modle.shop.view.ShopInvoiceDetailDialog;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 订单详情 */
public class ShopOrderDetailActivity
        extends BaseBindingActivity<ActivityShopOrderDetailBinding> {

    /**
     * Read from the "id" extra in initIntent and substituted for the {id} placeholder in the
     * detail URL; it stays null when no intent is delivered.
     */
    public String orderId;
    /**
     * Replaced on every successful load, and read by nearly every click handler and event
     * callback, so those assume a load has completed.
     */
    public ShopOrderDetailBean order;

    /**
     * 发票
     */
    public ShopInvoiceDetailBean invoice;
    /**
     * Compared with System.currentTimeMillis, so it holds epoch milliseconds; the tick recomputes
     * the remaining time from it instead of decrementing a counter.
     */
    public long deadline;  // 记录最终指定时间

    /**
     * Null until a countdown has started for a pending, unexpired order, which is why
     * cancelCountdown checks it before use.
     */
    public Handler handler;
    /**
     * Kept so cancelCountdown can remove exactly this self-reposting callback.
     */
    public Runnable countdownTask;

    @Override
    @NonNull
    public ActivityShopOrderDetailBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopOrderDetailBinding.inflate(inflater);
    }

    @Override
    public void initIntent(@Nullable Intent intent) {
        super.initIntent(intent);
        if (intent != null) {
            orderId = intent.getStringExtra("id");
        }
    }

    @Override
    public void initView() {
        // 返回按钮
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setColorType(2);
        // 复制订单号
        binding.tvOrderNum.setOnClickListener(this::onCopyOrderNumClick);
        // Both the order-number text and the copy button copy whatever tvOrderNum currently shows,
        // which is set only once bindOrderData has run.
        binding.btnCopy.setOnClickListener(this::onCopyOrderNumTap);
        // 备注
        binding.llNotes.setOnClickListener(this::onNotesClick);
        // 发票
        binding.llInvoice.setOnClickListener(this::onInvoiceClick);

        // Paired with the unregister in onDestroy; the two updateEvent overloads are chosen by
        // event type and delivered on the main thread.
        EventBus.getDefault().register(this);
        loadOrder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopPayEvent payEvent) {
        // Only successful payments act. The result is built from the loaded order's id, final
        // total and pay method and passed under "data", and finish removes this pending-order
        // screen from the back stack.
        if (payEvent != null && payEvent.isSuccess()) {
            OrderPayResult payResult = new OrderPayResult();
            payResult.setOrderId(order.getId());
            payResult.setPrice(order.getFinalTotalPrice());
            payResult.setPayMethod(order.getPayMethod());
            Intent intent = new Intent(this, ShopPaySuccessActivity.class);
            intent.putExtra("data", payResult);
            startActivity(intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopOrderDetailEvent orderDetail) {
        if (orderDetail != null) {
            // "delete" closes the screen. "cancel" and "receive" change the order's status, so
            // reloading rebinds every section and rebuilds the buttons. A null or unknown action
            // is ignored.
            String action = orderDetail.getAction();
            if (action != null) {
                switch (action) {
                    case "delete":
                        finish();
                        break;
                    case "cancel":
                    case "receive":
                        loadOrder();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void loadOrder() {
        // With orderId "42", the {id} placeholder in the configured path becomes "42".
        String url = ConfigApi.getInstance().shopOrderDetail.replace("{id}", orderId);
        HttpRequest.getInstance().get(
                this,
                url,
                new HttpResponse<ApiRes<ShopOrderDetailBean>>() {
                    @Override
                    public void onSuccess(ApiRes<ShopOrderDetailBean> data) {
                        // Both the success flag and a non-null payload are required; otherwise the
                        // server message is toasted and any previously bound order stays on
                        // screen.
                        if (data.isSuccess() && data.getData() != null) {
                            // The value returned by calculateOrderPrices, not the raw payload,
                            // becomes order, and bindOrderData reads its price fields.
                            order = ShopCouponUtil.INSTANCE.calculateOrderPrices(data.getData());
                            bindOrderData();
                        } else {
                            ToastUtil.Companion.getInstance().showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.Companion.getInstance().showToast(message);
                    }

                    @Override
                    public void onFinished() {

                    }
                }
        );
    }

    /**
     * 获取店铺银行信息
     */
    private void loadShopBankInfo() {
        // The shop is taken from the first goods entry. This method is called only from
        // bindOrderData, and only for orders with pay method 0.
        GoodsCountsBean goodsCountsBean = order.getGoodsCounts().get(0);
        String shopId = goodsCountsBean.getShopId();
        String url = ConfigApi.getInstance().shopInfoDetail.replace("{id}", shopId);
        HttpRequest.getInstance().get(
                this,
                url,
                new HttpResponse<ApiRes<ShopDetailBean>>() {
                    @Override
                    public void onSuccess(ApiRes<ShopDetailBean> data) {
                        // The bank rows change only on a successful response with data; an
                        // unsuccessful response shows no toast and leaves the rows as they were.
                        if (data.isSuccess() && data.getData() != null) {
                            binding.tvBank.setText(data.getData().getBank());
                            binding.tvBankCompanyName.setText(data.getData().getBankCompanyName());
                            binding.tvBankAccount.setText(data.getData().getBankAccount());
                            // 是否自提
                            if (order.isSelfRetrieve()) {
                                // The pick-up block is filled from the same shop response, so
                                // self-retrieve details are shown only for offline-pay orders, the
                                // only ones that run this request.
                                binding.llSelfRetrieve.setVisibility(View.VISIBLE);
                                binding.tvShopName.setText(data.getData().getShopName());
                                binding.tvShopAddress.setText(data.getData().getAddress());
                                binding.tvContactMan.setText(data.getData().getContactMan());
                                binding.tvShopPhone.setText(data.getData().getPhone());
                            } else {
                                binding.llSelfRetrieve.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.Companion.getInstance().showToast(message);
                    }

                    @Override
                    public void onFinished() {

                    }
                }
        );
    }

    /**
     * Must run after order is assigned; updateActionButtons and startCountdown both read order's
     * status.
     */
    private void bindOrderData() {
        // Both the status text and the status icon are mapped from the same integer status by
        // ShopUtil.
        binding.tvStatus.setText(ShopUtil.getInstance().getOrderStatusText(order.getStatus()));
        binding.ivStatus.setImageResource(ShopUtil.getInstance().getOrderStatusIcon(order.getStatus()));
        binding.tvReceiverName.setText(order.getReceiverName());
        binding.tvReceiverPhone.setText(order.getPhone());
        // The parts are joined in province, city, area, street order with no separator.
        String address = order.getProvince()
                + order.getCity()
                + order.getArea()
                + order.getAddress();
        binding.tvReceiverAddress.setText(address);
        // This row shows the total before adjustments, while tvOrderPrice and tvActualPrice both
        // show the final total.
        binding.tvTotalPrice.setText(ShopUtil.getInstance().formatPrice(order.getTotalPrice()));
        // 优惠券抵扣
        int couponPrice = order.getCouponPrice();
        if (couponPrice != 0) {
            binding.llCoupon.setVisibility(View.VISIBLE);
            binding.tvCouponPrice.setText(ShopUtil.getInstance().formatPrice(couponPrice));
        } else {
            binding.llCoupon.setVisibility(View.GONE);
        }
        // 改价金额
        int changePrice = order.getChangePrice();
        if (changePrice != 0) {
            binding.llChangePrice.setVisibility(View.VISIBLE);
            // When getPriceSign yields an empty label, the label is made INVISIBLE rather than
            // GONE, so it keeps its space in the row.
            String changeName = ShopUtil.getInstance().getPriceSign(changePrice);
            if (TextUtils.isEmpty(changeName)) {
                binding.tvChangeName.setVisibility(View.INVISIBLE);
            } else {
                binding.tvChangeName.setVisibility(View.VISIBLE);
                binding.tvChangeName.setText(changeName);
            }
            binding.tvChangePrice.setText(ShopUtil.getInstance().formatPrice(changePrice));
        } else {
            binding.llChangePrice.setVisibility(View.GONE);
        }
        // The coupon and change rows appear for any nonzero amount. The discount section appears
        // whenever at least one of the amounts is nonzero.
        if (couponPrice != 0 || changePrice != 0) {
            binding.llDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.llDiscount.setVisibility(View.GONE);
        }
        // 订单金额
        binding.tvOrderPrice.setText(ShopUtil.getInstance().formatPrice(order.getFinalTotalPrice()));
        binding.tvOrderNum.setText(order.getOrderNum());
        // createAt is rendered with the pattern "yyyy-MM-dd HH:mm".
        binding.tvCreateTime.setText(TimeUtils.formatTime(order.getCreateAt(), "yyyy-MM-dd HH:mm"));
        // 支付方式 1 微信支付，其他为线下支付
        String payWayName = "线下支付";
        // Only pay method 1 gets the WeChat label; every other value, including the 0 that
        // triggers the bank section below, is labelled offline.
        if (order.getPayMethod() == 1) {
            payWayName = "微信支付";
        }
        binding.tvPayMethod.setText(payWayName);
        // 实付款
        binding.tvActualPrice.setText(ShopUtil.getInstance().formatPrice(order.getFinalTotalPrice()));
        // 商品列表
        ShopOrderDetailGoodAdapter goodAdapter = new ShopOrderDetailGoodAdapter();
        // A new adapter is created on each bind, so a reload replaces both the list and its click
        // listener; the lambda hands the typed adapter to onGoodItemClick.
        goodAdapter.setOnItemClickListener((adapter, view, position) -> onGoodItemClick(goodAdapter, adapter, view, position));
        binding.rvGoods.setAdapter(goodAdapter);
        goodAdapter.submitList(order.getGoodsCounts());
        // 是否有线下支付信息
        if (order.getPayMethod() == 0) {
            // Only pay method 0 shows the offline block and fires the second request for bank
            // details.
            binding.llOfflinePay.setVisibility(View.VISIBLE);
            loadShopBankInfo();
            // An empty remark leaves tvRemark's text unchanged.
            if (!TextUtils.isEmpty(order.getRemark())) {
                binding.tvRemark.setText(order.getRemark());
            }
        } else {
            binding.llOfflinePay.setVisibility(View.GONE);
        }
        // 备注
        if (!TextUtils.isEmpty(order.getNotes())) {
            // Only the row's visibility is set here; the notes themselves appear in a dialog when
            // the row is tapped.
            binding.llNotes.setVisibility(View.VISIBLE);
        } else {
            binding.llNotes.setVisibility(View.GONE);
        }
        // 发票
        if (order.getInvoiceHeader() != null && !TextUtils.isEmpty(order.getInvoiceHeader().getId())) {
            // invoice is assigned only when the header has a non-empty id; otherwise the row is
            // hidden, so onInvoiceClick cannot be reached from it.
            invoice = order.getInvoiceHeader();
            binding.llInvoice.setVisibility(View.VISIBLE);
            binding.tvInvoiceHeader.setText(invoice.getHeader());
        } else {
            binding.llInvoice.setVisibility(View.GONE);
        }
        // 底部按钮
        updateActionButtons();
        // 待付款订单倒计时
        startCountdown();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 复制订单号
     */
    private void onCopyOrderNumClick(View view) {
        ShopUtil.getInstance().copyText(getContext(), binding.tvOrderNum);
    }

    /**
     * 复制订单号
     */
    private void onCopyOrderNumTap(View view) {
        ShopUtil.getInstance().copyText(getContext(), binding.tvOrderNum);
    }

    /**
     * 备注
     */
    private void onNotesClick(View view) {
        // Shows the order's notes in a custom popup through DialogUtil.
        OrderRemarkDialog orderRemarkDialog =
                new OrderRemarkDialog(getContext(), order.getNotes(), 0);
        DialogUtil.Companion.getInstance().showCustomPopup(this, orderRemarkDialog);
    }

    /**
     * 发票
     */
    private void onInvoiceClick(View view) {
        // invoice stays null until an order with an invoice header id has been bound.
        if (invoice != null) {
            ShopInvoiceDetailDialog dialog = new ShopInvoiceDetailDialog(this, invoice);
            DialogUtil.Companion.getInstance().showCustomPopup(this, dialog);
        }
    }

    public final void onCancelOrderClick(View view) {
        // Used by the cancel button in the pending-payment bar; it opens the same reason dialog as
        // the "取消订单" action.
        ShopUtil.getInstance().showCancelReasonDialog(getContext(), order.getId());
    }

    public final void onPayNowClick(View view) {
        // Copies the fields the pay screen needs, including the payment deadline, from the loaded
        // order. This activity is not finished here; a later successful ShopPayEvent closes it.
        ShopOrderAddResult result = new ShopOrderAddResult();
        result.setId(order.getId());
        result.setPayMethod(order.getPayMethod());
        result.setRemark(order.getRemark());
        result.setFinalTotalPrice(order.getFinalTotalPrice());
        result.setDeadLinePayTime(order.getDeadLinePayTime());
        Intent intent = new Intent(getContext(), ShopOrderAddSuccessActivity.class);
        intent.putExtra("from", "list");
        intent.putExtra("data", result);
        startActivity(intent);
    }

    public final void deleteOrder() {
        // Reached only through the delete confirmation popup in onActionButtonClick.
        ShopUtil.getInstance().deleteOrder(getLifecycleOwner(), order.getId());
    }

    public final void confirmReceipt() {
        // Reached only through the receipt confirmation popup in onActionButtonClick.
        ShopUtil.getInstance().confirmReceipt(order.getId());
    }

    public final void onGoodItemClick(ShopOrderDetailGoodAdapter adapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // The item at the tapped position supplies the goods type id, passed as "id" to the goods
        // detail screen.
        GoodsCountsBean bean = adapter.getItem(position);
        Intent intent = new Intent(getContext(), ShopGoodDetailActivity.class);
        intent.putExtra("id", bean.getGoodsTypeId());
        startActivity(intent);
    }

    /**
     * 重新购买
     */
    public final void reBuyOrder() {
        // The order's goods are fetched again. A non-empty list is converted to cart beans and
        // serialised with Gson into the "data" string extra, together with "from" = "detail". An
        // empty list means nothing can be rebought, so a toast says the goods are off the shelf.
        String url = ConfigApi.getInstance().shopReOrderGoodsDetail.replace("{id}", order.getId());
        HttpRequest.getInstance().get(
                this,
                url,
                new HttpResponse<ApiListRes<ShopGoodTypeDetailBean.GoodsInfosDTO>>() {
                    @Override
                    public void onSuccess(ApiListRes<ShopGoodTypeDetailBean.GoodsInfosDTO> data) {
                        if (data.isSuccess()) {
                            if (!data.getData().isEmpty()) {
                                List<ShopCartListBean> shopCartListBeans = ShopUtil.getInstance().toCartBeans(data.getData());
                                Intent intent = new Intent(ShopOrderDetailActivity.this.getContext(), ShopOrderAddActivity.class);
                                intent.putExtra("data", new Gson().toJson(shopCartListBeans));
                                intent.putExtra("from", "detail");
                                ShopOrderDetailActivity.this.startActivity(intent);
                            } else {
                                ToastUtil.Companion.getInstance().showToast("订单中存在下架的商品，再看看其他商品吧");
                            }
                        } else {
                            ToastUtil.Companion.getInstance().showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.Companion.getInstance().showToast(message);
                    }

                    @Override
                    public void onFinished() {

                    }
                }
        );
    }

    private void startCountdown() {
        // 重新加载订单时先停止上一次的倒计时
        cancelCountdown();
        // Only status 0 (pending payment) shows a countdown.
        if (order.getStatus() != 0) {
            binding.tvCountdown.setVisibility(View.GONE);
            return;
        }
        deadline = order.getDeadLinePayTime();  // 记录最终指定时间
        // An already passed deadline hides the countdown without creating a Handler.
        if (deadline < System.currentTimeMillis()) {
            binding.tvCountdown.setVisibility(View.GONE);
            return;
        }
        binding.tvCountdown.setVisibility(View.VISIBLE);
        // Each start creates a new Handler and runnable, replacing the fields only after the old
        // callback has been removed.
        handler = new Handler();
        countdownTask = new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                // For example, a deadline 90,500 ms ahead gives remainingTime 90500, which is
                // displayed as 1 minute 30 seconds.
                long remainingTime = deadline - currentTime;  // 每次都重新计算剩余时间

                // 如果剩余时间大于0，则继续倒计时
                if (remainingTime > 0) {
                    // 更新TextView中的显示时间
                    showCountdownText(remainingTime);
                } else {
                    // 如果倒计时结束，执行相应操作
                    binding.tvCountdown.setVisibility(View.GONE);
                    // This run is not re-posted because of the return; cancelCountdown
                    // additionally removes any callback still queued.
                    cancelCountdown();
                    return;
                }

                // 每秒钟执行一次
                handler.postDelayed(this, 1000);
            }
        };
        // 开始倒计时
        handler.post(countdownTask);
    }

    public final void cancelCountdown() {
        // Nothing was started for non-pending or expired orders, so both fields may still be null.
        if (handler != null && countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
    }

    // 显示倒计时文本的方法
    public final void showCountdownText(long remainingTime) {
        // 将剩余时间转换为分钟和秒
        int seconds = (int) (remainingTime / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        // 在TextView中显示时间
        binding.tvCountdown.setText("剩余：" + minutes + "分" + seconds + "秒");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks from touching binding after destruction, and the unregister stops the
        // bus from delivering events to this activity.
        cancelCountdown();
        EventBus.getDefault().unregister(this);
    }

    public final void updateActionButtons() {
        int status = order.getStatus();
        // Every call first resets all price and action views to VISIBLE, so each branch hides only
        // what it needs; without this reset, views hidden for a previous status would stay hidden
        // after a reload.
        binding.tvActualPriceLabel.setVisibility(View.VISIBLE);
        binding.tvActualPriceUnit.setVisibility(View.VISIBLE);
        binding.tvActualPrice.setVisibility(View.VISIBLE);
        binding.tvActionLeft.setVisibility(View.VISIBLE);
        binding.tvActionRight.setVisibility(View.VISIBLE);
        binding.llActions.setVisibility(View.VISIBLE);

        // Pending payment uses a separate bar with cancel and pay buttons instead of the two
        // generic action buttons.
        if (status == 0) {
            binding.llPendingPay.setVisibility(View.VISIBLE);
            binding.llActions.setVisibility(View.GONE);
            binding.tvCancel.setOnClickListener(view -> {
                onCancelOrderClick(view);
            });
            // The pay button's label embeds the formatted final total after the "立即付款 ￥" prefix.
            String totalPriceName = "立即付款 ￥" + ShopUtil.getInstance().formatPrice(order.getFinalTotalPrice());
            binding.tvPay.setText(totalPriceName);
            binding.tvPay.setOnClickListener(view -> {
                onPayNowClick(view);
            });
        } else {
            binding.llPendingPay.setVisibility(View.GONE);
            binding.llActions.setVisibility(View.VISIBLE);
            // Labels with no case in onActionButtonClick, such as "空", stay visible but do nothing
            // when tapped.
            if (status == 1 || status == 2) {
                binding.tvActionLeft.setText("取消订单");
                binding.tvActionRight.setText("空");
            } else if (status == 3) {
                binding.tvActionLeft.setText("空");
                binding.tvActionRight.setText("空");
            } else if (status == 4) {
                // "查看物流" is offered only for orders that are not self-retrieve; the price views
                // become INVISIBLE so the bar keeps its layout.
                if (!order.isSelfRetrieve()) {
                    binding.tvActionLeft.setText("查看物流");
                } else {
                    binding.tvActionLeft.setText("空");
                }
                binding.tvActionRight.setText("确认收货");
                binding.tvActualPriceLabel.setVisibility(View.INVISIBLE);
                binding.tvActualPriceUnit.setVisibility(View.INVISIBLE);
                binding.tvActualPrice.setVisibility(View.INVISIBLE);
            } else if (status == 5) {
                // Statuses 5 and 6 differ only in the rebuy label, and both labels lead to
                // reBuyOrder.
                binding.tvActionLeft.setText("删除订单");
                binding.tvActionRight.setText("再次购买");
                binding.tvActualPriceLabel.setVisibility(View.INVISIBLE);
                binding.tvActualPriceUnit.setVisibility(View.INVISIBLE);
                binding.tvActualPrice.setVisibility(View.INVISIBLE);
            } else if (status == 6) {
                binding.tvActionLeft.setText("删除订单");
                binding.tvActionRight.setText("重新购买");
                binding.tvActualPriceLabel.setVisibility(View.INVISIBLE);
                binding.tvActualPriceUnit.setVisibility(View.INVISIBLE);
                binding.tvActualPrice.setVisibility(View.INVISIBLE);
            } else {
                // Any other status hides the action bar, though both buttons are still styled and
                // given listeners below.
                binding.llActions.setVisibility(View.GONE);
            }
            // 设置按钮样式和点击监听器
            setupActionButton(binding.tvActionLeft);
            // Listeners are attached after the texts are set because the click handler dispatches
            // on each button's text at tap time.
            setupActionButton(binding.tvActionRight);
        }
    }

    /**
     * 配置按钮样式和点击事件
     */
    public final void setupActionButton(TextView btn) {
        ShopUtil.getInstance().styleOrderButton(this, btn);
        // The lambda passes btn itself, so onActionButtonClick reads that button's current label,
        // not the label it had when the listener was set.
        btn.setOnClickListener(v -> onActionButtonClick(btn, v));
    }

    /**
     * 按钮点击事件
     */
    public final void onActionButtonClick(TextView btn, View view) {
        // Dispatch is by exact label string, so the texts set in updateActionButtons and these
        // cases must match; a label changed in only one place makes its button do nothing.
        switch (btn.getText().toString()) {
            case "取消订单":
                ShopUtil.getInstance().showCancelReasonDialog(getContext(), order.getId());
                break;
            case "删除订单":
                // Deletion and receipt run only after the user confirms in the popup. Cancelling
                // first asks for a reason in the cancel-reason dialog.
                DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "是否删除该订单？", this::deleteOrder);
                break;
            case "查看物流":
                ShopUtil.getInstance().showLogistics(getContext(), order.getLogistics());
                break;
            case "确认收货":
                // Receipt is confirmed only after the user accepts the popup, which has an empty
                // title.
                DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "是否确认收货？", this::confirmReceipt);
                break;
            case "重新购买":
            case "再次购买":
                reBuyOrder();
                break;
            default:
                break;
        }
    }
}
