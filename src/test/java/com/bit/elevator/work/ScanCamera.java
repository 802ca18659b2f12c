package com.bit.elevator.work;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;

/**
 * Stand-in for the device's camera (the host): the back camera looks at a QR code that holds the text of the system
 * property app.scan, which the start command passes (-Dapp.scan=...). Each preview frame the app asks for is that
 * code, drawn black on white in the middle of the frame (NV21), so the app's own decoder reads it. With no app.scan
 * the camera sees no code and delivers no frame. At most three frames a camera, as a person holds still a moment.
 */
@Implements(Camera.class)
public class ScanCamera extends ShadowCamera {
    private int frames;

    @Implementation
    @Override
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        String content = System.getProperty("app.scan", "");
        if (callback == null || content.isEmpty() || frames++ >= 3) return;
        Camera.Size size = getParameters().getPreviewSize();
        byte[] frame = frame(content, size.width, size.height);
        new Handler(Looper.getMainLooper()).post(() -> invokePreviewCallback(frame));
    }

    private static byte[] frame(String content, int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        Arrays.fill(nv21, 0, width * height, (byte) 255);
        int side = Math.min(width, height) * 2 / 3;
        try {
            BitMatrix code = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, side, side);
            int left = (width - code.getWidth()) / 2, top = (height - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) nv21[(top + y) * width + left + x] = 0;
                }
            }
        } catch (WriterException e) {
            throw new IllegalArgumentException("app.scan does not fit a QR code", e);
        }
        return nv21;
    }
}
