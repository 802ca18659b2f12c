/*
 * Shows a pull-to-refresh list in a RecyclerView, filled twenty entries at a time from data built
 * locally, and opens VideoPlayerActivity when a row is tapped. init wires the title bar, the empty
 * and network-error views, the refresh and load-more callbacks and the adapter, then starts the
 * first load. A refresh clears the stored list and the adapter before loading again, while a
 * load-more appends another page to both. The page index and item counter are static, so every
 * instance of the activity shares them.
 */
package com.bit.elevator.modle.work.video;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.video.adapter.VideoAdapter;
import com.bit.elevator.view.FrameAnimationImageView;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表
 */
public class VideoListActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;

    @BindView(R.id.last_refresh_time)
    TextView lastRefreshTime;

    @BindView(R.id.listview_header_text)
    LinearLayout listviewHeaderText;

    @BindView(R.id.iv_header_arrow)
    FrameAnimationImageView ivHeaderArrow;

    @BindView(R.id.listview_header_content)
    RelativeLayout listviewHeaderContent;

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.bt_network_refurbish)
    TextView btNetworkRefurbish;

    @BindView(R.id.ll_foot_loading)
    LinearLayout llFootLoading;

    @BindView(R.id.tv_foot_msg)
    TextView tvFootMsg;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.network_empty_view)
    View networkEmptyView;

    @BindView(R.id.view_load_more_foot)
    View viewLoadMoreFoot;

    /**
     * Number of entries each getList call appends.
     */
    private static final int PAGE_SIZE = 20;

    private static int PAGE_INDEX = 1;

    private static int TOTAL_COUNTER;

    private VideoAdapter adapter;

    /**
     * Counts entries added since the last refresh: 20 after onMyRefresh, then 40 after one
     * load-more, 60 after two.
     */
    private static int mCurrentCounter;
    private List<String> list = new ArrayList<>();


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void init() {

        // 设置标题栏相关信息
        titleBarView.setTvTitleText("视频列表");
        titleBarView.setLeftOnClickListener(v -> finish());

        TextView reBack = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        // Retrying reloads the first page and then hides the network error view.
        reBack.setOnClickListener(v -> {
            onMyRefresh();
            networkEmptyView.setVisibility(View.GONE);
        });

        // Found inside emptyView, so the text set belongs to that view; this local hides the bound
        // tvContent field.
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("暂无视频");



        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // Load-more appends another page without resetting the counter or the stored list.
               getList();
            }
        });

        adapter = new VideoAdapter(mActivity);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // 点击事件
        adapter.setOnItemClickListener((view, position) -> {
            // Every row opens the same activity with a bare intent; position is not passed on.
            Intent intent = new Intent(mActivity, VideoPlayerActivity.class);
            startActivity(intent);
        });



        // Must come after the adapter is created, since onMyRefresh calls adapter.clear().
        onMyRefresh();

    }


    /**
     * Resets the counter and page index and empties both the stored list and the adapter, so the
     * next page replaces what was shown instead of extending it.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        list.clear();
        adapter.clear();
        getList();
    }

    /**
     * Builds a page of PAGE_SIZE identical strings, appends it to list and to the adapter, then
     * ends whichever refresh or load-more animation is running.
     */
    private void getList() {
        List<String> page = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE; i++) {
            page.add("11");
        }
        list.addAll(page);
        addItems(page);

        // refreshLayout is null once the view binding has been cleared, and this check skips the
        // layout calls in that case.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Keeps load-more available after every page, so the list can keep growing.
            refreshLayout.setNoMoreData(false);
        }
    }



    /**
     * Advances mCurrentCounter by the page size, e.g. from 20 to 40, before handing the entries to
     * the adapter.
     */
    private void addItems(List<String> newEntries) {
        mCurrentCounter += newEntries.size();
        adapter.addAll(newEntries);

    }
}
