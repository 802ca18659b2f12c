/*
 * Shows one annual-inspection work order and lets the user manage the inspection-unit signature
 * image for it. The intent supplies the order id, an expected status and a view-only flag. Each
 * onResume fetches the details, compares the status with the expected one, and either closes the
 * screen or fills the views through bindData, setSignLayout and setPartDataView. Signature uploads
 * go from the picture picker through onActivityResult, an OSS upload reporting to the main-thread
 * handler, and then updateCheckSignUrl, which reloads the details. EventBus keeps lastStatus in
 * step with status changes posted for the same order.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.LocationListBean;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.map.PolylineActivity;
import com.bit.elevator.modle.work.bean.AttendanceBean;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.beanpar.YearCheckSignUrlUpdatePar;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.sign.SignaturePropertyActivity;
import com.bit.elevator.modle.work.yearcheck.event.EventbusYearCheck;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckInterface;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckNetWorkUtils;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.PicSelectUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.meltatro.dialoglibraries.dialog.FullScreenDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity holds the latest fetched detailsBean and the latest track list, and later actions
 * read both. The "more" menu, the property-signature click and the track screen read these fields
 * rather than fetching again. Nothing is reset between fetches, so each field keeps its last
 * successful value.
 */
public class YearCheckCompletedDetailsActivity extends BaseActivity {
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.tv_status)
    TextView tvStatus;//状态
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_elevator_name)
    TextView tvElevatorName;//电梯名字
    @BindView(R.id.tv_elevator_type)
    TextView tvElevatorType;//电梯型号
    @BindView(R.id.tv_elevator_serial_number)
    TextView tvElevatorSerialNumber;//电梯序列号
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;//项目名称
    @BindView(R.id.tv_house_building)
    TextView tvHouseBuilding;//楼栋
    @BindView(R.id.tv_elevator_location)
    TextView tvElevatorLocation;//电梯位置
    @BindView(R.id.tv_maintain_type)
    TextView tvMaintainType;//维保类型
    @BindView(R.id.tv_maintain_member)
    TextView tvMaintainMember;//维保人员
    @BindView(R.id.tv_inspector_person)
    TextView tvInspectorPerson;
    @BindView(R.id.tv_repair_person)
    TextView tvRepairPerson;//报检人
    @BindView(R.id.tv_yearcheck_this_time)
    TextView tvYearcheckThisTime;//本次年检日期
    @BindView(R.id.tv_bespoke_time)
    TextView tvBespokeTime;//检验检测预约日期
    @BindView(R.id.tv_checkup_company)
    TextView tvCheckupCompany;//检验单位
    @BindView(R.id.tv_plan_time)
    TextView tvPlanTime;//计划时间
    @BindView(R.id.tv_execute_time)
    TextView tvExecuteTime;//工单执行时间
    @BindView(R.id.lv_change_part)
    CustomListView lvChangePart;//零部件列表
    @BindView(R.id.iv_signature)
    ImageView ivSignature;//签字
    @BindView(R.id.rl_checkup_info)
    RelativeLayout rlCheckupInfo;
    @BindView(R.id.ll_execute_time)
    LinearLayout llExecuteTime;
    @BindView(R.id.rl_layout_bottom)
    RelativeLayout rlLayoutBottom;
    @BindView(R.id.rl_checkup_sign)
    RelativeLayout rlCheckupSign;
    @BindView(R.id.iv_checkup_sign)
    ImageView ivCheckupSign;
    @BindView(R.id.iv_checkup_sign_delete)
    ImageView ivCheckupSignDelete;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    /**
     * This field is shared by the "more" menu and the camera/album picker, so it holds whichever
     * bottom sheet was built last. Each sheet dismisses itself through this field.
     */
    private DialogFragmentBottom dialogBottom;
    /**
     * This field is shared by the download-notice dialog and the delete-confirm dialog. onDestroy
     * dismisses only the one most recently built.
     */
    private DialogCreate mDialogCreate;
    /**
     * Set only when the track request succeeds with a non-null records list, so a failed or empty
     * reply keeps the earlier value. It stays null if no request has succeeded. It is passed as-is
     * to PolylineActivity.
     */
    private LocationListBean locationListBean;
    private YearCheckDetailsBean detailsBean;
    private String yearCheckId;
    /**
     * Holds the object name generated for the pending upload. The upload-success handler message
     * reads it, so it must be set before uploadSilently is called.
     */
    private String ossCheckSignUrl;
    /**
     * Holds the status the caller expects this order to have, or -1 when no expectation was
     * passed. A fetched attendance status that differs from it makes the screen close instead of
     * binding.
     */
    private int lastStatus;
    /**
     * One prompt dialog is used for the whole upload cycle: showLoading when the upload starts,
     * then showSuccess or showError when the server answers. The result replaces the loading state
     * in place.
     */
    private PromptDialog uploadDialog;

    /**
     * When true, status is read from getStatus instead of getAttendanceStatus, the bottom signing
     * bar stays hidden, and tapping the empty signature does nothing. Part-detail screens are also
     * opened with part_status_type 2.
     */
    private boolean isOnlyVISI;

    @Override
    protected void handleIntent(Intent intent) {
        // Without this id, onResume and the refresh button never fetch, and the screen keeps its
        // layout defaults.
        yearCheckId = intent.getStringExtra("recordsBeanId");
        // The default of -1 switches off the status-change check in getYearCheckDetails.
        lastStatus = intent.getIntExtra("year_check_last_status", -1);
        isOnlyVISI = intent.getBooleanExtra("is_only_visi", false);
    }

    @Override
    protected void init() {
        // Registers the activity with ActivityManager's temporary set, the same manager whose
        // finishAllTmp is called when the order status is found to have changed.
        ActivityManager.addActivityTmp(this);
        // Must match the unregister in onDestroy. Until then, updateEvent receives
        // EventbusYearCheck posts, including the ones this activity posts itself.
        EventBus.getDefault().register(this);
        uploadDialog = new PromptDialog(this);
        titlebarview.setTvTitleText("年检详情");
        titlebarview.setLeftOnClickListener(v -> finish());
        TextView button = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        // The refresh button hides the network-error view right away, even when there is no id to
        // fetch. A new failure shows it again through the error callback.
        button.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(yearCheckId)) {
                getYearCheckDetails();
            }
            networkEmptyView.setVisibility(View.GONE);
        });
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText("暂无数据");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, not only on first creation. Returning from the
        // signature, part-detail or picker screens therefore always shows fresh server data.
        if (!TextUtils.isEmpty(yearCheckId)) {
            getYearCheckDetails();
        }
    }

    //查询年检详情
    private void getYearCheckDetails() {
        // The success path first checks for a status change, then binds the views, shows the
        // content, and finally starts the track request using the order's set-out and finish
        // times. The error path chooses between two placeholders based on the error text.
        YearCheckNetWorkUtils.getYearCheckDetails(mActivity, yearCheckId, new YearCheckInterface<YearCheckDetailsBean>() {
            @Override
            public void option(YearCheckDetailsBean data) {
                detailsBean = data;
                // A null result changes nothing on screen. The previous visibility and data stay
                // as they were.
                if (detailsBean != null) {
                    // Example: opened with expected status 5 while the server now reports 6. The
                    // user sees a toast, a refresh event is posted with status -1, and the screen
                    // closes one second later without binding. This activity also receives that
                    // event, so lastStatus becomes -1 before the close.
                    if (lastStatus != -1 && lastStatus != detailsBean.getAttendanceStatus()) {
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        EventBus.getDefault().post(new EventbusYearCheck(true, yearCheckId, -1));  // 刷新列表
                        //停留一秒关闭
                        new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                        return;
                    }
                    bindData(detailsBean);

                    // The "more" menu is attached only when the attendance status is above 4,
                    // whatever the view-only flag. With 4 or below the title bar gets no right
                    // action from this code.
                    if (detailsBean.getAttendanceStatus() > 4) {
                        titlebarview.setRightText("更多");
                        titlebarview.setRightOnClickListener(v -> showBottomMoreDialog());
                    }
                    llLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    networkEmptyView.setVisibility(View.GONE);
                    // Sent only after a successful bind, so the track list always belongs to the
                    // order just shown. Null times are left out of the query.
                    requestUserLocationList(detailsBean.getSetOutTime(), detailsBean.getFinishTime());
                }
            }

            @Override
            public void error(String error) {
                // Only this exact error text shows the "no data" placeholder. Any other error text
                // is treated as a network problem and shows the view with the refresh button.
                if ("数据异常".equals(error)) {
                    llLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    networkEmptyView.setVisibility(View.GONE);
                } else {
                    llLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    networkEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //下载年检报告
    private void getYearCheckReport() {
        // The report is not downloaded here. On success the reply body is not read; a dialog tells
        // the user the file was delivered by company notice. On failure the server's error message
        // is shown as a toast.
        ApiRequest.getInstance().getYearCheckReport(yearCheckId, new DefineCallback<String>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    showDownloadDialog();
                } else if (response.failed() != null) {
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
            }
        });
    }

    /**
     * One request serves both upload and delete: a non-empty url sets the signature image, and a
     * null or empty url clears it. The url argument alone decides which success and failure
     * messages are shown.
     */
    private void updateCheckSignUrl(String examineId, String url) {
        YearCheckSignUrlUpdatePar par = new YearCheckSignUrlUpdatePar();
        par.setExamineId(examineId);
        par.setCheckSignUrl(url);
        ApiRequest.getInstance().updateCheckSignUrl(par, new DefineCallback<YearCheckDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearCheckDetailsBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    if (!TextUtils.isEmpty(url)) {
                        uploadDialog.showSuccess("上传成功");
                        // Success reloads the details, and bindData then swaps between the image
                        // with its delete icon and the camera placeholder.
                        getYearCheckDetails();
                    } else {
                        ToastUtils.showToast("删除成功");
                        getYearCheckDetails();
                    }
                } else if (response.failed() != null && response.failed().getErrorCode() == 6030004) {
                    // 工单状态已变更
                    uploadDialog.showSuccess(getResources().getString(R.string.order_status_change));
                    EventBus.getDefault().post(new EventbusYearCheck(true, examineId, -1));
                    //停留一秒关闭
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        uploadDialog.showError("提交失败，请稍后再试");
                    } else {
                        ToastUtils.showToast("删除失败");
                    }
                    // Any other failure still reloads, so the screen matches the server rather
                    // than the user's attempted change.
                    getYearCheckDetails();
                }
            }
        });
    }

    //获取轨迹数据
    private void requestUserLocationList(Long setOutTime, Long finishTime) {
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // With no logged-in user or an empty user id, no request is sent and locationListBean
        // keeps its previous value, possibly null.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userInfo.getId());
            if (setOutTime != null) {
                // Each time bound is added only when present, so an order with a set-out time but
                // no finish time queries from the start time with no end bound.
                map.put("queryStartTime", setOutTime);
            }
            if (finishTime != null) {
                map.put("queryEndTime", finishTime);
            }
            // The first page with up to 1000 points is the only page requested. Points beyond that
            // are not fetched.
            map.put("page", 1);
            map.put("size", 1000);
            String requestPar = JSON.toJSONString(map);
            ApiRequest.getInstance().userLocationList(requestPar, new DefineCallback<LocationListBean>(mActivity) {
                @Override
                public void onMyResponse(SimpleResponse<LocationListBean, HttpEntity> response) {
                    if (response.isSucceed()) {
                        if (response.succeed() != null) {
                            if (response.succeed().getRecords() != null) {
                                locationListBean = response.succeed();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Binds every detail field from one record. The status source depends on the view-only flag,
     * as it does in setSignLayout, and that status gates the signature image (7 and above) and the
     * inspection-unit section (8 and above).
     */
    private void bindData(YearCheckDetailsBean recordsBean) {
        int status;
        if (isOnlyVISI) {
            status = recordsBean.getStatus();
        } else {
            status = recordsBean.getAttendanceStatus();
        }
        if (status < 7) {
            ivSignature.setVisibility(View.GONE);
        } else {
            ivSignature.setVisibility(View.VISIBLE);
        }

        // The label and colour come from YearCheckStrUtils using the same status that gates the
        // rest of bindData.
        YearCheckStrUtils.setCheckStatus(mActivity, status, tvStatus);
        setSignLayout(recordsBean);
        tvElevatorName.setText(recordsBean.getElevatorName());//电梯名称
        tvElevatorType.setText(recordsBean.getElevatorTitle());//电梯型号
        tvElevatorSerialNumber.setText(recordsBean.getRegisterCode());//电梯序列号
        // Without an elevator object, the project, building and location fields keep whatever text
        // they already had.
        if (recordsBean.getElevator() != null) {
            tvProjectName.setText(recordsBean.getElevator().getCommunityName());//项目名称
            tvHouseBuilding.setText(recordsBean.getElevator().getBuildName());//楼栋
            tvElevatorLocation.setText(recordsBean.getElevator().getAddress());//位置
        }
        if (recordsBean.getDeadline() != null) {
            tvYearcheckThisTime.setText(TimeUtils.stampToYearMonth(recordsBean.getDeadline()));//本次年检时间
        }
        List<YearCheckDetailsBean.MaintenancePersonnelBeanX> maintenancePersonnel = recordsBean.getMaintenancePersonnel();
        // The names are joined with "、" and the last separator is cut off. Example: Li and Wang
        // build "Li、Wang、", whose length is 9, and substring(0, 8) gives "Li、Wang". An empty or
        // null list leaves the field unchanged.
        if (maintenancePersonnel != null && maintenancePersonnel.size() > 0) {
            StringBuilder str = new StringBuilder();
            for (YearCheckDetailsBean.MaintenancePersonnelBeanX ditem : maintenancePersonnel) {
                str.append(ditem.getUserName()).append("、");
            }
            if (str.length() > 0) {
                tvMaintainMember.setText(str.toString().substring(0, str.length() - 1));
            }
        }
        tvInspectorPerson.setText(recordsBean.getInspectorUserName());//年检负责人
        // The start is formatted with stampToDateWithHm and the end with dateToHourMinute, so the
        // end shows only the time part after the dash.
        String planTimes = TimeUtils.stampToDateWithHm(recordsBean.getPlanStartTime()) + "-"
                + TimeUtils.dateToHourMinute(recordsBean.getPlanEndTime());
        tvPlanTime.setText(planTimes);//初始计划时间
        // The execute-time row exists only once a finish time is set. It is hidden, not left
        // blank, otherwise.
        if (recordsBean.getFinishTime() != null) {
            tvExecuteTime.setText(TimeUtils.stampToDateWithHm(recordsBean.getFinishTime()));//工单执行时间
            llExecuteTime.setVisibility(View.VISIBLE);
        } else {
            llExecuteTime.setVisibility(View.GONE);
        }
        int isOverspeedLimiterCheck = recordsBean.getIsOverspeedLimiterCheck();
        // The overspeed-governor flag is shown as a yes/no label from YearCheckEnums in the
        // maintenance-type field.
        tvMaintainType.setText(YearCheckEnums.yesNoLabel(isOverspeedLimiterCheck));//是否要年检限速器
        // At status 8 and above, the inspection-unit details and the signature slot are made
        // visible. Below 8 this code leaves their visibility as the layout sets it.
        if (status >= 8) {
            if (recordsBean.getRegisterTime() != null) {
                tvBespokeTime.setText(TimeUtils.stampToDateWithHm(recordsBean.getRegisterTime()));
            }
            tvCheckupCompany.setText(recordsBean.getQualityInspectionUnit());
            tvRepairPerson.setText(recordsBean.getDeclarer());
            rlCheckupInfo.setVisibility(View.VISIBLE);
            rlCheckupSign.setVisibility(View.VISIBLE);
            // With an image present, tapping it opens a full-screen preview and the delete icon
            // appears. Without one, the camera placeholder is shown and a tap opens the photo
            // source choice, but only outside view-only mode.
            if (!TextUtils.isEmpty(recordsBean.getCheckSignUrl())) {
                GlideUtils.loadSaveIconImage(recordsBean.getCheckSignUrl(), ivCheckupSign);
                ivCheckupSignDelete.setVisibility(View.VISIBLE);
                ivCheckupSign.setOnClickListener(v -> showPicture(recordsBean.getCheckSignUrl()));
            } else {
                ivCheckupSignDelete.setVisibility(View.GONE);
                ivCheckupSign.setImageResource(R.drawable.camera);
                ivCheckupSign.setOnClickListener(v -> {
                    if (!isOnlyVISI) showCameraDialog();
                });
            }
            // This runs after the branch above, so at status 9 the delete icon is hidden even when
            // an image exists, while the preview tap still works.
            if (status == 9) {//盖章完成 隐藏删除状态
                ivCheckupSignDelete.setVisibility(View.GONE);
            }
        }
        // The part proposals are bound last. They do not depend on status.
        setPartDataView(recordsBean);
    }

    /**
     * 设置零部件数据
     */
    private void setPartDataView(YearCheckDetailsBean recordsBean) {
        // Only a non-empty proposal list gets an adapter and is shown. A null or empty list hides
        // the list view.
        if (recordsBean != null) {
            List<YearCheckDetailsBean.ReplaceProposeListBean> replaceProposeListBean = recordsBean.getReplaceProposeList();
            if (replaceProposeListBean != null && replaceProposeListBean.size() > 0) {
                // Each list row is one replacement proposal. Its goods are shown in a nested
                // RecyclerView, and a new adapter for it is built every time the row is bound.
                CommonLvAdapter<YearCheckDetailsBean.ReplaceProposeListBean> lvAdapter = new CommonLvAdapter<YearCheckDetailsBean.ReplaceProposeListBean>(mActivity, R.layout.maintain_part_list_item, replaceProposeListBean) {
                    @Override
                    protected void convert(ViewHolderLv viewHolderLv, YearCheckDetailsBean.ReplaceProposeListBean replaceProposeBean, int lvPosition) {
                        TextView statusView = viewHolderLv.getView(R.id.tv_status);
                        YearCheckStrUtils.setApproveStatus(mActivity, replaceProposeBean.getProposeStatus(), statusView);

                        LinearLayout ll_other_free_money = viewHolderLv.getView(R.id.ll_other_free_money);
                        // The extra-discount row appears only for a positive amount. Zero or less
                        // hides it, so a recycled row never shows a stale discount.
                        if (replaceProposeBean.getOtherPreferentialPrice() > 0) {
                            // Every amount goes through MoneyUtils.getDivisionAmount before the
                            // currency sign is added, so the raw values are not the numbers shown
                            // on screen.
                            viewHolderLv.setText(R.id.tv_other_free_money, "-¥" + MoneyUtils.getDivisionAmount(replaceProposeBean.getOtherPreferentialPrice()));
                            ll_other_free_money.setVisibility(View.VISIBLE);
                        } else {
                            ll_other_free_money.setVisibility(View.GONE);
                        }
                        viewHolderLv.setText(R.id.tv_all_num, "共" + replaceProposeBean.getTotalNum() + "件");
                        viewHolderLv.setText(R.id.tv_all_money, "总价：¥" + MoneyUtils.getDivisionAmount(replaceProposeBean.getTotalPrice()));

                        final List<YearCheckDetailsBean.ReplaceProposeListBean.ItemsBeanX> partGoodList = replaceProposeBean.getItems();
                        if (partGoodList != null && partGoodList.size() > 0) {
                            CustomRecyclerView rv_good = viewHolderLv.getView(R.id.rv_good);
                            // Nested scrolling is turned off so the inner goods list does not
                            // scroll inside the outer list.
                            rv_good.setNestedScrollingEnabled(false);
                            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                            rv_good.setLayoutManager(manager);

                            CommonRvAdapter<YearCheckDetailsBean.ReplaceProposeListBean.ItemsBeanX> rvAdapter = new CommonRvAdapter<YearCheckDetailsBean.ReplaceProposeListBean.ItemsBeanX>(mActivity, R.layout.item_parts_good, partGoodList) {
                                @Override
                                public void convert(ViewHolderRv holder, YearCheckDetailsBean.ReplaceProposeListBean.ItemsBeanX itemsBeanX, int position) {
                                    View viewLine = holder.getView(R.id.view_line);
                                    // The divider under a goods row is hidden only for the last
                                    // row. Example: with three goods, positions 0 and 1 show it
                                    // and position 2 does not.
                                    if (partGoodList.size() - 1 == position) {
                                        viewLine.setVisibility(View.GONE);
                                    } else {
                                        viewLine.setVisibility(View.VISIBLE);
                                    }
                                    TextView tv_free_str = holder.getView(R.id.tv_free_str);
                                    TextView tv_money = holder.getView(R.id.tv_money);
                                    tv_money.setText("¥" + MoneyUtils.getDivisionAmount(itemsBeanX.getPreferentialPrice()));
                                    // Preferential type 1 shows the price struck through in grey
                                    // with the free label visible. Any other type shows the normal
                                    // black price with the label hidden.
                                    if (itemsBeanX.getPreferentialType() == 1) {
                                        tv_money.setPaintFlags(tv_money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        tv_money.setTextColor(getResources().getColor(R.color.gray_99));
                                        tv_free_str.setVisibility(View.VISIBLE);
                                    } else {
                                        // Rows are recycled, so the strike-through must be cleared
                                        // on every bind.
                                        tv_money.setPaintFlags(tv_money.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                        tv_money.setTextColor(getResources().getColor(R.color.black_33));
                                        tv_free_str.setVisibility(View.GONE);
                                    }
                                    holder.setText(R.id.tv_parts_name, itemsBeanX.getUnitName());
                                    holder.setText(R.id.tv_num, "x" + itemsBeanX.getNumber());
                                    ImageView imageView = holder.getView(R.id.iv_icon);
                                    // An empty thumbnail skips loading, so a recycled row can keep
                                    // the previous row's icon.
                                    if (!TextUtils.isEmpty(itemsBeanX.getThumbnail())) {
                                        GlideUtils.loadSaveIconImage(itemsBeanX.getThumbnail(), imageView);
                                    }
                                }
                            };
                            rv_good.setAdapter(rvAdapter);
                            rvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    Intent intent = new Intent(mActivity, RenewalPartDetailsActivity.class);
                                    // Tapping any goods row opens the parent proposal's details.
                                    // lvPosition is the outer row's index, and the tapped item's
                                    // own position is ignored.
                                    intent.putExtra("id", replaceProposeListBean.get(lvPosition).getId());
                                    if (isOnlyVISI) {
                                        // Outside view-only mode no status type is added, so the
                                        // detail screen uses its own default.
                                        intent.putExtra("part_status_type", 2);
                                    }
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    return false;
                                }
                            });
                        }
                        LinearLayout ll_all_onclick = viewHolderLv.getView(R.id.ll_all_onclick);
                        // The "view all" row opens the same proposal details as tapping a goods
                        // row, with the same view-only extra.
                        ll_all_onclick.setOnClickListener(v -> {//查看全部按钮点击事件
                            Intent intent = new Intent(mActivity, RenewalPartDetailsActivity.class);
                            intent.putExtra("id", replaceProposeListBean.get(lvPosition).getId());
                            if (isOnlyVISI) {
                                intent.putExtra("part_status_type", 2);
                            }
                            startActivity(intent);
                        });
                    }
                };
                // A new list adapter is set on each bind, so the list always reflects the latest
                // fetched proposals.
                lvChangePart.setAdapter(lvAdapter);
                lvChangePart.setVisibility(View.VISIBLE);
            } else {
                lvChangePart.setVisibility(View.GONE);
            }
        }
    }

    //设置代或本人签字
    private void setSignLayout(YearCheckDetailsBean recordsBean) {
        // The status source must match bindData, otherwise the signing bar and the status label
        // would be based on different fields.
        int status;
        if (isOnlyVISI) {
            status = recordsBean.getStatus();
        } else {
            status = recordsBean.getAttendanceStatus();
        }
        // At status 5 the bar is hidden once a confirm time exists. Otherwise setBehalfCode
        // decides.
        if (status == 5) {
            if (recordsBean.getConfirmTime() != null) {
                rlLayoutBottom.setVisibility(View.GONE);
            } else {
                setBehalfCode(recordsBean);
            }
        } else if (status == 6) {//报告盖章
            // At status 6 the time checked depends on renovateFlag: 0 checks confirmTime and 1
            // checks reconfirmTime. Any other flag value leaves the bar's visibility as it was.
            if (recordsBean.getRenovateFlag() == 0) {
                if (recordsBean.getConfirmTime() != null) {
                    rlLayoutBottom.setVisibility(View.GONE);
                } else {
                    setBehalfCode(recordsBean);
                }

            } else if (recordsBean.getRenovateFlag() == 1) {
                if (recordsBean.getReconfirmTime() != null) {
                    rlLayoutBottom.setVisibility(View.GONE);
                } else {
                    setBehalfCode(recordsBean);
                }

            }
        } else {
            rlLayoutBottom.setVisibility(View.GONE);
        }

        // View-only mode overrides every branch above and always hides the bar.
        if (isOnlyVISI) {
            rlLayoutBottom.setVisibility(View.GONE);
        }

    }

    private void setBehalfCode(YearCheckDetailsBean recordsBean) {
        // The bar appears only when behalfCode is 1 and the screen is not view-only. This is the
        // only place in the file that shows it.
        if (recordsBean.getBehalfCode() == 1 && !isOnlyVISI) {
            rlLayoutBottom.setVisibility(View.VISIBLE);
        } else {
            rlLayoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * The menu rows map by position: 0 self-check result, 1 inspection record, 2 track map, 3
     * report. The first two also require loaded details. The sheet is dismissed after any row is
     * tapped.
     */
    private void showBottomMoreDialog() {//更多
        dialogBottom = new DialogFragmentBottom.Builder(mActivity).setLayoutId(R.layout.dialog_select).setShowCancel(false)
                .setDateInterface((view) -> {
                    List<String> list = new ArrayList<>();
                    list.add("自检结论");
                    list.add("年检记录");
                    list.add("年检轨迹");
                    list.add("下载PDF");
                    ListView listView = view.findViewById(R.id.lv_dialog_select_listview);
                    listView.setAdapter(new CommonLvAdapter<String>(mActivity, R.layout.dialog_select_listview_item, list) {
                        @Override
                        protected void convert(ViewHolderLv viewHolderLv, String data, int position) {
                            viewHolderLv.setText(R.id.tv_dialog_select_item, list.get(position));
                        }
                    });
                    TextView tv_dialog_select_cancel = view.findViewById(R.id.tv_dialog_select_cancel);
                    tv_dialog_select_cancel.setOnClickListener(v -> dialogBottom.dismiss());
                    listView.setOnItemClickListener((parent, itemView, position, id) -> {
                        if (position == 0 && detailsBean != null) {
                            Intent intent = new Intent(mActivity, SelfcheckResultActivity.class);
                            // The whole details record is passed as an extra, so the next screen
                            // needs no fetch of its own.
                            intent.putExtra("yearly_check_detail_entity", detailsBean);
                            startActivity(intent);
                        } else if (position == 1 && detailsBean != null) {
                            Intent intent = new Intent(mActivity, YearCheckContentModuleActivity.class);
                            intent.putExtra("yearly_check_detail_entity", detailsBean);
                            startActivity(intent);
                        } else if (position == 2) {
                            Intent intent = new Intent(this, PolylineActivity.class);
                            Bundle bundle = new Bundle();
                            // The track screen gets whatever track list the latest successful
                            // request stored, plus only the current user's attendance entries.
                            bundle.putSerializable("locationListBean", locationListBean);
                            bundle.putSerializable("attendance_record_list", getAttendanceList(detailsBean));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (position == 3) {
                            // Only a server request is made here. The outcome is a notice dialog,
                            // not a file saved by this screen.
                            getYearCheckReport();
                        }
                        dialogBottom.dismiss();
                    });
                }).build();
        dialogBottom.show(getSupportFragmentManager(), "YearCheckCompletedDetailsActivity");
    }

    //下载报告弹出框
    private void showDownloadDialog() {
        // There is only a confirm button, which closes the dialog. The cancel button is hidden.
        mDialogCreate = new DialogCreate.Builder(mActivity).setLayoutId(R.layout.dialog_hint).setShowClose(false)
                .setDateInterface(view -> {
                    TextView tv_msg = view.findViewById(R.id.tv_dialog_msg);
                    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                    tv_msg.setText("打印文件已通过公司通知发给你");
                    tv_confirm.setText("好的");
                    tv_cancel.setVisibility(View.GONE);
                    tv_confirm.setOnClickListener(v -> mDialogCreate.dismiss());
                }).build();
        mDialogCreate.showSingle();
    }

    /**
     * 获取个人签到签退数据
     */
    private ArrayList<AttendanceBean> getAttendanceList(YearCheckDetailsBean bean) {
        // Only entries whose user id equals the logged-in user's id are kept. Each kept entry is
        // copied into a new AttendanceBean carrying just its status and location.
        String userId = UserManager.getInstance().getUserId();
        List<AttendanceBean> attendanceList = bean.getAttendanceList();
        ArrayList<AttendanceBean> list = new ArrayList<>();
        // A null or empty attendance list gives an empty list, never null.
        if (attendanceList != null && attendanceList.size() > 0) {
            for (AttendanceBean attendanceBean : attendanceList) {
                if (userId.equals(attendanceBean.getUserId())) {
                    AttendanceBean item = new AttendanceBean();
                    item.setAttendanceStatus(attendanceBean.getAttendanceStatus());
                    item.setLocation(attendanceBean.getLocation());
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 选择相机或相薄弹框
     */
    private void showCameraDialog() {
        // Row 0 opens the camera and row 1 opens the album. Either way the chosen picture comes
        // back through onActivityResult and is uploaded from there.
        dialogBottom = new DialogFragmentBottom.Builder(mActivity).setLayoutId(R.layout.dialog_select).setShowCancel(false)
                .setDateInterface((view) -> {
                    List<String> list = new ArrayList<>();
                    list.add("拍照");
                    list.add("从相册上传");
                    ListView listView = view.findViewById(R.id.lv_dialog_select_listview);
                    listView.setAdapter(new CommonLvAdapter<String>(mActivity, R.layout.dialog_select_listview_item, list) {
                        @Override
                        protected void convert(ViewHolderLv viewHolderLv, String data, int position) {
                            viewHolderLv.setText(R.id.tv_dialog_select_item, list.get(position));
                        }
                    });
                    TextView tv_dialog_select_cancel = view.findViewById(R.id.tv_dialog_select_cancel);
                    tv_dialog_select_cancel.setOnClickListener(v -> dialogBottom.dismiss());
                    listView.setOnItemClickListener((parent, itemView, position, id) -> {
                        if (position == 0) {
                            PicSelectUtils.startCamera(mActivity, true, null);
                        } else if (position == 1) {
                            PicSelectUtils.startPhoto(mActivity, 1, 2, true, false, null);
                        }
                        dialogBottom.dismiss();
                    });
                }).build();
        dialogBottom.show(getSupportFragmentManager(), "YearCheckCompletedDetailsActivity");
    }

    /**
     * 删除弹出框
     */
    private void showDeleteDialog() {
        // Confirming calls updateCheckSignUrl with a null url, which is the delete path.
        // Cancelling only closes the dialog.
        mDialogCreate = new DialogCreate.Builder(mActivity).setLayoutId(R.layout.dialog_contact_phone).setShowClose(false)
                .setDateInterface(view -> {
                    TextView dialog_text = view.findViewById(R.id.tv_dialog_msg);
                    TextView cancel = view.findViewById(R.id.tv_cancel);//取消
                    TextView confirm = view.findViewById(R.id.tv_confirm);//确定
                    dialog_text.setText("确定删除？");
                    cancel.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                    });
                    confirm.setOnClickListener(v -> {
                        updateCheckSignUrl(yearCheckId, null);
                        mDialogCreate.dismiss();
                    });
                }).build();
        mDialogCreate.showSingle();
    }

    /**
     * 展开图片
     */
    private void showPicture(String url) {
        // An empty url opens nothing.
        if (!TextUtils.isEmpty(url)) {
            new FullScreenDialog.Builder(mActivity).setLayoutId(R.layout.dialog_preview_picture).setCloseOnClick(true)
                    .setDateInterface(view -> {
                        ImageView iv_close = view.findViewById(R.id.picture);
                        GlideUtils.loadSavePicture(url, iv_close);
                    }).build().showFullWidth(mActivity);
        }
    }

    /**
     * Butter Knife wires both views here. The delete icon asks for confirmation first, and the
     * property-signature action opens the signing screen straight away.
     */
    @OnClick({R.id.tv_property_signature, R.id.iv_checkup_sign_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_checkup_sign_delete:
                showDeleteDialog();
                break;
            case R.id.tv_property_signature:
                // This branch reads detailsBean directly, so it relies on details having been
                // loaded before the bottom bar can be tapped.
                Intent intent = new Intent(mActivity, SignaturePropertyActivity.class);
                // Order type 3 marks a yearly-inspection order, as the inline comment lists. The
                // status and renovateFlag sent are the ones from the last fetch.
                intent.putExtra("order_type", 3);//2--维修工单，3--年检工单,4--超限工单
                intent.putExtra("order_id", yearCheckId);
                intent.putExtra("elevator_name", detailsBean.getElevatorName());
                intent.putExtra("status", detailsBean.getAttendanceStatus());
                intent.putExtra("renovateFlag", detailsBean.getRenovateFlag());
                startActivity(intent);
                break;
        }
    }

    //相机或者相薄的回调方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with data whose request code is PictureConfig.CHOOSE_REQUEST are handled.
        // Among the returned media, only the first is used, and only if it has a compressed path.
        if (data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> lists = PictureSelector.obtainMultipleResult(data);
                if (lists != null && lists.size() > 0 && !TextUtils.isEmpty(lists.get(0).getCompressPath())) {
                    String pathicon = lists.get(0).getCompressPath();
                    uploadDialog.showLoading("正在上传");
                    String pathIcon = lists.get(0).getCompressPath();
                    // The generated name is stored in a field before the upload starts, because
                    // the handler's success message has no payload and reads it from there.
                    ossCheckSignUrl = OssController.getInstance().generateImageName("oss_image");
                    // The upload reports back through the handler below. what 0 carries an error
                    // string, and what 1 triggers saving the name on the server.
                    UploadPicturesUtils.getInstance().uploadSilently(pathIcon, ossCheckSignUrl, handler);
                }
            }
        }
    }

    // 上传结果：0 失败，1 成功
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String errorMsg = (String) msg.obj;
                    // The upload failed before anything reached the server, so only the error is
                    // shown and the details are not reloaded.
                    uploadDialog.showError(errorMsg);
                    break;
                case 1:
                    // Uses yearCheckId as the examine id together with the stored object name. The
                    // server reply then shows success or failure and reloads the details.
                    updateCheckSignUrl(yearCheckId, ossCheckSignUrl);
                    break;
            }
            return true;
        }
    });


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventbusYearCheck message) {
        // Only successful events for this same order id are used. Events for other orders, or
        // without success, leave lastStatus unchanged.
        if (message != null && message.isSuccess() && !TextUtils.isEmpty(message.getId())
                && message.getId().equals(yearCheckId)) {
            // The next getYearCheckDetails compares against this value. A status of -1 here turns
            // the change check off.
            lastStatus = message.getStatus();   // 更新状态
        }
    }

    @Override
    protected void onDestroy() {
        // Only the last-built centre dialog is dismissed here.
        if (mDialogCreate != null) {
            mDialogCreate.dismiss();
        }
        super.onDestroy();
        // Unregistering after super.onDestroy still stops further updateEvent calls.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_yearcheck_completed_details;
    }
}
