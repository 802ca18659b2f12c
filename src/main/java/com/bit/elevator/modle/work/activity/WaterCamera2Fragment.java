/*
 * Builds a full-screen camera preview in code, with white watermark text at the top left and a
 * capture button at the bottom. The watermark lines come from waterLines(): the current time, the
 * user name from the fragment arguments and the latest address. That address comes from
 * LocationEvent posts, received on the main thread only between onStart and onStop. When a picture
 * is taken, the listener decodes it to a bitmap. savePicture then draws the same lines on a copy,
 * writes a JPEG into the cache dir, returns its path as the activity result and finishes the
 * activity. The camera opens only from the permission callback.
 */
package com.bit.elevator.modle.work.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.modle.news.eventbus.LocationEvent;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TimeUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Mode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The watermark camera of WaterCamera2Activity: a preview with the time, the user's name and the
 * address (from the activity's LocationEvent) over it. The photo is stamped with the same lines,
 * saved as a JPEG, and its path goes back to the caller in the "pic_path" extra.
 */
public class WaterCamera2Fragment extends Fragment {
    /**
     * Argument key under which newInstance stores the name printed in the watermark.
     */
    private static final String USER_NAME = "user_name";

    private CameraView cameraView;
    private TextView waterText;
    private String userName;
    /**
     * Empty until the first LocationEvent arrives, so the third line is blank until then.
     */
    private String address = "";

    /**
     * The context parameter is not used; the name travels in the arguments so that it survives
     * fragment re-creation.
     */
    public static WaterCamera2Fragment newInstance(Context context, String userName) {
        WaterCamera2Fragment fragment = new WaterCamera2Fragment();
        Bundle args = new Bundle();
        args.putString(USER_NAME, userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing bundle or key gives null, which waterLines prints as an empty line.
        userName = getArguments() == null ? null : getArguments().getString(USER_NAME);
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        cameraView = new CameraView(context);
        cameraView.setMode(Mode.PICTURE);
        // The host activity must implement LifecycleOwner or this cast throws; CameraView then
        // follows that activity's lifecycle.
        cameraView.setLifecycleOwner((LifecycleOwner) getActivity());
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Decoding is asynchronous; a null bitmap from a failed decode is dropped and
                // nothing is saved.
                result.toBitmap(bitmap -> {
                    if (bitmap != null) savePicture(bitmap);
                });
            }
        });
        root.addView(cameraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        waterText = new TextView(context);
        waterText.setTextColor(Color.WHITE);
        waterText.setShadowLayer(2, 1, 1, Color.BLACK);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        textParams.setMargins(24, 24, 24, 24);
        root.addView(waterText, textParams);
        // The preview text is filled once here and afterwards only by location events, so the time
        // it shows is the last refresh time; the saved photo gets the capture time.
        updateWaterText();

        Button capture = new Button(context);
        capture.setText("拍照");
        capture.setOnClickListener(v -> cameraView.takePicture());
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        buttonParams.setMargins(0, 0, 0, 48);
        root.addView(capture, buttonParams);

        // The preview opens only through this callback, so the camera stays closed until
        // permission is granted.
        PermissionsUtils.getInstance().requestCameraPermission(getActivity(), () -> cameraView.open());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the fragment is stopped are missed, and address keeps its last
        // value.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        // A null address becomes empty so that neither the text view nor drawText receives a null
        // line.
        address = event.getCurAddress() == null ? "" : event.getCurAddress();
        updateWaterText();
    }

    private String[] waterLines() {
        // Returns three lines in this order: time in the format yyyy.MM.dd HH:mm:ss (read from the
        // clock on every call), name and address.
        return new String[]{TimeUtils.getTimeFormat(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"),
                userName == null ? "" : userName, address};
    }

    private void updateWaterText() {
        // Does nothing before onCreateView has built the text view.
        if (waterText != null) waterText.setText(String.join("\n", waterLines()));
    }

    /**
     * Draws the watermark lines in the top left corner of the photo, saves it and hands the path
     * back to the activity's caller.
     */
    private void savePicture(Bitmap source) {
        // Canvas can only draw on a mutable bitmap, so the decoded result is copied into a mutable
        // ARGB_8888 bitmap first.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size scales with the photo width. A 1080-pixel-wide photo gets 45 px text, a first
        // baseline at 67.5, line spacing of 58.5 and a left margin of 22.5.
        paint.setTextSize(bitmap.getWidth() / 24f);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        float y = paint.getTextSize() * 1.5f;
        for (String line : waterLines()) {
            canvas.drawText(line, paint.getTextSize() / 2, y, paint);
            y += paint.getTextSize() * 1.3f;
        }
        File dir = new File(AppConfig.get().cacheDir);
        // The result of mkdirs is ignored; if the folder is missing, opening the stream throws and
        // the method returns through the catch.
        dir.mkdirs();
        // The millisecond timestamp gives each capture a distinct file name.
        File file = new File(dir, "water_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; try-with-resources closes the stream even if compression fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // After a write error no result is set and the activity stays open.
            return;
        }
        Activity activity = getActivity();
        // The fragment may be detached by the time decoding finishes; the file is then kept, but
        // no path is returned.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pic_path", file.getAbsolutePath()));
            activity.finish();
        }
    }
}
