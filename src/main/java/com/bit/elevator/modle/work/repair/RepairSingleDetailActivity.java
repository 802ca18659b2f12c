/*
 * Shows one repair order's elevator, caller and terminal-fault details, and moves the order on
 * from this screen: accept, sign in, continue repair, close, or hand off to a tasking screen. On
 * init it registers with EventBus, starts continuous location into the location field and fetches
 * the order detail. The detail and currentStatus then decide which buttons updateButtons shows.
 * Each action posts to a server endpoint with the latest good location fix. On success it posts a
 * RepairListEvent, records the new status through RepairUtil and usually opens the next screen and
 * finishes. Sign-in may pass through a sign map screen and a face scan, each returning through its
 * own result launcher, and after accepting, a MaintainEvent count keeps goToSign blocked until a
 * count of zero or less arrives.
 */
package com.bit.elevator.modle.work.repair;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.event.MaintainEvent;
import com.bit.elevator.bean.scan.VerifyScanBean;
import com.bit.elevator.beanpar.SignInRepairPar;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityRepairSingleDetailsBinding;
import com.bit.elevator.databinding.DialogCloseRepairBinding;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.modle.work.bean.NavBean;
import com.bit.elevator.modle.work.bean.YearSigninBean;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.modle.work.bean.repair.RepairLeaveReasonBean;
import com.bit.elevator.modle.work.maintain.AttendanceRecordActivity;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.modle.work.maintain.utils.MaintainSignCountDown;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil;
import com.bit.elevator.modle.work.repair.util.RepairUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.scanface.ScanFaceUtil;
import com.bit.elevator.view.dialog.RepairCloseDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Keeps the order state in public fields that the click handlers, the network callbacks, the
 * result launchers and the EventBus handler all read and write.
 */
public class RepairSingleDetailActivity extends BaseBindingActivity<ActivityRepairSingleDetailsBinding> {

    /**
     * Order id read from the repair_id extra. Every request uses it in its URL or body, and it is
     * the key for the detail and status that RepairUtil saves.
     */
    public String repairId;
    /**
     * Latest detail, either from the server or, when the server reply is not a success, from the
     * copy RepairUtil saved. It stays null until one of them arrives, which is why most click
     * handlers check it first.
     */
    public RepairDetailBean repairDetail;
    public RepairOrderUtil orderUtil;
    /**
     * Drives updateButtons. It is 1000 when the screen was opened with that last status, otherwise
     * the detail's status, and it is overwritten locally with 2, 3 or 10 after a successful
     * accept, sign-in or close.
     */
    public int currentStatus; // 当前维修单状态
    /**
     * Status the caller expected, from repair_last_status. It is -1 if the extra is missing and 0
     * if the intent itself is null. Unless it is 1000, getRepairDetails leaves the page when the
     * server status differs.
     */
    public int lastStatus;
    /**
     * Only one client is kept: startLocation stops and destroys the old one before making a new
     * one, and onDestroy releases it.
     */
    public AMapLocationClient locationClient;
    /**
     * Last fix that came with error code 0. It stays null until one arrives, and every request
     * that sends coordinates reads it.
     */
    public AMapLocation location;
    /**
     * Gate checked by goToSign. startSignCountdown and a positive count in updateEvent clear it,
     * and a count of zero or less sets it again.
     */
    public boolean canSign = true;
    /**
     * Trapped-person flag sent with a close request. It is reset to false when the close dialog
     * opens and when a close comes from the sign screen.
     */
    public boolean isTrappedPerson;
    /**
     * Navigation target built from the detail location, taking index 0 as longitude and index 1 as
     * latitude.
     */
    public NavBean navInfo;

    /**
     * Receives the tasking screen's result, and RESULT_OK finishes this page too. The launchers
     * are registered as field initializers so they exist before the activity starts, as the
     * Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> taskingLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onTaskingResult
            );

    /**
     * Receives the result of the sign map screen that goToSign opens; see onSignResult.
     */
    public final ActivityResultLauncher<Intent> signLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onSignResult
            );
    // 注册人脸识别启动器
    public final ActivityResultLauncher<Intent> scanFaceLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onScanFaceResult
            );

    @NotNull
    @Override
    public ActivityRepairSingleDetailsBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityRepairSingleDetailsBinding.inflate(inflater);
    }

    @Override
    public void parseIntent(Intent intent) {
        // A null intent leaves repairId null, so init skips the detail request.
        if (intent == null) return;
        repairId = intent.getStringExtra("repair_id");
        lastStatus = intent.getIntExtra("repair_last_status", -1);
    }

    @Override
    public void init() {
        // This registration is paired with unregister in onDestroy, and it must happen before
        // startSignCountdown posts its first MaintainEvent.
        EventBus.getDefault().register(this);
        orderUtil = new RepairOrderUtil();
        mBinding.titleBarView.setTvTitleText("电梯信息");
        mBinding.titleBarView.setRightTextAndIcon("日志", R.drawable.icon_order_log);
        mBinding.titleBarView.setRightOnClickListener(this::openAttendanceRecord);
        mBinding.titleBarView.setLeftOnClickListener(this::onBackClick);
        bindClickListeners();
        // Sign settings are requested here, before any sign-in can reach signWithFace, which reads
        // ScanFaceUtil.isRepairSign.
        ScanFaceUtil.getInstance().loadSignSettings();
        startLocation();
        // Without an id no request is made, and the page keeps its layout defaults with no buttons
        // chosen by status.
        if (!TextUtils.isEmpty(repairId)) getRepairDetails();
    }

    private void bindClickListeners() {
        mBinding.tvLocationName.setOnClickListener(this::onSignClick);
        mBinding.btnSetOut.setOnClickListener(this::onAcceptClick);
        mBinding.btnSignIn.setOnClickListener(this::onSignInClick);
        mBinding.btnTasking.setOnClickListener(this::openTaskingActivity);
        mBinding.btnClose.setOnClickListener(this::onCloseButtonClick);
        mBinding.llRepairCallerInfo.setOnClickListener(this::onCallClick);
        mBinding.llRepairRecord.setOnClickListener(this::openDeclareRecord);
        mBinding.llTerminalFaultRecord.setOnClickListener(this::openTerminalRecord);
    }

    private void openAttendanceRecord(View view){
        // 跳转到签到信息界面
        if (repairDetail!=null){
            Intent intent = new Intent(getContext(), AttendanceRecordActivity.class);
            intent.putExtra("id", repairDetail.getId());
            startActivity(intent);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openDeclareRecord(View view) {
        // 进入报修记录界面
        if (repairDetail!=null && repairDetail.getDeclareItems()!=null && !repairDetail.getDeclareItems().isEmpty()){
            Intent intent = new Intent(getContext(), RepairDeclareRecordActivity.class);
            intent.putExtra("repair_id", repairId);
            startActivity(intent);
        }
    }

    private void openTerminalRecord(View view) {
        // Opens only when the detail has terminal fault items; the start of the record window is
        // the order's creation time.
        if (repairDetail!=null && repairDetail.getElevatorDeclareItems()!=null && !repairDetail.getElevatorDeclareItems().isEmpty()){
            Intent intent = new Intent(getContext(), TerminalRecordActivity.class);
            intent.putExtra("elevator_declare_start_time", repairDetail.getCreateTime());
            // The window ends at endRepairTime when that is positive, otherwise at cancelTime. For
            // example, endRepairTime 0 and cancelTime 1700 send 1700 as elevator_declare_time.
            if (repairDetail.getEndRepairTime()>0){
                intent.putExtra("elevator_declare_time", repairDetail.getEndRepairTime());
            } else {
                intent.putExtra("elevator_declare_time", repairDetail.getCancelTime());
            }
            intent.putExtra("elevatorDeclareId", repairDetail.getElevatorDeclareId());
            startActivity(intent);
        }
    }

    private void onSignClick(View view) {
        // Tapping the location text opens the sign map, still subject to the canSign gate inside
        // goToSign.
        if (repairDetail != null) {
            goToSign();
        } else {
            ToastUtil.Companion.getInstance().showToast("暂时无法获取信息，请稍后重试！");
        }
    }

    // 启动定位获取当前位置
    private void startLocation() {
        // Restarting after a failed fix replaces the client instead of adding a second listener.
        // Any exception from creating or starting the client is printed and dropped, leaving
        // location as it was.
        try {
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getApplicationContext());
            // Permission handling and continuous updates are left to MapUtils, and each fix is
            // handed to updateLocation.
            MapUtils.startContinuousLocationWithPermission(this, locationClient, this::updateLocation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取维修单详情
    private void getRepairDetails() {
        // The order id replaces the {id} placeholder of the configured path.
        String url = ConfigApi.getInstance().declareDetail.replace("{id}", repairId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<RepairDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairDetailBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    repairDetail = response.getData();
                    // The fresh detail is saved under repairId before the status check, so it
                    // becomes the fallback copy even if this page then finishes.
                    RepairUtil.getInstance().saveRepairDetail(repairId, repairDetail);
                    // The page is shown only when opened with last status 1000 or when the server
                    // status still matches the expected one. For example, opened with 2 while the
                    // server now reports 4, the page toasts, asks the list to refresh and
                    // finishes. A missing extra gives -1, which must also match exactly.
                    if (lastStatus == 1000 || lastStatus == repairDetail.getStatus()) {
                        setDataView(repairDetail);
                        List<Double> locationList = repairDetail.getLocation();
                        String communityName = repairDetail.getCommunityName();
                        // Navigation info is built only when the location list has exactly two
                        // entries; otherwise navInfo keeps its previous value.
                        if (locationList != null && locationList.size() == 2) {
                            navInfo = new NavBean();
                            navInfo.setLongitude(locationList.get(0));
                            navInfo.setLatitude(locationList.get(1));
                            navInfo.setAddress(communityName);
                        }
                    } else {
                        ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                        EventBus.getDefault().post(new RepairListEvent(true));
                        finish();
                    }
                } else {
                    // A reply that is not a success, or has no data, falls back to the saved copy
                    // and skips the status check. If nothing is saved, the page stays empty.
                    repairDetail = RepairUtil.getInstance().loadRepairDetail(repairId);
                    if (repairDetail != null) {
                        setDataView(repairDetail);
                        List<Double> locationList = repairDetail.getLocation();
                        String communityName = repairDetail.getCommunityName();
                        if (locationList != null && locationList.size() == 2) {
                            navInfo = new NavBean();
                            navInfo.setLongitude(locationList.get(0));
                            navInfo.setLatitude(locationList.get(1));
                            navInfo.setAddress(communityName);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Transport errors only show a toast; they do not try the saved copy.
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 更新UI
    private void setDataView(RepairDetailBean detail) {
        // Fills every text from the detail first and then picks currentStatus, so the buttons are
        // chosen only after the views are filled.
        mBinding.tvElevatorName.setText(detail.getElevatorName());
        mBinding.tvHouseName.setText(detail.getCommunityName());
        mBinding.tvBuildName.setText(detail.getBuildName());
        mBinding.tvRegisterCode.setText(detail.getRegisterCode());
        mBinding.tv96333Num.setText(detail.getNineSixThreeSerialNumber());
        mBinding.tvDeviceCode.setText(detail.getDeviceNumber());
        mBinding.tvElevatorType.setText(detail.getTypeName());
        mBinding.tvOrderNumber.setText(detail.getDeclareNum());
        // The address is a plain concatenation of province, city, area, community and building,
        // with no separators.
        String locationText = detail.getProvince() + detail.getCity() + detail.getArea() + detail.getCommunityName() + detail.getBuildName();
        mBinding.tvLocationName.setText(locationText);
        mBinding.tvStaffStr.setText(orderUtil.joinDealUserNames(detail.getDealWithUsers()));
        orderUtil.setRepairTypeText(this,detail.getRepairType(),mBinding.tvRepairType);
        mBinding.tvRepairSource.setText(orderUtil.getSourceName(detail.getSource()));
        mBinding.tvRepairFaultTime.setText(TimeUtils.formatTime(detail.getFaultDate(), "yyyy-MM-dd HH:mm"));
        // Source 4 hides the caller row entirely; any other source shows name/phone.
        if (detail.getSource() == 4){
            mBinding.llRepairCallerInfo.setVisibility(View.GONE);
        } else {
            mBinding.llRepairCallerInfo.setVisibility(View.VISIBLE);
            String callerInfo = detail.getCaller() + "/" + detail.getCallerPhone();
            mBinding.tvRepairCallerInfo.setText(callerInfo);


            // The phone icon appears only when there is a number, in line with onCallClick, which
            // shows a toast instead of dialing when the number is empty.
            if (TextUtils.isEmpty(detail.getCallerPhone())) {
                mBinding.tvRepairCallerInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                mBinding.tvRepairCallerInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_call_phone, 0);
            }
        }
        // Only the first terminal fault item is shown in the summary; with none, the whole
        // terminal section is hidden.
        if (detail.getElevatorDeclareItems()!=null && !detail.getElevatorDeclareItems().isEmpty()){
            mBinding.llTerminalInfoLayout.setVisibility(View.VISIBLE);
            RepairDetailBean.ElevatorDeclareItemsBean terminalData = detail.getElevatorDeclareItems().get(0);
            mBinding.tvTerminalFaultName.setText(terminalData.getCauseFailure());
            mBinding.tvTerminalFaultCode.setText(terminalData.getFaultCode());
            mBinding.tvTerminalFaultTime.setText(TimeUtils.formatTime(terminalData.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } else {
            mBinding.llTerminalInfoLayout.setVisibility(View.GONE);
        }

        // A 1000 from the caller overrides the server status, so updateButtons shows the tasking
        // button whatever the detail says.
        if (lastStatus==1000){
            currentStatus = 1000;
        } else {
            currentStatus = detail.getStatus();
        }
        updateButtons();
    }

    // 更新按钮状态
    public final void updateButtons() {
        // Each case sets only the views it names; the others keep whatever visibility the layout
        // or an earlier call gave them. For example, case 1000 shows btnTasking but leaves
        // btnClose as it was. Status 3 and any other value fall to default and change nothing.
        switch (currentStatus) {
            // Status 1 offers close and accept (btnSetOut) and hides sign-in.
            case 1:
                mBinding.btnClose.setVisibility(View.VISIBLE);
                mBinding.btnSetOut.setVisibility(View.VISIBLE);
                mBinding.btnSignIn.setVisibility(View.GONE);
                mBinding.llBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Status 2 follows a successful accept, and sign-in takes the place of accept.
                // Resetting the label here also drops any countdown suffix until the next
                // signRefresh event adds it back.
                mBinding.btnSignIn.setText("签到");
                mBinding.btnClose.setVisibility(View.VISIBLE);
                mBinding.btnSignIn.setVisibility(View.VISIBLE);
                mBinding.btnSetOut.setVisibility(View.GONE);
                mBinding.llBtn.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Status 4 gives the same button the continue-repair label and stops offering
                // close. onSignInClick branches on currentStatus, not on the label.
                mBinding.btnSignIn.setText("继续维修");
                mBinding.btnClose.setVisibility(View.GONE);
                mBinding.btnSignIn.setVisibility(View.VISIBLE);
                mBinding.btnSetOut.setVisibility(View.GONE);
                mBinding.llBtn.setVisibility(View.VISIBLE);
                break;
            case 10:
                // Status 10 hides the whole button bar.
                mBinding.llBtn.setVisibility(View.GONE);
                break;
            case 1000:
                mBinding.btnTasking.setVisibility(View.VISIBLE);
                mBinding.llBtn.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    // 更新位置信息
    private void updateLocation(AMapLocation aMapLocation) {
        // Failed fixes (a non-zero error code) are ignored, so location keeps the last good fix.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            location = aMapLocation;
        }
    }

    private void onTaskingResult(ActivityResult result) {
        // Any other result code keeps this page open.
        if (result.getResultCode() == Activity.RESULT_OK) finish();
    }

    private void openTaskingActivity(View view) {
        Intent intent = new Intent(getContext(), RepairTaskingActivity.class);
        intent.putExtra("repair_id", repairId);
        taskingLauncher.launch(intent);
    }

    public final void onSignResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // The sign screen returns sign=1 to sign in, or sign=2 with a reason to close. A 0 or
            // a missing extra does nothing.
            int signType = result.getData().getIntExtra("sign", 0);
            if (signType == 1) {
                signWithFace();
            } else if (signType == 2) {
                String reason = result.getData().getStringExtra("reason");
                // A close that comes from the sign screen never reports a trapped person.
                isTrappedPerson=false;
                submitCloseRepair(reason);
            }
        }
    }

    // 处理面部扫描结果
    public final void onScanFaceResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent dataIntent = result.getData();
            // The pic extra is passed on as it is; signInWithPic attaches it only when
            // TextUtils.isEmpty reports it non-empty.
            String imageUrl = dataIntent.getStringExtra("pic");
            signInWithPic(imageUrl);
        }
    }

    // 面部签到
    private void signWithFace() {
        // When face sign is required, a VerifyScanBean is stored on the ScanFaceUtil instance
        // before launching, and the picture comes back through scanFaceLauncher to
        // onScanFaceResult. This path needs repairDetail to be non-null, which both callers
        // ensure.
        if (ScanFaceUtil.getInstance().isRepairSign()) {
            ScanFaceUtil.getInstance().setVerifyScanBean(
                    new VerifyScanBean(repairDetail.getElevatorId(), repairId, 1));

            ScanFaceUtil.getInstance().launchScanFacePrepare(this,
                    "repair", scanFaceLauncher);
        } else {
            // Without face sign, the request goes out with no picture.
            signInWithPic("");
        }
    }

    // 提交签到信息
    public final void signInWithPic(String signInPic) {
        // Sign-in needs a fix. A null location restarts the client, and the user must try again
        // once a fix arrives.
        if (location == null) {
            ToastUtil.Companion.getInstance().showToast("定位失败，无法签到");
            startLocation();
            return;
        }
        SignInRepairPar parameter = new SignInRepairPar();
        // Coordinates are sent as [longitude, latitude], the same order as the detail's location
        // list.
        Double[] latLng = new Double[]{location.getLongitude(), location.getLatitude()};
        parameter.setId(repairId);
        parameter.setProvince(location.getProvince());
        parameter.setCity(location.getCity());
        parameter.setDistrict(location.getDistrict());
        parameter.setLocation(latLng);

        if (!TextUtils.isEmpty(signInPic)) {
            parameter.setSignInPic(signInPic);
        }

        String url = ConfigApi.getInstance().declareBeginRepair;
        HttpRequest.getInstance().post(this, url, parameter, new HttpResponse<ApiRes<YearSigninBean>>() {
            @Override
            public void onSuccess(ApiRes<YearSigninBean> response) {
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new RepairListEvent(true));
                    // Status 3 is set locally and saved even though the page finishes right after
                    // opening the submit screen, so the saved copy matches the server's new state.
                    currentStatus = 3;
                    lastStatus = 3;
                    RepairUtil.getInstance().updateRepairStatus(repairId, 3);
                    updateButtons();
                    Intent intent = new Intent(getContext(), RepairOrderSubmitActivity.class);
                    intent.putExtra("repair_id", repairId);
                    intent.putExtra("repair_last_status", 3);
                    startActivity(intent);
                    finish();
                } else {
                    // Code 6030004 finishes without a toast of its own here, while 6040007 shows
                    // the server message first; any other code only shows a toast and keeps the
                    // page.
                    if (response.getCode() == 6030004) {
                        EventBus.getDefault().post(new RepairListEvent(true));
                        finish();
                    } else if (response.getCode() == 6040007) {
                        ToastUtil.Companion.getInstance().showToast(response.getMessage());
                        EventBus.getDefault().post(new RepairListEvent(true));
                        finish();
                    } else {
                        ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 处理接单操作
    public final void acceptOrder() {
        // Reads location and repairDetail without null checks; onAcceptClick, its only caller
        // here, checks both first.
        Double[] latLng = new Double[]{location.getLongitude(), location.getLatitude()};
        SignInRepairPar parameter = new SignInRepairPar();
        parameter.setId(repairDetail.getId());
        parameter.setProvince(location.getProvince());
        parameter.setCity(location.getCity());
        parameter.setDistrict(location.getDistrict());
        parameter.setLocation(latLng);
        String url = ConfigApi.getInstance().declareSkillManSetOut;
        HttpRequest.getInstance().post(this, url, parameter, new HttpResponse<ApiRes<RepairLeaveReasonBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairLeaveReasonBean> response) {
                // Unlike sign-in, success here also requires data in the reply.
                if (response.isSuccess() && response.getData() != null) {
                    EventBus.getDefault().post(new RepairListEvent(true));
                    lastStatus = 2;
                    currentStatus = 2;
                    // Status 2 is written to the detail object, to both status fields and to
                    // RepairUtil's saved copy before the buttons are redrawn.
                    repairDetail.setStatus(2);
                    updateButtons();
                    RepairUtil.getInstance().updateRepairStatus(repairId, 2);
                    ToastUtil.Companion.getInstance().showToast("接单成功");
                    // goToSign runs before startSignCountdown, so the sign map opens while canSign
                    // is still true; only later calls are blocked by the countdown.
                    goToSign(); // 跳转到签到
                    startSignCountdown();
                } else {
                    if (response.getCode() == 6030004) {
                        ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                        EventBus.getDefault().post(new RepairListEvent(true));
                        // The finish is posted 1000 ms later through
                        // ActivityManager.finishCurrentActivity instead of calling finish
                        // directly.
                        new Handler().postDelayed(() -> {
                            ActivityManager.finishCurrentActivity();
                        }, 1000);
                    } else if (response.getCode() == 6040007) {
                        ToastUtil.Companion.getInstance().showToast(response.getMessage());
                        EventBus.getDefault().post(new RepairListEvent(true));
                        new Handler().postDelayed(() -> {
                            ActivityManager.finishCurrentActivity();
                        }, 1000);
                    } else {
                        ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 拨打报修人电话
    private void onCallClick(View view) {
        // A confirmation dialog comes first, and dialPhone runs only from its call button.
        if (repairDetail!=null && !TextUtils.isEmpty(repairDetail.getCallerPhone())){
            String callerPhone = repairDetail.getCallerPhone();
            DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(),"",callerPhone,"取消","呼叫",()->{dialPhone(callerPhone);});
        } else {
            ToastUtil.Companion.getInstance().showToast("号码有误");
        }
    }

    // 打开拨号界面
    public final void dialPhone(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed; the number is
            // appended to tel: as it is.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.Companion.getInstance().showToast("号码有误");
        }
    }

    private void onAcceptClick(View view) {
        // Does nothing while the detail is missing. A missing fix restarts location, and the tap
        // must then be repeated.
        if (repairDetail != null) {
            if (location != null) {
                acceptOrder();
            } else {
                ToastUtil.Companion.getInstance().showToast("定位失败");
                startLocation();
            }
        }
    }

    private void onCloseButtonClick(View view) {
        showCloseDialog();
    }

    private void onSignInClick(View view) {
        // The checks run in order: the elevator location must have two entries, a fix must exist,
        // and then the distance decides. The detail list holds longitude then latitude, so LatLng
        // is built from index 1 then 0. For example, [116.4, 39.9] gives LatLng(39.9, 116.4).
        if (repairDetail!=null && repairDetail.getLocation()!=null && repairDetail.getLocation().size()==2){
            if (location!=null){
                LatLng startLng = new LatLng(location.getLatitude(),location.getLongitude());
                LatLng endLng = new LatLng(repairDetail.getLocation().get(1),repairDetail.getLocation().get(0));
                // Only status 2 signs in and only status 4 continues; any other status, such as
                // 1000, does nothing on this tap.
                if (currentStatus == 2 && repairDetail.getLocation() != null && repairDetail.getLocation().size() >= 2 && location != null) {
                    // isWithinSignDistance compares the device fix with the elevator position; out
                    // of range, a dialog is shown instead of sending anything.
                    if (MaintainOrderDetailUtil.getInstance().isWithinSignDistance(startLng,endLng)){
                        signWithFace();
                    }  else {
                        showOutOfRangeDialog();
                    }
                } else if (currentStatus == 4){
                    if (MaintainOrderDetailUtil.getInstance().isWithinSignDistance(startLng,endLng)){
                        continueRepair();
                    } else {
                        showOutOfRangeDialog();
                    }
                }
            } else {
                // The toast wording follows currentStatus: continue-repair for 4, sign-in for
                // anything else.
                if (currentStatus == 4){
                    ToastUtil.Companion.getInstance().showToast("定位失败，无法继续维修");
                } else {
                    ToastUtil.Companion.getInstance().showToast("定位失败，无法签到");
                }
                startLocation();
            }
        } else {
            if (currentStatus == 4){
                ToastUtil.Companion.getInstance().showToast("获取不到电梯位置信息，无法继续维修");
            } else {
                ToastUtil.Companion.getInstance().showToast("获取不到电梯位置信息，无法签到！");
            }
        }
    }

    private void showOutOfRangeDialog() {
        // The dialog's button runs doNothing, so the dialog only informs.
        DialogUtil.Companion.getInstance().showMessageDialog(this,"", "您已超出签到范围，无法签到",()->doNothing());
    }

    private void startSignCountdown() {
        // Blocks goToSign at once and posts a signRefresh event with count 5, which updateEvent
        // turns into a greyed button showing the count. MaintainSignCountDown is then started.
        canSign = false;
        MaintainEvent event = new MaintainEvent("signRefresh");
        event.setSignCounting(5);
        EventBus.getDefault().post(event);
        new MaintainSignCountDown().startSignCountDown();
    }

    // 继续维修
    public final void continueRepair() {
        SignInRepairPar parameter = new SignInRepairPar();
        // Same location precondition as acceptOrder: onSignInClick reaches this only after
        // checking that location is non-null and in range.
        Double[] latLng = new Double[]{location.getLongitude(), location.getLatitude()};
        parameter.setId(repairId);
        parameter.setProvince(location.getProvince());
        parameter.setCity(location.getCity());
        parameter.setDistrict(location.getDistrict());
        parameter.setLocation(latLng);
        String url = ConfigApi.getInstance().declareGoOnRepair;
        HttpRequest.getInstance().post(this, url, parameter, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> response) {
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new RepairListEvent(true));
                    // 跳转到维修任务提交
                    Intent intent = new Intent(getContext(), RepairOrderSubmitActivity.class);
                    intent.putExtra("repair_id", repairId);
                    // The submit screen gets last status 3 here as well, although this path never
                    // sets currentStatus to 3 locally.
                    intent.putExtra("repair_last_status", 3);
                    startActivity(intent);
                    finish();
                } else {
                    if (response.getCode() == 6030004) {
                        ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                        EventBus.getDefault().post(new RepairListEvent(true));
                        finish();
                    } else if (response.getCode() == 6040007) {
                        ToastUtil.Companion.getInstance().showToast(response.getMessage());
                        EventBus.getDefault().post(new RepairListEvent(true));
                        finish();
                    } else {
                        ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 跳转到签到
    public final void goToSign() {
        // Returns silently while the countdown holds canSign false.
        if (!canSign){
            return;
        }
        // The sign map's result comes back to onSignResult through signLauncher.
        orderUtil.openSignMapWithPermission(this,repairDetail,signLauncher);
    }

    // 显示关闭对话框
    private void showCloseDialog() {
        // Each time the dialog opens, the trapped-person choice starts as not trapped.
        isTrappedPerson = false;
        // The dialog calls back into setupCloseDialog with its binding, where all its listeners
        // are attached.
        RepairCloseDialog closeDialog = new RepairCloseDialog(getContext(), this::setupCloseDialog);
        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), closeDialog);
    }

    public final void setupCloseDialog(RepairCloseDialog dialog, DialogCloseRepairBinding binding) {
        binding.titleText.setText("确定关闭维修单？");
        binding.messageInput.setHint("关闭原因100字以内（必填）");
        binding.messageInput.setTextSize(13);
        // LengthFilter caps the reason at 100 characters, matching the hint.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(100)};
        binding.messageInput.setFilters(filters);
        binding.yesText.setOnClickListener(v -> onTrappedSelected(binding,v));
        binding.noText.setOnClickListener(v -> onNotTrappedSelected(binding,v));
        binding.submitButton.setOnClickListener(v -> onCloseConfirm(binding,dialog,v));
        binding.cancelButton.setOnClickListener(v -> dismissDialog(dialog,v));
    }

    public final void onTrappedSelected(DialogCloseRepairBinding binding, View v){
        // The icons change only on an actual switch, so repeated taps on the choice already
        // selected do nothing.
        if (!isTrappedPerson){
            isTrappedPerson = true;
            binding.yesText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_model_select, 0, 0, 0);
            binding.noText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_model_unselect, 0, 0, 0);
        }
    }

    public final void onNotTrappedSelected(DialogCloseRepairBinding binding, View v){
        // Mirror of onTrappedSelected: it acts only when the flag is currently true.
        if (isTrappedPerson){
            isTrappedPerson = false;
            binding.noText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_model_select, 0, 0, 0);
            binding.yesText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_model_unselect, 0, 0, 0);
        }
    }

    public final void onCloseConfirm(DialogCloseRepairBinding binding,RepairCloseDialog dialog,View v){
        // An empty reason keeps the dialog open and shows a toast. Otherwise the request is sent
        // and the dialog closes without waiting for the reply.
        if (!TextUtils.isEmpty(binding.messageInput.getText().toString())) {
            submitCloseRepair(binding.messageInput.getText().toString());
            dialog.dismiss();
        } else {
            ToastUtil.Companion.getInstance().showToast("请填写关闭原因");
        }
    }

    public static void dismissDialog(RepairCloseDialog dialog,View v){
        // Static so it can serve any dialog; it only dismisses, leaving isTrappedPerson as the
        // user last set it until the next showCloseDialog.
        dialog.dismiss();
    }

    /**
     * Empty callback for dialogs that require an action.
     */
    public static void doNothing() {
    }

    // 提交关闭维修单请求
    private void submitCloseRepair(String reason) {
        // Location is optional here: without a fix, the close is sent with only id, reason and
        // trapped flag.
        SignInRepairPar param = new SignInRepairPar();
        param.setId(repairId);
        param.setCancelReason(reason);
        param.setTrappedPerson(isTrappedPerson);
        if (location!=null){
            Double[] locationArr = new Double[]{location.getLongitude(), location.getLatitude()};
            param.setProvince(location.getProvince());
            param.setCity(location.getCity());
            param.setDistrict(location.getDistrict());
            param.setLocation(locationArr);
        }
        String url = ConfigApi.getInstance().declareCancel;
        HttpRequest.getInstance().post(this, url, param, new HttpResponse<ApiRes<YearSigninBean>>() {
            @Override
            public void onSuccess(ApiRes<YearSigninBean> response) {
                // As with accept, success here also requires data in the reply.
                if (response.isSuccess() && response.getData() != null) {
                    EventBus.getDefault().post(new RepairListEvent(true));
                    currentStatus = 10; // 更新当前状态为关闭
                    lastStatus = 10;
                    RepairUtil.getInstance().updateRepairStatus(repairId, 10);
                    updateButtons();
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.close_success));

                    // 跳转到结束界面
                    Intent intent = new Intent(RepairSingleDetailActivity.this, RepairOrderFinishActivity.class);
                    intent.putExtra("repair_id", repairId);
                    intent.putExtra("repair_last_status", 10);
                    startActivity(intent);

                    finish(); // 关闭当前页面
                } else {
                    if (response.getCode() == 6030004) {
                        ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                        EventBus.getDefault().post(new RepairListEvent(true));
                        finish();
                    } else if (response.getCode() == 6040007) {
                        ToastUtil.Companion.getInstance().showToast(response.getMessage());
                        EventBus.getDefault().post(new RepairListEvent(true));
                        finish();
                    } else {
                        ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 刷新签到状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(MaintainEvent event) {
        // Acts only on signRefresh events. A positive count greys the button and appends the
        // count, so 3 gives 签到（3）; zero or below restores the theme style and the plain label. The
        // label is rewritten only while it contains 签到, so a continue-repair label is left alone,
        // and a suffixed label still matches on the next update.
        if (event != null && event.getAction() != null) {
            if (event.getAction().equals("signRefresh")) {
                int signCount = event.getSignCounting();
                if (signCount > 0) {
                    canSign = false;
                    mBinding.btnSignIn.setBackgroundResource(R.drawable.horn_theme_unclick_5dp);
                    mBinding.btnSignIn.setTextColor(Color.BLACK);
                    if (mBinding.btnSignIn.getText().toString().contains("签到")) {
                        String signText = "签到（" + signCount + "）";
                        mBinding.btnSignIn.setText(signText);
                    }
                } else {
                    canSign = true;
                    mBinding.btnSignIn.setBackgroundResource(R.drawable.button_confirm_bg);
                    mBinding.btnSignIn.setTextColor(Color.WHITE);
                    if (mBinding.btnSignIn.getText().toString().contains("签到")) {
                        mBinding.btnSignIn.setText("签到");
                    }
                }
            }
        }
    }

    public void showHideElevatorInfo(View view) {
        // Toggles the extra elevator rows and swaps the arrow icon to match; the repair and
        // terminal toggles below work the same way on their own sections.
        boolean currentState = mBinding.llElevatorInfoMore.getVisibility() == View.VISIBLE;
        mBinding.llElevatorInfoMore.setVisibility(currentState ? View.GONE : View.VISIBLE);
        mBinding.ivElevatorInfoMore.setImageResource(currentState ? R.drawable.ic_more_down : R.drawable.ic_more_up);
    }

    public void showHideRepairInfo(View view) {
        boolean currentState = mBinding.llRepairInfoMore.getVisibility() == View.VISIBLE;
        mBinding.llRepairInfoMore.setVisibility(currentState ? View.GONE : View.VISIBLE);
        mBinding.ivRepairInfoMore.setImageResource(currentState ? R.drawable.ic_more_down : R.drawable.ic_more_up);
    }

    public void showHideTerminalInfo(View view) {
        boolean currentState = mBinding.llTerminalInfoMore.getVisibility() == View.VISIBLE;
        mBinding.llTerminalInfoMore.setVisibility(currentState ? View.GONE : View.VISIBLE);
        mBinding.ivTerminalInfoMore.setImageResource(currentState ? R.drawable.ic_more_down : R.drawable.ic_more_up);
    }

    @Override
    public void onDestroy() {
        // Releases the location client so it stops delivering fixes after the page is gone; the
        // EventBus unregister below pairs with the register in init.
        if (locationClient!=null){
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
