/*
 * Runs a paged keyword search for elevators and shows the results in a refreshable list. A new
 * search or pull-to-refresh resets the shared page counter to 1 and turns load-more back on, while
 * load-more raises the counter and reruns the same request; both paths end in onSearchDone. The
 * response handler replaces the list on page 1, appends on later pages, and turns load-more off
 * once a page comes back empty or fails. Tapping a row opens the detail screen for that record.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySearchBinding;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.bit.elevator.modle.work.elevatorcontrol.adapter.ElevatorControlSearchAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电梯控制搜索页面
 */
public class ElevatorControlSearchActivity extends CommonSearchActivity {

    /**
     * Created in init; onSearchDone and openDetail both assume init has already run.
     */
    public ElevatorControlSearchAdapter adapter;
    /**
     * A 1-based page index sent with each request; only resetAndSearch sets it back, so successive
     * load-more calls count 2, 3, 4 and so on.
     */
    public int page = 1;

    @Override
    public String getSearchType() {
        return "search_elevator_control";
    }

    @Override
    public void init() {
        super.init();
        mBinding.etSearch.setHint("电梯名称、楼盘名称、注册代码");

        adapter = new ElevatorControlSearchAdapter();
        adapter.setOnItemClickListener(this::openDetail);
        // This layout shows whenever the list is empty, for example after page 1 returns no
        // records.
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);

        mBinding.recyclerList.setAdapter(adapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndSearch();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the first load-more asks for page 2.
                page += 1;
                onSearchDone();
            }
        });
    }

    private void resetAndSearch() {
        page = 1;
        // An earlier empty or failed page turned load-more off; this turns it back on for the new
        // query.
        mBinding.refreshLayout.setEnableLoadMore(true);
        this.onSearchDone();
    }

    @Override
    protected void onNewSearch() {
        resetAndSearch();
    }

    @Override
    public void onSearchDone() {
        super.onSearchDone();

        // The adapter gets the keyword before the request, so rows built from the response already
        // see the current text.
        adapter.setEditString(searchKeyword);

        // The body carries the keyword under "name", plus page and a fixed size of 20; e.g. after
        // three load-more calls it sends page 4, size 20.
        Map map = new HashMap();
        map.put("name", searchKeyword);
        map.put("page", page);
        map.put("size", 20);

        String apiKey = ConfigApi.getInstance().elevatorRealTimeData;

        HttpRequest.getInstance().post(this, apiKey, map, new HttpResponse<ApiRes<ElevatorControlListBean>>() {
            @Override
            public void onSuccess(ApiRes<ElevatorControlListBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    ElevatorControlListBean pageModel = response.getData();
                    List<ElevatorControlListBean.Records> list = pageModel.getRecords();
                    // An empty page ends paging: on page 1 the list is cleared, on later pages the
                    // rows already shown stay.
                    if (list == null || list.isEmpty()) {
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        // Page 1 replaces whatever the previous query left; later pages append.
                        if (page == 1) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    // A failed response takes the same fallback as an empty one: the list is
                    // cleared only on page 1, and paging stops.
                    if (page == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
                if (page == 1) {
                    adapter.submitList(Collections.emptyList());
                }
                mBinding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onFinished() {
                // This runs after both success and error, so the refresh indicator stops on every
                // outcome.
                finishRefresh(mBinding.refreshLayout);
            }
        });
    }

    public final void openDetail(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // This reads from the field adapter, not the callback parameter of the same name.
        ElevatorControlListBean.Records data = this.adapter.getItem(position);
        if (data == null) return;

        Intent intent = new Intent(getContext(), ElevatorControlDetailActivity.class);
        intent.putExtra("id", data.getId());
        intent.putExtra("name", data.getName());
        startActivity(intent);
    }
}
