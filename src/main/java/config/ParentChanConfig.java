/*
 * Singleton wrapper over the private SharedPreferences file PARENT_CHAN_CONFIG for boolean flags.
 * getInstance must run before any other method, because it is the only place that sets the static
 * prefs and editor fields. clear and writeBoolean commit synchronously through that editor.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

public class ParentChanConfig {
    private static final String CONFIG_NAME = "PARENT_CHAN_CONFIG";
    private static SharedPreferences prefs;
    private static ParentChanConfig instance;

    private ParentChanConfig() {

    }

    public static ParentChanConfig getInstance() {
        if (instance == null) {
            instance = new ParentChanConfig();
        }
        // Runs on every call, not only when the instance is created, so each call swaps in a
        // freshly fetched prefs object and a new editor.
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
        // Returns false when the key is absent, so an unset flag reads the same as a stored false.
        if (prefs != null && prefs.contains(name)) {
            return prefs.getBoolean(name, false);
        }
        return false;
    }

    public void writeBoolean(String name, boolean data) {
        editor.putBoolean(name, data);
        editor.commit();
    }
}
