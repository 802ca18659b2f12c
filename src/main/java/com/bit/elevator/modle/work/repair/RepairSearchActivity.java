/*
 * Searches repair reports by keyword, one page at a time. A new search or a pull-to-refresh goes
 * back to page 1, and each load-more moves to the next page and runs the same query again.
 * onSearchDone posts the key, the page and a size of 10 to the declareQueryByKey endpoint. Page 1
 * replaces the adapter's list and later pages add to it. An empty page, a failed response or an
 * error turns load-more off until the next reload turns it back on, and onFinished ends the
 * refresh indicator whatever the outcome.
 */
package com.bit.elevator.modle.work.repair;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;
import com.bit.elevator.modle.work.bean.SearchRepairBean;
import com.bit.elevator.modle.work.repair.adapter.RepairSearchAdapter;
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

/**
 * @description 搜索报修列表
 */
public class RepairSearchActivity extends CommonSearchActivity {
    /**
     * Holds the results and is given the current keyword each time a query runs.
     */
    private RepairSearchAdapter adapter;
    /**
     * Page number starting at 1 that is sent with each query; reload sets it back to 1 and
     * load-more adds one.
     */
    private int page = 1;

    @Override
    public void init() {
        super.init();
        binding.etSearch.setHint("电梯名称、楼盘名称");
        adapter = new RepairSearchAdapter();
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the query so the request asks for the next page; after two
                // load-mores the request carries page 3.
                page++;
                onSearchDone();
            }
        });
    }

    private void reload() {
        page = 1;
        // Turns load-more back on, since an earlier empty or failed page may have switched it off.
        binding.refreshLayout.setEnableLoadMore(true);
        onSearchDone();
    }

    @Override
    protected void onNewSearch() {
        reload();
    }

    @Override
    public void onSearchDone() {
        super.onSearchDone();
        adapter.setEditString(searchKeyword);
        Map<String, Object> map = new HashMap<>();
        map.put("key", searchKeyword);
        map.put("page", page);
        map.put("size", 10);
        HttpRequest.getInstance().post(this, ConfigApi.getInstance().declareQueryByKey, map, new HttpResponse<ApiRes<SearchRepairBean>>() {
            @Override
            public void onSuccess(ApiRes<SearchRepairBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<SearchRepairBean.RecordsDTO> list = res.getData().getRecords();
                    // A missing or empty page means there is no more data. On page 1 the list is
                    // cleared so the empty layout shows; on later pages the items already loaded
                    // stay.
                    if (list == null || list.isEmpty()) {
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    // Page 1 replaces any earlier results, and later pages are added to the end.
                    if (page == 1) adapter.submitList(list);
                    else adapter.addAll(list);
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                    // A failure on page 1 empties the list so stale results from an earlier
                    // keyword are not left showing.
                    if (page == 1) adapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
                if (page == 1) adapter.submitList(Collections.emptyList());
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onFinished() {
                // Runs after success and after error alike, so the refresh or load-more spinner
                // always stops.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    @Override
    public String getSearchType() {
        return "search_repair";
    }
}
