/*
 * Shows a paged list of parts orders requested with status 1, using the same refresh, load-more
 * and tap-to-details flow as its sibling fragment. onMyRefresh resets paging and asks for page 1,
 * onLoadMore asks for the next page while mCurrentCounter is below TOTAL_COUNTER, and the response
 * callback appends records to both the adapter and mOrderBeanList. Unlike the sibling, it does not
 * subscribe to EventBus and loads automatically only once, when the fragment first becomes
 * visible. Afterwards the list is reloaded only by a pull gesture or the retry button on the error
 * view.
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
 * 配件维保之待接单
 */
public class TakingOrderFragment extends BaseFragment {

    /**
     * Holds the shown rows; it is cleared on a successful page-1 response and filled through
     * addItems.
     */
    private OrderAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private LRecyclerView mRecyclerView;
    private View viewLoadmoreFoot;
    private static final String ARG_SECTION_NUMBER = "section_number";
    private SmartRefreshLayout refreshLayout;
    /**
     * These counters belong to this instance of the fragment; onMyRefresh resets the page index
     * and the loaded count.
     */
    private int mCurrentCounter = 0;
    /**
     * Set from every successful response, so a later page can also change the total used by
     * load-more.
     */
    private int TOTAL_COUNTER = 0;
    private static final int PAGE_SIZE = 30;
    /**
     * One-based page for the next request; a refresh sets it to 1 and each allowed load-more adds
     * one.
     */
    private int PAGE_INDEX = 1;
    private View viewEmpty,viewOrderEmpty;
    /**
     * Parallel copy of the loaded records; the click handlers look up the order id here by the row
     * position.
     */
    private List<OrderListBean.RecordsBean> mOrderBeanList=new ArrayList<>();

    public static TakingOrderFragment newInstance(int index) {
        TakingOrderFragment fragment = new TakingOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        viewLoadmoreFoot = view.findViewById(R.id.view_loadmore_foot);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        viewEmpty = view.findViewById(R.id.view_empty);
        viewOrderEmpty = view.findViewById(R.id.view_order_empty);
        TextView tvRefurbish = viewEmpty.findViewById(R.id.bt_network_refurbish);
        // Retry reloads page 1 and hides the error view before the response arrives.
        tvRefurbish.setOnClickListener(v -> {
            onMyRefresh();
            viewEmpty.setVisibility(View.GONE);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With a total of 40, the first load-more asks for page 2 because 30 is less than
                // 40; once 40 rows are loaded, no request is sent and the layout is marked as
                // having no more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX = 1 + PAGE_INDEX;
                    getPartsOrderList(1, PAGE_INDEX, PAGE_SIZE);
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }
        });
        adapter = new OrderAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Details open only for a record with a non-empty id, which is sent as the "ID" extra.
        mLRecyclerViewAdapter.setOnItemClickListener((itemView, position) -> {
            if (mOrderBeanList!=null&&mOrderBeanList.get(position)!=null&&!TextUtils.empty(mOrderBeanList.get(position).getId())){
                Intent intent=new Intent(mActivity,OrderDetailsActivity.class);
                intent.putExtra("ID",mOrderBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        // The row's inner control leads to the same details screen; its type argument is ignored.
        adapter.setOnItemGoodClickListener((position, type) -> {
            if (mOrderBeanList!=null&&mOrderBeanList.get(position)!=null&&!TextUtils.empty(mOrderBeanList.get(position).getId())){
                Intent intent=new Intent(mActivity,OrderDetailsActivity.class);
                intent.putExtra("ID",mOrderBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Resets the counters and removes the footer, then asks for page 1; the rows are replaced only
     * when that response succeeds.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getPartsOrderList(1, PAGE_INDEX, PAGE_SIZE);
    }

    /**
     * The callback keeps the requested page, so it can tell a refresh from a load-more whatever
     * PAGE_INDEX holds later.
     */
    private void getPartsOrderList(Integer status, int page, int size) {
        OrderListPar par = new OrderListPar();
        par.setPage(page);
        par.setSize(size);
        par.setStatus(status);
        ApiRequest.getInstance().getPartsOrderList(par, new DefineCallback<OrderListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<OrderListBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    // No change notice is sent here; the view is told to redraw only after records
                    // have been added below.
                    if (page == 1) {
                        adapter.clear();
                        mOrderBeanList.clear();
                    }
                    // The total is recorded even when it is 0; rows are added only when the
                    // server reports at least one record.
                    TOTAL_COUNTER = response.succeed().getTotal();
                    if (response.succeed().getTotal() > 0) {
                        mOrderBeanList.addAll(response.succeed().getRecords());
                        addItems(response.succeed().getRecords());
                        notifyDataSetChanged();
                    }
                } else {
                    // A failed later page is asked for again by the next load-more.
                    if (page > 1) {
                        // A failed page 2 sets the index back to 1, so the next load-more asks for
                        // page 2 again.
                        PAGE_INDEX = page - 1;
                    } else {
                        // A failed refresh keeps the rows shown, so the paging goes on after them.
                        mCurrentCounter = mOrderBeanList.size();
                        // With 30 rows kept, the count becomes 30 and the index 30 / 30 = 1, so
                        // the next load-more asks for page 2.
                        PAGE_INDEX = mCurrentCounter / PAGE_SIZE;
                    }
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
                // Chooses among the error view, the empty-order view and the list from the
                // response and the current total, on success and on failure.
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, viewEmpty,viewOrderEmpty,mRecyclerView);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops both the refresh and load-more indicators and resets the no-more-data
                // flag, so a later load-more gesture is handled again.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }

    private void addItems(List<OrderListBean.RecordsBean> listBeans) {
        // Adds the number of rows actually received, so a short final page makes the count equal
        // the total.
        mCurrentCounter += listBeans.size();
        adapter.addAll(listBeans);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_order;
    }

    /**
     * 加载数据
     */
    @Override
    protected void onFragmentFirstVisible() {
        // Only the first time the fragment becomes visible; later reloads come from the pull
        // gesture or the retry button.
        onMyRefresh();
    }

}
