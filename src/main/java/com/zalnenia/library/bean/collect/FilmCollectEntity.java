/*
 * Holds one record of names, image text and int values, and adds these fields to whatever
 * BaseEntity declares. Each field has one getter and one setter with no checks, and int fields
 * read 0 until set.
 */
package com.zalnenia.library.bean.collect;

import com.zalnenia.library.bean.BaseEntity;

public class FilmCollectEntity extends BaseEntity {
    /**
     * cnName and enName are independent. Setting one never fills in the other, so either may be
     * null on its own.
     */
    private String cnName;
    private String coverUrl;
    private String enName;
    private String historyImg;
    private int id;
    private int ipId;
    private int lang;
    /**
     * paid and resType are plain ints. No set of allowed values is enforced, so any number a
     * caller stores is returned unchanged.
     */
    private int paid;
    private int resType;

    public String getCnName() {
        return this.cnName;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getEnName() {
        return this.enName;
    }

    public String getHistoryImg() {
        return this.historyImg;
    }

    public int getId() {
        return this.id;
    }

    public int getIpId() {
        return this.ipId;
    }

    public int getLang() {
        return this.lang;
    }

    public int getPaid() {
        return this.paid;
    }

    public int getResType() {
        return this.resType;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setHistoryImg(String historyImg) {
        this.historyImg = historyImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }
}
