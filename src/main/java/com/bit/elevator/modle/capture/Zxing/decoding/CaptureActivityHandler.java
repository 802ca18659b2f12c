/*
 * Two threads share the work: this handler runs on the main looper and keeps the state, while
 * decodeHandler runs on its own HandlerThread and only decodes. Each frame goes from CameraManager
 * to decodeHandler as MSG_DECODE, then comes back here as MSG_DECODE_SUCCEEDED or
 * MSG_DECODE_FAILED. The state field decides whether a reply asks for another frame, is handed to
 * the activity, or is dropped.
 */
package com.bit.elevator.modle.capture.Zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bit.elevator.modle.capture.Zxing.CaptureActivity;
import com.bit.elevator.modle.capture.Zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan loop of {@link CaptureActivity} on the main thread: it starts the preview, sends
 * each preview frame to a decode thread and, when a code is read, hands the result and the scanned
 * picture to {@link CaptureActivity#handleDecode}. A frame with no code asks for the next one.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * MSG_DECODE is handled by decodeHandler, and the other two codes by this handler.
     */
    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_DECODE_FAILED = 3;

    /**
     * PREVIEW means frames are being requested; SUCCESS stops requests once a code is read (and is
     * also the start value); DONE marks a shut-down handler.
     */
    private enum State {PREVIEW, SUCCESS, DONE}

    private final CaptureActivity activity;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * Hints are set once in the constructor before the decode thread starts; after that the reader
     * is used only from decode on that thread.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // With null or empty formats, POSSIBLE_FORMATS is left out and the reader falls back to
        // its own set of formats.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == MSG_DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        // Starting at SUCCESS lets restartPreviewAndDecode pass its check and switch to PREVIEW.
        // The preview must start first, because requestPreviewFrame does nothing unless the camera
        // is previewing.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    /** On the decode thread: reads one frame and reports back to this handler. */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        // Only the part of the frame under the framing square is decoded.
        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // The reader is reset whether or not a code was found, so no state carries over to the
            // next frame.
            reader.reset();
        }
        if (result == null) {
            obtainMessage(MSG_DECODE_FAILED).sendToTarget();
        } else {
            int[] pixels = source.renderThumbnail();
            Bitmap bitmap = Bitmap.createBitmap(pixels, source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            // The result and thumbnail travel as one Object[]; handleMessage reads them back in
            // this order.
            obtainMessage(MSG_DECODE_SUCCEEDED, new Object[]{result, bitmap}).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case MSG_DECODE_SUCCEEDED:
                // Only the first success while in PREVIEW reaches the activity; switching to
                // SUCCESS means no further frame is requested.
                if (state == State.PREVIEW) {
                    state = State.SUCCESS;
                    Object[] decoded = (Object[]) message.obj;
                    activity.handleDecode((Result) decoded[0], (Bitmap) decoded[1]);
                }
                break;
            case MSG_DECODE_FAILED:
                // Each failed frame asks for one more, which keeps the loop running until the
                // state leaves PREVIEW.
                if (state == State.PREVIEW) {
                    CameraManager.get().requestPreviewFrame(decodeHandler, MSG_DECODE);
                }
                break;
            default:
                break;
        }
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeHandler, MSG_DECODE);
            activity.drawViewfinder();
        }
    }

    /** Stops the preview and the decode thread; waits at most half a second for the thread. */
    public void quitSynchronously() {
        // Setting DONE first makes handleMessage ignore any reply still in flight.
        state = State.DONE;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // A decode that finished during the join may already have posted a reply; removing the
        // queued replies keeps it from being handled.
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
    }
}
