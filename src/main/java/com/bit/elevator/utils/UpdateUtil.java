/*
 * Asks the server whether a newer app version exists and, if so, shows an update dialog whose
 * confirm action hands the download URL to the caller. The installed versionName is posted with a
 * fixed app type identifier, and the reply is handled asynchronously. Network errors and a missing
 * package entry end the check silently.
 */
package com.bit.elevator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.bit.elevator.bean.AppVersionInfo;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.string.StringFormatUtil;

import java.util.HashMap;
import java.util.Map;

public class UpdateUtil {

    public UpdateUtil() {
    }

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static UpdateUtil instance;

    public static UpdateUtil getInstance() {
        if (instance == null) {
            instance = new UpdateUtil();
        }
        return instance;
    }

    /**
     * 检查服务端是否有新版本，有则弹出更新提示
     */
    public void checkUpdate(final Context context, final CheckUpdateCallback callback) {

        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            final String versionName = packageInfo.versionName;
            Map<String, String> parmas = new HashMap();
            ConfigApi.getInstance();
            parmas.put("appTypeId", "5c08e295e4b08e5fd5cb298d");
            parmas.put("sequence", versionName);
            // The request is tied to the process-wide lifecycle owner rather than the calling
            // screen's.
            HttpRequest.getInstance().post(ProcessLifecycleOwner.get(), "/v1/system/version/new", parmas, new HttpResponse<ApiRes<AppVersionInfo>>() {

                @Override
                public void onSuccess(ApiRes<AppVersionInfo> res) {
                    if (res.isSuccess() && res.getData() != null) {
                        final boolean forceUpdate = res.getData().isForceUpgrade();
                        final String msg = res.getData().getDetails();
                        final String downloadUrl = res.getData().getUrl();
                        final String newVersion = res.getData().getSequence();
                        boolean lower = StringFormatUtil.isVersionLower(versionName, newVersion);
                        // The reply can arrive after the screen closes, so an Activity context
                        // that is finishing or destroyed suppresses the dialog; a non-Activity
                        // context is never treated as gone.
                        boolean screenGone = context instanceof Activity
                                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
                        if (lower && !screenGone) {
                            // The title is a fixed prefix followed by the new version, a null
                            // details text shows as empty, and forceUpdate is passed through to
                            // the dialog.
                            DialogUtil.Companion.getInstance().showUpdateDialog(context, "梯易行" + newVersion, msg == null ? "" : msg, forceUpdate, () -> invokeCallback(callback, downloadUrl));
                        }
                    }
                }

                @Override
                public void onError(String errorMsg) {
                }

                @Override
                public void onFinished() {
                }
            });
        } catch (PackageManager.NameNotFoundException e) { }
    }

    /**
     * With a null callback the download URL is dropped.
     */
    private static void invokeCallback(CheckUpdateCallback callback, String downloadUrl) {
        if (callback != null) {
            callback.onResult(downloadUrl);
        }
    }

    public interface CheckUpdateCallback {
        void onResult(String downloadUrl);
    }

}
