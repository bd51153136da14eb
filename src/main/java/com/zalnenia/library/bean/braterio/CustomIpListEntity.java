/*
 * Holds two lists of IPList entries, rcmdList and moreList, plus a score range kept as text. The
 * setters store the given list references as they are, so the lists may be null, empty or shared
 * with the caller.
 */
package com.zalnenia.library.bean.braterio;

import java.util.List;

public class CustomIpListEntity {
    /**
     * Kept as a String and never parsed here, like evgScore in each IPList.
     */
    private String evgScoreRange;
    private List<IPList> moreList;
    private List<IPList> rcmdList;

    public String getEvgScoreRange() {
        return evgScoreRange;
    }

    public List<IPList> getMoreList() {
        return moreList;
    }

    public List<IPList> getRcmdList() {
        return rcmdList;
    }

    public void setEvgScoreRange(String evgScoreRange) {
        this.evgScoreRange = evgScoreRange;
    }

    public void setMoreList(List<IPList> moreList) {
        this.moreList = moreList;
    }

    public void setRcmdList(List<IPList> rcmdList) {
        this.rcmdList = rcmdList;
    }


    /**
     * An inner, non-static class, so creating one with new needs an enclosing CustomIpListEntity
     * instance, as in outer.new IPList(). Its id is a String.
     */
    public class IPList {
        private String evgScore;
        private String headImg;
        private String id;
        private String name;
        private String tags;

        public String getEvgScore() {
            return evgScore;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTags() {
            return tags;
        }

        public void setEvgScore(String evgScore) {
            this.evgScore = evgScore;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }
    }
}
