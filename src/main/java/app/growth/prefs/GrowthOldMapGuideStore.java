/*
 * Records per-key flags for old growth map guides in the private GROWTH_OLD_MAP_GUIDE preference
 * file. getInstance opens the file and sets the static prefs and editor, so it must come before
 * the other calls.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class GrowthOldMapGuideStore {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static GrowthOldMapGuideStore instance;
    private static final String PREF_NAME = "GROWTH_OLD_MAP_GUIDE";

    public static GrowthOldMapGuideStore getInstance(Context context) {

        if(instance==null){
            instance=new GrowthOldMapGuideStore();
        }
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        return instance;
    }

    public void clear(){
        editor.clear();
        editor.commit();
    }
    public boolean isGuideShown( String mSpKey){
        // The default is true, so isGuideShown returns false only for a key that was explicitly
        // set to false.
        return prefs.getBoolean(mSpKey,true);
    }
    public void setGuideShown( String mSpKey, boolean isRead){
        editor.putBoolean(mSpKey,isRead);
        // commit writes synchronously, so the flag is on disk when this returns.
        editor.commit();
    }

}
