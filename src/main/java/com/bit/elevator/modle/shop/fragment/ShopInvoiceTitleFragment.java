/*
 * Shows the signed-in user's saved invoice titles in a pull-to-refresh list, with deletion,
 * editing and adding. initView wires the adapter and buttons, fetches the list once and then
 * registers for ShopInvoiceListEvent. Every reload goes through requestTitles, whether from a
 * pull, from the "titleRefresh" event or from startup. Each reload replaces the whole adapter list
 * and shows or hides the bottom button bar to match. Adding and editing both open
 * ShopInvoiceTitleAddActivity, and only the edit path passes the chosen title along.
 */
package com.bit.elevator.modle.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.shop.ShopInvoiceTitleBean;
import com.bit.elevator.bean.shop.event.ShopInvoiceListEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentShopInvoiceListBinding;
import com.bit.elevator.modle.shop.ShopInvoiceTitleAddActivity;
import com.bit.elevator.modle.shop.adapter.ShopInvoiceTitleAdapter;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopInvoiceTitleFragment extends BaseBindingFragment<FragmentShopInvoiceListBinding> {

    /**
     * Created in initView, so the click handlers and request callbacks may only run after initView
     * has set it.
     */
    public ShopInvoiceTitleAdapter titleAdapter;

    private void deleteItem(int position) {
        titleAdapter.deleteTitle(position);
    }

    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        // Deletion waits for the confirm callback, and it uses the position captured when the
        // delete button was tapped.
        DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "确定要删除所选发票抬头吗？ ", () -> {
            deleteItem(position);
        });
    }

    private void onEmptyAddClick(View view) {
        startActivity(new Intent(getContext(), ShopInvoiceTitleAddActivity.class));
    }

    private void onAddClick(View view) {
        startActivity(new Intent(getContext(), ShopInvoiceTitleAddActivity.class));
    }

    public static ShopInvoiceTitleFragment newInstance() {
        Bundle args = new Bundle();
        ShopInvoiceTitleFragment fragment = new ShopInvoiceTitleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentShopInvoiceListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentShopInvoiceListBinding.inflate(inflater);
    }

    /**
     * The request sends no parameters, so the server returns the full list in one response with no
     * paging.
     */
    private void requestTitles() {
        String url = ConfigApi.getInstance().shopInvoiceHeaderMine;
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiListRes<ShopInvoiceTitleBean>>() {
            @Override
            public void onSuccess(ApiListRes<ShopInvoiceTitleBean> res) {
                // A failed response, a null list and an empty list all fall through to an empty
                // submit, which lets the adapter's state view show the empty-invoice placeholder.
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    titleAdapter.submitList(res.getData());
                } else {
                    titleAdapter.submitList(Collections.emptyList());

                }

                // The bottom button bar follows whatever the adapter holds after the submit, so it
                // is hidden exactly when the placeholder is showing.
                if (!titleAdapter.getItems().isEmpty()) {
                    getBinding().bottomButtonLayout.setVisibility(View.VISIBLE);
                } else {
                    getBinding().bottomButtonLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // Stops the pull-to-refresh indicator that onRefresh may have started.
                finishRefreshLayout(getBinding().refreshLayout);
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestTitles();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopInvoiceTitleBean item = titleAdapter.getItem(position);
        Intent intent = new Intent(getContext(), ShopInvoiceTitleAddActivity.class);
        // The add buttons open the same screen with no extra; here the tapped title is sent as a
        // Gson JSON string under the key "data".
        intent.putExtra("data", new Gson().toJson(item));
        startActivity(intent);
    }

    @Override
    public void initView() {
        getBinding().refreshLayout.setOnRefreshListener(this::onRefresh);
        // Load-more stays off because requestTitles always fetches the complete list.
        getBinding().refreshLayout.setEnableLoadMore(false);

        titleAdapter = new ShopInvoiceTitleAdapter();
        titleAdapter.addOnItemChildClickListener(R.id.item_view, this::onItemClick);
        titleAdapter.addOnItemChildClickListener(R.id.tv_button_delete, this::onDeleteClick);
        // The empty-state view has its own add button, which does the same thing as the bottom add
        // button.
        titleAdapter.setStateView(ShopUtil.getInstance().createEmptyInvoiceView(getContext(), v -> ShopInvoiceTitleFragment.this.onEmptyAddClick(v)));
        titleAdapter.setStateViewEnable(true);
        getBinding().recyclerView.setAdapter(titleAdapter);

        getBinding().addButtonText.setOnClickListener(this::onAddClick);

        requestTitles();

        // Registration comes last, after the adapter exists, so an incoming event can safely call
        // requestTitles; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopInvoiceListEvent event) {
        // A null event, a null action or any other action string is ignored.
        if (event != null && event.getAction() != null && event.getAction().equals("titleRefresh")) {
            requestTitles();
        }
    }
}
