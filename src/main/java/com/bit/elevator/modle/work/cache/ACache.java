/*
 * get keeps one ACache per absolute folder path in a static map, so callers naming the same folder
 * share an instance and its synchronized read, write and remove. put turns a string into UTF-8
 * bytes or an object into Java-serialized bytes, and write stores them in the key's file, creating
 * the folder first. getAsString and getAsObject read the whole file back and decode it in the
 * matching way. A null value removes the key. I/O errors are printed and swallowed, so a failed
 * write reports nothing and a failed read gives null.
 */
package com.bit.elevator.modle.work.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small key-value cache kept in files under the app's cache folder, one file a key, so that it
 * outlives the process: strings as UTF-8 text, other values serialized.
 */
public class ACache {

    private static final String DIR_NAME = "ACache";
    /**
     * Instances are never evicted; access goes only through the synchronized static get.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    /**
     * Uses the "ACache" subfolder of the app's cache directory.
     */
    public static ACache get(Context context) {
        return get(new File(context.getCacheDir(), DIR_NAME));
    }

    public static synchronized ACache get(File dir) {
        // Keyed by absolute path, so relative and absolute names of the same folder get one
        // instance.
        String key = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }

    /** The file of a key: letters, digits, '.' and '-' as they are, any other character escaped. */
    private File file(String key) {
        // The "k" prefix keeps the name non-empty even for an empty key, so the file is never the
        // folder itself.
        StringBuilder name = new StringBuilder("k");
        for (char c : key.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-') {
                name.append(c);
            } else {
                // Four hex digits cover every char value. '_' is itself escaped, so different keys
                // never map to the same name: "a/b" becomes "ka_002fb" and "a_b" becomes
                // "ka_005fb".
                name.append('_').append(String.format("%04x", (int) c));
            }
        }
        return new File(dir, name.toString());
    }

    private synchronized void write(String key, byte[] data) {
        // The folder is created on first write; if that fails, the value is dropped without
        // notice.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // FileOutputStream truncates an existing file, so a put replaces the previous value.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key has no file or reading fails; otherwise the whole file is
     * returned.
     */
    private synchronized byte[] read(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at end of file.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void put(String key, String value) {
        // A null value deletes the key instead of storing anything.
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Java picks the String overload for a String argument, so strings always go through the text
     * path above.
     */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        // The object is serialized fully in memory before write. If serialization throws, the old
        // file stays as it was.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        write(key, bytes.toByteArray());
    }

    /** The string stored under key, or null. */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Same result as getAsString.
     */
    public String getString(String key) {
        return getAsString(key);
    }

    /** The object stored under key, or null when there is none or it was stored as a string. */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        // UTF-8 text usually lacks the serialization header, so the read throws and null is
        // returned. A class that is missing or has changed also ends in null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * File.delete returns false when no file existed.
     */
    public synchronized boolean remove(String key) {
        return file(key).delete();
    }
}
