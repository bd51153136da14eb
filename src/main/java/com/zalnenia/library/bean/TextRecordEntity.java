/*
 * Carries three String values for one text record through plain accessors. ct is kept as a String,
 * so any date parsing happens elsewhere.
 */
package com.zalnenia.library.bean;

public class TextRecordEntity {
    /**
     * title:文本名 phaseNoStr:集数 ct:创建时间
     */
    private String title;
    private String phaseNoStr;
    private String ct;

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getPhaseNoStr() {
        return phaseNoStr;
    }

    public void setPhaseNoStr(String phaseNoStr) {
        this.phaseNoStr = phaseNoStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
