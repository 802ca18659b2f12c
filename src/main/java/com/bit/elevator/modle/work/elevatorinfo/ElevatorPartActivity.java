/*
 * Lists the replaced parts recorded for one elevator, 20 records per request, on the list screen
 * that ElevatorBaseActivity provides. getDataList builds a plain map from the inherited pageIndex,
 * startTime, endTime and elevatorId, and posts it to the unitReplacePage endpoint. On page 1 the
 * response replaces the adapter contents, and on later pages it is appended. The title bar's
 * filter button opens SelectTimeActivity for a time range, and its back button closes the screen.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.view.View;

import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.RenewalPartBean;
import com.bit.elevator.modle.work.renewalpart.adapter.RenewalPartAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
电梯配件
 */
public class ElevatorPartActivity extends ElevatorBaseActivity {
    /**
     * Built in setupViews. Every callback of getDataList writes to it, so it has to exist before
     * the first response.
     */
    private RenewalPartAdapter renewalPartAdapter;

    @Override
    public void setupViews() {
        // The empty view carries the no-replacement-history message and shows when the list is
        // cleared on page 1.
        renewalPartAdapter = new RenewalPartAdapter(this, 2);
        renewalPartAdapter.setStateView(AdapterUtil.getEmptyView(this, "该电梯没有更换配件历史记录~"));
        renewalPartAdapter.setStateViewEnable(true);
        binding.recyclerView.setAdapter(renewalPartAdapter);
    }

    @Override
    public void setupAdapter() {
        binding.titleBar.setTvTitleText("配件");
        binding.titleBar.setRightText("筛选");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setRightOnClickListener(this::onFilterClick);
    }

    private void onBackClick(View view) {
        finish();
    }
    private void onFilterClick(View view) {
        Intent intent = new Intent(this, SelectTimeActivity.class);
        // The reply from SelectTimeActivity comes back under request code 1000, and this class
        // does not override onActivityResult itself.
        startActivityForResult(intent,1000);
    }


    @Override
    public void getDataList() {
        Map<String, Object> params = new HashMap<>();
        // The page counter is this screen's in ElevatorBaseActivity and starts at 1. With size 20, page 2
        // asks for records 21 to 40.
        params.put("page", pageIndex);
        params.put("size", 20);
        // Both bounds must be positive for the range to be sent under the keys startTime and
        // endTime. If either is 0, every record for the elevator is requested.
        if (startTime > 0 && endTime > 0) {
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        params.put("elevatorId", elevatorId);
        // historical is sent as 1 on every request.
        params.put("historical", 1);
        String url = ConfigApi.getInstance().unitReplacePage;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<RenewalPartBean>>() {
            @Override
            public void onSuccess(ApiRes<RenewalPartBean> response) {
                // On failure or null data, page 1 is emptied and later pages keep their rows.
                // setEnableLoadMore(false) runs, and the server message is toasted.
                if (!response.isSuccess() || response.getData() == null) {
                    if (pageIndex == 1)
                        renewalPartAdapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    return;
                }
                // The count text is updated before the records are inspected. A total of 7 with an
                // empty record list still shows "共7条结果".
                String totalStr = "共" + response.getData().getTotal() + "条结果";
                binding.tvTotalNum.setText(totalStr);
                List<RenewalPartBean.RecordsBean> list = response.getData().getRecords();
                if (list == null || list.isEmpty()) {
                    if (pageIndex == 1)
                        renewalPartAdapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                // Page 1 is handed to submitList and later pages to addAll.
                if (pageIndex == 1)
                    renewalPartAdapter.submitList(list);
                else
                    renewalPartAdapter.addAll(list);
            }

            @Override
            public void onError(String msg) {
                // The page counter drops by one on a network error but stays at 1 on the first
                // page. A failed page 2 returns it to 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // finishRefresh, inherited from the base screen, receives the refresh layout here
                // instead of in onSuccess or onError.
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}
