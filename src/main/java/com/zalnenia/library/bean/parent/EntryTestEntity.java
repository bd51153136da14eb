/*
 * Describes an entry test: cover and link URLs, whether it is an entry test, a VIP flag with its
 * stage cover, and two stage numbers. Two constructors fill either a plain subset or every field,
 * and setters can change any field afterwards.
 */
package com.zalnenia.library.bean.parent;

public class EntryTestEntity {

    private String entryCoverUrl;//#入门帖封面
    private String entryTestURl;//#入门帖地址
    private boolean entryTestVip; //#是否是VIP
    private String entryTestVipStageCoverUrl; //#VIP 阶段封皮
    private boolean entryTest; //是否是入门帖
    /**
     * growthStage and growthphaseNo are separate ints; the four-argument constructor sets only
     * growthphaseNo, leaving growthStage at 0.
     */
    private int growthStage;  // VIP阶段索引
    private int growthphaseNo; // 普通入门帖 阶段

    /**
     * Leaves entryTestVip false, entryTestVipStageCoverUrl null and growthStage 0; use the
     * seven-argument constructor or the setters for those.
     */
    public EntryTestEntity(String entryCoverUrl, String entryTestURl, boolean entryTest, int growthphaseNo){
        this.entryCoverUrl = entryCoverUrl;
        this.entryTestURl = entryTestURl;
        this.entryTest = entryTest;
        this.growthphaseNo = growthphaseNo;
    }

    public String getEntryCoverUrl() {
        return entryCoverUrl;
    }

    public String getEntryTestURl() {
        return entryTestURl;
    }

    public String getEntryTestVipStageCoverUrl() {
        return entryTestVipStageCoverUrl;
    }

    public int getGrowthStage() {
        return growthStage;
    }

    public int getGrowthphaseNo() {
        return growthphaseNo;
    }

    public boolean isEntryTest() {
        return entryTest;
    }

    public boolean isEntryTestVip() {
        return entryTestVip;
    }

    public void setEntryCoverUrl(String entryCoverUrl) {
        this.entryCoverUrl = entryCoverUrl;
    }

    public void setEntryTest(boolean entryTest) {
        this.entryTest = entryTest;
    }

    public void setEntryTestURl(String entryTestURl) {
        this.entryTestURl = entryTestURl;
    }

    public void setEntryTestVip(boolean entryTestVip) {
        this.entryTestVip = entryTestVip;
    }

    public void setEntryTestVipStageCoverUrl(String entryTestVipStageCoverUrl) {
        this.entryTestVipStageCoverUrl = entryTestVipStageCoverUrl;
    }

    public void setGrowthStage(int growthStage) {
        this.growthStage = growthStage;
    }

    public void setGrowthphaseNo(int growthphaseNo) {
        this.growthphaseNo = growthphaseNo;
    }

    /**
     * Takes every field in declaration order. The two booleans (third and fifth) and the two ints
     * (last two) share types, so swapped arguments compile without error; keep this order when
     * calling it.
     */
    public EntryTestEntity(String entryCoverUrl, String entryTestURl, boolean entryTestVip,
                           String entryTestVipStageCoverUrl, boolean entryTest, int growthStage, int growthphaseNo){
        this.entryCoverUrl = entryCoverUrl;
        this.entryTestURl = entryTestURl;
        this.entryTestVip = entryTestVip;
        this.entryTestVipStageCoverUrl = entryTestVipStageCoverUrl;
        this.entryTest = entryTest;
        this.growthStage = growthStage;
        this.growthphaseNo = growthphaseNo;
    }

}
