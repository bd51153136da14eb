/*
 * Holds a list of BannersDTO entries plus two strings, oqdJumpUrl and oqdTestCoverUrl. The static
 * nested BannersDTO holds one banner's cover, id, jump type and link, title, subtitle and int
 * type. Every accessor reads or writes a single field with no checks, so unset strings read as
 * null and type reads as 0.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class ExpandOTidoEntity {
    private List<BannersDTO> banners;
    private String oqdJumpUrl;
    private String oqdTestCoverUrl;

    /**
     * Has no link back to the outer object, so each entry stands alone and can be built
     * separately.
     */
    public static class BannersDTO {
        private String coverUrl;
        private String id;
        /**
         * jumpType is a String while type is an int, and the two are kept apart: neither setter
         * converts or checks against the other.
         */
        private String jumpType;
        private String jumpUrl;
        private String subtitle;
        private String title;
        private int type;

        public String getCoverUrl() {
            return this.coverUrl;
        }

        public String getId() {
            return this.id;
        }

        public String getJumpType() {
            return this.jumpType;
        }

        public String getJumpUrl() {
            return this.jumpUrl;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public List<BannersDTO> getBanners() {
        return this.banners;
    }

    public String getOqdJumpUrl() {
        return this.oqdJumpUrl;
    }

    public String getOqdTestCoverUrl() {
        return this.oqdTestCoverUrl;
    }

    public void setBanners(List<BannersDTO> banners) {
        this.banners = banners;
    }

    public void setOqdJumpUrl(String oqdJumpUrl) {
        this.oqdJumpUrl = oqdJumpUrl;
    }

    public void setOqdTestCoverUrl(String oqdTestCoverUrl) {
        this.oqdTestCoverUrl = oqdTestCoverUrl;
    }
}
