/*
 * Holds a phase's recommended videos as two lists, core and "expland" entries, plus counters. Each
 * list element carries content details and its own dramaList. count, coreCount, explandCount and
 * percent are stored as set and never computed from the lists, so the caller must keep them
 * consistent.
 */
package com.zalnenia.library.bean.braterio;

import java.util.List;

public class TodayRecommendVideoEntity {

    /**
     * Not derived from coreVOList.size(): setting the list leaves coreCount unchanged, and the two
     * can disagree.
     */
    private int coreCount;
    private int count;
    private int curCount;
    /**
     * Same rule as coreCount, but paired with explandVOList.
     */
    private int explandCount;
    /**
     * Not calculated from curCount and count. For example, curCount 3 and count 12 does not
     * produce 25 here; percent keeps whatever was last set, 0 by default.
     */
    private int percent;
    private int phaseNo;
    /**
     * Both lists are null until set.
     */
    private List<CoreVOListBean> coreVOList;
    private List<ExplandVOListBean> explandVOList;

    public int getCoreCount() {
        return coreCount;
    }

    /**
     * Returns the stored list itself, so edits through it change this entity.
     */
    public List<CoreVOListBean> getCoreVOList() {
        return coreVOList;
    }

    public int getCount() {
        return count;
    }

    public int getCurCount() {
        return curCount;
    }

    public int getExplandCount() {
        return explandCount;
    }

    public List<ExplandVOListBean> getExplandVOList() {
        return explandVOList;
    }

    public int getPercent() {
        return percent;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public void setCoreCount(int coreCount) {
        this.coreCount = coreCount;
    }

    /**
     * Keeps the caller's reference; later edits to that list show through getCoreVOList.
     */
    public void setCoreVOList(List<CoreVOListBean> coreVOList) {
        this.coreVOList = coreVOList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }

    public void setExplandCount(int explandCount) {
        this.explandCount = explandCount;
    }

    public void setExplandVOList(List<ExplandVOListBean> explandVOList) {
        this.explandVOList = explandVOList;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    /**
     * Same fields as ExplandVOListBean, but a separate type. An element of one cannot go into the
     * other's list without copying fields across.
     */
    public static class CoreVOListBean {

        private int contentId;
        private String contentName;
        private String coverUrl;
        /**
         * dramaCount is stored on its own and not taken from dramaList.size(), so the two can
         * differ.
         */
        private int dramaCount;
        private int phaseNo;
        private int sortby;
        /**
         * Null until setDramaList runs; shared by reference.
         */
        private List<DramaListBean> dramaList;

        public int getContentId() {
            return contentId;
        }

        public String getContentName() {
            return contentName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getDramaCount() {
            return dramaCount;
        }

        public List<DramaListBean> getDramaList() {
            return dramaList;
        }

        public int getPhaseNo() {
            return phaseNo;
        }

        public int getSortby() {
            return sortby;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDramaCount(int dramaCount) {
            this.dramaCount = dramaCount;
        }

        public void setDramaList(List<DramaListBean> dramaList) {
            this.dramaList = dramaList;
        }

        public void setPhaseNo(int phaseNo) {
            this.phaseNo = phaseNo;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }
    }

    /**
     * Mirror of CoreVOListBean for explandVOList; any field change made to one type must be
     * repeated in the other to keep them alike.
     */
    public static class ExplandVOListBean {

        private int contentId;
        private String contentName;
        private String coverUrl;
        private int dramaCount;
        private int phaseNo;
        private int sortby;
        /**
         * Null until set; the getter and setter pass the same reference through.
         */
        private List<DramaListBean> dramaList;

        public int getContentId() {
            return contentId;
        }

        public String getContentName() {
            return contentName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getDramaCount() {
            return dramaCount;
        }

        public List<DramaListBean> getDramaList() {
            return dramaList;
        }

        public int getPhaseNo() {
            return phaseNo;
        }

        public int getSortby() {
            return sortby;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDramaCount(int dramaCount) {
            this.dramaCount = dramaCount;
        }

        public void setDramaList(List<DramaListBean> dramaList) {
            this.dramaList = dramaList;
        }

        public void setPhaseNo(int phaseNo) {
            this.phaseNo = phaseNo;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }
    }
}
