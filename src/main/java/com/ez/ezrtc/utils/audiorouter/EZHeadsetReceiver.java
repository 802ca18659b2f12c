/*
 * A BroadcastReceiver base that listens for wired-headset plug, Bluetooth adapter and connection
 * changes, audio-becoming-noisy and SCO state broadcasts, and passes each intent to the subclass's
 * onPackageChanged. register and unregister are guarded by one flag, so repeated calls do nothing,
 * and unregister drops the stored context.
 */
package com.ez.ezrtc.utils.audiorouter;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Base Class for Receivers that want notifications of changes in headset status
 * (either wired or bluetooth). It registers and unregisters itself, so you only
 * need to override methods to handle the events.
 */
public abstract class EZHeadsetReceiver extends BroadcastReceiver {
    private boolean mIsRegistered = false;
    private Context mContext;


    private void registerUserPresentReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        // Registered without a handler, so onReceive runs on the main thread.
        mContext.registerReceiver(this, filter);
    }

    public abstract void onPackageChanged(Intent intent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        onPackageChanged(intent);
    }

    public synchronized void register(Context context) {
        if (!mIsRegistered) {
            mIsRegistered = true;
            mContext = context;
            registerUserPresentReceiver();
        }
    }

    /**
     * Without a prior register this does nothing, which avoids the exception unregisterReceiver
     * throws for an unknown receiver.
     */
    public synchronized void unregister() {
        if (mIsRegistered) {
            mIsRegistered = false;
            mContext.unregisterReceiver(this);
            mContext = null;
        }
    }

}
