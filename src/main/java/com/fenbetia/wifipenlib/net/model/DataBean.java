/*
 * Mutable holder of thirteen string fields, each reached only through a plain getter and setter
 * with no checks or conversion; nothing in the class reads or combines them.
 */
package com.fenbetia.wifipenlib.net.model;

/**
 * Shares its simple name with the nested LocalContentBean.DataBean and OTABean.DataBean, and
 * inside those files the name resolves to the nested classes, so code importing this type must
 * pick the right one.
 */
public class DataBean {

    /**
     * Every field starts null and nothing here parses it, so childbirthday and childsex keep
     * whatever text was set, and callers must handle null.
     */
    private String invalidkey;
    private String childnick;
    private String childbirthday;
    private String mobile;
    private String childimg;
    private String smscode;
    private String childsex;
    private String userid;
    private String usersex;
    private String userimg;
    private String usernick;
    private String userarea;
    /**
     * Same name as the public pcode field in BaseResponseBean, but private here and reached only
     * through getPcode and setPcode.
     */
    private String pcode;

    public String getInvalidkey() {
        return invalidkey;
    }

    public String getChildnick() {
        return childnick;
    }

    public String getChildbirthday() {
        return childbirthday;
    }

    public String getMobile() {
        return mobile;
    }

    public String getChildimg() {
        return childimg;
    }

    public String getSmscode() {
        return smscode;
    }

    public String getChildsex() {
        return childsex;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsersex() {
        return usersex;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getUsernick() {
        return usernick;
    }

    public String getUserarea() {
        return userarea;
    }

    public String getPcode() {
        return pcode;
    }


    public void setInvalidkey(String invalidkey) {
        this.invalidkey = invalidkey;
    }

    public void setChildnick(String childnick) {
        this.childnick = childnick;
    }

    public void setChildbirthday(String childbirthday) {
        this.childbirthday = childbirthday;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setChildimg(String childimg) {
        this.childimg = childimg;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setChildsex(String childsex) {
        this.childsex = childsex;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsersex(String usersex) {
        this.usersex = usersex;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public void setUserarea(String userarea) {
        this.userarea = userarea;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
