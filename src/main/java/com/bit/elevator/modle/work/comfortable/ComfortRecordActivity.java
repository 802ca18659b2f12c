/*
 * Shows a paged list of comfort test records for one elevator and opens a result screen when a
 * record is tapped. parseIntent reads the elevator id, and init sets up the title bar, the
 * pull-to-refresh layout and the adapter before running the first load. refresh resets to page 1
 * and re-enables load-more, while load-more advances the page first; both end in getComfortRecord,
 * which posts elevatorId, page and a size of 20. The response handler replaces the list on page 1,
 * appends on later pages, and turns load-more off when a page comes back empty or is rejected.
 */
package com.bit.elevator.modle.work.comfortable;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityComfortRecordBinding;
import com.bit.elevator.modle.work.bean.ComfortRecordBean;
import com.bit.elevator.modle.work.comfortable.adapter.ComfortRecordAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 舒适度检测记录
 */
public class ComfortRecordActivity extends BaseBindingActivity<ActivityComfortRecordBinding> {

    public String elevatorId;
    public ComfortRecordAdapter adapter;
    /**
     * Static, so one page counter is shared by every instance of this activity; it holds the page
     * the next or in-flight request asks for, starting at 1.
     */
    public static int currentPage = 1;

    @Override
    public void parseIntent(@Nullable Intent intent) {
        super.parseIntent(intent);
        if (intent == null) {
            return;
        }
        // Reads from getIntent() rather than the parameter; elevatorId stays null if the extra is
        // absent and is then sent as null in each request.
        elevatorId = getIntent().getStringExtra("com.bit.elevator.work_elevator_id");
    }

    @NotNull
    @Override
    public ActivityComfortRecordBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityComfortRecordBinding.inflate(layoutInflater);
    }

    @Override
    public void init() {
        // 标题栏
        binding.titleBarView.setTvTitleText("检测记录");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);
        // 刷新布局
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so getComfortRecord sends the next page
                // number; the callbacks step it back when that page fails.
                currentPage++;
                getComfortRecord();
            }
        });
        // 记录
        adapter = new ComfortRecordAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setStateView(AdapterUtil.getEmptyView(this, "没有舒适度检测记录~"));
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        // 网络加载
        refresh();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
        // 打开测试结果
        ComfortRecordBean.RecordsBean result = adapter.getItem(pos);
        if (result == null) {
            return;
        }
        Intent intent = new Intent(this, TestResultActivity.class);
        // The whole record bean is sent under the elevator id key, so TestResultActivity receives
        // the record, not an id; putExtra requires the bean to be Serializable or Parcelable.
        intent.putExtra("com.bit.elevator.work_elevator_id", result);
        startActivity(intent);
    }

    private void refresh() {
        currentPage = 1;
        // Load-more has to be switched back on here because an earlier empty or rejected page
        // turns it off.
        binding.refreshLayout.setEnableLoadMore(true);
        getComfortRecord();
    }

    private void getComfortRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("elevatorId", elevatorId);
        map.put("page", currentPage);
        map.put("size", 20);
        String url = ConfigApi.getInstance().elevatorComfortDataPage;

        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<ComfortRecordBean>>() {

            @Override
            public void onSuccess(ApiRes<ComfortRecordBean> data) {
                if (data.isSuccess() && data.getData() != null) {
                    List<ComfortRecordBean.RecordsBean> warningBeans = data.getData().getRecords();
                    if (warningBeans != null && !warningBeans.isEmpty()) {
                        // 加载下一页时追加数据到列表
                        if (currentPage == 1) {
                            adapter.submitList(warningBeans);
                        } else {
                            adapter.addAll(warningBeans);
                        }
                    } else {
                        // Paging stops only on an empty page, not a short one: 45 records at 20
                        // per page fill pages 1 to 3, and page 4 comes back empty and turns
                        // load-more off while keeping the rows.
                        if (currentPage == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    if (currentPage == 1) {
                        adapter.submitList(Collections.emptyList());
                    } else {
                        // A rejected later page steps the counter back so it matches the pages
                        // shown; a rejected page 3 leaves currentPage at 2.
                        currentPage--;
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // A transport error rolls back only pages above 1 and leaves load-more enabled, so
                // the user can retry the same page.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // Stops the refresh and load-more indicators once the request ends.
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}
