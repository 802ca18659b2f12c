/*
 * Options passed to initialize are only kept in a static field, and the builder drops its decoder
 * factory, audio module and options when it makes a factory. The tracer calls and dispose do
 * nothing, whereas WebRTC loads its native library on initialize and frees native objects on
 * dispose.
 */
package org.qnwebrtc;

import android.content.Context;

import org.qnwebrtc.audio.AudioDeviceModule;

/**
 * Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory.
 * The factory keeps its options and makes connections that cannot negotiate (see PeerConnection).
 */
public class PeerConnectionFactory {
    public static class Options {
    }

    public static class InitializationOptions {
        final String fieldTrials;
        final boolean enableInternalTracer;

        InitializationOptions(String fieldTrials, boolean enableInternalTracer) {
            this.fieldTrials = fieldTrials;
            this.enableInternalTracer = enableInternalTracer;
        }

        public static Builder builder(Context context) {
            return new Builder();
        }

        public static class Builder {
            private String fieldTrials = "";
            private boolean enableInternalTracer;

            public Builder setEnableInternalTracer(boolean enable) {
                enableInternalTracer = enable;
                return this;
            }

            public Builder setFieldTrials(String fieldTrials) {
                this.fieldTrials = fieldTrials;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(fieldTrials, enableInternalTracer);
            }
        }
    }

    public static class Builder {
        private DefaultVideoDecoderFactory videoDecoderFactory;
        private AudioDeviceModule audioDeviceModule;
        private Options options;

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) {
            videoDecoderFactory = factory;
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule module) {
            audioDeviceModule = module;
            return this;
        }

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    static InitializationOptions initialized;

    public static void initialize(InitializationOptions options) {
        initialized = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static void stopInternalTracingCapture() {
    }

    public static void shutdownInternalTracer() {
    }

    public void dispose() {
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return new PeerConnection(configuration, observer);
    }
}
