/*
 * Models a three-level tree: a family type with its name holds a list of StageVOSBean stages, each
 * stage holds a list of SubVOSBean entries, and each entry carries its own content fields. No
 * constructor is declared at any level, so every field starts at its Java default (0, false or
 * null) and is filled only through setters. The getters return the stored lists themselves, so
 * adding to or removing from them changes the object that holds them.
 */
package com.zalnenia.library.bean.jallevel;

import java.util.List;

public class FamilyStageEntity {
    private int familyType;
    private String familyTypeName;
    /**
     * Null until setStageVOS is called, since no constructor creates the list; code that iterates
     * it must handle null.
     */
    private List<StageVOSBean> stageVOS;
    public int getFamilyType() {
        return familyType;
    }

    public void setFamilyType(int familyType) {
        this.familyType = familyType;
    }

    public String getFamilyTypeName() {
        return familyTypeName;
    }

    public void setFamilyTypeName(String familyTypeName) {
        this.familyTypeName = familyTypeName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<StageVOSBean> getStageVOS() {
        return stageVOS;
    }

    public void setStageVOS(List<StageVOSBean> stageVOS) {
        this.stageVOS = stageVOS;
    }

    /**
     * A static nested class, so an instance can exist without an enclosing FamilyStageEntity and
     * holds no reference to one.
     */
    public static class StageVOSBean {
        private int stageType;
        private String stageTypeName;
        /**
         * Null until setSubVOS runs, so an unset stage reads as null while a stage with no entries
         * holds an empty list.
         */
        private List<SubVOSBean> subVOS;
        public int getStageType() {
            return stageType;
        }

        public void setStageType(int stageType) {
            this.stageType = stageType;
        }

        public String getStageTypeName() {
            return stageTypeName;
        }

        public void setStageTypeName(String stageTypeName) {
            this.stageTypeName = stageTypeName;
        }

        public List<SubVOSBean> getSubVOS() {
            return subVOS;
        }

        public void setSubVOS(List<SubVOSBean> subVOS) {
            this.subVOS = subVOS;
        }

        /**
         * One entry inside a stage; its familyType and familyTypeName repeat those of the
         * top-level object, and nothing here keeps the two copies in step.
         */
        public static class SubVOSBean {
            private String coverUrl;
            private String dataPackage;
            private int familyType;
            private String familyTypeName;
            private String flag;
            /**
             * An id that was never set reads as 0.
             */
            private int id;
            private String lyrics;
            private String name;
            private String shortcutNo;
            /**
             * An int, so a missing value reads as 0, while shortcutNo beside it is a String and
             * reads as null.
             */
            private int shortcutType;
            private String shortcutTypeImg;
            private String shortcutTypeName;
            private String vid;
            /**
             * Defaults to false when never set.
             */
            private boolean lock;
            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getDataPackage() {
                return dataPackage;
            }

            public void setDataPackage(String dataPackage) {
                this.dataPackage = dataPackage;
            }

            public int getFamilyType() {
                return familyType;
            }

            public void setFamilyType(int familyType) {
                this.familyType = familyType;
            }

            public String getFamilyTypeName() {
                return familyTypeName;
            }

            public void setFamilyTypeName(String familyTypeName) {
                this.familyTypeName = familyTypeName;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLyrics() {
                return lyrics;
            }

            public void setLyrics(String lyrics) {
                this.lyrics = lyrics;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShortcutNo() {
                return shortcutNo;
            }

            public void setShortcutNo(String shortcutNo) {
                this.shortcutNo = shortcutNo;
            }

            public int getShortcutType() {
                return shortcutType;
            }

            public void setShortcutType(int shortcutType) {
                this.shortcutType = shortcutType;
            }

            public String getShortcutTypeImg() {
                return shortcutTypeImg;
            }

            public void setShortcutTypeImg(String shortcutTypeImg) {
                this.shortcutTypeImg = shortcutTypeImg;
            }

            public String getShortcutTypeName() {
                return shortcutTypeName;
            }

            public void setShortcutTypeName(String shortcutTypeName) {
                this.shortcutTypeName = shortcutTypeName;
            }

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public boolean isLock() {
                return lock;
            }

            public void setLock(boolean lock) {
                this.lock = lock;
            }
        }
    }
}
