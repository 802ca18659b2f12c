/*
 * Shows a paged list of maintenance tasks for one of several filters chosen by the workType
 * argument, with pull-to-refresh and load-more handled by SmartRefreshLayout. A refresh resets the
 * paging state and calls getMaintainList, which builds a request from the current page and the
 * filter. On success, each page is status-adjusted by MaintainListCacheUtil, appended to the
 * adapter, and stored under a key made from the request JSON. On failure, the page stored under
 * that key is used instead. mCurrentCounter and TOTAL_COUNTER decide whether load-more fetches
 * another page, and refreshComplete stops the indicators after every request.
 */
package com.bit.elevator.modle.work.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.modle.work.beanpar.MaintainListBeanPar;
import com.bit.elevator.modle.work.maintain.adapter.MaintainAdapter;
import com.bit.elevator.modle.work.maintain.utils.MaintainListCacheUtil;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Calendar;
import java.util.List;

/**
 * 保养
 */
public class MaintainFragment extends BaseFragment {
    /**
     * Paging state is per instance, so each MaintainFragment keeps its own page index, loaded
     * count, total and adapter.
     */
    private int mCurrentCounter;
    private int PAGE_INDEX = 1;
    /**
     * Number of rows asked for per request. With a server total of 45, pages 1, 2 and 3 bring
     * mCurrentCounter to 20, 40 and 45, and the next load-more stops.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Total from the last successful response. A failed request leaves the previous value in
     * place.
     */
    private int TOTAL_COUNTER;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private MaintainAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_load_more_foot)
    View viewLoadMoreFoot;
    @BindView(R.id.rc_view)
    LRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    /**
     * Chooses the filter in getMaintainList: 0, 1 and 2 set different status, plan-time and
     * overdue fields, and any other value sends only page and size.
     */
    public int workType;
    private boolean isCache =false;

    /**
     * The filter travels in the arguments Bundle, so init reads it back even when the system
     * recreates the fragment from its arguments.
     */
    public static MaintainFragment newInstance(int workType) {
        MaintainFragment fragment = new MaintainFragment();
        Bundle args = new Bundle();
        args.putInt("workType", workType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            workType = arguments.getInt("workType");
        }

        TextView buttonView = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        // Retrying from the network-error view restarts at page 1 and hides that view until the
        // new response decides which view to show.
        buttonView.setOnClickListener(v -> {
            onMyRefresh();
            networkEmptyView.setVisibility(View.GONE);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Another page is requested only while fewer rows are loaded than the server
                // total. Otherwise the footer switches to its no-more-data state.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getMaintainList();
                    viewLoadMoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    viewLoadMoreFoot.setVisibility(View.GONE);
                }
            }
        });

        adapter = new MaintainAdapter();
        // Wraps the list adapter so LRecyclerView can manage header and footer views, and change
        // notifications go through this wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void onFragmentFirstVisible() {
        onMyRefresh();
    }

    /**
     * 刷新
     */
    private void onMyRefresh() {
        // Counters are reset before the request so the load-more check starts from zero. The list
        // is emptied so page 1 replaces the old rows instead of extending them.
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        if (adapter != null) adapter.submitList(null);
        getMaintainList();
    }


    /**
     * 维保
     */
    private void getMaintainList() {
        //获取日历
        Calendar instance = Calendar.getInstance();
        MaintainListBeanPar par = new MaintainListBeanPar();
        par.setPage(PAGE_INDEX);
        par.setSize(PAGE_SIZE);

        switch (workType) {

            case 0:
                //本日任务
                long startDayTime = TimeUtils.getDayFisrtTime(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
                long endDayTime = TimeUtils.getDayLastTime(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
                par.setFinishedStatus(0);
                par.setStartPlanTime(startDayTime);
                par.setEndPlanTime(endDayTime);
                break;

            case 1:
                //本周
                long fristTime = TimeUtils.getWeekFisrtTime(instance, 0);
                long lastTime = TimeUtils.getWeekLastTime(instance, 6);
                par.setFinishedStatus(1);
                par.setStartPlanTime(fristTime);
                par.setEndPlanTime(lastTime);
                break;

            //逾期未完成
            case 2:
                par.setFinishedStatus(0);
                par.setOverdue(1);
                break;

            default:
                break;

        }

        ApiRequest.getInstance().maintenanceMyList(par, new DefineCallback<MaintainListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<MaintainListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    if (response.succeed() != null) {
                        // The total is stored even when the page has no records, so an empty page
                        // still updates what load-more and the empty view compare against.
                        TOTAL_COUNTER = response.succeed().getTotal();
                        if (response.succeed().getRecords() != null && response.succeed().getRecords().size() > 0) {
                            //请求到的数据需要替换状态
                            MaintainListBean maintainListBean = MaintainListCacheUtil.getInstance(mActivity).replaceMaintainListStatus(response.succeed());
                            addItems(maintainListBean.getRecords());
                            notifyDataSetChanged();
                            // The key is the JSON of par, which includes the page and, for types 0
                            // and 1, plan-time bounds computed from the current Calendar. A stored
                            // page is found again only when the same page and the same bounds are
                            // computed.
                            MaintainListCacheUtil.getInstance(mActivity).saveList(new Gson().toJson(par),maintainListBean);
                        }
                    }
                } else {
                    //请求失败时读取缓存
                    MaintainListBean cacheBean = MaintainListCacheUtil.getInstance(mActivity).getListByParKey(new Gson().toJson(par));
                    MaintainListBean tempBean;
                    tempBean = MaintainListCacheUtil.getInstance(mActivity).replaceMaintainListStatus(cacheBean);
                    if (tempBean != null) {
                        addItems(tempBean.getRecords());
                        notifyDataSetChanged();
                    } else {
                        // With nothing usable cached, a failed load-more steps the page back so
                        // the next load-more asks for the same page again; page 1 stays at 1.
                        if (PAGE_INDEX > 1) PAGE_INDEX--;
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
                // unbind nulls the bound views, so a response arriving after that returns here
                // before touching any view.
                if (null == recyclerView) return;
                //设置空布局数据
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, recyclerView);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // onEnd calls refreshComplete for success and failure alike, so both indicators
                // stop even when the request failed.
                refreshComplete();
            }
        });

    }

    /**
     * 刷新加载完成
     */
    private void refreshComplete() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // The no-more-data state is cleared after every request, and onLoadMore checks the
            // counters again on the next attempt.
            refreshLayout.setNoMoreData(false);
        }
    }


    /**
     * 添加数据
     */
    private void addItems(List<MaintainListBean.Records> list) {
        if (list != null && adapter != null) {
            // Counts every row added, fresh or cached; onLoadMore compares this count with
            // TOTAL_COUNTER.
            mCurrentCounter += list.size();
            adapter.addAll(list);
        }
    }

    /**
     * This notifies the adapter that belongs to this instance.
     */
    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_work_tasks;
    }
}
