/*
 * Camera recorder that sends encoded video to a MediaProcessor bound to a talk handle. setHandler
 * must be called before start; otherwise start does nothing. start registers the processor as the
 * codec listener and wraps super.start between onStartBefore and onStartOver. stop detaches the
 * listener before stopping.
 */
package com.oblatix.videotalk;

import android.os.Handler;

import com.oblatix.mediarecoder.controller.EZVideoRecorder;
import com.oblatix.mediarecoder.controller.video.CameraVideoController;
import com.oblatix.mediarecoder.video.MyRenderer;

public class EZCameraRecorder extends EZVideoRecorder {
    private MediaProcessor mediaProcessor = null;

    public EZCameraRecorder(MyRenderer renderer) {
        super(new CameraVideoController(renderer,false));
    }

    public EZCameraRecorder(MyRenderer renderer,boolean asyncVideoBuffer) {
        super(new CameraVideoController(renderer,asyncVideoBuffer));
    }

    public boolean isMediaProcessorInited(){
        return mediaProcessor!=null;
    }

    public void setCanPushData(boolean canPushData) {
        if (mediaProcessor!=null){
            mediaProcessor.setCanPushData(canPushData);
        }
    }

    /**
     * Each call replaces any existing processor with a new one for the given talk type and handle.
     */
    public void setHandler(long phTalk, Handler handler,int talkType) {
            mediaProcessor = new MediaProcessor(talkType,handler);
            mediaProcessor.setTalkHandle(phTalk);
    }
    @Override
    public synchronized void start() {
        if (mediaProcessor!=null){
            setOnCodecListener(mediaProcessor);
            mediaProcessor.onStartBefore();
            super.start();
            mediaProcessor.onStartOver();
        }
    }

    /**
     * Returns false when setHandler has not been called.
     */
    public boolean startLocalVideoRecord(String filePath){
        boolean ret =  false;
        if (mediaProcessor!=null){
            ret =  mediaProcessor.startLocalVideoRecord(this,filePath);
        }
        return ret;
    }

    @Override
    public synchronized void stop() {
        // The listener is cleared first, so codec output produced during shutdown does not reach
        // the processor.
        setOnCodecListener(null);
        super.stop();
        if (mediaProcessor!=null){
            mediaProcessor.onStop();
        }
    }

    public void stopLocalVideoRecord() {
        if (mediaProcessor!=null){
            mediaProcessor.stopLocalVideoRecord();
        }
    }
}
