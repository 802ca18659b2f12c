/*
 * Lets the user search and page through maintenance records by elevator name, with optional
 * filters for status, community, handling users and a plan-date range kept in this activity's
 * fields. initViews wires the refresh layout so that each refresh or load-more calls getData,
 * which turns the current filter fields into the request map. The filter popup, the status popup,
 * two launched picker activities and the date dialog only write those fields and the popup's
 * labels. The list reloads only when a refresh runs: on the search key, on the filter popup's
 * confirm, or by pull.
 */
package com.bit.elevator.modle.work.maintain;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.GroupUserBean;
import com.bit.elevator.bean.maintain.MaintainStatus;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityMaintainSearchBinding;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.modle.work.maintain.adapter.MaintainAdapter;
import com.bit.elevator.modle.work.maintain.user.GroupSelectUserActivity;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.app.AppUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.haibin.calendarview.CalendarView;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.meltatro.dialoglibraries.popupWindow.PopupWindowBase;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Each refresh or load-more request is built from the fields below at the moment it is sent.
 * Changing a filter has no effect on the list until the next refresh.
 */
public class MaintainSearchActivity extends BaseBindingActivity<ActivityMaintainSearchBinding> {

    /**
     * Holds the records shown in recyclerList. Page 1 replaces its contents and later pages are
     * appended to it.
     */
    public MaintainAdapter adapter;
    /**
     * page is the 1-based page requested next by getData. status -1 means no status filter,
     * because getData adds a status only when it is 0 or above.
     */
    public int page = 1, status = -1;
    /**
     * elevatorName follows the search box on every keystroke. statusDesc and communityName are
     * kept so that a newly opened filter popup can show them again.
     */
    public String statusDesc, communityName, elevatorName;

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * created, which AndroidX requires before the activity is started.
     */
    public final ActivityResultLauncher<Intent> communityLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onCommunitySelected
            );
    /**
     * Receives the result of GroupSelectUserActivity through onUserSelected.
     */
    public final ActivityResultLauncher<Intent> userLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onUserSelected
            );

    /**
     * Stays null until the status request succeeds. It is then rebuilt with only the statuses
     * accepted in getStatusList.
     */
    public List<MaintainStatus> statusList;

    @Override
    public void initViews() {
        binding.titleBar.setTvTitleText("搜索");
        binding.titleBar.setIvRightImage(R.drawable.icon_search_filter);
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setRightOnClickListener(this::onFilterClick);
        // 上拉和下拉
        adapter = new MaintainAdapter();
        binding.recyclerList.setAdapter(adapter);
        // Refresh resets to page 1 and re-enables load-more, because an empty page turns load-more
        // off in getData.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased before the request is sent. getData undoes this on
                // failure, so the next load-more asks for the same page again.
                page += 1;
                getData();
            }
        });
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only stores the text. The search itself starts from onEditorAction or from a
                // refresh.
                elevatorName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchText.setOnEditorActionListener(this::onEditorAction); // 点击了回车按钮
        getStatusList();
        // The call waits 500 ms and then triggers onRefresh, which loads page 1 with no filters
        // set.
        binding.refreshLayout.autoRefresh(500);
        //初始时间为今天
        startCalendar = Calendar.getInstance();
        // Default range is all of today: start at 00:00:00 and end at 23:59:59. onDateConfirm
        // later changes only year, month and day, so these hours remain in force.
        endCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
    }

    /**
     * Fetches the status options for the status popup. On a failed or empty response the previous
     * statusList is left unchanged.
     */
    private void getStatusList() {
        HttpRequest.getInstance().post(this, ConfigApi.getInstance().maintenanceStatus, null, new HttpResponse<ApiListRes<MaintainStatus>>() {
            @Override
            public void onSuccess(ApiListRes<MaintainStatus> response) {
                if (!response.isSuccess() || response.getData() == null) return;
                    statusList = new ArrayList<>();
                for (int i = 0; i < response.getData().size(); i++) {
                    MaintainStatus orderStatus = response.getData().get(i);
                    // Arrow cases do not fall through. A status code not listed here, such as 4,
                    // is dropped from the list. Codes 3, 7 and 9 have their descriptions
                    // overwritten with fixed text.
                    switch (orderStatus.getStatus()) {
                        case 0, 1, 2 -> {
                            statusList.add(orderStatus);
                        }
                        case 3 -> {
                            orderStatus.setDesc("已完成");
                            statusList.add(orderStatus);
                        }
                        case 7 -> {
                            orderStatus.setDesc("暂停");
                            statusList.add(orderStatus);
                        }
                        case 9 -> {
                            orderStatus.setDesc("已关闭");
                            statusList.add(orderStatus);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed, and it triggers a refresh that reloads
        // page 1 with the typed name. Other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.refreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    /**
     * Builds the request from the page and the filter fields and sends it. Keys are added only for
     * filters that are set, so with no filters the request carries just page and size 20.
     */
    private void getData() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("page", page);
        objectMap.put("size", 20);
        if (status >= 0) {
            // 已完成同时查询状态 3 和 4
            if (status == 3) {
                int[] statusList = {3, 4};
                objectMap.put("statusList", statusList);
            } else {
                objectMap.put("status", status);
            }
        }
        if (communityName != null && !TextUtils.isEmpty(communityName)) {
            objectMap.put("communityName", communityName);
        }
        // The flag decides the filter rather than the calendars. The calendars always hold a
        // range, even after a reset.
        if (hasTimeFilter) {
            objectMap.put("startPlanTime", startCalendar.getTimeInMillis());
            objectMap.put("endPlanTime", endCalendar.getTimeInMillis());
        }
        // User ids go out as a Gson JsonArray. For example, two selected users give userIds [idA,
        // idB].
        if (selectedUsers != null && selectedUsers.size() > 0) {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < selectedUsers.size(); i++) {
                jsonArray.add(selectedUsers.get(i).getUserId());
            }
            objectMap.put("userIds", jsonArray);
        }
        if (elevatorName != null && !TextUtils.isEmpty(elevatorName)) {
            objectMap.put("elevatorName", elevatorName);
        }
        HttpRequest.getInstance().post(this, ConfigApi.getInstance().maintenanceMyListPage, objectMap, new HttpResponse<ApiRes<MaintainListBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainListBean> response) {
                // A failed response shows the server message and steps a load-more page back. For
                // example, page 3 failing leaves page at 2, so the next load-more asks for 3
                // again.
                if (!response.isSuccess() || response.getData() == null) {
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    if (page > 1) page -= 1;
                    return;
                }
                List<MaintainListBean.Records> list = response.getData().getRecords();
                // An empty page turns load-more off. On page 1 it also clears the list so that
                // earlier results do not stay on screen. The page number is not stepped back, but
                // the next refresh resets it to 1.
                if (list == null || list.isEmpty()) {
                    if (page == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                if (page == 1) {
                    //刷新
                    adapter.submitList(list);
                } else {
                    //加载一页
                    adapter.addAll(list);
                }
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.Companion.getInstance().showToast(errMsg);
                // Same rollback as a failed response, so a network error on a later page can be
                // retried.
                if (page > 1) page -= 1;
            }

            @Override
            public void onFinished() {
                // Passes the refresh layout to finishRefresh once the request is finished.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    @NotNull
    @Override
    public ActivityMaintainSearchBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityMaintainSearchBinding.inflate(inflater);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFilterClick(View view) {
        showFilterPopup();
    }

    // 筛选界面参数
    public TextView handleUserText;
    public TextView communityText;
    public TextView timeText;
    public TextView orderStatusText;
    public boolean hasTimeFilter = false;
    public List<GroupUserBean.MemberInfo> selectedUsers;
    public DialogFragmentBottom dateDialog;
    public Calendar startCalendar;
    public Calendar endCalendar;

    public final void showFilterPopup() {
        // Returns at once whenever AppUtil.isDebounce reports true, so rapid taps do not stack
        // several popups.
        if (AppUtil.isDebounce()) return;
        PopupWindowBase popup = new PopupWindowBase(this, binding.titleBar, R.layout.popup_maintain_search_filter);
        // The popup's views exist only inside this callback, so all binding happens in
        // bindFilterPopup.
        popup.setCallback(view -> bindFilterPopup(popup, view));
        popup.show();
    }

    /**
     * Called for each new filter popup. The label fields are pointed at this popup's views and
     * refilled from the stored filter values, so an earlier selection shows again when the popup
     * reopens.
     */
    public final void bindFilterPopup(PopupWindowBase popup, View view) {
        LinearLayout maintainTypeLayout = view.findViewById(R.id.ll_maintain_type);
        LinearLayout selectBuildingLayout = view.findViewById(R.id.ll_select_building);
        LinearLayout selectUserLayout = view.findViewById(R.id.ll_select_user);
        LinearLayout startTimeLayout = view.findViewById(R.id.ll_start_time);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        // 绑定事件
        maintainTypeLayout.setOnClickListener(this::showStatusPopup);
        selectBuildingLayout.setOnClickListener(this::onSelectCommunityClick);
        selectUserLayout.setOnClickListener(this::onSelectUserClick);
        startTimeLayout.setOnClickListener(this::onStartTimeClick);
        tvReset.setOnClickListener(this::onResetClick);
        tvConfirm.setOnClickListener(v -> onConfirmFilter(popup, v));
        //参数显示
        handleUserText = view.findViewById(R.id.tv_filter_handle_user);
        communityText = view.findViewById(R.id.tv_filter_community);
        timeText = view.findViewById(R.id.tv_filter_time);
        orderStatusText = view.findViewById(R.id.tv_filter_order_status);
        if (statusDesc != null) orderStatusText.setText(statusDesc);
        if (communityName != null) communityText.setText(communityName);
        // joinUserNames returns an empty string for a null or empty list, so the label keeps its
        // layout default when no users are chosen.
        if (!TextUtils.isEmpty(joinUserNames(selectedUsers)))
            handleUserText.setText(joinUserNames(selectedUsers));
        // The range is formatted from the calendars only while the flag is set. After a reset the
        // label stays empty even though the calendars keep their last range.
        if (hasTimeFilter) {
            timeText.setText(TimeUtils.formatDate(startCalendar.getTimeInMillis()) + "至" + TimeUtils.formatDate(endCalendar.getTimeInMillis()));
        }
    }

    /**
     * Opens a second popup anchored to the title bar that lists statusList for picking one status.
     */
    public final void showStatusPopup(View view) {
        PopupWindowBase popup = new PopupWindowBase(getContext(), binding.titleBar, R.layout.pop_seletct);
        popup.setCallback(popupView -> bindStatusPopup(popup, popupView));
        popup.show();
    }

    public final void bindStatusPopup(PopupWindowBase popup, View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // This local adapter shadows the field of the same name, so the search result list is not
        // touched here.
        CommonRvAdapter<MaintainStatus> adapter = new CommonRvAdapter<MaintainStatus>(getContext(), R.layout.item_layout_textview, statusList) {

            @Override
            public void convert(ViewHolderRv holder, MaintainStatus mainType, int position) {
                holder.setText(R.id.tv_text, statusList.get(position).getDesc());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Stores the chosen status at once and closes only the status popup. The list does
                // not reload until the filter is confirmed or a refresh runs.
                status = statusList.get(position).getStatus();
                statusDesc = statusList.get(position).getDesc();
                orderStatusText.setText(statusList.get(position).getDesc());
                popup.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                           int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public final void onSelectCommunityClick(View view) {
        Intent intent = new Intent(getContext(), SelectCommunityActivity.class);
        communityLauncher.launch(intent);
    }

    /**
     * Reads the chosen community as JSON from the "SELECT_COMMUNITY" extra and keeps only its
     * name. A cancelled result or one without data leaves the current community filter as it was.
     */
    public final void onCommunitySelected(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String beanList = data.getStringExtra("SELECT_COMMUNITY");
            CommunityListBean.RecordsBean communityBean = new Gson().fromJson(beanList, CommunityListBean.RecordsBean.class);
            communityName = communityBean.getName();
            // The label is written only when a filter popup has been bound at least once, since
            // the field is null before that.
            if (communityText != null) communityText.setText(communityBean.getName());
        }
    }

    public final void onSelectUserClick(View view) {
        Intent intent = new Intent(getContext(), GroupSelectUserActivity.class);
        userLauncher.launch(intent);
    }

    /**
     * The "SELECT_USER_RESULT" extra holds a JSON array of members. It replaces any earlier
     * selection completely rather than adding to it.
     */
    private void onUserSelected(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String userJson = data.getStringExtra("SELECT_USER_RESULT");
            GroupUserBean.MemberInfo[] users = new Gson().fromJson(userJson, GroupUserBean.MemberInfo[].class);
            // Arrays.asList gives a fixed-size list backed by the parsed array. The list is only
            // read afterwards, in getData and joinUserNames.
            selectedUsers = Arrays.asList(users);
            if (handleUserText != null) handleUserText.setText(joinUserNames(selectedUsers));
        }
    }

    public final void onStartTimeClick(View view) {
        showDateDialog();
    }

    /**
     * Clears the popup labels and the filter fields, but not elevatorName, and it does not reload.
     * The list changes only after confirm or a refresh. The calendars keep their dates, so the
     * date dialog reopens on the last chosen range.
     */
    public final void onResetClick(View view) {
        //重置
        orderStatusText.setText("");
        status = -1;
        statusDesc = null;
        communityText.setText("");
        communityName = null;
        handleUserText.setText("");
        selectedUsers = null;
        timeText.setText("");
        hasTimeFilter = false;
    }

    /**
     * The refresh runs after 500 ms, and by then the popup has closed.
     */
    public final void onConfirmFilter(PopupWindowBase popup, View view) {
        binding.refreshLayout.autoRefresh(500);
        popup.dismiss();
    }

    /**
     * Guarded by the same debounce as the filter popup. The dialog is kept in dateDialog so that
     * its buttons can close it.
     */
    public final void showDateDialog() {
        if (AppUtil.isDebounce()) return;
        dateDialog = new DialogFragmentBottom.Builder(this).setLayoutId(R.layout.dialog_date_select).setShowCancel(false).setDateInterface(this::bindDateDialog).build();
        dateDialog.show(getSupportFragmentManager(), "dateDialog");
    }

    /**
     * Opens the calendar on the range currently held in the calendars, by default today.
     */
    public final void bindDateDialog(View view) {
        TextView tvMonthYear = view.findViewById(R.id.tv_month_year);
        CalendarView dialogCalendar = view.findViewById(R.id.dialog_calendar);
        TextView tvCancel = view.findViewById(R.id.tv_button_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_button_confirm);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        // 初始化日期显示
        tvMonthYear.setText(endCalendar.get(Calendar.YEAR) + "年" + (endCalendar.get(Calendar.MONTH) + 1) + "月");
        // java.util.Calendar months start at 0, while CalendarView takes 1-based months, hence the
        // +1. For example, MONTH 0 is passed as 1 for January.
        dialogCalendar.setSelectCalendarRange(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH), endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH));
        dialogCalendar.scrollToCalendar(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH));
        // Keeps the title in step as the user swipes between months.
        dialogCalendar.setOnMonthChangeListener((year, month) -> setMonthTitle(tvMonthYear, year, month));
        // 绑定按钮事件
        tvCancel.setOnClickListener(this::onDateCancelClick);
        tvConfirm.setOnClickListener(v -> onDateConfirm(dialogCalendar, v));
        ivClose.setOnClickListener(this::onDateCloseClick);
    }

    /**
     * Shows the year and month values exactly as passed in. Callers already supply 1-based months.
     */
    public static void setMonthTitle(TextView textView, int year, int month) {
        textView.setText(year + "年" + month + "月");
    }

    public final void onDateCancelClick(View v) {
        dateDialog.dismiss();
    }

    /**
     * Only year, month and day are copied, so the hours set in initViews still apply. Picking the
     * 5th to the 7th sends the 5th at 00:00:00 through the 7th at 23:59:59.
     */
    public final void onDateConfirm(CalendarView calendarView, View v) {
        List<com.haibin.calendarview.Calendar> selectedDates = calendarView.getSelectCalendarRange();
        if (!selectedDates.isEmpty()) {
            com.haibin.calendarview.Calendar startDate = selectedDates.get(0);
            // The range list runs from the first selected day to the last, so its first and last
            // entries mark the ends of the range.
            com.haibin.calendarview.Calendar endDate = selectedDates.get(selectedDates.size() - 1);
            startCalendar.set(Calendar.YEAR, startDate.getYear());
            // The library's 1-based month becomes Calendar's 0-based month. For example, 3 (March)
            // is stored as 2.
            startCalendar.set(Calendar.MONTH, startDate.getMonth() - 1);
            startCalendar.set(Calendar.DAY_OF_MONTH, startDate.getDay());
            endCalendar.set(Calendar.YEAR, endDate.getYear());
            endCalendar.set(Calendar.MONTH, endDate.getMonth() - 1);
            endCalendar.set(Calendar.DAY_OF_MONTH, endDate.getDay());
            timeText.setText(TimeUtils.formatDate(startCalendar.getTimeInMillis()) + "至" + TimeUtils.formatDate(endCalendar.getTimeInMillis()));
        } else {
            // With no range picked, the single selected day becomes both the start and the end. It
            // still spans that whole day because the hours are kept.
            com.haibin.calendarview.Calendar currentDate = calendarView.getSelectedCalendar();
            startCalendar.set(Calendar.YEAR, currentDate.getYear());
            startCalendar.set(Calendar.MONTH, currentDate.getMonth() - 1);
            startCalendar.set(Calendar.DAY_OF_MONTH, currentDate.getDay());
            endCalendar.set(Calendar.YEAR, currentDate.getYear());
            endCalendar.set(Calendar.MONTH, currentDate.getMonth() - 1);
            endCalendar.set(Calendar.DAY_OF_MONTH, currentDate.getDay());
            timeText.setText(TimeUtils.formatDate(currentDate.getTimeInMillis()));
        }
        // The time filter is turned on only here. Closing or cancelling the dialog leaves both the
        // flag and the calendars as they were.
        hasTimeFilter = true;
        dateDialog.dismiss();
    }

    public final void onDateCloseClick(View view) {
        dateDialog.dismiss();
    }


    /**
     * Joins the names with "、" and returns "" for a null or empty list. For example, A, B and C
     * give "A、B、C".
     */
    public final String joinUserNames(List<GroupUserBean.MemberInfo> selectedUsers) {
        if (selectedUsers == null || selectedUsers.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedUsers.size(); i++) {
            // The separator goes only before names after the first, so there is never a leading or
            // trailing "、".
            if (i == 0) {
                builder.append(selectedUsers.get(i).getUserName());
            } else {
                builder.append("、").append(selectedUsers.get(i).getUserName());
            }
        }
        return builder.toString();
    }
}
