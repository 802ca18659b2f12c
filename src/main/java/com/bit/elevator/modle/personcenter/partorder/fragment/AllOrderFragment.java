/*
 * Shows one tab of the user's part orders, loaded page by page from the order list endpoint and
 * filtered by the status index passed to newInstance. Pull-to-refresh resets pageNum to 1, and
 * load-more increases it before fetching. fetchOrders reads pageNum both to build the request and
 * to decide whether the results replace the adapter's list or extend it. Tapping an order opens
 * PartOrderDetailsActivity with that order's id.
 */
package com.bit.elevator.modle.personcenter.partorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.personcenter.OrderListBean;
import com.bit.elevator.databinding.FragmentPartOrderBinding;
import com.bit.elevator.modle.personcenter.partorder.PartOrderDetailsActivity;
import com.bit.elevator.modle.personcenter.partorder.adapter.PartOrderAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllOrderFragment extends BaseBindingFragment<FragmentPartOrderBinding> {

    /**
     * Argument key that newInstance writes and initView reads; its value becomes the status
     * filter.
     */
    public static final String KEY_SECTION_NUMBER = "section_number";

    /**
     * Status filter taken from the arguments. Zero or below sends no status parameter, so every
     * order is requested.
     */
    public int status;
    public PartOrderAdapter adapter;
    /**
     * 1-based index of the page requested most recently, shared by the listeners, fetchOrders and
     * its callbacks.
     */
    public int pageNum=1;

    /**
     * initView reads the index stored here, so a fragment made without this factory has no
     * arguments and fails in getArguments().getInt.
     */
    public static AllOrderFragment newInstance(int index) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public @NonNull FragmentPartOrderBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return FragmentPartOrderBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // This must run before refresh() below, because fetchOrders reads status.
        status = getArguments().getInt(KEY_SECTION_NUMBER);
        AllOrderFragment allOrderFragment = this;
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                allOrderFragment.refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum goes up before the request, and onError rolls it back. For example, from
                // page 2 load-more asks for page 3; if that fails, pageNum returns to 2.
                int page = getPageNum() + 1;
                setPageNum(page);
                fetchOrders();
            }
        });


        adapter = new PartOrderAdapter();
        // Every row tap and every nested-item tap from the adapter ends here.
        adapter.setListener(bean -> {
            openDetails(bean);
        });
        getBinding().recyclerList.setAdapter(adapter);
        refresh();
    }


    private void openDetails(OrderListBean.RecordsBean bean) {
        if (bean == null) {
            return;
        }

        Intent intent = new Intent(getContext(), PartOrderDetailsActivity.class);
        // The order id is passed under the extra key "ID".
        intent.putExtra("ID", bean.getId());
        startActivity(intent);
    }


    /**
     * The page is reset to 1 first, so the results go through submitList rather than being passed to addAll.
     */
    private void refresh() {
        pageNum=1;
        // Turns load-more back on, since an empty or failed page may have switched it off.
        getBinding().refreshLayout.setEnableLoadMore(true);
        fetchOrders();
    }

    private void fetchOrders() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        // The page size is fixed at 20 records per request.
        params.put("size", 20);
        if (status > 0) {
            params.put("status", status);
        }

        HttpRequest.getInstance().post(this, "/v1/unitOrder/list/my", params, new HttpResponse<ApiRes<OrderListBean>>() {
            @Override
            public void onSuccess(ApiRes<OrderListBean> bean) {

                // The response can arrive after the fragment is detached; in that case the binding
                // and adapter are left alone.
                if (!isAdded()) {
                    return;
                }
                if (bean.isSuccess()  && bean.getData()!=null) {
                    List<OrderListBean.RecordsBean> records = bean.getData().getRecords();

                    // An empty or missing page clears the list only when it is page 1, and on any
                    // page calls setEnableLoadMore(false).
                    if (records == null || records.isEmpty()) {
                        if (getPageNum()==1){
                            adapter.submitList(Collections.emptyList());
                        }
                        getBinding().refreshLayout.setEnableLoadMore(false);

                    } else {
                        // Page 1 goes through submitList, and later pages go through addAll.
                        if (getPageNum()==1) {
                            adapter.submitList(records);
                        } else {
                            adapter.addAll(records);
                        }
                    }
                } else {
                    // A failed response or missing data is handled like an empty page: page 1 is
                    // cleared and load-more stops.
                    if (getPageNum()==1){
                        adapter.submitList(Collections.emptyList());
                    }
                    getBinding().refreshLayout.setEnableLoadMore(false);
                }

            }

            @Override
            public void onError(String err) {
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. A failed page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.Companion.getInstance().showToast(err);
            }

            @Override
            public void onFinished() {
                // Gives the refresh layout to the base class's finishRefresh once the request
                // completes.
                finishRefresh(getBinding().refreshLayout);
            }
        });
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
