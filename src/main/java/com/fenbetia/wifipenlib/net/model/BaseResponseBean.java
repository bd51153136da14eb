/*
 * Plain holder for common reply fields, all public strings that start null; code, message, pcode
 * and userid have getters and setters, while udid is reachable only through the public field.
 */
package com.fenbetia.wifipenlib.net.model;

/**
 * 返回基础
 */
public class BaseResponseBean {
    public String code;
    public String message;
    public String pcode;
    public String userid;
    public String udid;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPcode() {
        return pcode;
    }

    public String getUserid() {
        return userid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
