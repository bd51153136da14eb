/*
 * Carries the result of one learning action on a plan item: item type, stage and index to locate
 * it, whether it finished, coins gained, an open type string and two record flags.
 */
package com.zalnenia.library.bean.growth_plan;

public class LessonLearnActionEntity {
    private int itemType;
    private int stage;
    private int index;
    private boolean finish;
    /**
     * coinGetCount defaults to 0 and accepts any int, including negatives; nothing here adds it to
     * a running total such as the coins field of GrowthPlanMapEntity.
     */
    private int coinGetCount;
    private String openType;
    private boolean hasTestRecord;
    /**
     * hashReadWord is set false explicitly while finish and hasTestRecord take the same Java
     * default, so a new instance reports every flag as false.
     */
    private boolean hashReadWord = false;

    public int getCoinGetCount() {
        return coinGetCount;
    }

    public int getIndex() {
        return index;
    }

    public int getItemType() {
        return itemType;
    }

    public String getOpenType() {
        return openType;
    }

    public int getStage() {
        return stage;
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean isHasTestRecord() {
        return hasTestRecord;
    }

    public boolean isHashReadWord() {
        return hashReadWord;
    }

    public void setCoinGetCount(int coinGetCount) {
        this.coinGetCount = coinGetCount;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setHasTestRecord(boolean hasTestRecord) {
        this.hasTestRecord = hasTestRecord;
    }

    public void setHashReadWord(boolean hashReadWord) {
        this.hashReadWord = hashReadWord;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
