/*
 * Holds one course type with its learning progress and the list of course items under it. The
 * type-level fields record the current item id and the current count. Each ItemsBean carries an
 * item's id, title, tags, paid value, sort key, star count, step1Img and ipName. Everything is
 * plain storage with getters and setters, and nothing here sorts the items or checks that
 * curLearnItemId matches an item's id.
 */
package com.zalnenia.library.bean.classroom.en.course;

import java.util.List;

public class EnCourseTypeIdDetailsEntity {

    private int typeId;
    private int curLearnItemId;
    private int curLearnCount;
    private String typeName;
    /**
     * Null until setItems runs. The list is returned as stored, so changes made through the getter
     * alter this entity.
     */
    private List<ItemsBean> items;

    public int getTypeId() {
        return typeId;
    }

    public int getCurLearnItemId() {
        return curLearnItemId;
    }

    public int getCurLearnCount() {
        return curLearnCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setCurLearnItemId(int curLearnItemId) {
        this.curLearnItemId = curLearnItemId;
    }

    public void setCurLearnCount(int curLearnCount) {
        this.curLearnCount = curLearnCount;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private int id;
        private String title;
        private String tags;
        private int paid;
        /**
         * Stored as given and never used to reorder items in this class, so any ordering is up to
         * the caller.
         */
        private int sortby;
        /**
         * A per-item star count, with no star list behind it in this class.
         */
        private int starNum;
        private String step1Img;
        private String ipName;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTags() {
            return tags;
        }

        public int getPaid() {
            return paid;
        }

        public int getSortby() {
            return sortby;
        }

        public int getStarNum() {
            return starNum;
        }

        public String getStep1Img() {
            return step1Img;
        }

        public String getIpName() {
            return ipName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public void setStarNum(int starNum) {
            this.starNum = starNum;
        }

        public void setStep1Img(String step1Img) {
            this.step1Img = step1Img;
        }

        public void setIpName(String ipName) {
            this.ipName = ipName;
        }
    }

}
