/*
 * Captures the device screen through a MediaProjection into a VirtualDisplay and hands it to a
 * ScreenRecorder whose codec output goes to a MediaProcessor bound to the native handle. Callers
 * use requestPermission first, because it sets the projection manager, then createMediaProjection
 * with the granted Intent, then start. A configuration-change receiver tracks rotation. When
 * orientation flips it swaps the stored sizes and calls restart, which builds a new recorder on
 * the same virtual display. stop, or the projection's own stop callback, tears everything down.
 */
package com.oblatix.videotalk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.controller.EZMediaRecorder;
import com.oblatix.mediarecoder.controller.EZVideoRecorder;
import com.oblatix.mediarecoder.screenrecoder.ScreenRecorder;
import com.oblatix.mediarecoder.utils.LogUtil;

public class EZScreenRecorder {
    /**
     * Assigned only in requestPermission, and createMediaProjection dereferences it, so that call
     * order is required.
     */
    private MediaProjectionManager mMediaProjectionManager;
    private VirtualDisplay virtualDisplay;

    private ScreenRecorder mScreenRecorder;
    private Context mContext;
    private MediaProcessor mediaProcessor;
    private VideoConfiguration mVideoConfiguration;
    /**
     * Filled with the real full-screen metrics in initRotationListener, with width and height
     * swapped by setPortrait. It sizes both the virtual display and each ScreenRecorder.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private WindowManager windowManager;
    private boolean mPortrait;
    private BroadcastReceiver mOrientationReceiver;
    private MediaProjection mMediaProjection;
    private long nativeHandle;

    public void stop() {
        this.stop(true);
    }

    /**
     * With true, the receiver, virtual display and projection are also released. With false, as
     * restart uses it, only the recorder stops, so the display and projection survive.
     */
    private void stop(boolean onlyRecorder) {
        // The recorder is dropped only if it had started; one that was created but never started
        // stays set.
        if (this.mScreenRecorder != null && this.mScreenRecorder.isStarted()) {
            this.mScreenRecorder.stop();
            this.mediaProcessor.onStop();
            this.mScreenRecorder = null;
        }

        if (onlyRecorder) {
            if (this.mOrientationReceiver != null) {
                LogUtil.i("EZScreenRecorder", "unregisterReceiver 111");
                this.mContext.unregisterReceiver(this.mOrientationReceiver);
                this.mOrientationReceiver = null;
            }

            if (this.virtualDisplay != null) {
                this.virtualDisplay.setSurface((Surface) null);
                this.virtualDisplay.release();
                this.virtualDisplay = null;
            }

            if (this.mMediaProjection != null) {
                // The callback is unregistered before stop so that stopping the projection does
                // not re-enter mCallback, call stop again and report a capture error.
                this.mMediaProjection.unregisterCallback(this.mCallback);
                this.mMediaProjection.stop();
                this.mMediaProjection = null;
            }
        }

    }

    /**
     * Runs when the projection ends from outside this class: it fully stops capture and reports
     * error 20301.
     */
    private MediaProjection.Callback mCallback = new MediaProjection.Callback() {
        public void onStop() {
            super.onStop();
            LogUtil.i("EZScreenRecorder", "ScreenRecorder onStop");
            EZScreenRecorder.this.stop();
            EZMediaRecorder.collectCaptureAndEncodeError(20301);
        }
    };

    public EZScreenRecorder(long nativeHandle, Handler handler) {
        this.mediaProcessor = new MediaProcessor(7, handler);
        this.mediaProcessor.setTalkHandle(nativeHandle);
        this.nativeHandle = nativeHandle;
    }

    /**
     * Scales down only when both sides exceed the 1280x720 box for the current orientation. For a
     * 1080x2400 portrait screen, ratio = max(1080/720, 2400/1280) = max(1.5, 1.875) = 1.875,
     * giving 576x1280. A 1600x700 landscape screen keeps ratio 1 because its height is not above
     * 720.
     */
    private void createDefaultConfiguration(int width, int height) {
        float ratio = 1.0F;
        if (width > height) {
            if (width > 1280 && height > 720) {
                ratio = Math.max((float) width * 1.0F / 1280.0F, (float) height * 1.0F / 720.0F);
            }
        } else if (width > 720 && height > 1280) {
            ratio = Math.max((float) width * 1.0F / 720.0F, (float) height * 1.0F / 1280.0F);
        }

        // An existing configuration, including one from setVideoConfiguration, is kept; only its
        // size is overwritten.
        if (this.mVideoConfiguration == null) {
            this.mVideoConfiguration = (new VideoConfiguration.Builder()).setFps(10).setIfi(4).setBps(1048576, 2097152).build();
        }

        // Float division followed by an int cast truncates the result.
        this.mVideoConfiguration.width = (int) ((float) width / ratio);
        this.mVideoConfiguration.height = (int) ((float) height / ratio);
    }

    /**
     * Maps display rotation constants 0 to 3 to degrees; any other value yields 0.
     */
    private int getVideoRotation() {
        int rotation = this.windowManager.getDefaultDisplay().getRotation();
        LogUtil.i("EZScreenRecorder", "getVideoRotation = " + rotation);
        switch(rotation) {
            case 0:
            default:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
        }
    }

    /**
     * Registers on mContext, so createMediaProjection sets mContext before calling this. Rotation
     * 0 or 2 counts as portrait.
     */
    private void initRotationListener(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.windowManager.getDefaultDisplay().getRealMetrics(this.displayMetrics);
        int rotation = this.windowManager.getDefaultDisplay().getRotation();
        if (rotation != 0 && rotation != 2) {
            this.mPortrait = false;
        } else {
            this.mPortrait = true;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.CONFIGURATION_CHANGED");
        this.mOrientationReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Every configuration change lands here, not only rotations, and setPortrait
                // restarts capture even when orientation is unchanged.
                int rotation = EZScreenRecorder.this.getVideoRotation();
                EZScreenRecorder.this.setPortrait(rotation == 0 || rotation == 180);
            }
        };
        this.mContext.registerReceiver(this.mOrientationReceiver, filter);
    }

    /**
     * Does nothing until a configuration exists. When orientation flips, both the encoder size and
     * the display metrics are swapped, so 576x1280 becomes 1280x576.
     */
    private void setPortrait(boolean portrait) {
        if (this.mVideoConfiguration != null) {
            if (this.mPortrait != portrait) {
                int w = this.mVideoConfiguration.width;
                this.mVideoConfiguration.width = this.mVideoConfiguration.height;
                this.mVideoConfiguration.height = w;
                int sw = this.displayMetrics.widthPixels;
                this.displayMetrics.widthPixels = this.displayMetrics.heightPixels;
                this.displayMetrics.heightPixels = sw;
            }

            this.mPortrait = portrait;
            this.restart();
        }
    }

    public void createMediaProjection(Intent intent, Context context) {
        // -1 is Activity.RESULT_OK; the Intent is the result data from the screen-capture request.
        this.mMediaProjection = this.mMediaProjectionManager.getMediaProjection(-1, intent);
        this.mMediaProjection.registerCallback(this.mCallback, new Handler());
        this.mContext = context.getApplicationContext();
        // Must run before the virtual display is created, because it fills displayMetrics with the
        // sizes used below.
        this.initRotationListener(context);
        this.virtualDisplay = this.mMediaProjection.createVirtualDisplay("ScreenRecorder-display0", this.displayMetrics.widthPixels, this.displayMetrics.heightPixels, this.displayMetrics.densityDpi, 16, (Surface) null, (VirtualDisplay.Callback) null, (Handler) null);
        this.mScreenRecorder = new ScreenRecorder(this.displayMetrics, this.virtualDisplay);
        this.createDefaultConfiguration(this.displayMetrics.widthPixels, this.displayMetrics.heightPixels);
        this.mScreenRecorder.setVideoConfiguration(this.mVideoConfiguration);
    }

    /**
     * Releases only the projection and receiver. The virtual display and recorder are left for
     * stop to release.
     */
    public void destroyMediaProjection() {
        if (this.mMediaProjection != null) {
            LogUtil.i("EZScreenRecorder", "destroyMediaProjection");
            this.mMediaProjection.unregisterCallback(this.mCallback);
            this.mMediaProjection.stop();
            this.mMediaProjection = null;
        }

        if (this.mOrientationReceiver != null) {
            LogUtil.i("EZScreenRecorder", "unregisterReceiver");
            this.mContext.unregisterReceiver(this.mOrientationReceiver);
            this.mOrientationReceiver = null;
        }

    }

    /**
     * Always returns true. The granted Intent arrives in the activity's result callback and is
     * then passed to createMediaProjection.
     */
    public boolean requestPermission(Activity activity, int requestCode) {
        this.mMediaProjectionManager = (MediaProjectionManager) activity.getApplicationContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(this.mMediaProjectionManager.createScreenCaptureIntent(), requestCode);
        return true;
    }

    public void requestSyncFrame() {
        if (this.mScreenRecorder != null) {
            this.mScreenRecorder.requestSyncFrame();
        }

    }

    /**
     * Keeps the projection and virtual display, detaches the surface, and resizes the display to
     * the current metrics. It then starts a new recorder with the same configuration. After a full
     * stop the recorder is null, so this does nothing.
     */
    public void restart() {
        if (this.mScreenRecorder != null && this.mMediaProjection != null) {
            this.stop(false);
            this.virtualDisplay.setSurface((Surface) null);
            this.virtualDisplay.resize(this.displayMetrics.widthPixels, this.displayMetrics.heightPixels, this.displayMetrics.densityDpi);
            this.mScreenRecorder = new ScreenRecorder(this.displayMetrics, this.virtualDisplay);
            this.mScreenRecorder.setVideoConfiguration(this.mVideoConfiguration);
            this.start();
        }

    }

    public void setCanPushData(boolean canPushVideoData) {
        this.mediaProcessor.setCanPushData(canPushVideoData);
    }

    /**
     * Requires an existing recorder, that is, after createMediaProjection and before stop clears
     * it.
     */
    public boolean setScreenBps(int bps) {
        return this.mScreenRecorder.setVideoBps(bps);
    }

    /**
     * Takes the bitrates, ifi, mime and fps from the argument but keeps the current width and
     * height, forcing VBR on and codec-on-preview off. It reads the existing configuration, so it
     * needs createMediaProjection to have run.
     */
    public VideoConfiguration setVideoConfiguration(VideoConfiguration videoConfiguration) {
        VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
        this.mVideoConfiguration = builder.setBps(videoConfiguration.bps, videoConfiguration.maxBps).setIfi(videoConfiguration.ifi).setSize(this.mVideoConfiguration.width, this.mVideoConfiguration.height).setUseVBR(true).setMime(videoConfiguration.mime).setFps(videoConfiguration.fps).setCodecOnPreview(false).build();
        if (this.mScreenRecorder != null) {
            this.mScreenRecorder.setVideoConfiguration(this.mVideoConfiguration);
        }

        return this.mVideoConfiguration;
    }

    /**
     * Returns 0 when capture starts, or -1 when there is no recorder or it is already running.
     */
    public int start() {
        if (this.mScreenRecorder != null && !this.mScreenRecorder.isStarted()) {
            // The listener is attached before start so the first encoded output already reaches
            // mediaProcessor.
            this.mScreenRecorder.setOnCodecListener(this.mediaProcessor);
            this.mediaProcessor.onStartBefore();
            this.mScreenRecorder.start();
            this.mediaProcessor.onStartOver();
            return 0;
        } else {
            return -1;
        }
    }

    public boolean startLocalVideoRecord(String path) {
        // Passes the current recorder, which is null before createMediaProjection or after a
        // started recorder is stopped.
        return this.mediaProcessor.startLocalVideoRecord(this.mScreenRecorder, path);
    }

    public void stopLocalVideoRecord() {
        this.mediaProcessor.stopLocalVideoRecord();
    }

}
