/*
 * Holds the header data attached to a paragraph item through ParagraphContentEntity's
 * paragraphTop: author fields, counters, summary points, banner and video fields, and two
 * booleans. Many field names match ArticleDetailEntity, but this class has its own storage and
 * nothing here copies values between the two. Each accessor reads or replaces one field with no
 * checks, so reference fields stay null and ints stay 0 until set.
 */
package com.zalnenia.library.bean.parent.article;

import java.util.List;

public class ParagraphTopEntity {
    /**
     * actDays and chdAgeDays are ints, so 0 stands for both unset and a real zero.
     */
    private int actDays;
    private String avatar;
    private int chdAgeDays;
    private String chdDescp;
    private String chdName;

    /**
     * cipgeo has no counterpart in ArticleDetailEntity and is plain text passed through unchanged.
     */
    private String cipgeo;
    private String created;
    private String id;
    private String ipUvStr;
    private String leaveMsg;

    /**
     * The list reference is stored as given, so callers share it with this object.
     */
    private List<String> mainPointList;
    private String mainPointTitle;
    /**
     * nickName, avatar and userTag are stored separately, and nothing here combines them.
     */
    private String nickName;
    private String title;
    private String topBannerCoverUrl;

    /**
     * The top* fields match those in ArticleDetailEntity by name. topVideoDuration is text, so
     * arithmetic needs parsing elsewhere.
     */
    private String topDescp;
    private String topType;
    private String topVideoCoverUrl;
    private String topVideoDuration;
    private String topVideoTitle;

    private String topVideoUrl;
    private String type;
    private String uid;
    private String userDescp;
    private String userTag;
    /**
     * me defaults to false and is read through isMe, so the bean property name is me.
     */
    private boolean me;
    /**
     * followFlag also defaults to false. Its accessors sit after setMe rather than with the other
     * getters, but they behave like the rest.
     */
    private boolean followFlag;
    /**
     * subTitle is independent of title, so setting one leaves the other unchanged.
     */
    private String subTitle;

    public int getActDays() {
        return actDays;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getChdAgeDays() {
        return chdAgeDays;
    }

    public String getChdDescp() {
        return chdDescp;
    }

    public String getChdName() {
        return chdName;
    }

    public String getCipgeo() {
        return cipgeo;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getIpUvStr() {
        return ipUvStr;
    }

    public String getLeaveMsg() {
        return leaveMsg;
    }

    public List<String> getMainPointList() {
        return mainPointList;
    }

    public String getMainPointTitle() {
        return mainPointTitle;
    }

    public String getNickName() {
        return nickName;
    }


    /**
     * Returns null until setTitle runs, with no fallback to subTitle or mainPointTitle.
     */
    public String getTitle() {
        return title;
    }

    public String getTopBannerCoverUrl() {
        return topBannerCoverUrl;
    }

    public String getTopDescp() {
        return topDescp;
    }

    public String getTopType() {
        return topType;
    }

    public String getTopVideoCoverUrl() {
        return topVideoCoverUrl;
    }

    public String getTopVideoDuration() {
        return topVideoDuration;
    }

    public String getTopVideoTitle() {
        return topVideoTitle;
    }

    public String getTopVideoUrl() {
        return topVideoUrl;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUserDescp() {
        return userDescp;
    }

    public String getUserTag() {
        return userTag;
    }

    public boolean isMe() {
        return me;
    }

    public void setActDays(int actDays) {
        this.actDays = actDays;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChdAgeDays(int chdAgeDays) {
        this.chdAgeDays = chdAgeDays;
    }

    public void setChdDescp(String chdDescp) {
        this.chdDescp = chdDescp;
    }

    public void setChdName(String chdName) {
        this.chdName = chdName;
    }

    public void setCipgeo(String cipgeo) {
        this.cipgeo = cipgeo;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpUvStr(String ipUvStr) {
        this.ipUvStr = ipUvStr;
    }

    public void setLeaveMsg(String leaveMsg) {
        this.leaveMsg = leaveMsg;
    }

    public void setMainPointList(List<String> mainPointList) {
        this.mainPointList = mainPointList;
    }

    public void setMainPointTitle(String mainPointTitle) {
        this.mainPointTitle = mainPointTitle;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopBannerCoverUrl(String topBannerCoverUrl) {
        this.topBannerCoverUrl = topBannerCoverUrl;
    }

    public void setTopDescp(String topDescp) {
        this.topDescp = topDescp;
    }

    public void setTopType(String topType) {
        this.topType = topType;
    }

    public void setTopVideoCoverUrl(String topVideoCoverUrl) {
        this.topVideoCoverUrl = topVideoCoverUrl;
    }

    public void setTopVideoDuration(String topVideoDuration) {
        this.topVideoDuration = topVideoDuration;
    }

    public void setTopVideoTitle(String topVideoTitle) {
        this.topVideoTitle = topVideoTitle;
    }

    public void setTopVideoUrl(String topVideoUrl) {
        this.topVideoUrl = topVideoUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserDescp(String userDescp) {
        this.userDescp = userDescp;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    /**
     * Replaces the flag outright, and no other field depends on it.
     */
    public void setMe(boolean me) {
        this.me = me;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
