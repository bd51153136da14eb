package com.zalnenia.client.phone.parent.event;

/**
 * learnMode is set only by the one-argument form. No constructor sets type, so getType returns
 * "".
 */
public class GrowthSettingModifyEvent {
    private String learnMode;
    private String type = "";

    public GrowthSettingModifyEvent() {
    }

    public GrowthSettingModifyEvent(String learnMode) {
        this.learnMode = learnMode;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public String getType() {
        return type;
    }
}
