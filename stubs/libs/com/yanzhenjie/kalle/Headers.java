// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Header names (case-insensitive) and their values. */
public class Headers {
    private final Map<String, List<String>> mMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Headers add(String key, String value) {
        List<String> values = mMap.get(key);
        if (values == null) mMap.put(key, values = new ArrayList<>());
        values.add(value == null ? "" : value);
        return this;
    }

    public Headers set(String key, String value) {
        mMap.remove(key);
        return add(key, value);
    }

    public Headers addAll(Headers headers) {
        for (Map.Entry<String, List<String>> e : headers.mMap.entrySet()) {
            for (String v : e.getValue()) add(e.getKey(), v);
        }
        return this;
    }

    /** The entries, one per header name. */
    public Set<Map.Entry<String, List<String>>> entrySet() {
        return mMap.entrySet();
    }
}
