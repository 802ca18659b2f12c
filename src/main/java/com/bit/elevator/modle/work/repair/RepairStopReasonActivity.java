/*
 * Screen for reporting a stopped elevator on one repair order. The user types a stop reason and
 * picks an expected reopening month, day and time; the title bar's right button sends both, with
 * the device's current location, to the server. The repair id from the intent keys a
 * RepairCacheBean draft through RepairUtils, every text edit and picked time is written back to
 * it, and getCache restores it when the screen opens. Location arrives asynchronously from the
 * AMap client started in init, and submission is refused until a fix exists. On success the draft
 * is cleared, the temporary screens are finished and the repair list is told to refresh.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DateTimePicker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.beanpar.StopRepairPar;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.modle.work.bean.RepairCacheBean;
import com.bit.elevator.modle.work.bean.repair.RepairLeaveReasonBean;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.modle.work.repair.utils.RepairUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.blankj.utilcode.util.TimeUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class RepairStopReasonActivity extends BaseActivity {
    /**
     * Butter Knife assigns these package-private fields through
     * RepairStopReasonActivity_ViewBinding, which lives in the same package; they are unset until
     * that binding runs.
     */
    @BindView(R.id.title_bar_view)
    TitleBarView titlebarview;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_select_title)
    TextView tvSeleteTitle;
    @BindView(R.id.tv_select_str)
    TextView tvSeleteStr;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.layout_select)
    RelativeLayout layoutSelete;
    /**
     * Repair order id from the "repair_id" extra; used both as the draft cache key and as the
     * order id sent in submit.
     */
    private String id;
    private AMapLocationClient mLocationClient;
    /**
     * Latest successful fix; it stays null until the first one arrives, and submission is blocked
     * while it is null.
     */
    private AMapLocation location;
    /**
     * Lets only the first failed fix show a toast; later failures stay silent.
     */
    private boolean isFailFirstGPS = true;
    /**
     * Draft for this repair, read from the cache; when none exists it is null and every save
     * becomes a no-op.
     */
    private RepairCacheBean repairCacheBean;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_submit;
    }

    @Override
    protected void handleIntent(Intent intent) {
        id = intent.getStringExtra("repair_id");
    }

    @Override
    protected void init() {
        // Registers this screen so that ActivityManager.finishAllTmp closes it along with the
        // other temporary screens after a stop is reported.
        ActivityManager.addActivityTmp(this);
        // Started first; the submit handler reads location only when tapped, so a fix must have
        // arrived by then.
        startLocation();
        titlebarview.setTvTitleText("停梯报告");
        titlebarview.setLeftOnClickListener(v -> {
            finish();
        });
        titlebarview.setRightText("提交");
        titlebarview.setRightOnClickListener(v -> {
            // Checks run in this order: reason text, then a chosen time, then a location fix. The
            // label still shows its placeholder until the picker or the cache sets it. The first
            // failed check shows a toast and stops.
            if (TextUtils.empty(etInput.getText().toString())) {
                ToastUtils.showToast("请先填写原因！");
                return;
            }
            if ("去选择".equals(tvSeleteStr.getText().toString())) {
                ToastUtils.showToast("请选择时间！");
                return;
            }
            if (location == null) {
                ToastUtils.showToast("定位失败");
                return;
            }
            // Longitude goes first and latitude second in the array sent as the location.
            Double[] loc = new Double[2];
            loc[0] = location.getLongitude();
            loc[1] = location.getLatitude();
            // The picker yields only month, day, hour and minute, so a year and ":00" seconds are
            // added. "06-15 09:30" becomes "<year>-06-15 09:30:00", the form string2Millis parses
            // by default. The current year is used unless that date lies before today, in which
            // case the date belongs to next year.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            long millis = TimeUtils.string2Millis(year + "-" + tvSeleteStr.getText().toString()+":00");
            // Midnight today is the cutoff. A parsed time before it is moved to next year, while a
            // time earlier today keeps the current year.
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            if (millis < today.getTimeInMillis()) {
                millis = TimeUtils.string2Millis((year + 1) + "-" + tvSeleteStr.getText().toString()+":00");
            }
            // The final time must be strictly in the future. Example: at 10:00, a pick of today at
            // 09:00 is not before midnight, so it keeps this year and is then rejected here with a
            // toast.
            if (TimeUtils.getNowMills()<millis){
                submit(id, location.getProvince(), location.getCity(), location.getDistrict(), loc, etInput.getText().toString(), millis);
            }else {
                ToastUtils.showToast("开梯时间不能早于当前时间");
            }

        });

        // The activity_submit layout gets its stop-report labels and hint here.
        tvCause.setText("停梯原因");
        tvSeleteTitle.setText("预计开梯时间");
        etInput.setHint("请输入停梯原因");
        // Refreshes the counter and saves the draft after every change, including the setText done
        // by getCache.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200; a null Editable counts as 0 and is saved as
                // an empty string.
                tvLength.setText(s == null ? "0/200" : s.length() + "/200");
                saveStopReason(s == null ? "" : s.toString());
            }
        });
        // Runs after the watcher is attached, so restoring cached text also updates tvLength; the
        // watcher's save then writes the same reason back.
        getCache();

    }

    private void getCache() {
        // Assigned before etInput.setText below, so the save fired by the watcher already has a
        // bean to write to.
        repairCacheBean = RepairUtils.getInstance(mActivity).getRepairing(id);
        if (repairCacheBean != null) {
            // Empty cached values are skipped, which leaves the hint and the placeholder label in
            // place.
            if (!android.text.TextUtils.isEmpty(repairCacheBean.getStopReasonUI())) {
                etInput.setText(repairCacheBean.getStopReasonUI());
            }
            if (!android.text.TextUtils.isEmpty(repairCacheBean.getStopTimeUI())) {
                tvSeleteStr.setText(repairCacheBean.getStopTimeUI());
            }
        }
    }

    /**
     * Updates the draft and stores it again under the same repair id; it does nothing when there
     * is no cached bean.
     */
    private void saveStopReason(String content) {
        if (repairCacheBean != null) {
            repairCacheBean.setStopReasonUI(content);
            RepairUtils.getInstance(mActivity).putRepairing(id, repairCacheBean);
        }
    }

    /**
     * Same as saveStopReason but for the picked time text, which the submit handler parses back
     * into milliseconds.
     */
    private void saveStopTime(String time) {
        if (repairCacheBean != null) {
            repairCacheBean.setStopTimeUI(time);
            RepairUtils.getInstance(mActivity).putRepairing(id, repairCacheBean);
        }
    }

    private void startLocation() {
        // The location client's constructor declares Exception; without a client the screen has no fix.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        MapUtils.startLocation(mActivity, mLocationClient, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only a non-null fix with error code 0 replaces location; a failed update keeps
                // any earlier good fix.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    location = aMapLocation;

                } else {
                    if (isFailFirstGPS) {
                        ToastUtils.showToast("定位失败");
                        isFailFirstGPS = false;
                    }
                }
            }
        }::onLocationChanged);
    }

    /**
     * Packs the inputs into a StopRepairPar and posts it; openTime is the epoch-millisecond time
     * computed in the submit handler.
     */
    private void submit(String id, String province, String city, String district, Double[] LonLat, String suspendReason, Long openTime) {
        StopRepairPar stopRepairPar = new StopRepairPar();
        stopRepairPar.setId(id);
        stopRepairPar.setProvince(province);
        stopRepairPar.setCity(city);
        stopRepairPar.setDistrict(district);
        stopRepairPar.setLocation(LonLat);
        stopRepairPar.setSuspendReason(suspendReason);
        stopRepairPar.setOpenTime(openTime);

        ApiRequest.getInstance().stopRepairOrder(stopRepairPar, new DefineCallback<RepairLeaveReasonBean>(mActivity) {

            @Override
            public void onMyResponse(SimpleResponse<RepairLeaveReasonBean, HttpEntity> response) {
                // Success clears both draft fields before finishing, so reopening this repair
                // starts with an empty form.
                if (response.isSucceed()) {
                    ToastUtils.showToast("停梯成功");
                    saveStopReason("");
                    saveStopTime("");
                    ActivityManager.finishAllTmp();
                    EventBus.getDefault().post(new RepairListEvent(true));
                } else if (response.failed() != null && response.failed().getErrorCode() == 6030004) {
                    ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(() -> {
                        ActivityManager.finishAllTmp();

                    }, 1000);
                } else if (response.failed() != null && response.failed().getErrorCode() == 6040007) {
                    ToastUtils.showToast(response.failed().getErrorMsg());
                    EventBus.getDefault().post(new RepairListEvent(true));
                    new Handler().postDelayed(() -> {
                        ActivityManager.finishAllTmp();

                    }, 1000);
                } else if (response.failed() != null) {
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
            }
        });
    }

    @OnClick(R.id.layout_select)
    public void onViewClicked() {
        onMonthDayTimePicker();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLocationClient is set in init and stays null if the client could not be created.
        if (mLocationClient != null) {
            // Stops location updates first and then releases the client.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * 选择月日时间
     */
    public void onMonthDayTimePicker() {

        // Both read the current time: instance sets the date range and the preselected date, and
        // now gives the preselected hour and minute.
        final Calendar instance = Calendar.getInstance();
        final Date now = new Date();

        DateTimePicker picker = new DateTimePicker(this, 3);

        // The selectable range runs from today to the first day of the same month next year.
        picker.setDateRangeStart(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
        picker.setDateRangeEnd(instance.get(Calendar.YEAR)+1, instance.get(Calendar.MONTH) + 1, 1);
        picker.setCanLinkage(true);
        picker.setTitleText("");
        picker.setCanLoop(false);
        picker.setLabel("", "", "", "", "");
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setTopLineHeight(0);
        picker.setCancelTextColor(getResources().getColor(R.color.gray_a9));
        picker.setCancelTextSize(16);
        picker.setSubmitText("完成");
        picker.setSubmitTextColor(getResources().getColor(R.color.theme));
        picker.setSubmitTextSize(16);
        picker.setSelectedTextColor(getResources().getColor(R.color.black_33));
        picker.setLineVisible(false);
        // A current minute of 0 is preselected as 1, so at 14:00 the wheels open on 14:01.
        int minute = now.getMinutes();
        if (minute == 0) minute++;
        picker.setSelectedItem(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH),
                now.getHours(), minute);
        picker.setWeightEnable(true);
        picker.setOnDateTimePickListener(new DateTimePicker.OnMonthDayTimePickListener() {


            @Override
            public void onDateTimePicked(String month, String day, String hour, String minute) {
                // This text is both the shown label and the draft value; the submit handler parses
                // it back.
                final String seletStr = month + "-" + day + " " + hour + ":" + minute;
                tvSeleteStr.setText(seletStr);
                saveStopTime(seletStr);
            }
        });
        // The wheel callbacks are left empty; only the final pick is used.
        picker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
            }

            @Override
            public void onMonthWheeled(int index, String month) {
            }

            @Override
            public void onDayWheeled(int index, String day) {
            }

            @Override
            public void onHourWheeled(int index, String hour) {
            }

            @Override
            public void onMinuteWheeled(int index, String minute) {
            }
        });
        picker.show();
    }
}
