// Stand-in for MMKV: a key-value store that keeps typed values in a JSON file under the app's files dir; initialize (p) reopens the stores from their files.
package com.tencent.mmkv;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

public class MMKV {
    public static String rootDir;
    static final HashMap<String, MMKV> opened = new HashMap<>();

    final File file;
    final JSONObject values;

    MMKV(File file) {
        this.file = file;
        JSONObject read;
        try {
            read = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            read = new JSONObject();
        }
        this.values = read;
    }

    public static synchronized String p(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        new File(rootDir).mkdirs();
        opened.clear();
        return rootDir;
    }

    public static synchronized MMKV q(String id) {
        MMKV kv = opened.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id));
            opened.put(id, kv);
        }
        return kv;
    }

    /**
     * Rewrites the whole JSON file on each put and drops any error, unlike MMKV, which appends
     * each change to a memory-mapped file.
     */
    synchronized void put(String key, Object value) {
        try {
            values.put(key, value);
            Files.write(file.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        return values.optBoolean(key, defaultValue);
    }

    /**
     * Returns true even when the write fails; MMKV's encode reports failure.
     */
    public boolean encode(String key, boolean value) {
        put(key, value);
        return true;
    }

    public boolean c(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public synchronized float e(String key, float defaultValue) {
        return (float) values.optDouble(key, defaultValue);
    }

    public synchronized int f(int defaultValue, String key) {
        return values.optInt(key, defaultValue);
    }

    public synchronized long g(long defaultValue, String key) {
        return values.optLong(key, defaultValue);
    }

    public synchronized String h(String key, String defaultValue) {
        return values.has(key) ? values.optString(key) : defaultValue;
    }

    public void j(int value, String key) {
        put(key, value);
    }

    public void k(long value, String key) {
        put(key, value);
    }

    public void l(String key, float value) {
        put(key, (double) value);
    }

    public void m(String key, String value) {
        put(key, value);
    }

    public void n(String key, boolean value) {
        put(key, value);
    }
}
