/*
 * Holds four String fields, biz, code, rst and scn, each null until set and returned unchanged;
 * nothing here parses or checks them.
 */
package com.zalnenia.library.bean.braterio;

public class BrateRioVideoPlayReportEntity {

    private String biz;
    /**
     * code is a String, so compare it with equals, not ==.
     */
    private String code;
    private String rst;
    private String scn;

    public String getBiz() {
        return biz;
    }

    public String getCode() {
        return code;
    }

    public String getRst() {
        return rst;
    }

    public String getScn() {
        return scn;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRst(String rst) {
        this.rst = rst;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }
}
