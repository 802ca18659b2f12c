/*
 * Microphone recorder that sends captured audio to a MediaProcessor bound to a talk handle,
 * optionally computing audio levels. setHandler creates the processor only once, and start returns
 * -1 until that has happened. start and stop wrap the base recorder with processor callbacks in
 * the same order as the camera recorder. Two extra methods push audio from outside into the
 * underlying controller.
 */
package com.oblatix.videotalk;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.oblatix.mediarecoder.configuration.AudioConfiguration;
import com.oblatix.mediarecoder.controller.EZAudioRecorder;
import com.oblatix.mediarecoder.controller.audio.IAudioController;
import com.oblatix.videotalk.custom.SoftAudioController;

public class EZMicPhoneRecorder extends EZAudioRecorder {
    private MediaProcessor mediaProcessor;
    /**
     * Replaced whenever setAudioConfig is called, after the base recorder has taken the same
     * configuration.
     */
    private AudioConfiguration audioConfiguration = AudioConfiguration.createDefault();
    private final AudioManager audioManager;

    public EZMicPhoneRecorder(Context context, IAudioController controller) {
        super(controller);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void setAudioConfig(AudioConfiguration audioConfiguration){
        super.setAudioConfig(audioConfiguration);
        this.audioConfiguration = audioConfiguration;
    }

    public void setCanPushData(boolean canPushData) {
        if (mediaProcessor!=null){
            mediaProcessor.setCanPushData(canPushData);
        }
    }

    /**
     * The first call wins. Later calls return early, so a new talk handle, type or volume flag is
     * ignored until the object is replaced.
     */
    public void setHandler(long phTalk, Handler handler,int talkType,boolean calculateVolume) {
        if (mediaProcessor!=null){
            return;
        }
        mediaProcessor = new MediaProcessor(talkType,handler);
        mediaProcessor.setTalkHandle(phTalk);
        mediaProcessor.setCalcAudioLevel(calculateVolume);
    }

    @Override
    public synchronized int start() {
        // Runs before the null check, so start without a processor still clears any previous
        // listener before returning -1.
        setOnCodecListener(mediaProcessor);
        if (mediaProcessor!=null){
            mediaProcessor.onStartBefore();
            chooseVoiceMode();
            int state = super.start();
            mediaProcessor.onStartOver();
            return state;
        }
        return -1;
    }

    @Override
    public synchronized void stop() {
        // The listener is detached before the base recorder stops, so no encoded frames reach the
        // processor during shutdown.
        setOnCodecListener(null);
        super.stop();
        if (mediaProcessor!=null){
            mediaProcessor.onStop();
        }
    }

    private void chooseVoiceMode() {
    }


    /**
     * 输入数据，带修饰数据
     *
     * @param inputData  进入的库音频数据
     * @param inputSize  数据大小
     */
    public void inputAudioData(final byte[] inputData,int inputSize) {
        // The controller is read once into a local. Only a SoftAudioController accepts this data;
        // any other controller ignores it without an error.
        IAudioController controller = mAudioController;
        if (controller instanceof SoftAudioController){
            ((SoftAudioController) controller).inputAudioData(inputData,inputSize);
        }
    }

    public void inputCaptureData(byte[] data,int len){
        // Forwarded to any controller type, unlike inputAudioData.
        mAudioController.inputCaptureData(data,len);
    }
}
