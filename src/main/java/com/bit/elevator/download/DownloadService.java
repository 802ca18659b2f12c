/*
 * A bound service that runs one APK download at a time through UpdateDownloadTask and reflects its
 * state in notification id 1. Clients bind, receive the DownloadBinder, and call startDownload,
 * pauseDownload or cancelDownload on it. The binder and the listener share downloadTask and url.
 * The binder sets downloadTask when a download starts, and every listener callback except
 * onProgress clears it, which allows a new start. Starting a download promotes the service to the
 * foreground. Failure, success and cancel drop it back, and success then opens the package
 * installer on the downloaded file.
 */
package com.bit.elevator.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.bit.elevator.R;
import com.bit.elevator.utils.ToastUtil;

import java.io.File;

public class DownloadService extends Service {

    /**
     * Non-null while a download runs; startDownload ignores further calls until a listener
     * callback resets it to null.
     */
    public UpdateDownloadTask downloadTask;

    /**
     * Last URL given to startDownload; cancelDownload uses it to locate the partial file once no
     * task is running.
     */
    public String url;
    public UpdateDownloadTask.DownloadListener downloadListener = new UpdateDownloadTask.DownloadListener() {
        @Override
        public void onProgress(int progress) {
            // Reposts under id 1, the id startForeground used, so the existing notification is
            // updated in place instead of a new one being added.
            getNotificationManager().notify(1, createNotification("正在下载...",progress));
        }

        @Override
        public void onFailed() {
            downloadTask = null;
            //下载失败时将任务从前台移除，以使用户能够进行滑动删除
            //关闭前台服务模式
            stopForeground(true);
            // Progress -1 builds a notification with no bar and no percentage text; see
            // createNotification.
            getNotificationManager().notify(1, createNotification("下载失败",-1));
            ToastUtil.Companion.getInstance().showToast("下载失败");
            //发送广播
            Intent intent = new Intent();
            intent.setAction("apk.download.failed");
            sendBroadcast(intent);
        }

        @Override
        public void onSuccess(String filename) {
            downloadTask = null;
            //下载成功时将任务从前台移除，以使用户能够进行滑动删除
            stopForeground(true);
            getNotificationManager().notify(1, createNotification("下载成功",-1));
            ToastUtil.Companion.getInstance().showToast("下载成功");
            //下载完成自动安装apk
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces every flag, so the new-task flag has to be added afterwards with
            // addFlags.
            intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //从服务中启动界面需要新的任务栈
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(path + filename);
            // The installer gets a content URI, and FLAG_GRANT_READ_URI_PERMISSION lets it read
            // the file.
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.bit.elevator.fileProvider", file);
            intent1.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent1);
        }

        @Override
        public void onPaused() {
            downloadTask = null;
        }

        @Override
        public void onCanceled() {
            downloadTask = null;
            // stopForeground(true) also removes the ongoing notification.
            stopForeground(true);
        }
    };


    public DownloadService() {
    }

    /**
     * Each method works on the enclosing service's downloadTask and url, so all bound clients
     * control the same single download.
     */
    public class DownloadBinder extends Binder {

        public void startDownload(String url) {
            // A second start while one is running does nothing and shows no toast.
            if (downloadTask == null) {
                DownloadService.this.url = url;
                downloadTask = new UpdateDownloadTask(downloadListener);
                downloadTask.execute(DownloadService.this.url);
                //开启前台服务，使之一直运行在后台
                startForeground(1, createNotification("正在下载...",0));
                ToastUtil.Companion.getInstance().showToast("开始下载");
            }

        }

        public void pauseDownload() {
            if (downloadTask != null) {
                downloadTask.pauseDownload();
            }
        }

        /**
         * With a live task the cancel is delegated to it. Otherwise, after a pause, failure or
         * success, the stored url is used to delete the file here.
         */
        public void cancelDownload() {
            if (downloadTask != null) {
                downloadTask.cancelDownload();
            } else {
                if (url != null) {
                    //取消下载时需将文件删除
                    String fileName = url.substring(url.lastIndexOf("/"));
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                    File file = new File(path + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    getNotificationManager().cancel(1);
                    stopForeground(true);
                    ToastUtil.Companion.getInstance().showToast("取消下载");
                }
            }
        }
    }



    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Channel "1" is created on every call, and its name follows the current title. A progress of
     * 0 or more shows "n%" and a bar out of 100, e.g. 42 gives "42%" with the bar at 42. A
     * negative progress hides both.
     */
    public final Notification createNotification(String title,int progress) {
        NotificationChannel channel = new NotificationChannel("1", title, NotificationManager.IMPORTANCE_LOW);
        getNotificationManager().createNotificationChannel(channel);

        Notification notification = new NotificationCompat.Builder(this, "1")
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentText(progress >= 0 ? progress + "%" : null)
                .setProgress(progress >= 0 ? 100 : 0, progress >= 0 ? progress : 0, false)
                .build();

        return notification;
    }

    /**
     * One binder instance, returned to every client that binds.
     */
    public DownloadBinder binder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

}
