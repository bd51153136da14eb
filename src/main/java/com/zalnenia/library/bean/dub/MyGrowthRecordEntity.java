/*
 * Describes one growth-record entry: a picture book's id and cover, the drama, IP and season it
 * belongs to, the child's nickname and avatar, channel and owner ids, a stage number, a level and
 * a user flag. Each field has a plain getter and setter with no checks, so the object carries
 * whatever values it is given.
 */
package com.zalnenia.library.bean.dub;

public class MyGrowthRecordEntity {
    private String bcWkId; // 绘本id
    /**
     * The growth-prefixed ids are Strings, while ipId and seasonId further down are ints; the two
     * sets are stored separately, and nothing here keeps them equal.
     */
    private String growthDramaId; // 配音书籍（Drama）Id
    private String growthIpId; // 配音IpId
    private String growthSeasonId; // 配音seasonId
    private String coverUrl; //绘本封面
    private String chdAvatarUrl;  //孩子的头像
    private String chdNickname; // 孩子的昵称
    private String growthDramaName; // 类型名
    private String ipName; // ip
    private String pubChdId; //父渠道
    private String pubUid; // 子渠道
    private String scn; // 入库人的id
    /**
     * Holds only an int, so the caller maps the stage labels listed here to numbers; the default 0
     * lies outside the listed 1 to 6.
     */
    private int phaseNo; //1、half半成品2、04:配音完成 3、05：添加视频4、08:封面设置5、10:已上架6、recom:推荐课程',
    /**
     * Defaults to 0 until set; no range is enforced.
     */
    private int level; // 年级
    /**
     * ipId and seasonId default to 0 when absent, which a reader cannot tell apart from a real id
     * of 0.
     */
    private int ipId; // ipId
    private int seasonId; // 季
    /**
     * The season name sits beside the int seasonId with no link between them; updating one leaves
     * the other unchanged.
     */
    private String seasonName;
    private String sid; // 属性
    /**
     * Boolean flag defaulting to false; it is read through isUserBool, following the JavaBean
     * naming for boolean getters.
     */
    private boolean userBool; // 用户

    public String getBcWkId() {
        return bcWkId;
    }

    public String getChdAvatarUrl() {
        return chdAvatarUrl;
    }

    public String getChdNickname() {
        return chdNickname;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getGrowthDramaId() {
        return growthDramaId;
    }

    public String getGrowthDramaName() {
        return growthDramaName;
    }

    public String getGrowthIpId() {
        return growthIpId;
    }

    public String getGrowthSeasonId() {
        return growthSeasonId;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getLevel() {
        return level;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getPubChdId() {
        return pubChdId;
    }

    public String getPubUid() {
        return pubUid;
    }

    public String getScn() {
        return scn;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSid() {
        return sid;
    }

    public boolean isUserBool() {
        return userBool;
    }

    public void setBcWkId(String bcWkId) {
        this.bcWkId = bcWkId;
    }

    public void setChdAvatarUrl(String chdAvatarUrl) {
        this.chdAvatarUrl = chdAvatarUrl;
    }

    public void setChdNickname(String chdNickname) {
        this.chdNickname = chdNickname;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setGrowthDramaId(String growthDramaId) {
        this.growthDramaId = growthDramaId;
    }

    public void setGrowthDramaName(String growthDramaName) {
        this.growthDramaName = growthDramaName;
    }

    public void setGrowthIpId(String growthIpId) {
        this.growthIpId = growthIpId;
    }

    public void setGrowthSeasonId(String growthSeasonId) {
        this.growthSeasonId = growthSeasonId;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setPubChdId(String pubChdId) {
        this.pubChdId = pubChdId;
    }

    public void setPubUid(String pubUid) {
        this.pubUid = pubUid;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUserBool(boolean userBool) {
        this.userBool = userBool;
    }
}
