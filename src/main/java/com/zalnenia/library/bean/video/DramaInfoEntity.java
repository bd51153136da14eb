package com.zalnenia.library.bean.video;

/**
 * 剧集分享信息
 */
public class DramaInfoEntity {

    private int id;
    private int sId;
    private String strId;
    private String typeName; //animation film sheet
    private String descp;
    private String ipDescp;
    private int kolFlag;
    private int publicFlag;
    private String shareTitle;
    private String shareDesc;
    private String shareCoverUrl;
    private String shareIpName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getsId() {
        return sId;
    }

    public void setsId(int sId) {
        this.sId = sId;
    }

    public String getStrId() {
        return strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDescp() {
        return descp;
    }

    public String getIpDescp() {
        return ipDescp;
    }

    public int getKolFlag() {
        return kolFlag;
    }

    public void setKolFlag(int kolFlag) {
        this.kolFlag = kolFlag;
    }

    public int getPublicFlag() {
        return publicFlag;
    }

    public void setPublicFlag(int publicFlag) {
        this.publicFlag = publicFlag;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareCoverUrl() {
        return shareCoverUrl;
    }

    public void setShareCoverUrl(String shareCoverUrl) {
        this.shareCoverUrl = shareCoverUrl;
    }

    public void setShareIpName(String shareIpName) {
        this.shareIpName = shareIpName;
    }
}
