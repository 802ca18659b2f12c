/*
 * Shows a paged list of parts orders requested with status 3, with pull-to-refresh, load-more, and
 * a tap on a row opening the order details screen. onMyRefresh resets paging and asks for page 1,
 * while onLoadMore asks for the next page only while the loaded count mCurrentCounter is below the
 * server total TOTAL_COUNTER. The response callback empties the adapter and mOrderBeanList on page
 * 1, appends each page's records to both, and passes the total to EmptyViewUtils to choose the
 * visible view. The list reloads on every onResume and on each OrderEvent from EventBus; the
 * fragment registers in init and unregisters in onDestroy.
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
import com.bit.elevator.modle.personcenter.order.event.OrderEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配件维保之待派单
 */
public class SendOutOrderFragment extends BaseFragment {

    /**
     * Holds the shown rows; it is filled through addItems and emptied only when a page-1 response
     * succeeds.
     */
    private OrderAdapter adapter;
    /**
     * Wraps the row adapter for LRecyclerView; item clicks and change notices go through this
     * wrapper.
     */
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
     * Total reported by the server, compared with mCurrentCounter to decide whether load-more
     * sends another request.
     */
    private int TOTAL_COUNTER = 0;
    private static final int PAGE_SIZE = 30;
    /**
     * One-based page for the next request; after a refresh it is 1, and the first load-more makes
     * it 2.
     */
    private int PAGE_INDEX = 1;
    private View viewEmpty,viewOrderEmpty;
    /**
     * Copy of the loaded records, kept parallel to the adapter's rows; both click handlers read
     * the order id from here by position.
     */
    private List<OrderListBean.RecordsBean> mOrderBeanList =new ArrayList<>();

    /**
     * The index is stored in the arguments under ARG_SECTION_NUMBER; this class does not read it
     * back.
     */
    public static SendOutOrderFragment newInstance(int index) {
        SendOutOrderFragment fragment = new SendOutOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View view) {
        // Subscribes onDataSynEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        viewLoadmoreFoot = view.findViewById(R.id.view_loadmore_foot);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        viewEmpty = view.findViewById(R.id.view_empty);
        viewOrderEmpty = view.findViewById(R.id.view_order_empty);
        TextView tvRefurbish = viewEmpty.findViewById(R.id.bt_network_refurbish);
        // The retry button on the error view reloads page 1 and hides that view before the
        // response comes back.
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
                // With a total of 75, page 2 is asked for after 30 rows and page 3 after 60; at 75
                // no request is sent, the footer is hidden and the layout is marked as having no
                // more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX = 1 + PAGE_INDEX;
                    getPartsOrderList(3, PAGE_INDEX, PAGE_SIZE);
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
        // Opens details only when the record at that position has a non-empty id, which is passed
        // as the "ID" extra.
        mLRecyclerViewAdapter.setOnItemClickListener((itemView, position) -> {
            if (mOrderBeanList!=null&&mOrderBeanList.get(position)!=null&&!TextUtils.empty(mOrderBeanList.get(position).getId())){
                Intent intent=new Intent(mActivity,OrderDetailsActivity.class);
                intent.putExtra("ID",mOrderBeanList.get(position).getId());
                startActivity(intent);
            }

        });
        // A tap on a row's inner control opens the same details screen; the type argument is not
        // used.
        adapter.setOnItemGoodClickListener((position, type) -> {
            if (mOrderBeanList!=null&&mOrderBeanList.get(position)!=null&&!TextUtils.empty(mOrderBeanList.get(position).getId())){
                Intent intent=new Intent(mActivity,OrderDetailsActivity.class);
                intent.putExtra("ID",mOrderBeanList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Only the counters and footer are reset here; the old rows stay on screen until a successful
     * page-1 response clears them.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getPartsOrderList(3, PAGE_INDEX, PAGE_SIZE);
    }

    /**
     * page is captured by the callback, so the handler knows which page it answers even after
     * PAGE_INDEX has changed.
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
                    // Page 1 replaces rather than appends, so both lists are cleared and the total
                    // reset to 0 before new records go in.
                    if (page == 1) {
                        adapter.clear();
                        mOrderBeanList.clear();
                        TOTAL_COUNTER = 0;
                        notifyDataSetChanged();
                    }
                    // When the total is 0, nothing is added and TOTAL_COUNTER keeps the 0 set
                    // above, which lets EmptyViewUtils show the empty view.
                    if (response.succeed().getTotal() > 0) {
                        TOTAL_COUNTER = response.succeed().getTotal();
                        mOrderBeanList.addAll(response.succeed().getRecords());
                        addItems(response.succeed().getRecords());
                        notifyDataSetChanged();
                    }
                } else {
                    // A failed later page is asked for again by the next load-more.
                    if (page > 1) {
                        // If page 3 fails, the index drops back to 2, and the next load-more
                        // raises it to 3 again.
                        PAGE_INDEX = page - 1;
                    } else {
                        // A failed refresh keeps the rows shown, so the paging goes on after them.
                        mCurrentCounter = mOrderBeanList.size();
                        // With 45 rows kept, the count becomes 45 and the index 45 / 30 = 1 by
                        // integer division.
                        PAGE_INDEX = mCurrentCounter / PAGE_SIZE;
                    }
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
                // Runs after success and failure alike, with the total as it stands after this
                // response.
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, viewEmpty,viewOrderEmpty,mRecyclerView);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Ends both the refresh and the load-more animation, whichever gesture started the
                // request, and clears the no-more-data flag so load-more can fire again.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }

    private void addItems(List<OrderListBean.RecordsBean> listBeans) {
        // The count grows by the rows received, not by PAGE_SIZE, so a short last page brings it
        // level with the total.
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so the list is current again after returning from the details
        // screen.
        onMyRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where onMyRefresh can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(OrderEvent event) {
      onMyRefresh();
    }
}
