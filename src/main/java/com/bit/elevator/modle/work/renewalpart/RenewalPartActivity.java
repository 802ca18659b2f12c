/*
 * Shows a paged list of the user's part-replacement requests, filtered by a status code picked
 * from a popup under the title bar. reloadList resets to page 1, clears the adapter and calls
 * requestList, which posts proposeStatus, page and size 10. Each request carries a sequence
 * number, so only the newest response is applied. Load-more bumps page before requesting, and a
 * failed request rolls it back. The activity listens on EventBus, so a successful close or revoke
 * posted by RenewalPartAdapter as PartRecokeEvent triggers a full reload.
 */
package com.bit.elevator.modle.work.renewalpart;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityRenewalPartBinding;
import com.bit.elevator.modle.work.bean.RenewalPartBean;
import com.bit.elevator.modle.work.renewalpart.adapter.RenewalPartAdapter;
import com.bit.elevator.modle.work.renewalpart.eventbus.PartRecokeEvent;
import com.bit.elevator.modle.work.renewalpart.util.RenewalPartUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.dialog.PartShadowListPopup;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RenewalPartActivity extends BaseBindingActivity<ActivityRenewalPartBinding> {
    public RenewalPartUtil renewalPartUtil;

    /**
     * Empty for popup position 0, otherwise one of the codes set in onStatusSelected; sent
     * unchanged as proposeStatus in every list request.
     */
    public String proposeStatus = "";
    /**
     * 1-based page number; onLoadMore increments it before requesting, and the failure paths
     * decrement it again so the next load-more asks for the same page.
     */
    public int page = 1;
    /**
     * Incremented once per request; each callback compares its captured value so that responses
     * superseded by a later request are dropped, e.g. page 2 still loading when the filter
     * changes.
     */
    private int requestSeq = 0;
    public RenewalPartAdapter adapter;

    @Override
    public ActivityRenewalPartBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityRenewalPartBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        renewalPartUtil = new RenewalPartUtil();

        binding.titleBarView.setTvTitleText("更换配件");
        binding.titleBarView.setLeftOnClickListener(view -> onBackClick(view));
        binding.titleBarView.setIvRightImage(R.drawable.ic_info_select);
        binding.titleBarView.setRightOnClickListener(view -> onRightClick(view));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestList();
            }
        });
        // Type 0 selects the adapter's branch that derives status text and action buttons from
        // each record's proposeStatus.
        adapter = new RenewalPartAdapter(this, 0);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        // 空视图
        adapter.setStateView(renewalPartUtil.createEmptyView(this));
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);

        // Registered before the first load and unregistered in onDestroy; partComment is the
        // subscriber.
        EventBus.getDefault().register(this);
        reloadList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRightClick(View View) {
        // The current filter is handed to the popup, and the selection callback goes to
        // onStatusSelected.
        PartShadowListPopup popup = renewalPartUtil.showStatusPopup(this, proposeStatus,
                (position, name) -> onStatusSelected(position, name));
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.titleBarView, popup, PopupPosition.Bottom);
    }

    // 按筛选项切换状态并刷新
    public final void onStatusSelected(int position, String name) {
        // Maps popup position to status code: 0→"", 1→"0", 2→"4", 3→"5", 4→"3", 5→"6". For
        // example, position 2 sends "4". Any other position keeps the previous filter but still
        // reloads.
        switch (position) {
            case 0:
                proposeStatus = "";
                break;
            case 1:
                proposeStatus = "0";
                break;
            case 2:
                proposeStatus = "4";
                break;
            case 3:
                proposeStatus = "5";
                break;
            case 4:
                proposeStatus = "3";
                break;
            case 5:
                proposeStatus = "6";
                break;
        }
        reloadList();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RenewalPartBean.RecordsBean item = adapter.getItem(position);
        Intent intent = new Intent(this, RenewalPartDetailsActivity.class);
        intent.putExtra("id", item.getId());
        // Passes type 0, the same type this screen gives its adapter.
        intent.putExtra("part_status_type", 0);
        startActivity(intent);
    }

    // 刷新列表
    private void reloadList() {
        page = 1;
        // Load-more is re-enabled because an earlier empty page may have turned it off.
        binding.refreshLayout.setEnableLoadMore(true);
        if (adapter != null) {
            // Rows from the previous filter or page set are cleared at once, before the response
            // arrives.
            adapter.submitList(Collections.emptyList());
        }
        requestList();
    }

    // 加载列表
    public void requestList() {
        Map<String, Object> map = new HashMap<>();
        map.put("proposeStatus", proposeStatus);
        map.put("page", page);
        map.put("size", 10);
        // Captured per request so that both callbacks can tell whether they are still the latest.
        final int seq = ++requestSeq;
        HttpRequest.getInstance().post(this, "/v1/unitReplace/page/my", map, new HttpResponse<ApiRes<RenewalPartBean>>() {
            @Override
            public void onSuccess(ApiRes<RenewalPartBean> result) {
                if (seq != requestSeq) {
                    return;
                }
                if (result.isSuccess() && result.getData() != null) {
                    List<RenewalPartBean.RecordsBean> items = result.getData().getRecords();
                    if (items != null && !items.isEmpty()) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            adapter.submitList(items);
                        } else {
                            adapter.addAll(items);
                        }
                    } else {
                        // 第一页也没有数据，那就是清空
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        // An empty page ends paging until the next reloadList re-enables
                        // load-more.
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A failed later page is undone, e.g. page 3 fails → page back to 2. Page 1
                    // never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.Companion.getInstance().showToast(result.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                if (seq != requestSeq) {
                    return;
                }
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                // Not guarded by seq, so the refresh or load-more indicator is finished even for a
                // superseded request.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partComment(PartRecokeEvent event) {
        if (event.isSuccess()) {
            reloadList();
        }
    }
}
