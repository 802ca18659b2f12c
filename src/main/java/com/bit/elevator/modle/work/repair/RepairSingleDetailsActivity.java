/*
 * Shows one repair work order and lets the engineer act on it: take it, sign in on site, continue
 * a repair, close it, or dispatch it. Each time the screen resumes it fetches the order from the
 * server, caches it through RepairUtils and fills the views; if the request fails it falls back to
 * the cached copy. A location client started in init keeps the latest good fix in a field, and the
 * take, sign-in, continue and close requests read their coordinates and region from that fix. The
 * int status picks which buttons show. After a successful action the code posts RepairListEvent so
 * the order list refreshes, then moves to the next screen. If the server reports that the order
 * changed or was closed, every screen registered with ActivityManager's temporary list is
 * finished.
 */
package com.bit.elevator.modle.work.repair;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.beanpar.SignInRepairPar;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.map.MapLocationPositionActivity;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.map.SignMapActivity;
import com.bit.elevator.modle.work.bean.NavBean;
import com.bit.elevator.modle.work.bean.RepairDetailsBean;
import com.bit.elevator.modle.work.bean.repair.RepairLeaveReasonBean;
import com.bit.elevator.modle.work.bean.YearSigninBean;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.modle.work.repair.utils.RepairStrUtils;
import com.bit.elevator.modle.work.repair.utils.RepairUtils;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.blankj.utilcode.util.RegexUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairSingleDetailsActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView titlebarview;
    @BindView(R.id.tv_register_code)
    TextView tvElevatorRegister;
    @BindView(R.id.tv_elevator_name)
    TextView tvElevatorName;
    @BindView(R.id.tv_elevator_type)
    TextView tvElevatorType;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_build_name)
    TextView tvHouseBuilding;
    @BindView(R.id.tv_elevator_address)
    TextView tvElevatorAddress;
    @BindView(R.id.tv_repair_cause)
    TextView tvRepairCause;
    @BindView(R.id.tv_property_phone)
    TextView tvPropertyPhone;
    @BindView(R.id.ll_property_phone)
    LinearLayout llPropertyPhone;
    @BindView(R.id.tv_repair_record)
    TextView tvRepairRecord;
    @BindView(R.id.tv_transfer_repair_record)
    TextView tvTransferRepairRecord;
    @BindView(R.id.tv_repair_fault_time)
    TextView tvRepairHappenTime;
    @BindView(R.id.tv_repair_source)
    TextView tvRepairSource;
    @BindView(R.id.tv_repair_update_time)
    TextView tvRepairUpdateTime;
    @BindView(R.id.tv_repair_describe)
    TextView tvRepairDescribe;
    @BindView(R.id.btn_tasking)
    TextView btnTasking;
    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.btn_set_out)
    TextView btnSetOut;
    @BindView(R.id.btn_sign_in)
    TextView btnSignIn;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * The one dialog that is showing, whether it is the phone, distance or close dialog. Each
     * builder overwrites it, and onDestroy dismisses whichever one is current.
     */
    private DialogCreate mDialogCreate;
    private String repairId;//工单id

    /**
     * Set by getRepairDetails from the server or the cache. It stays null until a response
     * arrives, so every click handler checks it first.
     */
    private RepairDetailsBean repairDetailsBean;//工单信息
    /**
     * Built only when the order's location list has exactly two entries, [longitude, latitude],
     * with the community name as its address. Otherwise it stays null and the map screen opens
     * without it.
     */
    private NavBean navInfo;//导航信息

    /**
     * The status that drives the buttons. It is derived in setDataView, then overwritten after a
     * successful sign-in (3), continue (5) or close (10).
     */
    private int status;//工单工作状态
    /**
     * The status the previous screen expected. getRepairDetails compares it with the server's
     * attendance status. The value 1000 is special and forces the dispatch button layout. Each
     * successful action updates it, so the refresh on the next onResume still matches.
     */
    private int lastStatus;//上次工单工作状态
    private AMapLocationClient mLocationClient;
    /**
     * The last fix with error code 0. It stays null until the first good fix and keeps the
     * previous good fix when later updates fail.
     */
    private AMapLocation location;


    @Override
    protected void handleIntent(Intent intent) {
        // A missing "repair_last_status" extra leaves -1. Then the status check in
        // getRepairDetails passes only if the server also returns -1.
        repairId = getIntent().getStringExtra("repair_id");
        lastStatus = intent.getIntExtra("repair_last_status", -1);
    }

    @Override
    protected void init() {
        titlebarview.setTvTitleText("电梯信息");
        // The screen is registered in the temporary activity list because every error path calls
        // ActivityManager.finishAllTmp to close this screen together with the other registered
        // screens.
        ActivityManager.addActivityTmp(this);//将该界面添加到临时管理器
        titlebarview.setLeftOnClickListener(v -> finish());

        // Location starts as soon as the screen opens, so a fix is likely to be available by the
        // time the user taps take, sign in or close.
        startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The details are reloaded on every resume, not only once in init, so returning from the
        // dispatch, record or map screens shows the current server state. A missing repair_id
        // skips loading entirely and leaves every view empty.
        if (!TextUtils.isEmpty(repairId)) {
            getRepairDetails(repairId);
        }


    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // The client's constructor throws when the location service can't be started; then there
        // is no fix.
        try {
            // If construction fails, the method returns without a client. location then stays
            // null, and take, sign in and continue show their "定位失败" toasts.
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The callback can fire many times. Null results and results with a non-zero error code
        // are ignored, so one failed update never clears a good fix.
        MapUtils.startLocation(mActivity, mLocationClient, l -> {
            if (l != null) {
                // 定位成功回调信息，设置相关消息
                if (l.getErrorCode() == 0) {
                    location = l;
                }
            }
        });
    }

    private void getRepairDetails(String repairId) {
        // DefineCallback is built with mActivity and delivers the result to onMyResponse.
        ApiRequest.getInstance().getRepairDetails(repairId, new DefineCallback<RepairDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<RepairDetailsBean, HttpEntity> response) {
                // A success response with a null body is treated like a failure, so it too falls
                // back to the cache.
                if (response.isSucceed() && response.succeed() != null) {
                    repairDetailsBean = response.succeed();
                    //将数据缓存到本地
                    RepairUtils.getInstance(mActivity).putRepairDetails(RepairSingleDetailsActivity.this.repairId, repairDetailsBean);
                    //从首页点击进入或者 lastStatus == 其他值，并且`返回的工单状态` 和  `上一个界面传过来的工单状态` 不一致的情况下，代表管理工具消息已发出，工单状态已变更，这种情况下重新返回工单列表
                    if (lastStatus == 1000 || lastStatus == repairDetailsBean.getAttendanceStatus()) {
                        setDataView(repairDetailsBean);
                        // This local list shadows the location field, which holds the device fix.
                        // Index 0 is longitude and index 1 is latitude, as the NavBean setters
                        // below show.
                        List<Double> location = repairDetailsBean.getLocation();
                        String communityName = repairDetailsBean.getCommunityName();
                        if (location != null && location.size() == 2) {
                            navInfo = new NavBean();
                            navInfo.setLongitude(location.get(0));
                            navInfo.setLatitude(location.get(1));
                            navInfo.setAddress(communityName);
                        }
                    } else {
                        // The list is told to refresh, and the screens close after a one-second
                        // delay, so the toast is visible before they go.
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        EventBus.getDefault().post(new RepairListEvent(true));
                        new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);

                    }
                } else {
                    //失败逻辑： 先去本地缓存数据
                    repairDetailsBean = RepairUtils.getInstance(mActivity).getRepairDetailsCache(RepairSingleDetailsActivity.this.repairId);
                    if (repairDetailsBean != null) {
                        setDataView(repairDetailsBean);
                        List<Double> location = repairDetailsBean.getLocation();
                        String communityName = repairDetailsBean.getCommunityName();
                        if (location != null && location.size() == 2) {
                            navInfo = new NavBean();
                            navInfo.setLongitude(location.get(0));
                            navInfo.setLatitude(location.get(1));
                            navInfo.setAddress(communityName);
                        }
                    } else if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }

            }
        });
    }

    /**
     * Fills every detail view from the bean, then derives status and applies the button layout.
     * Both the fresh and the cached paths call it, so the screen looks the same in both cases.
     */
    private void setDataView(RepairDetailsBean repairDetailsBean) {
        tvElevatorName.setText(repairDetailsBean.getElevatorName());
        tvElevatorRegister.setText(repairDetailsBean.getRegisterCode());
        tvElevatorType.setText(repairDetailsBean.getTypeName());
        tvHouseName.setText(repairDetailsBean.getCommunityName());
        tvHouseBuilding.setText(repairDetailsBean.getBuildName());
        tvElevatorAddress.setText(repairDetailsBean.getAddress());


        // The failure cause goes through StringFormatUtil.matcherSearchTitle with the keyword and
        // red_text_common, and the resulting span is shown instead of plain text. The same styling
        // is applied to the first property record below.
        SpannableString causeSpannableStr = StringFormatUtil.matcherSearchTitle(mActivity, repairDetailsBean.getCauseFailure(), "困人", R.color.red_text_common);
        tvRepairCause.setText(causeSpannableStr);

        //设置点击拨打物业电话
        if (!TextUtils.isEmpty(repairDetailsBean.getMobile())) {
            tvPropertyPhone.setText(repairDetailsBean.getMobile());
            llPropertyPhone.setVisibility(View.VISIBLE);
        } else {
            llPropertyPhone.setVisibility(View.GONE);
        }

        // Both timestamps are formatted by TimeUtils.stampToDateWithHms. The source code number
        // becomes a label through RepairStrUtils.getSourceStr.
        tvRepairHappenTime.setText(TimeUtils.stampToDateWithHms(repairDetailsBean.getFaultDate()));//故障发生时间
        tvRepairDescribe.setText(repairDetailsBean.getFaultDescription());//报修描述
        tvRepairSource.setText(RepairStrUtils.getSourceStr(repairDetailsBean.getSource()));//报修来源
        tvRepairUpdateTime.setText(TimeUtils.stampToDateWithHms(repairDetailsBean.getModifiTime()));//操作时间

        // Only the first declare item is shown here. PropertyRecordActivity shows the full list.
        if (repairDetailsBean.getDeclareItems() != null && repairDetailsBean.getDeclareItems().size() > 0) {
            SpannableString spannableStr = StringFormatUtil.matcherSearchTitle(mActivity, repairDetailsBean.getDeclareItems().get(0).getFaultName(), "困人", R.color.red_text_common);
            tvRepairRecord.setText(spannableStr);//物业报修记录
        } else {
            // With no records the row shows "无" in gray_99 and its compound drawables are removed.
            // The ll_property_record click handler then does nothing, because it checks the same
            // list.
            tvRepairRecord.setText("无");//物业报修记录
            tvRepairRecord.setTextColor(getResources().getColor(R.color.gray_99));
            tvRepairRecord.setCompoundDrawables(null, null, null, null);
        }

        if (repairDetailsBean.getElevatorDeclareItems() != null && repairDetailsBean.getElevatorDeclareItems().size() > 0) {
            tvTransferRepairRecord.setText(repairDetailsBean.getElevatorDeclareItems().get(0).getCauseFailure());//转报修记录
        } else {
            tvTransferRepairRecord.setText("无");//转报修记录
            tvTransferRepairRecord.setTextColor(getResources().getColor(R.color.gray_99));
            tvTransferRepairRecord.setCompoundDrawables(null, null, null, null);
        }

        // Dispatch mode (1000) takes priority over the server status, so the dispatch button shows
        // even when the order already has an attendance status.
        if (lastStatus == 1000) {
            status = 1000;
        } else {
            status = repairDetailsBean.getAttendanceStatus();
        }
        setBtnStatus();

    }


    /**
     * 按钮状态
     */
    private void setBtnStatus() {
        // Each case only changes the views it names. A status without a case, such as 3 or 5 set
        // after sign-in or continue, leaves the buttons as they were. Case 1000 makes btnTasking
        // visible but does not change btnClose, btnSetOut or btnSignIn.
        switch (status) {
            case 1000://待派工
                btnTasking.setVisibility(View.VISIBLE);
                llBtn.setVisibility(View.VISIBLE);
                break;
            case 1://待接单
                btnClose.setVisibility(View.VISIBLE);
                btnSetOut.setVisibility(View.VISIBLE);
                btnSignIn.setVisibility(View.GONE);
                llBtn.setVisibility(View.VISIBLE);
                break;
            case 2://待签到
                // The same btnSignIn view is used for two actions. Its label here and in case 4
                // tells the user which one applies, and onViewClicked branches on status to choose
                // the request.
                btnSignIn.setText("签到");
                btnClose.setVisibility(View.VISIBLE);
                btnSignIn.setVisibility(View.VISIBLE);
                btnSetOut.setVisibility(View.GONE);
                llBtn.setVisibility(View.VISIBLE);
                break;

            case 4://待完工
                btnSignIn.setText("继续维修");
                btnClose.setVisibility(View.GONE);
                btnSignIn.setVisibility(View.VISIBLE);
                btnSetOut.setVisibility(View.GONE);
                llBtn.setVisibility(View.VISIBLE);
                break;
            case 10://已取消
                llBtn.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * One ButterKnife handler for every clickable view, dispatched by view id.
     */
    @OnClick({R.id.tv_elevator_address, R.id.btn_set_out, R.id.btn_sign_in, R.id.btn_tasking, R.id.btn_close, R.id.ll_property_phone, R.id.ll_property_record, R.id.ll_terminal_record})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_close) {
            //关闭工单
            showCloseDialog();

        } else if (view.getId() == R.id.btn_set_out) {
            //接单
            if (repairDetailsBean != null) {
                // The take-order request needs a fix. This local array shadows the field, which is
                // why the fix is read through this.location. The array order is longitude then
                // latitude, matching what the server receives.
                if (location != null) {
                    Double[] location = new Double[]{
                            this.location.getLongitude(),
                            this.location.getLatitude()
                    };
                    takingOrder(repairDetailsBean.getId(),
                            this.location.getProvince(),
                            this.location.getCity(),
                            this.location.getDistrict(),
                            location);
                } else {
                    ToastUtils.showToast("定位失败");
                }


            }

        } else if (view.getId() == R.id.btn_sign_in) {
            // The order's own coordinates are checked before the device fix, so an order without
            // exactly two coordinates is refused even when a fix is available.
            if (repairDetailsBean == null || repairDetailsBean.getLocation() == null
                    || repairDetailsBean.getLocation().size() != 2) {
                if (status == 4) {//继续维修
                    ToastUtils.showToast("获取不到电梯位置信息，无法继续维修");
                } else {
                    ToastUtils.showToast("获取不到电梯位置信息，无法签到！");
                }
                return;

            }
            if (location != null) {
                // LatLng takes latitude first, so the stored [longitude, latitude] pair is read in
                // reverse order (index 1, then index 0).
                LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                LatLng elevatorLatLng = new LatLng(repairDetailsBean.getLocation().get(1),//纬度
                        repairDetailsBean.getLocation().get(0));//经度
                // When status is neither 2 nor 4, neither block runs and the tap has no effect.
                if (status == 2
                        && repairDetailsBean.getLocation() != null
                        && repairDetailsBean.getLocation().size() >= 2
                        && location != null) {
                    //签到
                    if (isCanSign(currentLatLng, elevatorLatLng)) {
                        signInRepair();

                    } else {
                        showNoCanSignDialog(0);
                    }
                }


                if (status == 4) {
                    //继续维修
                    if (isCanSign(currentLatLng, elevatorLatLng)) {
                        goOnRepair();
                    } else {
                        showNoCanSignDialog(1);
                    }
                }
            } else {
                if (status == 4) {//继续维修
                    ToastUtils.showToast("定位失败，无法继续维修");
                } else {
                    ToastUtils.showToast("定位失败，无法签到");
                }
            }
        } else if (view.getId() == R.id.btn_tasking) {
            // Dispatch is handled by RepairTaskingActivity, which receives only the order id. This
            // screen reloads in onResume when the user returns.
            Intent intent = new Intent(mActivity, RepairTaskingActivity.class);
            intent.putExtra("repair_id", repairId);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_property_phone) {
            //拨打物业电话
            if (repairDetailsBean != null && !TextUtils.isEmpty(repairDetailsBean.getMobile())
                    && RegexUtils.isMobileExact(repairDetailsBean.getMobile())) {
                String mobile = repairDetailsBean.getMobile();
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
                                if (!com.bit.elevator.utils.TextUtils.empty(mobile)) {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call, so no call permission is needed.
                                    // FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showToast("号码有误");
                                }
                                // The dialog closes after either outcome of the call button, so a
                                // second tap cannot open the dialer twice.
                                mDialogCreate.dismiss();
                            });
                            tv_cancel.setOnClickListener(v -> {
                                mDialogCreate.dismiss();
                            });
                        }).build();
                mDialogCreate.showSingle();
            } else {
                ToastUtils.showToast("号码有误");
            }
        } else if (view.getId() == R.id.ll_property_record) {
            //物业报修记录
            if (repairDetailsBean != null && repairDetailsBean.getDeclareItems() != null && repairDetailsBean.getDeclareItems().size() > 0) {
                Intent intent = new Intent(mActivity, PropertyRecordActivity.class);
                intent.putExtra("repair_id", repairId);
                startActivity(intent);

            }
        } else if (view.getId() == R.id.ll_terminal_record) {
            //转报修记录
            if (repairDetailsBean != null && repairDetailsBean.getElevatorDeclareItems() != null && repairDetailsBean.getElevatorDeclareItems().size() > 0) {

                Intent intent = new Intent(mActivity, TerminalRecordActivity.class);
                // The time window runs from the fault time to the end of the repair. When
                // endRepairTime is 0 or negative, the cancel time is used as the end instead.
                // Example: endRepairTime 0 and cancelTime T sends T as elevator_declare_time.
                intent.putExtra("elevator_declare_start_time", repairDetailsBean.getFaultDate());
                if (repairDetailsBean.getEndRepairTime() > 0) {
                    intent.putExtra("elevator_declare_time", repairDetailsBean.getEndRepairTime());
                } else {
                    intent.putExtra("elevator_declare_time", repairDetailsBean.getCancelTime());
                }
                intent.putExtra("elevatorDeclareId", repairDetailsBean.getElevatorDeclareId());
                startActivity(intent);

            }
        } else if (view.getId() == R.id.tv_elevator_address) {
            //地址
            if (repairDetailsBean != null) {
                // This switch reads the server's attendance status, not the status field. In
                // dispatch mode (status 1000) the address tap still follows the server value.
                if (repairDetailsBean.getAttendanceStatus() == 1
                        || repairDetailsBean.getAttendanceStatus() == 4
                        || repairDetailsBean.getAttendanceStatus() == 0){
                    Intent intent = new Intent(mActivity, MapLocationPositionActivity.class);
                    if (navInfo != null) {
                        intent.putExtra("com.bit.elevator.nav_info", navInfo);

                    }
                    startActivity(intent);

                } else if (repairDetailsBean.getAttendanceStatus() == 2) {
                    // The sign-in map needs both coordinates and the order id. Index 1 and index 0
                    // are passed to LatLonPoint as latitude and longitude.
                    if (repairDetailsBean.getLocation() != null
                            && repairDetailsBean.getLocation().size() > 1
                            && !TextUtils.isEmpty(repairDetailsBean.getId())) {
                        // Fine and coarse location are both requested. SignMapActivity opens only
                        // if both are granted; if either is denied, the tap does nothing.
                        RxPermissions rxPermissions = new RxPermissions(mActivity);
                        rxPermissions
                                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(granted -> {
                                    if (granted) {
                                        Intent intent = new Intent(mActivity, SignMapActivity.class);
                                        intent.putExtra("com.bit.elevator.work_type", 2);//2 维修待签到
                                        intent.putExtra("com.bit.elevator.work_elevator_id", repairDetailsBean.getId());
                                        intent.putExtra("endPoint", new LatLonPoint(repairDetailsBean.getLocation().get(1), repairDetailsBean.getLocation().get(0)));
                                        intent.putExtra("work_maintain_elevator_address_str", repairDetailsBean.getAddress());
                                        intent.putExtra("work_maintain_house_name", repairDetailsBean.getCommunityName());
                                        startActivity(intent);


                                    }
                                });

                    } else {
                        ToastUtils.showToast("获取不到电梯位置信息，无法签到！");

                    }
                } else {
                    ToastUtils.showToast("工单状态有误！");
                }

            } else {
                ToastUtils.showToast("暂时无法获取信息，请稍后重试！");
            }
        }
    }


    /**
     * Shown when the user is 200 m or more from the elevator. style 0 makes confirm send the
     * sign-in request, and style 1 makes it send the continue request. It is reached only from the
     * branch where the device fix is non-null, which signInRepair and goOnRepair depend on.
     */
    private void showNoCanSignDialog(int style) {
        //style: 0 签到， 1：继续维修
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(dialogView -> {
                    TextView tv_msg = dialogView.findViewById(R.id.tv_dialog_msg);
                    TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
                    if (style == 1) {
                        //继续维修
                        tv_msg.setText("您不在目的地附近，确定要继续维修吗？");
                    } else {
                        tv_msg.setText("您不在目的地附近，确定要签到吗？");
                    }
                    // Confirm sends the same request as an in-range tap, so the distance rule only
                    // warns and never blocks.
                    tv_confirm.setOnClickListener(v -> {
                        if (style == 0) {
                            signInRepair();
                        } else if (style == 1) {
                            goOnRepair();
                        }

                    });
                    tv_cancel.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                    });
                }).build();
        mDialogCreate.showSingle();
    }


    /**
     * Asks for a close reason and sends it with closeRepair. The reason is required and capped at
     * 50 characters by the LengthFilter.
     */
    private void showCloseDialog() {
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_write_content)
                .setShowClose(false)
                .setDateInterface(dialogView -> {
                    TextView tv_title = dialogView.findViewById(R.id.tv_dialog_title);
                    TextView etContent = dialogView.findViewById(R.id.tv_dialog_msg);
                    TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
                    TextView btnSubmit = dialogView.findViewById(R.id.btn_submit);
                    tv_title.setText("确定关闭急修单？");
                    etContent.setHint("关闭原因50字以内（必填）");
                    etContent.setTextSize(13);
                    etContent.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(50)
                    });

                    btnSubmit.setOnClickListener(v -> {
                        // TextUtils.isEmpty checks only length, so a reason made of spaces is
                        // accepted. The dialog is dismissed right after the request is sent,
                        // before the response arrives.
                        if (!TextUtils.isEmpty(etContent.getText().toString())) {
                            closeRepair(etContent.getText().toString());
                            mDialogCreate.dismiss();
                        } else {
                            ToastUtils.showToast("请填写关闭原因");
                        }
                    });
                    btnCancel.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                    });
                }).build();
        mDialogCreate.showSingle();
    }


    /**
     * AMapUtils.calculateLineDistance returns the straight-line distance in metres. Example: 150 m
     * returns true and 200 m or more returns false, so exactly 200 m counts as too far.
     */
    private boolean isCanSign(LatLng myLatLng, LatLng elevatorLatLng) {
        float distanc2 = AMapUtils.calculateLineDistance(myLatLng, elevatorLatLng);
        return distanc2 < 200;

    }

    /**
     * 接单
     */
    private void takingOrder(String id, String province, String city, String district, Double[] location) {
        // The same SignInRepairPar type carries the take, sign-in, continue and close requests.
        // Only the fields set here are filled for taking an order.
        SignInRepairPar signInRepairPar = new SignInRepairPar();
        signInRepairPar.setId(id);
        signInRepairPar.setProvince(province);
        signInRepairPar.setCity(city);
        signInRepairPar.setDistrict(district);
        signInRepairPar.setLocation(location);
        ApiRequest.getInstance().takingOrder(signInRepairPar, new DefineCallback<RepairLeaveReasonBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<RepairLeaveReasonBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    //发送事件，刷新工单列表
                    EventBus.getDefault().post(new RepairListEvent(true));
                    // The expected status moves to 2 in memory and in the cache, so a later
                    // onResume, where the server now reports 2, passes the check in
                    // getRepairDetails.
                    lastStatus = 2;
                    RepairUtils.getInstance(mActivity).updateStatus(repairId, 2);
                    // repairDetailsBean is non-null here because takingOrder is only called after
                    // onViewClicked checked it. With no coordinates, or with a denied permission,
                    // the screen stays open and only the success toast shows.
                    if (!TextUtils.isEmpty(id) && repairDetailsBean.getLocation() != null && repairDetailsBean.getLocation().size() > 1) {
                        new RxPermissions(mActivity)
                                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(granted -> {
                                    if (granted) {
                                        Intent intent = new Intent(RepairSingleDetailsActivity.this, SignMapActivity.class);
                                        intent.putExtra("com.bit.elevator.work_type", 2);//2 维修待签到
                                        intent.putExtra("com.bit.elevator.work_elevator_id", id);
                                        intent.putExtra("work_maintain_elevator_address_str", repairDetailsBean.getAddress());
                                        intent.putExtra("work_maintain_house_name", repairDetailsBean.getCommunityName());
                                        intent.putExtra("endPoint", new LatLonPoint(repairDetailsBean.getLocation().get(1), repairDetailsBean.getLocation().get(0)));
                                        startActivity(intent);
                                        // This screen finishes only after SignMapActivity has
                                        // started, so back navigation goes to the screen before
                                        // this one.
                                        finish();

                                    }
                                });
                    }
                    ToastUtils.showToast("接单成功");
                } else if (response.failed() != null && response.failed().getErrorCode() == 6030004) {
                    ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                } else if (response.failed() != null
                        && response.failed().getErrorCode() == 6040007) {
                    //已关单
                    ToastUtils.showToast(response.failed().getErrorMsg());
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                } else if (response.failed() != null) {
                    // Any other error only shows the server message and leaves the screen as it
                    // was.
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
            }
        });
    }

    /**
     * 签到
     */
    private void signInRepair() {
        // this.location is dereferenced without a check. Both callers reach here only from the
        // branch of onViewClicked where the fix is non-null.
        SignInRepairPar signInRepairPar = new SignInRepairPar();
        Double[] location = new Double[]{
                this.location.getLongitude(),
                this.location.getLatitude()
        };
        signInRepairPar.setId(repairId);
        signInRepairPar.setProvince(this.location.getProvince());
        signInRepairPar.setCity(this.location.getCity());
        signInRepairPar.setDistrict(this.location.getDistrict());
        signInRepairPar.setLocation(location);
        ApiRequest.getInstance().signInRepair(signInRepairPar, new DefineCallback<YearSigninBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearSigninBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    //发送事件，刷新工单列表
                    EventBus.getDefault().post(new RepairListEvent(true));

                    // The status is set to 3 in memory and in the cache. setBtnStatus has no case
                    // for 3, so the buttons keep their current layout until the screen finishes
                    // just below.
                    status = 3;
                    lastStatus = 3;
                    RepairUtils.getInstance(mActivity).updateStatus(repairId, 3);
                    setBtnStatus();
                    // RepairOrderSubmitActivity receives the order id and expected status 3 for
                    // its own status check.
                    Intent intent = new Intent(RepairSingleDetailsActivity.this, RepairOrderSubmitActivity.class);
                    intent.putExtra("repair_id", repairId);
                    intent.putExtra("repair_last_status", 3);
                    startActivity(intent);
                    finish();
                } else if (response.failed() != null && response.failed().getErrorCode() == 6030004) {
                    ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                } else if (response.failed() != null
                        && response.failed().getErrorCode() == 6040007) {
                    //已关单
                    ToastUtils.showToast(response.failed().getErrorMsg());
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                } else if (response.failed() != null) {
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
            }
        });
    }

    /**
     * 继续维修
     */
    private void goOnRepair() {
        // This also requires a non-null fix. The request fields match signInRepair, and only the
        // API method differs.
        SignInRepairPar signInRepairPar = new SignInRepairPar();
        Double[] location = new Double[]{
                this.location.getLongitude(),
                this.location.getLatitude()
        };
        signInRepairPar.setId(repairId);
        signInRepairPar.setProvince(this.location.getProvince());
        signInRepairPar.setCity(this.location.getCity());
        signInRepairPar.setDistrict(this.location.getDistrict());
        signInRepairPar.setLocation(location);
        ApiRequest.getInstance().goOnRepair(signInRepairPar, new DefineCallback<YearSigninBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearSigninBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    //发送事件，刷新工单列表
                    EventBus.getDefault().post(new RepairListEvent(true));

                    // Unlike sign-in, the cached status is not updated here, and the submit screen
                    // is still given 3 as the expected status.
                    status = 5;
                    lastStatus = 5;
                    setBtnStatus();
                    Intent intent = new Intent(mActivity, RepairOrderSubmitActivity.class);
                    intent.putExtra("repair_id", repairId);
                    intent.putExtra("repair_last_status", 3);
                    startActivity(intent);
                    finish();
                } else if (response.failed() != null && response.failed().getErrorCode() == 6030004) {
                    ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                } else if (response.failed() != null
                        && response.failed().getErrorCode() == 6040007) {
                    //已关单
                    ToastUtils.showToast(response.failed().getErrorMsg());
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                } else if (response.failed() != null) {
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
            }
        });
    }


    /**
     * 关闭工单
     */
    private void closeRepair(String cancelReason) {
        // Closing does not require a fix. Without one, the request carries only the id and the
        // reason, and the location fields stay unset.
        SignInRepairPar signInRepairPar = new SignInRepairPar();
        signInRepairPar.setId(repairId);
        signInRepairPar.setCancelReason(cancelReason);
        if (location != null) {
            Double[] location = new Double[]{
                    this.location.getLongitude(),
                    this.location.getLatitude()
            };
            signInRepairPar.setProvince(this.location.getProvince());
            signInRepairPar.setCity(this.location.getCity());
            signInRepairPar.setDistrict(this.location.getDistrict());
            signInRepairPar.setLocation(location);
        }
        ApiRequest.getInstance().closeRepair(signInRepairPar, new DefineCallback<YearSigninBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearSigninBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    //发送事件，刷新工单列表
                    EventBus.getDefault().post(new RepairListEvent(true));

                    // Status 10 hides the whole button bar through setBtnStatus and is stored in
                    // the cache before the screen switches to RepairDetailsActivity with expected
                    // status 10.
                    status = 10;
                    lastStatus = 10;
                    RepairUtils.getInstance(mActivity).updateStatus(repairId, 10);
                    setBtnStatus();
                    ToastUtils.showToast(getResources().getString(R.string.close_success));
                    Intent intent = new Intent(RepairSingleDetailsActivity.this, RepairDetailsActivity.class);
                    intent.putExtra("repair_id", repairId);
                    intent.putExtra("repair_last_status", 10);
                    startActivity(intent);
                    finish();
                } else if (response.failed() != null && response.failed().getErrorCode() == 6030004) {
                    ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                } else if (response.failed() != null
                        && response.failed().getErrorCode() == 6040007) {
                    //已关单
                    ToastUtils.showToast(response.failed().getErrorMsg());
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                } else if (response.failed() != null) {
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The location client is stopped and then destroyed, so no further fixes arrive after the
        // activity is gone.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Dismissing here stops a dialog that is still showing from outliving the activity, for
        // example the distance dialog after its confirm led to finish().
        if (mDialogCreate != null) {
            mDialogCreate.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResourceId() {
        // BaseActivity inflates this layout, and the @BindView ids above must exist in it.
        return R.layout.activity_repair_single_details;
    }
}
