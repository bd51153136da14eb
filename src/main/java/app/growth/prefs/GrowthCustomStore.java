/*
 * Persists per-test progress in the private GROWTH_CUSTOM preference file, as one JSON string per
 * test id, using GsonUtils to convert to and from GrowthTestEntity. getInstance must be called
 * before any other method, because it opens the file and creates the shared editor.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.bean.growth_plan.GrowthTestEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

public class GrowthCustomStore {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static GrowthCustomStore instance;
    private static final String PREF_NAME = "GROWTH_CUSTOM";

    /**
     * The instance is created once, but the static prefs and editor are fetched again on every
     * call, so each call rebinds the store to the given context and replaces the editor.
     */
    public static GrowthCustomStore getInstance(Context context) {

        if (instance == null) {
            instance = new GrowthCustomStore();
        }
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public GrowthTestEntity getTest( String mTestId) {
        String json = prefs.getString(mTestId, "");
        GrowthTestEntity entity;
        // A test never saved, or saved as an empty string, reads back as a new entity with 0
        // attempts and not finished instead of null.
        if (TextUtil.isEmpty(json)) {
            entity = new GrowthTestEntity(0, false);
        } else {
            entity = GsonUtils.fromJson(json, GrowthTestEntity.class);
        }
        return entity;
    }

    public void saveTest(String mTestId, int doNum, boolean finished) {
        GrowthTestEntity entity = new GrowthTestEntity(doNum, finished);
        // commit writes synchronously, so a getTest that follows sees the new JSON.
        editor.putString(mTestId, GsonUtils.toJson(entity));
        editor.commit();
    }
}
