/*
 * Shows one tab of the user's repair list, filtered by a status code, with pull-to-refresh and
 * paged load-more. refreshList resets to page 1 and getCompleteRepairList posts the query. The
 * response either replaces the adapter's list (page 1) or is appended to it. A successful
 * RepairListEvent on the EventBus reloads from page 1, and the status survives recreation through
 * the saved-state bundle.
 */
package com.bit.elevator.modle.work.repair.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentRepairBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.repair.adapter.RepairAdapter;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.view.refresh.RefreshUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RepairFragment extends BaseBindingFragment<FragmentRepairBinding> {
    /**
     * Page number for the next request; it starts at 1, is raised by load-more, and is rolled back
     * if that request fails.
     */
    public  int page = 1;
    public  int status = 0; //// 1：维修中，2：已完成，10：已关闭
    public  RepairAdapter adapter;
    @Override
    public void initData(Bundle savedInstance) {
        super.initData(savedInstance);
        // Takes status from the bundle key that onSaveInstanceState writes, falling back to 0.
        this.status = savedInstance.getInt("status", 0);
    }

    @Override
    public void initView() {
        String emptyStr = "";
        // Any status besides 1, 2 and 10 leaves the empty-list message blank.
        switch (status){
            case 1:
                emptyStr = "你没有需要维修的电梯哦~";
                break;
            case 2:
                emptyStr = "你没有已完成的维修电梯哦~";
                break;
            case 10:
                emptyStr = "你没有已关闭的维修电梯哦~";
                break;
        }

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                refreshList();
            }

            @Override
            public void onLoadMore(@NotNull RefreshLayout refresh) {
                // The page is raised before the request so the callback's page checks see the page
                // being loaded.
                page++;
                getCompleteRepairList();
            }
        });
        adapter = new RepairAdapter();
        RefreshUtil.getInstance().showEmptyMessage(getContext(),adapter,emptyStr);
        getBinding().recyclerList.setAdapter(adapter);
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        refreshList();
    }

    @NotNull
    @Override
    public FragmentRepairBinding createViewBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentRepairBinding.inflate(inflater);
    }

    @NonNull
    public static RepairFragment newInstance(int status) {
        RepairFragment fragment = new RepairFragment();
        // Status is set directly on the instance; onSaveInstanceState is what carries it across
        // recreation.
        fragment.setStatus(status);
        return fragment;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RepairListEvent event) {
        if (event.isSuccess()) {
            refreshList();
        }
    }

    /**
     * 重置分页并重新加载列表
     */
    private void refreshList() {
        // Load-more may have been disabled by an earlier empty page, so it is re-enabled before
        // the list restarts.
        getBinding().refreshLayout.setEnableLoadMore(true);
        page = 1;
        getCompleteRepairList();
    }

    /**
     * 获取维修列表
     */
    private void getCompleteRepairList(){
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("userId", UserManager.getInstance().getUserId());
        // Closed repairs (10) are filtered by the status key, while 1 and 2 go under the type key.
        if(status == 10){
            parmas.put("status", status);
        }else {
            parmas.put("type", status); //// 1：维修中，2：已完成
        }
        parmas.put("page", page);
        // The page size is fixed at 20. Load-more is turned off only when a page returns no
        // records, not when it returns fewer than 20.
        parmas.put("size", 20);

        String DECLARE_REPAIR_LIST = ConfigApi.getInstance().declarePerRepairList;
        HttpRequest.getInstance().post(this, DECLARE_REPAIR_LIST, parmas, new HttpResponse<ApiRes<RepairListBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairListBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    List<RepairListBean.RecordsDTO> records = response.getData().getRecords();
                    if (records == null || records.isEmpty()) {
                        // An empty first page clears old rows so the empty message can show, while
                        // an empty later page keeps what is already listed. In both cases there is
                        // nothing further to load.
                        if (page == 1) {
                            adapter.submitList(new ArrayList<>());
                        }
                        getBinding().refreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    if (page == 1) {
                        adapter.submitList(records);
                    } else {
                        adapter.addAll(records);
                    }

                } else {
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page:
                // a failed page 3 resets page to 2, and the next load-more requests 3 again. Page
                // 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {
                // Passes the refresh layout to the base helper finishRefresh once the request
                // completes.
                finishRefresh(getBinding().refreshLayout);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves status so initData can restore the tab's filter.
        outState.putInt("status", status);
        super.onSaveInstanceState(outState);
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
