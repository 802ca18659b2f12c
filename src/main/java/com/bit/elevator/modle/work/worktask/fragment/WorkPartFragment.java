/*
 * Lists part replacement requests for the user's work team, shown only when the leader argument is
 * non-zero. newInstance stores workType and leader in the arguments. initView reads them,
 * registers with EventBus, and wires refresh, load-more and item clicks. Each reload clears the
 * list and stops early for leader 0. Otherwise it asks UserManager to load the user info and then
 * calls loadPartList with the returned team id. A successful PartRecokeEvent triggers the same
 * reload, and onDestroy unregisters from EventBus.
 */
package com.bit.elevator.modle.work.worktask.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentWorkTaskBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.RenewalPartBean;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.renewalpart.adapter.RenewalPartAdapter;
import com.bit.elevator.modle.work.renewalpart.eventbus.PartRecokeEvent;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作台，配件
 */
public class WorkPartFragment extends BaseBindingFragment<FragmentWorkTaskBinding> {
    public RenewalPartAdapter adapter;
    public int workType;
    /**
     * 是否班组长：1:是，0:不是
     */
    public int leader;
    /**
     * Set from the loaded user info before each first-page request; load-more reuses the last
     * value.
     */
    public String workTeamId;

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            workType = arguments.getInt("workType");
            leader = arguments.getInt("leader");
        }
        // Paired with the unregister in onDestroy so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().register(this);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndReload();
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                page++;
                loadPartList();
            }
        });

        adapter = new RenewalPartAdapter(this,1);
        adapter.setStateViewLayout(getContext(), R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        getBinding().recyclerList.setAdapter(adapter);
        // Taps open the detail page of the tapped record.
        adapter.setOnItemClickListener((qh, holder, position) -> onItemClick(qh, holder, position));
    }

    private void onItemClick(BaseQuickAdapter qh, View holder, int position) {
        RenewalPartBean.RecordsBean item = adapter.getItem(position);
        // No detail page is opened when there is no item at the tapped position.
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getLifecycleActivity(), RenewalPartDetailsActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("part_status_type", 1);
        startActivity(intent);
    }

    @Override
    @NonNull
    public FragmentWorkTaskBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWorkTaskBinding.inflate(inflater);
    }

    /**
     * Each reload resets it to 1.
     */
    public int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        // 再次进入此页面刷新
        resetAndReload();
    }

    /**
     * Runs on every resume, pull-to-refresh and successful PartRecokeEvent, restarting from page 1
     * with load-more enabled.
     */
    private void resetAndReload() {
        getBinding().refreshLayout.setEnableLoadMore(true);
        page = 1;
        if (adapter != null) {
            // Old rows are removed right away so they do not stay visible while the user info
            // loads.
            adapter.submitList(Collections.emptyList());
        }
        // 证明是普通员工，界面无数据
        if (leader == 0) {
            // With leader 0 no request is made and the list stays empty; any other value continues
            // to the load.
            adapter.submitList(Collections.emptyList());
            return;
        }

        // The team id from the cached user info is passed to loadUserInfo, but the list request
        // waits for its callback and uses the id from the result.
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        String workTeamId = userInfo.getWorkTeamId();
        UserManager.getInstance().loadUserInfo(this, workTeamId, this::onUserInfoLoaded);
    }

    /**
     * Callback from loadUserInfo: stores the team id, then fetches the page held in page, which
     * resetAndReload has set to 1.
     */
    public final void onUserInfoLoaded(UserInfoBean userInfoBean) {
        this.workTeamId = userInfoBean.getWorkTeamId();
        loadPartList();
    }

    /**
     * Posts the page request for the stored team id; the callback replaces rows on page 1 and
     * appends them on later pages.
     */
    public void loadPartList() {
        Map<String, Object> map = new HashMap<>();
        map.put("proposeStatus", 0);
        map.put("workTeamId", workTeamId);
        map.put("page", page);
        map.put("size", 20);
        String url = ConfigApi.getInstance().unitReplacePage;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<RenewalPartBean>>() {

            @Override
            public void onSuccess(ApiRes<RenewalPartBean> response) {
                if (!response.isSuccess() || response.getData() == null) {
                    // A failed later page steps back, so a failed page 2 leaves page at 1 and the
                    // next load-more asks for page 2 again.
                    if (page > 1) page--;
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    return;
                }
                List<RenewalPartBean.RecordsBean> records = response.getData().getRecords();
                if (records == null || records.isEmpty()) {
                    // 当第一次请求无数据时，强制清空界面列表数据，不清空下次有数据，会加载上一次的数据
                    if (page == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    // An empty page switches load-more off until the next resetAndReload.
                    getBinding().refreshLayout.setEnableLoadMore(false);
                    return;
                }
                if (page == 1) {
                    adapter.submitList(records);
                } else {
                    adapter.addAll(records);
                }
            }

            @Override
            public void onError(String msg) {
                if (page > 1) page--;
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // Stops the refresh or load-more animation after either outcome.
                finishRefresh(getBinding().refreshLayout);
            }
        });
    }


    /**
     * Delivered on the main thread; only a successful event reloads the list, and a failed one is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partComment(PartRecokeEvent event) {
        if (event.isSuccess()) {
            resetAndReload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Stores workType and leader in the arguments bundle, which initView reads back.
     */
    public static WorkPartFragment newInstance(int workType, int leader) {
        Bundle args = new Bundle();
        args.putInt("workType", workType);
        args.putInt("leader", leader);

        WorkPartFragment fragment = new WorkPartFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
