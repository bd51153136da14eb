/*
 * Holds a three-level category tree plus a level list, a cursor and a tag map. PhaseListBean nodes
 * hold ChildrenBean nodes, which in turn hold Children leaves, and each level carries a key, a
 * name, a tag and a learning flag. The level list reuses WordCardAllConEntity.LevelListBean
 * instead of declaring its own type. Everything is plain field storage, with no checks or copying.
 */
package com.zalnenia.library.bean.word_card;

import java.util.List;
import java.util.Map;

public class WordCardNewConEntity {
    private String cursor;
    private List<PhaseListBean> phaseList;
    /**
     * Shares its element type with WordCardAllConEntity, so any change to LevelListBean affects
     * both classes.
     */
    private List<WordCardAllConEntity.LevelListBean> levelList;
    private Map<String, String> tagMap;

    /**
     * getPhaseList and getIpSeasonList return the same phaseList field, and setPhaseList and
     * setIpSeasonList both write it. A write through either name is visible through the other.
     */
    public List<PhaseListBean> getPhaseList() {
        return phaseList;
    }

    public void setPhaseList(List<PhaseListBean> phaseList) {
        this.phaseList = phaseList;
    }

    public Map<String, String> getTagMap() {
        return tagMap;
    }

    public void setTagMap(Map<String, String> tagMap) {
        this.tagMap = tagMap;
    }

    public String getCursor() {
        return cursor;
    }

    /**
     * Same field as getPhaseList, under the accessor name used by WordCardAllConEntity.
     */
    public List<PhaseListBean> getIpSeasonList() {
        return phaseList;
    }

    public List<WordCardAllConEntity.LevelListBean> getLevelList() {
        return levelList;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Writes phaseList, the same field as setPhaseList, so whichever setter runs last wins.
     */
    public void setIpSeasonList(List<PhaseListBean> phaseList) {
        this.phaseList = phaseList;
    }

    public void setLevelList(List<WordCardAllConEntity.LevelListBean> levelList) {
        this.levelList = levelList;
    }

    /**
     * This PhaseListBean is separate from WordCardAllConEntity.PhaseListBean despite the shared
     * name. Lists of one cannot be passed where lists of the other are expected.
     */
    public static class PhaseListBean {
        private String conKey;
        private String conName;
        private String tag;
        private boolean learning;
        private List<ChildrenBean> children;

        public String getConKey() {
            return conKey;
        }

        public void setConKey(String conKey) {
            this.conKey = conKey;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public boolean isLearning() {
            return learning;
        }

        public void setLearning(boolean learning) {
            this.learning = learning;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * The middle level: the same four fields as PhaseListBean plus a list of Children leaves.
         */
        public static class ChildrenBean {
            private String conKey;
            private String conName;
            private String tag;
            private boolean learning;
            /**
             * Children is declared beside ChildrenBean inside PhaseListBean, not inside
             * ChildrenBean, so outside code names it PhaseListBean.Children.
             */
            private List<Children> children;

            public String getConKey() {
                return conKey;
            }

            public void setConKey(String conKey) {
                this.conKey = conKey;
            }

            public String getConName() {
                return conName;
            }

            public void setConName(String conName) {
                this.conName = conName;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public boolean isLearning() {
                return learning;
            }

            public void setLearning(boolean learning) {
                this.learning = learning;
            }

            public List<Children> getChildren() {
                return children;
            }

            public void setChildren(List<Children> children) {
                this.children = children;
            }

        }

        /**
         * The leaf level has no child list, so the tree ends here at depth three.
         */
        public static class Children {
            private String conKey;
            private String conName;
            private String tag;
            private boolean learning;


            public String getConKey() {
                return conKey;
            }

            public void setConKey(String conKey) {
                this.conKey = conKey;
            }

            public String getConName() {
                return conName;
            }

            public void setConName(String conName) {
                this.conName = conName;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public boolean isLearning() {
                return learning;
            }

            public void setLearning(boolean learning) {
                this.learning = learning;
            }


        }
    }
}
