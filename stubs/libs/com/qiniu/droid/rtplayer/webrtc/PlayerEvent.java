package com.qiniu.droid.rtplayer.webrtc;

/**
 * Missing part of the Qiniu RTPlayer's WebRTC layer (see PlayerCallback): an event raised by
 * WebRtcPlayer. Types as it uses them: 1 EGL context ready, 2 track added, 3 connected,
 * 4 statistics, 5 stopped.
 */
public class PlayerEvent {
    public final int type;
    public final EventPayload<?> payload;

    public PlayerEvent(int type, EventPayload<?> payload) {
        this.type = type;
        this.payload = payload;
    }

    /** The value an event carries. */
    public static class EventPayload<T> {
        public final T value;

        public EventPayload(T value) {
            this.value = value;
        }
    }
}
