/*
 * Shows the fault records for one elevator declaration as a pull-to-refresh list that pages
 * through the server by cursor. handleIntent stores the declaration id and time window. initView
 * wires the refresh layout and adapter and loads the first page. Every load goes through
 * getDataList, which posts the query and then either replaces or appends adapter rows. lastItemId
 * holds the paging state: empty means the next response is a first page, otherwise it holds the id
 * of the last row received and is sent so the server continues after it.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityPropertyRecordBinding;
import com.bit.elevator.modle.work.bean.TerminalRecordListBean;
import com.bit.elevator.modle.work.repair.adapter.TerminalRecordAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

// 故障信息
public class TerminalRecordActivity extends BaseBindingActivity<ActivityPropertyRecordBinding> {

    public TerminalRecordAdapter adapter;
    public String elevatorDeclareId;
    /**
     * Paging cursor. resetAndLoad sets it to "" before each first-page load, and the success path
     * calls isEmpty() on it, so it must not be null by then.
     */
    public String lastItemId;
    /**
     * Zero is the getLongExtra default when the extra is absent; it means no bound, and the
     * matching query parameter is left out.
     */
    public long startTime;
    public long endTime;

    @Override
    public void handleIntent(Intent intent) {
        if(intent == null) return;
        elevatorDeclareId = intent.getStringExtra("elevatorDeclareId");
        startTime = intent.getLongExtra("elevator_declare_start_time",0);
        endTime = intent.getLongExtra("elevator_declare_time",0);
    }

    @NotNull
    @Override
    public ActivityPropertyRecordBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityPropertyRecordBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("故障信息");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No cursor means no page has arrived yet, so there is nothing to continue from;
                // load more is switched off instead of sending another first-page request.
                if (!TextUtils.isEmpty(lastItemId)) {
                    getDataList();
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });

        adapter = new TerminalRecordAdapter();
        binding.recyclerList.setAdapter(adapter);
        resetAndLoad();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void resetAndLoad() {
        // Clearing the cursor first makes the next success replace the list rather than append to
        // it. Load more is re-enabled because an earlier empty page may have turned it off.
        lastItemId = "";
        binding.refreshLayout.setEnableLoadMore(true);
        getDataList();
    }

    private void getDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("elevatorDeclareId", elevatorDeclareId);
        if (startTime != 0) {
            // The lower bound sent is startTime minus 300000, so 1,000,000 becomes 700,000;
            // endTime is sent unchanged.
            map.put("startTime", startTime - 300000);
        }
        if (endTime != 0) {
            map.put("endTime", endTime);
        }
        map.put("size", 10);
        if (!TextUtils.isEmpty(lastItemId)) {
            map.put("lastItemId", lastItemId);
        }

        String url = ConfigApi.getInstance().elevatorDeclareItems;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiListRes<TerminalRecordListBean>>() {
            @Override
            public void onSuccess(ApiListRes<TerminalRecordListBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    List<TerminalRecordListBean> list = response.getData();
                    if (list != null && !list.isEmpty()) {
                        // This check runs before the cursor is updated below: empty means a first
                        // page, so the list is replaced, otherwise rows are appended. With size
                        // 10, a full page moves the cursor to the tenth row's id. A short page
                        // still leaves load more on, and the following empty page turns it off.
                        if (TextUtils.isEmpty(lastItemId)) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                        lastItemId = list.get(list.size() - 1).getId();
                    } else {
                        // Empty or failed results clear the list only on a first page, so rows
                        // already shown stay when a later page comes back empty.
                        if (lastItemId.isEmpty()) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    if (lastItemId.isEmpty()) {
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String message) {
                // Errors only show a toast; the cursor and load-more state are unchanged, so the
                // same page can be requested again.
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                // Runs after success and error alike, ending the refresh or load-more animation.
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}
