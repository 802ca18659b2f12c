/*
 * Listens for connectivity-change broadcasts and reports the active network to an optional
 * listener as 1 for Wi-Fi, 0 for mobile or -1 otherwise. The BroadcastReceiver created in the
 * constructor forwards each broadcast to networkReceiver, which queries ConnectivityManager and
 * logs the network details. registerReceiver and unregisterReceiver attach and detach it on the
 * application context. Both check isRegistered, so a repeated call does nothing. The listener can
 * be set before or after registering, because it is read again on every broadcast.
 */
package com.ez.ezrtc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ez.baselib.utils.LogUtil;

public class NetworkReceiver {

    public interface NetworkListener {
        /**
         * 网络类型
         * @param type 0 为移动网络，1为 WiFi，-1 为无网络连接或其他网络类型
         */
        void onNetworkType(int type);
    }

    private static final String TAG = "EZRTC";

    private final IntentFilter mFilter;
    private final BroadcastReceiver mReceiver;
    private Context context;
    private NetworkListener networkListener;
    /**
     * Tracks whether this instance registered the receiver, so unregisterReceiver only runs after
     * a successful registration.
     */
    private boolean isRegistered;

    public NetworkReceiver(Context context) {
        this.context = context;
        mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                networkReceiver(context, intent);
            }
        };
    }

    private void networkReceiver(Context content, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager connectivityManager = (ConnectivityManager) content.getSystemService(Context.CONNECTIVITY_SERVICE);  //获取手机的连接服务管理器，这里是连接管理器类
            LogUtil.i(TAG, "CONNECTIVITY_ACTION");
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();     //获取网络的连接情况
            // Stays -1 when there is no active network, when it is not connected, or when it is
            // connected over a type other than Wi-Fi or mobile.
            int type = -1;
            if (info != null) {
                if (info.isConnected()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        LogUtil.i(TAG, "当前WiFi连接可用 ");
                        type = 1;
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        LogUtil.i(TAG, "当前移动网络连接可用 ");
                        type = 0;
                    }
                } else {
                    LogUtil.e(TAG, "当前没有网络连接，请确保你已经打开网络 ");
                }
                LogUtil.d(TAG, "info.getTypeName()" + info.getTypeName());
                LogUtil.d(TAG, "getState()" + info.getState());
                LogUtil.d(TAG, "getDetailedState()" + info.getDetailedState().name());
                LogUtil.d(TAG, "getDetailedState()" + info.getExtraInfo());
            } else {
                LogUtil.e(TAG, "当前没有网络连接，请确保你已经打开网络 ");
            }

            // The listener is also called with -1, so it hears about disconnection as well as
            // changes of network type.
            if (networkListener != null) {
                networkListener.onNetworkType(type);
            }
        }
    }

    public void registerReceiver() {
        try {
            if (!isRegistered) {
                // If registration throws, the exception is caught before isRegistered is set, so a
                // later call can try again.
                context.getApplicationContext().registerReceiver(mReceiver, mFilter);
                isRegistered = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNetworkListener(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    public void unregisterReceiver() {
        try {
            if (isRegistered) {
                // Uses the same application context that registered the receiver; if this throws,
                // isRegistered stays true.
                context.getApplicationContext().unregisterReceiver(mReceiver);
                isRegistered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
