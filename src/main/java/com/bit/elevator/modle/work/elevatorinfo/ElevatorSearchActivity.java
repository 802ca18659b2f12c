/*
 * Searches elevators by keyword within one community and shows the results in a paged, refreshable
 * list. readIntent takes the community id, and initViews builds the adapter and wires
 * pull-to-refresh and load-more. Each query goes through onSearchDone, which posts the keyword,
 * community id and current page and then fills the adapter from the response. The shared page
 * field ties these together: refreshes and new searches reset it to 1 and turn load-more back on,
 * load-more raises it, and the response handlers read it to choose between replacing and
 * appending.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySearchBinding;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.elevatorinfo.adapter.ElevatorAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 电梯
 */
public class ElevatorSearchActivity extends CommonSearchActivity {

    /**
     * Created in initViews. onSearchDone uses it without a null check, so initViews must run
     * before any search.
     */
    public ElevatorAdapter adapter;

    /**
     * One-based page number. It is reset to 1 by refreshFromStart and by each new search, and raised
     * by one on each load-more, with 20 records asked for per request.
     */
    public int page = 1;

    /**
     * Read from the "communityId" extra. It stays null when the intent or the extra is missing,
     * and is then sent as a null value in the query.
     */
    public String communityId;

    @Override
    public void readIntent(@Nullable Intent intent) {
        super.readIntent(intent);
        if (intent == null) {
            return;
        }
        communityId = intent.getStringExtra("communityId");
    }

    @Override
    public void onSearchDone() {
        super.onSearchDone();
        adapter.setKeyword(searchKeyword);

        // The request body has key, communityId, page and size, with size fixed at 20. For
        // example, page 3 asks for the third block of 20 records.
        Map<String, Object> params = new HashMap<>();
        params.put("key", searchKeyword);
        params.put("communityId", communityId);
        params.put("page", page);
        params.put("size", 20);
        String url = ConfigApi.getInstance().elevatorQueryByKey;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ElevatorListBean>>() {
            @Override
            public void onSuccess(ApiRes<ElevatorListBean> apiRes) {
                if (apiRes.isSuccess() && apiRes.getData() != null) {
                    List<ElevatorBean> list = apiRes.getData().getRecords();
                    if (list != null && !list.isEmpty()) {
                        // Only page 1 goes through submitList. Later pages go through addAll.
                        if (page == 1) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                    } else {
                        // An empty page stops paging with setEnableLoadMore(false). The list is emptied only on
                        // page 1, so earlier pages stay shown.
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // Response code 820000002 gets a fixed toast instead of the server's message.
                    // Every other failure shows apiRes.getMessage().
                    if (apiRes.getCode() == 820000002) {
                        ToastUtil.Companion.getInstance().showToast("你还没有加入班组哦～");
                    } else {
                        ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                    }
                    if (page == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            // A network error is handled like a failed response: a toast is shown, page 1 is
            // emptied, and load-more is switched off.
            @Override
            public void onError(String errorInfo) {
                ToastUtil.Companion.getInstance().showToast(errorInfo);
                if (page == 1) {
                    adapter.submitList(Collections.emptyList());
                }
                binding.refreshLayout.setEnableLoadMore(false);
            }

            // The refresh layout is closed here rather than in each branch, so the same call
            // covers both pull-to-refresh and load-more.
            @Override
            public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    @Override
    public String getSearchType() {
        // The search-type key handed to the base search screen.
        return "search_elevator";
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.etSearch.setHint("电梯名称、注册代码");

        adapter = new ElevatorAdapter();
        adapter.setStateView(AdapterUtil.getEmptyView(this));
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshFromStart();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises page first and then reruns the same query. Going from page 1 to
                // page 2 asks for records 21 to 40, and the page != 1 branch appends them with
                // addAll.
                page++;
                onSearchDone();
            }
        });
    }

    /**
     * Going back to page 1 calls setEnableLoadMore(true), which undoes the setEnableLoadMore(false) set after an empty or failed
     * page.
     */
    private void refreshFromStart() {
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        onSearchDone();
    }

    /**
     * A new keyword starts again from page 1 with load-more enabled, instead of carrying on from
     * the previous search's page count.
     */
    @Override
    protected void onNewSearch() {
        refreshFromStart();
    }

}
