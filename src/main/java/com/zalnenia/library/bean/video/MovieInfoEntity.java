/*
 * Stores one detail record: names, several ids and URLs, a list of FilmCommentEntity objects, a
 * String array and a comment flag. Most numeric and flag fields are boxed Integer or Boolean, so
 * each can hold null as distinct from 0 or false, while newType is a primitive int that starts at
 * 0. Getters and setters pass values straight through, and the list and array are kept by
 * reference. The one derived accessor, isNeedComment, turns the isComment value into a boolean.
 */
package com.zalnenia.library.bean.video;

import java.util.List;

public class MovieInfoEntity {

    private String arRoute;
    private String bgColor;
    /**
     * Null until set; the same array object is stored and returned, so changing an element through
     * either side changes it for both.
     */
    private String[] cloudCinemaLabel;
    private String cnName;
    private String cnPureVid;
    private String cnVid;
    /**
     * This and the other Integer fields stay null until set; a caller that unboxes a null result
     * into an int gets a NullPointerException.
     */
    private Integer commentNum;
    private String coverUrl;
    private String duration;
    private String enName;
    private String enPureVid;
    private String enVid;
    private String expandTopic;
    /**
     * Null until setFilmCommentVOS runs; the list is stored and returned without copying.
     */
    private List<FilmCommentEntity> filmCommentVOS;
    private String footImg;
    /**
     * A Boolean, not a boolean, so getHasGive can return null as well as true or false.
     */
    private Boolean hasGive;
    private String headImg;
    private String historyImg;
    private String icon;
    private Integer id;
    private Integer ipId;
    private Integer isCloudCinema;
    private Integer isDownload;
    private Integer isPure;
    private Integer isWhiteList;
    private Integer lang;
    /**
     * The only primitive among the numeric fields: it defaults to 0 and can never be null, and
     * passing a null Integer to setNewType throws on unboxing.
     */
    private int newType;
    private Integer paid;
    private String posterImg;
    private String previewVid;
    private String rcmdReason;
    private Integer total;
    private String totalDesc;
    private String type;

    public String getArRoute() {
        return arRoute;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * Returns the stored array itself rather than a copy.
     */
    public String[] getCloudCinemaLabel() {
        return cloudCinemaLabel;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCnPureVid() {
        return cnPureVid;
    }

    public String getCnVid() {
        return cnVid;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getEnName() {
        return enName;
    }

    public String getEnPureVid() {
        return enPureVid;
    }

    public String getEnVid() {
        return enVid;
    }

    public String getExpandTopic() {
        return expandTopic;
    }

    public List<FilmCommentEntity> getFilmCommentVOS() {
        return filmCommentVOS;
    }

    public String getFootImg() {
        return footImg;
    }

    public Boolean getHasGive() {
        return hasGive;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHistoryImg() {
        return historyImg;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIpId() {
        return ipId;
    }

    public Integer getIsCloudCinema() {
        return isCloudCinema;
    }

    public Integer getIsDownload() {
        return isDownload;
    }

    public Integer getIsPure() {
        return isPure;
    }

    public Integer getIsWhiteList() {
        return isWhiteList;
    }

    public Integer getLang() {
        return lang;
    }

    public int getNewType() {
        return newType;
    }

    public Integer getPaid() {
        return paid;
    }

    public String getPosterImg() {
        return posterImg;
    }

    public String getPreviewVid() {
        return previewVid;
    }

    public String getRcmdReason() {
        return rcmdReason;
    }

    public Integer getTotal() {
        return total;
    }

    public String getTotalDesc() {
        return totalDesc;
    }

    public String getType() {
        return type;
    }

    public void setArRoute(String arRoute) {
        this.arRoute = arRoute;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCloudCinemaLabel(String[] cloudCinemaLabel) {
        this.cloudCinemaLabel = cloudCinemaLabel;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCnPureVid(String cnPureVid) {
        this.cnPureVid = cnPureVid;
    }

    public void setCnVid(String cnVid) {
        this.cnVid = cnVid;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEnPureVid(String enPureVid) {
        this.enPureVid = enPureVid;
    }

    public void setEnVid(String enVid) {
        this.enVid = enVid;
    }

    public void setExpandTopic(String expandTopic) {
        this.expandTopic = expandTopic;
    }

    public void setFilmCommentVOS(List<FilmCommentEntity> filmCommentVOS) {
        this.filmCommentVOS = filmCommentVOS;
    }

    public void setFootImg(String footImg) {
        this.footImg = footImg;
    }

    public void setHasGive(Boolean hasGive) {
        this.hasGive = hasGive;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHistoryImg(String historyImg) {
        this.historyImg = historyImg;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIpId(Integer ipId) {
        this.ipId = ipId;
    }

    public void setIsCloudCinema(Integer isCloudCinema) {
        this.isCloudCinema = isCloudCinema;
    }

    public void setIsDownload(Integer isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsPure(Integer isPure) {
        this.isPure = isPure;
    }

    public void setIsWhiteList(Integer isWhiteList) {
        this.isWhiteList = isWhiteList;
    }

    /**
     * Accepts null, which then makes getLang return null.
     */
    public void setLang(Integer lang) {
        this.lang = lang;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setPaid(Integer paid) {
        this.paid = paid;
    }

    public void setPosterImg(String posterImg) {
        this.posterImg = posterImg;
    }

    public void setPreviewVid(String previewVid) {
        this.previewVid = previewVid;
    }

    public void setRcmdReason(String rcmdReason) {
        this.rcmdReason = rcmdReason;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalDesc(String totalDesc) {
        this.totalDesc = totalDesc;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared after the accessors and has a setter but no getter; code outside reads it only
     * through isNeedComment.
     */
    private Integer isComment;

    /**
     * Returns true only when isComment equals 1: for example 1 gives true, while 0 or 2 gives
     * false. Comparing the Integer with the literal 1 unboxes it, so values are compared, not
     * object identity. Because the field is null until setIsComment runs, calling this first
     * throws a NullPointerException, as does calling it after setIsComment(null).
     */
    public boolean isNeedComment(){
        return this.isComment==1?true:false;
    }

    /**
     * Stores the value as given; only the value 1 later makes isNeedComment return true.
     */
    public void setIsComment(Integer isComment) {
        this.isComment = isComment;
    }

}
