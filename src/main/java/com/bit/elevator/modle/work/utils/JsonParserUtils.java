package com.bit.elevator.modle.work.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the text out of the speech recognizer's result JSON.
 */
public class JsonParserUtils {

    private JsonParserUtils() {
    }

    /**
     * Dictation result: the words of one segment, {"sn":1,"ws":[{"cw":[{"w":"..."}]},...]}, joined
     * in order, taking the first candidate of each word. Unparsable input gives "".
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                if (items.length() > 0) {
                    ret.append(items.getJSONObject(0).optString("w"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /**
     * Translation result: trans_result.key ("src" the recognized text, "dst" its translation);
     * null when it is missing.
     */
    public static String parseTransResult(String json, String key) {
        try {
            JSONObject trans = new JSONObject(json).optJSONObject("trans_result");
            if (trans != null && trans.has(key)) {
                return trans.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
