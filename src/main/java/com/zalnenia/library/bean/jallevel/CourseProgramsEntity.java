/*
 * Carries a tip and a qrCode string, each written and read through a plain setter and getter and
 * null until set.
 */
package com.zalnenia.library.bean.jallevel;

public class CourseProgramsEntity {

    private String tip;
    private String qrCode;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
