/*
 * Runs a keyword search over the same docPage endpoint with the "mine" flag set. The inherited
 * search screen supplies searchKeyword, and onSearchDone posts it with page and size 20, filling a
 * CollectionSearchAdapter. A new search or a pull-to-refresh calls restartSearch, which resets
 * page to 1. Load-more increments page and calls onSearchDone again, which appends results. An
 * empty result or any failure disables load-more until the next restart.
 */
package com.bit.elevator.modle.personcenter.mycollection;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.personcenter.mycollection.adapter.CollectionSearchAdapter;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;
import com.bit.elevator.modle.work.bean.BrandInformationDocBean;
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

public class CollectionSearchActivity extends CommonSearchActivity {
    public CollectionSearchAdapter adapter;
    /**
     * The page number for the next search request, counting from 1. While it is 1, a response
     * replaces the list instead of appending to it.
     */
    public int page = 1;

    @Override
    public String getSearchType() {
        return "search_brandinformation_doc_collection";
    }

    /**
     * Back to page 1. The reset call is setEnableLoadMore(true), as used in CollectionActivity.
     */
    private void restartSearch() {
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        onSearchDone();
    }

    @Override
    protected void onNewSearch() {
        // Every new search starts from page 1 with load-more enabled.
        restartSearch();
    }

    /**
     * Runs for a new search and for each further page; page decides which. The parent runs first
     * and provides searchKeyword.
     */
    @Override
    public void onSearchDone() {
        super.onSearchDone();

        // The adapter gets the current keyword on each call, load-more included.
        adapter.setEditString(searchKeyword);

        Map<String, Object> map = new HashMap<>();
        map.put("mine", true);
        // The keyword is sent as queryText. Otherwise the body matches the list screen's request.
        map.put("queryText", searchKeyword);
        map.put("page", page);
        map.put("size", 20);
        String url = ConfigApi.getInstance().docPage;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<BrandInformationDocBean>>() {
            @Override
            public void onSuccess(ApiRes<BrandInformationDocBean> result) {
                if (result.isSuccess() && result.getData() != null) {
                    List<BrandInformationDocBean.RecordsBean> recordsBeanList = result.getData().getRecords();
                    if (recordsBeanList != null && !recordsBeanList.isEmpty()) {
                        // page is read when the response arrives, so a restart before it lands
                        // makes it replace the list.
                        if (page == 1) {
                            adapter.submitList(recordsBeanList);
                        }else{
                            adapter.addAll(recordsBeanList);
                        }
                    }else {
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }else{
                    if (page == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(result.getMessage());
                }
            }

            // Unlike CollectionActivity, a transport error here also empties page 1 and calls
            // setEnableLoadMore(false).
            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
                // page is not stepped back here. After a failed load-more it stays advanced, but
                // load-more is off until restartSearch sets it back to 1.
                if (page == 1) {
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


    @Override
    public void initViews() {
        super.initViews();
        binding.etSearch.setHint("资料类型、资料名称");

        adapter = new CollectionSearchAdapter();
        // The adapter shows layout_empty as its state view, switched on in the next line.
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        // The listener is set after the adapter exists, because both branches lead to
        // onSearchDone, which writes to it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // This advances page before re-running the search, so the request asks for the
                // next page with the same keyword.
                page++;
                onSearchDone();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                restartSearch();
            }

        });
    }
}
