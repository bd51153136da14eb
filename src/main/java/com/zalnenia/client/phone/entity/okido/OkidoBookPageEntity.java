/*
 * Describes one book page: a page image, an int alignment and a list of Role entries. Each Role
 * holds a Cn and an En version of one item, with separate audio, title, font size and x/y position
 * for each, while a single font colour is shared by both. The classes only store and return
 * values; nothing here converts coordinates or checks that both versions are filled in.
 */
package com.zalnenia.client.phone.entity.okido;

import java.util.List;

public class OkidoBookPageEntity {
    /**
     * Role is a non-static inner class, so code that creates one directly needs an enclosing page
     * instance, written as page.new Role().
     */
    public class Role {
        private String audioCn;
        private String audioEn;
        /**
         * A single colour string used for both the Cn and the En title.
         */
        private String fontColor;
        private int fontSizeCn;
        private int fontSizeEn;
        private String titleCn;
        private String titleEn;
        /**
         * Positions are floats with no unit or range stated here, and each version has its own x/y
         * pair.
         */
        private float xCn;
        private float xEn;
        private float yCn;
        private float yEn;

        public String getAudioCn() {
            return audioCn;
        }

        public String getAudioEn() {
            return audioEn;
        }

        public String getFontColor() {
            return fontColor;
        }

        public int getFontSizeCn() {
            return fontSizeCn;
        }

        public int getFontSizeEn() {
            return fontSizeEn;
        }

        public String getTitleCn() {
            return titleCn;
        }

        public String getTitleEn() {
            return titleEn;
        }

        /**
         * Accessor names keep the lower-case coordinate letter, as in getxCn and setyEn.
         */
        public float getxCn() {
            return xCn;
        }

        public float getxEn() {
            return xEn;
        }

        public float getyCn() {
            return yCn;
        }

        public float getyEn() {
            return yEn;
        }

        public void setAudioCn(String audioCn) {
            this.audioCn = audioCn;
        }

        public void setAudioEn(String audioEn) {
            this.audioEn = audioEn;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setFontSizeCn(int fontSizeCn) {
            this.fontSizeCn = fontSizeCn;
        }

        public void setFontSizeEn(int fontSizeEn) {
            this.fontSizeEn = fontSizeEn;
        }

        public void setTitleCn(String titleCn) {
            this.titleCn = titleCn;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setxCn(float xCn) {
            this.xCn = xCn;
        }

        public void setxEn(float xEn) {
            this.xEn = xEn;
        }

        public void setyCn(float yCn) {
            this.yCn = yCn;
        }

        public void setyEn(float yEn) {
            this.yEn = yEn;
        }
    }

    /**
     * Plain int; no constants or checks here limit its values.
     */
    private int alignment;
    private String pageImg;
    /**
     * Null until setRoles runs; getRoles returns this stored list itself, not a copy.
     */
    private List<Role> roles;

    public int getAlignment() {
        return alignment;
    }

    public String getPageImg() {
        return pageImg;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setPageImg(String pageImg) {
        this.pageImg = pageImg;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }
}
