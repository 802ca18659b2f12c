/*
 * Shows the refund records of one order, whose id comes from the "id" intent extra. initView wires
 * the title bar and pull-to-refresh, attaches an adapter with an empty-state layout and loads
 * once. Each pull calls loadRecords again, and every request ends the refresh in onFinished.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.AfterSaleRecordBean;
import com.bit.elevator.databinding.ActivityAfterSaleRecordBinding;
import com.bit.elevator.modle.shop.adapter.AfterSaleRecordAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;

public class AfterSaleRecordActivity extends BaseBindingActivity<ActivityAfterSaleRecordBinding> {

    public String orderId;
    public AfterSaleRecordAdapter adapter;

    @Override
    public void initIntent(@Nullable Intent intent) {
        super.initIntent(intent);
        if (intent == null) return;
        orderId = intent.getStringExtra("id");
    }

    @Override
    @NonNull
    public ActivityAfterSaleRecordBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAfterSaleRecordBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText("退款记录");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // No page parameter is sent, so the whole record list comes back in one request.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new AfterSaleRecordAdapter();
        // The layout_empty layout is the state view shown while the list has no rows.
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        loadRecords();
    }

    //返回按钮点击事件
    private void onBackClick(View view) {
        finish();
    }

    //下拉刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        loadRecords();
    }

    //加载售后记录
    private void loadRecords() {
        // The order id is substituted into the path template, for example id 123 gives
        // /v1/shop/afterSale/orderRecord/123.
        String url = "/v1/shop/afterSale/orderRecord/{id}".replace("{id}", orderId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiListRes<AfterSaleRecordBean>>() {
            @Override
            public void onSuccess(ApiListRes<AfterSaleRecordBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<AfterSaleRecordBean> data = res.getData();
                    adapter.submitList(data);
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                    // A failed response or null data clears the list, so the empty-state view
                    // replaces any earlier records.
                    adapter.submitList(Collections.emptyList());
                }
            }

            @Override
            public void onError(String message) {
                // On a network error the rows already shown are kept and only the message appears.
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });
    }

}
