/*
 * Carries one video item: class and week ids, cover and quick image strings, name, quick name,
 * subtitle and an unlock flag. No constructor is declared, so ints start at 0, strings at null and
 * the flag at false until setters run; getters return fields with no checks.
 */
package com.zalnenia.library.bean.jallevel;

public class QuickVideoEntity {

    private int classId;
    private String coverImg;
    private String name;
    private String quickImg;
    private String quickName;
    private String subTitle;
    /**
     * Stored as an int, so an unset week reads as 0 and cannot be told apart from a week numbered
     * 0.
     */
    private int weekId;
    private boolean unlock;

    public int getClassId() {
        return classId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getName() {
        return name;
    }

    public String getQuickImg() {
        return quickImg;
    }

    public String getQuickName() {
        return quickName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getWeekId() {
        return weekId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuickImg(String quickImg) {
        this.quickImg = quickImg;
    }

    public void setQuickName(String quickName) {
        this.quickName = quickName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
