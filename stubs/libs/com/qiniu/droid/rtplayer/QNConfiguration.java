package com.qiniu.droid.rtplayer;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Qiniu RTPlayer's runtime options (see QNRTPlayer): named values. */
public class QNConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    public void setConfigure(String key, Object value) {
        values.put(key, value);
    }

    public Object getConfigure(String key) {
        return values.get(key);
    }
}
