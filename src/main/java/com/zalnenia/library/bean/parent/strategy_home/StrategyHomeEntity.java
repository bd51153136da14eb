/*
 * Describes one block of a strategy home page: title and subtitle, type, template and plate
 * indexes, a "more" link with text, type and two URL forms, and content held as a flat section
 * list, nested groups of items, or a single article section. The class holds values only. It does
 * not check that the filled content fields agree with type or templateIndex.
 */
package com.zalnenia.library.bean.parent.strategy_home;

import java.util.List;

public class StrategyHomeEntity {

    private int templateIndex;
    private List<StrategySectionListEntity> sectionSubList;
    /**
     * Nested list in which each inner list is one group, unlike the flat sectionSubList above.
     */
    private List<List<StrategySectionListEntity>> hotQaEntityList;
    private String id;
    private String moreText;
    /**
     * moreJumpH5Url and moreJumpOriginUrl are separate fields; neither falls back to the other
     * when null.
     */
    private String moreJumpH5Url;
    private String moreJumpOriginUrl;
    private String moreJumpType;
    private String taglib;
    private String title;
    private String subtitle;
    private String type;
    /**
     * A plain count, not derived from the size of sectionSubList or any other list.
     */
    private int subViewCount;
    /**
     * Holds one section item directly, apart from both lists.
     */
    private StrategySectionListEntity articleSectionEntity;
    private int plateIndex;
    /**
     * Starts false and changes only through setOpenMore.
     */
    private boolean openMore;
    /**
     * Explicitly false, the same as the Java default; setIpBig writes this field and isIpBig reads
     * it.
     */
    private boolean isIpBig = false;

    public StrategySectionListEntity getArticleSectionEntity() {
        return articleSectionEntity;
    }

    public List<List<StrategySectionListEntity>> getHotQaEntityList() {
        return hotQaEntityList;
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

    public List<StrategySectionListEntity> getSectionSubList() {
        return sectionSubList;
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

    public int getTemplateIndex() {
        return templateIndex;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isIpBig() {
        return isIpBig;
    }

    public boolean isOpenMore() {
        return openMore;
    }

    public void setArticleSectionEntity(StrategySectionListEntity articleSectionEntity) {
        this.articleSectionEntity = articleSectionEntity;
    }

    public void setHotQaEntityList(List<List<StrategySectionListEntity>> hotQaEntityList) {
        this.hotQaEntityList = hotQaEntityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpBig(boolean ipBig) {
        isIpBig = ipBig;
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

    public void setSectionSubList(List<StrategySectionListEntity> sectionSubList) {
        this.sectionSubList = sectionSubList;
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

    public void setTemplateIndex(int templateIndex) {
        this.templateIndex = templateIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
