/*
 * Lists the user's saved invoice titles and returns the one they pick. The pick is sent back as
 * JSON in a "data" extra with RESULT_OK. The list is loaded once at start, again on
 * pull-to-refresh, and whenever a ShopInvoiceListEvent with action "titleRefresh" arrives, which
 * the add screen posts after a save. Its empty-state view opens the add screen without waiting for
 * a result, so new titles appear through that event. The EventBus subscription starts at the end
 * of initWidgets and ends in onDestroy.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.ShopInvoiceTitleBean;
import com.bit.elevator.bean.shop.event.ShopInvoiceListEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopInvoiceTitleSelectBinding;
import com.bit.elevator.modle.shop.adapter.ShopInvoiceTitleSelectAdapter;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopInvoiceTitleSelectActivity extends BaseBindingActivity<ActivityShopInvoiceTitleSelectBinding> {

    /**
     * Holds the loaded titles and the selected position that confirm reads.
     */
    public ShopInvoiceTitleSelectAdapter adapter;

    @NonNull
    @Override
    public ActivityShopInvoiceTitleSelectBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopInvoiceTitleSelectBinding.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initWidgets() {
        binding.titleBar.setTvTitleText("发票抬头");
        binding.titleBar.setColorType(1);
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // All titles come back in one request, so loading more is disabled.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new ShopInvoiceTitleSelectAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        // Shown when the submitted list is empty. Its button opens ShopInvoiceTitleAddActivity.
        adapter.setStateView(ShopUtil.getInstance().createEmptyInvoiceView(this, this::onAddClick));
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        binding.buttonConfirm.setOnClickListener(this::onConfirmClick);
        loadTitles();
        EventBus.getDefault().register(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadTitles();
    }

    /**
     * Uses this.adapter because the parameter has the same name.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelect(position);
    }

    private void onAddClick(View view) {
        startActivity(new Intent(getContext(), ShopInvoiceTitleAddActivity.class));
    }

    private void onConfirmClick(View view) {
        // When getItem yields null for the selected position, confirm does nothing and the screen
        // stays open.
        ShopInvoiceTitleBean title = adapter.getItem(adapter.getSelect());
        if(title != null) {
            Intent intent = new Intent();
            intent.putExtra("data", new Gson().toJson(title));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * A failed response or an empty or null data list submits an empty list, which brings up the
     * empty-state view. onFinished stops the refresh animation on success and on error alike.
     */
    private void loadTitles() {
        String url = ConfigApi.getInstance().shopInvoiceHeaderMine;
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiListRes<ShopInvoiceTitleBean>>() {
            @Override
            public void onSuccess(ApiListRes<ShopInvoiceTitleBean> res) {
                if(res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    adapter.submitList(res.getData());
                } else {
                    adapter.submitList(Collections.emptyList());
                }
            }

            @Override
            public void onError(String errMessage) {

            }

            @Override
            public void onFinished() {
                binding.refreshLayout.finishRefresh();

            }
        });
    }

    /**
     * Runs on the main thread, so the adapter is updated on the UI thread. Actions other than
     * "titleRefresh" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopInvoiceListEvent event) {
        if(event != null && event.getAction() != null) {
            switch (event.getAction()) {
                case "titleRefresh":
                    loadTitles();
                    break;
            }
        }
    }
}
