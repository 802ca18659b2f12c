/*
 * Lists projects page by page so the user can pick one. Results come 20 at a time. Page 1 is
 * replaced and gets an extra 所有项目 row at the top, while later pages are appended. Tapping a row
 * posts a StatisticsEvent with the row's id and name plus the index passed in, then closes the
 * screen. The choice therefore goes back through EventBus rather than an activity result.
 */
package com.bit.elevator.modle.work.statistics;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySelectProjectBinding;
import com.bit.elevator.modle.work.bean.ProjectBean;
import com.bit.elevator.modle.work.statistics.adapter.SelectProjectAdapter;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 切换项目界面
 */
public class SelectProjectActivity extends BaseBindingActivity<ActivitySelectProjectBinding> {

    public String projectName;
    public String projectId; //当前项目id

    //列表信息
    public SelectProjectAdapter adapter;
    /**
     * This is static, so its value is shared by every instance and survives between openings.
     * resetAndLoad sets it back to 1 before the first request.
     */
    public static int page = 1;

    //页面索引 随选择事件返回
    public int index;


    @Override
    public void initIntent(Intent intent) {
        if (intent == null) return;
        projectName = intent.getStringExtra("projectName");
        projectId = intent.getStringExtra("projectId");
        // Sent back unchanged in the selection event. It defaults to 0.
        index = intent.getIntExtra("index", 0);
    }

    @NotNull
    @Override
    public ActivitySelectProjectBinding getViewBinding(@NotNull LayoutInflater inflater) {
        return ActivitySelectProjectBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("切换项目");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        // The passed name is shown only when a project id was passed as well.
        if (projectId != null) {
            binding.tvContent.setText(projectName);
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request, and onError lowers it again if the request
                // fails.
                page += 1;
                getHouseList();
            }
        });

        adapter = new SelectProjectAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerList.setAdapter(adapter);
        resetAndLoad();
    }

    private void onBackClick(View view) {
        this.finish();
    }

    //选中 发送event 由my/index 参数发生变动
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectBean.RecordsBean item = this.adapter.getItem(position);
        // A null item ends the handler without posting anything or closing.
        if (item == null) return;
        // Example: choosing the 所有项目 row sends its name along with whatever id a freshly built
        // RecordsBean holds, since none is set on it.
        StatisticsEvent event = new StatisticsEvent(true);
        event.setIndex(index);
        event.setProjectId(item.getId());
        event.setProjectName(item.getProjectName());
        // The event is posted to the default bus and the screen closes right after, so any
        // subscriber has to live outside this activity.
        EventBus.getDefault().post(event);
        this.finish();
    }

    //第一次和刷新 重置页数并加载
    public final void resetAndLoad() {
        page = 1;
        // Turns load-more back on after an earlier empty or failed page disabled it.
        binding.refreshLayout.setEnableLoadMore(true);
        getHouseList();
    }


    private void getHouseList() {
        String url = ConfigApi.getInstance().houseList;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        HttpRequest.getInstance().post(SelectProjectActivity.this, url, map, new HttpResponse<ApiRes<ProjectBean>>() {
            @Override
            public void onSuccess(ApiRes<ProjectBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<ProjectBean.RecordsBean> records = res.getData().getRecords();

                    // A null list becomes empty, so page 1 still shows the 所有项目 row.
                    if (records == null) records = new ArrayList<>();

                    if (page == 1) {
                        ProjectBean.RecordsBean allProjectBean = new ProjectBean.RecordsBean();
                        allProjectBean.setProjectName("所有项目");

                        // The extra row is added only on page 1, so it appears once at the top
                        // after each refresh.
                        records.add(0, allProjectBean);
                        adapter.submitList(records);
                    } else {
                        adapter.addAll(records);
                        // Only an empty later page turns load-more off. An empty page 1 leaves it
                        // on.
                        if (records.isEmpty()) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    }
                } else {
                    //防止全部清空
                    if (page == 1) {
                        // On failure, page 1 shows an empty list with no 所有项目 row either.
                        adapter.submitList(Collections.emptyList());
                    }
                    //显示 无更多
                    binding.refreshLayout.setEnableLoadMore(false);
                    // Shows the server's message, both for failed responses and for successful
                    // ones with no data.
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                // Network errors show a toast and step a load-more page back. The list is left as it was.
                if (page > 1) page -= 1;
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                // Passes the refresh layout to the base class finishRefresh once the request ends,
                // whatever the outcome.
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}
