/*
 * Plain mutable record of a count, id, image, name, type code, tags and theme title, with paired
 * getters and setters that store and return values without checks. Ints default to 0 and Strings
 * to null until set.
 */
package com.zalnenia.library.bean.video;

public class PkgEntity {
    /**
     * Stored as given, not counted from any list; the class holds no drama objects of its own.
     */
    private int dramaCount;
    private int id;
    private String mainImg;
    private String name;
    private int newType;
    /**
     * Held as one String; the class does not split or parse it.
     */
    private String tags;
    private String themeTitle;

    public int getDramaCount() {
        return dramaCount;
    }

    public int getId() {
        return id;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getName() {
        return name;
    }

    public int getNewType() {
        return newType;
    }

    public String getTags() {
        return tags;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setDramaCount(int dramaCount) {
        this.dramaCount = dramaCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }
}
