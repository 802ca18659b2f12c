/*
 * Lists the repair history of one elevator, 20 records per request, on the list screen that
 * ElevatorBaseActivity provides. getDataList sends the inherited page counter, optional time range
 * and elevatorId to the declareList endpoint. On page 1 the reply replaces the adapter list, and
 * on later pages it is appended. The filter button opens SelectTimeActivity to choose a time
 * range, and the back button finishes the activity.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.view.View;

import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.repair.adapter.RepairAdapter;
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
电梯维修
 */
public class ElevatorRepairActivity extends ElevatorBaseActivity {
    /**
     * Assigned in setupViews. The request callbacks below write to it.
     */
    private RepairAdapter repairAdapter;

    @Override
    public void setupViews() {
        repairAdapter = new RepairAdapter(true);
        // Enabling the state view shows the no-repair-history message whenever the list is emptied
        // on page 1.
        repairAdapter.setStateView(AdapterUtil.getEmptyView(this, "该电梯没有急修历史记录~"));
        repairAdapter.setStateViewEnable(true);
        binding.recyclerView.setAdapter(repairAdapter);
    }

    @Override
    public void setupAdapter() {
        binding.titleBar.setTvTitleText("维修");
        binding.titleBar.setRightText("筛选");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setRightOnClickListener(this::onFilterClick);
    }
    private void onBackClick(View view) {
        finish();
    }
    private void onFilterClick(View view) {
        Intent intent = new Intent(this, SelectTimeActivity.class);
        // SelectTimeActivity's reply returns under request code 1000. This class does not override
        // onActivityResult itself.
        startActivityForResult(intent,1000);
    }

    @Override
    public void getDataList() {
        Map<String, Object> params = new HashMap<>();
        // pageIndex is this screen's counter in ElevatorBaseActivity and starts at 1. With size 20,
        // page 4 asks for records 61 to 80.
        params.put("page", pageIndex);
        params.put("size", 20);
        // A time range is added only when both ends are above 0. Otherwise the request asks for
        // every repair record of the elevator.
        if (startTime > 0 && endTime > 0) {
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        params.put("elevatorId", elevatorId);
        // historical is always 1 in this request.
        params.put("historical", 1);
        String url = ConfigApi.getInstance().declareList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<RepairListBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairListBean> response) {
                // On a failed call or null data, only page 1 is cleared. setEnableLoadMore(false) runs, and the
                // server message is toasted.
                if (!response.isSuccess() || response.getData() == null) {
                    if (pageIndex == 1)
                        repairAdapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    return;
                }
                // When records is null, the callback ends with no change. The total text keeps its
                // old value, the list is untouched and load-more is not switched off.
                if (response.getData().getRecords() != null) {
                    // For a total of 12 the text reads "共12条结果". It is set even if the record list
                    // turns out to be empty.
                    String totalStr = "共" + response.getData().getTotal() + "条结果";
                    binding.tvTotalNum.setText(totalStr);
                    List<RepairListBean.RecordsDTO> list = response.getData().getRecords();
                    if (list == null || list.isEmpty()) {
                        if (pageIndex == 1)
                            repairAdapter.submitList(Collections.emptyList());
                        binding.refreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    // Page 1 goes to submitList and later pages to addAll.
                    if (pageIndex == 1)
                        repairAdapter.submitList(list);
                    else
                        repairAdapter.addAll(list);
                }
            }

            @Override
            public void onError(String msg) {
                // The page counter goes back one step after an error but never below 1, so a
                // failed page 4 leaves it at 3.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // The refresh layout is handed to the inherited finishRefresh from this callback,
                // separate from the success and error paths.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

}
