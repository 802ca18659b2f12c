/*
 * Runs a camera QR scanner screen and routes each decoded text to a destination. onResume asks for
 * camera permission; a grant sets hasSurface, and once the window has focus setupSurface opens the
 * camera driver on the preview surface, creates the CaptureActivityHandler and prepares the beep.
 * handleDecode sends two fixed URL prefixes to a form POST lookup, opens other plain links in a
 * viewer, and turns query-string codes (plain or AES-decrypted) into an elevator id for
 * ElevatorInfoActivity. onPause stops the handler and closes the driver, and both are rebuilt
 * through the focus path; failures appear in one on-screen text view.
 */
package com.bit.elevator.modle.capture.Zxing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.scan.ScanElevatorInfo;
import com.bit.elevator.databinding.ActivityQrBinding;
import com.bit.elevator.modle.capture.Zxing.camera.CameraManager;
import com.bit.elevator.modle.capture.Zxing.decoding.CaptureActivityHandler;
import com.bit.elevator.modle.capture.Zxing.decoding.InactivityTimer;
import com.bit.elevator.modle.capture.Zxing.view.ViewfinderView;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorInfoActivity;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.EncryptUtils;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import okhttp3.FormBody;

import org.jetbrains.annotations.NotNull;

/**
 * 二维码界面
 */


public class CaptureActivity extends BaseBindingActivity<ActivityQrBinding> implements
        SurfaceHolder.Callback {
    public static final String TAG = "CaptureActivity";

    /**
     * Null until initCamera succeeds and again after onPause; getHandler exposes it as is, so
     * callers must cope with null.
     */
    public CaptureActivityHandler handler;
    public ViewfinderView viewfinderView;

    public Context context;

    /**
     * Gate for camera start: set by a permission grant or surfaceCreated, cleared by
     * surfaceDestroyed; onWindowFocusChanged only calls setupSurface while it is true.
     */
    public boolean hasSurface;
    /**
     * Only ever assigned null, and passed to CaptureActivityHandler in initCamera with
     * characterSet.
     */
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;
    public InactivityTimer inactivityTimer;
    public MediaPlayer mediaPlayer;
    /**
     * True only when the ringer is in normal mode, as checked in setupSurface; mediaPlayer stays
     * null when muted or when loading the beep failed.
     */
    public boolean playBeep;
    /**
     * Left and right channel volume on the 0.0 to 1.0 scale that MediaPlayer.setVolume uses.
     */
    public static final float BEEP_VOLUME = 0.10f;
    public boolean vibrate;
    /**
     * Vibration length in milliseconds for each decode.
     */
    public static final long VIBRATE_DURATION = 200L;

    public SharedPreferences preferences;

    @NotNull
    @Override
    public ActivityQrBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityQrBinding.inflate(inflater);
    }

    /**
     * Static accessor the anonymous HTTP callback uses to get this activity as the Context for its
     * Intents.
     */
    public static Context getActivityContext(CaptureActivity form) {
        return form.context;
    }

    /**
     * 手机照相是否可用
     */
    public static boolean isCameraAvailable() {
        // Probes by opening the default camera and writing back its own parameters; any exception,
        // including one from a null camera, reports false, and a camera that did open is released
        // either way.
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            mCamera.setParameters(mCamera.getParameters());
        } catch (Exception e) {
            isCanUse = false;
        }
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCanUse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before queryElevatorInfo or getActivityContext read it.
        context = this;
        // Runs before any CameraManager.get() call in this class, in initCamera and onPause.
        CameraManager.init(getApplication());
        preferences = context.getSharedPreferences(
                "remeber", Context.MODE_PRIVATE);
        viewfinderView = findViewById(R.id.viewfinder_view);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        binding.titleBarView.setTvTitleText("扫一扫");
        binding.titleBarView.setLayoutTitleBg(R.color.transparent);
        binding.titleBarView.setLeftOnClickListener(v -> onLeftClick(v));
    }

    @Override
    public void initView() {
    }

    private void onLeftClick(View v) {
        finish();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void qrFinish(View view) {
        finish();
    }


    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission is re-requested on every resume; the granted callback only marks hasSurface,
        // and the camera actually starts later from onWindowFocusChanged.
        PermissionsUtils.getInstance().requestCameraPermission(this, () -> onPermissionGranted());
    }

    @Override
    public void onDestroy() {
        // The timer and beep player are released only here, not in onPause, so they survive pause
        // and resume.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // The handler is stopped before the driver closes and set to null so initCamera builds
            // a fresh one next time.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    /**
     * Handler scan result
     */
    public void handleDecode(Result result, Bitmap barcode) {
        // Trimming makes a whitespace-only decode count as empty.
        String resultString = result.toString().trim();

        // Each decode reports activity to the timer, draws the captured frame and beeps or
        // vibrates before the text is routed.
        inactivityTimer.onActivity();
        viewfinderView.drawResultBitmap(barcode);
        playBeepAndVibrate();
        if (TextUtils.isEmpty(resultString)) {
            showMessage("二维码无法识别");
        } else {
            // The two prefixes differ only in which lookup endpoint queryElevatorInfo picks, by
            // passing 1 or 2.
            if (resultString.startsWith("http://www.ts365.org/JnPublic/")) {
                //燃气设备二维码
                queryElevatorInfo(resultString, 1);
            } else if (resultString.startsWith("http://www.ts365.org/jn/")) {
                queryElevatorInfo(resultString, 2);
            } else {
                // The map is empty only when the text is not a valid java.net.URI; a string such
                // as "a b" fails and is handed to ACTION_VIEW instead.
                Map<String, String> queryParame = parseQueryParams(resultString);
                if (queryParame.isEmpty()) {
                    Uri uri = Uri.parse(resultString);
                    try {
                        // With no app able to view the URI, ActivityNotFoundException shows an
                        // error and the scanner stays open.
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        finish();
                    } catch (ActivityNotFoundException e) {
                        showMessage("二维码信息有误");
                    }
                } else if ("/qrcode/index.html".equals(queryParame.get("PATH"))) {
                    final String DATA = queryParame.get("DATA");
                    final String elevatorId = queryParame.get("elevatorId");
                    if (TextUtils.isEmpty(DATA)) {
                        if (TextUtils.isEmpty(elevatorId)) {
                            showMessage("二维码信息有误");
                        } else {
                            Intent intent = new Intent(this, ElevatorInfoActivity.class);
                            intent.putExtra(
                                    "com.bit.elevator.work_elevator_id",
                                    elevatorId);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        try {
                            String pw = "YOUR_AES_KEY";
                            // The para text is decrypted as AES in CTR mode with the fixed key and
                            // IV bytes; any failure there falls into the catch below.
                            byte[] data = DATA.getBytes();
                            data = EncryptUtils.decrypt(data, pw.getBytes(),
                                    "AES/CTR/PKCS7Padding",
                                    "YOUR_AES_IV".getBytes());

                            String elevatorIdQrcode = new String(data);
                            // The decrypted text must be a query string; length above 11 means
                            // more than the bare "elevatorId=" (11 characters), so "elevatorId=42"
                            // passes and "elevatorId=" does not.
                            if (elevatorIdQrcode.contains("elevatorId=")
                                    && elevatorIdQrcode.length() > 11) {
                                // The decrypted query is appended to the scanned host and path so
                                // Uri.getQueryParameter can extract the id, e.g.
                                // ".../qrcode/index.html?elevatorId=42" yields 42.
                                Uri uri = Uri.parse("http://"
                                        + queryParame.get("HOST")
                                        + queryParame.get("PATH") + "?"
                                        + elevatorIdQrcode);
                                String qrElevatorId = uri.getQueryParameter("elevatorId");
                                if (TextUtils.isEmpty(qrElevatorId)) {
                                    showMessage("二维码信息有误");
                                } else {
                                    Intent intent = new Intent(this, ElevatorInfoActivity.class);
                                    intent.putExtra(
                                            "com.bit.elevator.work_elevator_id",
                                            qrElevatorId);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                showMessage("二维码信息有误");
                            }
                        } catch (Exception e) {
                            showMessage("二维码信息有误");
                        }
                    }
                } else {
                    showMessage("二维码信息有误");
                }

            }
        }
    }

    public final void initCamera(SurfaceHolder holder) {
        try {
            // An IOException or RuntimeException shows the camera permission prompt and returns
            // with handler still null, so decoding does not start.
            CameraManager.get().openDriver(holder);
        } catch (IOException ioe) {
            DialogUtil.Companion.getInstance().showAlertDialog(this, R.string.dialog_permission_camera_prompt, false);
            return;
        } catch (RuntimeException e) {
            DialogUtil.Companion.getInstance().showAlertDialog(this, R.string.dialog_permission_camera_prompt, false);
            return;
        }
        // An existing handler is reused, so a repeated initCamera call does not start a second
        // one.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Prevents opening the camera twice when the surface callback fires after setupSurface
            // already did.
            if (!hasSurface) {
                hasSurface = true;
                initCamera(holder);
            }
        } catch (Exception e) {
            // ignore failures while opening the camera
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next surfaceCreated opens the camera again.
        hasSurface = false;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public final void queryElevatorInfo(String resultString, int from) {
        // The tag is everything after the first "r=", e.g. "...?r=ABC123" gives "ABC123"; a
        // missing "r=" or nothing after it opens ScanFailedActivity.
        int startIndex = resultString.indexOf("r=");
        String tag = "";
        if (startIndex >= 0) {
            startIndex += 2;
            tag = resultString.substring(startIndex);
        }
        if (TextUtils.isEmpty(tag)) {
            Intent intent = new Intent(context,
                    ScanFailedActivity.class);
            intent.putExtra("message", "未能获取到二维码信息！");
            startActivity(intent);
            finish();
            return;
        }

        String api_url = "";
        if (from == 1) {
            api_url = "http://www.ts365.org/JnPublic/VGasQuery.ashx";
        } else {
            api_url = "http://www.ts365.org/jn/TagQuery.ashx";
        }

        if (TextUtils.isEmpty(api_url)) {
            Intent intent = new Intent(context,
                    ScanFailedActivity.class);
            intent.putExtra("message", "未能获取到二维码信息！");
            startActivity(intent);
            finish();
            return;
        }
        // The tag is posted as form field Data with Action GetRegInfo.
        FormBody body = new FormBody.Builder()
                .add("Data", tag)
                .add("Action", "GetRegInfo")
                .build();

        HttpRequest.getInstance().postForm(this, api_url, body, new HttpResponse<ScanElevatorInfo>() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onError(String msg) {
                // Errors only show a toast and leave this screen open.
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onSuccess(ScanElevatorInfo res) {
                // Only the first table row is used; a null or empty response, or a blank regId,
                // goes to the failure screen.
                if (res == null || res.getTable() == null || res.getTable().isEmpty()) {
                    Intent intent = new Intent(getActivityContext(CaptureActivity.this),
                            ScanFailedActivity.class);
                    intent.putExtra("message", "未能获取到二维码信息！");
                    startActivity(intent);
                    finish();
                } else {
                    String regId = res.getTable().get(0).getRegId();
                    if (TextUtils.isEmpty(regId)) {
                        Intent intent = new Intent(getActivityContext(CaptureActivity.this),
                                ScanFailedActivity.class);
                        intent.putExtra("message", "未能获取到二维码信息！");
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(getActivityContext(CaptureActivity.this),
                                ElevatorInfoActivity.class);
                        // This branch sends from=1 with a regId, whereas the query-string branches
                        // send only the elevator id extra.
                        intent.putExtra("from", 1);
                        intent.putExtra("regId", regId);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Returns all eight keys once the string parses as a java.net.URI, with null values where a
     * part is absent; on URISyntaxException it returns an empty map, which handleDecode treats as
     * a plain link.
     */
    public final Map<String, String> parseQueryParams(String urlstr) {
        Map<String, String> queryParamsMap = new HashMap<String, String>();
        try {
            URI uri = new URI(urlstr);
            // Query values are read through android.net.Uri, while host, path and query come from
            // java.net.URI.
            queryParamsMap.put("VERSION",
                    Uri.parse(urlstr).getQueryParameter("v"));
            queryParamsMap.put("CLIENT_TYPE",
                    Uri.parse(urlstr).getQueryParameter("client"));
            queryParamsMap.put("TYPE",
                    Uri.parse(urlstr).getQueryParameter("biz"));
            queryParamsMap.put("DATA",
                    Uri.parse(urlstr).getQueryParameter("para"));
            queryParamsMap.put("HOST", uri.getHost());
            queryParamsMap.put("PATH", uri.getPath());
            queryParamsMap.put("QUERY", uri.getQuery());
            queryParamsMap.put("elevatorId",
                    Uri.parse(urlstr).getQueryParameter("elevatorId"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return queryParamsMap;
    }

    public final void onPermissionGranted() {
        // Marks the surface as usable so the next focus gain runs setupSurface.
        hasSurface = true;
    }

    public final void onDialogClosed() {
        finish();
    }

    public final void initBeepSound() {
        // Built once and only when beeping is allowed; an IOException leaves mediaPlayer null so
        // playBeepAndVibrate skips the sound.
        if (playBeep && mediaPlayer == null) {
            // play the beep on the music stream
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer.release();
                mediaPlayer = null;
            } finally {
                try {
                    // The raw resource descriptor is closed whether or not prepare succeeded.
                    file.close();
                } catch (IOException ignored) {
                    // ignored
                }
            }
        }
    }

    public final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so the next start() plays from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    public final void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            // Vibrates for VIBRATE_DURATION milliseconds whenever vibrate is set, which
            // setupSurface always does.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    public final void showErrorDialog(String msg) {
        DialogUtil.Companion.getInstance().showMessageDialog(this, "", msg, () -> onDialogClosed());
    }

    /**
     * Runs on every focus gain while hasSurface is true and resets the audio flags each time; any
     * exception is swallowed, leaving the preview without decoding.
     */
    private void setupSurface() {
        try {
            SurfaceView surfaceView = findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            if (hasSurface) {
                initCamera(surfaceHolder);
            } else {
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
            decodeFormats = null;
            characterSet = null;
            playBeep = true;
            AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioService != null
                    && audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            initBeepSound();
            vibrate = true;
        } catch (Exception ignored) {
            // ignored
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Window focus, not onResume, triggers camera setup, so it also reruns when focus returns
        // after a dialog.
        if (hasFocus && hasSurface) {
            setupSurface();
        }
    }


    public final void showMessage(String msg) {
        setTextView(msg);
    }

    public final void showQrError() {
        setTextView(getApplication().getString(R.string.qrcode_qr_msg_error));
    }

    public final void showMessageRes(int resId) {
        setTextView(getApplication().getString(resId));
    }

    /**
     * Every message lands in this one text view, made visible on first use; a later message
     * replaces an earlier one.
     */
    private void setTextView(String content) {
        binding.textView2.setText(content);
        binding.textView2.setVisibility(View.VISIBLE);

    }

    /**
     * Removes all space characters from the given text.
     */
    public final String stripSpaces(String name) {

        StringBuilder stringBuilder = new StringBuilder();
        // Null or empty input yields an empty string; Character.isSpaceChar also drops
        // non-breaking and other Unicode separators but keeps tabs and newlines.
        if (!TextUtils.isEmpty(name)) {
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                if (!Character.isSpaceChar(c)) {
                    stringBuilder.append(c);
                }
            }
        }

        return stringBuilder.toString();
    }

}
