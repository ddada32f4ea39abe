/*
 * Keeps each id as a Java properties text file under files/mmkv, rewritten whole on every encode,
 * where the real MMKV memory-maps files through its native library; before initialize, mmkvWithID
 * works and values stay only in memory, where the real one throws.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for Tencent's MMKV, whose native library can't load here: a small key-value store with
 * the members the app calls. Each id is kept as a properties file in the app's files folder, so
 * values survive a new instance.
 */
public final class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String id;
    private Properties values;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        synchronized (instances) {
            for (MMKV kv : instances.values()) kv.values = null;
        }
        return rootDir.getAbsolutePath();
    }

    public static MMKV mmkvWithID(String id) {
        synchronized (instances) {
            MMKV kv = instances.get(id);
            if (kv == null) instances.put(id, kv = new MMKV(id));
            return kv;
        }
    }

    private synchronized Properties values() {
        if (values == null) {
            values = new Properties();
            File file = file();
            if (file != null && file.exists()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    values.load(in);
                } catch (IOException ignored) {
                }
            }
        }
        return values;
    }

    private File file() {
        return rootDir == null ? null : new File(rootDir, id);
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) values().remove(key); else values().setProperty(key, String.valueOf(value));
        File file = file();
        if (file == null) return true;
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, String value) { return put(key, value); }

    public boolean encode(String key, int value) { return put(key, value); }

    public boolean encode(String key, long value) { return put(key, value); }

    public boolean encode(String key, boolean value) { return put(key, value); }

    public String decodeString(String key) { return decodeString(key, null); }

    public synchronized String decodeString(String key, String defaultValue) {
        return values().getProperty(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = decodeString(key);
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = decodeString(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = decodeString(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }
}
