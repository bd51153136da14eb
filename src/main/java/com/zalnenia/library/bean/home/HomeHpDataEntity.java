/*
 * Groups one VideAreaVOBean, a learnMode string, an int type, two GrowthTreeVOBean references and
 * an sVipState int; HomeDataEntity reaches it through its homeHpDataEntity field. VideAreaVOBean
 * in turn holds a title, a statisKey, a list of HomeEnGradeEntity items and a list of
 * LevelListBean entries. Every accessor simply reads or overwrites a field, so lists are shared by
 * reference, and anything never set is null or 0.
 */
package com.zalnenia.library.bean.home;

import java.util.List;

public class HomeHpDataEntity {

    private VideAreaVOBean videAreaVO;
    private String learnMode;
    private int type;
    /**
     * growthVO and growthTreeVO have the same type but are stored separately. growthVO is reached
     * only through getGrowThVOBean and setGrowThVOBean, whose names do not match the field's name.
     */
    private GrowthTreeVOBean growthVO;
    private GrowthTreeVOBean growthTreeVO;
    private int sVipState;

    public GrowthTreeVOBean getGrowThVOBean() {
        return growthVO;
    }

    public void setGrowThVOBean(GrowthTreeVOBean growthVO) {
        this.growthVO = growthVO;
    }


    public GrowthTreeVOBean getGrowthTreeVO() {
        return growthTreeVO;
    }

    public void setGrowthTreeVO(GrowthTreeVOBean growthTreeVO) {
        this.growthTreeVO = growthTreeVO;
    }

    /**
     * The accessor names keep the lower-case s: getsVipState and setsVipState.
     */
    public int getsVipState() {
        return sVipState;
    }

    public void setsVipState(int sVipState) {
        this.sVipState = sVipState;
    }

    public VideAreaVOBean getVideAreaVO() {
        return videAreaVO;
    }

    public void setVideAreaVO(VideAreaVOBean videAreaVO) {
        this.videAreaVO = videAreaVO;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public void setLearnMode(String learnMode) {
        this.learnMode = learnMode;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public static class VideAreaVOBean {

        private String title;
        private String statisKey;
        private List<HomeEnGradeEntity> videoList;
        /**
         * Each entry carries its own curLevel and hasClicked flags, and nothing here limits how
         * many entries have curLevel set to true.
         */
        private List<LevelListBean> levelList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatisKey() {
            return statisKey;
        }

        public void setStatisKey(String statisKey) {
            this.statisKey = statisKey;
        }

        /**
         * Returns the held list itself, so edits made through it change this object.
         */
        public List<HomeEnGradeEntity> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<HomeEnGradeEntity> videoList) {
            this.videoList = videoList;
        }

        public List<LevelListBean> getLevelList() {
            return levelList;
        }

        public void setLevelList(List<LevelListBean> levelList) {
            this.levelList = levelList;
        }

        public static class LevelListBean {

            private int level;
            private boolean curLevel;
            private boolean hasClicked;
            private String levelName;
            /**
             * Held as a long, so values beyond the int range fit without overflow.
             */
            private long updateTime;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public boolean isCurLevel() {
                return curLevel;
            }

            public void setCurLevel(boolean curLevel) {
                this.curLevel = curLevel;
            }

            public boolean isHasClicked() {
                return hasClicked;
            }

            public void setHasClicked(boolean hasClicked) {
                this.hasClicked = hasClicked;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
