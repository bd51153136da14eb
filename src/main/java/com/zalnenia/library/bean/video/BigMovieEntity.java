/*
 * Groups a movie entry with a list of nested subject items. The outer bean holds names, image URLs
 * and ids, while subVOS holds the subject entries, each with its own id, name, images, flags and
 * language. Only the nested subject class implements Serializable; the outer class does not. A
 * whole BigMovieEntity therefore can't go through Java object serialization, while single subject
 * items can. All accessors pass values through unchanged.
 */
package com.zalnenia.library.bean.video;

import java.io.Serializable;
import java.util.List;

public  class BigMovieEntity {
    private String coverImgUrl;
    private String headImgUrl;
    private int id;
    private int ipId;
    private String ipName;
    private String name;
    private int newType;
    /**
     * Stored and returned by reference. A new instance has it null, not empty, until setSubVOS
     * runs.
     */
    private List<subject> subVOS;
    private String taglib;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public String getName() {
        return name;
    }

    public int getNewType() {
        return newType;
    }

    /**
     * Callers that add or remove elements through the returned list change this entity's own list.
     */
    public List<subject> getSubVOS() {
        return subVOS;
    }

    public String getTaglib() {
        return taglib;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setSubVOS(List<subject> subVOS) {
        this.subVOS = subVOS;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }

    /**
     * Static, so subject items can be built without an outer instance. Every field it holds is a
     * String, an int or a boolean, so ObjectOutputStream can write a subject without further types
     * being serializable.
     */
    public static class subject implements Serializable {

        private String coverImgUrl;
        /**
         * A boolean read through isDownLoad. The other flags here, paid and newType, stay ints.
         */
        private boolean downLoad;
        private String filmImgUrl;
        private int id;
        private int lang;
        private String name;
        private int newType;
        private int paid;

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getFilmImgUrl() {
            return filmImgUrl;
        }

        public int getId() {
            return id;
        }

        public int getLang() {
            return lang;
        }

        public String getName() {
            return name;
        }

        public int getNewType() {
            return newType;
        }

        public int getPaid() {
            return paid;
        }

        public boolean isDownLoad() {
            return downLoad;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setDownLoad(boolean downLoad) {
            this.downLoad = downLoad;
        }

        public void setFilmImgUrl(String filmImgUrl) {
            this.filmImgUrl = filmImgUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLang(int lang) {
            this.lang = lang;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewType(int newType) {
            this.newType = newType;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }
    }
}
