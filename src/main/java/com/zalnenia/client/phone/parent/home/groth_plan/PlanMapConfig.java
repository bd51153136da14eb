/*
 * Stores one-time guide, hint and banner flags and guide-step counters for the growth plan screens
 * in the shared-preferences file named by CONFIG_NAME. Callers get the singleton through
 * getInstance, which reloads the static preferences and editor from the given Context on every
 * call. Each setter writes one key and commits at once. Each getter supplies its own default when
 * the key is absent, so most "first" and "need show" flags read true until set to false. Some keys
 * get a caller-supplied id appended, so those flags are stored separately for each id.
 */
package com.zalnenia.client.phone.parent.home.groth_plan;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

import java.util.HashSet;
import java.util.Set;

public class PlanMapConfig {
    /**
     * Public so other code can open the same preferences file by name.
     */
    public static final String CONFIG_NAME = "GROWING_PLAN_MAP_CONFIG";
    private static final String KEY_FIRST_OPEN_GROWTH_PLAN = "firstOpenGrowthPlan";
    private static final String KEY_CLOSE_INTRODUCE_BANNER = "is_close_growth_introduce_banner";
    private static final String KEY_FIRST_CUSTOM_PLAN = "is_first_custom_plan";
    private static final String KEY_FIRST_CHILD_MODEL_TO_TREE = "is_first_child_model_to_growth_tree";
    private static final String KEY_START_GUIDE_STEP = "start_guide_step";
    private static final String KEY_CHILD_LEVEL_MAP_GUIDE = "is_child_level_map_need_show_guide";
    private static final String KEY_CHILD_PHASE_MAP_GUIDE = "is_child_phase_map_need_show_guide";
    private static final String KEY_FIRST_DRAMA_LEARN_AUDIO_HINT = "is_first_drama_learn_audio_hint";
    private static final String KEY_FIRST_DRAMA_COMPLETE_AUDIO_HINT = "is_first_drama_complete_audio_hint";
    private static final String KEY_START_GUIDE_STEP_NEW = "start_guide_step_new";
    private static final String KEY_CLOSE_CHILD_LEVEL_COLLECT_DIALOG = "close_child_level_collect_dialog";
    private static final String KEY_CHILD_ENTER_NEW_INTRODUCE = "child_enter_new_introduce";//儿童端新知引导、
    private static final String KEY_CHILD_ENTER_ZERO_BASIS = "child_enter_zero_basis";//儿童端进入零基础用户
    private static final String KEY_CLOSE_ENTRY_TEST_BANNER = "is_close_growth_entry_test_banner";
    private static final String KEY_GUIDE_LUCKY_DRAW = "guide_lucky_draw";
    private static final String KEY_GUIDE_LUCKY_DRAW_CHILD = "guide_lucky_draw_child";
    private static final String KEY_PHASE_MAP_SHIP_GUIDE = "is_phase_map_need_show_ship_guide";
    private static final String KEY_FIRST_ENTER_CHILD_TODAY_PLAN = "is_first_enter_child_today_plan";
    private static final String KEY_NEED_SHOW_FIRST_FINISH_HINT = "is_need_show_first_finish_hint";
    private static final String KEY_CAN_SHOW_COMPLETE_HINT = "is_can_show_complete_hint";
    private static final String KEY_CAN_SHOW_NO_COMPLETE_HINT = "is_can_show_no_complete_hint";
    private static final String KEY_CAN_SHOW_COMPLETE_HINT_CHILD = "is_can_show_complete_hint_child";
    private static final String KEY_CAN_SHOW_NO_COMPLETE_HINT_CHILD = "is_can_show_no_complete_hint_child";
    /**
     * Never used alone; it is always joined with a device id and ZalneNiaApplication.appMode to
     * form the real key.
     */
    private static final String KEY_LEVEL_NO_COMPLETE = "level_no_complete";
    private static final String KEY_CLOSE_AD_BANNER = "is_close_growth_ad_banner";



    /**
     * These start null, so getInstance must run before any other method. Because they are static,
     * every holder of the instance reads and writes through whichever Context was passed most
     * recently.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static PlanMapConfig instance;


    private PlanMapConfig() {
    }

    public static PlanMapConfig getInstance(Context context) {
        if (instance == null) {
            instance = new PlanMapConfig();
        }
        // MODE_MULTI_PROCESS makes the framework reload the file when it is requested, so values
        // committed by another process are seen after the next getInstance call.
        preferences = context.getSharedPreferences(CONFIG_NAME, Context.MODE_MULTI_PROCESS);
        // A fresh editor is created on each call, and every setter shares it until the next
        // getInstance.
        editor = preferences.edit();
        return instance;
    }

    /**
     * The key is the constant, then deviceId, then ZalneNiaApplication.appMode, joined with no separator.
     * getLevelNoComplete builds the same key, so both must change together.
     */
    public void setLevelNoComplete(String deviceId, Set<String> levelNoComplete) {
        editor.putStringSet(KEY_LEVEL_NO_COMPLETE + deviceId + ZalneNiaApplication.appMode, levelNoComplete);
        editor.commit();
    }


    /**
     * The complete and no-complete hints each have separate parent and child keys; all four read
     * true until a setter stores false.
     */
    public void setCanShowCompleteHint(boolean can) {
        editor.putBoolean(KEY_CAN_SHOW_COMPLETE_HINT, can);
        editor.commit();
    }

    public void setCanShowCompleteHintChild(boolean can) {
        editor.putBoolean(KEY_CAN_SHOW_COMPLETE_HINT_CHILD, can);
        editor.commit();
    }

    public void setCanShowNoCompleteHint(boolean can) {
        editor.putBoolean(KEY_CAN_SHOW_NO_COMPLETE_HINT, can);
        editor.commit();
    }

    public void setCanShowNoCompleteHintChild(boolean can) {
        editor.putBoolean(KEY_CAN_SHOW_NO_COMPLETE_HINT_CHILD, can);
        editor.commit();
    }

    /**
     * Stored as an int rather than a flag; getGuideLuckyDrawChild reads 0 when nothing has been
     * saved.
     */
    public void setGuideLuckyDrawChild(int is) {
        editor.putInt(KEY_GUIDE_LUCKY_DRAW_CHILD, is);
        editor.commit();
    }


    public void setFirstCustomPlan(boolean is) {
        editor.putBoolean(KEY_FIRST_CUSTOM_PLAN, is);
        editor.commit();
    }

    public void setChildLevelMapNeedShowGuide(boolean is) {
        editor.putBoolean(KEY_CHILD_LEVEL_MAP_GUIDE, is);
        editor.commit();
    }

    public void setChildPhaseMapNeedShowGuide(boolean is) {
        editor.putBoolean(KEY_CHILD_PHASE_MAP_GUIDE, is);
        editor.commit();
    }

    /**
     * The key is the constant followed directly by device_id. For example, id "abc" gives
     * "child_enter_zero_basisabc", so isChildEnterZeroBasis must be given the same id to read the
     * value back.
     */
    public void setChildEnterZeroBasis(String device_id, boolean is) {
        editor.putBoolean(KEY_CHILD_ENTER_ZERO_BASIS + device_id, is);
        editor.commit();
    }


    public void setCloseChildLevelCollectDialog(boolean is) {
        editor.putBoolean(KEY_CLOSE_CHILD_LEVEL_COLLECT_DIALOG, is);
        editor.commit();
    }

    /**
     * Kept separately for each deviceId, like the ad and introduce banner flags that use a muid
     * suffix. A different id reads as not closed.
     */
    public void setCloseEntryTestBanner(String deviceId, boolean is) {
        editor.putBoolean(KEY_CLOSE_ENTRY_TEST_BANNER + deviceId, is);
        editor.commit();
    }

    public void setCloseAdBanner(String muid, boolean is) {
        editor.putBoolean(KEY_CLOSE_AD_BANNER + muid, is);
        editor.commit();
    }

    public void setCloseIntroduceBanner(String muid, boolean is) {
        editor.putBoolean(KEY_CLOSE_INTRODUCE_BANNER + muid, is);
        editor.commit();
    }

    public void setChildEnterNewIntroduce(String deviceId, boolean is) {
        editor.putBoolean(KEY_CHILD_ENTER_NEW_INTRODUCE + deviceId, is);
        editor.commit();
    }


    /**
     * The caller's string is the whole key, with no prefix, so it shares the file with the fixed
     * keys; getFlag reads it back with a default of true.
     */
    public void setFlag(String did, boolean is) {
        editor.putBoolean(did, is);
        editor.commit();
    }

    public void setFirstDramaLearnAudioHint(boolean is) {
        editor.putBoolean(KEY_FIRST_DRAMA_LEARN_AUDIO_HINT, is);
        editor.commit();
    }

    public void setFirstDramaCompleteAudioHint(boolean is) {
        editor.putBoolean(KEY_FIRST_DRAMA_COMPLETE_AUDIO_HINT, is);
        editor.commit();
    }

    public void setFirstEnterChildTodayPlan(boolean is) {
        editor.putBoolean(KEY_FIRST_ENTER_CHILD_TODAY_PLAN, is);
        editor.commit();
    }

    public void setFirstOpenGrowthPlan(boolean is) {
        editor.putBoolean(KEY_FIRST_OPEN_GROWTH_PLAN, is);
        editor.commit();
    }

    /**
     * Defaults to true, so a fresh install counts as a first open until
     * setFirstOpenGrowthPlan(false) is stored.
     */
    public boolean isFirstOpenGrowthPlan() {
        return preferences.getBoolean(KEY_FIRST_OPEN_GROWTH_PLAN, true);
    }

    public boolean isFirstDramaLearnAudioHint() {
        return preferences.getBoolean(KEY_FIRST_DRAMA_LEARN_AUDIO_HINT, true);
    }

    public boolean isFirstDramaCompleteAudioHint() {
        return preferences.getBoolean(KEY_FIRST_DRAMA_COMPLETE_AUDIO_HINT, true);
    }

    public boolean isChildLevelMapNeedShowGuide() {
        return preferences.getBoolean(KEY_CHILD_LEVEL_MAP_GUIDE, true);
    }

    public boolean isChildPhaseMapNeedShowGuide() {
        return preferences.getBoolean(KEY_CHILD_PHASE_MAP_GUIDE, true);
    }

    /**
     * Unlike most flags here, this one defaults to false until set for that device_id.
     */
    public boolean isChildEnterZeroBasis(String device_id) {
        return preferences.getBoolean(KEY_CHILD_ENTER_ZERO_BASIS + device_id, false);
    }


    /**
     * Defaults to true, so the ship guide counts as needed until
     * setPhaseMapNeedShowShipGuide(false) is stored.
     */
    public boolean isPhaseMapNeedShowShipGuide() {
        return preferences.getBoolean(KEY_PHASE_MAP_SHIP_GUIDE, true);
    }


    public void setPhaseMapNeedShowShipGuide(boolean is) {
        editor.putBoolean(KEY_PHASE_MAP_SHIP_GUIDE, is);
        editor.commit();
    }

    public void setGuideLuckyDraw(int is) {
        editor.putInt(KEY_GUIDE_LUCKY_DRAW, is);
        editor.commit();
    }

    public void setStartGuideStep(int is) {
        editor.putInt(KEY_START_GUIDE_STEP, is);
        editor.commit();
    }

    public void setStartGuideStepNew(int is) {
        editor.putInt(KEY_START_GUIDE_STEP_NEW, is);
        editor.commit();
    }

    /**
     * The "close" flags default to false, meaning the dialog or banner has not been dismissed yet.
     */
    public boolean isCloseChildLevelCollectDialog() {
        return preferences.getBoolean(KEY_CLOSE_CHILD_LEVEL_COLLECT_DIALOG, false);
    }

    public boolean isCloseEntryTestBanner(String deviceId) {
        return preferences.getBoolean(KEY_CLOSE_ENTRY_TEST_BANNER + deviceId, false);
    }

    public boolean isCloseAdBanner(String muid) {
        return preferences.getBoolean(KEY_CLOSE_AD_BANNER + muid, false);
    }


    public boolean isCloseIntroduceBanner(String muid) {
        return preferences.getBoolean(KEY_CLOSE_INTRODUCE_BANNER + muid, false);
    }

    public boolean isChildEnterNewIntroduce(String deviceId) {
        return preferences.getBoolean(KEY_CHILD_ENTER_NEW_INTRODUCE + deviceId, false);
    }

    /**
     * When the key is absent, the fresh empty HashSet is returned, so callers get an empty set
     * rather than the default of some other key.
     */
    public Set<String> getLevelNoComplete(String deviceId){
        Set<String> mSet = new HashSet<>();
        return preferences.getStringSet(KEY_LEVEL_NO_COMPLETE + deviceId+ ZalneNiaApplication.appMode,mSet);
    }

    public int getGuideLuckyDraw() {
        return preferences.getInt(KEY_GUIDE_LUCKY_DRAW, 0);
    }

    public int getGuideLuckyDrawChild() {
        return preferences.getInt(KEY_GUIDE_LUCKY_DRAW_CHILD, 0);
    }

    /**
     * Both guide-step counters start at 1, not 0, when nothing is stored.
     */
    public int getStartGuideStep() {
        return preferences.getInt(KEY_START_GUIDE_STEP, 1);
    }

    public int getStartGuideStepNew() {
        return preferences.getInt(KEY_START_GUIDE_STEP_NEW, 1);
    }
    public boolean isCanShowCompleteHint() {
        return preferences.getBoolean(KEY_CAN_SHOW_COMPLETE_HINT,true);
    }

    public boolean isCanShowCompleteHintChild() {
        return preferences.getBoolean(KEY_CAN_SHOW_COMPLETE_HINT_CHILD,true);
    }

    public boolean isCanShowNoCompleteHint() {
        return preferences.getBoolean(KEY_CAN_SHOW_NO_COMPLETE_HINT,true);
    }

    public boolean isCanShowNoCompleteHintChild() {
        return preferences.getBoolean(KEY_CAN_SHOW_NO_COMPLETE_HINT_CHILD,true);
    }

    public boolean getFlag(String did) {
        return preferences.getBoolean(did, true);
    }

    public boolean isFirstCustomPlan() {
        return preferences.getBoolean(KEY_FIRST_CUSTOM_PLAN, true);
    }

    /**
     * Reads true until setNeedShowFirstFinishHint(false) stores otherwise.
     */
    public boolean isNeedShowFirstFinishHint() {
        return preferences.getBoolean(KEY_NEED_SHOW_FIRST_FINISH_HINT,true);
    }

    public void setNeedShowFirstFinishHint(boolean is) {
        editor.putBoolean(KEY_NEED_SHOW_FIRST_FINISH_HINT, is);
        editor.commit();
    }

    /**
     * Defaults to true; setFirstEnterChildTodayPlan writes the same key.
     */
    public boolean isFirstEnterChildTodayPlan() {
        return preferences.getBoolean(KEY_FIRST_ENTER_CHILD_TODAY_PLAN,true);
    }

}
