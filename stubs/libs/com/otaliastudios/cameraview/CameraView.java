package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraView's camera: this machine has no camera device, so it takes the place of the served view,
 * whose engines need one. It opens with its lifecycle owner (or open()) and "takes" this machine's files, named by
 * settings read at each shot: the system property app.camera.picture (an image file; default: a plain picture drawn
 * on the fly) and app.camera.video (a video file; default: a placeholder clip of a few bytes). Its listeners get the
 * picture or the video on the main thread, as the camera's would.
 */
public class CameraView extends FrameLayout implements DefaultLifecycleObserver {
    public static final String PICTURE_PROPERTY = "app.camera.picture", VIDEO_PROPERTY = "app.camera.video";

    private final List<CameraListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Lifecycle lifecycle;
    private Mode mode = Mode.PICTURE;
    private Preview preview = Preview.GL_SURFACE;
    private Flash flash = Flash.OFF;
    private boolean opened;
    private File video;

    public CameraView(@NonNull Context context) {
        this(context, null);
    }

    public CameraView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /** The camera opens when the owner resumes, closes when it pauses and is destroyed with it. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycle != null) lifecycle.removeObserver(this);
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) lifecycle.addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        open();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        close();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
        video = null;
    }

    public void destroy() {
        close();
        listeners.clear();
        if (lifecycle != null) lifecycle.removeObserver(this);
    }

    public boolean isOpened() {
        return opened;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void setPictureSize(SizeSelector selector) {
    }

    /** Takes this machine's picture (JPEG bytes) when the camera is open. */
    public void takePicture() {
        if (!opened) return;
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = picture();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(stub.data, 0, stub.data.length, bounds);
        stub.size = new Size(Math.max(bounds.outWidth, 1), Math.max(bounds.outHeight, 1));
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        PictureResult result = new PictureResult(stub);
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) l.onPictureTaken(result);
        });
    }

    /** Starts a video into the file when the camera is open; stopVideo() ends it. */
    public void takeVideo(@NonNull File file) {
        if (!opened || video != null) return;
        video = file;
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) l.onVideoRecordingStart();
        });
    }

    /** Ends the video: the file holds this machine's clip. */
    public void stopVideo() {
        File file = video;
        if (file == null) return;
        video = null;
        VideoResult.Stub stub = new VideoResult.Stub();
        try {
            String given = System.getProperty(VIDEO_PROPERTY, "");
            Files.write(file.toPath(), given.isEmpty() ? new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'} : Files.readAllBytes(new File(given).toPath()));
        } catch (IOException e) {
            main.post(() -> {
                for (CameraListener l : new ArrayList<>(listeners)) l.onCameraError(new CameraException(e));
            });
            return;
        }
        stub.file = file;
        stub.size = new Size(640, 480);
        stub.facing = Facing.BACK;
        VideoResult result = new VideoResult(stub);
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onVideoRecordingEnd();
                l.onVideoTaken(result);
            }
        });
    }

    /** This machine's picture: the file app.camera.picture names, else a plain picture drawn on the fly (JPEG). */
    public static byte[] picture() {
        String given = System.getProperty(PICTURE_PROPERTY, "");
        try {
            if (!given.isEmpty()) return Files.readAllBytes(new File(given).toPath());
        } catch (IOException e) {
            throw new IllegalStateException("app.camera.picture: " + e.getMessage(), e);
        }
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xB0, 0xC4, 0xDE));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(0x2E, 0x5C, 0x8A));
        canvas.drawRect(160, 120, 480, 360, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
