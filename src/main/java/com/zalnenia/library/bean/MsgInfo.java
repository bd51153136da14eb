package com.zalnenia.library.bean;

/**
 * 接口返回的操作结果
 */
public class MsgInfo {

    public String msg;
    private boolean rst;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isRst() {
        return rst;
    }
}
