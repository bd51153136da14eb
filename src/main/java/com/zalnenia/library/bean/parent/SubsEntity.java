/*
 * Flat record of one content entry: cover addresses, titles, tags, several int ids, film fields,
 * text colour, jump address, lang, a limitImmunit int and a History flag. It mirrors much of
 * SectionSubListEntity but holds no nested list, ad fields or child fields, and it adds
 * limitImmunit. Values pass unchanged through plain accessors. References start null, ints start
 * at 0 and History starts false.
 */
package com.zalnenia.library.bean.parent;

public class SubsEntity {

        private String coverUrl;
        private String coverSubUrl;
        private String title;
        private String tags;
        private String remark;
        /**
         * id is a String while videoId, filmId, seasonId, contentId, contentExtId and ipId below
         * are ints, so the two kinds of id cannot be compared directly.
         */
        private String id;
        private int videoId;
        private int filmId;
        private int seasonId;
        private int contentId;
        private int contentExtId;
        private int ipId;
        private String type;
        /**
         * entrance and newType are bare ints, and no allowed range is checked when they are set.
         */
        private int entrance;
        private int newType;
        /**
         * Any ordering by this value is done by callers; the class only holds it.
         */
        private int sortby;//排序
        private int filmType;
        private String filmPopcornDesc;
        /**
         * filmPopcorn and filmPopcornDesc are set independently, so the description is not derived
         * from the number.
         */
        private int filmPopcorn;
        private String subtitle;
        private String textColor;
        private String taglib;
        private String jumpUrl;
        /**
         * Stored as an int that reads 0 when unset; the class gives it no meaning beyond its
         * accessors.
         */
        private int limitImmunit;
        private String lang;

        /**
         * Capitalised name, read through isHistory and written through setHistory; it starts
         * false.
         */
        private boolean History = false;

        public int getContentExtId() {
            return contentExtId;
        }

        public int getContentId() {
            return contentId;
        }

        public String getCoverSubUrl() {
            return coverSubUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getEntrance() {
            return entrance;
        }

        public int getFilmId() {
            return filmId;
        }

        public int getFilmPopcorn() {
            return filmPopcorn;
        }

        public String getFilmPopcornDesc() {
            return filmPopcornDesc;
        }

        public int getFilmType() {
            return filmType;
        }

        public String getId() {
            return id;
        }

        public int getIpId() {
            return ipId;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        /**
         * lang is a String here, whereas SidEntity keeps lang as an int.
         */
        public String getLang() {
            return lang;
        }

        /**
         * Returns 0 if setLimitImmunit was never called.
         */
        public int getLimitImmunit() {
            return limitImmunit;
        }

        public int getNewType() {
            return newType;
        }

        public String getRemark() {
            return remark;
        }

        public int getSeasonId() {
            return seasonId;
        }

        public int getSortby() {
            return sortby;
        }

        public String getSubtitle() {
            return subtitle;
        }

        /**
         * taglib and tags are two separate Strings, and neither is derived from the other.
         */
        public String getTaglib() {
            return taglib;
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

        public int getVideoId() {
            return videoId;
        }

        /**
         * Returns false until setHistory(true) is called.
         */
        public boolean isHistory() {
            return History;
        }

        public void setContentExtId(int contentExtId) {
            this.contentExtId = contentExtId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setCoverSubUrl(String coverSubUrl) {
            this.coverSubUrl = coverSubUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setEntrance(int entrance) {
            this.entrance = entrance;
        }

        public void setFilmId(int filmId) {
            this.filmId = filmId;
        }

        public void setFilmPopcorn(int filmPopcorn) {
            this.filmPopcorn = filmPopcorn;
        }

        public void setFilmPopcornDesc(String filmPopcornDesc) {
            this.filmPopcornDesc = filmPopcornDesc;
        }

        public void setFilmType(int filmType) {
            this.filmType = filmType;
        }

        /**
         * Assigns the capitalised History field directly; the lowercase parameter avoids a name
         * clash, so no this. is needed.
         */
        public void setHistory(boolean history) {
            History = history;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        /**
         * Accepts any int, negative values included, with no check.
         */
        public void setLimitImmunit(int limitImmunit) {
            this.limitImmunit = limitImmunit;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeasonId(int seasonId) {
            this.seasonId = seasonId;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTaglib(String taglib) {
            this.taglib = taglib;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * videoId is a bare int, so 0 stands for an unset value as well as for a real 0.
         */
        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }
}
