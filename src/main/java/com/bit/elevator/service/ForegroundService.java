package com.bit.elevator.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.bit.elevator.R;

/**
 * Base of the app's unbound foreground services (LocationService, VideoScreenRecordService): puts
 * the service in the foreground with an ongoing notice on channel "122928", which ElevatorApplication
 * creates.
 */
public abstract class ForegroundService extends Service {

    private static final String CHANNEL_ID = "122928";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** foregroundType is one of ServiceInfo.FOREGROUND_SERVICE_TYPE_*; it is passed from Android 10 on. */
    protected void startInForeground(int notificationId, String text, int foregroundType) {
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationId, notification, foregroundType);
        } else {
            startForeground(notificationId, notification);
        }
    }
}
