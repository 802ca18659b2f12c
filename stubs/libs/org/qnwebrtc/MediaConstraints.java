package org.qnwebrtc;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory. */
public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();
}
