/*
 * Lists the maintenance history of one elevator, 20 records per request, on the list screen that
 * ElevatorBaseActivity provides. The inherited fields pageIndex, startTime, endTime, elevatorId
 * and binding feed getDataList. getDataList posts a MaintainListBeanPar to the maintenanceList
 * endpoint. On page 1 the response replaces the list, and on later pages it is appended. The
 * filter button opens SelectTimeActivity to pick a time range, and the back button closes the
 * screen.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.view.View;

import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.modle.work.beanpar.MaintainListBeanPar;
import com.bit.elevator.modle.work.maintain.adapter.MaintainAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;

import java.util.Collections;
import java.util.List;

/**
 电梯保养
 */
public class ElevatorMaintainActivity extends ElevatorBaseActivity  {
    /**
     * Created in setupViews. The callbacks in getDataList write to it, so setupViews has to run
     * before any response arrives.
     */
    private MaintainAdapter maintainAdapter;

    @Override
    public void setupViews() {
        maintainAdapter = new MaintainAdapter(true);
        // With the state view enabled, the empty-history message appears whenever page 1 is
        // cleared with an empty list.
        maintainAdapter.setStateView(AdapterUtil.getEmptyView(this, "该电梯没有保养历史记录~"));
        maintainAdapter.setStateViewEnable(true);
        binding.recyclerView.setAdapter(maintainAdapter);
    }

    @Override
    public void setupAdapter() {
        binding.titleBar.setTvTitleText("保养");
        binding.titleBar.setRightText("筛选");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setRightOnClickListener(this::onFilterClick);
    }
    public final void onBackClick(View view) {
        finish();
    }
    public final void onFilterClick(View view) {
        Intent intent = new Intent(this, SelectTimeActivity.class);
        // Request code 1000 tags the reply from SelectTimeActivity. This class does not override
        // onActivityResult itself.
        startActivityForResult(intent,1000);
    }

    @Override
    public void getDataList() {
        MaintainListBeanPar repairListBean = new MaintainListBeanPar();
        // pageIndex is this screen's counter in ElevatorBaseActivity and starts at 1. With size 20,
        // page 3 asks for records 41 to 60.
        repairListBean.setPage(pageIndex);
        repairListBean.setSize(20);
        // The range is sent only when both ends are positive. With startTime at 0, the request
        // goes out unfiltered even if endTime is set.
        if (startTime > 0 && endTime > 0) {
            repairListBean.setStartPlanTime(startTime);
            repairListBean.setEndPlanTime(endTime);
        }
        repairListBean.setElevatorId(elevatorId);
        // historical is fixed at 1 on every request from this screen.
        repairListBean.setHistorical(1);
        String url = ConfigApi.getInstance().maintenanceList;
        HttpRequest.getInstance().post(this, url, repairListBean, new HttpResponse<ApiRes<MaintainListBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainListBean> response) {
                // A failed call or null data clears the list only on page 1, so later pages keep
                // the rows already shown. setEnableLoadMore(false) runs either way, and the server message is
                // toasted.
                if (!response.isSuccess() || response.getData() == null) {
                    if (pageIndex == 1)
                        maintainAdapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    return;
                }
                // The total is written before the records are checked, so a page with no rows
                // still updates the count. A total of 45 shows "共45条结果".
                String totalStr = "共" + response.getData().getTotal() + "条结果";
                binding.tvTotalNum.setText(totalStr);
                List<MaintainListBean.Records> list = response.getData().getRecords();
                if (list == null || list.isEmpty()) {
                    if (pageIndex == 1)
                        maintainAdapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                // Page 1 goes to submitList and every later page to addAll.
                if (pageIndex == 1)
                    maintainAdapter.submitList(list);
                else
                    maintainAdapter.addAll(list);
            }

            @Override
            public void onError(String msg) {
                // Steps the page counter back by one but never below 1, so a failed page 3 leaves
                // it at 2, the last page that loaded.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // The refresh layout goes to the inherited finishRefresh from this callback, not
                // from onSuccess or onError.
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}
