// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Request parameters, each name with its values in the order added. */
public class Params {
    private final Map<String, List<Object>> mMap = new LinkedHashMap<>();

    public Params add(String key, Object value) {
        List<Object> values = mMap.get(key);
        if (values == null) mMap.put(key, values = new ArrayList<>());
        values.add(value);
        return this;
    }

    public Params copy() {
        Params params = new Params();
        for (Map.Entry<String, List<Object>> e : mMap.entrySet()) {
            params.mMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return params;
    }

    public Set<Map.Entry<String, List<Object>>> entrySet() {
        return mMap.entrySet();
    }
}
