/*
 * Carries the full detail of one article as mutable bean state: scalar header fields, author and
 * counter fields, and two nested collections. userGuideSectionList holds ParagraphEntity sections,
 * each of which holds ParagraphContentEntity items. multipleIpContentList holds instances of the
 * nested MultipleIpContentListDTO. Every accessor reads or replaces one field directly, with no
 * validation, copying or derived values, so whatever fills the object decides its consistency.
 * Reference fields are null and numeric fields zero until set.
 */
package com.zalnenia.library.bean.parent.article;

import java.util.List;

public class ArticleDetailEntity {
    /**
     * Primitive counters default to 0 rather than null, so a reader cannot tell an absent value
     * from a real zero through the getter.
     */
    private int actDays;
    private String avatar;
    private int chdAgeDays;
    private String chdDescp;
    private String chdName;
    private String nickName;
    /**
     * Flags default to false, and the getters follow the isX form (isCollFlag, isLikeFlag,
     * isOfficialFlag), so the bean property names keep the Flag suffix.
     */
    private boolean collFlag;
    private boolean likeFlag;
    private boolean officialFlag;

    /**
     * Each counter has a numeric field and a separate String field, and setCollNum never updates
     * collNumStr or the other way round. After changing one, the caller must set its partner too
     * or the two will disagree. For example, setCollNum(5) on an object whose collNumStr is "4"
     * leaves getCollNumStr returning "4".
     */
    private int collNum;
    private String collNumStr;

    /**
     * created and createdStr are likewise independent strings, and this class never converts
     * between them.
     */
    private String created;
    private String createdStr;
    private String id;
    private String ipUvStr;

    private String leaveMsg;
    private String level;
    /**
     * Same pairing rule as collNum: likeNum and likeNumStr are stored separately and never derived
     * from each other.
     */
    private int likeNum;
    private String likeNumStr;

    /**
     * mainPointList and mainPointTitle are unrelated as far as this class goes, and an empty or
     * null list is stored as given.
     */
    private List<String> mainPointList;
    private String mainPointTitle;
    /**
     * Holds instances of the nested static class below. The setter keeps the passed list
     * reference, so the caller and this object share one list.
     */
    private List<MultipleIpContentListDTO> multipleIpContentList;
    /**
     * readNum/readNumStr and replyNum/replyNumStr follow the same rule: the int and its text form
     * are set separately.
     */
    private int readNum;

    private String readNumStr;
    private int replyNum;
    private String replyNumStr;

    /**
     * shareStatus is kept as text, so any comparison against expected values happens in calling
     * code.
     */
    private String shareCoverUrl;
    private String shareStatus;
    private String shareUrl;
    private String sid;
    private String title;

    private String type;
    private String uid;
    private String userDescp;
    private String userTag;
    /**
     * The top* fields form a group of header values, all kept as strings. topVideoDuration in
     * particular is text, so callers parse it before any arithmetic.
     */
    private String topBannerCoverUrl;

    private String topDescp;
    private String topType;
    private String topVideoCoverUrl;
    private String topVideoDuration;
    private String topVideoTitle;

    private String topVideoUrl;
    private String subTitle;
    /**
     * Root of the section tree: each ParagraphEntity here holds its own title and a list of
     * ParagraphContentEntity items, and each of those may reference a ParagraphTopEntity.
     */
    private List<ParagraphEntity> userGuideSectionList;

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

    public boolean isCollFlag() {
        return collFlag;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public boolean isOfficialFlag() {
        return officialFlag;
    }

    public int getCollNum() {
        return collNum;
    }

    public String getCollNumStr() {
        return collNumStr;
    }

    public String getCreated() {
        return created;
    }

    public String getCreatedStr() {
        return createdStr;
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

    public String getLevel() {
        return level;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getLikeNumStr() {
        return likeNumStr;
    }

    public List<String> getMainPointList() {
        return mainPointList;
    }

    public String getMainPointTitle() {
        return mainPointTitle;
    }

    /**
     * Returns the stored reference, not a copy, so adding to the returned list changes this
     * object's content directly. It returns null if the setter was never called.
     */
    public List<MultipleIpContentListDTO> getMultipleIpContentList() {
        return multipleIpContentList;
    }

    public String getNickName() {
        return nickName;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getReadNumStr() {
        return readNumStr;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getReplyNumStr() {
        return replyNumStr;
    }

    public String getShareCoverUrl() {
        return shareCoverUrl;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSid() {
        return sid;
    }

    public String getTitle() {
        return title;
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

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Same reference semantics as getMultipleIpContentList. Callers walking the sections must
     * guard against a null list and against a null paragraphList inside each section.
     */
    public List<ParagraphEntity> getUserGuideSectionList() {
        return userGuideSectionList;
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

    public void setCollFlag(boolean collFlag) {
        this.collFlag = collFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setOfficialFlag(boolean officialFlag) {
        this.officialFlag = officialFlag;
    }

    /**
     * Accepts any int, including negative values; there is no range check.
     */
    public void setCollNum(int collNum) {
        this.collNum = collNum;
    }

    public void setCollNumStr(String collNumStr) {
        this.collNumStr = collNumStr;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreatedStr(String createdStr) {
        this.createdStr = createdStr;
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

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeNumStr(String likeNumStr) {
        this.likeNumStr = likeNumStr;
    }

    /**
     * Stores the given list as-is, and passing null clears the value.
     */
    public void setMainPointList(List<String> mainPointList) {
        this.mainPointList = mainPointList;
    }

    public void setMainPointTitle(String mainPointTitle) {
        this.mainPointTitle = mainPointTitle;
    }

    public void setMultipleIpContentList(List<MultipleIpContentListDTO> multipleIpContentList) {
        this.multipleIpContentList = multipleIpContentList;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setReadNumStr(String readNumStr) {
        this.readNumStr = readNumStr;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setReplyNumStr(String replyNumStr) {
        this.replyNumStr = replyNumStr;
    }

    public void setShareCoverUrl(String shareCoverUrl) {
        this.shareCoverUrl = shareCoverUrl;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUserGuideSectionList(List<ParagraphEntity> userGuideSectionList) {
        this.userGuideSectionList = userGuideSectionList;
    }

    /**
     * Static nested, so instances are created without an ArticleDetailEntity. It holds one entry
     * of multipleIpContentList with its own sid, title and media URLs, all as strings except tags.
     */
    public static class MultipleIpContentListDTO {
        private String bannerType;
        private String content;
        private String coverUrl;
        private String sid;

        private String sourceType;
        /**
         * tags is stored by reference through setTags and returned as-is by getTags, so null and
         * empty are both possible and distinct.
         */
        private List<String> tags;
        private String title;
        private String uvStr;
        private String videoUrl;

        public String getBannerType() {
            return bannerType;
        }

        public String getContent() {
            return content;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getSid() {
            return sid;
        }

        public String getSourceType() {
            return sourceType;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        /**
         * uvStr is text only, and this nested class has no numeric partner field for it.
         */
        public String getUvStr() {
            return uvStr;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUvStr(String uvStr) {
            this.uvStr = uvStr;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

}
