/*
 * Holds one record of drama information as a mutable bean: ids, sort keys, counts, names and image
 * URLs, plus a list of theme entries held in the nested ThemeListBean type. Each accessor reads or
 * writes one field directly, with no validation, defaulting or copying, so a value stays exactly
 * as it was last set. Until a setter runs, each int reads as 0, each String and the theme list
 * read as null, and finished reads as false.
 */
package com.zalnenia.library.bean.video;

import java.util.List;

public class BrateRioDramaInfoEntity{

    /**
     * The int fields start at 0, so a getter that returns 0 cannot tell a real zero from a value
     * that was never set; callers that need the difference must track it themselves.
     */
    private int contentId;
    private int csortby;
    private int type;
    private int videoDramaId;
    private String name;
    private int sortby;
    private int seasonId;
    private int videoType;
    private int viewCount;
    private String coreWords;
    private String coverUrl;
    private String contentName;
    private int id;
    private String contentCoverUrl;
    /**
     * Null until setThemeList runs, so callers that iterate it must handle null; an empty list is
     * kept as given.
     */
    private List<ThemeListBean> themeList;
    /**
     * Primitive boolean, so it reads false until set and can never be null.
     */
    private boolean finished;

    /**
     * Static nested class, so it can be built without an enclosing BrateRioDramaInfoEntity.
     */
    public static class ThemeListBean {

        /**
         * Each theme entry keeps its own image, id, description, count and title; none of these
         * fields is tied to the enclosing record's fields.
         */
        private String themeImg;
        private int themeId;
        private String themeDescription;
        private int themeDramaCount;
        private String themeTitle;

        public String getThemeImg() {
            return themeImg;
        }

        public int getThemeId() {
            return themeId;
        }

        public String getThemeDescription() {
            return themeDescription;
        }

        public int getThemeDramaCount() {
            return themeDramaCount;
        }

        public String getThemeTitle() {
            return themeTitle;
        }

        public void setThemeImg(String themeImg) {
            this.themeImg = themeImg;
        }

        public void setThemeId(int themeId) {
            this.themeId = themeId;
        }

        public void setThemeDescription(String themeDescription) {
            this.themeDescription = themeDescription;
        }

        public void setThemeDramaCount(int themeDramaCount) {
            this.themeDramaCount = themeDramaCount;
        }

        public void setThemeTitle(String themeTitle) {
            this.themeTitle = themeTitle;
        }
    }

    public int getContentId() {
        return contentId;
    }

    public int getCsortby() {
        return csortby;
    }

    public int getType() {
        return type;
    }

    public int getVideoDramaId() {
        return videoDramaId;
    }

    public String getName() {
        return name;
    }

    public int getSortby() {
        return sortby;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getCoreWords() {
        return coreWords;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getContentName() {
        return contentName;
    }

    public int getId() {
        return id;
    }

    public String getContentCoverUrl() {
        return contentCoverUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this record's theme list.
     */
    public List<ThemeListBean> getThemeList() {
        return themeList;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setCsortby(int csortby) {
        this.csortby = csortby;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDramaId(int videoDramaId) {
        this.videoDramaId = videoDramaId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setCoreWords(String coreWords) {
        this.coreWords = coreWords;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContentCoverUrl(String contentCoverUrl) {
        this.contentCoverUrl = contentCoverUrl;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * through getThemeList.
     */
    public void setThemeList(List<ThemeListBean> themeList) {
        this.themeList = themeList;
    }

    /**
     * Uses the is-prefix accessor form that the JavaBeans convention gives a primitive boolean,
     * and pairs with setFinished below.
     */
    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
