/*
 * Holds one user's learning state as plain mutable fields, read and written through getters and
 * setters. The class has no logic, no validation and no links between fields; it never derives a
 * value itself, so every value comes from whoever calls the setters. Strings start as null,
 * numbers as 0 and most flags as false, so an unset field reads the same as a real zero, null or
 * false value. Separate groups of flags cover assessments, the growth tree, the day's plan and new
 * users, and each flag is read on its own.
 */
package com.zalnenia.library.bean.braterio;

/**
 * No constructor is declared, so the implicit no-argument one gives an instance with every field
 * at its default, and each value has to be filled in through its setter.
 */
public class UserAttrEntity {

    private String coverUrl;
    /**
     * The date is kept as raw text; nothing here parses it or checks its format, so whoever reads
     * it must do any date comparison.
     */
    private String currentDate;
    /**
     * dayLimit and days are separate numbers; no setter checks one against the other or rejects
     * negatives.
     */
    private int dayLimit;
    private int days;
    /**
     * finalPhaseNo, phaseNo and unlockPhaseNo are stored independently and no ordering between
     * them is kept here, so a caller that needs phaseNo not to exceed unlockPhaseNo must check it
     * itself.
     */
    private int finalPhaseNo;
    private String gameType;
    private String introduceCoverUrl;
    private String learnMode;
    private int listenCount;
    /**
     * WordParameterEntity also has a mid field and its own hasCustom flag; the copies are set
     * separately and nothing here keeps them equal.
     */
    private String mid;
    private int phaseLevel;
    private int phaseNo;
    private String rmdType;
    private int stage;
    /**
     * stage and status are bare ints with no named values defined in this class, and 0 is both the
     * default and a value a setter can store.
     */
    private int status;
    private String testCoverUrl;
    private String textColor;
    private int unlockPhaseNo;
    private boolean entryTest = false;//为true 展示入门测评
    private boolean finalTest = false;//为true 展示终极测评
    private boolean hasCustom = false;//是否种下过树
    private boolean played = false;//测评视频是否播放过
    /**
     * Here finishTest is a boolean, while in WordParameterEntity it is an int, so moving the value
     * between the two needs an explicit conversion.
     */
    private boolean finishTest = false;//测试是否完成

    private boolean phaseChanged = false;//true 需要拉取word_parameter 否则直播滚树走 本地word_parameter

    private boolean growthUpgradeUser = false;//校验用户是否是成长树系统升级的用户 true 是 false 否
    private boolean openGrowthTree = false;//成长树开关 true 开 false 关

    //--------今日规划优化
    private boolean singOutStatus;//是否签到
    /**
     * startOrJumpEntryTest and singOutStatus have no initializer but still start false, as every
     * Java boolean field does; the explicit false on the other flags gives the same start value.
     */
    private boolean startOrJumpEntryTest; //begin or skip
    /**
     * hasPlan and hasLevelPlan are independent, so any mix of true and false is possible and
     * nothing here ties them together.
     */
    private boolean hasPlan = false;//今日规划优化-是否有单词
    private boolean hasLevelPlan = false;//今日规划优化-是否有学习计划
    private boolean hasMap = false;//是否开启地图开关
    private boolean gainFirstLessonCoin = false;//今天是否领过金币

    //--------全新用户登录
    private boolean growthNewUser = false;//是否升级成为成长树系统的用户


    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public int getDays() {
        return days;
    }

    public int getFinalPhaseNo() {
        return finalPhaseNo;
    }

    public String getGameType() {
        return gameType;
    }

    public String getIntroduceCoverUrl() {
        return introduceCoverUrl;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public int getListenCount() {
        return listenCount;
    }

    public String getMid() {
        return mid;
    }

    public int getPhaseLevel() {
        return phaseLevel;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getRmdType() {
        return rmdType;
    }

    public int getStage() {
        return stage;
    }

    public int getStatus() {
        return status;
    }

    public String getTestCoverUrl() {
        return testCoverUrl;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getUnlockPhaseNo() {
        return unlockPhaseNo;
    }

    /**
     * Boolean getters use the is prefix on the full field name, so hasCustom is read with
     * isHasCustom; bean property names come from these accessor names, so renaming a field means
     * renaming both of its accessors.
     */
    public boolean isEntryTest() {
        return entryTest;
    }

    public boolean isFinalTest() {
        return finalTest;
    }

    public boolean isHasCustom() {
        return hasCustom;
    }

    public boolean isPhaseChanged() {
        return phaseChanged;
    }

    public boolean isPlayed() {
        return played;
    }

    public boolean isFinishTest() {
        return finishTest;
    }

    public boolean isGrowthUpgradeUser() {
        return growthUpgradeUser;
    }

    public boolean isOpenGrowthTree() {
        return openGrowthTree;
    }

    public boolean isSingOutStatus() {
        return singOutStatus;
    }



    public boolean isHasPlan() {
        return hasPlan;
    }


    public boolean isGrowthNewUser() {
        return growthNewUser;
    }

    public boolean isHasLevelPlan() {
        return hasLevelPlan;
    }

    public boolean isHasMap() {
        return hasMap;
    }


    public boolean isGainFirstLessonCoin() {
        return gainFirstLessonCoin;
    }



    public boolean isStartOrJumpEntryTest() {
        return startOrJumpEntryTest;
    }


    /**
     * Setters assign without checks, so null strings and any int, including negatives, are stored
     * exactly as given.
     */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEntryTest(boolean entryTest) {
        this.entryTest = entryTest;
    }

    public void setFinalPhaseNo(int finalPhaseNo) {
        this.finalPhaseNo = finalPhaseNo;
    }

    public void setFinalTest(boolean finalTest) {
        this.finalTest = finalTest;
    }

    public void setFinishTest(boolean finishTest) {
        this.finishTest = finishTest;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGrowthUpgradeUser(boolean growthUpgradeUser) {
        this.growthUpgradeUser = growthUpgradeUser;
    }

    public void setHasCustom(boolean hasCustom) {
        this.hasCustom = hasCustom;
    }

    public void setIntroduceCoverUrl(String introduceCoverUrl) {
        this.introduceCoverUrl = introduceCoverUrl;
    }

    public void setLearnMode(String learnMode) {
        this.learnMode = learnMode;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOpenGrowthTree(boolean openGrowthTree) {
        this.openGrowthTree = openGrowthTree;
    }

    public void setPhaseChanged(boolean phaseChanged) {
        this.phaseChanged = phaseChanged;
    }

    public void setPhaseLevel(int phaseLevel) {
        this.phaseLevel = phaseLevel;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public void setRmdType(String rmdType) {
        this.rmdType = rmdType;
    }

    public void setSingOutStatus(boolean singOutStatus) {
        this.singOutStatus = singOutStatus;
    }


    public void setGrowthNewUser(boolean growthNewUser) {
        this.growthNewUser = growthNewUser;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStartOrJumpEntryTest(boolean startOrJumpEntryTest) {
        this.startOrJumpEntryTest = startOrJumpEntryTest;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestCoverUrl(String testCoverUrl) {
        this.testCoverUrl = testCoverUrl;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setUnlockPhaseNo(int unlockPhaseNo) {
        this.unlockPhaseNo = unlockPhaseNo;
    }


    public void setHasPlan(boolean hasPlan) {
        this.hasPlan = hasPlan;
    }

    public void setHasLevelPlan(boolean hasLevelPlan) {
        this.hasLevelPlan = hasLevelPlan;
    }

    public void setHasMap(boolean hasMap) {
        this.hasMap = hasMap;
    }


    public void setGainFirstLessonCoin(boolean gainFirstLessonCoin) {
        this.gainFirstLessonCoin = gainFirstLessonCoin;
    }

}
