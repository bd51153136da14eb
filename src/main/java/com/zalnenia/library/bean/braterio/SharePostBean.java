/*
 * Holds scn and shareMode, set either through the two-argument constructor or through the setters
 * after the no-arg one.
 */
package com.zalnenia.library.bean.braterio;

public class SharePostBean {

    private String scn;
    private String shareMode;

    /**
     * Leaves both fields null until the setters run.
     */
    public SharePostBean() {
    }

    public String getScn() {
        return scn;
    }

    public String getShareMode() {
        return shareMode;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }

    public void setShareMode(String shareMode) {
        this.shareMode = shareMode;
    }

    public SharePostBean(String scn, String shareMode) {
        this.scn = scn;
        this.shareMode = shareMode;
    }
}
