/*
 * Sets up the whole app process at startup and handles process-wide events afterwards. onCreate
 * runs a fixed sequence: it stores the singleton, resets the initialization guard, configures
 * toasts, logging, the HTTP layer, pickers, file access, popups and notification channels, and
 * registers the token-expired receiver. Third-party SDKs that depend on user consent are started
 * only by initializeApp, which onCreate does not call. The HTTP layer reports an expired token
 * through sendTokenExpiredBroadcast, and the receiver registered for the same "tokenExpired"
 * action logs the user out and opens the login screen. A crash routed through onCrash relaunches
 * the app via restartApp.
 */
package com.bit.elevator.app;

import ando.file.core.FileOperator;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.bit.elevator.R;
import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.base.AppBroadcast;
import com.bit.elevator.base.ConstantApp;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.http.converter.JsonConverter;
import com.bit.elevator.http.interceptor.LoggerInterceptor;
import com.bit.elevator.jpush.helper.JpushHelper;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.utils.EnvironmentUtils;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.app.AppUtil;
import com.bit.talkielibrary20.AVChatStartAtApplication;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;
import com.yanzhenjie.kalle.cookie.DBCookieStore;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;
import com.yanzhenjie.kalle.urlconnect.URLConnectionFactory;
import com.yanzhenjie.kalle.util.MainExecutor;
import com.yanzhenjie.kalle.util.WorkExecutor;

import java.util.concurrent.TimeUnit;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.widget.BasePickerView;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;
import org.litepal.LitePalApplication;

/**
 * 程序启动Application
 */

public class ElevatorApplication extends LitePalApplication {
    /**
     * Static handle to the running application, assigned at the start of onCreate; it is null
     * before onCreate runs.
     */
    public static ElevatorApplication instance;

    /**
     * Holds the network config builder that initKalle creates, so getKalleConfig returns null
     * until initKalle has run.
     */
    public KalleConfig.Builder kalleConfigBuilder = null;

    public static ElevatorApplication getInstance() {
        return instance;
    }

    /**
     * Installs multidex before onCreate so that classes in secondary dex files can be loaded by
     * the initialization code that follows.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化当前Application
        instance = this;
        Toaster.init(this);

        // Resets the flag that initializeApp uses as its has-run guard, so each new process starts
        // with the SDKs not yet initialized.
        ConstantApp.isDebug = false;

        //预初始化U-MENG统计
        preInitUmeng(this);
        //初始化日志框架
        Utils.init(this);
        // Must follow Utils.init, because the logging utility relies on the context registered
        // there.
        initLogUtils();

        initHttpRequest();

        //注册用户信息过期广播
        registerTokenExpiredReceiver();

        //初始化PickerView
        initPickerView();

        initFileOperator();

        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.theme));

        createNotificationChannels();
    }

    static {
        // Runs once when the class loads, before any instance exists; the refresh initializer
        // registered below is applied to every refresh layout created afterwards.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //一次注册一辈子有效
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            setupRefreshLayout(context, layout);
        });
    }

    /**
     * Default behaviour for every refresh layout: loading more starts automatically at the end of
     * the list, but not when the content is shorter than one screen.
     */
    public static void setupRefreshLayout(Context context, RefreshLayout layout) {
        layout.setEnableAutoLoadMore(true);
        //是否在列表不满一页时候开启上拉加载功能
        layout.setEnableLoadMoreWhenContentNotFull(false);
    }

    /**
     * Channels exist only on API 26 and later, and this step is skipped when the device brand
     * equals "xiaomi", ignoring case. The group is registered first so that both channels can
     * refer to it by id. Once a channel is created, the platform keeps the user-controlled
     * settings it was created with, so later changes here do not reach existing installs.
     */
    public final void createNotificationChannels() {
        //小米适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !AppUtil.getDeviceBrand().equalsIgnoreCase("xiaomi")) {
            // 在通知管理器中注册频道
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // 创建通知频道组
            NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup("CATEGORY_REMINDER", "工作通知");
            notificationManager.createNotificationChannelGroup(notificationChannelGroup);
            // 创建通知频道
            NotificationChannel notificationChannel = new NotificationChannel(
                    "122928",
                    "工作通知",
                    NotificationManager.IMPORTANCE_HIGH);
            // 设置频道所属组
            notificationChannel.setGroup("CATEGORY_REMINDER");
            notificationChannel.setDescription("接收电梯日常工作信息");
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            // 创建通知频道
            NotificationChannel notificationChannel3 = new NotificationChannel(
                    "122806",
                    "急修报警",
                    NotificationManager.IMPORTANCE_HIGH);
            // 设置频道所属组
            notificationChannel3.setGroup("CATEGORY_REMINDER");
            notificationChannel3.setDescription("接收电梯急修报警");
            // The second channel gets its own sound from the raw resource; passing null audio
            // attributes leaves the platform defaults in place.
            Uri soundUri = Uri.parse("android.resource://com.bit.elevator/raw/jpush_sound2");
            notificationChannel3.setSound(soundUri, null);
            notificationChannel3.enableLights(true);
            notificationChannel3.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel3);

        }
    }

    public static void printLogConfig(final LogUtils.Config config) {
        LogUtils.d(config.toString());
    }


    public KalleConfig.Builder getKalleConfig() {
        return kalleConfigBuilder;
    }

    /**
     * Guard: the flag is set true only after every step has finished, so a second call returns at
     * once. If a step throws, the flag stays false and a later call runs all steps again.
     */
    public void initializeApp() {
        if (ConstantApp.isDebug) {
            return;
        }

        initKalle();

        initUmeng();

        initJPush();

        EnvironmentUtils.getInstance().init(false);

        initAvChat();
        ConstantApp.isDebug = true;
    }

    /**
     * 根据用户的选择设置隐私授权情况
     * @param isAgree 用户是否同意隐私协议
     */
    public void updatePrivacyAgreement(boolean isAgree){
        // Pushes the consent choice to the push SDK and the map and search SDKs. The show flags
        // are always true, marking the privacy policy as included and displayed; only the agree
        // flags follow isAgree.
        JCollectionAuth.setAuth(this, isAgree);

        // 设置高德SDK隐私政策的包含与显示
        MapsInitializer.updatePrivacyShow(this, true, true);

        // 设置用户是否同意高德地图隐私授权
        MapsInitializer.updatePrivacyAgree(this, isAgree);

        // 高德搜索SDK（路线规划）的隐私授权单独设置
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, isAgree);
    }

    public final void initAvChat() {
        AVChatStartAtApplication.getInstance().init(this, 1);
    }

    /**
     * 注册Token过期广播
     */
    public final void registerTokenExpiredReceiver() {
        // On a token expiry, the push alias is removed, stored user data is cleared and the login
        // flag is set to false before the login screen opens. NEW_TASK is needed because the
        // activity is started from the application context. CLEAR_TASK removes the existing task,
        // so Back cannot return to screens that were open while logged in.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                JpushHelper.getInstance().deleteAlias(getApplicationContext());
                UserManager.getInstance().clearUserData();
                PreferenceUtils.get().putBoolean("user_is_login_key", false);
                Intent intentLogin = new Intent(getApplicationContext(), LoginActivity.class);
                intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentLogin);
            }
        };
        // The action string must match the one sent by sendTokenExpiredBroadcast, or the logout
        // never runs.
        AppBroadcast.registerReceiver(getApplicationContext(), broadcastReceiver, "tokenExpired");
    }

    @SuppressLint("MissingPermission")
    public final void initCrashHandler () {
        // Routes uncaught crashes to onCrash, which always restarts the app.
        CrashUtils.init(info -> onCrash(info.toString(), info.getThrowable()));
    }

    public final void initFileOperator() {
        FileOperator.INSTANCE.init(this, true);
    }

    /**
     * Ignores the reason and the throwable and always calls restartApp.
     */
    public final void onCrash(String reason, Throwable e) {
        restartApp();
    }

    /**  初始化极光推送*/
    public final void initJPush() {
        // Turns off wake-up and turns on full logging before init. The registration ID read
        // afterwards is stored globally as appUserId.
        JCoreInterface.setWakeEnable(this, false);
        JConstants.CMD_TO_PRINT_ALL_LOG = true;
        JPushInterface.setDebugMode(true); 	// 设置开启日志
        JCoreInterface.setDebugMode(true);	// 设置开启日志
        JPushInterface.init(this);     		// 初始化 JPush
        ConstantApp.appUserId = JPushInterface.getRegistrationID(this);
    }


    public void initKalle() {
        // Runs first because its cacheDir is read by the disk cache store below.
        AppConfig.get().init();
        kalleConfigBuilder = KalleConfig.newBuilder();
        // Header values are read once, at build time. A token, user id or company id that changes
        // later is not sent unless this method runs again.
        kalleConfigBuilder.addHeader("APP-ID", "YOUR_APP_ID")
                .addHeader("DEVICE-ID", "deviceId")
                .addHeader("DEVICE-BRAND", AppUtil.getDeviceBrand())
                .addHeader("DEVICE-TYPE", AppUtil.getDeviceType())
                .addHeader("OS", "2")
                .addHeader("OS-VERSION", Build.VERSION.RELEASE)
                .addHeader("APP-VERSION", AppUtil.getVersionName(this))
                .addHeader("PUSH-ID", JPushInterface.getRegistrationID(this))
                .addHeader("BIT-TOKEN", UserManager.getInstance().getUserToken())
                .addHeader("BIT-UID", UserManager.getInstance().getUserId())
                .addHeader("COMPANY-ID", UserManager.getInstance().getCompanyId())
                .workThreadExecutor(new WorkExecutor())
                .mainThreadExecutor(new MainExecutor());

        // Builds the global client config with a 3000 ms connect timeout and a 5000 ms read
        // timeout. Cookies are persisted in a database, and responses are cached on disk.
        Kalle.setConfig(kalleConfigBuilder
                .connectionTimeout(3 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                .connectFactory(URLConnectionFactory.newBuilder().build())
                .cookieStore(DBCookieStore.newBuilder(this).build())
                .cacheStore(DiskCacheStore.newBuilder(AppConfig.get().cacheDir).password("bitAndroid").build())
                .network(new BroadcastNetwork(this))
                .addInterceptor(new LoggerInterceptor("bitAndroid", false))
                .converter(new JsonConverter(this))
                .build());
    }

    /**
     * 初始化日志框架
     */
    public void initLogUtils() {
        // Console output is on at verbose level and file output is off. A stack depth of 1 puts
        // only the calling frame in each log header.
        LogUtils.Config config = LogUtils.getConfig()
                .setLogSwitch(true)// 设置 log 总开关，包括输出到控制台和文件
                .setConsoleSwitch(true)// 设置是否输出到控制台开关
                .setGlobalTag(null)// 设置 log 全局标签
                .setLogHeadSwitch(true)// 设置 log 头信息开关
                .setLog2FileSwitch(false)// 打印 log 时是否存到文件的开关
                .setDir("")// 设置 log 文件目录
                .setFilePrefix("elevator")// 设置 log 文件前缀
                .setBorderSwitch(true)// 输出日志是否带边框开关
                .setSingleTagSwitch(true)// 一条日志仅输出一条
                .setConsoleFilter(LogUtils.V)// log 的控制台过滤器
                .setFileFilter(LogUtils.V)// log 文件过滤器
                .setStackDeep(1);
        // The resulting config is printed on a separate thread, so formatting it does not hold up
        // onCreate.
        new Thread(() -> printLogConfig(config)).start();
    }

    public final void initHttpRequest() {
        // Stores the app version name in the global appToken.
        ConstantApp.appToken = AppUtil.getVersionName(this);
        HttpRequest.getInstance().setBaseUrl(ConfigApi.getInstance().getBaseUrl());
        HttpRequest.getInstance().setBaseH5Url(ConfigApi.getInstance().getBaseH5Url());
        HttpRequest.getInstance().setBasePolicyUrl(ConfigApi.getInstance().getBasePolicyUrl());
        // Connects the HTTP layer's expiry callback to the local broadcast, which reaches the
        // receiver registered in registerTokenExpiredReceiver.
        HttpRequest.getInstance().setOnTokenExpiredListener(this::sendTokenExpiredBroadcast);
    }

    /**
     * Only pre-initializes analytics at startup. The full init with share platforms happens later,
     * in initUmeng.
     */
    public final void preInitUmeng(Context context) {
        // 预初始化U盟
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "bitRelease");
    }

    /**
     * 重启APP
     */
    public final void restartApp() {
        Intent intent = new Intent();
        // The explicit component lets the alarm relaunch the login screen after this process is
        // gone.
        intent.setClassName("com.bit.elevator", "com.bit.elevator.activity.LoginActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The platform requires PendingIntents to declare mutability from API 31; this one is
        // immutable.
        int pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;

        PendingIntent restartIntent = PendingIntent
                .getActivity(this, 0, intent, pendingIntentFlags);
        AlarmManager mgr = (AlarmManager) this
                .getSystemService(Context.ALARM_SERVICE);
        // Without an alarm service, the method returns without finishing activities or killing the
        // process.
        if (mgr == null) return;
        // The alarm is scheduled 1 ms ahead and must be set before the process is killed, since
        // nothing else relaunches the app.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1L, restartIntent); // 稍后重启应用

        // Activities are finished before the process is killed, and System.exit follows as a
        // second way to end the process.
        ActivityUtils.finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * These are static defaults, so they apply only to pickers created after this runs. Each
     * picker shows 3 visible items of size 50, with text size 15 both in and out of the centre
     * row, padding of 10 on each side and a 1-pixel centre line.
     */
    public final void initPickerView() {
        // 选择器全局默认样式
        BasePickerView.sDefaultVisibleItemCount = 3;
        BasePickerView.sDefaultItemSize = 50;

        PickerView.sOutTextSize = 15;
        PickerView.sCenterTextSize = 15;

        PickerView.sCenterColor = ContextCompat.getColor(this, R.color.theme);
        PickerView.sOutColor = ContextCompat.getColor(this, R.color.black_33);

        BasePicker.sDefaultPaddingRect = new Rect(10, 10, 10, 10);

        DefaultCenterDecoration.sDefaultLineWidth = 1f;
        DefaultCenterDecoration.sDefaultLineColor = ContextCompat.getColor(this, R.color.divider_color);
    }

    /**
     * 友盟统计及分享平台配置
     */
    public final void initUmeng() {
        // Full analytics init for a phone device, passing null as the push secret, followed by the
        // share platform keys.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "bitRelease", UMConfigure.DEVICE_TYPE_PHONE, null);

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    /**
     * 发送用户信息过期广播
     */
    public final void sendTokenExpiredBroadcast() {
        // Sends the broadcast locally, so it stays within this app's process and is not delivered
        // to other apps.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        broadcastManager.sendBroadcast(new Intent("tokenExpired"));
    }
}
