/*
 * Shows the maintenance bills of one status as a paged list with pull-to-refresh and load-more.
 * initView wires the refresh layout and the adapter, registers with EventBus and starts the first
 * load. Both refresh and the load-more listener go through loadData, which posts billStatus, page
 * and a size of 10, then fills the adapter. The page field is shared by the listeners and the
 * async callback, so its value when the response arrives decides whether records replace the list
 * or are appended. A successful CountNumEvent reloads from page one.
 */
package com.bit.elevator.modle.work.receipt.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentReceiptsManageBinding;
import com.bit.elevator.modle.news.eventbus.CountNumEvent;
import com.bit.elevator.modle.work.bean.receipt.ReceiptListBean;
import com.bit.elevator.modle.work.receipt.ReceiptDetailsActivity;
import com.bit.elevator.modle.work.receipt.adapter.ReceiptAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiptsManageFragment extends BaseBindingFragment<FragmentReceiptsManageBinding> {

    /**
     * Sent as billStatus and passed to the adapter's constructor, so it must be set before
     * initView runs; newInstance sets it right after construction.
     */
    public int status;
    /**
     * One-based page index: refresh resets it to 1, load-more increments it before requesting, and
     * a failed request rolls it back.
     */
    public int page = 1;

    public ReceiptAdapter adapter;





    public ReceiptsManageFragment() {
    }


    public static ReceiptsManageFragment newInstance(int status) {
        ReceiptsManageFragment fragment = new ReceiptsManageFragment();
        fragment.setStatus(status);
        return fragment;
    }

    public void setStatus(int status) {
        this.status = status;
    }




    @Override
    public void initView() {

        getBinding().refreshLayout.setOnRefreshListener((layout) -> {
            refresh();

        });

        // Increments before loading so the request asks for the next page; if that request fails,
        // onError undoes it (page 3 fails, page returns to 2, and the next scroll asks for 3
        // again).
        getBinding().refreshLayout.setOnLoadMoreListener((layout) -> {
            page++;
            loadData();
        });
        adapter = new ReceiptAdapter(status);
        getBinding().recyclerList.setAdapter(adapter);
        // Opens the detail screen with the record id under "id"; a position with no item is
        // ignored.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ReceiptListBean.RecordsBean item = adapter.getItem(i);
            if (item == null) {
                return;
            }

            Intent intent = new Intent(getLifecycleActivity(), ReceiptDetailsActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
        // The empty layout appears whenever the adapter holds no rows, for example after page one
        // is replaced by an empty list.
        adapter.setStateViewLayout(getContext(), R.layout.layout_empty_receipt);
        adapter.setStateViewEnable(true);


        // Paired with the unregister in onDestroy so that events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().register(this);

        refresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }



    /**
     * Delivered on the main thread because refresh touches the refresh layout and then the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(CountNumEvent event) {
        if (event.isSuccess()) {
            refresh();
        }
    }


    /**
     * Re-enables load-more because an empty or failed page switches it off, and a new first page
     * may have more after it.
     */
    public void refresh(){
        page=1;
        getBinding().refreshLayout.setEnableLoadMore(true);
        loadData();
    }

    public final void loadData() {
        String url = ConfigApi.getInstance().maintenanceBillPage;
        Map<String, Object> params = new HashMap<>();
        params.put("billStatus", status);
        params.put("page", page);
        params.put("size", 10);
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ReceiptListBean>>() {
            @Override
            public void onSuccess(ApiRes<ReceiptListBean> support) {
                if (support.isSuccess() && support.getData() != null) {
                    // A non-empty page 1 replaces the list, so stale rows from before a refresh
                    // disappear; later pages append.
                    if (support.getData().getRecords() != null && !support.getData().getRecords().isEmpty()) {
                        if (page == 1) {
                            adapter.submitList(support.getData().getRecords());
                        } else {
                            adapter.addAll(support.getData().getRecords());
                        }
                    } else {
                        // An empty page means there is nothing further, so load-more is switched
                        // off; on page 1 the list is also cleared.
                        if (page == 1) {
                            adapter.submitList(new ArrayList<>());

                        }
                        getBinding().refreshLayout.setEnableLoadMore(false);
                    }
                } else {

                    // A server-side failure is treated like the end of data: page 1 is cleared,
                    // load-more is disabled, and the server message is shown.
                    if (page == 1) {
                        adapter.submitList(new ArrayList<>());

                    }
                    getBinding().refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(support.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                // Guarded so page never drops below 1 when the first page fails.
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {
                // Runs after success or error, so the refresh or load-more indicator always stops.
                finishRefresh(getBinding().refreshLayout);
            }
        });

    }

    @NonNull
    @Override
    public FragmentReceiptsManageBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentReceiptsManageBinding.inflate(inflater);
    }
}
