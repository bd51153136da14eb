/*
 * Holds a two-level tree of word-card categories plus a flat level list, a cursor string and a
 * string-to-string tag map. Each PhaseListBean carries a key, name, tag and learning flag and a
 * list of ChildrenBean entries with the same four fields. Every member is a plain field with a
 * getter and setter, with no checks or copying. Lists and the map are stored and returned by
 * reference and stay null until set.
 */
package com.zalnenia.library.bean.word_card;

import java.util.List;
import java.util.Map;

public class WordCardAllConEntity {
    /**
     * The cursor is stored as an opaque string; this class neither parses nor advances it.
     */
    private String cursor;
    private List<PhaseListBean> phaseList;
    private List<LevelListBean> levelList;

    /**
     * tagMap is declared below its accessors. The setter keeps the caller's own map, so later
     * changes by the caller show through here.
     */
    public Map<String, String> getTagMap() {
        return tagMap;
    }

    public void setTagMap(Map<String, String> tagMap) {
        this.tagMap = tagMap;
    }

    private Map<String, String> tagMap;

    public String getCursor() {
        return cursor;
    }

    /**
     * The name says ipSeasonList but it reads the phaseList field. There is no getPhaseList in
     * this class, so callers and any accessor-based mapping see this data only under the
     * ipSeasonList name.
     */
    public List<PhaseListBean> getIpSeasonList() {
        return phaseList;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Writes the phaseList field; it pairs with getIpSeasonList above.
     */
    public void setIpSeasonList(List<PhaseListBean> phaseList) {
        this.phaseList = phaseList;
    }

    public void setLevelList(List<LevelListBean> levelList) {
        this.levelList = levelList;
    }

    /**
     * A top-level node; children holds the second level and is null until setChildren is called.
     */
    public static class PhaseListBean {
        private String tag;
        private boolean learning;
        private List<ChildrenBean> children;
        private String conName;
        private String conKey;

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

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getConKey() {
            return conKey;
        }

        public void setConKey(String conKey) {
            this.conKey = conKey;
        }

        /**
         * A leaf node with the same fields as PhaseListBean minus children, so this tree stops at
         * two levels.
         */
        public static class ChildrenBean {
            private String tag;
            private boolean learning;
            private String conName;
            private String conKey;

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

            public String getConName() {
                return conName;
            }

            public void setConName(String conName) {
                this.conName = conName;
            }

            public String getConKey() {
                return conKey;
            }

            public void setConKey(String conKey) {
                this.conKey = conKey;
            }
        }
    }

    /**
     * A flat key/name pair with no tag or learning flag. WordCardNewConEntity also uses it for its
     * level list, so a change here affects both.
     */
    public static class LevelListBean {
        private String conName;
        private String conKey;

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public String getConKey() {
            return conKey;
        }

        public void setConKey(String conKey) {
            this.conKey = conKey;
        }
    }
}
