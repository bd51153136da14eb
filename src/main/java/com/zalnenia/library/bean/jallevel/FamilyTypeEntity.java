/*
 * Carries the fields of one family-type item: ids and a day count as ints, image, name and
 * subtitle strings, a step string and an unlock flag. No constructor is declared, so each int
 * starts at 0, each String at null and unlock at false until a setter runs. Getters and setters
 * are plain field access with no checks.
 */
package com.zalnenia.library.bean.jallevel;

public class FamilyTypeEntity {
    private int classId;
    private String coverImg;
    private int jpkDay;
    private String name;
    private String quickImg;
    private String quickName;
    private int quickType;
    private String subTitle;
    /**
     * Defaults to false, so an item whose flag was never set reads as not unlocked.
     */
    private boolean unlock;
    private int weekId;
    /**
     * Kept as a String although the nearby counters are ints, so it reads as null rather than 0
     * when unset.
     */
    private String step;

    public int getClassId() {
        return classId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getJpkDay() {
        return jpkDay;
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

    public int getQuickType() {
        return quickType;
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

    public void setJpkDay(int jpkDay) {
        this.jpkDay = jpkDay;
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

    public void setQuickType(int quickType) {
        this.quickType = quickType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
