/*
 * Shows the insurance records of one elevator, 10 per page, on its own screen with no time filter.
 * The elevator id comes from the "elevatorID" intent extra. Pull-to-refresh calls resetAndLoad,
 * which returns the page counter to 1 and re-enables load-more before fetching. Load-more raises
 * the counter and fetches the next page. getDataList posts elevatorId, page and size to the
 * elevatorInsuranceByPage endpoint. Its callbacks replace the adapter list on page 1 and append on
 * later pages.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityInsuranceRecordsBinding;
import com.bit.elevator.modle.work.bean.InsuranceRecordsBean;
import com.bit.elevator.modle.work.elevatorinfo.adapter.ElevatorSafeAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
电梯保险记录
 */
public class ElevatorSafeActivity extends BaseBindingActivity<ActivityInsuranceRecordsBinding> {

    private ElevatorSafeAdapter safeAdapter;
    /**
     * Static, so every instance of this screen shares one counter. resetAndLoad puts it back to 1
     * each time initViews runs.
     */
    private static int pageIndex = 1;
    private String elevatorId;
    @Override
    public void readIntentExtras(Intent intent) {
        // With no intent, elevatorId stays null and is still put into the request map as a null
        // value.
        if (intent == null) {
            return;
        }
        elevatorId = intent.getStringExtra("elevatorID");
    }
    @Override
    public @NotNull ActivityInsuranceRecordsBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityInsuranceRecordsBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText("保险记录");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        //监听列表刷新或加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes through resetAndLoad, so a refresh after the list ran out
                // re-enables load-more and starts again from page 1.
                resetAndLoad();
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // The counter is raised before the request, and onError lowers it again on
                // failure. From page 2, load-more asks for page 3, records 21 to 30.
                pageIndex++;
                getDataList();
            }
        });
        // The adapter is created before the first resetAndLoad below, because the request
        // callbacks write into safeAdapter.
        safeAdapter = new ElevatorSafeAdapter();
        safeAdapter.setStateView(AdapterUtil.getEmptyView(this, "你还没有保险记录哦～"));
        safeAdapter.setStateViewEnable(true);
        binding.recyclerView.setAdapter(safeAdapter);
        //列表界面第一次加载数据
        resetAndLoad();
    }
    private void onBackClick(View view) {
        finish();
    }
    private void resetAndLoad() {
        //恢复默认值
        pageIndex = 1;
        // setEnableLoadMore(true) runs before each fresh load. It pairs with the setEnableLoadMore(false) calls made in onSuccess
        // when a page fails or comes back empty.
        binding.refreshLayout.setEnableLoadMore(true);
        getDataList();
    }
    private void getDataList() {
        Map<String, Object> params = new HashMap<>();
        // Only elevatorId, page and size are sent. Unlike the other history screens, there is no
        // time range and no historical flag.
        params.put("elevatorId", elevatorId);
        params.put("page", pageIndex);
        // Pages hold 10 records here, so page 2 covers records 11 to 20.
        params.put("size", 10);
        String url = ConfigApi.getInstance().elevatorInsuranceByPage;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<InsuranceRecordsBean>>() {
            @Override
            public void onSuccess(ApiRes<InsuranceRecordsBean> response) {
                // A failed call or null data empties the list only on page 1, so earlier pages
                // stay after a failed load-more. setEnableLoadMore(false) runs, and the server message is toasted.
                if (!response.isSuccess() || response.getData() == null) {
                    if (pageIndex == 1)
                       safeAdapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    return;
                }
                List<InsuranceRecordsBean.RecordsBean> list = response.getData().getRecords();
                if (list == null || list.isEmpty()) {
                    if (pageIndex == 1)
                        safeAdapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                // Page 1 goes to submitList and later pages to addAll. This screen has no total text to update.
                if (pageIndex == 1)
                    safeAdapter.submitList(list);
                else
                    safeAdapter.addAll(list);
            }

            @Override
            public void onError(String msg) {
                // The message is shown, and pageIndex steps back from the value raised in onLoadMore.
                if (pageIndex > 1)
                    pageIndex--;
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // The refresh layout is passed to the inherited finishRefresh from this callback
                // rather than from onSuccess or onError.
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}
