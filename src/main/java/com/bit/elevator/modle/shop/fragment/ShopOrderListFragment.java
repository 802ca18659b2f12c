/*
 * Shows one paged, pull-to-refresh list of the user's orders, filtered by status codes taken from
 * the fragment arguments. reload resets to page 1 and turns load-more back on, and onLoadMore
 * moves to the next page. Both go through requestOrders, which sends page, size 20, deleteFlag
 * false, the status filter and the buyer id. The first page replaces the adapter list, and later
 * pages are appended. An empty or failed page turns load-more off until the next reload.
 */
package com.bit.elevator.modle.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.bean.shop.ShopOrderListBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentRefreshListBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.shop.adapter.ShopOrderListAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopOrderListFragment extends BaseBindingFragment<FragmentRefreshListBinding> {

    /**
     * Set from the "status" argument in initView; a null or empty array sends no status filter.
     */
    public int[] statusList;
    public ShopOrderListAdapter orderAdapter;
    /**
     * Pages start at 1; only reload resets this to 1, and onLoadMore increments it before sending.
     */
    public int page = 1;

    private void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestOrders();
    }

    public static ShopOrderListFragment newInstance(int[] statusList) {
        Bundle args = new Bundle();
        args.putIntArray("status", statusList);
        ShopOrderListFragment fragment = new ShopOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void requestOrders() {
        String url = ConfigApi.getInstance().shopOrderListPage;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 20);
        params.put("deleteFlag", false);
        if (statusList != null &&statusList.length > 0) {
            params.put("statusList", statusList);
        }
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            params.put("buyerId", userInfoBean.getId());
        }

        // The page number is captured when the request is sent so that onError can tell whether
        // page has moved since then.
        final int requestedPage = page;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ShopOrderListBean>>() {
            @Override
            public void onSuccess(ApiRes<ShopOrderListBean> res) {
                if (res.isSuccess() && res.getData() != null && res.getData().getRecords() != null && !res.getData().getRecords().isEmpty()) {
                    List<ShopOrderListBean.RecordsDTO> recordsDTOS = res.getData().getRecords();
                    // The current page, not requestedPage, decides between replacing the list and
                    // appending to it.
                    if (page == 1) {
                        orderAdapter.submitList(recordsDTOS);
                    } else {
                        orderAdapter.addAll(recordsDTOS);
                    }
                } else {
                    // Only page 1 clears the list and shows the empty-state layout; an empty later
                    // page keeps the loaded orders.
                    if (page == 1) {
                        orderAdapter.submitList(Collections.emptyList());
                    }
                    getBinding().refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String msg) {
                // This rolls back a failed load-more so the next attempt asks for the same page.
                // For example, page 2 fails, page goes back to 1, and the next onLoadMore asks for
                // 2 again. If a reload has already set page to 1, nothing is changed.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                finishRefreshLayout(getBinding().refreshLayout);
            }
        });
    }

    @Override
    public void initView() {
        statusList = getArguments().getIntArray("status");

        getBinding().refreshLayout.setOnRefreshListener(this::onRefresh);
        getBinding().refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        orderAdapter = new ShopOrderListAdapter(this);
        // The state view appears whenever the adapter list is empty, which is the case after an
        // empty first page.
        orderAdapter.setStateViewLayout(getContext(), R.layout.view_shop_order_list_empty);
        orderAdapter.setStateViewEnable(true);
        getBinding().recyclerView.setAdapter(orderAdapter);

        reload();
    }

    @NonNull
    @Override
    public FragmentRefreshListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentRefreshListBinding.inflate(inflater);
    }

    /**
     * Load-more has to be turned back on here because an earlier empty or failed page turned it
     * off.
     */
    public void reload() {
        page = 1;
        getBinding().refreshLayout.setEnableLoadMore(true);
        requestOrders();
    }
}
