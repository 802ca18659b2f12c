package com.qiniu.droid.rtplayer.webrtc;

import com.qiniu.droid.rtplayer.QNRTPlayerStats;

import org.qnwebrtc.RTCStats;

import java.util.HashMap;
import java.util.Map;

/**
 * Missing part of the Qiniu RTPlayer's WebRTC layer (see PlayerCallback): turns one track's
 * "track" and "inbound-rtp" stats into player stats. Bitrates come from the growth of
 * bytesReceived since the previous sample of the same track; the first sample of a track only
 * records its starting point.
 */
class StatsParser {
    private final Map<String, long[]> lastBytes = new HashMap<>();

    static String getString(Map<String, Object> members, String key) {
        Object value = members == null ? null : members.get(key);
        return value == null ? null : value.toString();
    }

    static double getDouble(Map<String, Object> members, String key) {
        Object value = members == null ? null : members.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** Stats of the track, or null on its first sample. */
    QNRTPlayerStats parse(RTCStats trackStats, RTCStats inboundStats) {
        long now = System.currentTimeMillis();
        long bytes = (long) getDouble(inboundStats.getMembers(), "bytesReceived");
        long[] last = lastBytes.put(trackStats.getId(), new long[]{bytes, now});
        if (last == null || now <= last[1]) {
            return null;
        }
        int bitrate = (int) ((bytes - last[0]) * 8 * 1000 / (now - last[1]));
        QNRTPlayerStats stats = new QNRTPlayerStats();
        if ("video".equals(getString(trackStats.getMembers(), "kind"))) {
            stats.videoBitrate = bitrate;
            stats.frameRate = (int) getDouble(inboundStats.getMembers(), "framesPerSecond");
        } else {
            stats.audioBitrate = bitrate;
        }
        return stats;
    }
}
