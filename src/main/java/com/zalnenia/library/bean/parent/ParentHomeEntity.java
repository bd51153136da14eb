/*
 * Mutable holder for one block of the home screen: identity and heading strings, a set of "more"
 * link fields, growth progress counters, and lists of section items and sort options. It also
 * holds optional nested payloads for recommendation, report, dub, video and movie data. Alongside
 * the data it carries mutable state that callers update through setters: the current page index
 * and item count, the openMore and showAllData flags, and the valnedorPlaying flag. No method
 * derives one field from another, so whoever changes paging or counts must keep related fields
 * consistent. Getters return stored references directly and setters replace them.
 */
package com.zalnenia.library.bean.parent;

import com.zalnenia.library.bean.dub.DubFeedEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;

import java.util.List;

/**
 * 主页面
 */
public class ParentHomeEntity {
    private String chan;
    /**
     * id and type are Strings here, unlike the int ids in the other entities of this package, so
     * comparisons need equals rather than ==.
     */
    private String id;
    private String title;
    private String subtitle;
    private String type;
    private String subType;
    private String moreText;
    /**
     * The jump type and the two URL fields are independent strings; nothing here chooses between
     * the H5 URL and the origin URL based on the type.
     */
    private String moreJumpType;
    private String moreJumpH5Url;
    private String growthTextColor;
    private String moreJumpOriginUrl;
    private String valnedorCover;
    private String taglib;
    private int growthStage;
    /**
     * This is stored as its own int rather than computed from growthCurCount and growthTotalCount,
     * so a count of 3 of 10 does not set it to 30 automatically; callers must update all three
     * together.
     */
    private int growthPercent;
    private int growthPhaseNo;
    private int growthCurCount;
    private int growthTotalCount;
    /**
     * This holds the same element type as each ParentSortEntity's sectionSubList, but the class
     * itself never copies items between the two lists.
     */
    private List<SectionSubListEntity> sectionSubList;
    private List<ParentSortEntity> sortEntityList;//排序
    private int plateIndex;//板块位置
    /**
     * The explicit 0 matches the int default. These counters change only through their setters,
     * with no bounds check, so a negative value or one past a list's size is accepted.
     */
    private int sortPageIndex = 0;//当前拉取页码
    private int subViewCount = 0;//当前view item
    /**
     * The nested payloads below are null until set, and any combination may be present at once,
     * since the class does not enforce that only one is used.
     */
    private HomeRecommendEntity recommendEntity;
    private DubFeedEntity feedDub;
    private FeedVideoEntity feedVideo;
    private FeedMovieEntity feedMovie;
    private HomeReportEntity reportEntity;
    /**
     * Unlike showAllData and valnedorPlaying, this flag has no initializer, yet all three start
     * false because false is the boolean default.
     */
    private boolean openMore;
    private boolean showAllData=false;
    private boolean valnedorPlaying=false;


    public String getChan() {
        return chan;
    }

    public DubFeedEntity getFeedDub() {
        return feedDub;
    }

    public FeedMovieEntity getFeedMovie() {
        return feedMovie;
    }

    public FeedVideoEntity getFeedVideo() {
        return feedVideo;
    }

    public String getValnedorCover() {
        return valnedorCover;
    }

    public int getGrowthCurCount() {
        return growthCurCount;
    }

    public int getGrowthPercent() {
        return growthPercent;
    }

    public int getGrowthPhaseNo() {
        return growthPhaseNo;
    }

    public int getGrowthStage() {
        return growthStage;
    }

    public String getGrowthTextColor() {
        return growthTextColor;
    }

    public int getGrowthTotalCount() {
        return growthTotalCount;
    }

    public String getId() {
        return id;
    }

    public String getMoreJumpH5Url() {
        return moreJumpH5Url;
    }

    public String getMoreJumpOriginUrl() {
        return moreJumpOriginUrl;
    }

    public String getMoreJumpType() {
        return moreJumpType;
    }

    public String getMoreText() {
        return moreText;
    }

    public int getPlateIndex() {
        return plateIndex;
    }

    public HomeRecommendEntity getRecommendEntity() {
        return recommendEntity;
    }

    public HomeReportEntity getReportEntity() {
        return reportEntity;
    }

    public List<SectionSubListEntity> getSectionSubList() {
        return sectionSubList;
    }

    public List<ParentSortEntity> getSortEntityList() {
        return sortEntityList;
    }

    public int getSortPageIndex() {
        return sortPageIndex;
    }

    public String getSubType() {
        return subType;
    }

    public int getSubViewCount() {
        return subViewCount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTaglib() {
        return taglib;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isValnedorPlaying() {
        return valnedorPlaying;
    }

    public boolean isOpenMore() {
        return openMore;
    }

    public boolean isShowAllData() {
        return showAllData;
    }

    public void setChan(String chan) {
        this.chan = chan;
    }

    public void setFeedDub(DubFeedEntity feedDub) {
        this.feedDub = feedDub;
    }

    public void setFeedMovie(FeedMovieEntity feedMovie) {
        this.feedMovie = feedMovie;
    }

    public void setFeedVideo(FeedVideoEntity feedVideo) {
        this.feedVideo = feedVideo;
    }

    public void setValnedorCover(String valnedorCover) {
        this.valnedorCover = valnedorCover;
    }

    public void setValnedorPlaying(boolean valnedorPlaying) {
        this.valnedorPlaying = valnedorPlaying;
    }

    public void setGrowthCurCount(int growthCurCount) {
        this.growthCurCount = growthCurCount;
    }

    public void setGrowthPercent(int growthPercent) {
        this.growthPercent = growthPercent;
    }

    public void setGrowthPhaseNo(int growthPhaseNo) {
        this.growthPhaseNo = growthPhaseNo;
    }

    public void setGrowthStage(int growthStage) {
        this.growthStage = growthStage;
    }

    public void setGrowthTextColor(String growthTextColor) {
        this.growthTextColor = growthTextColor;
    }

    public void setGrowthTotalCount(int growthTotalCount) {
        this.growthTotalCount = growthTotalCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoreJumpH5Url(String moreJumpH5Url) {
        this.moreJumpH5Url = moreJumpH5Url;
    }

    public void setMoreJumpOriginUrl(String moreJumpOriginUrl) {
        this.moreJumpOriginUrl = moreJumpOriginUrl;
    }

    public void setMoreJumpType(String moreJumpType) {
        this.moreJumpType = moreJumpType;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setOpenMore(boolean openMore) {
        this.openMore = openMore;
    }

    public void setPlateIndex(int plateIndex) {
        this.plateIndex = plateIndex;
    }

    public void setRecommendEntity(HomeRecommendEntity recommendEntity) {
        this.recommendEntity = recommendEntity;
    }

    public void setReportEntity(HomeReportEntity reportEntity) {
        this.reportEntity = reportEntity;
    }

    public void setSectionSubList(List<SectionSubListEntity> sectionSubList) {
        this.sectionSubList = sectionSubList;
    }

    public void setShowAllData(boolean showAllData) {
        this.showAllData = showAllData;
    }

    public void setSortEntityList(List<ParentSortEntity> sortEntityList) {
        this.sortEntityList = sortEntityList;
    }

    public void setSortPageIndex(int sortPageIndex) {
        this.sortPageIndex = sortPageIndex;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSubViewCount(int subViewCount) {
        this.subViewCount = subViewCount;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
