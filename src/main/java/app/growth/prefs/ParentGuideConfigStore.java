/*
 * Holds parent-side UI flags and one cached channel index in the private PARENT_GUIDE_CONFIG
 * preference file, opened through the application context so callers pass no Context. Each guide
 * flag has its own key with an is/set pair. Every flag getter defaults to true, so a flag reads as
 * shown until it is explicitly set to false. getInstance fetches the static prefs and editor again
 * on each call and must precede the other calls.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

public class ParentGuideConfigStore {
    private static final String PREF_NAME= "PARENT_GUIDE_CONFIG";
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static ParentGuideConfigStore instance;

    //配音入口引导
    private static final String KEY_DUB_GUIDE = "isShowDubGuide";
    //成品页 配音入口引导
    private static final String KEY_PLAYER_DUB_GUIDE = "isShowPlayerDubGuide2";
    //课堂红点提示
    private static final String KEY_CLASSROOM_RED_HOT = "isShowClassRoomRedHotHint";
    //缓存频道位置
    private static final String KEY_CHAN_INDEX = "cache_chan_index";
    //家长主页引导
    private static final String KEY_PARENT_HOME_GUIDE = "parent_home_guide";

    /**
     * Uses a separate key from the parent home guide, so the two guides are tracked independently.
     */
    private static final String KEY_PARENT_STRATEGY_HOME_GUIDE = "parent_strategy_home_guide";


    /**
     * The constructor is private, so the instance is reached through getInstance.
     */
    private ParentGuideConfigStore(){}

    public static ParentGuideConfigStore getInstance(){
        if(instance==null){
            instance=new ParentGuideConfigStore();
        }
        // The file is always opened on ZalneNiaApplication's application context, not on a
        // caller's context.
        prefs = ZalneNiaApplication.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear(){
        editor.clear();
        // Wipes every key here, so all guide flags return to the default true and the channel
        // index to 0.
        editor.commit();
    }

    public int getCacheChanIndex(){
        // Returns 0 when no channel index has been cached.
        return prefs.getInt(KEY_CHAN_INDEX,0);
    }

    public boolean isDubGuideShown(){
        // Reads as true until setDubGuideShown(false) has been called.
        return prefs.getBoolean(KEY_DUB_GUIDE,true);
    }

    public boolean isPlayerDubGuideShown(){
        // Like the other guide getters, this defaults to true for a key that was never written.
        return prefs.getBoolean(KEY_PLAYER_DUB_GUIDE,true);
    }

    public boolean isClassRoomRedHotHintShown(){
        return prefs.getBoolean(KEY_CLASSROOM_RED_HOT,true);
    }

    public boolean isParentHomeGuideShown(){
        return prefs.getBoolean(KEY_PARENT_HOME_GUIDE,true);
    }

    public boolean isParentStrategyHomeGuideShown(){
        return prefs.getBoolean(KEY_PARENT_STRATEGY_HOME_GUIDE,true);
    }

    public void setCacheChanIndex(int index){
        editor.putInt(KEY_CHAN_INDEX,index);
        // commit stores the index synchronously, so a getCacheChanIndex that follows returns it.
        editor.commit();
    }

    public void setDubGuideShown(boolean isRead){
        editor.putBoolean(KEY_DUB_GUIDE,isRead);
        editor.commit();
    }
    public void setClassRoomRedHotHintShown(boolean isRead){
        editor.putBoolean(KEY_CLASSROOM_RED_HOT,isRead);
        editor.commit();
    }

    public void setParentHomeGuideShown(boolean isRead){
        editor.putBoolean(KEY_PARENT_HOME_GUIDE,isRead);
        editor.commit();
    }

    public void setParentStrategyHomeGuideShown(boolean isRead){
        editor.putBoolean(KEY_PARENT_STRATEGY_HOME_GUIDE,isRead);
        editor.commit();
    }

    public void setPlayerDubGuideShown(boolean isRead){
        editor.putBoolean(KEY_PLAYER_DUB_GUIDE,isRead);
        editor.commit();
    }

}
