/*
 * Lists order records requested with status 2 in a pull-to-refresh list, loaded from
 * ApiRequest.getPartsOrderList in pages of 30. A pull-down, the retry button and the first showing
 * all use onMyRefresh, which resets paging and requests page 1. Load-more fetches the following
 * page only while fewer rows are loaded than the server's total. The response callback stores the
 * total and the loaded count and adds each page to OrderAdapter and mOrderBeanList together, and
 * onEnd then stops the indicators. Tapping a row or its button opens OrderDetailsActivity with the
 * record's ID.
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
 * 待接单
 */
public class DispatchingOrderFragment extends BaseFragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    private View viewLoadmoreFoot;

    /**
     * These paging values belong to this instance. onMyRefresh resets the page and loaded count.
     */
    private int PAGE_INDEX = 1;
    /**
     * Page size for every request; a failed refresh also divides the loaded count by it to pick
     * the page to resume from.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * Total from the last successful response; load-more stops when mCurrentCounter reaches it.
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
     * Same records in the same order as the adapter, since both are cleared on page 1 and receive
     * each page together; clicks index it by row position.
     */
    private List<OrderListBean.RecordsBean> mOrderBeanList = new ArrayList<>();

    public static DispatchingOrderFragment newInstance(int sectionNumber) {
        DispatchingOrderFragment fragment = new DispatchingOrderFragment();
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
        // Reloads from page 1 and hides the error view immediately, before any response arrives.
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
                // Example: with a total of 31, page 1 loads 30 and page 2 is fetched; the count
                // becomes 31, and the next gesture reports no more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    // Raised before sending; if the request fails, the callback puts it back.
                    PAGE_INDEX += 1;
                    getPartsOrderList(2, PAGE_INDEX, PAGE_SIZE);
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
            // Opens the details screen only when the record at that position and its ID are
            // present.
            if (mOrderBeanList != null && mOrderBeanList.get(position) != null && !TextUtils.empty(mOrderBeanList.get(position).getId())) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("ID", mOrderBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        // The button inside a row leads to the same details screen under the same check; state is
        // not used.
        adapter.setOnItemGoodClickListener((position, state) -> {
            if (mOrderBeanList != null && mOrderBeanList.get(position) != null && !TextUtils.empty(mOrderBeanList.get(position).getId())) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("ID", mOrderBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * TOTAL_COUNTER keeps its value until the response replaces it, and the rows on screen are
     * cleared only if page 1 succeeds.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getPartsOrderList(2, PAGE_INDEX, PAGE_SIZE);
    }

    /**
     * Both callers here pass status 2, so every page uses the same status; pageIndex is captured
     * so the callback knows which page it handles.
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
                    // Page 1 replaces the content while later pages append; clearing both lists
                    // keeps positions aligned.
                    if (pageIndex == 1) {
                        adapter.clear();
                        mOrderBeanList.clear();
                    }
                    TOTAL_COUNTER = response.succeed().getTotal();
                    // A total of zero appends nothing, leaving an empty list after a successful
                    // page 1.
                    if (response.succeed().getTotal() > 0) {
                        mOrderBeanList.addAll(response.succeed().getRecords());
                        addItems(response.succeed().getRecords());
                        notifyDataSetChanged();
                    }
                } else {
                    // A failure leaves the shown list and counters unchanged; a failed later page
                    // is asked for again by the next load-more.
                    if (pageIndex > 1) {
                        PAGE_INDEX = pageIndex - 1;
                    } else {
                        // A failed refresh keeps the rows shown, so the paging goes on after them.
                        mCurrentCounter = mOrderBeanList.size();
                        // Example: with 30 rows shown, 30 / 30 gives page 1, so the next load-more
                        // asks for page 2.
                        PAGE_INDEX = mCurrentCounter / PAGE_SIZE;
                    }
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
                // Runs on both branches after the counters are settled, so it receives the latest
                // total together with the response.
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, viewEmpty, viewOrderEmpty, mRecyclerView);
            }
            @Override
            public void onEnd() {
                // Stops both the refresh and load-more indicators and clears any no-more-data
                // state set by onLoadMore's else branch.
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
        // mCurrentCounter tracks the rows appended since the last refresh.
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
        // Begins the first load; init sends no request.
        onMyRefresh();
    }
}
