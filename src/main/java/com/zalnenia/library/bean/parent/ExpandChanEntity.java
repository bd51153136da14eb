/*
 * Holds a title, a channel flag string and a hasFlag boolean, each read and written through plain
 * accessors. hasFlag is not derived from chanFlag, so the two can disagree.
 */
package com.zalnenia.library.bean.parent;

public class ExpandChanEntity {
    private String title;
    private String chanFlag;
    private boolean hasFlag;

    public String getChanFlag() {
        return chanFlag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasFlag() {
        return hasFlag;
    }

    public void setChanFlag(String chanFlag) {
        this.chanFlag = chanFlag;
    }

    public void setHasFlag(boolean hasFlag) {
        this.hasFlag = hasFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
