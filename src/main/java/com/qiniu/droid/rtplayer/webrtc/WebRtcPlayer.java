/*
 * Plays a remote WebRTC stream as a receive-only peer. Every public call posts work onto one
 * private handler thread, where a PeerSession builds the connection factory, creates an offer,
 * exchanges it over HTTP for an answer and applies it. All peer work runs in posting order on that
 * thread, and negotiate blocks it while waiting for SDP callbacks and the HTTP reply. So queued
 * stops, stats polls and jitter changes wait until negotiation ends. Results reach the caller only
 * through the PlayerCallback, as numbered PlayerEvents or QNErrors; stop keeps the factory for a
 * later play, while release tears everything down and quits the thread's looper.
 */
package com.qiniu.droid.rtplayer.webrtc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.qiniu.droid.rtplayer.QNDecodeMode;
import com.qiniu.droid.rtplayer.QNError;
import com.qiniu.droid.rtplayer.QNRTPlayerSetting;
import com.qiniu.droid.rtplayer.QNRTPlayerStats;
import com.qiniu.droid.rtplayer.QNRTPlayerUrl;
import com.qiniu.droid.rtplayer.log.AsyncResult;
import com.qiniu.droid.rtplayer.log.HttpSender;
import com.qiniu.droid.rtplayer.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;
import org.qnwebrtc.DataChannel;
import org.qnwebrtc.DefaultVideoDecoderFactory;
import org.qnwebrtc.EglBase;
import org.qnwebrtc.IceCandidate;
import org.qnwebrtc.Logging;
import org.qnwebrtc.MediaConstraints;
import org.qnwebrtc.MediaStream;
import org.qnwebrtc.MediaStreamTrack;
import org.qnwebrtc.PeerConnection;
import org.qnwebrtc.PeerConnectionFactory;
import org.qnwebrtc.RTCStats;
import org.qnwebrtc.RTCStatsReport;
import org.qnwebrtc.RtpReceiver;
import org.qnwebrtc.SessionDescription;
import org.qnwebrtc.audio.JavaAudioDeviceModule;

public class WebRtcPlayer {
    /**
     * Bound to a dedicated HandlerThread's looper; all PeerSession work in this class is posted
     * here and runs one task at a time.
     */
    private Handler handler;

    private Context context;
    private QNRTPlayerSetting setting;
    private PlayerCallback callback;
    private PeerSession peerSession;
    /**
     * Minimum milliseconds between stats events; zero or less keeps StatsPoller from requesting
     * stats at all.
     */
    private long statsInterval;
    /**
     * Written by play and release on the caller's thread and read by StatsPoller, which stops
     * rescheduling itself once it sees true.
     */
    private boolean stopped;

    public void setStatsInterval(long interval) {
        statsInterval = interval;
    }

    /**
     * Posted rather than applied directly, so it runs after any queued connect. With no session
     * yet the value is dropped, and tracks added later still take the minimum from the setting.
     */
    public void setJitterBufferDelay(double delay) {
        handler.post(() -> applyJitterBufferDelay(delay));
    }

    private void applyJitterBufferDelay(double delay) {
        if (null != peerSession) {
            peerSession.setReceiverJitterDelay(delay);
        }
    }

    /**
     * Clears the stop flag before queuing so the poller keeps rescheduling; the connection itself
     * is built later on the handler thread.
     */
    public void play(QNRTPlayerUrl url) {
        stopped = false;

        handler.post(() -> connect(url));
    }

    /**
     * Only closes the current connection; the session, factory and audio module stay for a later
     * play.
     */
    public void stop() {
        handler.post(() -> stopPeer());
    }

    /**
     * Order matters: the flag halts polling, releasePeer is queued, and runAndWait queues a waiter
     * behind it so the caller blocks for at most 5 s. Quitting the looper first would drop the
     * still-pending release, because Looper.quit discards queued messages.
     */
    public void release() {
        stopped = true;

        handler.post(() -> releasePeer());

        runAndWait(5000L);

        handler.getLooper().quit();
    }

    /**
     * Holds o's monitor across the post, so any locking on o by the waiter can only happen once
     * wait releases it. Returns true after a notify or after timeoutMs, removing the waiter if it
     * is still queued; it returns false only on interrupt.
     */
    private boolean runAndWait(long timeoutMs) {
        Object o = new Object();
        WaitRunnable waiter = new WaitRunnable(this, o);
        synchronized (o) {
            handler.post(waiter);
            try {
                o.wait(timeoutMs);
                handler.removeCallbacks(waiter);
            } catch (InterruptedException e) {
                LogWriter.info("waitDone interrupted");
                return false;
            }
        }
        return true;
    }

    /**
     * Creates the session lazily on the first play and reuses it afterwards, so event 1 and the
     * audio module are produced once per player.
     */
    private void connect(QNRTPlayerUrl url) {
        if (null == peerSession) {
            peerSession = new PeerSession();
        }
        peerSession.negotiate(url.getURL(), url.isHttpPost());
    }

    private void releasePeer() {
        if (peerSession != null) {
            peerSession.releaseAll();
        }
    }

    private void stopPeer() {
        if (peerSession != null) {
            peerSession.stopPlayback();
        }
    }

    /**
     * Starts the handler thread and the first StatsPoller tick at once; the poller runs even
     * before play but does nothing until a session exists and statsInterval is positive.
     */
    public WebRtcPlayer(Context context, QNRTPlayerSetting setting, PlayerCallback callback) {
        this.context = context;
        this.setting = setting;
        this.callback = callback;

        HandlerThread handlerThread = new HandlerThread(WebRtcPlayer.class.getSimpleName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        handler.post(new StatsPoller());
    }


    /**
     * Self-rescheduling tick on the handler thread every pollIntervalMs; collectStats further
     * throttles the actual events by statsInterval.
     */
    public class StatsPoller implements Runnable {
        long pollIntervalMs = 1000L;

        private StatsPoller() {}

        @Override
        public void run() {
            if (stopped) {
                return;
            }
            if (statsInterval > 0 && null != peerSession) {
                peerSession.requestStats();
            }
            // Reschedules even when nothing was requested, so a statsInterval set later takes
            // effect within one tick.
            handler.postDelayed(this, pollIntervalMs);
        }
    }

    /**
     * Owns the EGL context, audio device module, factory and current PeerConnection, and observes
     * that connection's events; the player calls its methods only from the handler thread.
     */
    public class PeerSession implements PeerConnection.Observer {
        final EglBase eglBase = EglBase.create();
        StatsParser statsParser = new StatsParser();
        JavaAudioDeviceModule audioModule;
        PeerConnectionFactory factory;
        PeerConnection peerConnection;
        /**
         * True from dispose until the next connection is created; it suppresses ICE failure errors
         * caused by this class's own teardown.
         */
        boolean closing;
        /**
         * Wall-clock time of the last stats event; starting at 0 lets the first complete report
         * through.
         */
        long lastStatsTime;

        public PeerSession() {
            // Sends the EGL context as event 1 before anything else, so the callback holds the
            // same context that the hardware decoder factory later uses.
            callback.onEvent(new PlayerEvent(1, new PlayerEvent.EventPayload<>(getEglContext())));
            // Built here, before any factory exists, because initFactory passes this module to the
            // factory builder.
            audioModule = (JavaAudioDeviceModule) JavaAudioDeviceModule.builder(context).setUseCommunicationMode(false).createAudioDeviceModule();
        }

        public EglBase.Context getEglContext() {
            return eglBase.getEglBaseContext();
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            LogWriter.info("onSignalingChange: " + signalingState);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            LogWriter.info("onIceConnectionChange: " + iceConnectionState);
            // Only FAILED is reported, and only when the connection is not being torn down; every
            // other state is just logged.
            if (!closing) {
                if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                    callback.onError(new QNError(20006, "unexpected ice state " + iceConnectionState));
                }
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean b) {

        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {

        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {

        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            LogWriter.info("onAddStream");
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            LogWriter.info("onRemoveStream");
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {

        }

        @Override
        public void onRenegotiationNeeded() {

        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
            MediaStreamTrack track = rtpReceiver.track();
            // Receivers without a track are ignored. Each track gets the configured jitter minimum
            // before it is handed to the callback as event 2.
            if (null == track) {
                return;
            }
            LogWriter.info("onAddTrack " + track.kind());
            rtpReceiver.setJitterBufferMinimumDelay(setting.getJitterBufferMinimumDelay());
            callback.onEvent(new PlayerEvent(2, new PlayerEvent.EventPayload<>(track)));
        }

        /**
         * Applies to every receiver currently on the connection; tracks added later get the
         * setting's value in onAddTrack instead.
         */
        public void setReceiverJitterDelay(double delay) {
            if (peerConnection == null) {
                return;
            }
            RtpReceiver[] receivers = peerConnection.getReceivers();
            for (RtpReceiver r : receivers) {
                r.setJitterBufferMinimumDelay(delay);
            }
        }

        private String buildPlayUrl(String stream, boolean httpPost) {
            // parse url for method and host
            String httpProtocol = stream.substring(0, stream.indexOf("://"));
            String suffix = stream.substring(stream.indexOf("://") + 3);
            String apiHost = suffix.substring(0, suffix.indexOf("/"));
            LogWriter.info("stream: " + stream + "; hostAndPort: " + apiHost + "; protocol: " + httpProtocol);
            String url = "/rtc/v1/play";
            return (httpPost ? "http" : "https") + "://" + apiHost + url;
        }

        /**
         * JSON body for the non-WHEP play API: the offer SDP plus the original stream URL, with
         * api added only when tid is non-null. A JSONException is logged, and whatever was put so
         * far is still returned.
         */
        private String buildRequestBody(String tid, String sdp, String stream, String appID) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("sdp", sdp);
                jsonObj.put("streamurl", stream);
                if (null != tid) jsonObj.put("api", tid);
                jsonObj.put("clientip", "not important");
            } catch (JSONException e) {
                LogWriter.error("e: " + e.getMessage());
            }
            return jsonObj.toString();
        }

        /**
         * Gives the API's 403 and 404 their own player error codes; every other non-zero code is
         * folded into one shared code.
         */
        private int mapErrorCode(int error){
            switch (error){
                case 403:
                    return 0x4e22;
                case 404:
                    return 0x4e23;
                default:
                    return 0x4e24;
            }
        }

        /**
         * Replaces any existing connection, so each negotiate starts on a fresh one; the factory
         * is built once and then reused. The ICE server list is empty, so no STUN or TURN servers
         * are configured. Returns whether the factory produced a connection.
         */
        public boolean createPeerConnection() {
            if (factory == null) {
                initFactory();
            }
            LogWriter.debug("create =>");
            disposePeerConnection();
            PeerConnection.RTCConfiguration cfg = new PeerConnection.RTCConfiguration(new ArrayList<>());
            cfg.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
            cfg.keyType = PeerConnection.KeyType.ECDSA;
            cfg.iceTransportsType = PeerConnection.IceTransportsType.ALL;
            peerConnection = factory.createPeerConnection(cfg, this);
            // Reset after creation so ICE failures of the new connection are reported again.
            closing = false;
            LogWriter.debug("create " + peerConnection + " <=");
            return peerConnection != null;
        }

        public void requestStats() {
            if (null == peerConnection) {
                return;
            }
            peerConnection.getStats(rtcStatsReport -> collectStats(rtcStatsReport));
        }

        /**
         * Pairs each 'track' entry with the 'inbound-rtp' entry whose trackId equals that track
         * entry's id, then parses each pair. The results merge into one QNRTPlayerStats: video
         * pairs supply frame rate and video bitrate, and any other kind supplies the audio
         * bitrate. Tracks without an inbound match are skipped; if none match, no event is sent.
         */
        private void collectStats(RTCStatsReport rtcStatsReport) {
            Map<String, RTCStats> inboundMap = new HashMap<>();
            Map<String, RTCStats> trackMap = new HashMap<>();
            for (RTCStats stats : rtcStatsReport.getStatsMap().values()) {
                Map<String, Object> members = stats.getMembers();
                if ("track".equals(stats.getType())) {
                    String trackIdentifier = StatsParser.getString(members, "trackIdentifier");
                    if (null != trackIdentifier) {
                        trackMap.put(trackIdentifier, stats);
                    }
                }

                if ("inbound-rtp".equals(stats.getType())) {
                    String trackId = StatsParser.getString(members, "trackId");
                    if (null != trackId) {
                        inboundMap.put(trackId, stats);
                    }
                }
            }

            QNRTPlayerStats webRTCStats = null;
            for (RTCStats trackStats : trackMap.values()) {
                RTCStats inboundStats = inboundMap.get(trackStats.getId());
                if (null == inboundStats) {
                    continue;
                }
                // Created as soon as one pair matches, even if parsing then yields null, so an
                // event can carry default field values.
                if (null == webRTCStats) {
                    webRTCStats = new QNRTPlayerStats();
                }
                QNRTPlayerStats stats = statsParser.parse(trackStats, inboundStats);
                if (null == stats) {
                    continue;
                }
                String kind = StatsParser.getString(trackStats.getMembers(), "kind");

                if (kind.equals("video")) {
                    webRTCStats.frameRate = stats.frameRate;
                    webRTCStats.videoBitrate = stats.videoBitrate;
                } else {
                    webRTCStats.audioBitrate = stats.audioBitrate;
                }
            }

            if (null != webRTCStats) {
                // At most one event per statsInterval ms. Example: with statsInterval 3000 and
                // 1000 ms polls, an event goes out at 0 ms. The polls at 1000, 2000 and 3000 are
                // skipped, since 3000 is not greater than 3000, and the next event goes out at
                // 4000.
                if (System.currentTimeMillis() - lastStatsTime > statsInterval) {

                    callback.onEvent(new PlayerEvent(4, new PlayerEvent.EventPayload<>(webRTCStats)));
                    lastStatsTime = System.currentTimeMillis();
                }
            }
        }

        /**
         * Marks closing before dispose so ICE changes raised by the teardown are not reported;
         * with no connection it only logs.
         */
        public void disposePeerConnection() {
            if (peerConnection != null) {
                closing = true;
                peerConnection.dispose();
                peerConnection = null;
            }
            LogWriter.info("dispose <=");
        }

        /**
         * Runs the process-wide PeerConnectionFactory.initialize with one H.264 field trial. It
         * then builds a factory with the constructor's audio module and, in hardware mode only, a
         * decoder factory bound to the shared EGL context. The log level is mapped by ordinal, so
         * the setting's enum order must line up with Logging.Severity.
         */
        public void initFactory() {
            String fields = "";
            fields = "WebRTC-SpsPpsIdrIsH264Keyframe/Enabled/";
            PeerConnectionFactory.InitializationOptions initializationOptions =
                    PeerConnectionFactory.InitializationOptions.builder(context).setEnableInternalTracer(false).setFieldTrials(fields).createInitializationOptions();
            PeerConnectionFactory.initialize(initializationOptions);

            PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder();
            if (setting.getDecodeMode() == QNDecodeMode.HARDWARE) {
                LogWriter.info("use hardware decode.");
                DefaultVideoDecoderFactory decodeFactory = new DefaultVideoDecoderFactory(getEglContext());
                builder.setVideoDecoderFactory(decodeFactory);
            }
            builder.setAudioDeviceModule(audioModule);
            PeerConnectionFactory.Options options = null;
            builder.setOptions(options);
            factory = builder.createPeerConnectionFactory();
            if (null != setting.getLogLevel()) {
                try {
                    Logging.enableLogToDebugOutput(Logging.Severity.values()[setting.getLogLevel().ordinal()]);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            LogWriter.info("Peer connection factory created.");
        }

        /**
         * Blocks the handler thread with no timeout until SdpCallback counts down; value is true
         * on success and left unset on failure.
         */
        public AsyncResult<Boolean> setRemoteDescription(SessionDescription sessionDescription) throws InterruptedException {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AsyncResult<Boolean> result = new AsyncResult<>();
            peerConnection.setRemoteDescription(new SdpCallback(this, result, countDownLatch),
                    sessionDescription);
            countDownLatch.await();
            return result;
        }

        /**
         * Same blocking pattern; negotiate reads the offer from result.value once
         * CreateSdpObserver releases the latch.
         */
        public AsyncResult<SessionDescription> createOffer(MediaConstraints mediaConstraints) throws InterruptedException {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AsyncResult<SessionDescription> result = new AsyncResult<>();
            peerConnection.createOffer(new CreateSdpObserver(this, result, countDownLatch), mediaConstraints);
            countDownLatch.await();
            return result;
        }

        public AsyncResult<Boolean> setLocalDescription(SessionDescription sessionDescription) throws InterruptedException {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AsyncResult<Boolean> result = new AsyncResult<>();
            peerConnection.setLocalDescription(new SetSdpObserver(this, result, countDownLatch), sessionDescription);
            countDownLatch.await();
            return result;
        }

        /**
         * Runs the whole offer/answer exchange synchronously. It creates a fresh connection and a
         * receive-only offer, sets that as the local description, POSTs it over HTTP, and applies
         * the returned SDP as the answer. Each failure reports a QNError and returns, leaving the
         * connection open; success is announced as event 3. An interrupt during the offer or
         * local-description step is only logged.
         */
        public void negotiate(String stream, boolean httpPost) {
            createPeerConnection();
            // createOffer
            MediaConstraints sdpMediaConstraints = buildReceiveConstraints();
            AsyncResult<SessionDescription> offerSdpResult;
            try {
                offerSdpResult = createOffer(sdpMediaConstraints);
            } catch (InterruptedException e) {
                LogWriter.error("e: " + e.getMessage());
                return;
            }
            LogWriter.info("createOffer: " + offerSdpResult.value.description);

            // setLocalDescription
            LogWriter.info("setLocalDescription");
            try {
                setLocalDescription(offerSdpResult.value);
            } catch (InterruptedException e) {
                LogWriter.error("e: " + e.getMessage());
                return;
            }

            String sdp2string = null;
            String responseBody;
            // A stream URL containing 'whep' anywhere receives the raw offer SDP and must reply
            // with raw SDP; any other URL goes through the JSON play API on the stream's host.
            if (stream.contains("whep")) { // pulling use whep
              String requestUrl = stream;

              HttpSender postSender = new HttpSender("POST", requestUrl, offerSdpResult.value.description);
              postSender.setContentType("application/sdp");
              responseBody = postSender.send(false);
              LogWriter.info("post: " + requestUrl + "; request: " + offerSdpResult.value.description + "; with response: " + responseBody);
              if (responseBody == null) {
                  callback.onError(new QNError(20001, "No response from " + requestUrl + "; " + postSender.getErrorMessage()));
                  return;
              }
              int error = postSender.getResponseCode();
              // Any non-zero code from the sender counts as failure and is mapped the same way as
              // the JSON API's codes.
              if (error != 0) {
                  callback.onError(new QNError(mapErrorCode(error), "Response error: " + responseBody));
                  return;
              }
              sdp2string = responseBody; // response is a sdp, force to sdp.
            } else { //use api v1
                String requestUrl = buildPlayUrl(stream, httpPost);
                String requestBody = buildRequestBody(null, offerSdpResult.value.description, stream, null);

                HttpSender postSender = new HttpSender("POST", requestUrl, requestBody);
                postSender.setContentType("application/json; charset=utf-8");

                responseBody = postSender.send(false);
                LogWriter.info("post: " + requestUrl + "; request: " + requestBody + "; with response: " + responseBody);
                if (responseBody == null) {
                    callback.onError(new QNError(20001, "No response from " + requestUrl + "; " + postSender.getErrorMessage()));
                    return;
                }
                JSONObject body;
                try {
                    body = new JSONObject(responseBody);
                } catch (JSONException je) {
                    callback.onError(new QNError(20004, "Response format error " + responseBody));
                    LogWriter.error("e: " + je.getMessage());
                    return;
                }
                // optInt yields 0 when code is absent, so a reply without a code counts as
                // success.
                int error = body.optInt("code");
                if (error != 0) {
                    callback.onError(new QNError(mapErrorCode(error), "Response error: " + responseBody));
                    return;
                }
                sdp2string = body.optString("sdp");
            }

            // set the SDP to peerconnection.
            AsyncResult<Boolean> remoteResult;
            try {
                remoteResult = setRemoteDescription(new SessionDescription(SessionDescription.Type.ANSWER, sdp2string));
            } catch (InterruptedException e) {
                callback.onError(new QNError(20005, e.getMessage()));
                LogWriter.error("e: " + e.getMessage());
                return;
            }
            // SdpCallback sets value only on success, so null here means the answer was rejected.
            if (null == remoteResult.value) {
                callback.onError(new QNError(20005, "setRemoteDescription failed: " + sdp2string));
                return;
            }
            LogWriter.info("setRemoteDescription: " + sdp2string);
            callback.onEvent(new PlayerEvent(3, new PlayerEvent.EventPayload<>(true)));
        }

        /**
         * Requests both audio and video to be received; no local tracks are added anywhere in this
         * class, so the offer only receives.
         */
        public MediaConstraints buildReceiveConstraints() {
            MediaConstraints mediaConstraints = new MediaConstraints();
            mediaConstraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            mediaConstraints.mandatory.add(
                    new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
            mediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
            return mediaConstraints;
        }

        /**
         * Disposes in dependency order: the connection, then the factory, then EGL and the
         * internal tracer, then the audio module the factory used. The context is cleared last.
         */
        public void releaseAll() {
            LogWriter.info("release =>");
            disposePeerConnection();
            if (factory != null) {
                factory.dispose();
                factory = null;
            }
            eglBase.release();
            // stop tracing
            PeerConnectionFactory.stopInternalTracingCapture();
            PeerConnectionFactory.shutdownInternalTracer();

            audioModule.release();
            context = null;
        }

        /**
         * Unlike releaseAll, keeps the factory, EGL context and audio module so a later play can
         * renegotiate. Event 5 is sent even when there was no connection.
         */
        public void stopPlayback() {
            LogWriter.info("stop =>");
            disposePeerConnection();
            callback.onEvent(new PlayerEvent(5, new PlayerEvent.EventPayload<>(true)));
        }
    }

}
