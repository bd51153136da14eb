/*
 * Holds the fields of one scan result: colour, map, cover and package strings, a description,
 * family and shortcut types, a flag, an id, lyrics and a name. No constructor is declared, so int
 * fields start at 0 and strings at null until setters run. Several fields share names and types
 * with FamilyStageEntity.StageVOSBean.SubVOSBean, but the two classes are unrelated, so values
 * must be copied field by field to move between them.
 */
package com.zalnenia.library.bean.jallevel;

public class ScanResultEntity {

    /**
     * Kept as a raw String; nothing here parses or checks its format.
     */
    private String backgroundColor;
    private String baseMap;
    private String coverUrl;
    private String dataPackage;
    /**
     * Spelled descp, and the getter and setter use the same spelling.
     */
    private String descp;
    private int familyType;
    private String flag;
    private int id;
    private String lyrics;
    private String name;
    private int shortcutType;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBaseMap() {
        return baseMap;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDataPackage() {
        return dataPackage;
    }

    public String getDescp() {
        return descp;
    }

    public int getFamilyType() {
        return familyType;
    }

    public String getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getName() {
        return name;
    }

    public int getShortcutType() {
        return shortcutType;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBaseMap(String baseMap) {
        this.baseMap = baseMap;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDataPackage(String dataPackage) {
        this.dataPackage = dataPackage;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setFamilyType(int familyType) {
        this.familyType = familyType;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortcutType(int shortcutType) {
        this.shortcutType = shortcutType;
    }
}
