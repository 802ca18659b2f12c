/*
 * Lists the payment-log records of one bill in pages of 20 and lets each record be confirmed. The
 * first load and pull-to-refresh go through reloadFromFirstPage, which resets the page counter and
 * re-enables load-more, while load-more bumps the shared pageNumber before loadRecords reads it.
 * The response callbacks read that same counter to choose between replacing and appending the
 * list, and to roll back a failed page. Confirming a record through the adapter callback posts the
 * confirmation and, on success, reloads from the first page.
 */
package com.bit.elevator.modle.work.receipt;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityReceiptsDetailsBinding;
import com.bit.elevator.modle.work.bean.receipt.ReceiptBean;
import com.bit.elevator.modle.work.bean.receipt.ReceiptFlowListBean;
import com.bit.elevator.modle.work.receipt.adapter.ReceiptDetailsMoreAdapter;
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

public class ReceiptDetailsMoreActivity extends BaseBindingActivity<ActivityReceiptsDetailsBinding> {

    /**
     * Bill id from the "id" extra, sent as the billId parameter with every page request.
     */
    public String billId;

    /**
     * 1-based page number. The response callbacks read it when the response arrives, so it must
     * still hold the page that was requested.
     */
    public int pageNumber = 1;

    public ReceiptDetailsMoreAdapter adapter;

    @Override
    public void handleIntent(Intent intent) {
        billId = intent.getStringExtra("id");
    }

    @NonNull
    @Override
    public ActivityReceiptsDetailsBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityReceiptsDetailsBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("收款明细");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFromFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request, and onError undoes it. A failed page 3
                // therefore leaves pageNumber at 2, and the next load-more asks for page 3 again.
                pageNumber++;
                loadRecords();
            }
        });

        adapter = new ReceiptDetailsMoreAdapter();
        // The adapter calls confirmPayment with a record's payment-log id, amount and remark.
        adapter.setCallback(this::confirmPayment);
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.recyclerView.setAdapter(adapter);

        reloadFromFirstPage();
    }

    private void onBackClicked(View v) {
        finish();
    }

    public void reloadFromFirstPage() {
        pageNumber = 1;
        // Re-enabled here because an empty page or a failed result turns load-more off until the
        // next reload.
        binding.refreshLayout.setEnableLoadMore(true);
        loadRecords();
    }

    public final void loadRecords() {
        String url = ConfigApi.getInstance().maintenanceBillPaymentLogsPage;
        Map<String, Object> params = new HashMap<>();
        params.put("billId", billId);
        params.put("page", pageNumber);
        params.put("size", 20);
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ReceiptFlowListBean>>(){
            @Override public void onSuccess(ApiRes<ReceiptFlowListBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    List<ReceiptFlowListBean.RecordsBean> records = response.getData().getRecords();
                    // A null or empty page ends paging. On page 1 it also clears the list, while
                    // on later pages the existing rows stay and only load-more is switched off.
                    if (records == null || records.isEmpty()) {
                        // 明确处理空数据或最后一页
                        if (pageNumber == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    // 正常添加数据
                    if (pageNumber == 1) {
                        // Page 1 replaces the whole list; later pages append to it.
                        adapter.submitList(records);
                    } else {
                        adapter.addAll(records);
                    }
                } else {
                    // API返回失败
                    if (pageNumber == 1) {
                        // A failed API result is handled like an empty page and stops load-more.
                        // Unlike onError, it does not roll back pageNumber.
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override public void onError(String errorCode) {
                // Only pages above 1 are rolled back, so the counter never drops below 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }

            }

            @Override public void onFinished() {
                // Hands the refresh layout to finishRefresh at the end of each request, whatever
                // the outcome.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * 确认收款
     */
    public final void confirmPayment(String paymentLogId, double payments, String checkRemark) {

        // The amount is sent as the double the adapter supplied, and the remark is passed through
        // unchanged.
        String url = ConfigApi.getInstance().maintenanceBillPaymentLogConfirm;
        Map<String, Object> params = new HashMap<>();
        // 付款登记记录id
        params.put("paymentLogId", paymentLogId);
        // 确认金额
        params.put("payments", payments);
        // 备注

        params.put("checkRemark", checkRemark);
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ReceiptBean>>() {
            @Override
            public void onSuccess(ApiRes<ReceiptBean> response) {
                // Only a successful result shows the toast and reloads from page 1, which replaces
                // the list and re-enables load-more. Failures leave the list as it is.
                if (response.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("确认成功");
                    // 刷新数据
                    reloadFromFirstPage();
                }
            }

            @Override
            public void onError(String errorCode) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

}
