/*
 * Fetches the sign-in captcha image on a new thread with a plain HttpURLConnection, outside the
 * Kalle request path, sending the same identity headers the API expects. The decoded Bitmap, or
 * null when the fetch fails, is posted to the caller's Handler as message 0. The captcha id from
 * the capuuid response header is stored in a static field.
 */
package com.bit.elevator.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.app.AppUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpIOResponse {
    /**
     * Set from the worker thread, and only after a 200 response. A failed fetch leaves the value
     * from an earlier fetch, or null if none has succeeded.
     */
    public static String capuuid;
    //http请求文件io流
    public static void getImg(Context context, final Handler imgHandler) {
        // Runs on its own thread because HttpURLConnection blocks, and Android rejects network
        // calls on the main thread.
        new Thread(() -> {
            Bitmap bt = null;
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                // the sign-in captcha (code type 101001), from the API host
                String path = ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().captchaMessageCodeGet.replace("{biz}", "101001");
                URL url = new URL(path);
                conn = (HttpURLConnection) url.openConnection();
                // Five-second read and connect timeouts; a timeout lands in the catch block and
                // leaves the bitmap null.
                conn.setReadTimeout(5 * 1000);
                conn.setConnectTimeout(5 * 1000);
                conn.setRequestProperty("APP-ID", "YOUR_APP_ID");
                conn.setRequestProperty("DEVICE-ID", "deviceId");
                conn.setRequestProperty("DEVICE-BRAND", AppUtil.getDeviceBrand());
                conn.setRequestProperty("DEVICE-TYPE", AppUtil.getDeviceType());
                conn.setRequestProperty("OS", "2");
                conn.setRequestProperty("OS-VERSION", Build.VERSION.RELEASE);
                conn.setRequestProperty("APP-VERSION", AppUtil.getVersionName(context));
                conn.setRequestProperty("PUSH-ID", JPushInterface.getRegistrationID(context));
                // Token, user id and company id are read from UserManager at call time, so the
                // header values are whatever it holds at that moment.
                conn.setRequestProperty("BIT-TOKEN", UserManager.getInstance().getUserToken());
                conn.setRequestProperty("BIT-UID", UserManager.getInstance().getUserId());
                conn.setRequestProperty("COMPANY-ID", UserManager.getInstance().getCompanyId());

                conn.setRequestProperty("Content-type","application/json");
                conn.setRequestProperty("Charset","UTF-8");
                conn.setRequestMethod("GET");
                int code = conn.getResponseCode();
                if (code == 200) {
                    is = conn.getInputStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    if (is != null) {
                        byte[] b = new byte[1024];
                        int len;
                        // Copies the body in 1 KB chunks until read returns -1, then decodes it.
                        // decodeByteArray returns null for bytes that are not an image, so bt can
                        // be null even on a 200.
                        while ((len = is.read(b)) != -1) {
                            bos.write(b, 0, len);
                        }

                        byte[] result = bos.toByteArray();
                        bt = BitmapFactory.decodeByteArray(result, 0, result.length);
                        is.close();
                        bos.close();
                    }
                    // Taken from the same 200 response as the image, so the stored captcha id
                    // matches the picture that was decoded.
                    capuuid = conn.getHeaderField("capuuid");
                }else{
                    // A non-200 reply shows the HTTP reason phrase as a toast and leaves bt null.
                    String message = conn.getResponseMessage();
                    ToastUtil.Companion.getInstance().showToast(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Reached after success, a non-200 reply or a caught exception alike, so the handler
            // gets message 0 in each case. Its obj is the Bitmap or null, and the receiver has to
            // handle null.
            Message msg = imgHandler.obtainMessage();
            msg.what = 0;
            msg.obj = bt;
            imgHandler.sendMessage(msg);
        }).start();
    }

}
