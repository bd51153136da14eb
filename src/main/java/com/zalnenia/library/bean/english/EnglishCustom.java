package com.zalnenia.library.bean.english;

import java.util.List;

/**
 * 英语专区内容
 */
public class EnglishCustom {

    private List<SubVOSBean> subVOS;

    public List<SubVOSBean> getSubVOS() {
        return subVOS;
    }

    public static class SubVOSBean {

        private int type;
        private int typeId;
        private int contentId;
        private int vdId;
        private String name;
        private String mainImg;
        private int newType;
        private String classificationName;
        private EnglishClass englishClass;

        public int getType() {
            return type;
        }

        public int getTypeId() {
            return typeId;
        }

        public int getContentId() {
            return contentId;
        }

        public int getVdId() {
            return vdId;
        }

        public String getName() {
            return name;
        }

        public String getMainImg() {
            return mainImg;
        }

        public int getNewType() {
            return newType;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public EnglishClass getEnglishClass() {
            return englishClass;
        }

        public void setEnglishClass(EnglishClass englishClass) {
            this.englishClass = englishClass;
        }
    }
}
