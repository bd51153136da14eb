package com.zalnenia.library.bean.phase;

import java.util.List;

/**
 * 全部阶段列表
 */
public class PhaseListEntity {

    private boolean entryTest;
    private List<LevelListBean> levelList;

    public boolean isEntryTest() {
        return entryTest;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    public static class LevelListBean {

        private String level;
        private String levelName;
        private List<PhaseVOSBean> phaseVOS;

        public String getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public List<PhaseVOSBean> getPhaseVOS() {
            return phaseVOS;
        }

        public static class PhaseVOSBean {

            private int phaseNo;
            private String evgScore;
            private boolean current;
            private int curCount;
            private int totalCount;
            private List<PhaseContentListBean> phaseContentList;
            private List<PhaseContentListBean> expandContentList;

            public int getPhaseNo() {
                return phaseNo;
            }

            public String getEvgScore() {
                return evgScore;
            }

            public boolean isCurrent() {
                return current;
            }

            public int getCurCount() {
                return curCount;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public List<PhaseContentListBean> getPhaseContentList() {
                return phaseContentList;
            }

            public List<PhaseContentListBean> getExpandContentList() {
                return expandContentList;
            }

            public static class PhaseContentListBean {

                private String headImg;

                public String getHeadImg() {
                    return headImg;
                }
            }
        }
    }
}
