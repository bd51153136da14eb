/*
 * Container for a screening result made of two lists, recommendation reasons and screening
 * entries, each element a static nested bean defined in this file. The outer class only stores and
 * returns the list references it is given. Both lists are therefore null until set, and a caller
 * that edits a returned list edits the entity's list. The nested beans are plain getter and setter
 * holders with no logic, and being static they can be created without an outer instance.
 */
package com.zalnenia.library.bean.video;

import java.util.List;

public class ScreeningEntity {

    private List<AppRecommendedReasonsVOSBean> appRecommendedReasonsVOS;
    private List<AppScreeningVOSBean> appScreeningVOS;

    public List<AppRecommendedReasonsVOSBean> getAppRecommendedReasonsVOS() {
        return appRecommendedReasonsVOS;
    }

    public List<AppScreeningVOSBean> getAppScreeningVOS() {
        return appScreeningVOS;
    }

    public void setAppRecommendedReasonsVOS(List<AppRecommendedReasonsVOSBean> appRecommendedReasonsVOS) {
        this.appRecommendedReasonsVOS = appRecommendedReasonsVOS;
    }

    public void setAppScreeningVOS(List<AppScreeningVOSBean> appScreeningVOS) {
        this.appScreeningVOS = appScreeningVOS;
    }

    /**
     * Its ipInfoId is an int, the same type as ipInfoId in AppScreeningVOSBean below, and reads 0
     * when never set, while the strings read null.
     */
    public static class AppRecommendedReasonsVOSBean {

        private String descp;//标签名称
        private int ipInfoId;//ip剧目id
        private String mainImg;//标签图片地址
        private String name;//标签组名称

        public String getDescp() {
            return descp;
        }

        public int getIpInfoId() {
            return ipInfoId;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getName() {
            return name;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public void setIpInfoId(int ipInfoId) {
            this.ipInfoId = ipInfoId;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One screening entry whose fields are all independent, none computed from another, with
     * numbers at 0 and references at null until set.
     */
    public static class AppScreeningVOSBean {

        private String coverUrl;//封面链接
        /**
         * credits is a long here, while the drama bean in TopicListBean keeps credits as an int,
         * so moving a value there needs a narrowing cast.
         */
        private long credits;
        private String descp;//剧目简介
        private int ipInfoId;//剧目信息id
        private String ipInfoName;//剧目名称
        /**
         * labels is one String, not a list, so any split into separate names happens outside this
         * class.
         */
        private String labels;//标签组name
        private int lang;
        /**
         * size is typed as the VideoSize nested in EpisodeEntity, so its shape is set by that
         * class, not this one; it is null until set.
         */
        private EpisodeEntity.VideoSize size;//大小
        private int sortby;
        /**
         * titles is a long count while videoLength below is an int, and vid is kept as a String;
         * none of them is checked or converted here.
         */
        private long titles;//集数
        private String vid;
        private int videoDramaId;//剧id
        private String videoDramaName;//剧名称
        private int videoInfoId;//精选id
        private String videoInfoName;
        private int videoLength;

        public String getCoverUrl() {
            return coverUrl;
        }

        public long getCredits() {
            return credits;
        }

        public String getDescp() {
            return descp;
        }

        public int getIpInfoId() {
            return ipInfoId;
        }

        public String getIpInfoName() {
            return ipInfoName;
        }

        public String getLabels() {
            return labels;
        }

        public int getLang() {
            return lang;
        }

        public EpisodeEntity.VideoSize getSize() {
            return size;
        }

        public int getSortby() {
            return sortby;
        }

        public long getTitles() {
            return titles;
        }

        public String getVid() {
            return vid;
        }

        public int getVideoDramaId() {
            return videoDramaId;
        }

        public String getVideoDramaName() {
            return videoDramaName;
        }

        public int getVideoInfoId() {
            return videoInfoId;
        }

        public String getVideoInfoName() {
            return videoInfoName;
        }

        public int getVideoLength() {
            return videoLength;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCredits(long credits) {
            this.credits = credits;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public void setIpInfoId(int ipInfoId) {
            this.ipInfoId = ipInfoId;
        }

        public void setIpInfoName(String ipInfoName) {
            this.ipInfoName = ipInfoName;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public void setSize(EpisodeEntity.VideoSize size) {
            this.size = size;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public void setTitles(long titles) {
            this.titles = titles;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setVideoDramaId(int videoDramaId) {
            this.videoDramaId = videoDramaId;
        }

        public void setVideoDramaName(String videoDramaName) {
            this.videoDramaName = videoDramaName;
        }

        public void setVideoInfoId(int videoInfoId) {
            this.videoInfoId = videoInfoId;
        }

        public void setVideoInfoName(String videoInfoName) {
            this.videoInfoName = videoInfoName;
        }

        public void setVideoLength(int videoLength) {
            this.videoLength = videoLength;
        }
    }
}
