/*
 * Pairs an scn string with an int share status that reads 0 until set; neither value is checked.
 */
package com.zalnenia.library.bean.braterio;

public class ShareStateEntity {
    private String scn;
    private int shareStatus;

    public String getScn() {
        return scn;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }
}
