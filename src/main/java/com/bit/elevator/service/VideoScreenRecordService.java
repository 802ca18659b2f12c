/*
 * Turns a screen-capture grant into an MP4 file. onStartCommand goes to the foreground and calls
 * startRecording, which connects a MediaProjection through a VirtualDisplay to the recorder's
 * input surface. The fields keep each resource, so onDestroy can close whichever ones exist after
 * a finished, failed or system-stopped recording.
 */
package com.bit.elevator.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.util.DisplayMetrics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;

/**
 * Records the screen while a live elevator video is shown. Started in the foreground by
 * QNVideoChatActivity with the screen-capture grant ("result_code", "result_data"); stopping the
 * service ends the file (app's Movies folder). When recording ends, "com.screenrecord.ACTION_RECORD_STOP"
 * is sent locally so the screen resets its record button.
 */
public class VideoScreenRecordService extends ForegroundService {

    public static final String ACTION_RECORD_STOP = "com.screenrecord.ACTION_RECORD_STOP";
    private static final int NOTIFICATION_ID = 122930;

    private MediaProjection projection;
    private MediaRecorder recorder;
    private VirtualDisplay virtualDisplay;
    private File outputFile;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The foreground start comes first, because recent Android versions hand out a media
        // projection only to a service already in the foreground with this type.
        startInForeground(NOTIFICATION_ID, "录屏中", ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        // A second start command during a recording is ignored, so the running file is kept.
        if (recorder == null && intent != null) {
            int resultCode = intent.getIntExtra("result_code", Activity.RESULT_CANCELED);
            Intent resultData = intent.getParcelableExtra("result_data");
            try {
                startRecording(resultCode, resultData);
            } catch (IOException | RuntimeException e) {
                // Stopping runs onDestroy, which releases whatever was set up so far and sends the
                // stop broadcast.
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    private void startRecording(int resultCode, Intent resultData) throws IOException {
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        projection = resultData == null ? null : manager.getMediaProjection(resultCode, resultData);
        if (projection == null) {
            throw new IOException("screen capture not granted");
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Encoders want even sizes.
        int width = metrics.widthPixels / 2 * 2;
        // For example, 1081 x 2341 pixels become 1080 x 2340.
        int height = metrics.heightPixels / 2 * 2;
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        outputFile = new File(dir == null ? getFilesDir() : dir, "screen_record_" + System.currentTimeMillis() + ".mp4");

        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then output format, then file, encoder and size,
        // and prepare last.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(outputFile.getAbsolutePath());
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(width, height);
        recorder.setVideoFrameRate(30);
        // About 5 bits per pixel each second; 1080 x 2340 gives 12,636,000 bits/s.
        recorder.setVideoEncodingBitRate(5 * width * height);
        recorder.prepare();
        // Registered before createVirtualDisplay, which newer Android versions require. When the
        // user or the system ends the capture, the service stops itself and onDestroy closes the
        // file.
        projection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopSelf();
            }
        }, null);
        // Created after prepare, because the recorder's surface exists only then; recording starts
        // once the mirrored screen draws into it.
        virtualDisplay = projection.createVirtualDisplay("screen_record", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
        recorder.start();
    }

    @Override
    public void onDestroy() {
        // Also reached when startRecording failed after creating the recorder; stop then throws
        // and the file is deleted.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // nothing was recorded: the file is unusable
                if (outputFile != null) {
                    outputFile.delete();
                }
            }
            recorder.release();
            recorder = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (projection != null) {
            projection.stop();
            projection = null;
        }
        // Sent on every destroy, including after a failed start, so the screen does not stay in
        // its recording state.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_RECORD_STOP));
        super.onDestroy();
    }
}
