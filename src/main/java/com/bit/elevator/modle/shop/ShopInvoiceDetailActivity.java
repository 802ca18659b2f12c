/*
 * Shows one shop order's invoice page. The order record arrives as a parcelable "data" extra, and
 * fillOrderInfo fills the status, goods and order fields from it. Two GET requests then fill the
 * price breakdown and the invoice section. The record's invoice status decides whether the invoice
 * request is made at all: for status 0 or 1 renderInvoiceDetail runs at once with a null bean,
 * otherwise it runs with the server's bean after that request succeeds. Tapping the view link
 * sends the invoice files as JSON to ShopInvoicePreviewActivity under the same "data" key.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.GoodsCountsBean;
import com.bit.elevator.bean.shop.ShopInvoiceDetailBean;
import com.bit.elevator.bean.shop.ShopOrderDetailBean;
import com.bit.elevator.bean.shop.ShopOrderListBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopInvoiceDetailBinding;
import com.bit.elevator.modle.shop.adapter.ShopOrderDetailGoodAdapter;
import com.bit.elevator.modle.shop.util.ShopCouponUtil;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.app.AppUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;

/**
 * 发票详情页面
 */
public class ShopInvoiceDetailActivity extends BaseBindingActivity<ActivityShopInvoiceDetailBinding> {
    /**
     * 订单记录
     */
    public ShopOrderListBean.RecordsDTO orderRecord;

    /**
     * 填充订单信息
     */
    private void fillOrderInfo() {
        // Without a record nothing is drawn and no invoice request is made.
        if (orderRecord == null) {
            return;
        }
        //发票状态
        binding.statusImage.setImageResource(ShopUtil.getInstance().getInvoiceStatusIcon(orderRecord.getInvoiceStatus()));
        binding.status.setText(ShopUtil.getInstance().getInvoiceStatusText(orderRecord.getInvoiceStatus()));
        //商品数据
        BaseQuickAdapter<GoodsCountsBean, QuickViewHolder> adapter = new ShopOrderDetailGoodAdapter();
        binding.goodsList.setAdapter(adapter);
        // The adapter is attached before the list is submitted, and the shop-name line below reads
        // index 0 of this same goods list.
        adapter.submitList(orderRecord.getGoodsCounts());
        //店铺名称
        binding.shopName.setText(orderRecord.getGoodsCounts().get(0).getShopName());
        //订单状态
        binding.orderStatus.setText(ShopUtil.getInstance().getAfterSaleStatusText(orderRecord.getStatus()));
        //订单编号
        binding.orderNum.setText(orderRecord.getOrderNum());
        //下单时间
        binding.orderTime.setText(TimeUtils.formatTime(orderRecord.getCreateAt(), "yyyy-MM-dd HH:mm"));

        // 获取发票详情
        if (orderRecord.getInvoiceStatus() == 0 || orderRecord.getInvoiceStatus() == 1) {
            // 待开具和审核中状态直接显示提示，不请求接口
            renderInvoiceDetail(null);
        } else {
            // 其他状态请求接口
            fetchInvoiceDetail(orderRecord.getId());
        }
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 联系客服
     */
    private void onContactClick(View view) {
        ShopUtil.getInstance().requestCustomerService(this, this);
    }

    @Override
    public void onParseIntent(@Nullable Intent intent) {
        super.onParseIntent(intent);
        // A null intent leaves orderRecord unset, which fillOrderInfo treats as nothing to show.
        if (intent == null) {
            return;
        }
        orderRecord = AppUtil.getParcelableFromIntent(intent, "data", ShopOrderListBean.RecordsDTO.class);
    }

    @NonNull
    @Override
    public ActivityShopInvoiceDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopInvoiceDetailBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.titleBar.setTvTitleText("");
        binding.titleBar.setColorType(2);
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.serviceLayout.setOnClickListener(this::onContactClick);
        // Fills the page from the record parsed in onParseIntent, then makes a separate
        // order-detail request that fills the price block.
        fillOrderInfo();
        // 获取价格详情
        fetchOrderDetail(orderRecord.getId());
    }

    /**
     * 获取订单详情
     */
    public final void fetchOrderDetail(String id) {
        // Puts the order id in place of the {id} placeholder in the configured endpoint template.
        String url = ConfigApi.getInstance().shopOrderDetail.replace("{id}", id);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ShopOrderDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<ShopOrderDetailBean> res) {
                // A failed or empty response leaves the price fields as laid out and shows no
                // toast, unlike fetchInvoiceDetail.
                if (res.isSuccess() && res.getData() != null) {
                    ShopOrderDetailBean data = res.getData();

                    // 1. 计算各项金额
                    ShopOrderDetailBean calculatedData = ShopCouponUtil.INSTANCE.calculateOrderPrices(data);

                    // 2. 显示商品总额
                    binding.totalPrice.setText(ShopUtil.getInstance().formatPrice(calculatedData.getTotalPrice()));

                    // 3. 条件展示优惠券
                    int couponPrice = calculatedData.getCouponPrice();
                    // Amounts are ints that go to formatPrice. A zero coupon hides the whole
                    // coupon row rather than showing a zero discount.
                    if (couponPrice != 0) {
                        binding.showCouponPriceLayout.setVisibility(View.VISIBLE);
                        binding.couponPrice.setText(ShopUtil.getInstance().formatPrice(couponPrice));
                    } else {
                        binding.showCouponPriceLayout.setVisibility(View.GONE);
                    }

                    // 4. 条件展示改价
                    int changePrice = calculatedData.getChangePrice();
                    if (changePrice != 0) {
                        binding.showChangePriceLayout.setVisibility(View.VISIBLE);
                        // getPriceSign derives a sign text from the change amount. When that text
                        // is empty the sign view becomes INVISIBLE rather than GONE, so it keeps
                        // its space in the layout.
                        String priceSign = ShopUtil.getInstance().getPriceSign(changePrice);
                        if (TextUtils.isEmpty(priceSign)) {
                            binding.tvChangePriceSign.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvChangePriceSign.setVisibility(View.VISIBLE);
                            binding.tvChangePriceSign.setText(priceSign);
                        }
                        binding.changePrice.setText(ShopUtil.getInstance().formatPrice(changePrice));
                    } else {
                        binding.showChangePriceLayout.setVisibility(View.GONE);
                    }

                    // 5. 有优惠或改价时显示优惠区域
                    if (couponPrice != 0 || changePrice != 0) {
                        binding.llDiscount.setVisibility(View.VISIBLE);
                    } else {
                        binding.llDiscount.setVisibility(View.GONE);
                    }

                    // 6. 显示实付金额
                    binding.finalTotalPrice.setText(ShopUtil.getInstance().formatPrice(calculatedData.getFinalTotalPrice()));
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 请求发票详情
     */
    public final void fetchInvoiceDetail(String id) {
        // The order id, not an invoice id, fills {orderId} in this inline path.
        String url = "/v1/shop/invoice/record/detailByOrderId/{orderId}".replace("{orderId}", id);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ShopInvoiceDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<ShopInvoiceDetailBean> res) {
                // Only a successful response with data reaches renderInvoiceDetail, so the -1, 3
                // and fallback branches get a non-null bean on this path. Any other response shows
                // the server message as a toast.
                if (res.isSuccess() && res.getData() != null) {
                    ShopInvoiceDetailBean invoiceBean = res.getData();
                    renderInvoiceDetail(invoiceBean);
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 渲染发票详情
     */
    public final void renderInvoiceDetail(ShopInvoiceDetailBean invoiceBean) {
        // The branch comes from the order record's status, not from the fetched bean, so the
        // direct call and the request path agree on it.
        int invoiceStatus = orderRecord.getInvoiceStatus();

        // 底部区域只在状态为2时显示
        if (invoiceStatus == 2) {
            binding.llBottom.setVisibility(View.VISIBLE);
        } else {
            binding.llBottom.setVisibility(View.GONE);
        }

        // Statuses -1 and 3 both show tvRejectReason, with different prefixes. Text is set only
        // when a reason exists, so an empty reason leaves whatever text the view already had.
        if (invoiceStatus == -1) {
            binding.tvInvoiceTip.setVisibility(View.GONE);
            binding.invoiceInfo.setVisibility(View.GONE);
            binding.tvRejectReason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(invoiceBean.getRejectReason())) {
                binding.tvRejectReason.setText("拒绝原因：" + invoiceBean.getRejectReason());
            }
        } else if (invoiceStatus == 0) {
            // The 0 and 1 branches never touch invoiceBean, which matters because fillOrderInfo
            // passes null for exactly these statuses.
            binding.tvInvoiceTip.setVisibility(View.VISIBLE);
            binding.tvInvoiceTip.setText("您的发票尚未开具，请联系商家咨询");
            binding.invoiceInfo.setVisibility(View.GONE);
            binding.tvRejectReason.setVisibility(View.GONE);
        } else if (invoiceStatus == 1) {
            binding.tvInvoiceTip.setVisibility(View.VISIBLE);
            binding.tvInvoiceTip.setText("您的发票审核中，请联系商家咨询");
            binding.invoiceInfo.setVisibility(View.GONE);
            binding.tvRejectReason.setVisibility(View.GONE);
        } else if (invoiceStatus == 3) {
            binding.tvInvoiceTip.setVisibility(View.GONE);
            binding.invoiceInfo.setVisibility(View.GONE);
            binding.tvRejectReason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(invoiceBean.getRejectReason())) {
                binding.tvRejectReason.setText("退票原因：" + invoiceBean.getRejectReason());
            }
        } else {
            binding.tvInvoiceTip.setVisibility(View.GONE);
            binding.tvRejectReason.setVisibility(View.GONE);
            // Any other status, 2 included, shows the full invoice info. The price is formatted
            // into both tvInvoiceAmount and invoicePrice.
            binding.invoiceInfo.setVisibility(View.VISIBLE);
            binding.tvInvoiceAmount.setText(ShopUtil.getInstance().formatPrice(invoiceBean.getPrice()));
            binding.invoiceType.setText(ShopUtil.getInstance().getInvoiceTypeName(invoiceBean.getInvoiceType()));
            binding.invoiceHeaderType.setText(ShopUtil.getInstance().getInvoiceTitleType(invoiceBean.getInvoiceHeaderType()));
            binding.invoiceHeader.setText(invoiceBean.getHeader());
            binding.invoicePrice.setText(ShopUtil.getInstance().formatPrice(invoiceBean.getPrice()));
            // Review and apply times use a pattern with seconds, while the order time above stops
            // at minutes.
            binding.tvReviewTime.setText(TimeUtils.formatTime(invoiceBean.getReviewTime(), "yyyy-MM-dd HH:mm:ss"));
            binding.invoiceApplyTime.setText(TimeUtils.formatTime(invoiceBean.getCreateAt(), "yyyy-MM-dd HH:mm:ss"));

            // The listener captures this bean, so the preview opens the files from the response
            // that drew the page.
            binding.tvViewInvoice.setOnClickListener(view -> openInvoicePreview(invoiceBean, view));
        }
    }

    /**
     * 打开发票预览
     */
    public final void openInvoicePreview(ShopInvoiceDetailBean invoiceBean, View view) {
        // An empty file list only shows a toast. Otherwise the list is serialized with Gson, and
        // the preview activity parses it back into a FilesDTO array.
        if (invoiceBean.getFiles().isEmpty()) {
            ToastUtil.Companion.getInstance().showToast("没有文件");
        } else {
            Intent intent = new Intent(this, ShopInvoicePreviewActivity.class);
            intent.putExtra("data", new Gson().toJson(invoiceBean.getFiles()));
            startActivity(intent);
        }
    }

}
