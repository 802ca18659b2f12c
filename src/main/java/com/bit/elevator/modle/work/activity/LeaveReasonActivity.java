/*
 * Collects a reason for temporarily leaving a work order, plus an expected return time for repair
 * orders, and posts it to the server with the device's current location. The intent supplies the
 * order id and a type: 1 is a repair order and 2 is a maintenance order, which hides the
 * return-time row. Location starts in initView, and each good fix overwrites currentLocation,
 * which submit needs before it sends anything. For repair orders, the reason and the chosen time
 * are mirrored into the repairing cache on every edit, restored when the screen opens, and blanked
 * after a successful suspend.
 */
package com.bit.elevator.modle.work.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.beanpar.LeaveRepairPar;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySubmitBinding;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.modle.work.bean.repair.RepairCacheBean;
import com.bit.elevator.modle.work.bean.repair.RepairLeaveReasonBean;
import com.bit.elevator.modle.work.beanpar.MaintainLeavePar;
import com.bit.elevator.modle.work.maintain.utils.MaintainDetailsCacheUtil;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.modle.work.repair.util.RepairUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class LeaveReasonActivity extends BaseBindingActivity<ActivitySubmitBinding> {

    /**
     * Minute-precision format used both to show the picked time and to parse it back into millis
     * in submit, so both sides must keep the same pattern.
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * Order id from the intent, used as the request id and as the key for the repair cache.
     */
    public String leaveReasonId;
    /**
     * 1 selects the repair branch and 2 the maintenance branch; any other value, including the -1
     * default, matches neither branch in submit.
     */
    public int leaveReasonType;

    /**
     * Last fix with error code 0; it stays null until one arrives, and submit refuses to send
     * while it is null.
     */
    public AMapLocation currentLocation;
    public AMapLocationClient locationClient;
    /**
     * Cleared after the first failure toast, so a continuous location stream shows the failure
     * message at most once per screen.
     */
    public boolean showLocationError = true;

    /**
     * Loaded only for repair orders; both save methods do nothing while this is null.
     */
    public RepairCacheBean repairCache;

    @NonNull
    @Override
    public ActivitySubmitBinding getViewBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivitySubmitBinding.inflate(layoutInflater);
    }

    @Override
    public void getIntentData(Intent intent) {
        if (intent != null) {
            leaveReasonId = intent.getStringExtra("leave_reason_id");
            // Defaults to -1 when the extra is absent, which selects neither the repair nor the
            // maintenance behaviour.
            leaveReasonType = intent.getIntExtra("leave_reason_type", -1);
        }
    }

    /**
     * Location starts first so a fix can arrive while the user types. getCache runs last, after
     * the text watcher is attached, so restoring cached text goes through afterTextChanged and
     * also updates the length counter.
     */
    @Override
    public void initView() {
        //启动定位
        startLocation();

        //初始化标题栏
        binding.titleBarView.setTvTitleText("\u6682\u65f6\u79bb\u5f00");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.titleBarView.setRightText("\u63d0\u4ea4");
        binding.titleBarView.setRightOnClickListener(this::onSubmitClick);

        //初始化界面ui
        binding.tvCause.setText("\u79bb\u5f00\u539f\u56e0");
        binding.tvSelectTitle.setText("\u9884\u8ba1\u8fd4\u56de\u65f6\u95f4");

        //给输入框设置监听
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // The counter shows the current length over 200, e.g. "12/200". The new text is
                // also written to the cache on every change, so the draft survives leaving the
                // screen.
                binding.tvLength.setText(editable == null ? "0/200" : editable.length() + "/200");
                saveLeaveReasonInCache(editable == null ? "" : editable.toString());
            }
        });

        //如果是维保单子，则预计返回时间不用写
        if (leaveReasonType == 2) {
            // Hiding the row goes with the type-2 exceptions in submit, which skip both
            // return-time checks.
            binding.layoutSelect.setVisibility(View.GONE);
        }

        //去缓存拿
        getCache();
    }

    /**
     * 去拿缓存
     */
    private void getCache() {
        //目前暂时离开只考虑维修单子
        if (leaveReasonType == 1) {
            //从缓存获取维修的离开原因和预计返回时间
            repairCache = RepairUtil.getInstance().loadRepairing(leaveReasonId);
            // repairCache is assigned before setText, so the watcher that setText fires writes the
            // same text back into a non-null cache.
            if (repairCache != null) {
                if (!TextUtils.isEmpty(repairCache.getLeaveReasonUI())) {
                    binding.etInput.setText(repairCache.getLeaveReasonUI());
                }
                if (!TextUtils.isEmpty(repairCache.getLeaveTimeUI())) {
                    binding.tvSelectStr.setText(repairCache.getLeaveTimeUI());
                }
            }
        }
    }

    /**
     * 点击选择时间
     */
    public void timeSelect(View view) {
        showTimePicker();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void startLocation() {
        try {
            //开始定位
            locationClient = new AMapLocationClient(getApplicationContext());

            // The client is kept in a field so onDestroy can stop and release it. Any exception
            // here is printed and swallowed, which leaves currentLocation null, so submit keeps
            // refusing with the location toast.
            MapUtils.startContinuousLocationWithPermission(
                    this,
                    locationClient,
                    this::onLocationResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in order: reason text, return time (repair only), location fix, then return
     * time later than now (repair only). The first failed check shows a toast and returns without
     * a request.
     */
    private void submit() {
        //判断离开原因是否为空
        if (TextUtils.isEmpty(binding.etInput.getText().toString())) {
            ToastUtil.Companion.getInstance().showToast("\u8bf7\u5148\u586b\u5199\u539f\u56e0\uff01");
            return;
        }

        //判断预计返回时间是否为空
        if ("\u53bb\u9009\u62e9".contentEquals(binding.tvSelectStr.getText()) && leaveReasonType != 2) {
            ToastUtil.Companion.getInstance().showToast("\u8bf7\u9009\u62e9\u65f6\u95f4\uff01");
            return;
        }

        //判断定位是否获取成功
        if (currentLocation == null) {
            ToastUtil.Companion.getInstance().showToast("\u65e0\u6cd5\u5b9a\u4f4d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            return;
        }
        // Longitude comes before latitude in the array sent to the server.
        Double[] location = {currentLocation.getLongitude(), currentLocation.getLatitude()};

        // A time picked as the current minute parses to the start of that minute. That value is at
        // or before now, so the check below rejects it, and repair orders need a return time at
        // least one minute ahead.
        long selectTime = TimeUtils.stringToMillis(binding.tvSelectStr.getText().toString(), DATE_TIME_PATTERN);
        long currentTime = System.currentTimeMillis();
        //判断预计返回时间是否小于当前时间，是则返回
        if (currentTime >= selectTime && leaveReasonType != 2) {
            ToastUtil.Companion.getInstance().showToast("\u8fd4\u56de\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
            return;
        }

        // Repair orders send the parsed return time. Maintenance orders send the street address as
        // well, and their request body carries no return time.
        if (leaveReasonType == 1) {
            //申请挂起单子
            suspendRepairOrder(leaveReasonId,
                    currentLocation.getProvince(),
                    currentLocation.getCity(),
                    currentLocation.getDistrict(),
                    location,
                    binding.etInput.getText().toString(),
                    selectTime);
        } else if (leaveReasonType == 2) {
            //暂停维保单子
            suspendMaintainOrder(leaveReasonId,
                    currentLocation.getProvince(),
                    currentLocation.getCity(),
                    currentLocation.getDistrict(),
                    currentLocation.getAddress(),
                    location,
                    binding.etInput.getText().toString(),
                    currentTime);
        }
    }

    /**
     * 定位结果回调
     */
    public final void onLocationResult(AMapLocation aMapLocation) {
        // Only a non-null result with error code 0 replaces currentLocation. A failure never
        // clears an earlier good fix, so submit can still use the last success.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                currentLocation = aMapLocation;
            } else {
                if (showLocationError) {
                    ToastUtil.Companion.getInstance().showToast("\u5b9a\u4f4d\u5931\u8d25");
                    showLocationError = false;
                }
            }
        } else {
            if (showLocationError) {
                ToastUtil.Companion.getInstance().showToast("\u5b9a\u4f4d\u5931\u8d25");
                showLocationError = false;
            }
        }
    }

    /**
     * 挂起故障单
     *
     * @param id                 单子id
     * @param suspendReason      离开原因
     * @param timestampsPendBack 返回时间的时间戳
     */
    public final void suspendRepairOrder(String id, String province, String city, String district,
                                    Double[] location, String suspendReason, Long timestampsPendBack) {
        // Builds the suspend body from the validated inputs; the server's answer decides whether
        // the screen closes.
        LeaveRepairPar par = new LeaveRepairPar();
        par.setId(id);
        par.setProvince(province);
        par.setCity(city);
        par.setDistrict(district);
        par.setLocation(location);
        par.setSuspendReason(suspendReason);
        par.setSuspendBackTime(timestampsPendBack);

        String url = ConfigApi.getInstance().declareSuspendRepair;

        HttpRequest.getInstance().post(this, url, par, new HttpResponse<ApiRes<RepairLeaveReasonBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairLeaveReasonBean> repairLeaveReasonBean) {
                // isSuccess is checked first. Codes 6030004 and 6040007 also refresh the list and
                // close with RESULT_OK, but they leave the cached draft in place. Any other code
                // only shows the server message and keeps the screen open for another try.
                if (repairLeaveReasonBean.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("\u6682\u505c\u6210\u529f");

                    //清除缓存
                    saveLeaveReasonInCache("");
                    // Blank values overwrite the cached reason and time, so reopening this order
                    // starts empty.
                    saveLeaveTimeInCache("");

                    // RepairListEvent(true) is posted on the default EventBus for whatever screens
                    // subscribe to it.
                    EventBus.getDefault().post(new RepairListEvent(true));

                    finishWithOk();
                } else if (repairLeaveReasonBean.getCode() == 6030004) {
                    //订单状态已改变
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                    EventBus.getDefault().post(new RepairListEvent(true));

                    finishWithOk();
                } else if (repairLeaveReasonBean.getCode() == 6040007) {
                    ToastUtil.Companion.getInstance().showToast(repairLeaveReasonBean.getMessage());
                    EventBus.getDefault().post(new RepairListEvent(true));

                    finishWithOk();
                } else {
                    ToastUtil.Companion.getInstance().showToast(repairLeaveReasonBean.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Transport errors only show a toast; the screen stays open with its input intact.
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 暂停维保单子
     *
     * @param orderId     单子ID
     * @param pauseReason 离开原因
     */
    public final void suspendMaintainOrder(String orderId, String province, String city, String district,
                                      String address, Double[] location, String pauseReason, Long timestamp) {
        // The maintenance body carries the street address and no return time.
        MaintainLeavePar par = new MaintainLeavePar();
        par.setOrderId(orderId);
        par.setProvince(province);
        par.setCity(city);
        par.setDistrict(district);
        par.setAddress(address);
        par.setLocation(location);
        par.setPauseReason(pauseReason);

        // postString hands back the raw response text, which is parsed by hand below.
        HttpRequest.getInstance().postString(this, ConfigApi.getInstance().maintenancePause, par, new HttpResponse<String>() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    // The response is read as a JSON object whose errorMsg field must equal the
                    // literal "success". Any other value is shown as the toast text.
                    JsonElement errorMsg = JsonParser.parseString(data).getAsJsonObject().get("errorMsg");
                    if (errorMsg.getAsString().equals("success")) {
                        ToastUtil.Companion.getInstance().showToast("\u6682\u505c\u6210\u529f");

                        //清除缓存
                        saveLeaveReasonInCache("");
                        saveLeaveTimeInCache("");

                        //更新缓存
                        MaintainDetailsCacheUtil.updateAttendanceStatus(orderId, 7);

                        // Unlike the repair path, no event is posted here. The caller learns of
                        // the pause only through RESULT_OK, after the maintenance details cache
                        // has had its attendance status set to 7.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.Companion.getInstance().showToast(errorMsg.getAsString());
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast("\u6570\u636e\u89e3\u6790\u5931\u8d25");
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is null if construction failed. Otherwise this stops the continuous updates
        // started in startLocation and releases the client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    /**
     * 弹出时间选择器
     */
    public void showTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from now to 60 days ahead: 1000*60*60*24*60 = 5,184,000,000 ms. The 1000L
        // literal keeps the product in long, because it exceeds the int maximum of 2,147,483,647.
        endDate.setTimeInMillis(startDate.getTimeInMillis() + 1000L * 60 * 60 * 24 * 60);
        // startDate is both the initial selection and the lower bound. YMDHM mode matches the
        // minute-level DATE_TIME_PATTERN that submit uses to parse the value back.
        DialogUtil.Companion.getInstance().showTimePickerPopup(this, startDate, startDate, endDate, TimePickerPopup.Mode.YMDHM, new TimePickerListener() {
            @Override
            public void onTimeConfirm(final Date date, final View view) {
                // 时间格式化
                String formatTime = TimeUtils.millisToString(date.getTime(), DATE_TIME_PATTERN);
                // The formatted text is what submit later reads and parses, so the label is the
                // only store of the chosen time on this screen.
                binding.tvSelectStr.setText(formatTime);
                saveLeaveTimeInCache(formatTime);
            }

            @Override
            public void onTimeChanged(final Date pickedTime) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 保存离开原因
     */
    public final void saveLeaveReasonInCache(String reason) {
        //目前暂时离开只考虑维修单子
        if (leaveReasonType == 1 && repairCache != null) {
            // The whole cache object is written back under the order id after each change.
            repairCache.setLeaveReasonUI(reason);
            RepairUtil.getInstance().saveRepairing(leaveReasonId, repairCache);
        }
    }

    /**
     * 保存预计返回时间
     */
    public final void saveLeaveTimeInCache(String leaveTime) {
        //目前暂时离开只考虑维修单子
        if (leaveReasonType == 1 && repairCache != null) {
            // Same write-back as the reason; an empty string is used to clear the time after a
            // successful suspend.
            repairCache.setLeaveTimeUI(leaveTime);
            RepairUtil.getInstance().saveRepairing(leaveReasonId, repairCache);
        }
    }

    /**
     * 设置成功结果并关闭页面
     */
    public final void finishWithOk() {
        // Callers that wait for a result receive RESULT_OK before the screen closes.
        setResult(RESULT_OK);
        finish();
    }
}
