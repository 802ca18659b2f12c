/*
 * Shows the outcome of a shop payment from an OrderPayResult passed as the "data" parcelable
 * extra. It offers two ways out: back to the shop home, or on to the paid order's details.
 * initView reads payResult, so parseIntent must fill it first.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.OrderPayResult;
import com.bit.elevator.databinding.ActivityShopPaySuccessBinding;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.utils.app.AppUtil;

public class ShopPaySuccessActivity extends BaseBindingActivity<ActivityShopPaySuccessBinding> {

    public OrderPayResult payResult;

    @Override
    public void parseIntent(@Nullable Intent intent) {
        super.parseIntent(intent);
        if (intent == null) return;
        payResult = AppUtil.getParcelableFromIntent(intent, "data", OrderPayResult.class);
    }

    @NonNull
    @Override
    public ActivityShopPaySuccessBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopPaySuccessBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("支付结果");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.titleBarView.setColorType(1);

        binding.tvPayPrice.setText(ShopUtil.getInstance().formatPrice(payResult.getPrice()));
        // Only method 1 is labelled WeChat Pay and hides the offline tip. Every other value is
        // labelled offline payment and keeps the tip visible.
        binding.tvPayMethod.setText(payResult.getPayMethod() == 1 ? "微信支付" : "线下支付");
        if (payResult.getPayMethod() == 1) {
            binding.layoutOfflineTip.setVisibility(View.GONE);
        }

        binding.btnBackHome.setOnClickListener(this::onHomeClick);
        binding.btnOrderDetail.setOnClickListener(this::onOrderDetailClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onHomeClick(View v) {
        Intent intent = new Intent(getContext(), ShopMainActivity.class);
        // CLEAR_TOP removes the activities above an existing ShopMainActivity in the task instead
        // of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void onOrderDetailClick(View v) {
        Intent intent = new Intent(this, ShopOrderDetailActivity.class);
        // The order id travels under the "id" extra.
        intent.putExtra("id", payResult.getOrderId());
        startActivity(intent);
        // Finishing after each navigation keeps this result screen out of the back stack.
        finish();
    }

}
