/*
 * Records, per caller-chosen key, whether a growth level has been collected, as booleans in the
 * private GROWTH_LEVEL_COLLECT preference file. getInstance opens the file and refreshes the
 * shared static editor, so it must run before the other calls.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/*成长领取等级 sp*/
public class GrowthLevelCollectStore {
    private static final String PREF_NAME = "GROWTH_LEVEL_COLLECT";
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static GrowthLevelCollectStore instance;

    public static GrowthLevelCollectStore getInstance(Context context) {

        if(instance==null){
            instance=new GrowthLevelCollectStore();
        }
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();

        return instance;
    }

    public void clear(){
        editor.clear();
        // Removes every key in this file, which returns all levels to not collected.
        editor.commit();
    }

    /*是否领取*/
    public boolean isCollected( String key){
        // A key that was never written reads as false.
        return prefs.getBoolean(key,false);
    }

    /**
     * @param isCollected 是否领取
     * */
    public void setCollected(String key,boolean isCollected){
        editor.putBoolean(key,isCollected);
        editor.commit();
    }
}
