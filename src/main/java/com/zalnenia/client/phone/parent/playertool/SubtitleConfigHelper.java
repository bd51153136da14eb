/*
 * Holds a per-instance subtitle type that overrides the stored preference. The value -1 means no
 * override, so reads fall back to SubtitlePrefs, and reset restores that fallback.
 */
package com.zalnenia.client.phone.parent.playertool;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;

public class SubtitleConfigHelper {

    public static final int SUBTITLE_TYPE_DEFAULT = -1;


    private int configSubtitleType = SUBTITLE_TYPE_DEFAULT;


    public int getConfigSubtitleType() {
        int subtitleType;
        // Because -1 is the marker for "no override", it can never be kept as an explicit choice.
        if(configSubtitleType == SUBTITLE_TYPE_DEFAULT){

            subtitleType = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType();
        }else {
            subtitleType = configSubtitleType;
        }
        return subtitleType;
    }


    /**
     * Returns the raw override, which is -1 when none is set, without falling back to the stored
     * preference.
     */
    public int getCurrentConfigSubtitleType(){
        return configSubtitleType;
    }

    public void resetConfigSubtitleType(){
        this.configSubtitleType = SUBTITLE_TYPE_DEFAULT;
    }


    public void setConfigSubtitleType(int configSubtitleType) {
        this.configSubtitleType = configSubtitleType;
    }




}
