/*
 * Runs a paged keyword search over documents of one brand and shows the rows in a
 * BrandDocSearchAdapter. parseIntent takes the brand id from the launching Intent, and init builds
 * the adapter and hooks refresh and load-more. New searches and pull-to-refresh reset pageNum to 1
 * and re-enable load-more, while load-more bumps pageNum first; both then call onSearchDone, which
 * posts brandId, keyword, page and a fixed size of 20. The adapter exists only after init, so
 * onSearchDone relies on init having run.
 */
package com.bit.elevator.modle.work.brandinformation;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;
import com.bit.elevator.modle.work.bean.BrandInformationDocBean;
import com.bit.elevator.modle.work.brandinformation.adapter.BrandDocSearchAdapter;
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

/**
 * 品牌资料
 */
public class BrandDocSearchActivity extends CommonSearchActivity {

    public BrandDocSearchAdapter adapter;
    public String brandId;
    /**
     * 1-based page index sent as "page"; reset to 1 by reloadFromFirstPage and raised by
     * load-more.
     */
    public int pageNum = 1;

    private void reloadFromFirstPage() {
        pageNum = 1;
        // Turned back on because an earlier empty or failed page switched load-more off.
        binding.refreshLayout.setEnableLoadMore(true);
        onSearchDone();
    }

    @Override
    protected void onNewSearch() {
        reloadFromFirstPage();
    }

    @Override
    public void parseIntent(@Nullable Intent extraData) {
        super.parseIntent(extraData);
        // With no Intent, brandId stays null and is posted as null.
        if (extraData == null) return;
        this.brandId = extraData.getStringExtra("brand_id");
    }

    @Override
    public void onSearchDone() {
        super.onSearchDone();
        adapter.setEditString(searchKeyword);
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandId);
        map.put("queryText", searchKeyword);
        map.put("page", pageNum);
        map.put("size", 20);
        String url = ConfigApi.getInstance().docPage;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<BrandInformationDocBean>>() {
            @Override
            public void onSuccess(ApiRes<BrandInformationDocBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<BrandInformationDocBean.RecordsBean> records = res.getData().getRecords();
                    if (records != null && !records.isEmpty()) {
                        // Page 1 replaces the list and later pages append, e.g. on pageNum 3 up to
                        // 20 more rows follow the first 40.
                        if (pageNum == 1) {
                            adapter.submitList(records);
                        } else {
                            adapter.addAll(records);
                        }
                    } else {
                        // An empty page calls setEnableLoadMore(false). On page 1 it also clears the list so the
                        // empty layout shows.
                        if (pageNum == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A failed response ends paging just like an empty page, and also shows the
                    // server message.
                    if (pageNum == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
                // Only page 1 is cleared, so rows from earlier pages stay visible when a load-more
                // request fails.
                if (pageNum == 1) {
                    adapter.submitList(Collections.emptyList());
                }
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onFinished() {
                // Stops the refresh or load-more animation once the request completes.
                finishRefresh(binding.refreshLayout);
            }
        });

    }

    @Override
    public String getSearchType() {
        return "search_brandinformation_doc";
    }

    @Override
    public void init() {
        super.init();
        binding.etSearch.setHint("资料名称");
        adapter = new BrandDocSearchAdapter();
        // The empty layout shows whenever an empty list is submitted.
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFromFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so onSearchDone asks for the next page.
                pageNum++;
                onSearchDone();
            }
        });
    }
}
