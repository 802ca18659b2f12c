package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's camera: the device's camera app is a host that is not rebuilt here, so this takes
 * the place of the served class. A shot is this machine's picture (the camera stand-in's setting app.camera.picture,
 * see CameraView), saved as a new JPEG in the app's cache and handed back as the selector hands a camera picture:
 * to the listener, or as the activity result (PictureSelector.putIntentResult) under the request code. With a
 * compress engine, the engine's output becomes the picture's compressPath.
 */
public final class PictureSelectionCameraModel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final PictureSelector selector;
    private CompressFileEngine compressEngine;

    public PictureSelectionCameraModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setSelectedData(List<LocalMedia> selected) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Context context = selector.getActivity();
        MAIN.post(() -> {
            ArrayList<LocalMedia> shot = shoot(context, compressEngine);
            if (shot.isEmpty()) listener.onCancel();
            else listener.onResult(shot);
        });
    }

    public void forResultActivity(int requestCode) {
        Activity activity = selector.getActivity();
        Shot.compressEngine = compressEngine;
        activity.startActivityForResult(new Intent(activity, Shot.class), requestCode);
    }

    /** The camera screen of forResultActivity: takes the shot and finishes with it as its result. */
    public static final class Shot extends Activity {
        static CompressFileEngine compressEngine;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ArrayList<LocalMedia> shot = shoot(this, compressEngine);
            setResult(shot.isEmpty() ? RESULT_CANCELED : RESULT_OK, PictureSelector.putIntentResult(shot));
            finish();
        }
    }

    private static ArrayList<LocalMedia> shoot(Context context, CompressFileEngine engine) {
        ArrayList<LocalMedia> out = new ArrayList<>();
        File dir = new File(context.getCacheDir(), "camera");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            dir.mkdirs();
            Files.write(file.toPath(), CameraView.picture());
        } catch (IOException e) {
            return out;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        media.setMimeType("image/jpeg");
        media.setSize(file.length());
        media.setChooseModel(1);
        out.add(media);
        if (engine != null) {
            ArrayList<Uri> sources = new ArrayList<>();
            sources.add(Uri.fromFile(file));
            engine.onStartCompress(context, sources, (source, compressed) -> {
                if (compressed != null) {
                    media.setCompressed(true);
                    media.setCompressPath(compressed);
                }
            });
        }
        return out;
    }
}
