/*
 * Singleton over the private SharedPreferences file PARENT_EXPAND_CONFIG, holding boolean flags
 * plus a first-open marker. Each getInstance call reloads prefs and a new editor into static
 * fields. Callers must therefore go through getInstance before reading or writing, and every write
 * commits synchronously.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

public class ParentExpandConfig {
    private static final String CONFIG_NAME = "PARENT_EXPAND_CONFIG";
    private static final String KEY_FIRST_OPEN = "HAS_SHOW_FIRST_OPEN";
    private static SharedPreferences prefs;
    private static ParentExpandConfig instance;

    private ParentExpandConfig() {

    }

    public static ParentExpandConfig getInstance() {
        if (instance == null) {
            instance = new ParentExpandConfig();
        }
        prefs = ZalneNiaApplication.getAppContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }


    private static SharedPreferences.Editor editor;



    public void clear() {
        editor.clear();
        editor.commit();
    }

    public boolean readBoolean(String name) {
        if (prefs != null && prefs.contains(name)) {
            return prefs.getBoolean(name, false);
        }
        return false;
    }

    /**
     * Defaults to true when the key was never written, unlike readBoolean, which defaults to
     * false. A fresh install therefore reports true here.
     */
    public boolean hasShownFirstOpen() {
        return prefs.getBoolean(KEY_FIRST_OPEN, true);
    }

    public void writeBoolean(String name, boolean data) {
        editor.putBoolean(name, data);
        editor.commit();
    }

    /**
     * Writes the same key that hasShownFirstOpen reads, and commit blocks until the value is
     * persisted.
     */
    public void setFirstOpenShown(boolean shown) {
        editor.putBoolean(KEY_FIRST_OPEN,shown).commit();
    }
}
