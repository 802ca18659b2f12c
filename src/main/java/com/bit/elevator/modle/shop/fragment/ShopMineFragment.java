/*
 * Builds the shop's "mine" page. It has a profile header taken from the cached user info, and
 * order shortcuts that open ShopOrderListActivity with a status label. Other entries open the
 * address, invoice and coupon screens. initView sets up the click listeners and the header once.
 * onResume calls loadUnreadCount every time the fragment returns to the foreground, so the
 * pending-order badges are fetched again whenever the user comes back from another screen. The
 * counts come from a single request, and each of the three badges is shown or hidden on its own.
 */
package com.bit.elevator.modle.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.bean.shop.ShopOrderUnread;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentShopMineBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.shop.ShopAddressListActivity;
import com.bit.elevator.modle.shop.ShopCouponControlActivity;
import com.bit.elevator.modle.shop.ShopInvoiceActivity;
import com.bit.elevator.modle.shop.ShopOrderListActivity;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class ShopMineFragment extends BaseBindingFragment<FragmentShopMineBinding> {

    /**
     * The label string is sent as the "type" extra, and it is the only thing that tells the
     * shortcuts apart.
     */
    public final void openOrderList(String status) {
        Intent intent = new Intent(getContext(), ShopOrderListActivity.class);
        intent.putExtra("type", status);
        startActivity(intent);
    }

    private void onAllOrdersClick(View view) {
        openOrderList("全部");
    }

    private void onPendingPayClick(View view) {
        openOrderList("待付款");
    }

    private void onPendingDeliverClick(View view) {
        openOrderList("待发货");
    }

    private void onPendingReceiveClick(View view) {
        openOrderList("待收货");
    }

    private void onAfterSalesClick(View view) {
        openOrderList("售后服务");
    }

    private void onAddressClick(View view) {
        Intent intent = new Intent(getContext(), ShopAddressListActivity.class);
        startActivity(intent);
    }

    private void onInvoiceClick(View view) {
        Intent intent = new Intent(getContext(), ShopInvoiceActivity.class);
        startActivity(intent);
    }

    private void onCouponClick(View view) {
        Intent intent = new Intent(getContext(), ShopCouponControlActivity.class);
        startActivity(intent);
    }

    /**
     * The arguments bundle is empty, so the fragment needs nothing passed in.
     */
    public static ShopMineFragment newInstance() {
        Bundle args = new Bundle();
        ShopMineFragment fragment = new ShopMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentShopMineBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentShopMineBinding.inflate(inflater);
    }

    /**
     * Public so callers outside the fragment can also trigger a badge refresh.
     */
    public final void loadUnreadCount() {
        String url = ConfigApi.getInstance().shopOrderStatusCount;
        Map<String, Object> params = new HashMap<>();
        // The status codes are sent as an int array under "statusList". The reply holds three
        // separate counts that fill the three badges.
        params.put("statusList", new int[]{0, 3, 4});
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ShopOrderUnread>>() {
            @Override
            public void onSuccess(ApiRes<ShopOrderUnread> res) {
                // A failed response or null data returns without touching the badges, so they keep
                // whatever they showed before.
                if (res.isSuccess() && res.getData() != null) {
                    ShopOrderUnread unread = res.getData();
                    // A badge is visible only for a count above zero, and its text is the plain
                    // decimal count. For example, notpay 3 shows "3", while 0 hides the badge.
                    if (unread.getNotpay() > 0) {
                        getBinding().tvPendingPayCount.setVisibility(View.VISIBLE);
                        getBinding().tvPendingPayCount.setText(String.valueOf(unread.getNotpay()));
                    } else {
                        getBinding().tvPendingPayCount.setVisibility(View.GONE);
                    }

                    if (unread.getNotdeliver() > 0) {
                        getBinding().tvPendingDeliverCount.setVisibility(View.VISIBLE);
                        getBinding().tvPendingDeliverCount.setText(String.valueOf(unread.getNotdeliver()));
                    } else {
                        getBinding().tvPendingDeliverCount.setVisibility(View.GONE);
                    }

                    if (unread.getNotreceived() > 0) {
                        getBinding().tvPendingReceiveCount.setVisibility(View.VISIBLE);
                        getBinding().tvPendingReceiveCount.setText(String.valueOf(unread.getNotreceived()));
                    } else {
                        getBinding().tvPendingReceiveCount.setVisibility(View.GONE);
                    }
                }
            }

            // Errors are dropped with no toast, so a failed request leaves the badges as they
            // were.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void initView() {
        getBinding().viewAllOrders.setOnClickListener(this::onAllOrdersClick);
        getBinding().viewPendingPay.setOnClickListener(this::onPendingPayClick);
        getBinding().viewPendingDeliver.setOnClickListener(this::onPendingDeliverClick);
        getBinding().viewPendingReceive.setOnClickListener(this::onPendingReceiveClick);
        getBinding().viewAfterSales.setOnClickListener(this::onAfterSalesClick);
        getBinding().addressControl.setOnClickListener(this::onAddressClick);
        getBinding().invoiceControl.setOnClickListener(this::onInvoiceClick);
        getBinding().viewCoupon.setOnClickListener(this::onCouponClick);

        // The header is filled once from the locally cached user and not from the network. With no
        // cached user it keeps the layout's defaults.
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            GlideUtils.loadAvatar(userInfoBean.getPhoto(), getBinding().avatarImage);
            getBinding().userNameText.setText(userInfoBean.getUserName());
            // The account line is a fixed prefix followed directly by the phone number.
            getBinding().userAccountText.setText("我的账号_" + userInfoBean.getPhone());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fetch runs on every resume, not once in initView, so counts changed on the order
        // screens show up when the user comes back.
        loadUnreadCount();
    }
}
