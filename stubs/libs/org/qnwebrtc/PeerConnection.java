/*
 * No event ever reaches the stored observer, and dispose only sets a flag, while WebRTC frees the
 * native connection. The failure callbacks run at once on the calling thread, unlike WebRTC, which
 * reports them later on its own signaling thread.
 */
package org.qnwebrtc;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory.
 * With no engine, no offer can be made and no description applied: those calls end in the
 * observer's failure callbacks; the connection has no receivers and its stats are empty.
 */
public class PeerConnection {
    static final String NO_ENGINE = "no WebRTC engine available";

    public enum BundlePolicy { MAXBUNDLE }

    public enum KeyType { ECDSA }

    public enum IceTransportsType { ALL }

    public enum IceConnectionState { FAILED }

    public enum IceGatheringState { }

    public enum SignalingState { }

    public static class IceServer {
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public BundlePolicy bundlePolicy;
        public KeyType keyType;
        public IceTransportsType iceTransportsType;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState signalingState);

        void onIceConnectionChange(IceConnectionState iceConnectionState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState iceGatheringState);

        void onIceCandidate(IceCandidate iceCandidate);

        void onIceCandidatesRemoved(IceCandidate[] iceCandidates);

        void onAddStream(MediaStream mediaStream);

        void onRemoveStream(MediaStream mediaStream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams);
    }

    private final Observer observer;
    private boolean disposed;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateFailure(NO_ENGINE);
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        sdpObserver.onSetFailure(NO_ENGINE);
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        sdpObserver.onSetFailure(NO_ENGINE);
    }

    public RtpReceiver[] getReceivers() {
        return new RtpReceiver[0];
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport(Collections.emptyMap()));
    }

    public void dispose() {
        disposed = true;
    }
}
