package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

/**
 * Play flags of the course audio hints, kept in SharedPreferences.
 */
public class AudioPlayFlags {
    private static final String CONFIG_NAME = "AUDIO_PLAY_FLAGS";
    private static final String KEY_PLAY_PENDING = "play_pending";
    private static final String KEY_PLAY_HOME_HINT = "play_home_hint";
    private static final String KEY_STEP_COUNT_TIP_SHOWN = "step_count_tip_shown";
    private static AudioPlayFlags instance;
    private final SharedPreferences prefs;

    private AudioPlayFlags() {
        prefs = ZalneNiaApplication.getAppContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public static AudioPlayFlags getInstance() {
        if (instance == null) {
            instance = new AudioPlayFlags();
        }
        return instance;
    }

    public boolean isPlayPending() {
        return prefs.getBoolean(KEY_PLAY_PENDING, true);
    }

    public void setPlayPending(boolean pending) {
        prefs.edit().putBoolean(KEY_PLAY_PENDING, pending).apply();
    }

    public boolean shouldPlayHomeHint() {
        return prefs.getBoolean(KEY_PLAY_HOME_HINT, true);
    }

    public void setPlayHomeHint(boolean play) {
        prefs.edit().putBoolean(KEY_PLAY_HOME_HINT, play).apply();
    }

    /**
     * True once the step count dialog was continued with its check box ticked.
     */
    public boolean isStepCountTipShown() {
        return prefs.getBoolean(KEY_STEP_COUNT_TIP_SHOWN, false);
    }

    public void setStepPreviewChecked(boolean checked) {
        prefs.edit().putBoolean(KEY_STEP_COUNT_TIP_SHOWN, checked).apply();
    }
}
