package com.fenbetia.wifipenlib.net.model;

/**
 * 返回基础（code 为 int，data 为用户资料）
 */
public class PictureBoolBaseResponseBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }
}
