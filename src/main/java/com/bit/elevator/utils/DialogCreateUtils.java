package com.bit.elevator.utils;

import android.content.Context;
import android.content.Intent;

import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.app.AppInfo;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.utils.dialog.DialogUtil;

/**
 * Dialogs raised from network callbacks.
 */
public class DialogCreateUtils {

    private static final DialogCreateUtils INSTANCE = new DialogCreateUtils();

    private DialogCreateUtils() {
    }

    public static DialogCreateUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Tells the user the login has expired; on confirm the saved login is cleared and the login
     * screen opens with the last phone number.
     */
    public void showMessageDialog(Context context, String message) {
        DialogUtil.Companion.getInstance().showMessageDialog(context, "提示", message == null ? "" : message, () -> {
            AppInfo appInfo = UserManager.getInstance().getAppInfo();
            String phone = appInfo != null ? appInfo.getMobile() : "";
            UserManager.getInstance().clearUserData();
            PreferenceUtils.get().putBoolean("user_is_login_key", false);
            ActivityManager.finishAllActivity();
            Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
            intent.putExtra("mobile", phone);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
        });
    }
}
