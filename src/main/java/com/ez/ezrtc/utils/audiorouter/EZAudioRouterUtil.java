/*
 * Routes call audio between the loudspeaker, the wired headset or earpiece, and Bluetooth SCO
 * through AudioManager, and tells registered EZRouterEvent listeners when the set of attached
 * output devices changes. init gets the AudioManager and registers the EZHeadsetReceiver broadcast
 * handler and an AudioDeviceCallback. Both feed routeEvent and routerEvent, which reduce device
 * presence to one EZAudioDevicesState and notify only when it differs from the last one sent. The
 * changeTo methods store the wanted route in the static currentAudioRouter and can start a
 * main-thread retry loop that reapplies that route up to checkTimes times, then falls back from
 * Bluetooth SCO to a plain headset. release undoes the registrations and drops the AudioManager,
 * after which the AudioManager-based methods do nothing.
 */
package com.ez.ezrtc.utils.audiorouter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.ez.baselib.utils.LogUtil;
import com.ez.basertc.utils.audiorouter.EZAudioDevicesState;
import com.ez.basertc.utils.audiorouter.EZAudioRouterMenu;
import com.ez.basertc.utils.audiorouter.EZRouterEvent;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("MissingPermission")
public class EZAudioRouterUtil {
    private static final String TAG = "EZAudioRouterUtil";
    private AudioManager mAudioManager;
    /**
     * Static, so every instance shares one target route; the retry tasks and the SCO broadcast
     * branch reapply whatever it holds when they run.
     */
    private volatile static EZAudioRouterMenu currentAudioRouter = EZAudioRouterMenu.UN_KNOW;
    /**
     * Counts retry passes since the last startCheck; check() and the SCO-disconnected branch
     * compare it with checkTimes.
     */
    private final AtomicInteger currentCheckTimes;
    private final List<EZRouterEvent> routerEventList = new CopyOnWriteArrayList<>();

    /**
     * Last state delivered to listeners; routerEvent drops repeats, so resetting this to UN_KNOW
     * forces the next report through.
     */
    EZAudioDevicesState currentAudioDevicesState = EZAudioDevicesState.UN_KNOW;

    /**
     * All retry tasks are posted here, and removeCallbacksAndMessages(null) clears them together.
     */
    Handler mHandle = new Handler(Looper.getMainLooper());

    AudioDeviceCallback audioDeviceCallback;
    Context context;
    AudioFocusRequest audioFocusRequest;
    OnAudioFocusChangeListener focusChangeListener;

    final int MAX_TRY_TIMES = 3;
    final int CHECK_INTERVAL = 2 * 1000;
    /**
     * With the defaults of 3 and 2000 ms, reapply passes run 2 s, 4 s and 6 s after startCheck,
     * and the give-up task runs at 8 s.
     */
    private volatile int checkTimes = MAX_TRY_TIMES;//切换路由次数
    private volatile int checkGap = CHECK_INTERVAL;//切换路由间隔

    /**
     * Mirrors the last EXTRA_SCO_AUDIO_STATE broadcast, or DISCONNECTED after
     * stopBluetoothScoWithScoOff; starting at DISCONNECTED makes the first Bluetooth switch start
     * SCO.
     */
    private volatile int currentAudioScoState = AudioManager.SCO_AUDIO_STATE_DISCONNECTED;

    /**
     * Each call uses one retry slot. While slots remain, it schedules a task that reapplies
     * currentAudioRouter with check=false, so the loop is not restarted, and then calls check()
     * again, chaining tasks checkGap apart. Once the slots are used up, it schedules one final
     * task.
     */
    private void check() {
        if (currentCheckTimes.getAndIncrement() < checkTimes) {
            mHandle.postDelayed(() -> {
                switch (currentAudioRouter) {
                    case BLUETOOTH:
                        changeToBluetooth(false);
                        break;
                    case SPEAKER:
                        changeToSpeaker(false);
                        break;
                    case HEADSET:
                        changeToHeadset(false, isHeadphonesPlugged() ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION, false);
                        break;
                    default:
                        break;
                }
                logger(TAG, "try to change audio router = " + currentAudioRouter + ",times = " + currentCheckTimes.get() + ",currentAudioScoState = " + currentAudioScoState);
                check();
            }, checkGap);
        } else {
            // If the route is still Bluetooth but SCO never reached CONNECTED, a still-connected
            // Bluetooth headset is switched to MODE_NORMAL with isBluetooth=true. That call keeps
            // currentAudioRouter at BLUETOOTH and leaves SCO alone, so the headset is used without
            // SCO.
            mHandle.postDelayed(() -> {
                logger(TAG, "check times out, currentAudioRouter = " + currentAudioRouter + ",currentAudioScoState = " + currentAudioScoState);
                if (currentAudioRouter == EZAudioRouterMenu.BLUETOOTH && currentAudioScoState != AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    logger(TAG, "切换 sco 模式失败，如果是蓝牙耳机，放弃切换 SCO 模式，当成普通耳机使用");
                    if (isBlueToothHeadsetConnected(context)) {
                        logger(TAG, "切换蓝牙耳机为普通耳机模式");
                        changeToHeadset(false, AudioManager.MODE_NORMAL, true);
                    }
                }
            }, checkGap);
        }
    }

    private void logger(String TAG, String s) {
        LogUtil.d(TAG, s);
    }

    /**
     * Bluetooth plus wired gives BOTH, and neither gives NONE; a repeated result is dropped by
     * routerEvent unless the last state was reset.
     */
    private void routeEvent(boolean hasBluetooth, boolean hasHeadsetPlug) {
        logger(TAG, "hasBluetooth = " + hasBluetooth + ",hasHeadsetPlug = " + hasHeadsetPlug);
        if (hasBluetooth && hasHeadsetPlug) {
            routerEvent(EZAudioDevicesState.BOTH_BLUETOOTH_HEADSET_PLUG);
        } else if (hasBluetooth) {
            routerEvent(EZAudioDevicesState.BLUETOOTH);
        } else if (hasHeadsetPlug) {
            routerEvent(EZAudioDevicesState.HEADSET_PLUG);
        } else {
            routerEvent(EZAudioDevicesState.NONE);
        }
    }

    /**
     * Clearing every pending handler message before restarting from zero keeps a single chain of
     * retry tasks; an older chain would otherwise keep running alongside the new one.
     */
    private void startCheck() {
        if (mAudioManager == null || mHandle == null) {
            return;
        }
        currentCheckTimes.set(0);
        mHandle.removeCallbacksAndMessages(null);
        check();
    }

    /**
     * The public no-argument switches pass check=true, so the retry loop reapplies them, while the
     * retry tasks themselves pass false.
     */
    public void changeToBluetooth() {
        changeToBluetooth(true);
    }

    public void changeToHeadset() {
        changeToHeadset(true, isHeadphonesPlugged() ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION, false);
    }

    public void changeToSpeaker() {
        changeToSpeaker(true);
    }

    /**
     * Speakerphone is turned off so the loudspeaker does not hold the audio while SCO comes up.
     */
    public void changeToBluetooth(boolean check) {
        if (mAudioManager == null) {
            return;
        }
        logger(TAG, "切到蓝牙  checkMode:" + check);
        currentAudioRouter = EZAudioRouterMenu.BLUETOOTH;
        if (currentAudioScoState != AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            startBluetoothScoWithScoOn();
        }
        setSpeakerOn(false);
        if (check) {
            startCheck();
        }
    }

    /**
     *
     * @param check  延时检查
     * @param moder 要设置的音频 mode
     * @param isBluetooth 是否时蓝牙切换，当时蓝牙耳机连接的时候，不再需要再次 stopBluetoothScoWithScoOff
     */
    public void changeToHeadset(boolean check, int moder, boolean isBluetooth) {
        if (mAudioManager == null) {
            return;
        }
        logger(TAG, "切到有线耳机或听筒  checkMode:" + check);
        // The mode is set first on every path, including the give-up path, which passes
        // MODE_NORMAL.
        mAudioManager.setMode(moder);
        // With isBluetooth=true, the recorded route and the SCO link are left as they are, so the
        // Bluetooth headset stays the target.
        if (!isBluetooth) {
            currentAudioRouter = EZAudioRouterMenu.HEADSET;
            stopBluetoothScoWithScoOff();
        }
        setSpeakerOn(false);
        if (check) {
            startCheck();
        }
    }

    public void changeToSpeaker(boolean check) {
        if (mAudioManager == null) {
            return;
        }
        logger(TAG, "切到扬声器  checkMode:" + check);
        currentAudioRouter = EZAudioRouterMenu.SPEAKER;
        // Normal mode is set and SCO is stopped before speakerphone goes on, so a live SCO link
        // does not take the audio.
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        stopBluetoothScoWithScoOff();
        setSpeakerOn(true);
        if (check) {
            startCheck();
        }
    }

    /**
     * Only allocates the counter; init must run first, since every AudioManager use is skipped
     * while mAudioManager is null.
     */
    public EZAudioRouterUtil() {
        this.currentCheckTimes = new AtomicInteger(0);

    }

    public AudioManager getAudioManager() {
        return mAudioManager;
    }

    /**
     * The receiver and device callback go live before any listener registers. Early events
     * therefore only update currentAudioDevicesState, and updateRouterDevice can re-report later.
     */
    public void init(Context appContext) {
        logger(TAG, "init");
        this.context = appContext;
        mAudioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        headsetReceiver.register(appContext);
        audioDeviceCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                super.onAudioDevicesAdded(addedDevices);
                for (AudioDeviceInfo deviceInfo : addedDevices) {
                    logger(TAG, "onAudioDevicesAdded:" + deviceInfo.getProductName() + "   " + deviceInfo.getType());
                    if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                        // Resetting first makes the report reach listeners even if the derived
                        // state is unchanged. Only the first Bluetooth SCO or A2DP device in the
                        // batch triggers it, and break limits the batch to one report.
                        resetCurrentAudioDevicesState();
                        routeEvent(isBlueToothHeadsetConnected(context), isHeadphonesPlugged());
                        break;
                    }
                }
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                super.onAudioDevicesRemoved(removedDevices);
                for (AudioDeviceInfo deviceInfo : removedDevices) {
                    logger(TAG, "onAudioDevicesRemoved:" + deviceInfo.getProductName() + "   " + deviceInfo.getType());
                    if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                        resetCurrentAudioDevicesState();
                        routeEvent(isBlueToothHeadsetConnected(context), isHeadphonesPlugged());
                        break;
                    }
                }
            }
        };
        if (mAudioManager != null) {
            // With a null handler, the callbacks run on the main looper.
            mAudioManager.registerAudioDeviceCallback(audioDeviceCallback, null);
        }

    }

    /**
     * 判断蓝牙耳机是否连接
     *
     * @return 是否连接
     */
    public boolean isBlueToothHeadsetConnected(Context context) {
        boolean A2dp = false;
        boolean headset = false;
        try {
            if (Build.VERSION.SDK_INT > 30 && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            A2dp = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.A2DP) != 0;
            headset = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return A2dp || headset;
    }

    /**
     * Reads the adapter's connection state through reflection. The result requires that value to
     * equal 2 and SCO to be available off call; any reflection failure yields false.
     */
    public boolean isBluetoothConnect() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return false;
            }
            Method method = adapter.getClass().getDeclaredMethod("getConnectionState");
            method.setAccessible(true);
            int state = (int) method.invoke(adapter, (Object[]) null);
            return state == 2 && isSupportBluetoothSCO();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Scans the output devices for wired headphones or a wired headset, then falls back to the
     * deprecated isWiredHeadsetOn.
     */
    public boolean isHeadphonesPlugged() {
        if (mAudioManager == null) {
            return false;
        }
        AudioDeviceInfo[] audioDevices = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo deviceInfo : audioDevices) {
            if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true;
            }
        }
        return mAudioManager.isWiredHeadsetOn();
    }

    /**
     * When this is false, both SCO helpers return without touching AudioManager.
     */
    public boolean isSupportBluetoothSCO() {
        if (mAudioManager == null) {
            return false;
        }
        return mAudioManager.isBluetoothScoAvailableOffCall();
    }

    /**
     * 注册事件，当前声音路由的变化
     */

    public void registerRouterEvent(EZRouterEvent routerEvent) {
        routerEventList.add(routerEvent);
    }

    /**
     * Turns system broadcasts into device-state reports and SCO bookkeeping; it is registered in
     * init and unregistered in release.
     */
    EZHeadsetReceiver headsetReceiver = new EZHeadsetReceiver() {
        @Override
        public void onPackageChanged(Intent intent) {
            if (intent != null && intent.getAction() != null && !intent.getAction().isEmpty()) {
                String action = intent.getAction();
                logger(TAG, "action:" + intent.getAction() + ",state:" + intent.getIntExtra("state", 0) +
                        ",EXTRA_SCO_AUDIO_STATE:" + intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                        + ",EXTRA_CONNECTION_STATE:" + intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1)
                        + ",extraState:" + intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                        + ",BluetoothProfile_extraState:" + intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                        + ",EXTRA_PREVIOUS_STATE:" + intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, -1));
                switch (action) {
                    case Intent.ACTION_HEADSET_PLUG:
                        //有线耳机
                        if (intent.getIntExtra("state", 0) == 0) {
                            routeEvent(isBluetoothConnect(), false);
                        } else if (intent.getIntExtra("state", 0) == 1) { //插入有线耳机
                            routeEvent(isBluetoothConnect(), true);
                        }
                        break;
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        // Only turning the adapter off is reported here; a new connection is
                        // reported by the A2DP broadcast or the device callback.
                        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                            routeEvent(false, isHeadphonesPlugged());
                        }
                        break;
                    case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                        // Noisy events go straight to listeners, bypassing routerEvent, so they
                        // fire every time and leave currentAudioDevicesState unchanged.
                        for (EZRouterEvent routerEvent : routerEventList) {
                            routerEvent.onAudioBecomingNoisy();
                        }
                        break;
                    case AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED:
                        int scoAudioState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                        // Stored before acting, so the retry tasks and changeToBluetooth see the
                        // newest SCO state.
                        currentAudioScoState = scoAudioState;
                        logger(TAG, "ACTION_SCO_AUDIO_STATE_UPDATED:scoAudioState = " + scoAudioState);
                        switch (scoAudioState) {
                            case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                            case AudioManager.SCO_AUDIO_STATE_CONNECTING:
                                // SCO coming up while the target is not Bluetooth is torn down.
                                // For the speaker route, the speaker switch is then reapplied
                                // without starting the retry loop.
                                if (currentAudioRouter != EZAudioRouterMenu.BLUETOOTH) {
                                    stopBluetoothScoWithScoOff();
                                    if (currentAudioRouter == EZAudioRouterMenu.SPEAKER) {
                                        changeToSpeaker(false);

                                    }
                                }
                                break;
                            case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                                // Acts only after the retry loop has run out; during retries,
                                // check() reapplies the Bluetooth route itself.
                                if (currentCheckTimes.get() >= checkTimes && currentAudioRouter == EZAudioRouterMenu.BLUETOOTH) {
                                    //如果使用的时候sco模式中断，先查看一下蓝牙连接状况，如果还在连接，切换到蓝牙通话模式
                                    if (isBlueToothHeadsetConnected(context)) {
                                        logger(TAG, "使用过程中 sco 模式中突然中断,蓝牙耳机还在连接,重新尝试切换");
                                        changeToBluetooth();
                                        // changeToBluetooth() restarts the loop at zero, and this
                                        // line shortens it. With defaults, the immediate switch is
                                        // followed by reapply passes at 2 s and 4 s and the
                                        // give-up task at 6 s.
                                        currentCheckTimes.set(checkTimes - 1);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                        // A disconnect reports no Bluetooth without querying, while a connect
                        // re-queries both profiles.
                        int BluetoothProfile_extraState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                        switch (BluetoothProfile_extraState) {
                            case BluetoothProfile.STATE_DISCONNECTED:
                                routeEvent(false, isHeadphonesPlugged());
                                break;
                            case BluetoothProfile.STATE_CONNECTED:
                                routeEvent(isBlueToothHeadsetConnected(context), isHeadphonesPlugged());
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * 释放资源
     */

    public void release(boolean isChanged) {
        this.context = null;
        if (mAudioManager == null) {
            return;
        }
        currentCheckTimes.set(0);
        currentAudioDevicesState = EZAudioDevicesState.NONE;
        currentAudioRouter = EZAudioRouterMenu.UN_KNOW;
        routerEventList.clear();
        if (isChanged) {
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            changeToSpeaker();
        }
        mAudioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
        stopBluetoothScoWithScoOff();
        mAudioManager = null;
        headsetReceiver.unregister();
        mHandle.removeCallbacksAndMessages(null);
        logger(TAG, "release");
    }

    /**
     * Returns the abandon result when a request exists, and -1 when there is no AudioManager or no
     * request.
     */
    public int releaseAudioFocus() {
        if (mAudioManager != null) {
            if (audioFocusRequest != null) {
                int abandonAudioFocusRequest = mAudioManager.abandonAudioFocusRequest(audioFocusRequest);
                return abandonAudioFocusRequest;
            } else {
                focusChangeListener = null;
                audioFocusRequest = null;
            }
        }
        return -1;
    }

    /**
     * Each call builds a new transient-gain voice-communication request that accepts delayed gain,
     * with a listener that only logs. It returns the requestAudioFocus result, or -1 before init,
     * and rethrows any exception unchecked.
     */
    public int requestAudioFocus() {
        if (mAudioManager != null) {
            focusChangeListener = new OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    logger(TAG, "focusChange:" + focusChange);
                }
            };
            audioFocusRequest = new AudioFocusRequest
                    .Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusChangeListener).build();
            int requestAudioFocus;
            try {
                requestAudioFocus = mAudioManager.requestAudioFocus(audioFocusRequest);
                return requestAudioFocus;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return -1;
    }

    public void resetCurrentAudioDevicesState() {
        currentAudioDevicesState = EZAudioDevicesState.UN_KNOW;
    }

    /**
     * Synchronized so the compare and set of currentAudioDevicesState happen together. For
     * example, two HEADSET_PLUG reports in a row notify once. UN_KNOW matches no case, so passing
     * it only records it.
     */
    public synchronized void routerEvent(EZAudioDevicesState audioDevicesState) {
        if (currentAudioDevicesState != audioDevicesState) {
            currentAudioDevicesState = audioDevicesState;
            switch (audioDevicesState) {
                case NONE:
                    for (EZRouterEvent routerEvent : routerEventList) {
                        routerEvent.onDevicesNone();
                    }
                    break;
                case AUDIO_BECOMING_NOISY:
                    for (EZRouterEvent routerEvent : routerEventList) {
                        routerEvent.onAudioBecomingNoisy();
                    }
                    break;
                case HEADSET_PLUG:
                    for (EZRouterEvent routerEvent : routerEventList) {
                        routerEvent.onHeadSetPlug();
                    }
                    break;
                case BLUETOOTH:
                    for (EZRouterEvent routerEvent : routerEventList) {
                        routerEvent.onBluetoothDevice();
                    }
                    break;
                case BOTH_BLUETOOTH_HEADSET_PLUG:

                    for (EZRouterEvent routerEvent : routerEventList) {
                        routerEvent.onBothHeadSetAndBluetooth();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置切换声音路由的重试次数与间隔
     */

    public void setCheckTimesAndGap(int times, int rate) {
        checkTimes = times;
        checkGap = rate;
    }

    /**
     * 设置当前声音的mode
     *
     * @param mode mode
     */

    public void setMode(int mode) {
        if (mAudioManager == null) {
            return;
        }
        if (mAudioManager.getMode() == mode) {
            return;
        }
        mAudioManager.setMode(mode);
    }

    public void setSpeakerOn(boolean on) {
        if (mAudioManager != null) {
            mAudioManager.setSpeakerphoneOn(on);
            logger(TAG, "setSpeakerphoneOn:" + on);
        }
    }

    /**
     * Does nothing when SCO is unsupported or already connected. Unless a start is already in
     * progress, any existing SCO request is stopped first; then in-communication mode and SCO-on
     * are set before startBluetoothSco.
     */
    public void startBluetoothScoWithScoOn() {
        if (mAudioManager == null) {
            return;
        }
        if (!isSupportBluetoothSCO()) {
            return;
        }
        if (currentAudioScoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            return;
        }
        logger(TAG, "startBluetoothScoWithScoOn done   currentAudioRouter:" + currentAudioRouter + "   thread:" + Thread.currentThread().getName());
        if (currentAudioScoState != AudioManager.SCO_AUDIO_STATE_CONNECTING) {
            mAudioManager.stopBluetoothSco();
        }
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        mAudioManager.setBluetoothScoOn(true);
        mAudioManager.startBluetoothSco();
    }

    /**
     * Marks SCO disconnected at once rather than waiting for the broadcast, so the next Bluetooth
     * switch starts SCO again. When SCO is unavailable off call, the recorded state is left as it
     * is.
     */
    public void stopBluetoothScoWithScoOff() {
        if (mAudioManager == null) {
            return;
        }
        if (!isSupportBluetoothSCO()) {
            return;
        }
        logger(TAG, "stopBluetoothScoWithScoOff done   currentAudioRouter:" + currentAudioRouter);
        mAudioManager.stopBluetoothSco();
        mAudioManager.setBluetoothScoOn(false);
        currentAudioScoState = AudioManager.SCO_AUDIO_STATE_DISCONNECTED;
    }

    /**
     * 取消注册事件
     */
    public void unregisterRouterEvent(EZRouterEvent routerEvent) {
        routerEventList.remove(routerEvent);
    }

    /**
     * 主动 路由更新
     */
    public void updateRouterDevice() {
        resetCurrentAudioDevicesState();
        logger(TAG, "updateRouterDevice:isHeadphonesPlugged = " + isHeadphonesPlugged() + ",isBluetoothConnect = " + isBluetoothConnect());
        if (isHeadphonesPlugged() && isBluetoothConnect()) {
            routerEvent(EZAudioDevicesState.BOTH_BLUETOOTH_HEADSET_PLUG);
        } else if (isHeadphonesPlugged()) {
            routerEvent(EZAudioDevicesState.HEADSET_PLUG);
        } else if (isBlueToothHeadsetConnected(context)) {
            routerEvent(EZAudioDevicesState.BLUETOOTH);
        } else {
            routerEvent(EZAudioDevicesState.NONE);
        }
    }
}
