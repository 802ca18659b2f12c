/*
 * Chooses where call audio plays (the speakerphone, a wired, USB or HDMI output, or Bluetooth SCO)
 * and chooses again whenever output devices change. init stores the application context and the
 * AudioManager and applies a route once. It then listens for device changes: through an
 * AudioDeviceCallback above API level 30, or through a broadcast receiver below it. Each listener
 * re-runs updateModeInner with the speakerphone as the fallback. setAudioMode switches between the
 * communication and normal modes and keeps the mode seen before the first switch, so uninit can
 * restore it. uninit also removes the listeners and clears all state so init can run again.
 */
package com.oblatix.videotalk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.oblatix.mediarecoder.utils.LogUtil;

public class EZAudioManager {

    /**
     * Created on first getInstance call and shared by every caller, including
     * EZGlobalSDK.enableAudioRoute.
     */
    private static EZAudioManager manager;

    private static final String TAG = "EZAudioManager";

    private AudioManager mAudioManager;

    private Context mContext;

    private boolean init;

    /**
     * -2 means no mode has been saved yet. setAudioMode fills it once, and uninit restores it and
     * sets it back to -2.
     */
    private int mAudioMode = -2;

    private BroadcastReceiver mAudioReceiver;

    private AudioDeviceCallback mDeviceCallback;

    /**
     * init reads this flag only once, so it must be set before init. When false, init stores the
     * manager but applies no route and registers no listeners.
     */
    public boolean audioControlEnable = true;

    public static EZAudioManager getInstance(){
        if (manager==null){
            manager = new EZAudioManager();
        }
        return manager;
    }


    /**
     * Route codes read only by setSpeakerMode. HEADSET turns both SCO and the speakerphone off, so
     * audio goes to whatever non-speaker output the system picks.
     */
    private static final int SPEAKER_MODE_HEADSET = 0;
    private static final int SPEAKER_MODE_SPEAKER = 1;
    private static final int SPEAKER_MODE_BLUETOOTH = 2;

    private void initReceiver() {
        // The intent's extras are ignored: any plug or Bluetooth event triggers a full
        // re-detection with the speakerphone as the fallback.
        mAudioReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateModeInner(false,true);
            }
        };
    }

    /**
     * Above API 30, only an A2DP output device counts as Bluetooth. Below that, the code needs the
     * BLUETOOTH permission and treats a headset profile that is connected or still connecting as
     * on. It returns false before init and after uninit.
     */
    @SuppressLint("MissingPermission")
    private boolean isBluetoothHeadsetOn() {
        if (mAudioManager == null) {
            return false;
        }
        PackageManager pm = mContext.getPackageManager();
        if(Build.VERSION.SDK_INT>30){
            if (!pm.hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT)) {
                return false;
            }
            AudioDeviceInfo[] devices = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    return true;
                }
            }
        }else {
            if (pm.checkPermission(android.Manifest.permission.BLUETOOTH, mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter == null) {
                    return false;
                }
                int profileConnectionState = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                return profileConnectionState == BluetoothAdapter.STATE_CONNECTED || profileConnectionState == BluetoothAdapter.STATE_CONNECTING;

            }
        }
        return false;
    }
    /**
     * USB and HDMI outputs count as wired here, so a connected HDMI display takes the
     * speakerphone-off route before Bluetooth is even checked.
     */
    private boolean isWiredHeadsetOn() {
        if (mAudioManager == null) {
            return false;
        }
        AudioDeviceInfo[] devices = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : devices) {
            if(device.getType()==AudioDeviceInfo.TYPE_WIRED_HEADSET
            || device.getType()==AudioDeviceInfo.TYPE_WIRED_HEADPHONES
            || device.getType()==AudioDeviceInfo.TYPE_USB_DEVICE
            || device.getType()==AudioDeviceInfo.TYPE_USB_HEADSET
                    || device.getType()==AudioDeviceInfo.TYPE_HDMI ){
                return true;
            }

        }
        return false;
    }

    private void setSpeakerMode(int mode){
        LogUtil.i(TAG,"setSpeakerMode "+mode);
        // Does nothing before init or after uninit.
        if (mAudioManager==null){
            return;
        }
        switch (mode){
            case SPEAKER_MODE_HEADSET:
                // The headset and speaker routes both stop SCO first, so a Bluetooth route started
                // earlier does not keep holding the audio.
                mAudioManager.stopBluetoothSco();
                mAudioManager.setBluetoothScoOn(false);
                mAudioManager.setSpeakerphoneOn(false);
                break;
            case SPEAKER_MODE_SPEAKER:
                mAudioManager.stopBluetoothSco();
                mAudioManager.setBluetoothScoOn(false);
                mAudioManager.setSpeakerphoneOn(true);
                break;
            case SPEAKER_MODE_BLUETOOTH:
                // Runs only when SCO is off, so repeated device events do not restart an SCO link
                // that is already running.
                if(!mAudioManager.isBluetoothScoOn()){
                    mAudioManager.setBluetoothScoOn(true);
                    mAudioManager.setSpeakerphoneOn(false);
                    mAudioManager.startBluetoothSco();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Routes are tried in priority order: forced speaker, then wired, then Bluetooth, then the
     * fallback. For example, with nothing connected, a device event (false, true) picks the
     * speaker, while setSpeakerPhoneOn(false) picks the speakerphone-off route. The method is
     * synchronized so that device callbacks and API calls cannot interleave route changes.
     */
    private synchronized void updateModeInner(boolean isChooseSpeaker,boolean defaultSpeaker) {
        if(isChooseSpeaker){
            setSpeakerMode(SPEAKER_MODE_SPEAKER);
        }else {
            if(isWiredHeadsetOn()){
                setSpeakerMode(SPEAKER_MODE_HEADSET);
            }else {
                if(isBluetoothHeadsetOn()){
                    setSpeakerMode(SPEAKER_MODE_BLUETOOTH);
                }else {
                    setSpeakerMode(defaultSpeaker ? SPEAKER_MODE_SPEAKER : SPEAKER_MODE_HEADSET);
                }
            }
        }
    }

    /**
     * Repeated calls return early until uninit. The application context is kept so the receiver is
     * not tied to a shorter-lived context.
     */
    public synchronized void init(Context context){
        if (init){
            return;
        }
        LogUtil.i(TAG,"Init");
        init = true;
        mContext = context.getApplicationContext();
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (!audioControlEnable){
            LogUtil.i(TAG,"Init finish audioControlDisable");
            return;
        }
        // The current devices are routed before any listener exists, so the starting route does
        // not wait for a device event.
        updateModeInner(false,true);

        if(Build.VERSION.SDK_INT>30){
            mDeviceCallback = new AudioDeviceCallback() {
                @Override
                public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                    super.onAudioDevicesAdded(addedDevices);
                    updateModeInner(false,true);
                }

                @Override
                public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                    super.onAudioDevicesRemoved(removedDevices);
                    updateModeInner(false,true);
                }
            };
            mAudioManager.registerAudioDeviceCallback(mDeviceCallback,null);
        }else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG); // 有线耳机变化监听
            filter.addAction("android.intent.action.HDMI_PLUGGED");
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);//蓝牙耳机状态变化监听

            if (mAudioReceiver==null){
                initReceiver();
            }
            mContext.registerReceiver(mAudioReceiver,filter);
            LogUtil.i(TAG,"registerReceiver mAudioReceiver");
        }

    }


    /**
     * Not synchronized, and it does nothing before init. true selects MODE_IN_COMMUNICATION and
     * false selects MODE_NORMAL.
     */
    public void setAudioMode(boolean isSpeaker){
        if (mAudioManager==null){
            return;
        }
        // Records the mode before the first switch; uninit puts it back. setMode failures are
        // logged and swallowed.
        if (mAudioMode == -2) {
            mAudioMode = mAudioManager.getMode();
        }
        try {
            if(isSpeaker){
                mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }else {
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
            }
        } catch (Exception ep) {
            ep.printStackTrace();
        }
    }

    /**
     * Unlike the listeners, this path uses the speakerphone-off route as its fallback. It does not
     * check audioControlEnable.
     */
    public void setSpeakerPhoneOn(boolean value){
        updateModeInner(value,false);
    }

    /**
     * The listeners are unregistered before mContext and mAudioManager are cleared, because both
     * calls need them.
     */
    public synchronized void uninit() {
        if (mAudioReceiver!=null){
            LogUtil.i(TAG,"unregisterReceiver mAudioReceiver");
            mContext.unregisterReceiver(mAudioReceiver);
            mAudioReceiver = null;
        }
        if (mDeviceCallback!=null && mAudioManager!=null){
            mAudioManager.unregisterAudioDeviceCallback(mDeviceCallback);
            mDeviceCallback = null;
        }
        // The mode is restored only if setAudioMode saved one since the last init.
        if(mAudioManager!=null && mAudioMode!=-2){
            try {
                mAudioManager.setMode(mAudioMode);
            }catch (Exception ep){
                ep.printStackTrace();
            }
        }
        mAudioMode = -2;
        init = false;
        mAudioManager = null;
        mContext = null;
    }
}
