/*
 * Carries five int values, dramaId, filmId, ipId, sid and type, each with a plain getter and
 * setter that store any int unchecked, negatives included. Every field starts at 0, so a value
 * never set reads the same as one set to 0.
 */
package com.zalnenia.library.bean.setting;

/**
 * @Description: 添加禁看
 */

public class AddForbidLookEntity {

    /**
     * dramaId : 0
     * filmId : 0
     * ipId : 0
     * sid : 0
     * type : 0
     */

    private int dramaId;
    private int filmId;
    private int ipId;
    private int sid;
    private int type;

    public int getDramaId() {
        return dramaId;
    }

    public int getFilmId() {
        return filmId;
    }

    public int getIpId() {
        return ipId;
    }

    public int getSid() {
        return sid;
    }

    public int getType() {
        return type;
    }

    public void setDramaId(int dramaId) {
        this.dramaId = dramaId;
    }

    public void setFilmId(int filmId) {
        this.filmId = filmId;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
