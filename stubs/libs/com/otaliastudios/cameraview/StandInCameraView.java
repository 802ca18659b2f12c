package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the front camera that looks at the user's face, a device that is not rebuilt here: a CameraView that
 * opens no camera. It counts as open while its screen is resumed, and takePicture() hands its listeners on the main
 * thread, as the camera would, the picture in the file that the system property app.camera.picture names, else a
 * plain picture made on the fly (a face-coloured oval on grey).
 */
public class StandInCameraView extends CameraView {
    public static final String PICTURE_PROPERTY = "app.camera.picture";
    private final List<CameraListener> listeners = new ArrayList<>();
    private boolean opened;

    public StandInCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addCameraListener(@NonNull CameraListener listener) {
        super.addCameraListener(listener);
        listeners.add(listener);
    }

    @Override
    public void open() {
        opened = true;
    }

    @Override
    public void close() {
        opened = false;
    }

    @Override
    public boolean isOpened() {
        return opened;
    }

    @Override
    public void takePicture() {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = picture();
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.FRONT;
        stub.size = new Size(480, 640);
        PictureResult result = new PictureResult(stub);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) l.onPictureTaken(result);
        });
    }

    private static byte[] picture() {
        String file = System.getProperty(PICTURE_PROPERTY, "");
        if (!file.isEmpty()) {
            try {
                return Files.readAllBytes(Paths.get(file));
            } catch (IOException e) {
                throw new IllegalStateException("no picture in " + file, e);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xDD, 0xDD, 0xDD));
        Paint skin = new Paint(Paint.ANTI_ALIAS_FLAG);
        skin.setColor(Color.rgb(0xF1, 0xC2, 0x7D));
        canvas.drawOval(120, 140, 360, 460, skin);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
