/*
 * Carries one item shown in a strategy home section. Article, question and answer, user, IP
 * character and class video fields sit side by side with a "more" link, counters and a like state.
 * Each field has a plain getter and setter that store and return values unchanged, with no
 * validation and nothing derived from another field. Alongside the data, the same object holds
 * loading state (hasLoaded, isLoading, error) and a position.
 */
package com.zalnenia.library.bean.parent.strategy_home;

import java.util.List;

public class StrategySectionListEntity {
    public static final String ARTICLE_OFFICIAL_GUIDE = "article_official_guide";
    private String articleType;
    private String tags;
    /**
     * nickName and nickname are two separate fields with their own accessors; setting one leaves
     * the other unchanged.
     */
    private String nickName;
    private String nickname;
    private String articleId;
    /**
     * jumpUrl is stored apart from moreJumpType, moreText and moreJumpUrl, and each is set on its
     * own.
     */
    private String jumpUrl;
    private String type;
    private String title;
    /**
     * subTitle, subtitle and subtitleBiz are three independent strings; none is derived from or
     * falls back to another.
     */
    private String subTitle;
    private String answerAvatar;
    private String answerNickname;
    private String questionId;
    private String answerId;
    private String answerContent;
    private String answerUid;
    private String avatar;
    private String coverUrl;
    private String uid;
    private String id;
    /**
     * readNum is a long, readNumStr a string and readCount an int; they are stored separately, so
     * updating one leaves the others as they were.
     */
    private long readNum;
    private String readNumStr;
    /**
     * Colours here and in coverUrlBottomColor are kept as strings; no parsing happens in this
     * class.
     */
    private String textColor;
    private String tag;
    private String ipHeadImg;//ip人物图片url
    /**
     * Kept apart from ipHeadImg; setting the list does not change the single URL, or the other way
     * round.
     */
    private List<String> ipHeadImgList;//ip人物图片url
    /**
     * Defaults to 0, unlike qaNumber, which starts at 1.
     */
    private int num;
    private String remark;
    private String chdDescp;
    private String subtitle;
    private String coverSubUrl;
    private String answerUserTag;
    private String answerCreated;
    private String answerDescp;
    /**
     * hasLoaded, isLoading and error are stored next to the data, and nothing in this class keeps
     * them consistent, e.g. isLoading and hasLoaded can both be true.
     */
    private boolean hasLoaded;
    private boolean isLoading;
    /**
     * Explicitly false, as the Java default would be; setFalseData and isFalseData use this field.
     */
    private boolean isFalseData = false;
    /**
     * Stored by reference and returned as is; null until setError is given a value.
     */
    private Throwable error;
    private String moreJumpType;
    private String moreText;
    private String moreJumpUrl;
    /**
     * answerDescp and answerDescpBiz are independent strings.
     */
    private String answerDescpBiz;
    private String coverUrlBottomColor;
    private String articleTypeIpType;

    private int ipId;
    /**
     * likeNum and likeState are separate, so calling setLikeState leaves likeNum as it was.
     */
    private long likeNum;
    private boolean likeState;
    private String userTag;
    private String parentClassId;
    private String parentClassPlayCtStr;
    /**
     * An int, while parentClassId is a String; the two are not linked here.
     */
    private int parentClassVideoId;
    private String subtitleBiz;

    private int qaNumber = 1;//问答副标题数字显示,默认1份

    public String getAnswerAvatar() {
        return answerAvatar;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerCreated() {
        return answerCreated;
    }

    public String getAnswerDescp() {
        return answerDescp;
    }

    public String getAnswerDescpBiz() {
        return answerDescpBiz;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerNickname() {
        return answerNickname;
    }

    public String getAnswerUid() {
        return answerUid;
    }

    public String getAnswerUserTag() {
        return answerUserTag;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getArticleTypeIpType() {
        return articleTypeIpType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChdDescp() {
        return chdDescp;
    }

    public String getCoverSubUrl() {
        return coverSubUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverUrlBottomColor() {
        return coverUrlBottomColor;
    }

    public Throwable getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public String getIpHeadImg() {
        return ipHeadImg;
    }

    public List<String> getIpHeadImgList() {
        return ipHeadImgList;
    }

    public int getIpId() {
        return ipId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public String getMoreJumpType() {
        return moreJumpType;
    }

    public String getMoreJumpUrl() {
        return moreJumpUrl;
    }

    public String getMoreText() {
        return moreText;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNum() {
        return num;
    }

    public String getParentClassId() {
        return parentClassId;
    }

    public String getParentClassPlayCtStr() {
        return parentClassPlayCtStr;
    }

    public int getParentClassVideoId() {
        return parentClassVideoId;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Declared between getters, but field order has no effect in Java, so this behaves like the
     * fields above and defaults to 0.
     */
    private int position;

    /**
     * Returns 1 on a fresh object because of the field initializer, not 0 like the other int
     * fields.
     */
    public int getQaNumber() {
        return qaNumber;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getReadCount() {
        return readCount;
    }

    public long getReadNum() {
        return readNum;
    }

    public String getReadNumStr() {
        return readNumStr;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleBiz() {
        return subtitleBiz;
    }

    public String getTag() {
        return tag;
    }

    public String getTags() {
        return tags;
    }

    public String getTextColor() {
        return textColor;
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

    public String getUserTag() {
        return userTag;
    }

    public boolean isFalseData() {
        return isFalseData;
    }

    public boolean isHasLoaded() {
        return hasLoaded;
    }

    public boolean isLikeState() {
        return likeState;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setAnswerAvatar(String answerAvatar) {
        this.answerAvatar = answerAvatar;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerCreated(String answerCreated) {
        this.answerCreated = answerCreated;
    }

    public void setAnswerDescp(String answerDescp) {
        this.answerDescp = answerDescp;
    }

    public void setAnswerDescpBiz(String answerDescpBiz) {
        this.answerDescpBiz = answerDescpBiz;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswerNickname(String answerNickname) {
        this.answerNickname = answerNickname;
    }

    public void setAnswerUid(String answerUid) {
        this.answerUid = answerUid;
    }

    public void setAnswerUserTag(String answerUserTag) {
        this.answerUserTag = answerUserTag;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setArticleTypeIpType(String articleTypeIpType) {
        this.articleTypeIpType = articleTypeIpType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChdDescp(String chdDescp) {
        this.chdDescp = chdDescp;
    }

    public void setCoverSubUrl(String coverSubUrl) {
        this.coverSubUrl = coverSubUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCoverUrlBottomColor(String coverUrlBottomColor) {
        this.coverUrlBottomColor = coverUrlBottomColor;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    /**
     * Writes isFalseData; the setter drops the "is" prefix, as setLoading does for isLoading.
     */
    public void setFalseData(boolean falseData) {
        isFalseData = falseData;
    }

    public void setHasLoaded(boolean hasLoaded) {
        this.hasLoaded = hasLoaded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpHeadImg(String ipHeadImg) {
        this.ipHeadImg = ipHeadImg;
    }

    public void setIpHeadImgList(List<String> ipHeadImgList) {
        this.ipHeadImgList = ipHeadImgList;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeState(boolean likeState) {
        this.likeState = likeState;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setMoreJumpType(String moreJumpType) {
        this.moreJumpType = moreJumpType;
    }

    public void setMoreJumpUrl(String moreJumpUrl) {
        this.moreJumpUrl = moreJumpUrl;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setParentClassId(String parentClassId) {
        this.parentClassId = parentClassId;
    }

    public void setParentClassPlayCtStr(String parentClassPlayCtStr) {
        this.parentClassPlayCtStr = parentClassPlayCtStr;
    }

    public void setParentClassVideoId(int parentClassVideoId) {
        this.parentClassVideoId = parentClassVideoId;
    }

    /**
     * No bounds check; any int, including a negative one, is stored.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Overwrites the starting value of 1; 0 or negative values are kept as given.
     */
    public void setQaNumber(int qaNumber) {
        this.qaNumber = qaNumber;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReadNum(long readNum) {
        this.readNum = readNum;
    }

    public void setReadNumStr(String readNumStr) {
        this.readNumStr = readNumStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleBiz(String subtitleBiz) {
        this.subtitleBiz = subtitleBiz;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * Declared among the setters, yet an ordinary field that starts at 0 like the other ints.
     */
    private int readCount;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

}
