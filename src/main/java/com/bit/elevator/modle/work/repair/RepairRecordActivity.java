/*
 * Lists repair records ten at a time, with an inline adapter that binds each record's elevator,
 * site, fault details and handling staff into item_repair_record rows. init registers the
 * listeners in initListViews before calling autoRefresh, which reaches onRefresh through the
 * listener set there. onRefresh resets to page 1 and re-enables load-more, and onLoadMore
 * increments the page. Both call getRepairRecordList, whose reply replaces the list on page 1 and
 * appends on later pages.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityRepairRecordBinding;
import com.bit.elevator.modle.work.bean.repair.RepairRecordBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class RepairRecordActivity extends BaseBindingActivity<ActivityRepairRecordBinding> {

    public BaseQuickAdapter<RepairRecordBean.RecordsBean, QuickViewHolder> adapter;
    public int page = 1;

    @NotNull
    @Override
    public ActivityRepairRecordBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityRepairRecordBinding.inflate(inflater);
    }

    @Override
    public void init() {
        initListViews();
        binding.refreshLayout.autoRefresh();
    }

    private void initListViews() {
        binding.titleBar.setTvTitleText("记录");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        (adapter = new BaseQuickAdapter<RepairRecordBean.RecordsBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable RepairRecordBean.RecordsBean item) {
                holder.setText(R.id.tv_elevator_name, item.getElevatorName());
                holder.setText(R.id.tv_elevator_register_cede, item.getRegisterCode());
                holder.setText(R.id.tv_elevator_category, item.getElevatorTypeName());
                holder.setText(R.id.tv_house_name, item.getCommunityName());
                // The fault date passes through TimeUtils.formatDate before display; the other
                // fields are shown as returned.
                holder.setText(R.id.tv_fault_date, TimeUtils.formatDate(item.getFaultDate()));
                holder.setText(R.id.tv_house_building, item.getBuildName());
                holder.setText(R.id.tv_repair_reason, item.getCauseFailure());
                holder.setText(R.id.tv_repair_describe, item.getFaultDescription());
                List<String> list = new ArrayList<>();
                if (item.getDealWithUsers() != null && !item.getDealWithUsers().isEmpty()) {
                    for (RepairRecordBean.RecordsBean.DealWithUsersBean bean : item.getDealWithUsers()) {
                        list.add(bean.getUserName());
                    }
                }
                // Names are joined with the Chinese enumeration comma, so users A and B show as
                // "A、B"; with no users the join yields an empty string, which still overwrites
                // text from a previously bound row.
                String usersStr = String.join("、", list);
                holder.setText(R.id.tv_repair_workers, usersStr);
            }

            @Override
            @NonNull
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_repair_record, parent);
            }
        }).setEmptyViewLayout(this, R.layout.layout_empty);
        // The empty layout appears when the adapter holds no items, which is why failures on page
        // 1 submit an empty list instead of keeping the old rows.
        adapter.setEmptyViewEnable(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void getRepairRecordList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        HttpRequest.getInstance().post(this, ConfigApi.getInstance().declareList, params, new HttpResponse<ApiRes<RepairRecordBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairRecordBean> res) {
                // On a failed reply the server message is toasted and load-more is switched off;
                // on page 1 the list is also cleared so the empty view shows.
                if (!res.isSuccess() || res.getData() == null) {
                    if (page == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                    return;
                }
                // An empty page is taken as the end of the data, so load-more is switched off; on
                // page 1 the list is cleared to show the empty view.
                if (res.getData().getRecords() == null || res.getData().getRecords().isEmpty()) {
                    if (page == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                if (page == 1) {
                    adapter.submitList(res.getData().getRecords());
                } else {
                    adapter.addAll(res.getData().getRecords());
                }
            }

            @Override
            public void onError(String message) {
                // Steps the page back after a failed load-more so the next attempt asks for the
                // same page again; e.g. an error on page 3 returns page to 2, and the next
                // onLoadMore requests 3. Page 1 is never reduced.
                if (page > 1) page--;
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                // Stops the refresh and load-more indicators once the request has ended.
                finishRefreshLayout(binding.refreshLayout);
            }
        });
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is re-enabled because an empty or failed reply on an earlier load switched it
        // off.
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        getRepairRecordList();
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; onError steps it back if that page fails.
        page++;
        getRepairRecordList();
    }
}
