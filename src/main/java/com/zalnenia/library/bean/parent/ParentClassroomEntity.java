/*
 * Mutable holder for a classroom page: flat display fields, a link to a ParentHomeEntity block,
 * one featured video, and a list of modules that each carry their own list of videos. The nested
 * Videos type is used both for the featured videoItem and for every module's list, so one Videos
 * object may be referenced from both places. Accessors store and return references directly with
 * no copying, so a list or object taken from a getter and then changed is changed inside this
 * entity too.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class ParentClassroomEntity {
    private String bgColor;// 背景色
    private ParentHomeEntity channelData;
    private String classDescpImg; // 课程描述图
    /**
     * Each image has a V2 counterpart in its own field, and the class never falls back from one to
     * the other, so callers choose which to read and must handle either being null.
     */
    private String classDescpImgV2;
    private String classTipsImg;// 提示图
    private String classTipsImgV2;
    /**
     * This is a plain int with no unit conversion or bounds check; a value set here is returned
     * unchanged.
     */
    private int currentDuration;// 播放进度
    private int eventPosition;
    private int feedPosition;
    private String itemTitle;// item标题
    /**
     * This is stored independently of videoId and videoItem, and nothing here keeps the three ids
     * in step.
     */
    private int lastVideoId;// 上次观看到的视频id
    /**
     * This is null until set, so an empty list and an unset one are distinct states that a reader
     * must handle.
     */
    private List<Modules> modules;
    private String roleImg;// 课程角色
    private String roleImgV2;
    private String topImg;// 顶部图
    private String topImgV2;
    private int type;
    private int videoId;
    private String videoImg;
    private Videos videoItem;


    public String getBgColor() {
        return bgColor;
    }

    public ParentHomeEntity getChannelData() {
        return channelData;
    }

    public String getClassDescpImg() {
        return classDescpImg;
    }

    public String getClassDescpImgV2() {
        return classDescpImgV2;
    }

    public String getClassTipsImg() {
        return classTipsImg;
    }

    public String getClassTipsImgV2() {
        return classTipsImgV2;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public int getEventPosition() {
        return eventPosition;
    }

    public int getFeedPosition() {
        return feedPosition;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getLastVideoId() {
        return lastVideoId;
    }

    public List<Modules> getModules() {
        return modules;
    }

    public String getRoleImg() {
        return roleImg;
    }

    public String getRoleImgV2() {
        return roleImgV2;
    }

    public String getTopImg() {
        return topImg;
    }

    public String getTopImgV2() {
        return topImgV2;
    }

    public int getType() {
        return type;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public Videos getVideoItem() {
        return videoItem;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setChannelData(ParentHomeEntity channelData) {
        this.channelData = channelData;
    }

    public void setClassDescpImg(String classDescpImg) {
        this.classDescpImg = classDescpImg;
    }

    public void setClassDescpImgV2(String classDescpImgV2) {
        this.classDescpImgV2 = classDescpImgV2;
    }

    public void setClassTipsImg(String classTipsImg) {
        this.classTipsImg = classTipsImg;
    }

    public void setClassTipsImgV2(String classTipsImgV2) {
        this.classTipsImgV2 = classTipsImgV2;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }

    public void setFeedPosition(int feedPosition) {
        this.feedPosition = feedPosition;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setLastVideoId(int lastVideoId) {
        this.lastVideoId = lastVideoId;
    }

    public void setModules(List<Modules> modules) {
        this.modules = modules;
    }

    public void setRoleImg(String roleImg) {
        this.roleImg = roleImg;
    }

    public void setRoleImgV2(String roleImgV2) {
        this.roleImgV2 = roleImgV2;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public void setTopImgV2(String topImgV2) {
        this.topImgV2 = topImgV2;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoItem(Videos videoItem) {
        this.videoItem = videoItem;
    }

    /**
     * Videos is static nested, so instances can be created without an enclosing
     * ParentClassroomEntity, for example as new ParentClassroomEntity.Videos().
     */
    public static class Videos {
        private int id;
        private String img;
        private String playCtStr;
        private String title;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getPlayCtStr() {
            return playCtStr;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPlayCtStr(String playCtStr) {
            this.playCtStr = playCtStr;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Modules is declared as a non-static inner class, so every instance carries an implicit
     * reference to an enclosing ParentClassroomEntity. It must be created through one, as in
     * classroom.new Modules(), and cannot be built with a plain constructor call that lacks that
     * instance.
     */
    public class Modules {
        private String titleImg; // 课程名字图标
        /**
         * This holds the same Videos type as videoItem, so module entries and the featured video
         * share one shape.
         */
        private List<Videos> videos;

        public String getTitleImg() {
            return titleImg;
        }

        public List<Videos> getVideos() {
            return videos;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public void setVideos(List<Videos> videos) {
            this.videos = videos;
        }
    }
}
