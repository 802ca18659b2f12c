/*
 * Lists order records requested with status 4 in a pull-to-refresh list, fetched from
 * ApiRequest.getPartsOrderList 30 rows at a time. The first showing, a pull-down and the retry
 * button all call onMyRefresh, which resets the paging and requests page 1. Load-more requests the
 * next page only while the loaded count is below the server's total. The response callback sets
 * the total and the loaded count and fills OrderAdapter and mOrderBeanList in step, and onEnd
 * stops the indicators afterwards. A tap on a row or on its button opens OrderDetailsActivity with
 * that record's ID.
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
 * 我的订单--待评价
 */
public class CompleteOrderFragment extends BaseFragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private View viewLoadmoreFoot;
    /**
     * Belongs to this instance, as do the total and loaded count. onMyRefresh resets the page and
     * count.
     */
    private int PAGE_INDEX = 1;
    /**
     * Rows per request; after a failed refresh the loaded count is divided by it to get the page
     * to continue from.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * Server total, overwritten by each successful response; load-more ends once mCurrentCounter
     * reaches it.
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
     * Mirrors the adapter's items in order, because both are cleared on page 1 and receive each
     * page's records together; click handlers look records up here by row position.
     */
    private List<OrderListBean.RecordsBean> mOrderBeanList = new ArrayList<>();

    public static CompleteOrderFragment newInstance(int sectionNumber) {
        CompleteOrderFragment fragment = new CompleteOrderFragment();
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
        // Reloads page 1 and hides the error view straight away, without waiting for the response.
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
                // Example: with a total of 40, page 1 loads 30, so page 2 is requested; it brings
                // the count to 40 and the next gesture takes the else branch.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    // The page is raised before the request is sent; the failure branch of the
                    // callback lowers it again.
                    PAGE_INDEX += 1;
                    getPartsOrderList(4, PAGE_INDEX, PAGE_SIZE);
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
            // Opens the details screen only if the record at that position exists and has a
            // non-empty ID.
            if (mOrderBeanList != null && mOrderBeanList.get(position) != null && !TextUtils.empty(mOrderBeanList.get(position).getId())) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("ID", mOrderBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        //列表评价按钮点击跳转订单详情
        adapter.setOnItemGoodClickListener((position, state) -> {
            // Same check and destination as a row click; state is ignored here.
            if (mOrderBeanList != null && mOrderBeanList.get(position) != null && !TextUtils.empty(mOrderBeanList.get(position).getId())) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("ID", mOrderBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * TOTAL_COUNTER stays as it was until a response overwrites it; the rows on screen are cleared
     * only when page 1 succeeds.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getPartsOrderList(4, PAGE_INDEX, PAGE_SIZE);
    }

    /**
     * Both calls in this class pass status 4, so refresh and load-more pages share one status;
     * pageIndex is captured for the callback.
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
                    // Only page 1 clears; clearing the adapter and mOrderBeanList together keeps
                    // row positions matching.
                    if (pageIndex == 1) {
                        adapter.clear();
                        mOrderBeanList.clear();
                    }
                    TOTAL_COUNTER = response.succeed().getTotal();
                    // With a total of zero nothing is appended, so a successful page 1 leaves an
                    // empty list.
                    if (response.succeed().getTotal() > 0) {
                        mOrderBeanList.addAll(response.succeed().getRecords());
                        addItems(response.succeed().getRecords());
                        notifyDataSetChanged();
                    }
                } else {
                    // On failure the list and counters stay as they were; a failed later page is
                    // asked for again by the next load-more.
                    if (pageIndex > 1) {
                        PAGE_INDEX = pageIndex - 1;
                    } else {
                        // A failed refresh keeps the rows shown, so the paging goes on after them.
                        mCurrentCounter = mOrderBeanList.size();
                        // Example: with 60 rows shown, 60 / 30 gives page 2, so the next load-more
                        // requests page 3.
                        PAGE_INDEX = mCurrentCounter / PAGE_SIZE;
                    }
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
                // Called on success and failure alike, once the counters are final, so it sees the
                // current total.
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, viewEmpty, viewOrderEmpty, mRecyclerView);
            }
            @Override
            public void onEnd() {
                // Ends both the refresh and load-more indicators and resets the no-more-data state
                // that onLoadMore may have set.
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
        // mCurrentCounter counts the rows appended since the last refresh.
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
        // Triggers the first load; init itself makes no request.
        onMyRefresh();
    }
}
