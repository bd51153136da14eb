/*
 * Holds one phase of animation content as plain fields: a phase number, an int type, an unlock
 * flag, and a list of content items, each carrying its own list of dramas. Nothing here sets
 * defaults, so object fields stay null and numbers stay zero until a setter or a deserializer
 * fills them.
 */
package com.zalnenia.library.bean;

import com.zalnenia.library.bean.braterio.DramaListBean;

import java.util.List;

public class AnimationEntity {
    private List<ContentVOListBean> contentVOList;
    private int phaseNo;
    private int type;
    /**
     * A primitive boolean, so it reads false when never set rather than null.
     */
    private boolean unlock;

    public List<ContentVOListBean> getContentVOList() {
        return contentVOList;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public int getType() {
        return type;
    }

    public boolean isUnlock() {
        return unlock;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getContentVOList.
     */
    public void setContentVOList(List<ContentVOListBean> contentVOList) {
        this.contentVOList = contentVOList;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Static, so items can be created without an outer AnimationEntity; its phaseNo is a separate
     * field from the outer one, and nothing here keeps the two equal.
     */
    public static class ContentVOListBean {

        private String contentName;
        private int count;
        private String coverUrl;
        /**
         * DramaListBean here is the braterio class from the import, not the nested class of the
         * same name in CoreWordEntity.
         */
        private List<DramaListBean> dramaVOS;
        private int id;
        private int phaseNo;
        private int sortby;

        public String getContentName() {
            return contentName;
        }

        public int getCount() {
            return count;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public List<DramaListBean> getDramaVOS() {
            return dramaVOS;
        }

        public int getId() {
            return id;
        }

        public int getPhaseNo() {
            return phaseNo;
        }

        public int getSortby() {
            return sortby;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDramaVOS(List<DramaListBean> dramaVOS) {
            this.dramaVOS = dramaVOS;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPhaseNo(int phaseNo) {
            this.phaseNo = phaseNo;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }
    }
}
