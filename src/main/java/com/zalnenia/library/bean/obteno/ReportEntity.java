package com.zalnenia.library.bean.obteno;

/**
 * 学习结果上报
 */
public class ReportEntity {

    private String biz;
    private String code;
    private String rst; //complete incomplete
    private String scn;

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
