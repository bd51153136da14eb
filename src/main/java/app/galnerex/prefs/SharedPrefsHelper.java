/*
 * Caches one SharedPreferences and one Editor per file name and reads or writes single values by
 * key. The typed accessor is picked from the runtime class of the value passed in. The file is
 * named on every get and put; its first use opens it in private mode, and every put commits at
 * once.
 */
package app.galnerex.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharedPrefsHelper {

    private Context context;
    private String prefsName;
    private HashMap<String, SharedPreferences> prefsMap;
    private HashMap<String, SharedPreferences.Editor> editorMap;

    @SuppressLint("StaticFieldLeak")
    private static SharedPrefsHelper instance;

    private SharedPrefsHelper(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
        prefsMap = new HashMap<>();
        editorMap = new HashMap<>();
    }

    /**
     * Later calls return the first instance unchanged, so their context and prefsName arguments
     * have no effect.
     */
    public static SharedPrefsHelper getInstance(Context context, String prefsName) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context, prefsName);
        }
        return instance;
    }

    private SharedPreferences getPreferences(String key) {
        SharedPreferences preferences = prefsMap.get(key);
        if (preferences == null) {
            preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
            prefsMap.put(key, preferences);
        }
        return preferences;
    }

    private SharedPreferences.Editor getEditor(String key) {
        SharedPreferences.Editor editor = editorMap.get(key);
        if (editor == null) {
            editor = getPreferences(key).edit();
            editorMap.put(key, editor);
        }
        return editor;
    }

    /**
     * A null defValue returns null, since no type can be read from it. Otherwise its simple class
     * name picks the getter: a default of "" gives getString, and 0 autoboxes to Integer and gives
     * getInt with 0 as fallback. Any other class, such as Double, returns null.
     */
    public Object get(String sn, String key, Object defValue) {
        if (defValue == null) {
            return null;
        }
        String type = defValue.getClass().getSimpleName();
        SharedPreferences preferences = getPreferences(sn);

        if ("String".equals(type)) {
            return preferences.getString(key, (String) defValue);
        }
        if ("Integer".equals(type)) {
            return preferences.getInt(key, (Integer) defValue);
        }
        if ("Boolean".equals(type)) {
            return preferences.getBoolean(key, (Boolean) defValue);
        }
        if ("Float".equals(type)) {
            return preferences.getFloat(key, (Float) defValue);
        }
        if ("Long".equals(type)) {
            return preferences.getLong(key, (Long) defValue);
        }
        return null;
    }

    /**
     * A null value returns before any editor is fetched, so nothing is written. Commit runs even
     * when the class matched no branch, so such a value is never stored.
     */
    public void put(String sn, String key, Object object) {
        if (object == null) {
            return;
        }

        String type = object.getClass().getSimpleName();
        SharedPreferences.Editor editor = getEditor(sn);
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        editor.commit();
    }
}
