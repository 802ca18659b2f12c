package com.bit.elevator.utils;

import android.app.Activity;
import android.content.Intent;

import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.modle.work.activity.WaterCamera2Activity;

/**
 * Opens the watermark camera: a photo stamped with the time, the user's name and the address. The
 * stamped photo's path comes back to the activity's onActivityResult under requestCode, in the
 * "pic_path" extra.
 */
public class WaterCameraUtils {

    private WaterCameraUtils() {
    }

    public static void pictureCamera(Activity activity, UserInfoBean userInfo, int requestCode) {
        Intent intent = new Intent(activity, WaterCamera2Activity.class);
        intent.putExtra("user_name", userInfo == null ? "" : userInfo.getUserName());
        activity.startActivityForResult(intent, requestCode);
    }
}
