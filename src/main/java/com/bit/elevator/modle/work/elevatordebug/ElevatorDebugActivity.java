/*
 * Shows a paged list of elevators for debugging, filtered by house, community, building or a
 * single elevator, by elevator type and by a name search. Every trigger goes through
 * reloadFirstPage: first open, pull-to-refresh, the keyboard search action, a "refreshPage" bus
 * event, an area choice and a type choice. reloadFirstPage resets the page and then calls
 * getElevatorList, which reads the filter fields at request time and either replaces or appends
 * the adapter's data. Load-more only increments the page before calling getElevatorList, and
 * failed requests roll that page back. The EventBus registration in initViews is paired with the
 * unregister in onDestroy.
 */
package com.bit.elevator.modle.work.elevatordebug;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityElevatorDebugBinding;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.elevatordebug.adapter.ElevatorDebugAdapter;
import com.bit.elevator.modle.work.elevatordebug.event.ElevatorDebugEvent;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorInfoActivity;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.InputMethodUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.dialog.PartShadowListPopup;
import com.bit.elevator.view.elevator.BuildElevatorPopupOld;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ElevatorDebugActivity extends BaseBindingActivity<ActivityElevatorDebugBinding> {
    //房子id
    public String projectId;
    //房间名称
    public String projectName;
    //搜索名称
    public String searchName;
    //小区id
    public String communityId = null;
    //楼栋id
    public String buildId = null;
    //电梯id
    public String elevatorId = null;
    //列表分页参数
    public int page = 1;
    //电梯类型
    public int type = 0;


    /**
     * Created in initViews; getElevatorList keeps its search key in step with the name actually
     * sent.
     */
    public ElevatorDebugAdapter adapter;

    @Override
    public void parseIntent(Intent intent) {
        // A null intent leaves projectId, projectName and communityId null, so they add no filters
        // and the title is left unchanged.
        if (intent == null) return;
        projectId = intent.getStringExtra("projectId");
        projectName = intent.getStringExtra("projectName");
        communityId = intent.getStringExtra("communityId");
    }

    @NotNull
    @Override
    public ActivityElevatorDebugBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityElevatorDebugBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        // onEvent can only be delivered between this registration and the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(projectName)) {
            binding.titleBarView.setTvTitleText(projectName);
        }
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; the failure paths in getElevatorList
                // step it back so the same page is retried.
                page++;
                getElevatorList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });

        // The adapter receives projectId once at construction, so later changes to the field do
        // not reach it.
        adapter = new ElevatorDebugAdapter(projectId);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setStateView(AdapterUtil.getEmptyView(this));
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only records the text and toggles the clear icon; the list is not reloaded
                // until a search action or another reload.
                searchName = s.toString();
                if (TextUtils.isEmpty(searchName)) {
                    binding.ivDeleteSearch.setVisibility(View.GONE);
                } else {
                    binding.ivDeleteSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        reloadFirstPage();
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 电梯item点击事件
     * 打开电梯详情页面
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ElevatorBean item = ElevatorDebugActivity.this.adapter.getItem(position);
        if (item == null) return;
        Intent intent = new Intent(getContext(), ElevatorInfoActivity.class);
        intent.putExtra("com.bit.elevator.work_elevator_id", item.getId());
        startActivity(intent);
    }


    /**
     * 处理搜索栏回车操作
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is consumed (true); other IME actions return false and keep their
        // default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            //收起键盘
            InputMethodUtil.hideSoftInput(ElevatorDebugActivity.this);
            //重新加载第一页
            reloadFirstPage();
            return true;
        }
        return false;
    }

    /**
     * 重新加载第一页
     */
    public void reloadFirstPage() {
        // Resetting to 1 makes onSuccess replace the list rather than append. Load-more is
        // re-enabled because an earlier empty page may have turned it off.
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        getElevatorList();
    }


    /**
     * 获取搜索条件内电梯
     */
    private void getElevatorList() {

        Map<String, Object> paramMap = new HashMap<>();
        // A selected elevator id takes priority and drops the house, community and building
        // filters; otherwise each non-empty one is sent.
        if (!TextUtils.isEmpty(elevatorId)) {
            paramMap.put("id", elevatorId);
        } else {
            if (!TextUtils.isEmpty(projectId)) {
                paramMap.put("houseId", projectId);
            }
            if (!TextUtils.isEmpty(communityId)) {
                paramMap.put("communityId", communityId);
            }
            if (!TextUtils.isEmpty(buildId)) {
                paramMap.put("buildId", buildId);
            }
        }
        // The type is the selected popup position, and 0 sends no type filter.
        if (type != 0) {
            paramMap.put("type", type);
        }
        paramMap.put("page", page);
        // The page size is fixed at 10, so load-more requests page 2 for items 11 to 20, and so
        // on.
        paramMap.put("size", 10);

        if (!TextUtils.isEmpty(searchName)) {
            paramMap.put("name", searchName);
            // The adapter gets the same key that is sent as "name", or an empty string when there
            // is no search.
            adapter.setSearchKey(searchName);
        } else {
            adapter.setSearchKey("");
        }

        String url = ConfigApi.getInstance().debugRecordElevatorList;
        HttpRequest.getInstance().post(this, url, paramMap, new HttpResponse<ApiRes<ElevatorListBean>>() {
            @Override
            public void onSuccess(ApiRes<ElevatorListBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<ElevatorBean> list = res.getData().getRecords();
                    if (list != null && !list.isEmpty()) {
                        // Page 1 replaces the list and later pages append to it. For example,
                        // three full pages leave 30 items.
                        if (page == 1) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                    } else {
                        // An empty result clears the list only on page 1, but it turns off
                        // load-more on any page until the next reloadFirstPage.
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // Page 1 stays 1; a later page is stepped back so the next load-more asks for
                    // the same page again.
                    if (page > 1) page--;
                    // For this code an empty view with the "not in a team yet" text replaces the
                    // default. Nothing shown restores the default view on later loads.
                    if (res.getCode() == 820000002) {
                        adapter.setStateView(AdapterUtil.getEmptyView(getContext(), "你还没有加入班组哦～"));
                        adapter.submitList(Collections.emptyList());
                    } else {
                        ToastUtil.Companion.getInstance().show(res.getMessage());
                    }
                }
            }

            @Override
            public void onError(String error) {
                // This is the same rollback as the failure branch, so a failed load-more can be
                // retried.
                if (page > 1) page--;
                ToastUtil.Companion.getInstance().show(error);
            }

            @Override
            public void onFinished() {
                // Runs after both success and error, stopping whichever refresh or load-more
                // animation started the request.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ElevatorDebugEvent event) {
        // Only the "refreshPage" action reloads; any other action is ignored.
        if (event.getAction().equals("refreshPage")) {
            reloadFirstPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*************************view 操作*********************************/
    // 0：区域弹窗打开，1：区域弹窗关闭，2：选中楼栋/电梯
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                binding.ivTeam.setImageResource(R.drawable.parts_center_down_arrow_selected);
                binding.tvAreaStr.setTextColor(getResources().getColor(R.color.theme));
                break;
            case 1:
                binding.ivTeam.setImageResource(R.drawable.parts_center_down_arrow_default);
                binding.tvAreaStr.setTextColor(getResources().getColor(R.color.gray_66));
                break;
            case 2:
                // Both ids are overwritten on every selection. A missing key makes getString
                // return null, which clears that filter. A non-empty elevatorId then overrides the
                // other location filters in getElevatorList.
                BaseBundle data = message.getData();
                buildId = data.getString("buildID");
                elevatorId = data.getString("elevatorID");
                binding.tvAreaStr.setText(data.getString("select_name"));
                reloadFirstPage();
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing by
        // default.
        return false;
    }


    public final void onPopupTypeSelected(int position, String type) {
        // The list position is stored as the type, so picking position 0 removes the type filter
        // from the next request.
        this.type = position;
        reloadFirstPage();
    }

    /**
     * 清空搜索内容
     */
    public void ivDeleteSearch(View view) {
        //删除输入内容
        binding.etSearch.setText("");
    }

    /**
     * 电梯区域筛选
     */
    public void llAreaAll(View view) {
        showAreaPopup();
    }

    public final void showAreaPopup() {
        // A new popup and Handler are built on each open. The Handler uses the calling thread's
        // looper with handleMessage as its callback, so the popup's messages reach this activity
        // on that thread.
        BuildElevatorPopupOld elevatorPopup = new BuildElevatorPopupOld(this, projectId, communityId, new Handler(this::handleMessage));
        DialogUtil.Companion.getInstance().showShadowAttachPopup(ElevatorDebugActivity.this, binding.llAreaAll, elevatorPopup, PopupPosition.Bottom);
    }

    /**
     * 电梯类型选择
     */
    public void llTeamAll(View view) {
        showTeamPopup();
    }

    public final void showTeamPopup() {
        // The popup shows the resource's entries with the current type as the selected index; a
        // choice comes back through onPopupTypeSelected.
        String[] areas = getResources().getStringArray(R.array.elevator_info_type);
        List<String> list = new ArrayList<>(Arrays.asList(areas));

        PartShadowListPopup listPopup = new PartShadowListPopup(ElevatorDebugActivity.this, list,
                type, this::onPopupTypeSelected);
        DialogUtil.Companion.getInstance().showShadowAttachPopup(ElevatorDebugActivity.this, binding.llTeamAll, listPopup, PopupPosition.Bottom);
    }
}
