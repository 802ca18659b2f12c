/*
 * Shows the details of one maintenance order. The order id and an expected status come from the
 * launching intent, and the details are fetched again on every resume. A successful result fills
 * the screen and is cached; a failed or empty result falls back to the cached copy. Binding also
 * starts a location-history request and builds nested lists of part-replacement proposals. Once
 * the attendance status exceeds 2, a "更多" bottom menu appears that opens suggestions, records, a
 * track map or a report request. An EventBus subscription updates the expected status, and each
 * fetch compares against it.
 */
package com.bit.elevator.modle.work.maintain;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.commonView.CustomListView;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.LocationListBean;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.map.PolylineActivity;
import com.bit.elevator.modle.work.bean.AttendanceBean;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.modle.work.maintain.enums.MaintenanceEnums;
import com.bit.elevator.modle.work.maintain.eventbus.EventbusMaintainStatus;
import com.bit.elevator.modle.work.maintain.utils.MaintainDetailsCacheUtil;
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.sign.SignaturePropertyActivity;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainDetailsActivity extends BaseActivity {

    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_maintain_order_number)
    TextView tvMaintainOrderNumber;
    @BindView(R.id.tv_elevator_name)
    TextView tvElevatorName;
    @BindView(R.id.tv_elevator_serial_number)
    TextView tvElevatorSerialNumber;
    @BindView(R.id.tv_elevator_type)
    TextView tvElevatorType;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_house_building)
    TextView tvHouseBuilding;
    @BindView(R.id.tv_elevator_location)
    TextView tvElevatorLocation;
    @BindView(R.id.tv_maintain_type)
    TextView tvMaintainType;
    @BindView(R.id.tv_maintain_module)
    TextView tvMaintainModule;
    @BindView(R.id.tv_maintain_member)
    TextView tvMaintainMember;
    @BindView(R.id.tv_plan_time)
    TextView tvPlanTime;
    @BindView(R.id.tv_execute_time)
    TextView tvExecuteTime;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.lv_change_part)
    CustomListView lvChangePart;
    @BindView(R.id.rl_layout_bottom)
    RelativeLayout rlLayoutBottom;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Kept in a field so the cancel button and item listeners inside the dialog can dismiss it; a
     * new dialog is assigned each time the menu opens.
     */
    private DialogFragmentBottom dialogBottom;
    /**
     * Order id from the intent; when it is null or empty, neither onResume nor the refresh button
     * sends a detail request.
     */
    private String maintainId;
    /**
     * When true, bindData shows getStatus instead of getAttendanceStatus and keeps the bottom bar
     * hidden, and part-detail intents carry part_status_type 2.
     */
    private boolean isOnlyVISI;
    private MaintainDetailsBean detailsBean;
    /**
     * Static, so its value is shared by every instance of this activity; it is set to 1 only after
     * a successful fetch, is not reset here, and is passed to EmptyViewUtils.
     */
    private static int TOTAL_COUNTER;
    /**
     * -1 disables the status check in getMaintainDetails; any other value must equal the fetched
     * attendance status or the screen is closed.
     */
    private int lastStatus;
    /**
     * Filled asynchronously by requestUserLocationList and handed to PolylineActivity; it keeps
     * its earlier value (or null) until a response succeeds.
     */
    private LocationListBean locationListBean;
    private ArrayList<LocationListBean.RecordsBean> locationList = new ArrayList<>();
    /**
     * Set to true once cached details have been bound; nothing in this class sets it back to
     * false, and it is passed to EmptyViewUtils.
     */
    private boolean isCache = false;
    /**
     * Kept so the confirm button's listener inside the hint dialog can dismiss it.
     */
    private DialogCreate mDialogCreate;

    @Override
    protected void handleIntent(Intent intent) {
        // The expected status defaults to -1 when absent, which turns off the status-change check;
        // isOnlyVISI defaults to false.
        maintainId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
        lastStatus = intent.getIntExtra("maintain_last_status", -1);
        isOnlyVISI = intent.getBooleanExtra("is_only_visi", false);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_maintain_details;
    }

    @Override
    protected void init() {
        // Registering with ActivityManager lets finishAllTmp close this screen when a status
        // change is detected.
        ActivityManager.addActivityTmp(this);
        // Registration lets updateEvent receive EventbusMaintainStatus posts on the main thread.
        EventBus.getDefault().register(this);
        titlebarview.setTvTitleText("保养详情");
        titlebarview.setLeftOnClickListener(v -> {
            finish();
        });

        // The refresh button on the network error view fetches again when an id exists, and hides
        // the error view either way; EmptyViewUtils decides visibility again when the response
        // arrives.
        TextView tvRefresh = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        tvRefresh.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(maintainId)) {
                getMaintainDetails();
            }
            networkEmptyView.setVisibility(View.GONE);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means returning from the signature or part-detail screens
        // re-runs the status check and shows the current state.
        if (!TextUtils.isEmpty(maintainId)) {
            getMaintainDetails();
        }
    }

    /**
     * Sends a request only when both times are non-null, so an order without a finish time never
     * loads a track. For example, set-out 1000 and finish 5000 query the current user's locations
     * in that range, page 1 with up to 1000 records.
     */
    private void requestUserLocationList(Long setOutTime, Long finish) {
        if (setOutTime != null && finish != null) {
            String userId = UserManager.getInstance().getUserInfo().getId();
            if (!TextUtils.isEmpty(userId)) {
                long startTime = setOutTime;
                long endTime = finish;
                Map<String, Object> params = new HashMap<>();
                params.put("userId", userId);
                params.put("queryStartTime", startTime);
                params.put("queryEndTime", endTime);
                params.put("page", 1);
                params.put("size", 1000);
                // The callback only stores the result for later use by the track menu item;
                // nothing is redrawn, and a failed response leaves both fields unchanged.
                ApiRequest.getInstance().userLocationList(JSON.toJSONString(params), new DefineCallback<LocationListBean>(mActivity) {
                    @Override
                    public void onMyResponse(SimpleResponse<LocationListBean, HttpEntity> response) {
                        if (response.isSucceed()) {
                            locationListBean = response.succeed();
                            locationList = (ArrayList<LocationListBean.RecordsBean>) response.succeed().getRecords();
                        }
                    }
                });
            }
        }
    }

    /**
     * 获取详情
     */
    private void getMaintainDetails() {
        // The callback is the first argument, followed by the order id and the "detail" marker.
        ApiRequest.getInstance().maintenanceDetails(new DefineCallback<MaintainDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<MaintainDetailsBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    detailsBean = response.succeed();

                    // For example, if the intent carried 3 and the server now reports 4, a toast
                    // is shown and ActivityManager.finishAllTmp runs after 1000 ms. The return
                    // skips binding, caching and the empty-view update.
                    if (lastStatus != -1 && lastStatus != detailsBean.getAttendanceStatus()) {
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        new Handler().postDelayed(() -> {
                            ActivityManager.finishAllTmp();
                        }, 1000);
                        return;
                    }
                    bindData(detailsBean);
                    // Marks that real data has been loaded; EmptyViewUtils receives this counter
                    // together with the response.
                    TOTAL_COUNTER = 1;
                    // The menu appears only for an attendance status above 2; nothing here clears
                    // the right text or listener once set.
                    if (detailsBean.getAttendanceStatus() > 2) {
                        titlebarview.setRightText("更多");
                        titlebarview.setRightOnClickListener(v -> {
                            showBottomMoreDialog();
                        });
                    }
                    // Saving under the order id is what lets the else branch show this order later
                    // when a request fails.
                    MaintainDetailsCacheUtil.saveDetail(maintainId, detailsBean);

                } else {
                    // Reached both on failure and on success with a null body. The cached copy is
                    // bound without the lastStatus comparison, and nothing is bound when no cache
                    // exists.
                    detailsBean = MaintainDetailsCacheUtil.getDetailById(maintainId);
                    if (null != detailsBean) {
                        bindData(detailsBean);
                        isCache = true;
                        if (detailsBean.getAttendanceStatus() > 2) {
                            titlebarview.setRightText("更多");
                            titlebarview.setRightOnClickListener(v -> {
                                showBottomMoreDialog();
                            });
                        }
                    }
                }

                // Runs after either branch, but not after the status-mismatch return, so the
                // error, empty and content views reflect this response and the cache flag.
                EmptyViewUtils.getInstance().setEmptyView(response,
                        TOTAL_COUNTER,
                        isCache,
                        networkEmptyView,
                        emptyView,
                        llLayout);
            }
        }, maintainId, "detail");
    }

    /**
     * 下载pdf报告
     */
    private void getMaintainReport() {
        // Only success with a non-null body matters; the returned string itself is not used, and
        // the hint dialog is shown instead. On failure, the server's error message is toasted when
        // a failure object exists.
        ApiRequest.getInstance().maintenanceReport(maintainId, new DefineCallback<String>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    showDownloadDialog();
                } else {
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }


    @SuppressLint("WrongConstant")
    private void bindData(MaintainDetailsBean bean) {
        tvElevatorName.setText(bean.getElevatorName());
        tvMaintainOrderNumber.setText(bean.getMaintenanceNum());
        MaintainStrUtil.setInterimIcon(mActivity,bean.getTemp(),tvMaintainOrderNumber);

        // The bar is hidden first and is made visible only when the status is 3, behalfCode is 1
        // and isOnlyVISI is false. For example, status 3 with behalfCode 2 keeps it hidden.
        rlLayoutBottom.setVisibility(View.GONE);
        // The same status drives the status text, the bottom bar and the signature image, so
        // isOnlyVISI switches all three to getStatus.
        int status = isOnlyVISI ? bean.getStatus() : bean.getAttendanceStatus();
        MaintainStrUtil.setOrderStatusText(mActivity, status, tvStatus);
        if (status == 3) {
            if (bean.getBehalfCode() == 1 && !isOnlyVISI) {
                rlLayoutBottom.setVisibility(View.VISIBLE);
            } else {
                rlLayoutBottom.setVisibility(View.GONE);
            }
        } else {
            rlLayoutBottom.setVisibility(View.GONE);
        }

        // A status above 3 swaps in the success signature image; lower values leave the image
        // untouched rather than resetting it.
        if (status > 3) {
            ivSignature.setImageResource(R.drawable.signature_success);
        }

        tvElevatorSerialNumber.setText(bean.getRegisterCode());
        tvElevatorType.setText(bean.getElevatorTitle());
        // Without an elevator object, the project, building and location texts keep whatever they
        // showed before.
        if (bean.getElevator() != null) {
            tvProjectName.setText(bean.getElevator().getCommunityName());
            tvHouseBuilding.setText(bean.getElevator().getBuildName());
            tvElevatorLocation.setText(bean.getElevator().getAddress());
        }
        // Temporary orders always show "临时保养"; other orders show the label that MaintenanceEnums
        // maps from the maintenance level.
        if (bean.getTemp()) {
            tvMaintainType.setText("临时保养");
        } else {
            tvMaintainType.setText(MaintenanceEnums.maintenanceLevelLabel(bean.getMaintenanceLevel()));
        }

        tvMaintainModule.setText(MaintainStrUtil.joinModuleNames(bean.getModuleList()));

        tvMaintainMember.setText(MaintainStrUtil.joinMemberNames(bean.getGroupMembers()));

        // The start is formatted as a date with hours and minutes and the end as hours and minutes
        // only, joined by "-", so the end date is assumed to be the start's day.
        String planTime = TimeUtils.stampToDateWithHm(bean.getPlanStartTime()) + "-" + TimeUtils.dateToHourMinute(bean.getPlanEndTime());

        tvPlanTime.setText(planTime);
        // A missing finish time shows "未完成", and the location request below is skipped because it
        // needs the finish time.
        if (bean.getFinishTime() != null) {
            tvExecuteTime.setText(TimeUtils.stampToDateWithHm(bean.getFinishTime()));
        } else {
            tvExecuteTime.setText("未完成");
        }
        //定位信息
        requestUserLocationList(bean.getSetOutTime(), bean.getFinishTime());
        //换件提议信息
        setPartDataView(bean);
    }


    /**
     * Each proposal becomes one outer ListView row; a row whose proposal has items gets its own
     * inner RecyclerView of parts. The whole list is hidden when there are no proposals, and
     * nothing happens for a null bean.
     */
    private void setPartDataView(MaintainDetailsBean bean) {
        if (bean != null) {
            List<MaintainDetailsBean.ReplacePropose> replaceProposeList = bean.getReplaceProposeList();
            if (replaceProposeList != null && replaceProposeList.size() > 0) {
                lvChangePart.setAdapter(new CommonLvAdapter<MaintainDetailsBean.ReplacePropose>(mActivity,
                        R.layout.maintain_part_list_item, replaceProposeList) {
                    @Override
                    protected void convert(ViewHolderLv holder, final MaintainDetailsBean.ReplacePropose maintainRecord, final int lvPosition) {
                        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                        LinearLayout layoutOtherFreeMoney = (LinearLayout) holder.getView(R.id.ll_other_free_money);
                        // The discount line appears only for a positive price; amounts are shown
                        // through MoneyUtils.getDivisionAmount with a "¥" prefix.
                        if (maintainRecord.getOtherPreferentialPrice() > 0) {
                            //减掉使用代金券后金额
                            holder.setText(R.id.tv_other_free_money, "-" + "¥" + MoneyUtils.getDivisionAmount(maintainRecord.getOtherPreferentialPrice()));
                            layoutOtherFreeMoney.setVisibility(View.VISIBLE);
                        } else {
                            layoutOtherFreeMoney.setVisibility(View.GONE);
                        }
                        MaintainStrUtil.setApproveStatusText(mActivity, maintainRecord.getProposeStatus(), tvStatus);
                        holder.setText(R.id.tv_all_num, "共" + maintainRecord.getTotalNum() + "件");
                        holder.setText(R.id.tv_all_money, "总价：" + "¥" + MoneyUtils.getDivisionAmount(maintainRecord.getTotalPrice()));
                        final List<MaintainDetailsBean.ReplacePropose.Part> partGoodList = maintainRecord.getItems();
                        // Rows without items get no inner adapter, so the recycler in that row is
                        // left as it is.
                        if (partGoodList != null && partGoodList.size() > 0) {
                            CustomRecyclerView rvList = (CustomRecyclerView) holder.getView(R.id.rv_good);
                            // Turning off nested scrolling stops the inner list from scrolling on
                            // its own inside the outer list.
                            rvList.setNestedScrollingEnabled(false);
                            rvList.setLayoutManager(new LinearLayoutManager(mActivity));
                            CommonRvAdapter<MaintainDetailsBean.ReplacePropose.Part> adapter = new CommonRvAdapter<MaintainDetailsBean.ReplacePropose.Part>(mActivity,
                                    R.layout.item_parts_good, partGoodList) {
                                @Override
                                public void convert(ViewHolderRv holder, MaintainDetailsBean.ReplacePropose.Part bean, final int position) {
                                    View viewLine = holder.getView(R.id.view_line);
                                    // Only the last part hides its divider; with 3 parts,
                                    // positions 0 and 1 show it and position 2 hides it.
                                    if (partGoodList.size() - 1 == position) {
                                        //列表项最后一项影藏底部分割线
                                        viewLine.setVisibility(View.GONE);
                                    } else {
                                        viewLine.setVisibility(View.VISIBLE);
                                    }

                                    TextView tvFreeStr = (TextView) holder.getView(R.id.tv_free_str);
                                    TextView tvMoney = (TextView) holder.getView(R.id.tv_money);
                                    tvMoney.setText("¥" + MoneyUtils.getDivisionAmount(bean.getPreferentialPrice()));
                                    // Preferential type 1 strikes through the price in gray and
                                    // shows the free label. The else branch clears the strike flag
                                    // explicitly, because a recycled view can still carry it from
                                    // an earlier item.
                                    if (bean.getPreferentialType() == 1) {
                                        tvMoney.setPaintFlags(tvMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvMoney.setTextColor(getResources().getColor(R.color.gray_99));
                                        tvFreeStr.setVisibility(View.VISIBLE);

                                    } else {
                                        tvMoney.setPaintFlags(tvMoney.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvMoney.setTextColor(getResources().getColor(R.color.black_33));
                                        tvFreeStr.setVisibility(View.GONE);
                                    }
                                    holder.setText(R.id.tv_parts_name, bean.getUnitName());
                                    holder.setText(R.id.tv_num, "x" + bean.getNumber());
                                    ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
                                    // An empty thumbnail skips the image load.
                                    if (!TextUtils.isEmpty(bean.getThumbnail())) {
                                        GlideUtils.loadSaveIconImage(bean.getThumbnail(), imageView);
                                    }
                                }
                            };
                            rvList.setAdapter(adapter);
                            // A part click opens the details of the proposal that owns the row
                            // (lvPosition), not of the clicked part; the click position is
                            // ignored.
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    Intent intent = new Intent(mActivity, RenewalPartDetailsActivity.class);
                                    intent.putExtra("id", replaceProposeList.get(lvPosition).getId());
                                    if (isOnlyVISI) {
                                        intent.putExtra("part_status_type", 2);
                                    }
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Returning false leaves long clicks unconsumed.
                                    return false;
                                }
                            });
                        }

                        // A click on the row area opens the same proposal details as a part click,
                        // with the same part_status_type rule.
                        LinearLayout llAllOnclick = (LinearLayout) holder.getView(R.id.ll_all_onclick);
                        llAllOnclick.setOnClickListener(v -> {

                            Intent intent = new Intent(mActivity, RenewalPartDetailsActivity.class);
                            intent.putExtra("id", replaceProposeList.get(lvPosition).getId());
                            if (isOnlyVISI) {
                                intent.putExtra("part_status_type", 2);
                            }
                            startActivity(intent);
                        });
                    }
                });
                lvChangePart.setVisibility(View.VISIBLE);
            } else {
                lvChangePart.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示下方对话框
     */
    private void showBottomMoreDialog() {
        // A new dialog is built on every call. The four labels map to positions 0 to 3 in the item
        // listener below, so their order must match.
        dialogBottom = new DialogFragmentBottom.Builder(mActivity)
                .setLayoutId(R.layout.dialog_select)
                .setShowCancel(false)
                .setDateInterface(dialogView -> {
                    final List<String> list = new ArrayList<>();
                    list.add("维修建议");
                    list.add("保养记录");
                    list.add("保养轨迹");
                    list.add("下载PDF");
                    ListView listView = dialogView.findViewById(R.id.lv_dialog_select_listview);
                    listView.setAdapter(new CommonLvAdapter<String>(mActivity, R.layout.dialog_select_listview_item, list) {
                        @Override
                        protected void convert(ViewHolderLv holder, String bean, int position) {
                            holder.setText(R.id.tv_dialog_select_item, list.get(position));
                        }
                    });

                    TextView tvCancel = dialogView.findViewById(R.id.tv_dialog_select_cancel);
                    tvCancel.setOnClickListener(v -> dialogBottom.dismiss());
                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        // Positions 0 and 1 pass the whole details bean and are ignored while
                        // detailsBean is null.
                        if (position == 0 && detailsBean != null) {
                            Intent intent = new Intent(mActivity, MaintainSuggestInfoActivity.class);
                            intent.putExtra("maintain_bean", detailsBean);
                            startActivity(intent);
                        } else if (position == 1 && detailsBean != null) {
                            Intent intent = new Intent(mActivity, MaintainContentActivity.class);
                            intent.putExtra("maintain_bean", detailsBean);
                            startActivity(intent);
                        } else if (position == 2) {
                            // The map receives the current user's punch records and whatever
                            // locationListBean holds now, which may be null if the location
                            // request has not succeeded or was never sent.
                            ArrayList<AttendanceBean> attendanceBeanList = getAttendanceList(detailsBean);
                            Intent intent = new Intent(this, PolylineActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("locationListBean", locationListBean);
                            bundle.putSerializable("attendance_record_list", attendanceBeanList);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (position == 3) {
                            // Only requests the report; the hint dialog appears later from the
                            // response callback.
                            getMaintainReport();
                        }
                        // The dialog closes after any item, including one ignored because
                        // detailsBean is null.
                        dialogBottom.dismiss();
                    });
                }).build();

        dialogBottom.show(getSupportFragmentManager(), "MaintainDetailsActivity");
    }


    /**
     * 请求pdf报告成功后显示提示对话框
     */
    private void showDownloadDialog() {
        // Called from an asynchronous callback, so the dialog is built only while the activity
        // still exists and is not destroyed.
        if (mActivity != null && !mActivity.isDestroyed()) {
            mDialogCreate = new DialogCreate.Builder(mActivity)
                    .setLayoutId(R.layout.dialog_hint)
                    .setShowClose(false)
                    .setDateInterface(view -> {
                        TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                        tvMsg.setText("打印文件已通过公司通知发给你");
                        tvConfirm.setText("好的");
                        // Only the confirm button remains, and it just dismisses the hint.
                        tvCancel.setVisibility(View.GONE);
                        tvConfirm.setOnClickListener(v -> mDialogCreate.dismiss());
                    }).build();
            mDialogCreate.showSingle();
        }
    }

    /**
     * Keeps only punch records whose user id equals the current user's; for example, records for
     * users A, B and A with A logged in give two beans.
     */
    private ArrayList<AttendanceBean> getAttendanceList(MaintainDetailsBean bean) {
        String userId = UserManager.getInstance().getUserId();
        List<MaintainDetailsBean.PunchClockRecord> attendanceList = bean.getAttendanceList();
        ArrayList<AttendanceBean> attendanceBeanList = new ArrayList<>();
        if (attendanceList != null && attendanceList.size() > 0) {
            for (MaintainDetailsBean.PunchClockRecord record : attendanceList) {
                if (userId.equals(record.getUserId())) {
                    AttendanceBean attendanceBean = new AttendanceBean();
                    attendanceBean.setAttendanceStatus(record.getAttendanceStatus());
                    List<Double> location = record.getLocation();
                    // Only the first two values are copied into a two-element array; a record with
                    // fewer than two values gets no location but is still added.
                    if (location != null && location.size() > 1) {
                        double[] doubles = new double[]{location.get(0), location.get(1)};
                        attendanceBean.setLocation(doubles);
                    }

                    attendanceBeanList.add(attendanceBean);
                }
            }
        }
        return attendanceBeanList;
    }

    /**
     * Opens property signing for this order with order_type 2, using the id from the intent and
     * the elevator name from the loaded details.
     */
    @OnClick(R.id.tv_property_signature)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_property_signature:
                Intent intent = new Intent(mActivity, SignaturePropertyActivity.class);
                intent.putExtra("order_type", 2);
                intent.putExtra("order_id", maintainId);
                intent.putExtra("elevator_name", detailsBean.getElevatorName());
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventbusMaintainStatus eventbusMaintainStatus) {
        // Only a successful event for this same order id updates the expected status. For example,
        // an event with status 4 sets lastStatus to 4, so a next fetch returning 4 binds normally
        // instead of closing the screen.
        if (eventbusMaintainStatus != null &&
                eventbusMaintainStatus.isSuccess() == true &&
                !TextUtils.isEmpty(eventbusMaintainStatus.getId()) &&
                eventbusMaintainStatus.getId().equals(maintainId)) {
            lastStatus = eventbusMaintainStatus.getStatus();
        }
    }

}
