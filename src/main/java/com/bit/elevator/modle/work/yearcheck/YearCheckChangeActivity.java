/*
 * Shows records from the /v1/exam/listPage endpoint in a paged, pull-to-refresh list, filtered by
 * the status, building ids and elevator name passed in the intent. The user marks records by
 * tapping them or with the title-bar select-all toggle, and the selected count is shown after each
 * change. The next button opens a popup where a check type and month can be picked. On confirm,
 * the ids of the marked records are posted to /v1/exam/appEdit along with those values, and the
 * activity closes with RESULT_OK. The paging counter, the selection flags on the beans, checkType
 * and checkTime are shared between the callbacks.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityYearCheckChangeBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckListBean;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.modle.work.yearcheck.view.PopupChangeConfig;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class YearCheckChangeActivity extends BaseBindingActivity<ActivityYearCheckChangeBinding> {
    /**
     * One-based page number. onRefresh resets it to 1, onLoadMore raises it before the request,
     * and onError lowers it again when it is above 1.
     */
    public int pageIndex = 1;
    public ListAdapter listAdapter;
    /**
     * Taken from the "type" extra (0 when absent). It is sent as the list filter, passed to the
     * popup, and used as the starting checkType.
     */
    public int status = 0;
    public List<String> buildIds;
    public String elevatorName;
    /**
     * Epoch milliseconds. It starts at the value from TimeUtils.getMonthStartTime and is replaced
     * by the month picker. submitChanges sends it and also derives year and month from it.
     */
    public long checkTime;
    /**
     * Starts equal to status, so a submit without touching the type picker resends that code.
     */
    public int checkType;

    @Override
    public void initView() {
        status = getIntent().getIntExtra("type", 0);
        String buildIdsStr = getIntent().getStringExtra("buildIds");
        if (buildIdsStr != null && !TextUtils.isEmpty(buildIdsStr) && !buildIdsStr.equals("null")) {
            // buildIds must be a JSON array of strings. Arrays.asList gives a fixed-size list.
            // When the extra is null, empty or the JSON null that no chosen building gives,
            // buildIds stays null and the request omits the filter.
            buildIds = Arrays.asList(new Gson().fromJson(buildIdsStr, String[].class));
        }
        elevatorName = getIntent().getStringExtra("elevatorName");
        // Both defaults are set here so submitChanges has values even when the user never opens
        // either picker.
        checkTime = TimeUtils.getMonthStartTime();
        checkType = status;
        binding.titleBarView.setTvTitleText("变更计划");

        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.titleBarView.setRightText("全选");
        binding.titleBarView.setRightOnClickListener(this::onSelectAllClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        listAdapter = getAdapter();
        listAdapter.setStateViewLayout(this, R.layout.layout_empty);
        listAdapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(listAdapter);

        // The first load happens here. autoRefresh fires onRefresh, which requests page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSelectAllClick(View v) {
        List<YearCheckListBean.RecordsDTO> itemDataList = listAdapter.getItems();
        // The mode is read from the title's right text, which toggles between the two labels. Each
        // branch sets or clears the flag on every loaded item, not only on visible rows.
        if (binding.titleBarView.getmTvRightText().getText().toString().equals("全选")) {
            for (YearCheckListBean.RecordsDTO item : itemDataList) {
                item.setSelect(true);
            }
            listAdapter.notifyDataSetChanged();
            binding.titleBarView.setRightText("取消全选");
        } else {
            for (YearCheckListBean.RecordsDTO item : itemDataList) {
                item.setSelect(false);
            }
            listAdapter.notifyDataSetChanged();
            binding.titleBarView.setRightText("全选");
        }
        // Recomputed by scanning all items, so it matches the flags after either branch.
        binding.tvElevatorSelectCount.setText("" + listAdapter.getSelectedCount());
    }

    @SuppressLint("NotifyDataSetChanged")
    private ListAdapter getAdapter() {
        // Created once. Later calls return the same instance with its click listener already
        // attached.
        if (listAdapter == null) {
            listAdapter = new ListAdapter();
            listAdapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        }
        return listAdapter;
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("page", pageIndex);
        // Page size is fixed at 20 per request. buildIds and elevatorName are added only when
        // present, so absent filters are left out of the body rather than sent empty.
        map.put("size", 20);
        map.put("sort", 2);
        if (buildIds != null && !buildIds.isEmpty()) {
            map.put("buildIds", buildIds);
        }

        if (elevatorName != null && !TextUtils.isEmpty(elevatorName)) {
            map.put("elevatorName", elevatorName);
        }
        map.put("userId", UserManager.getInstance().getUserId());

        HttpRequest.getInstance().post(this, "/v1/exam/listPage", map, new HttpResponse<ApiRes<YearCheckListBean>>() {
            @Override
            public void onSuccess(ApiRes<YearCheckListBean> response) {

                // An unsuccessful response, missing data or an empty page all take the else
                // branch. On page 1 this clears the list so the empty state view shows. On any
                // page it disables load-more. For example, if page 3 comes back empty, pages 1–2
                // stay shown and further loading stops until the next refresh.
                if (response.isSuccess() && response.getData() != null && response.getData().getRecords() != null && !response.getData().getRecords().isEmpty()) {
                    if (pageIndex == 1) {
                        listAdapter.submitList(response.getData().getRecords());
                    } else {
                        listAdapter.addAll(response.getData().getRecords());
                    }
                } else {
                    if (pageIndex == 1) {
                        listAdapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String message) {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. For example, page 3 fails, pageIndex goes back to 2, and the next
                // pull requests 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                // Runs after both success and error, handing the layout to finishRefresh so the
                // refresh or load-more indicator does not stay active.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Re-enables load-more that an earlier empty page may have turned off.
        binding.refreshLayout.setEnableLoadMore(true);
        getData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. onError rolls it back if the call fails.
        pageIndex++;
        getData();
    }

    @Override
    @NotNull
    public ActivityYearCheckChangeBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityYearCheckChangeBinding.inflate(inflater);
    }

    /**
     * The selection state lives on the bean itself, so it survives rebinding and scrolling.
     * notifyDataSetChanged redraws every row, and the count is rescanned afterward.
     */
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        YearCheckListBean.RecordsDTO item = listAdapter.getItem(position);
        item.setSelect(!item.isSelect());
        listAdapter.notifyDataSetChanged();
        binding.tvElevatorSelectCount.setText("" + listAdapter.getSelectedCount());
    }

    public class ListAdapter extends BaseQuickAdapter<YearCheckListBean.RecordsDTO, QuickViewHolder> {

        /**
         * Linear scan over all loaded items, counting those whose select flag is set.
         */
        public int getSelectedCount() {
            List<YearCheckListBean.RecordsDTO> itemDataList = getItems();
            int count = 0;
            for (YearCheckListBean.RecordsDTO item : itemDataList) {
                if (item.isSelect()) {
                    count++;
                }
            }

            return count;
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable YearCheckListBean.RecordsDTO item) {
            ConstraintLayout clContent = holder.getView(R.id.cl_content);
            ImageView ivCornerMark = holder.getView(R.id.iv_corner_mark);
            // A selected row gets the stroked background and a visible corner mark. An unselected
            // row gets a white background with the mark removed, because recycled holders may
            // carry the other style.
            if (item.isSelect()) {
                clContent.setBackgroundResource(R.drawable.button_stroke_bg);
                ivCornerMark.setVisibility(View.VISIBLE);
            } else {
                clContent.setBackgroundResource(R.color.white);
                ivCornerMark.setVisibility(View.GONE);
            }
            TextView tvElevatorName = holder.getView(R.id.tv_elevator_name);
            TextView tvRegisterCode = holder.getView(R.id.tv_register_code);
            TextView tvBuildingName = holder.getView(R.id.tv_building_name);
            TextView tvTagType = holder.getView(R.id.tv_tag_type);
            TextView tvCheckTime = holder.getView(R.id.tv_check_time);
            TextView tvCheckPerson = holder.getView(R.id.tv_check_person);
            tvElevatorName.setText(item.getElevatorName());
            tvRegisterCode.setText(item.getRegisterCode());
            tvBuildingName.setText(item.getBuildName());
            YearCheckStrUtils.setExpireStatus(item.getStatus(), tvTagType);
            StringBuilder stringBuilder = new StringBuilder();
            // Check type codes 1, 2 and 3 get a label prefix followed by "/". Any other code gets
            // no prefix, leaving only the month. For example, code 2 renders as 自行检测/ followed by
            // the next check start time formatted yyyy-MM.
            if (item.getCheckType() == 1) {
                stringBuilder.append("定期检验").append("/");
            } else if (item.getCheckType() == 2) {
                stringBuilder.append("自行检测").append("/");
            } else if (item.getCheckType() == 3) {
                stringBuilder.append("监督检验").append("/");
            }
            tvCheckTime.setText(stringBuilder.append(TimeUtils.formatTime(item.getNextCheckStartTime(), "yyyy-MM")).toString());
            StringBuilder name = new StringBuilder();
            List<YearCheckListBean.RecordsDTO.ContactInfoSetDTO> contactInfoSetList = item.getContactInfoSet();
            // Contact user names are joined with 、. For example, contacts A, B and C show "A、B、C",
            // while a null or empty set shows empty text.
            if (contactInfoSetList != null && contactInfoSetList.size() > 0) {
                for (int i = 0; i < contactInfoSetList.size(); i++) {
                    if (i == 0) {
                        name.append(contactInfoSetList.get(i).getUserName());
                    } else {
                        name.append("、").append(contactInfoSetList.get(i).getUserName());
                    }
                }
            }
            tvCheckPerson.setText(name.toString());
        }

        @Override
        @NonNull
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_fragment_year_check_list, parent);
        }

    }

    public void clickButtonNext(View view) {
        // At least one record must be selected. Otherwise a toast is shown and no popup opens.
        if (listAdapter.getSelectedCount() < 1) {
            ToastUtil.Companion.getInstance().showToast("未选择电梯");
            return;
        }
        // The popup callbacks write into the activity's checkType and checkTime fields. onConfirm
        // then calls submitChanges, which reads those fields, so the values picked in the popup
        // are what gets sent.
        PopupChangeConfig popupChangeConfig = new PopupChangeConfig(this, status, new PopupChangeConfig.OnChildClickListener() {
            @Override
            public void onTypeChanged(TextView tvContent) {
                DialogUtil.Companion.getInstance().showSelectPopup(getContext(), "年检类型", YearCheckStrUtils.getCheckTypeStrings(), (index, content) -> applyCheckType(tvContent, index, content));
            }

            public final void applyCheckType(TextView tvContent, int index, String content) {
                // The code is looked up from the chosen label text. The index parameter is not
                // used.
                checkType = YearCheckStrUtils.getCheckTypeCode(content);
                tvContent.setText(content);
            }

            @Override
            public void onTimeChanged(TextView tvContent) {
                DialogUtil.Companion.getInstance().showMonthTimePicker(getContext(), new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // Stores the picked date's milliseconds, and the text field shows the same
                        // value as yyyy-MM.
                        checkTime = date.getTime();
                        tvContent.setText(TimeUtils.formatTime(date.getTime(), "yyyy-MM"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onConfirm() {
                submitChanges();
            }
        });
        DialogUtil.Companion.getInstance().showCustomPopup(this, popupChangeConfig);
    }

    public final void submitChanges() {
        // Ids are collected in list order from every loaded item whose flag is set. Items on pages
        // not yet loaded cannot be included.
        List<String> itemIds = new ArrayList<>();
        List<YearCheckListBean.RecordsDTO> itemDataList = listAdapter.getItems();
        for (YearCheckListBean.RecordsDTO item : itemDataList) {
            if (item.isSelect()) {
                itemIds.add(item.getId());
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ids", itemIds);
        map.put("nextCheckStartTime", checkTime);
        map.put("checkType", checkType);
        // Year and month are derived from checkTime so they always agree with nextCheckStartTime
        // in the same request.
        map.put("year", TimeUtils.getYear(checkTime));
        map.put("month", TimeUtils.getMonth(checkTime));
        // Paired with hideLoading in onFinished, so the loading indicator is cleared on success or
        // error.
        showLoading();
        HttpRequest.getInstance().post(this, "/v1/exam/appEdit", map, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> response) {
                if (response.isSuccess()) {
                    // RESULT_OK lets the caller know the records changed before this screen
                    // closes. On a failed response the screen stays open with the selection
                    // intact, and the server message is shown instead.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                hideLoading();
            }
        });
    }
}
