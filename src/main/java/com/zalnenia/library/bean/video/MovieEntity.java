/*
 * Stores one flat record of ids, titles, names, image URLs, a sort value and a download flag, each
 * reachable only through its own getter and setter. No accessor checks or converts a value, so
 * whatever is set is returned unchanged. Ints start at 0, Strings at null and downLoad at false
 * until set.
 */
package com.zalnenia.library.bean.video;

public class MovieEntity {
    /**
     * cnId and enId are separate ints, as are cnTitle and enTitle; setting one member of a pair
     * leaves the other as it was.
     */
    private int cnId;
    private String cnTitle;
    private int enId;
    private String enTitle;
    private String ipHeadImg;
    private int ipId;
    private String ipName;
    private int lang;
    private String newBegin;
    private int paid;
    private int sortby;
    /**
     * vId, sId, vName and sName keep a lower-case letter right after get or set in their accessors
     * (getvId, setsName), so callers must use those exact spellings.
     */
    private int vId;
    private String vName;
    private int newType;
    private String filmImgUrl;
    private String coverImgUrl;
    private String headImgUrl;
    private int sId;
    private String sName;
    /**
     * Read through isDownLoad with an upper-case L, matching the field name rather than a single
     * word.
     */
    private boolean downLoad;


    public int getCnId() {
        return cnId;
    }

    public String getCnTitle() {
        return cnTitle;
    }

    public int getEnId() {
        return enId;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public String getIpHeadImg() {
        return ipHeadImg;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getLang() {
        return lang;
    }

    public String getNewBegin() {
        return newBegin;
    }

    public int getNewType() {
        return newType;
    }

    public int getPaid() {
        return paid;
    }

    public int getSortby() {
        return sortby;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getFilmImgUrl() {
        return filmImgUrl;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    /**
     * Returns false both when set to false and when never set.
     */
    public boolean isDownLoad() {
        return downLoad;
    }

    /**
     * Returns 0 when setvId has not been called.
     */
    public int getvId() {
        return vId;
    }

    public String getvName() {
        return vName;
    }

    public int getsId() {
        return sId;
    }

    public String getsName() {
        return sName;
    }

    public void setCnId(int cnId) {
        this.cnId = cnId;
    }

    public void setCnTitle(String cnTitle) {
        this.cnTitle = cnTitle;
    }

    public void setEnId(int enId) {
        this.enId = enId;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void setIpHeadImg(String ipHeadImg) {
        this.ipHeadImg = ipHeadImg;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setNewBegin(String newBegin) {
        this.newBegin = newBegin;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setFilmImgUrl(String filmImgUrl) {
        this.filmImgUrl = filmImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setDownLoad(boolean downLoad) {
        this.downLoad = downLoad;
    }

    public void setvId(int vId) {
        this.vId = vId;
    }

    public void setvName(String vName) {
        this.vName = vName;
    }

    public void setsId(int sId) {
        this.sId = sId;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
