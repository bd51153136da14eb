/*
 * Describes one avatar choice in a list: its URL, an int type, and whether it is selected.
 */
package com.zalnenia.library.bean.user;

public class BabyAvatarListEntity {

    /**
     * Starts unselected, and only setSelected changes it; nothing here clears other entries when
     * one entry is selected.
     */
    private boolean selected = false;
    private String avatarUrl;
    private int type;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

}
