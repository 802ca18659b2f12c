package org.qnwebrtc.audio;

import android.content.Context;

/** Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory. No audio device is opened. */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    private final boolean communicationMode;

    JavaAudioDeviceModule(boolean communicationMode) {
        this.communicationMode = communicationMode;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private boolean useCommunicationMode;

        public Builder setUseCommunicationMode(boolean use) {
            useCommunicationMode = use;
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(useCommunicationMode);
        }
    }

    @Override
    public void release() {
    }
}
