/*
 * Pages through the payment log of one bill and shows it in a list with pull-to-refresh and
 * load-more. The bill id and type come from the launching intent. First open and refresh reset to
 * page 1, and load-more raises page before requesting. loadDetails posts billId, page and size 20,
 * then replaces the list on page 1 and appends on later pages. An empty or failed page 1 clears
 * the list so the empty view shows, and any empty or failed page turns load-more off until the
 * next refresh.
 */
package com.bit.elevator.modle.work.statistics;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityReceiptStatisticsDetailsBinding;
import com.bit.elevator.modle.work.bean.receipt.ReceiptStatisticsDetailsBean;
import com.bit.elevator.modle.work.statistics.adapter.ReceiptStatisticsDetailsAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收款统计明细界面（通过 billId查询 返回详情）
 */
public class ReceiptStatisticsDetailsActivity extends BaseBindingActivity<ActivityReceiptStatisticsDetailsBinding> {

    public String billId;
    //单据类型
    public int billType;

    //列表
    public ReceiptStatisticsDetailsAdapter adapter;
    /**
     * The 1-based number of the last requested page. It changes before a request is sent and is
     * stepped back on error.
     */
    public int page = 1;


    @Override
    public void initIntent(Intent intent) {
        if (intent == null) return;
        billId = intent.getStringExtra("billId");
        // A missing type defaults to 1.
        billType = intent.getIntExtra("billType", 1);
    }

    @NonNull
    @Override
    public ActivityReceiptStatisticsDetailsBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityReceiptStatisticsDetailsBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("明细");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                loadDetails();
            }
        });

        // billType is only handed to the adapter; it is not sent with the request.
        adapter = new ReceiptStatisticsDetailsAdapter(billType);
        // The adapter shows this view when the list is empty, e.g. after page 1 comes back with no
        // rows.
        adapter.setStateView(getEmptyView());
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        resetAndLoad();
    }

    private void onBackClick(View view) {
        this.finish();
    }

    private void resetAndLoad() {
        page = 1;
        // Turns load-more back on after an earlier empty or failed page switched it off.
        binding.refreshLayout.setEnableLoadMore(true);
        loadDetails();
    }

    private View getEmptyView() {
        // The view is inflated with no parent, so layout parameters set on its root element are
        // not applied.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_content);
        textView.setText("你没有收款明细哦~");
        return emptyView;
    }

    public void loadDetails() {
        String url = ConfigApi.getInstance().maintenanceBillUnpaidPaymentLogList;
        Map<String, Object> map = new HashMap<>();
        map.put("billId", billId);
        // The page size is fixed at 20.
        map.put("page", page);
        map.put("size", 20);
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiListRes<ReceiptStatisticsDetailsBean>>() {
            @Override
            public void onSuccess(ApiListRes<ReceiptStatisticsDetailsBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<ReceiptStatisticsDetailsBean> data = res.getData();
                    if (!data.isEmpty()) {
                        // Page 1 replaces the list and later pages append, so a refresh never
                        // duplicates rows.
                        if (page == 1) {
                            adapter.submitList(data);
                        } else {
                            adapter.addAll(data);
                        }
                    } else {
                        //防止全部清空
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        //显示 无更多
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    //防止全部清空
                    if (page == 1) {
                        // A failed response on page 1 clears the list. On a later page, the rows
                        // already loaded stay.
                        adapter.submitList(Collections.emptyList());
                    }
                    //显示 无更多
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            // Errors show the message and roll back a load-more page. The refresh indicator is stopped only in onFinished.
            @Override
            public void onError(String message) {
                // Example: a failed load of page 3 steps back to 2, so the next load-more asks for
                // page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page -= 1;
                }
                Toast.makeText(ReceiptStatisticsDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                // Passes the refresh layout to the base class finishRefresh once the request ends.
                finishRefresh(binding.refreshLayout);
            }
        });
    }


}
