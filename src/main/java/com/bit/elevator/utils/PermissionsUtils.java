/*
 * Works out the permission list a feature needs, then asks for it. join merges groups, drops
 * duplicates and drops storage permissions that the running Android version no longer grants.
 * requestPermissions runs the PermissionResult at once when nothing is left or all are granted;
 * otherwise it asks through blankj PermissionUtils and runs the result on grant or shows a toast
 * on denial. The feature methods differ only in which groups they pass.
 */
package com.bit.elevator.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the Android permissions a feature needs and runs the feature once they are granted
 * (at once when they already are). Storage permissions are left out on the Android versions
 * where they no longer exist for apps.
 */
public class PermissionsUtils {

    public static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final PermissionsUtils INSTANCE = new PermissionsUtils();

    /** What runs once the permissions are granted. */
    public interface PermissionResult {
        void onGranted();
    }

    private PermissionsUtils() {
    }

    public static PermissionsUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps first-seen order. For example, on Android 13 join(LOCATION_PERMISSIONS,
     * STORAGE_PERMISSIONS) gives only the two location permissions.
     */
    private static String[] join(String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                // WRITE_EXTERNAL_STORAGE is dropped from Android 11 (R) on, and
                // READ_EXTERNAL_STORAGE from Android 13 (TIRAMISU) on.
                boolean gone = (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        || (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
                if (!gone && !all.contains(permission)) {
                    all.add(permission);
                }
            }
        }
        return all.toArray(new String[0]);
    }

    public boolean hasPermissions(Context context, String... permissions) {
        // The list is filtered with join first, so storage permissions that no longer apply are
        // not checked.
        return PermissionUtils.isGranted(join(permissions));
    }

    public void requestPermissions(Context context, String[] permissions, PermissionResult result) {
        String[] needed = join(permissions);
        // On Android 13, a storage-only request filters down to nothing, so the feature runs at
        // once with no dialog.
        if (needed.length == 0 || PermissionUtils.isGranted(needed)) {
            if (result != null) {
                result.onGranted();
            }
            return;
        }
        // The list after join is what the system is asked for.
        PermissionUtils.permission(needed).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // A null result means the request only grants, with nothing run afterwards.
                if (result != null) {
                    result.onGranted();
                }
            }

            @Override
            public void onDenied() {
                // On denial the caller's result never runs; the toast says the feature can't be
                // used without the needed permissions.
                ToastUtils.showToast("未获得所需权限，无法使用该功能");
            }
        }).request();
    }

    public void requestPermissions(Context context, String... permissions) {
        // Asks without a follow-up action; a grant only records the permissions.
        requestPermissions(context, permissions, null);
    }

    public void requestPermission(Context context, boolean camera, PermissionResult result) {
        // Without the camera flag, only the storage permissions are asked for, and on Android 13
        // and later that list is empty.
        requestPermissions(context, camera ? join(new String[]{Manifest.permission.CAMERA}, STORAGE_PERMISSIONS)
                : STORAGE_PERMISSIONS, result);
    }

    public void requestBasePermissions(Context context, PermissionResult result) {
        requestPermissions(context, join(STORAGE_PERMISSIONS, new String[]{Manifest.permission.CAMERA}), result);
    }

    public void requestLocationPermission(Context context, PermissionResult result) {
        requestPermissions(context, LOCATION_PERMISSIONS, result);
    }

    public void requestNaviPermission(Context context, PermissionResult result) {
        requestPermissions(context, join(LOCATION_PERMISSIONS, STORAGE_PERMISSIONS), result);
    }

    public void requestCameraPermission(Context context, PermissionResult result) {
        requestPermissions(context, new String[]{Manifest.permission.CAMERA}, result);
    }

    public void requestAudioPermission(Context context, PermissionResult result) {
        requestPermissions(context, AUDIO_PERMISSIONS, result);
    }

    public void requestStoragePermission(Context context, PermissionResult result) {
        requestPermissions(context, STORAGE_PERMISSIONS, result);
    }

    public void requestFilePermission(Context context, PermissionResult result) {
        requestPermissions(context, STORAGE_PERMISSIONS, result);
    }

    public void requestPhotoPermissions(Context context, PermissionResult result) {
        requestPermissions(context, join(new String[]{Manifest.permission.CAMERA}, STORAGE_PERMISSIONS), result);
    }

    public void requestVideoPermission(Context context, PermissionResult result) {
        // Video needs the camera and the microphone, plus storage where it still applies.
        requestPermissions(context, join(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                STORAGE_PERMISSIONS), result);
    }

    public void requestVideoPermissions(Context context, PermissionResult result) {
        requestVideoPermission(context, result);
    }

    public void requestScreenRecordPermission(Context context, PermissionResult result) {
        // Screen recording asks for the microphone and storage, but not the camera.
        requestPermissions(context, join(AUDIO_PERMISSIONS, STORAGE_PERMISSIONS), result);
    }
}
