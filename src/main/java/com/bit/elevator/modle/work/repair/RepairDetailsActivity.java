/*
 * Shows one emergency repair order (急修) and lets the user act on it. The order id, the last known
 * status and a view-only flag come from the launching Intent, and the details are fetched again on
 * every resume. A successful response is rendered and cached through RepairUtils; when the request
 * fails, the cached copy is rendered instead. If the loaded attendance status differs from the
 * known status, the screen posts a list refresh and closes the temporary activity group. Each
 * render also requests the user's location points, which the "more" menu hands to the track map.
 * Click handlers open follow-up screens using the loaded bean.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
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
import com.bit.elevator.contant.ConfigFilePath;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.map.PolylineActivity;
import com.bit.elevator.modle.work.bean.AttendanceBean;
import com.bit.elevator.modle.work.bean.RepairDetailsBean;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.modle.work.repair.event.RepairStatusEvent;
import com.bit.elevator.modle.work.repair.utils.RepairStrUtils;
import com.bit.elevator.modle.work.repair.utils.RepairUtils;
import com.bit.elevator.modle.work.sign.SignaturePropertyActivity;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.ShowPictureUtils;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.blankj.utilcode.util.RegexUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 急修详情
 */
public class RepairDetailsActivity extends BaseActivity {
    /**
     * Views are bound by ButterKnife to ids in activity_repair_details and are only touched on the
     * main thread, by setDataView and the click handlers.
     */
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_register_num)
    TextView tvRegisterNum;
    @BindView(R.id.tv_repair_status)
    TextView tvRepairStatus;
    @BindView(R.id.tv_elevator_type)
    TextView tvElevatorType;
    @BindView(R.id.tv_houses_name)
    TextView tvHousesName;
    @BindView(R.id.tv_house_building)
    TextView tvHouseBuilding;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_property_phone)
    LinearLayout llPropertyPhone;
    @BindView(R.id.tv_property_phone)
    TextView tvPropertyPhone;
    @BindView(R.id.ll_close_reason)
    LinearLayout llCloseReason;
    @BindView(R.id.tv_close_reason)
    TextView tvCloseReason;
    @BindView(R.id.ll_close_time)
    LinearLayout llCloseTime;
    @BindView(R.id.tv_close_time)
    TextView tvCloseTime;
    @BindView(R.id.tv_maintenance_personnel)
    TextView tvMaintenancePersonnel;
    @BindView(R.id.ll_complete_time)
    LinearLayout llCompleteTime;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_fault_reason)
    TextView tvFaultReason;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_repair_source)
    TextView tvRepairSource;
    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_image_list)
    LinearLayout llImageList;
    @BindView(R.id.tv_property_signature)
    TextView tvPropertySignature;
    @BindView(R.id.rl_layout_bottom)
    RelativeLayout rlLayoutBottom;
    @BindView(R.id.tv_transfer_repair)
    TextView tvTransferRepair;
    @BindView(R.id.tv_transfer_more)
    TextView tvTransferMore;
    @BindView(R.id.tv_property_repair)
    TextView tvPropertyRepair;
    @BindView(R.id.tv_property_more)
    TextView tvPropertyMore;
    @BindView(R.id.lv_change_part)
    CustomListView lvChangePart;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_actual_case)
    LinearLayout llActualCase;
    @BindView(R.id.ll_actual_cause)
    LinearLayout llActualCause;
    @BindView(R.id.ll_actual_result)
    LinearLayout llActualResult;
    @BindView(R.id.tv_actual_case)
    TextView tvActualCase;
    @BindView(R.id.tv_actual_cause)
    TextView tvActualCause;
    @BindView(R.id.tv_actual_result)
    TextView tvActualResult;
    @BindView(R.id.iv_signature_success)
    ImageView ivSignatureSuccess;
    @BindView(R.id.recyclerview_sign)
    RecyclerView recyclerviewSign;
    @BindView(R.id.ll_my_sign)
    LinearLayout llMySign;
    @BindView(R.id.ll_image_and_sign)
    LinearLayout llImageAndSign;
    /**
     * Adapters for the two horizontal strips: order photos and employee signatures. Both inflate
     * work_item_repair_img and load each string through GlideUtils.
     */
    private CommonRvAdapter<String> imageAdapter;
    private CommonRvAdapter<String> signAdapter;
    /**
     * Starts as an empty list so the adapter is valid before any data arrives. setDataView
     * replaces it with the bean's list, which may be null, and the preview click reads from this
     * field.
     */
    private List<String> imagePathList = new ArrayList<>();
    private List<String> imageSignList = new ArrayList<>();
    /**
     * Order id from the Intent. It is the request key, the cache key, and the id passed to the
     * signature and property-record screens; if it is empty, onResume makes no request.
     */
    private String repairId;
    /**
     * Null until the first successful load or cache hit. The menu and click handlers return early
     * while it is null.
     */
    private RepairDetailsBean bean;
    private DialogCreate mDialogCreate;
    private DialogFragmentBottom dialogBottom;
    /**
     * Kept as a field so the preview lambda built inside the dialog can dismiss the dialog that
     * contains it.
     */
    private DialogFragmentBottom dialogCreate;
    /**
     * Status the caller last saw; -1 turns the status-change check off. updateEvent overwrites it
     * so that the next reload is compared against the new value.
     */
    private int lastStatus;
    /**
     * When true, the shown status comes from getStatus instead of getAttendanceStatus, the bottom
     * bar is never shown for behalf orders, and part screens get part_status_type 2.
     */
    private boolean isOnlyVISI;
    /**
     * Filled asynchronously by requestUserLocationList. It stays null, or keeps an older result,
     * if that request has not returned or failed, and it is passed to the track map as it is.
     */
    private LocationListBean locationListBean;

    @Override
    protected void handleIntent(Intent intent) {
        // The defaults matter: -1 disables the status comparison and false selects the
        // attendance-status path.
        repairId = intent.getStringExtra("repair_id");
        lastStatus = intent.getIntExtra("repair_last_status", -1);
        isOnlyVISI = intent.getBooleanExtra("is_only_visi", false);
    }

    @Override
    protected void init() {
        // Joining the temporary group is what lets ActivityManager.finishAllTmp close this screen
        // after a status change. The EventBus registration is paired with the unregister in
        // onDestroy.
        ActivityManager.addActivityTmp(this);
        EventBus.getDefault().register(this);
        titlebarview.setTvTitleText("急修详情");
        titlebarview.setRightText("更多");
        titlebarview.setLeftOnClickListener(v -> finish());
        titlebarview.setRightOnClickListener(v -> {
            //更多
            showBottomMoreDialog();
        });
        // Photos scroll horizontally; the signature strip below gets its own manager because a
        // layout manager cannot be shared between RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(manager);
        imageAdapter = new CommonRvAdapter<String>(this, R.layout.work_item_repair_img, imagePathList) {
            @Override
            public void convert(ViewHolderRv holder, String bean, int position) {
                ImageView imageView = holder.getView(R.id.iv_picture);
                GlideUtils.loadSavePicture(bean, imageView);
            }
        };
        recyclerview.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                DialogFragmentBottom.Builder builder = new DialogFragmentBottom.Builder(RepairDetailsActivity.this);
                dialogCreate = builder.setLayoutId(R.layout.dialog_preview_picture)
                        .setShowCancel(false)
                        .setDateInterface(dialogView -> {
                            ImageView pictureView = dialogView.findViewById(R.id.picture);
                            // The preview decodes a local file at the picture directory plus the
                            // list entry, not the Glide-loaded copy. decodeFile returns null when
                            // the file is absent, which leaves the preview empty rather than
                            // failing.
                            pictureView.setImageBitmap(BitmapFactory.decodeFile(ConfigFilePath.getPicturePath() + imagePathList.get(position)));
                            pictureView.setOnClickListener(v -> dialogCreate.dismiss());
                        }).build();
                // A new dialog is built for each tap, so the field always points at the one
                // currently shown.
                dialogCreate.show(getSupportFragmentManager(), "RepairDetailsActivity");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewSign.setLayoutManager(manager1);
        signAdapter = new CommonRvAdapter<String>(this, R.layout.work_item_repair_img, imageSignList) {
            @Override
            public void convert(ViewHolderRv holder, String bean, int position) {
                ImageView imageView = holder.getView(R.id.iv_picture);
                GlideUtils.loadSavePicture(bean, imageView);
            }
        };
        // Signature taps open the raw entry through ShowPictureUtils instead of the local-file
        // preview used for photos.
        signAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ShowPictureUtils.showPicture(mActivity, imageSignList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerviewSign.setAdapter(signAdapter);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_repair_details;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The reload on every resume picks up changes made on the signature or parts screens. It
        // also repeats the location request, because rendering triggers it.
        if (!TextUtils.isEmpty(repairId)) {
            getRepairDetails(repairId);
        }
    }

    /*
    * 更多
    * */
    private void showBottomMoreDialog() {
        // Menu rows are handled by index: 0 opens the repair track, 1 requests the PDF report.
        dialogBottom = new DialogFragmentBottom.Builder(mActivity)
                .setLayoutId(R.layout.dialog_select)
                .setShowCancel(false)
                .setDateInterface(view -> {
                    List<String> list = new ArrayList<>();
                    list.add("急修轨迹");
                    list.add("下载PDF");
                    ListView lv_view = view.findViewById(R.id.lv_dialog_select_listview);
                    lv_view.setAdapter(new CommonLvAdapter<String>(mActivity, R.layout.dialog_select_listview_item, list) {
                        @Override
                        protected void convert(ViewHolderLv holder, String item, int position) {
                            holder.setText(R.id.tv_dialog_select_item, list.get(position));
                        }
                    });
                    TextView tv_cancel = view.findViewById(R.id.tv_dialog_select_cancel);
                    tv_cancel.setOnClickListener(v -> dialogBottom.dismiss());
                    lv_view.setOnItemClickListener((parent, itemView, position, id) -> {
                        switch (position) {
                            case 0:
                                //急修轨迹
                                if (bean == null) {
                                    break;
                                }
                                Intent intent = new Intent(RepairDetailsActivity.this, PolylineActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("locationListBean", locationListBean);
                                // The map receives the location points and only the current user's
                                // clock-in records.
                                bundle.putSerializable("attendance_record_list", getAttendanceList(bean));
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case 1:
                                //下载PDF
                                getRepairReport();
                                break;
                        }
                        // Runs for both rows, so the menu closes whichever option was chosen.
                        dialogBottom.dismiss();
                    });
                }).build();
        dialogBottom.show(getSupportFragmentManager(), "FastRepairActivity");
    }

    /*
    * 下载成功提示
    * */
    private void showDownloadDialog() {
        // Shown only after the report request succeeds with a body. The cancel button is hidden,
        // leaving one confirm button that closes the dialog.
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_hint)
                .setShowClose(false)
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
     * 从列表中获取当前人需要定位的数据
     *
     * @param bean 详情数据
     * @return 考勤数据
     */
    private ArrayList<AttendanceBean> getAttendanceList(RepairDetailsBean bean) {
        // Keeps only clock-in records whose user id matches the logged-in user, copying the status
        // and the first two location values into a double array. For example, records for users A,
        // B, A with current user A yield two entries. A record with fewer than two location values
        // is still added, just without a location. A null or empty list returns an empty list,
        // never null.
        String userId = UserManager.getInstance().getUserId();
        List<RepairDetailsBean.PunchClockRecord> attendanceList = bean.getAttendanceList();
        ArrayList<AttendanceBean> dataList = new ArrayList<>();
        if (attendanceList == null || attendanceList.size() <= 0) {
            return dataList;
        }
        for (RepairDetailsBean.PunchClockRecord clockBean : attendanceList) {
            if (userId.equals(clockBean.getUserId())) {
                AttendanceBean attendanceBean = new AttendanceBean();
                attendanceBean.setAttendanceStatus(clockBean.getAttendanceStatus());
                List<Double> location = clockBean.getLocation();
                if (location != null && location.size() > 1) {
                    attendanceBean.setLocation(new double[]{location.get(0), location.get(1)});
                }
                dataList.add(attendanceBean);
            }
        }
        return dataList;
    }


    /**
     * 请求定位点
     */
    private void requestUserLocationList(long queryStartTime, long queryEndTime) {
        // Asks for the current user's location points between the two timestamps. The query
        // requests page 1 with size 1000, so at most one page of points is fetched. An empty user
        // id skips the request, and a failed response leaves locationListBean unchanged.
        String userId = UserManager.getInstance().getUserInfo().getId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("queryStartTime", queryStartTime);
        param.put("queryEndTime", queryEndTime);
        param.put("page", 1);
        param.put("size", 1000);
        // The parameter map is serialised to a JSON string with fastjson before sending.
        ApiRequest.getInstance().userLocationList(JSON.toJSONString(param), new DefineCallback<LocationListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<LocationListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    locationListBean = response.succeed();
                }
            }
        });
    }


    /**
     * 接口请求获取急修详情
     *
     * @param repairId ID
     */
    private void getRepairDetails(String repairId) {
        // On success with a body, the response replaces bean, is checked against lastStatus, then
        // rendered and cached. On failure it falls back to the cache.
        ApiRequest.getInstance().getRepairDetails(repairId, new DefineCallback<RepairDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<RepairDetailsBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    bean = response.succeed();
                    // Example: launched with status 3, the server returns attendance status 5. The
                    // user gets a toast, the list is told to refresh, and the screen closes 1000
                    // ms later; the stale data is neither rendered nor cached. With lastStatus -1
                    // this check is skipped.
                    if (lastStatus != -1 && lastStatus != bean.getAttendanceStatus()) {
                        //如果状态变更就退出当前页面，刷新一次
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        EventBus.getDefault().post(new RepairListEvent(true));
                        //1秒后才退出当前页面
                        new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                        return;
                    }
                    setDataView(bean);
                    // Caching happens after a successful render, keyed by repairId, so a later
                    // failed load can show this copy.
                    RepairUtils.getInstance(mActivity).putRepairDetails(repairId, bean);
                } else {
                    // Any failure, or a success with a null body, reads the cache. The error toast
                    // appears only when no cached copy exists and a failure object is present.
                    bean = RepairUtils.getInstance(mActivity).getRepairDetailsCache(repairId);
                    if (bean != null) {
                        setDataView(bean);
                    } else if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }


    /*
     * 接口请求下载PDF
     */
    private void getRepairReport() {
        // Only success with a non-null body counts; the returned string is not used beyond
        // triggering the confirmation dialog.
        ApiRequest.getInstance().getRepairReport(repairId, new DefineCallback<String>(mActivity) {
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
     * 详情展示
     */
    private void setDataView(RepairDetailsBean bean) {
        // Fills every section from the bean and toggles the optional rows. It then refreshes the
        // parts list and starts the location request, so each call issues one network request.
        tvName.setText(bean.getElevatorName());
        tvRegisterNum.setText(bean.getRegisterCode());
        tvElevatorType.setText(bean.getTypeName());
        tvHousesName.setText(bean.getCommunityName());
        tvHouseBuilding.setText(bean.getBuildName());
        tvAddress.setText(bean.getAddress());
        if (TextUtils.isEmpty(bean.getMobile())) {
            llPropertyPhone.setVisibility(View.GONE);
        } else {
            llPropertyPhone.setVisibility(View.VISIBLE);
            tvPropertyPhone.setText(bean.getMobile());
        }
        if (TextUtils.isEmpty(bean.getCancelReason())) {
            llCloseReason.setVisibility(View.GONE);
        } else {
            llCloseReason.setVisibility(View.VISIBLE);
            tvCloseReason.setText(bean.getCancelReason());
        }
        // A cancel time of zero or less means the order was not closed, so the row is hidden.
        if (bean.getCancelTime() <= 0) {
            llCloseTime.setVisibility(View.GONE);
        } else {
            llCloseTime.setVisibility(View.VISIBLE);
            tvCloseTime.setText(TimeUtils.stampToDateWithHm(bean.getCancelTime()));
        }
        List<RepairDetailsBean.DealWithUsersBean> dealWithUsers = bean.getDealWithUsers();
        StringBuffer stringBuffer = new StringBuffer();
        // Handler names are joined with "、". For example, users A and B give "A、B"; a null or
        // empty list leaves the field blank.
        if (dealWithUsers != null && dealWithUsers.size() > 0) {
            for (int i = 0; i < dealWithUsers.size(); i++) {
                if (i != 0) {
                    stringBuffer.append("、");
                }
                stringBuffer.append(dealWithUsers.get(i).getUserName());
            }
        }
        tvMaintenancePersonnel.setText(stringBuffer);
        // The completion time is formatted unconditionally; whether its row is visible is decided
        // by the status branch below.
        tvCompleteTime.setText(TimeUtils.stampToDateWithHm(bean.getEndRepairTime()));

        //故障原因中高亮“困人”
        SpannableString faultReasonStr = StringFormatUtil.matcherSearchTitle(mActivity, bean.getCauseFailure(), "困人", R.color.red_text_common);
        tvFaultReason.setText(faultReasonStr);
        tvDescribe.setText(bean.getFaultDescription());
        tvRepairSource.setText(RepairStrUtils.getSourceStr(bean.getSource()));
        tvHappenTime.setText(TimeUtils.stampToDateWithHms(bean.getFaultDate()));
        tvUpdateTime.setText(TimeUtils.stampToDateWithHms(bean.getModifiTime()));
        //物业报修记录
        if (bean.getDeclareItems() != null && bean.getDeclareItems().size() > 0) {
            // Only the first property declaration is previewed; the "more" link opens the full
            // record list.
            SpannableString propertyRepairText = StringFormatUtil.matcherSearchTitle(mActivity, bean.getDeclareItems().get(0).getFaultName(), "困人", R.color.red_text_common);
            tvPropertyRepair.setText(propertyRepairText);
            tvPropertyMore.setVisibility(View.VISIBLE);
        } else {
            tvPropertyRepair.setText("无");
            tvPropertyRepair.setTextColor(getResources().getColor(R.color.gray_99));
            tvPropertyMore.setVisibility(View.GONE);
        }
        //终端报修记录
        if (bean.getElevatorDeclareItems() != null && bean.getElevatorDeclareItems().size() > 0) {
            // Only the first terminal declaration's cause is previewed here; tv_transfer_more
            // opens the whole record.
            tvTransferRepair.setText(bean.getElevatorDeclareItems().get(0).getCauseFailure());
            tvTransferMore.setVisibility(View.VISIBLE);
        } else {
            tvTransferRepair.setText("无");
            tvTransferRepair.setTextColor(getResources().getColor(R.color.gray_99));
            tvTransferMore.setVisibility(View.GONE);
        }
        //实际故障
        if (!TextUtils.isEmpty(bean.getActualFaultDescription())) {
            tvActualCase.setText(bean.getActualFaultDescription());
            llActualCase.setVisibility(View.VISIBLE);
        } else {
            llActualCase.setVisibility(View.GONE);
        }

        //实际原因
        if (!TextUtils.isEmpty(bean.getActualCauseFailure())) {
            tvActualCause.setText(bean.getActualCauseFailure());
            llActualCause.setVisibility(View.VISIBLE);
        } else {
            llActualCause.setVisibility(View.GONE);
        }

        //处理结果
        if (!TextUtils.isEmpty(bean.getDealWithDescription())) {
            tvActualResult.setText(bean.getDealWithDescription());
            llActualResult.setVisibility(View.VISIBLE);
        } else {
            llActualResult.setVisibility(View.GONE);
        }
        //状态判断
        int attendanceStatus;
        // The view-only flag picks which server field drives the status text and the branch below.
        if (isOnlyVISI) {
            attendanceStatus = bean.getStatus();
        } else {
            attendanceStatus = bean.getAttendanceStatus();
        }
        // Status 8 shows the signature-success mark and hides the bottom bar. Status 10 (closed)
        // forces the close rows visible even if they were hidden above, and leaves the bottom bar
        // untouched. Otherwise, the bar shows only when behalf code is 1 and the screen is not
        // view-only.
        if (attendanceStatus == 8) {
            ivSignatureSuccess.setVisibility(View.VISIBLE);
            rlLayoutBottom.setVisibility(View.GONE);
        } else if (attendanceStatus == 10) {
            //已关闭
            llCompleteTime.setVisibility(View.GONE);
            llCloseReason.setVisibility(View.VISIBLE);
            llCloseTime.setVisibility(View.VISIBLE);
        } else if (bean.getBehalfCode() == 1 && !isOnlyVISI) {
            //是否代托管
            rlLayoutBottom.setVisibility(View.VISIBLE);
        } else {
            rlLayoutBottom.setVisibility(View.GONE);
        }
        // The status label is produced by RepairEnums.maintenanceLevelText from the same status
        // value used in the branch above.
        tvRepairStatus.setText(RepairEnums.maintenanceLevelText(attendanceStatus));
        // The field is replaced by the bean's list. If that list is null or empty, the adapter
        // keeps its previous data but the strip is hidden.
        imagePathList = bean.getImages();
        if (imagePathList != null && imagePathList.size() > 0) {
            imageAdapter.setData(imagePathList);
            llImageList.setVisibility(View.VISIBLE);
        } else {
            llImageList.setVisibility(View.GONE);
        }
        imageSignList = bean.getEmployeeSign();
        if (imageSignList != null && imageSignList.size() > 0) {
            signAdapter.setData(imageSignList);
            llMySign.setVisibility(View.VISIBLE);
        } else {
            llMySign.setVisibility(View.GONE);
        }
        // The shared container is hidden only when both the photo strip and the signature strip
        // are hidden.
        if (llImageList.getVisibility() == View.VISIBLE || llMySign.getVisibility() == View.VISIBLE) {
            llImageAndSign.setVisibility(View.VISIBLE);
        } else {
            llImageAndSign.setVisibility(View.GONE);
        }
        //维修部件
        setPartDataView(bean);
        //请求定位坐标
        requestUserLocationList(bean.getSetOutTime(), bean.getEndRepairTime());
    }


    /*
     * 维修部件
     * */
    private void setPartDataView(RepairDetailsBean bean) {
        // A new adapter is set on every render. With no proposals, the list view is hidden rather
        // than emptied.
        if (bean == null) {
            return;
        }
        List<RepairDetailsBean.UnitReplaceVOBean> replaceProposeListBean = bean.getReplaceProposeList();
        if (replaceProposeListBean != null && replaceProposeListBean.size() > 0) {
            lvChangePart.setAdapter(new CommonLvAdapter<RepairDetailsBean.UnitReplaceVOBean>(mActivity, R.layout.maintain_part_list_item, replaceProposeListBean) {
                @Override
                protected void convert(ViewHolderLv holder, RepairDetailsBean.UnitReplaceVOBean replaceBean, int lvPosition) {
                    //设置采购单申请状态
                    TextView statusView = holder.getView(R.id.tv_status);
                    // RepairStrUtils sets the purchase-proposal status text and style on the view
                    // directly.
                    RepairStrUtils.setProposeStatuStr(mActivity, replaceBean.getProposeStatus(), statusView);
                    LinearLayout otherFreeMoneyView = holder.getView(R.id.ll_other_free_money);
                    // The discount row appears only for a positive amount, shown as a negative
                    // figure formatted by MoneyUtils.getDivisionAmount.
                    if (replaceBean.getOtherPreferentialPrice() > 0) {
                        //其他优惠金额
                        holder.setText(R.id.tv_other_free_money, "-¥" + MoneyUtils.getDivisionAmount(replaceBean.getOtherPreferentialPrice()));
                        otherFreeMoneyView.setVisibility(View.VISIBLE);
                    } else {
                        otherFreeMoneyView.setVisibility(View.GONE);
                    }

                    holder.setText(R.id.tv_all_num, "共" + replaceBean.getTotalNum() + "件");
                    holder.setText(R.id.tv_all_money, "总价：¥" + MoneyUtils.getDivisionAmount(replaceBean.getTotalPrice()));
                    List<RepairDetailsBean.UnitReplaceVOBean.ItemsBean> partGoodList = replaceBean.getItems();
                    // The nested goods list is rebuilt with a new layout manager and adapter each
                    // time the row binds. Nested scrolling is disabled so the list scrolls with
                    // the outer page.
                    if (partGoodList != null && partGoodList.size() > 0) {
                        CustomRecyclerView goodRecyclerView = holder.getView(R.id.rv_good);
                        goodRecyclerView.setNestedScrollingEnabled(false);
                        goodRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                        CommonRvAdapter<RepairDetailsBean.UnitReplaceVOBean.ItemsBean> goodAdapter = new CommonRvAdapter<RepairDetailsBean.UnitReplaceVOBean.ItemsBean>(mActivity,
                                R.layout.item_parts_good, partGoodList) {
                            @Override
                            public void convert(ViewHolderRv holder, RepairDetailsBean.UnitReplaceVOBean.ItemsBean itemBean, int position) {
                                View viewLine = holder.getView(R.id.view_line);
                                // The divider is hidden under the last item only; for example,
                                // with 3 items, position 2 hides it.
                                if (partGoodList.size() - 1 == position) {
                                    viewLine.setVisibility(View.GONE);
                                } else {
                                    viewLine.setVisibility(View.VISIBLE);
                                }
                                TextView freeStrView = holder.getView(R.id.tv_free_str);
                                TextView moneyView = holder.getView(R.id.tv_money);

                                //减去优惠后的金额
                                moneyView.setText("¥" + MoneyUtils.getDivisionAmount(itemBean.getPreferentialPrice()));

                                //物料优惠类型为1时金额划线显示
                                if (itemBean.getPreferentialType() == 1) {
                                    // The else branch must clear the strike-through because recycled
                                    // holders keep the struck-through paint from an earlier row.
                                    moneyView.setPaintFlags(moneyView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    moneyView.setTextColor(getResources().getColor(R.color.gray_99));
                                    freeStrView.setVisibility(View.VISIBLE);
                                } else {
                                    moneyView.setPaintFlags(moneyView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                    moneyView.setTextColor(getResources().getColor(R.color.black_33));
                                    freeStrView.setVisibility(View.GONE);
                                }

                                holder.setText(R.id.tv_parts_name, itemBean.getUnitName());
                                holder.setText(R.id.tv_num, "x" + itemBean.getNumber());
                                ImageView iconView = holder.getView(R.id.iv_icon);
                                if (!TextUtils.isEmpty(itemBean.getThumbnail())) {
                                    GlideUtils.loadSaveIconImage(itemBean.getThumbnail(), iconView);
                                }
                            }
                        };
                        goodRecyclerView.setAdapter(goodAdapter);
                        goodAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                Intent intent = new Intent(mActivity, RenewalPartDetailsActivity.class);
                                // A goods-item tap opens the whole proposal of the enclosing row
                                // (lvPosition), not the tapped item, so the item position is
                                // ignored.
                                intent.putExtra("id", replaceProposeListBean.get(lvPosition).getId());
                                if (isOnlyVISI) {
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
                    // Tapping anywhere on the row does the same navigation as the item tap,
                    // including the view-only part_status_type.
                    LinearLayout allOnclickView = holder.getView(R.id.ll_all_onclick);
                    allOnclickView.setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, RenewalPartDetailsActivity.class);
                        intent.putExtra("id", replaceProposeListBean.get(lvPosition).getId());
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

    /**
     * 详情页中的按钮点击事件
     */
    @OnClick({R.id.tv_property_signature, R.id.tv_transfer_more, R.id.tv_property_more, R.id.tv_property_phone, R.id.tv_trapped_people})
    public void onViewClicked(View view) {
        // The Intent is created once and configured per case. Every case except the phone dialog
        // returns early when details are not loaded yet.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_property_signature:
                if (bean == null) {
                    return;
                }
                intent.setClass(mActivity, SignaturePropertyActivity.class);
                // Order type 4 is passed to the signature screen together with the order id and
                // elevator name.
                intent.putExtra("order_type", 4);
                intent.putExtra("order_id", repairId);
                intent.putExtra("elevator_name", bean.getElevatorName());
                startActivity(intent);
                break;
            case R.id.tv_transfer_more:
                if (bean == null) {
                    return;
                }
                // The terminal record screen opens only when there is at least one terminal
                // declaration.
                if (bean.getElevatorDeclareItems() != null && bean.getElevatorDeclareItems().size() > 0) {
                    intent.setClass(mActivity, TerminalRecordActivity.class);
                    intent.putExtra("elevatorDeclareId", bean.getElevatorDeclareId());
                    intent.putExtra("elevator_declare_start_time", bean.getFaultDate());
                    // The record window ends at the end-repair time when it is set (positive);
                    // otherwise the cancel time is used.
                    if (bean.getEndRepairTime() > 0) {
                        intent.putExtra("elevator_declare_time", bean.getEndRepairTime());
                    } else {
                        intent.putExtra("elevator_declare_time", bean.getCancelTime());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_property_more:
                if (bean == null) {
                    return;
                }
                if (bean.getDeclareItems() != null && bean.getDeclareItems().size() > 0) {
                    intent.setClass(mActivity, PropertyRecordActivity.class);
                    intent.putExtra("repair_id", repairId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_property_phone:
                //业主电话
                if (bean == null || TextUtils.isEmpty(bean.getMobile()) || !RegexUtils.isMobileExact(bean.getMobile())) {
                    ToastUtils.showToast("号码有误");
                    return;
                } else {
                    String mobile = bean.getMobile();
                    mDialogCreate = new DialogCreate.Builder(mActivity)
                            .setLayoutId(R.layout.dialog_contact_phone)
                            .setShowClose(false)
                            .setDateInterface(dialogView -> {
                                TextView tv_msg = dialogView.findViewById(R.id.tv_dialog_msg);
                                TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
                                TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
                                tv_msg.setText(mobile);
                                tv_confirm.setText("呼叫");
                                tv_confirm.setOnClickListener(v -> {
                                    //呼叫
                                    if (!TextUtils.isEmpty(mobile)) {
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // and does not place the call itself.
                                        Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent1);
                                    } else {
                                        ToastUtils.showToast("号码有误");
                                    }
                                    mDialogCreate.dismiss();
                                });
                                tv_cancel.setOnClickListener(v -> mDialogCreate.dismiss());
                            }).build();
                    mDialogCreate.showSingle();
                }
                break;
            case R.id.tv_trapped_people:
                if (bean == null) {
                    return;
                }
                intent.setClass(mActivity, TrappedPeoplePreviewActivity.class);
                intent.putExtra("is_trapped_person", bean.getTrappedPerson());
                intent.putExtra("trapped_personNum", bean.getTrappedPersonNum());
                // The category details are cast to Serializable so putExtra can carry the list to
                // the preview screen.
                intent.putExtra("declare_fault_category_details", (Serializable) bean.getDeclareFaultCategoryDetails());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 详情状态变化时需要更新详情状态
     *
     * @param event 订单状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(RepairStatusEvent event) {
        // Only a successful event for this same order id is taken. Example: a status-5 event for
        // this order sets lastStatus to 5, and the reload on the next resume closes the screen
        // unless the server also reports 5.
        if (event != null && event.isSuccess() && !TextUtils.isEmpty(event.getId()) && event.getId().equals(repairId)) {
            lastStatus = event.getStatus();
        }
    }

}
