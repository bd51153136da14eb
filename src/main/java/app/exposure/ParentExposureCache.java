/*
 * Singleton wrapper over a private SharedPreferences file for parent-mode exposure records.
 * getInstance creates the instance only once, but it fetches the preferences and a fresh editor
 * from the application context on every call. Each write commits at once.
 */
package app.exposure;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

/**
 * 家长模式（曝光统计）本地存储 sp
 */
public class ParentExposureCache {
    private final static String PREFS_NAME = "PARENT_EXPOSURE_SP";

    private static SharedPreferences prefs;

    private static SharedPreferences.Editor editor;

    private static ParentExposureCache instance;

    private ParentExposureCache() {
    }

    public static ParentExposureCache getInstance() {
        if (instance == null) {
            instance = new ParentExposureCache();
        }

        Context context = ZalneNiaApplication.getInstance();

        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public boolean contains(String key) {
        boolean contains = false;
        // Before any getInstance call, prefs is null, so the key is reported as absent.
        if (prefs != null) {
            contains = prefs.contains(key);
        }
        return contains;
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
}
