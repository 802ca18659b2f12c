/*
 * Shows the user's repair records in pages of six, with pull-to-refresh and load-more. onMyRefresh
 * resets the paging state and fetches page 1. Load-more asks for the next page only while fewer
 * items are loaded than the server's total. A page-1 reply empties the lists before its rows are
 * appended. A failed reply steps the page index back and hands the empty-state choice to
 * EmptyViewUtils.
 */
package com.bit.elevator.modle.work.fastrepair;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.repair.RepairRecordBean;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairRecordActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView titlebarview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_loadmore_foot)
    View viewLoadmoreFoot;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_network_refurbish)
    TextView btNetworkRefurbish;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * Number of records requested per page.
     */
    private static final int PAGE_SIZE = 6;
    /**
     * These counters belong to this instance of the activity. onMyRefresh resets PAGE_INDEX and mCurrentCounter, while TOTAL_COUNTER keeps the last server total until
     * a response replaces it.
     */
    private int PAGE_INDEX = 1;
    private int TOTAL_COUNTER;
    private int mCurrentCounter;

    /**
     * List handed to the adapter when it is built; rows are later shown through list, and this one
     * is only cleared.
     */
    private List<RepairRecordBean.RecordsBean> datas = new ArrayList<>();
    private CommonRvAdapter<RepairRecordBean.RecordsBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Holds every page loaded since the last refresh and is passed whole to the adapter.
     */
    private List<RepairRecordBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_repair_record;
    }

    @Override
    protected void init() {
        titlebarview.setTvTitleText("记录");
        titlebarview.setLeftOnClickListener(v ->  finish());
        // The retry button on the network error view reloads from page 1 and hides that view.
        networkEmptyView.findViewById(R.id.bt_network_refurbish).setOnClickListener(v -> {
            onMyRefresh();
            networkEmptyView.setVisibility(View.GONE);});
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with a total of 14: after two pages the counter is 12, so page 3 is
                // requested; once it reaches 14, the next pull ends with no more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getRepairRecordList();
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }
        });
        adapter = new CommonRvAdapter<RepairRecordBean.RecordsBean>(mActivity, R.layout.item_repair_record, datas) {
            @Override
            public void convert(ViewHolderRv rv, RepairRecordBean.RecordsBean dataBean, int position) {
                rv.setText(R.id.tv_elevator_name,dataBean.getElevatorName());
                rv.setText(R.id.tv_elevator_register_cede,dataBean.getRegisterCode());
                rv.setText(R.id.tv_elevator_category,dataBean.getElevatorTypeName());
                rv.setText(R.id.tv_house_name,dataBean.getCommunityName());
                rv.setText(R.id.tv_fault_date,TimeUtils.stampToDateWithHm(dataBean.getFaultDate()));
                rv.setText(R.id.tv_house_building,dataBean.getBuildName());
                rv.setText(R.id.tv_repair_reason,dataBean.getCauseFailure());
                rv.setText(R.id.tv_repair_describe,dataBean.getFaultDescription());
            }
        };
        // The LRecyclerView is given the wrapper, not the CommonRvAdapter itself.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        onMyRefresh();
    }
    private void onMyRefresh() {
        // Reset before the request, so the reply sees page 1 and clears the old rows.
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        getRepairRecordList();
    }

    private void getRepairRecordList() {
        Map<String,Object> map = new HashMap<>();
        map.put("page",PAGE_INDEX);
        map.put("size",PAGE_SIZE);
        ApiRequest.getInstance().repairRecordList(JSON.toJSONString(map),new DefineCallback<RepairRecordBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<RepairRecordBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // PAGE_INDEX is read when the reply arrives, not when the request was sent.
                    if (PAGE_INDEX == 1) {
                        adapter.cleanData();
                        datas.clear();
                        list.clear();
                    }
                    if (response.succeed() != null) {
                        if(response.succeed().getRecords() != null ){
                            // The total is updated only when the reply carries a record list.
                            TOTAL_COUNTER = response.succeed().getTotal();
                            List<RepairRecordBean.RecordsBean> RecordsBeanList = response.succeed().getRecords();
                            if (RecordsBeanList != null && RecordsBeanList.size() > 0) {
                                addItems(RecordsBeanList);
                            }
                        }
                    }

                } else {
                    // Stepping back lets the next load-more retry the same page: page 3 fails, the
                    // index returns to 2, and the next pull asks for 3 again.
                    if (PAGE_INDEX > 1) {
                        PAGE_INDEX--;
                    }
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                    // Passes the response, the last known total and the candidate views to
                    // EmptyViewUtils.
                    EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, networkEmptyView, emptyView, recyclerView);

                }
            }
            @Override
            public void onEnd() {
                super.onEnd();
                // Checked because unbinding sets refreshLayout to null. Both spinners are stopped
                // whichever started the request, and setNoMoreData(false) lifts the no-more-data
                // state that load-more may have set.
                if(refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }
    private void addItems(List<RepairRecordBean.RecordsBean> RecordsBeanList) {
        // The running count across pages, compared with TOTAL_COUNTER in onLoadMore.
        mCurrentCounter += RecordsBeanList.size();
        list.addAll(RecordsBeanList);
        adapter.setData(list);
        if (networkEmptyView != null) {
            networkEmptyView.setVisibility(View.GONE);
        }
    }
}
