/*
 * Describes one dub recording under a drama, joining the dub's ids with the drama, IP and season
 * it belongs to and the child who made it. Each of the fourteen fields is a String with a plain
 * getter and setter and no validation.
 */
package com.zalnenia.library.bean.dub;

public class DubRecordDramaEntity {
    /**
     * id and videoId are held as separate strings; setting one never changes the other.
     */
    private String id; // 配音id
    private String chdId; // 孩子的id
    /**
     * The bc-prefixed ids tie the recording to its drama, IP, season and material; all are opaque
     * strings here.
     */
    private String bcDramaId; // dramaId
    private String bcIpId;  //ipid
    private String bcSeasonId;  //SEASONID
    private String bcDramaTitle; // 父列表的标题
    private String bcIpTitle;  //ipname
    private String chdNickName; // 孩子的名称
    /**
     * Stored as text, not a number, so any arithmetic on the age needs the caller to parse it
     * first.
     */
    private String chdAge;  //孩子的年龄
    private String coverUrl; //父列表的封面
    private String chdAvatarUrl;  //孩子的头像
    private String videoId; //配音的id
    private String bcMaterialId;  //绘本的id
    /**
     * Held as a String rather than an int, so checks against the completion states must use string
     * equality, for example "1".equals(getContrStatus()).
     */
    private String contrStatus; //0为未完成，1为已完成


    public String getBcDramaId() {
        return bcDramaId;
    }

    public String getBcDramaTitle() {
        return bcDramaTitle;
    }

    public String getBcIpId() {
        return bcIpId;
    }

    public String getBcIpTitle() {
        return bcIpTitle;
    }

    public String getBcMaterialId() {
        return bcMaterialId;
    }

    public String getBcSeasonId() {
        return bcSeasonId;
    }

    public String getChdAge() {
        return chdAge;
    }

    public String getChdAvatarUrl() {
        return chdAvatarUrl;
    }

    public String getChdId() {
        return chdId;
    }

    public String getChdNickName() {
        return chdNickName;
    }

    public String getContrStatus() {
        return contrStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getId() {
        return id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setBcDramaId(String bcDramaId) {
        this.bcDramaId = bcDramaId;
    }

    public void setBcDramaTitle(String bcDramaTitle) {
        this.bcDramaTitle = bcDramaTitle;
    }

    public void setBcIpId(String bcIpId) {
        this.bcIpId = bcIpId;
    }

    public void setBcIpTitle(String bcIpTitle) {
        this.bcIpTitle = bcIpTitle;
    }

    public void setBcMaterialId(String bcMaterialId) {
        this.bcMaterialId = bcMaterialId;
    }

    public void setBcSeasonId(String bcSeasonId) {
        this.bcSeasonId = bcSeasonId;
    }

    public void setChdAge(String chdAge) {
        this.chdAge = chdAge;
    }

    public void setChdAvatarUrl(String chdAvatarUrl) {
        this.chdAvatarUrl = chdAvatarUrl;
    }

    public void setChdId(String chdId) {
        this.chdId = chdId;
    }

    public void setChdNickName(String chdNickName) {
        this.chdNickName = chdNickName;
    }

    public void setContrStatus(String contrStatus) {
        this.contrStatus = contrStatus;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
