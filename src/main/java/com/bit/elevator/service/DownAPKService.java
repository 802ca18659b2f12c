/*
 * A started service that reads an APK path from the start intent's "apk_url" extra, joins it to a
 * fixed image host base URL, and passes it to DownFile with a target file named "APK" in the app
 * download directory. The directory path is read from ConfigFilePath at construction and created
 * in onCreate, before any start command arrives. Binding is not offered, since onBind returns
 * null.
 */
package com.bit.elevator.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.bit.elevator.contant.ConfigFilePath;

import java.io.File;
import java.text.DecimalFormat;

public class DownAPKService extends Service {

    private final int NotificationID = 1 << 16;
    private String APK_dir;
    private NotificationManager mNotificationManager = null;
    private NotificationCompat.Builder builder;
    private String APK_url = "";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public DownAPKService(){
        super();
        // Android builds the service before calling onCreate, so the path is already set when
        // initAPKDir runs.
        APK_dir = ConfigFilePath.getAppDownLoad();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAPKDir();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a sticky service, and then there is no
        // URL to read.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        APK_url = intent.getStringExtra("apk_url");
        DownFile("https://img.example/"+APK_url, APK_dir +"/"+ "APK");
        // The base Service implementation returns START_STICKY here.
        return super.onStartCommand(intent, flags, startId);
    }

    private void initAPKDir() {
        File file = new File(APK_dir);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            file.mkdirs();
        }
    }

    private void DownFile(String url, String savepath) {
    }

    private String getPercent(int loadSize, int fileSize) {
        DecimalFormat dec = new DecimalFormat("0.00%");
        return dec.format(loadSize * 1.0 / fileSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopSelf();
    }

}
