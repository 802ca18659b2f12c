/*
 * Lists order records in a pull-to-refresh list. They are requested with a null status from
 * ApiRequest.getPartsOrderList, 30 rows at a time. The first showing, a pull-down and the retry
 * button all go through onMyRefresh, which resets the paging and asks for page 1. Load-more asks
 * for the next page only while fewer rows are loaded than the server's total. The response
 * callback updates the total and the loaded count and fills OrderAdapter and mOrderBeanList
 * together, and onEnd then stops the indicators. Tapping a row or its button opens
 * OrderDetailsActivity with that record's ID.
 */
package com.bit.elevator.modle.personcenter.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.bean.personcenter.OrderListBean;
import com.bit.elevator.modle.personcenter.beanpar.OrderListPar;
import com.bit.elevator.modle.personcenter.order.OrderDetailsActivity;
import com.bit.elevator.modle.personcenter.order.adapter.OrderAdapter;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单--全部
 *
 */
public class AllOrderFragment extends BaseFragment {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private View viewLoadmoreFoot;
    /**
     * Paging state belongs to this instance. onMyRefresh resets PAGE_INDEX and mCurrentCounter.
     */
    private int PAGE_INDEX = 1;
    /**
     * Rows asked for per request; a failed refresh also divides the loaded count by it to find the
     * page to go on from.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * Total reported by the server, replaced on every successful response; load-more stops once
     * mCurrentCounter reaches it.
     */
    private int TOTAL_COUNTER = 0;
    private int mCurrentCounter = 0;
    private LRecyclerView mRecyclerView;
    private View viewEmpty;
    private View viewOrderEmpty;
    private OrderAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * Kept in the same order as the adapter's items, since both are cleared on page 1 and given
     * each page's records together; the click handlers read it by row position.
     */
    private List<OrderListBean.RecordsBean> mOrderBeanList = new ArrayList<>();

    public static AllOrderFragment newInstance(int sectionNumber) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        viewLoadmoreFoot = view.findViewById(R.id.view_loadmore_foot);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        viewEmpty = view.findViewById(R.id.view_empty);
        viewOrderEmpty = view.findViewById(R.id.view_order_empty);
        TextView btNetworkRefurbish = viewEmpty.findViewById(R.id.bt_network_refurbish);
        // Reloads from page 1 and hides the error view at once, before the response arrives.
        btNetworkRefurbish.setOnClickListener(v -> {
            onMyRefresh();
            viewEmpty.setVisibility(View.GONE);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with a total of 75, pages 1 and 2 bring the count to 60, so page 3 is
                // asked for; after it the count is 75 and the else branch reports no more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX += 1;
                    getPartsOrderList(null, PAGE_INDEX, PAGE_SIZE);
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }
        });
        //RecyclerView
        adapter = new OrderAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mLRecyclerViewAdapter.setOnItemClickListener((itemView, position) -> {
            // Opens the details screen only when the record at that position and its ID are both
            // present.
            if (mOrderBeanList != null && mOrderBeanList.get(position) != null && !TextUtils.empty(mOrderBeanList.get(position).getId())) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("ID", mOrderBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        //立即评价跳转订单详情
        adapter.setOnItemGoodClickListener((position, state) -> {
            // Same check and target as a row click; the state argument is not read.
            if (mOrderBeanList != null && mOrderBeanList.get(position) != null && !TextUtils.empty(mOrderBeanList.get(position).getId())) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("ID", mOrderBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * TOTAL_COUNTER keeps its old value until the response replaces it, and the shown rows are
     * cleared only when page 1 succeeds.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getPartsOrderList(null, PAGE_INDEX, PAGE_SIZE);
    }

    /**
     * Both callers in this class pass a null status; pageIndex is captured, so the callback knows
     * which page it answers.
     */
    private void getPartsOrderList(Integer status, int pageIndex, int pageSize) {
        OrderListPar par = new OrderListPar();
        par.setPage(pageIndex);
        par.setSize(pageSize);
        par.setStatus(status);
        ApiRequest.getInstance().getPartsOrderList(par, new DefineCallback<OrderListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<OrderListBean, HttpEntity> response) {
                OrderListBean result = response.succeed();
                if (response.isSucceed() && result != null) {
                    // Page 1 replaces the rows and later pages append; clearing both lists
                    // together keeps their positions aligned.
                    if (pageIndex == 1) {
                        adapter.clear();
                        mOrderBeanList.clear();
                    }
                    TOTAL_COUNTER = response.succeed().getTotal();
                    // A total of zero appends nothing, so a successful page 1 then leaves the list
                    // empty.
                    if (response.succeed().getTotal() > 0) {
                        mOrderBeanList.addAll(response.succeed().getRecords());
                        addItems(response.succeed().getRecords());
                        notifyDataSetChanged();
                    }
                } else {
                    // A failed request leaves the loaded list and counters unchanged; a failed
                    // later page is asked for again by the next load-more.
                    if (pageIndex > 1) {
                        PAGE_INDEX = pageIndex - 1;
                    } else {
                        // A failed refresh keeps the rows shown, so the paging goes on after them.
                        mCurrentCounter = mOrderBeanList.size();
                        // Example: with 45 rows shown, 45 / 30 gives page 1, so the next load-more
                        // asks for page 2.
                        PAGE_INDEX = mCurrentCounter / PAGE_SIZE;
                    }
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
                // Runs on both branches, after the counters are settled, so it gets the latest
                // total along with the response.
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, viewEmpty, viewOrderEmpty, mRecyclerView);
            }

            @Override
            public void onEnd() {
                // Stops both the refresh and load-more indicators and clears the no-more-data
                // state that onLoadMore's else branch may have set.
                super.onEnd();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                }

            }
        });
    }

    private void addItems(List<OrderListBean.RecordsBean> list) {
        // Keeps mCurrentCounter equal to the rows appended since the last refresh.
        mCurrentCounter += list.size();
        adapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * 延迟加载
     */
    @Override
    protected void onFragmentFirstVisible() {
        // Starts the first load; init sends no request of its own.
        onMyRefresh();
    }
}
