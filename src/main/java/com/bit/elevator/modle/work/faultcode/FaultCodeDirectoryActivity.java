/*
 * Lists fault-code categories fetched from the server in a pull-to-refresh list. The first load
 * runs in initViews and each pull reloads the same request. Tapping a category opens
 * FaultCodeSearchActivity with that category's name and type. A successful response replaces the
 * adapter's list, and a failed one only shows a toast.
 */
package com.bit.elevator.modle.work.faultcode;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityFaultCodeDirectoryBinding;
import com.bit.elevator.modle.work.bean.faultcode.FaultCodeTypeBean;
import com.bit.elevator.modle.work.faultcode.adapter.FaultCodeTypeAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Objects;

public class FaultCodeDirectoryActivity extends BaseBindingActivity<ActivityFaultCodeDirectoryBinding> {

    public FaultCodeTypeAdapter typeAdapter;

    @NonNull
    @Override
    public ActivityFaultCodeDirectoryBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityFaultCodeDirectoryBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText("故障代码");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        // The click listener is set before the adapter is attached, so taps work from the first
        // shown item.
        typeAdapter = new FaultCodeTypeAdapter();
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        binding.recyclerList.setAdapter(typeAdapter);

        binding.refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is offered, because the request returns every category at once
        // with no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        loadFaultTypes();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTypeItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FaultCodeTypeBean bean = typeAdapter.getItem(position);
        // Guards against a position with no item, for example if the list changed between tap and
        // lookup.
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(this, FaultCodeSearchActivity.class);
        // The keys "name" and "type" must match what FaultCodeSearchActivity reads.
        intent.putExtra("name", bean.getFaultTypeName());
        intent.putExtra("type", bean.getFaultType());
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadFaultTypes();
    }

    private void loadFaultTypes() {
        // Only checks that the ConfigApi singleton exists, throwing NullPointerException if it
        // does not; the result is not used.
        Objects.requireNonNull(ConfigApi.getInstance());
        // Posts with a null body, because this endpoint takes no parameters.
        HttpRequest.getInstance().post(this, "/v1/faultReportRule/getFaultType", null
                , new HttpResponse<ApiListRes<FaultCodeTypeBean>>() {
                    @Override
                    public void onSuccess(ApiListRes<FaultCodeTypeBean> response) {
                        if (response.isSuccess()) {
                            // A null or empty list skips submitList, so the items already shown
                            // stay in place after such a refresh.
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                typeAdapter.submitList(response.getData());
                            }
                        } else {
                            // A response that arrives but reports failure shows the server's
                            // message instead of changing the list.
                            ToastUtil.Companion.getInstance().showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.Companion.getInstance().showToast(message);
                    }

                    @Override
                    public void onFinished() {
                        // Passes the refresh layout to the base class's finishRefresh in
                        // onFinished, which is kept apart from the success and error callbacks.
                        finishRefresh(binding.refreshLayout);
                    }
                });
    }
}
