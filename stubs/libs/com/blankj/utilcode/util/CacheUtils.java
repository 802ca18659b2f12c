// A small replacement for UtilCode's CacheUtils (com.blankj.utilcode.util), absent from the served
// utilcodex, with the members this app calls: string values kept in files, one file per key, in a
// folder (by default under the app's cache folder).
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public final class CacheUtils {
    private static final Map<String, CacheUtils> INSTANCES = new HashMap<>();
    private final File mDir;

    private CacheUtils(File dir) {
        mDir = dir;
    }

    public static CacheUtils getInstance() {
        return getInstance("");
    }

    public static CacheUtils getInstance(String cacheName) {
        if (cacheName == null || cacheName.trim().isEmpty()) cacheName = "cacheUtils";
        return getInstance(new File(Utils.getApp().getCacheDir(), cacheName));
    }

    public static synchronized CacheUtils getInstance(File cacheDir) {
        String key = cacheDir.getAbsolutePath();
        CacheUtils cache = INSTANCES.get(key);
        if (cache == null) INSTANCES.put(key, cache = new CacheUtils(cacheDir));
        return cache;
    }

    /** One file per key, named by the key's MD5, so that no two keys share a file. */
    private File file(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(mDir, "cache_" + String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        try {
            mDir.mkdirs();
            Files.write(file(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file(key).delete();
        }
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public synchronized String getString(String key, String defaultValue) {
        File file = file(key);
        if (!file.isFile()) return defaultValue;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return defaultValue;
        }
    }

    public synchronized boolean remove(String key) {
        File file = file(key);
        return !file.exists() || file.delete();
    }
}
