/*
 * Serializable entry for an ip: an id, name, head image, season count and type codes, plus a
 * nested list of VdsBean items that each carry their own checked marker. Accessors read or write
 * single fields with no checks, and lists are not copied.
 */
package com.zalnenia.library.bean.telbenix;

import java.io.Serializable;
import java.util.List;

public class IPCustomEntity implements Serializable {

    private int id;
    /**
     * Stored as given; nothing ties it to the size of vds or to any other count.
     */
    private int seasonCount;
    private String name;
    private String headImg;
    private int newType;
    /**
     * Separate from hasChecked on each VdsBean, so setting one never updates the other.
     */
    private int checkedType;

    private List<VdsBean> vds;

    public int getCheckedType() {
        return checkedType;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNewType() {
        return newType;
    }

    public int getSeasonCount() {
        return seasonCount;
    }

    public List<VdsBean> getVds() {
        return vds;
    }

    public void setCheckedType(int checkedType) {
        this.checkedType = checkedType;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setSeasonCount(int seasonCount) {
        this.seasonCount = seasonCount;
    }

    public void setVds(List<VdsBean> vds) {
        this.vds = vds;
    }

    /**
     * Distinct from HomeCustomEntity's VdsBean: this one has hasChecked but no coverUrl or sortby,
     * so the two cannot be swapped.
     */
    public static class VdsBean implements Serializable {
        private int id;
        private int lang;
        private String name;
        /**
         * An int rather than a boolean, with no range check; it reads 0 when never set.
         */
        private int hasChecked;

        public int getHasChecked() {
            return hasChecked;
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

        public void setHasChecked(int hasChecked) {
            this.hasChecked = hasChecked;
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
    }
}
