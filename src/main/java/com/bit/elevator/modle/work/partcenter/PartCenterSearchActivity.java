/*
 * Runs a paged part search and shows the results in a two-column grid. The base search class calls
 * onSearchDone, which posts the keyword, the current page and a page size of 20 to the stock list
 * endpoint. The page field is shared state. A new search or pull-to-refresh resets it to 1 and
 * re-enables load-more, while load-more increments it before querying again. Page 1 results
 * replace the list and later pages append. An empty page, an unsuccessful result or a request
 * error turns load-more off.
 */
package com.bit.elevator.modle.work.partcenter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySearchBinding;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;
import com.bit.elevator.modle.work.bean.PartsCenterListBean;
import com.bit.elevator.modle.work.partcenter.adapter.PartCenterSearchAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class PartCenterSearchActivity extends CommonSearchActivity {
    /**
     * Created in initViews; onSearchDone dereferences it, so initViews must run before any search
     * or refresh.
     */
    public PartCenterSearchAdapter partAdapter;
    /**
     * 1-based page number sent with every request; resetAndReload sets it back to 1 and load-more
     * advances it.
     */
    public int page = 1;
    /**
     * Passed to the adapter on every search; stays null when the launch intent is null.
     */
    public String orderId;

    @Override
    public void readIntentExtras(@Nullable Intent intent) {
        super.readIntentExtras(intent);
        if (intent == null) {
            return;
        }
        orderId = getIntent().getStringExtra("order_id");
    }

    @Override
    public void onSearchDone() {
        super.onSearchDone();
        // The adapter receives the order id and current keyword before the request, so rows built
        // from this response use the same values.
        partAdapter.setOrderId(orderId);
        partAdapter.setEditString(searchKeyword);
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("otherText", searchKeyword);
        mapParams.put("page", page);
        mapParams.put("size", 20);
        String path = ConfigApi.getInstance().stockList;
        HttpRequest.getInstance().post(this, path, mapParams, new HttpResponse<ApiRes<PartsCenterListBean>>() {
            @Override
            public void onSuccess(ApiRes<PartsCenterListBean> result) {
                if (result.isSuccess() && result.getData() != null) {
                    List<PartsCenterListBean.Record> listBeans = result.getData().getRecords();
                    if (listBeans != null && !listBeans.isEmpty()) {
                        // Page 1 replaces the list; after load-more moves page from 1 to 2, the
                        // new records are appended instead.
                        if (page == 1) {
                            partAdapter.submitList(listBeans);
                        } else {
                            partAdapter.addAll(listBeans);
                        }
                    } else {
                        // An empty page means the end of the results. On page 1 the list is
                        // cleared so results from an earlier keyword disappear. Load-more stays
                        // off until resetAndReload turns it on again.
                        if (page == 1) {
                            partAdapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);//刷新到底了
                    }
                } else {
                    // An unsuccessful result or missing data is handled like an empty page, and
                    // the server message is shown as well.
                    if (page == 1) {
                        partAdapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);//刷新到底了
                    ToastUtil.Companion.getInstance().showToast(result.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
                // Only a first-page error clears the list; a failed load-more keeps the rows
                // already shown.
                if (page == 1) {
                    partAdapter.submitList(Collections.emptyList());
                }
                binding.refreshLayout.setEnableLoadMore(false);//刷新到底了
            }

            @Override
            public void onFinished() {
                // Ends the refresh or load-more indicator started by the RefreshLayout.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    @Override
    public String getSearchType() {
        return "search_partcenter";
    }

    @Override
    public void initViews() {
        super.initViews();

        binding.etSearch.setHint("配件名称");

        //设置搜索结果的商品列表
        partAdapter = new PartCenterSearchAdapter();
        // Two items per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(partAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PartCenterSearchActivity.this.resetAndReload();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. If the request fails, page stays advanced, but
                // load-more is then disabled, so the next fetch starts again from page 1 via
                // refresh.
                page++;
                onSearchDone();
            }
        });
    }

    /**
     * Page and load-more are reset before querying, so page 1 replaces the list and paging works
     * again after an earlier end-of-list disabled it.
     */
    private void resetAndReload() {
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        onSearchDone();
    }

    @Override
    protected void onNewSearch() {
        resetAndReload();
    }
}
