/*
 * Screen video encoder that runs on its own thread. start() prepares a MediaCodec with surface
 * input, falling back to getVideoMediaCodecByGoogle when building or starting the first codec
 * throws. It wraps that surface in an EGLRender whose per-frame callback drains encoded output to
 * the listener. run() starts the renderer, then drops it and releases the codec once the
 * renderer's start() returns; stopEncode() asks the renderer to stop. Bitrate and sync-frame
 * requests act on the live codec and return false while there is none.
 */
package com.oblatix.mediarecoder.screenrecoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.mediacodec.VideoMediaCodec;
import com.oblatix.mediarecoder.screenrecoder.glec.EGLRender;
import com.oblatix.mediarecoder.utils.LogUtil;
import com.oblatix.mediarecoder.video.OnVideoEncodeListener;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public class ScreenVideoEncoder extends Thread {
    private static final String TAG = "ScreenVideoEncoder";
    private MediaCodec.BufferInfo mBufferInfo;
    private EGLRender mEGLRender;
    private Surface mInputSurface;
    private OnVideoEncodeListener mListener;
    private VideoConfiguration mVideoConfiguration;
    private MediaCodec mMediaCodec;
    /**
     * Set true when run() begins; tryEncodeVideo drains output only while it is true. Volatile so
     * that other threads see the change.
     */
    private volatile boolean isStarted;

    public ScreenVideoEncoder(VideoConfiguration mVideoConfiguration) {
        this.mVideoConfiguration = mVideoConfiguration;
    }

    private ReentrantLock encodeLock = new ReentrantLock();

    /**
     * Called once, from start(), before the thread runs; it throws if a codec or surface already
     * exists. The input surface is created after the codec is configured and before it is started,
     * as MediaCodec requires for surface input.
     */
    private void prepare() {
        if (this.mMediaCodec != null || this.mInputSurface != null) {
            throw new RuntimeException("prepareEncoder called twice?");
        }
        try {
            this.mMediaCodec = VideoMediaCodec.getVideoMediaCodec(this.mVideoConfiguration, false);
        } catch (Exception e) {
            e.printStackTrace();
            this.mMediaCodec = VideoMediaCodec.getVideoMediaCodecByGoogle(this.mVideoConfiguration);
        }

        this.mInputSurface = this.mMediaCodec.createInputSurface();
        try {
            this.mMediaCodec.start();
        } catch (Exception e) {
            // The failed codec is released: its end-of-input signal throws on a codec that never
            // started, but releaseEncoder catches that. The old surface is released and the
            // fallback codec gets a new one. If this second start throws, the exception propagates
            // out of prepare() and start().
            releaseEncoder();
            this.mInputSurface.release();
            this.mMediaCodec = VideoMediaCodec.getVideoMediaCodecByGoogle(this.mVideoConfiguration);
            this.mInputSurface = this.mMediaCodec.createInputSurface();
            this.mMediaCodec.start();
        }

        // The renderer draws into the codec's input surface at the configured size and frame rate,
        // and each onUpdate drains whatever output the codec has ready.
        this.mEGLRender = new EGLRender(this.mInputSurface, this.mVideoConfiguration.width, this.mVideoConfiguration.height, this.mVideoConfiguration.fps);
        this.mEGLRender.setCallBack(new EGLRender.onFrameCallBack() {
            public void onUpdate() {
                tryEncodeVideo();
            }
        });
        this.mBufferInfo = new MediaCodec.BufferInfo();
    }

    /**
     * Signals end of input, then stops and releases the codec. If signalling or stopping throws,
     * the error is printed and the codec is still released.
     */
    private void releaseEncoder() {
        if (mMediaCodec != null) {
            try {
                mMediaCodec.signalEndOfInputStream();
                mMediaCodec.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mMediaCodec.release();
            // Nulling the field lets tryEncodeVideo and the parameter setters see that no codec
            // exists.
            mMediaCodec = null;
        }
    }

    /**
     * Pulls encoded buffers until none is ready within 12 ms (the timeout is in microseconds),
     * isStarted becomes false, or the codec is gone. Any result other than an index, -2 or -1
     * makes the loop try again.
     */
    private void tryEncodeVideo() {
        while (this.isStarted) {
            if (this.mMediaCodec != null) {
                int dequeueOutputBuffer = this.mMediaCodec.dequeueOutputBuffer(this.mBufferInfo, 12000L);
                if (dequeueOutputBuffer >= 0) {
                    ByteBuffer outputBuffer = this.mMediaCodec.getOutputBuffer(dequeueOutputBuffer);
                    if (this.mListener != null) {
                        // The buffer is handed over before releaseOutputBuffer returns it to the
                        // codec, so the listener must finish with its contents, or copy them,
                        // before returning.
                        this.mListener.onVideoEncode(outputBuffer, this.mBufferInfo, 0);
                    }
                    this.mMediaCodec.releaseOutputBuffer(dequeueOutputBuffer, false);
                } else if (dequeueOutputBuffer == -2) {
                    // output format changed
                    if (this.mListener != null) {
                        this.mListener.onVideoFormatChanged(this.mMediaCodec.getOutputFormat());
                    }
                } else if (dequeueOutputBuffer == -1) {
                    // no output available yet
                    return;
                }
            } else
                return;
        }

    }

    private MediaCodec.Callback mCodecCallback = new MediaCodec.Callback() {
        public void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
            LogUtil.e(TAG, "onError " + codecException.getMessage());
        }

        public void onInputBufferAvailable(MediaCodec codec, int index) {
        }

        public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            ByteBuffer buffer = codec.getOutputBuffer(index);
            if (mListener != null) {
                mListener.onVideoEncode(buffer, info, 0);
            }
            codec.releaseOutputBuffer(index, false);
        }

        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            LogUtil.i(TAG, "onOutputFormatChanged ");
            if (mListener != null) {
                mListener.onVideoFormatChanged(format);
            }
        }
    };

    public Surface getInputSurface(int width, int height) {
        return this.mEGLRender.getDecodeSurface(width, height);
    }

    /**
     * Asks the codec for a key frame through the request-sync parameter, then calls forceDraw on
     * the renderer. Returns false before prepare() or once the codec is released.
     */
    public boolean requestSyncFrame() {
        if (!(this.mMediaCodec == null || this.mInputSurface == null)) {
            LogUtil.i(TAG, "requestSyncFrame");
            Bundle bundle = new Bundle();
            bundle.putInt("request-sync", 0);
            this.mMediaCodec.setParameters(bundle);
            this.mEGLRender.forceDraw();
            return true;
        }
        return false;
    }

    public void run() {
        this.isStarted = true;
        this.mEGLRender.start();
        // Clearing the renderer makes stopEncode() do nothing once the renderer's start() has
        // returned.
        this.mEGLRender = null;
        releaseEncoder();
    }

    public void setListener(OnVideoEncodeListener onVideoEncodeListener) {
        this.mListener = onVideoEncodeListener;
    }

    public boolean setVideoBps(int videoBps) {
        if (!(this.mMediaCodec == null || this.mInputSurface == null)) {
            LogUtil.i(TAG, "bps :" + videoBps);
            Bundle bundle = new Bundle();
            // The video-bitrate parameter changes the target bitrate of the running codec without
            // restarting it; the value is in bits per second, so 2000000 requests about 2 Mbit/s.
            bundle.putInt("video-bitrate", videoBps);
            this.mMediaCodec.setParameters(bundle);
            return true;
        }
        return false;
    }

    /**
     * prepare() must finish before the thread starts, because run() uses mEGLRender at once. A
     * second call throws from prepare(), which finds the earlier codec or surface.
     */
    public synchronized void start() {
        prepare();
        super.start();
    }

    /**
     * Only signals the renderer. The codec is released later by run() on the encoder thread, so
     * this method returns before encoding has ended.
     */
    public synchronized void stopEncode() {
        if (this.mEGLRender != null) {
            this.mEGLRender.stop();
        }

    }
}
