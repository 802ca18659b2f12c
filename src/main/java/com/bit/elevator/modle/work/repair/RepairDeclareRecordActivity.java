/*
 * Shows the paged record list for one repair declaration, whose id arrives in the launching intent
 * under "repair_id". The first display and pull-to-refresh reset to page 1, load-more advances the
 * page, and both paths end in getDataList, which posts declareId, page and a fixed size of 20.
 * Each reply is checked against the page it was sent for. Page 1 replaces the adapter contents and
 * later pages append, while an empty or failed reply switches load-more off until the next
 * refresh.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.repair.RepairRecordListBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityPropertyRecordBinding;
import com.bit.elevator.modle.work.repair.adapter.RepairDeclareRecordAdapter;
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

import org.jetbrains.annotations.NotNull;

public class RepairDeclareRecordActivity extends BaseBindingActivity<ActivityPropertyRecordBinding> {

    public String declareId;
    public int page = 1;
    public RepairDeclareRecordAdapter adapter;

    @Override
    public void handleIntent(Intent intent) {
        // With a null intent declareId stays null, and getDataList then sends that null under
        // "declareId".
        if (intent == null) return;
        declareId = intent.getStringExtra("repair_id");
    }

    @NotNull
    @Override
    public ActivityPropertyRecordBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityPropertyRecordBinding.inflate(inflater);
    }

    @Override
    public void init() {
        binding.titleBarView.setTvTitleText("报修记录");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshFromFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the requestPage captured in
                // getDataList holds the new number.
                page++;
                getDataList();
            }
        });
        adapter = new RepairDeclareRecordAdapter();
        binding.recyclerList.setAdapter(adapter);
        refreshFromFirstPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void refreshFromFirstPage() {
        page = 1;
        // Re-enabled here because an earlier empty, failed or errored reply switches load-more
        // off.
        binding.refreshLayout.setEnableLoadMore(true);
        getDataList();
    }

    private void getDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("declareId", declareId);
        map.put("page", page);
        map.put("size", 20);
        // Captures the page this request is for, because page can move on before the reply
        // arrives; e.g. a slow page-2 reply that lands after a refresh has reset page to 1 has
        // requestPage 2, fails the check in onSuccess and is ignored.
        final int requestPage = page;
        HttpRequest.getInstance().post(this, ConfigApi.getInstance().declareRecordList, map, new HttpResponse<ApiRes<RepairRecordListBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairRecordListBean> res) {
                if (requestPage != page) {
                    return;
                }
                if (!res.isSuccess() || res.getData() == null) {
                    // Only a first-page failure clears the list; on later pages the rows already
                    // shown stay in place.
                    if (page == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                List<RepairRecordListBean.RecordsBean> records = res.getData().getRecords();
                if (records == null || records.isEmpty()) {
                    if (page == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                // A response for a page other than the one last requested is dropped above.
                if (page == 1) {
                    adapter.submitList(records);
                } else {
                    adapter.addAll(records);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
                // Load-more stays off until refreshFromFirstPage turns it back on.
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onFinished() {
                // The indicators are stopped here rather than in onSuccess, so the early returns
                // there need not do it themselves.
                finishRefreshLayout(binding.refreshLayout);
            }
        });
    }
}
