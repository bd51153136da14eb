/*
 * Holds one step of a course as a serializable bean: display colours, a bottom image, the class
 * id, Chinese and English names for the task type, and the list of tasks shown in that step. The
 * outer class and its nested TaskVOListBean carry state only through plain getters and setters
 * with no checks, so any value, null included, is stored as given. Each task keeps its own classId
 * next to the step's classId, and nothing here keeps the two equal.
 */
package com.zalnenia.library.bean.okido;

import java.io.Serializable;
import java.util.List;

/**
 * Until a setter runs, each field keeps its Java default: the strings and taskVOList are null and
 * classId is 0.
 */
public class NewCourseStepEntity implements Serializable {

    private String bgColor;
    private String bottomImg;
    private int classId;
    private String shadowColor;
    /**
     * The getter and setter pass the list by reference, so changes made through either are seen by
     * every holder of this object.
     */
    private List<TaskVOListBean> taskVOList;
    private String taskTypeCnName;
    private String taskTypeEnName;


    public String getBgColor() {
        return bgColor;
    }

    public String getBottomImg() {
        return bottomImg;
    }

    public int getClassId() {
        return classId;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public String getTaskTypeCnName() {
        return taskTypeCnName;
    }

    public String getTaskTypeEnName() {
        return taskTypeEnName;
    }

    public List<TaskVOListBean> getTaskVOList() {
        return taskVOList;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBottomImg(String bottomImg) {
        this.bottomImg = bottomImg;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setTaskTypeCnName(String taskTypeCnName) {
        this.taskTypeCnName = taskTypeCnName;
    }

    public void setTaskTypeEnName(String taskTypeEnName) {
        this.taskTypeEnName = taskTypeEnName;
    }

    public void setTaskVOList(List<TaskVOListBean> taskVOList) {
        this.taskVOList = taskVOList;
    }


    /**
     * One task inside a step; it is static, so it can be built without an outer
     * NewCourseStepEntity instance.
     */
    public static class TaskVOListBean {
        /**
         * classId
         * cnName //中文名称
         * coverImg //封面 -链接类型+key
         * enName //英文名称
         * id // id
         * point //挖点
         * starInitial // 下次初始进入显示 1 相应颜色点亮动画;
         * starNum //当前课程星星数量
         * unlock //是否解锁,只有解锁才能点击进入.若是没开放状态,模块加锁且不显示星星
         * url //资源URL-链接类型+key
         * urlType //资源类型  1-音频 2-图片 3-html 4-zip 6-视频 8-pdf
         */

        private int classId;
        private String cnName;
        private String coverImg;
        private String enName;
        private int id;
        private int starInitial;
        private int starNum;
        /**
         * A primitive boolean, so a task whose setter never runs reads as false.
         */
        private boolean unlock;
        private String url;
        /**
         * A numeric code read together with url; setUrlType does no range check, so a value
         * outside the listed codes is stored unchanged.
         */
        private int urlType;
        /**
         * Boxed Integer list that stays null until setPoint runs, so readers must check for null
         * before iterating it.
         */
        private List<Integer> point;

        public int getClassId() {
            return classId;
        }

        public String getCnName() {
            return cnName;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getEnName() {
            return enName;
        }

        public int getId() {
            return id;
        }

        public List<Integer> getPoint() {
            return point;
        }

        public int getStarInitial() {
            return starInitial;
        }

        public int getStarNum() {
            return starNum;
        }

        public String getUrl() {
            return url;
        }

        public int getUrlType() {
            return urlType;
        }

        public boolean isUnlock() {
            return unlock;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setCnName(String cnName) {
            this.cnName = cnName;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setId(int id) {
            this.id = id;
        }


        public void setPoint(List<Integer> point) {
            this.point = point;
        }

        public void setStarInitial(int starInitial) {
            this.starInitial = starInitial;
        }

        public void setStarNum(int starNum) {
            this.starNum = starNum;
        }

        public void setUnlock(boolean unlock) {
            this.unlock = unlock;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlType(int urlType) {
            this.urlType = urlType;
        }
    }
}
