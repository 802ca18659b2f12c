/*
 * MainActivity hosts the four bottom tabs and runs the background work of a logged-in session.
 * setupViews builds the tabs and requests permissions. When user info exists, it also fetches
 * company info, refreshes the user, binds the push alias, starts face-scan checks and starts a
 * one-minute statistics timer. Badges on tab 0 and tab 2 are refreshed by network calls on resume,
 * on that timer, and on each successful CountNumEvent. onCreate registers for EventBus. onDestroy
 * undoes that work: it unregisters, stops the location service and cancels the timer.
 */
package com.bit.elevator.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.EnablingKeyBean;
import com.bit.elevator.bean.JpushEvent;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.bean.personcenter.CompanyInfoBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.databinding.ActivityMainBinding;
import com.bit.elevator.jpush.helper.JpushHelper;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.BadgeNumberManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.contact.ContactFragment;
import com.bit.elevator.modle.news.MessageUtil;
import com.bit.elevator.modle.news.NewsFragment;
import com.bit.elevator.modle.news.bean.MessageWorkBean;
import com.bit.elevator.modle.news.eventbus.CountNumEvent;
import com.bit.elevator.modle.personcenter.PersonCenterFragment;
import com.bit.elevator.modle.personcenter.setup.ResetPasswordActivity;
import com.bit.elevator.modle.videoChat.VideoChatEntryActivity;
import com.bit.elevator.modle.videoChat.bean.ElevatorSosBean;
import com.bit.elevator.modle.videoChat.bean.SaveCallBean;
import com.bit.elevator.modle.work.WorkFragment;
import com.bit.elevator.modle.work.bean.WorkHomeStatisticsBean;
import com.bit.elevator.modle.work.cache.ACache;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.service.LocationService;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.UpdateUtil;
import com.bit.elevator.utils.app.AppUtil;
import com.bit.elevator.utils.app.EventUtil;
import com.bit.elevator.utils.coroutine.CoroutineUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.bit.elevator.utils.scanface.ScanFaceUtil;
import com.bit.elevator.view.tablayout.TabEntity;
import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonElement;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.Job;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 首页
 */
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    /**
     * 新增刚点击工作tab的时间
     */
    public long lastWorkTabTime = 0;
    /**
     * 上次点击返回按钮的时间，用于实现连续两次按下返回键退出应用的功能。
     */
    public long lastBackPressTime = 0;
    /**
     * Read at the end of setupTabs. It stays 0 (the news tab) unless handleIntent has set it
     * before then.
     */
    public int tabSelection;
    /**
     * Receives the result of the face-scan flow started in onFaceScanResult. Any result other than
     * RESULT_OK, such as a cancelled scan, logs the user out.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != Activity.RESULT_OK) {

                    AppUtil.logout(getActivity());
                }
            });


    /**
     * Kept so that onDestroy stops the same service it started. It stays null if the
     * location-permission callback never ran, and then nothing is stopped.
     */
    public Intent locationIntent;

    /**
     * Used by startRefreshTimer to avoid starting a second timer, and cleared by stopRefreshTimer.
     */
    public Job refreshJob;

    @NonNull
    @Override
    public ActivityMainBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    /**
     * The extra "tab_selection_main" picks the starting tab and defaults to 2, the work tab. A
     * null intent leaves tabSelection unchanged.
     */
    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            tabSelection = intent.getIntExtra("tab_selection_main", 2);
        }
    }

    /**
     * The base-permission callback does nothing. The location service starts only from the
     * location-permission callback. Without user info, only a local "tokenExpired" broadcast is
     * sent, so no alias, face scan or refresh timer is started.
     */
    @Override
    public void setupViews() {
        setupTabs();
        PermissionsUtils.getInstance().requestBasePermissions(this, MainActivity::doNothing);
        PermissionsUtils.getInstance().requestLocationPermission(this, this::startLocationService);
        if (UserManager.getInstance().getUserInfo() == null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("tokenExpired"));
        } else {
            getCompanyInfo();
            UserManager.getInstance().refreshUserInfo(this, this, this::openResetPassword);

            // Push is resumed only if it was stopped, and this happens before the alias is bound
            // to the current user id.
            if (JPushInterface.isPushStopped(this)) {
                JPushInterface.resumePush(this);
            }
            JpushHelper.getInstance().setAlias(UserManager.getInstance().getUserId());

            startFaceScan();
            startRefreshTimer();
        }
    }

    /**
     * The fragment list and the tab-entity list are parallel: index 0 is news, 1 contacts, 2 work
     * and 3 personal. The badge code hard-codes 0 and 2, so any reordering must keep both lists
     * and those indices in step.
     */
    public final void setupTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(NewsFragment.newInstance());
        fragments.add(ContactFragment.newInstance());
        fragments.add(WorkFragment.newInstance());
        fragments.add(PersonCenterFragment.newInstance());
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        customTabEntities.add(new TabEntity("消息", R.drawable.bottom_news_orange, R.drawable.bottom_news_gray));
        customTabEntities.add(new TabEntity("通讯录", R.drawable.bottom_contact_orange, R.drawable.bottom_contact_gray));
        customTabEntities.add(new TabEntity("工作", R.drawable.bottom_work_orange, R.drawable.bottom_work_gray));
        customTabEntities.add(new TabEntity("我的", R.drawable.bottom_personal_orange, R.drawable.bottom_personal_gray));
        binding.tabLayout.setTabData(customTabEntities, this, R.id.content_layout, fragments);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // Selecting the work tab posts a sticky CountNumEvent(true) at most once a minute,
                // and the first selection always posts. Example: selecting at t=0 posts, at t=30 s
                // does not, and at t=70 s posts and resets the mark to 70 s. This activity also
                // receives that event, so it triggers refreshWorkStatistics and getNewsCount here.
                if (position == 2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (lastWorkTabTime != 0) {
                        if ((currentTimeMillis - lastWorkTabTime) >= (60*1000)) {
                            //上次点击工作tab的时间，到now已经大于一分钟了
                            EventUtil.postSticky(new CountNumEvent(true));
                            lastWorkTabTime = System.currentTimeMillis();
                        }
                    } else {
                        EventUtil.postSticky(new CountNumEvent(true));
                        lastWorkTabTime = System.currentTimeMillis();
                    }
                }
            }
        });
        binding.tabLayout.setCurrentTab(tabSelection);
    }

    /**
     * Serves as the required callback for the base permission request when no follow-up action is
     * needed.
     */
    private static void doNothing() {

    }

    /**
     * Runs only when the location permission is granted. The intent is stored so that onDestroy
     * can stop the service.
     */
    private void startLocationService() {
        locationIntent = new Intent(this, LocationService.class);
        startForegroundService(locationIntent);
    }

    /**
     * Only event codes 6022 and 6014 schedule a retry; other codes are ignored. The retry runs on
     * the main thread after 20000 ms and is scoped to the process lifecycle rather than to this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAliasDelay(JpushEvent event) {
        if (event.getCode() == 6022 || event.getCode() == 6014) {
            CoroutineUtil.runOnMainDelayed(ProcessLifecycleOwner.get(), () -> setAliasFromEvent(event), 20000L);
        }
    }

    /**
     * The alias comes from the event's message, not from the current user id.
     */
    private static void setAliasFromEvent(JpushEvent event) {
        JpushHelper.getInstance().setAlias(event.getMessage());
    }

    /**
     * The cached copy is read before the request and is used only as a fallback when the server
     * reports failure. An empty params map is part of the cache key for both the read and the
     * write.
     */
    private void getCompanyInfo() {
        Map<String, Object> params = new HashMap<>();
        NetworkDataCacheBean cache = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getCompanyInfoKey(), params);
        String url = ConfigApi.getInstance().myCompany;
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<CompanyInfoBean>>() {
            @Override
            public void onSuccess(@NonNull ApiRes<CompanyInfoBean> res) {
                if (res.isSuccess()) {
                    CompanyInfoBean companyInfm = res.getData();
                    if (companyInfm != null) {
                        SPUtils.getInstance().put("COMPANY_NAME", companyInfm.getName());
                    }
                    // A successful response replaces the cached entry, keyed by the same key and
                    // the empty params used for the read above.
                    NetworkDataCacheBean cacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getCompanyInfoKey(), params, GsonUtil.toJson(res.getData()),
                            5000L, 86400000L);
                    cacheBean.save();
                } else {
                    if (cache != null) {
                        try {
                            CompanyInfoBean companyInfoBean = GsonUtil.fromJson(cache.getJsonData(), CompanyInfoBean.class);
                            if (companyInfoBean != null) {
                                SPUtils.getInstance().put("COMPANY_NAME", companyInfoBean.getName());
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Any unsuccessful response leaves this screen for NoCompanyActivity, whether
                    // or not a cached name was restored.
                    startActivity(new Intent(getActivity(), NoCompanyActivity.class));
                    finish();
                }
            }
            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
                // A network error clears the stored company name, but the user stays on this
                // screen.
                SPUtils.getInstance().put("COMPANY_NAME", "");
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 人脸识别校验
     */
    public final void startFaceScan() {
        // checkScanFace reports back through onFaceScanResult. The two loads that follow are
        // started without waiting for that result.
        ScanFaceUtil.getInstance().checkScanFace(this, this, this::onFaceScanResult);
        ScanFaceUtil.getInstance().loadCompanySubmitLimit();
        ScanFaceUtil.getInstance().loadMaintainSignInRestriction();
    }

    /**
     * On true, the previous verify bean is cleared and the "login" scan is launched through
     * activityResultLauncher. On false, nothing happens.
     */
    private void onFaceScanResult(boolean result) {
        if (result) {
            ScanFaceUtil.getInstance().setVerifyScanBean(null);
            ScanFaceUtil.getInstance().launchScanFacePrepare(this, "login", activityResultLauncher);
        }
    }

    /**
     * Passed to refreshUserInfo as its callback for opening the reset-password screen.
     */
    private void openResetPassword() {
        startActivity(new Intent(getContext(), ResetPasswordActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets setAliasDelay and updateNewsEvent receive events, including a
        // sticky CountNumEvent posted earlier. The matching unregister is in onDestroy.
        EventUtil.registerSubscriber(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location service only if startLocationService ran.
        if (locationIntent != null) {
            stopService(locationIntent);
        }
        EventUtil.unregisterSubscriber(this);
        stopRefreshTimer();
    }


    @Override
    public void onResume() {
        // Each time the screen becomes visible, the badges and enabling key are refreshed. If the
        // update check opens a URL, this activity finishes.
        super.onResume();
        refreshWorkStatistics();
        fetchEnablingKey();
        getNewsCount();
        UpdateUtil.getInstance().checkUpdate(this, this::openUrl);
    }

    /**
     * Only the first record of the alarm page is considered. The popup is skipped when the cached
     * "elevator_alarm_id" names the same elevator with a time at or after the notification.
     * Example: a cached time of 1000 against a notification at 900 for the same elevator skips.
     * Otherwise the popup opens only for notifications less than 60 s old.
     */
    private void getAlarm() {
        Map<String, Object> params = new HashMap<>();
        params.put("msgTypes", MessageUtil.alarmMsgTypes);
        String url = ConfigApi.getInstance().pushCertainTypeMessageList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<MessageWorkBean>>() {
            @Override
            public void onSuccess(ApiRes<MessageWorkBean> apiRes) {
                if (apiRes.isSuccess()) {
                    if (apiRes.getData() != null) {
                        if (apiRes.getData().getPushAppMessageRecordPage() != null && !apiRes.getData().getPushAppMessageRecordPage().isEmpty()) {
                            //记录第一条
                            String jsonData = apiRes.getData().getPushAppMessageRecordPage().get(0).getData();
                            if (jsonData != null) {
                                ElevatorSosBean elevatorSosBean = GsonUtil.fromJson(jsonData, ElevatorSosBean.class);
                                if (elevatorSosBean == null) {
                                    return;
                                }
                                String elevator_alarm_id = ACache.get(getActivity()).getAsString("elevator_alarm_id");
                                if (!TextUtils.isEmpty(elevator_alarm_id)) {
                                    SaveCallBean elevatorAlarmId = GsonUtil.fromJson(elevator_alarm_id, SaveCallBean.class);
                                    if (elevatorAlarmId != null) {
                                        if (elevatorAlarmId.getId() != null) {
                                            if (elevatorAlarmId.getId().equals(elevatorSosBean.getElevatorId())) {
                                                if (elevatorAlarmId.getTime() >= elevatorSosBean.getNotificationAt()) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                                //过了一分钟不弹框（防SOS消息过期了还弹框）
                                long currentTime = new Date().getTime();
                                // Example: a notification 30 s old opens the SOS call, while one
                                // 90 s old is ignored.
                                if (currentTime - elevatorSosBean.getNotificationAt() < 1 * 60 * 1000) {
                                    VideoChatEntryActivity.startFromSos(getActivity(), elevatorSosBean);
                                }

                            }
                        }
                    }
                }

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from the background checks the alarms again.
        getAlarm();
    }

    public MainActivity() {
    }

    /**
     * 启动每分钟刷新任务
     */
    public final void startRefreshTimer() {
        // Prevents a second periodic job while one is still active, since onResume and setupViews
        // could otherwise stack timers.
        if (refreshJob != null && refreshJob.isActive()) {
            return; // 定时任务已启动，避免重复启动
        }

        // 创建定时任务
        refreshJob = CoroutineUtil.schedulePeriodic(MainActivity.this, 60 * 1000L, MainActivity.this::refreshWorkStatistics);
    }

    /**
     * 停止刷新任务
     */
    public final void stopRefreshTimer() {
        // Safe to call when no job exists. Clearing the field lets a later startRefreshTimer
        // create a fresh job.
        CoroutineUtil.cancelIfActive(refreshJob);
        refreshJob = null;
    }


    /**
     * messageNum sets the app icon badge, and todayUnfinishNum drives the work tab (index 2)
     * badge, which is hidden at zero or below. Errors and exceptions are swallowed, so both badges
     * keep their previous values.
     */
    public final void refreshWorkStatistics() {
        String url = ConfigApi.getInstance().statisticsEmployeeTodo;
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<WorkHomeStatisticsBean>>() {
            @Override
            public void onSuccess(@NonNull ApiRes<WorkHomeStatisticsBean> apiRes) {
                try {
                    if (apiRes.isSuccess()) {
                        WorkHomeStatisticsBean bean = apiRes.getData();
                        if (bean != null) {
                            int count = bean.getMessageNum();
                            BadgeNumberManager.create(MainActivity.this.getActivity()).setBadgeNumber(count);
                            int personalCount = bean.getTodayUnfinishNum();
                            if (personalCount > 0) {
                                binding.tabLayout.showMsg(2, personalCount);
                            } else {
                                binding.tabLayout.hideMsg(2);
                            }
                        }
                    }


                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * The enabling key is saved only on a successful response with data. A failure keeps whatever
     * key was stored before.
     */
    public void fetchEnablingKey() {
        String url = ConfigApi.getInstance().enablingKeyForApp;
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<EnablingKeyBean>>() {
            @Override
            public void onSuccess(@NonNull ApiRes<EnablingKeyBean> res) {
                if (res.isSuccess()) {
                    EnablingKeyBean bean = res.getData();
                    if (bean != null) {
                        UserManager.getInstance().saveEnablingKey(bean);
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * lastBackPressTime starts at 0, so the first press always shows the toast. Example: presses
     * at t=0 and t=1.5 s exit, while a second press at t=2.5 s shows the toast again and resets
     * the mark.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTimeMillis = System.currentTimeMillis();
            // 判断用户的点击时间是否已经超过 2000 毫秒，这个判断的目的是为了实现按两次返回键才退出应用程序的功能。如果第一次点击返回键的时间与第二次点击返回键的时间间隔小于2秒，就会直接退出应用，否则只是给出提示“再按一次退出程序”。
            if (currentTimeMillis - lastBackPressTime > 2000) {
                ToastUtil.Companion.getInstance().showToast("再按一次退出程序");
                lastBackPressTime = currentTimeMillis;
            } else {
                // Analytics is told about the kill before all activities are finished and the
                // process exits.
                MobclickAgent.onKillProcess(this);
                ActivityManager.finishAll();
                System.exit(0);
            }
            // Returning true consumes the back key, so the default handling never finishes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 收到计数事件时刷新工作与消息角标
     *
     * @param event 更新数量的 eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNewsEvent(CountNumEvent event) {
        // Only events flagged as successful trigger a refresh.
        if (event.isSuccess()) {
            refreshWorkStatistics();
            getNewsCount();
        }
    }

    /**
     * Sums the counts of seven fixed categories; missing keys add 0 and any other keys are
     * ignored. Example: {"保养":2,"警报":1} shows 3 on tab 0. A non-object data field leaves the badge
     * unchanged.
     */
    private void getNewsCount() {
        String url = ConfigApi.getInstance().pushUnreadCount;
        HttpRequest.getInstance().postString(this, url, null, new HttpResponse<String>() {
            @Override
            public void onSuccess(@NonNull String res) {
                if (NetworkUtil.getInstance().isSuccess(res)) {
                    JsonElement data = NetworkUtil.getInstance().getData(res);
                    if (data.isJsonObject()) {
                        int sum = 0;
                        if (data.getAsJsonObject().has("保养")) {
                            int num = data.getAsJsonObject().get("保养").getAsInt();
                            sum += num;
                        }
                        if (data.getAsJsonObject().has("维修")) {
                            int num = data.getAsJsonObject().get("维修").getAsInt();
                            sum += num;
                        }
                        if (data.getAsJsonObject().has("超时提醒")) {
                            int num = data.getAsJsonObject().get("超时提醒").getAsInt();
                            sum += num;
                        }
                        if (data.getAsJsonObject().has("应收款")) {
                            int num = data.getAsJsonObject().get("应收款").getAsInt();
                            sum += num;
                        }
                        if (data.getAsJsonObject().has("检验检测")) {
                            int num = data.getAsJsonObject().get("检验检测").getAsInt();
                            sum += num;
                        }
                        if (data.getAsJsonObject().has("合同")) {
                            int num = data.getAsJsonObject().get("合同").getAsInt();
                            sum += num;
                        }
                        if (data.getAsJsonObject().has("警报")) {
                            int num = data.getAsJsonObject().get("警报").getAsInt();
                            sum += num;
                        }
                        if (sum>0) {
                            binding.tabLayout.showMsg(0, sum);
                        } else {
                            binding.tabLayout.hideMsg(0);
                        }
                    }
                }
            }
            @Override
            public void onError(String msg) {

            }
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Used by the update check: it opens the URL in a viewer and then closes this screen.
     */
    private void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        finish();
    }
}
