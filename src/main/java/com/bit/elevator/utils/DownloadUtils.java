package com.bit.elevator.utils;

import android.content.Context;
import android.os.Handler;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.utils.upload.OssUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a document (an OSS object key or a full URL) into the app's download folder under the
 * given name, then sends message 1 to the handler on success or 0 on failure.
 */
public class DownloadUtils {

    public static final int DOWNLOAD_FAILED = 0;
    public static final int DOWNLOAD_SUCCESS = 1;
    private static final String DOWNLOAD_SIZE_KEY = "download_size_key";
    private static final DownloadUtils INSTANCE = new DownloadUtils();

    private final OkHttpClient client = new OkHttpClient();

    private DownloadUtils() {
    }

    public static DownloadUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param fileName  the saved name (only its last path segment is used)
     * @param source    OSS object key or URL of the file
     * @param confirmed whether the user agreed to download outside Wi-Fi; the download is the same
     */
    public void downloadFile(Context context, Handler handler, String fileName, String source, boolean confirmed) {
        File dir = new File(AppConfig.get().downloadDir);
        File target = new File(dir, FileUtils.getFileName(fileName));
        OssUtil.INSTANCE.getOssPath(source, url -> {
            if (TextUtils.isEmpty(url)) {
                handler.sendEmptyMessage(DOWNLOAD_FAILED);
                return;
            }
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.sendEmptyMessage(DOWNLOAD_FAILED);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    handler.sendEmptyMessage(save(response, dir, target) ? DOWNLOAD_SUCCESS : DOWNLOAD_FAILED);
                }
            });
        });
    }

    private static boolean save(Response response, File dir, File target) {
        File part = new File(dir, target.getName() + ".part");
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null || (!dir.exists() && !dir.mkdirs())) {
                return false;
            }
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            }
            return (!target.exists() || target.delete()) && part.renameTo(target);
        } catch (IOException e) {
            part.delete();
            return false;
        }
    }

    /** Adds a finished download's size to the total the app has downloaded. */
    public void recordDownloadSize(Context context, long size) {
        PreferenceUtils preferences = new PreferenceUtils(context);
        long total = Long.parseLong(preferences.getString(DOWNLOAD_SIZE_KEY, "0")) + Math.max(0, size);
        preferences.putString(DOWNLOAD_SIZE_KEY, String.valueOf(total));
    }
}
