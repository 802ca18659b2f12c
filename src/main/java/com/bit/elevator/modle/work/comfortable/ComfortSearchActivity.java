/*
 * Searches the company's elevators by keyword for the comfort test flow and shows the results page
 * by page. It extends CommonSearchActivity: init sets a hint, an adapter with an empty-state
 * layout and refresh/load-more handling, and onNewSearch resets to page 1. onSearchDone sends the
 * current searchKeyword with page and a size of 20 and passes the keyword to the adapter. Page 1
 * results replace the list and later pages are appended; an empty page, a rejected response or a
 * transport error turns load-more off.
 */
package com.bit.elevator.modle.work.comfortable;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySearchBinding;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.comfortable.adapter.ComfortSearchAdapter;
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
 * 舒适度检测搜索页
 */
public class ComfortSearchActivity extends CommonSearchActivity {

    public ComfortSearchAdapter adapter;
    /**
     * Page the next request asks for; reset to 1 by refresh and incremented before each load-more.
     */
    public int currentPage = 1;

    @Override
    public void init() {
        super.init();

        binding.etSearch.setHint("电梯名称、楼盘名称、注册代码");
        adapter = new ComfortSearchAdapter();
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses onSearchDone with the incremented page; failures here never
                // step the page back, they only disable further loading.
                currentPage++;
                onSearchDone();
            }
        });
    }

    private void refresh() {
        currentPage = 1;
        // Both gestures are re-enabled because empty, rejected or failed pages switch load-more
        // off.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        onSearchDone();
    }

    @Override
    protected void onNewSearch() {
        refresh();
    }

    @Override
    public String getSearchType() {
        return "search_comfortable";
    }

    @Override
    public void onSearchDone() {
        super.onSearchDone();
        // The adapter gets the keyword on every request, including load-more, not only on a new
        // search.
        adapter.setEditString(searchKeyword);
        // 搜索
        Map<String, Object> map = new HashMap<>();
        // The keyword is sent unchanged, even if null or empty; a HashMap accepts a null value.
        map.put("name", searchKeyword);
        map.put("page", currentPage);
        map.put("size", 20);
        String url = ConfigApi.getInstance().myCompanyElevatorList;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<ElevatorListBean>>() {

            @Override
            public void onSuccess(ApiRes<ElevatorListBean> data) {
                if (data.isSuccess() && data.getData() != null) {
                    List<ElevatorBean> beans = data.getData().getRecords();
                    if (beans != null && !beans.isEmpty()) {
                        // 加载下一页时追加数据到列表
                        if (currentPage == 1) {
                            adapter.submitList(beans);
                        } else {
                            adapter.addAll(beans);
                        }
                    } else {
                        if (currentPage == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // The server's message is shown before page 1 is cleared; later pages keep the
                    // rows already loaded.
                    ToastUtil.Companion.getInstance().showToast(data.getMessage());
                    if (currentPage == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
                // On an error page 1 is cleared so results from an earlier keyword do not stay
                // visible; later pages keep what is shown.
                if (currentPage == 1) {
                    adapter.submitList(Collections.emptyList());
                }
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}
