/*
 * Holds a set of settings values: a recommendation type, learn mode, game type, phase number, day
 * limit, a status flag and a list of popup type strings. It also declares public constants whose
 * names pair with the gameType, learnMode, rmdType and dayLimit fields.
 */
package com.zalnenia.library.bean.growth_plan;

import java.util.List;

public class GrowthSetEntity {

    /**
     * The constants are plain strings, so comparing them with rmdType, learnMode or gameType needs
     * equals rather than ==; the setters also store any other string unchanged.
     */
    public static final String GAME_TYPE_INTERACT = "interact";
    public static final String GAME_TYPE_CARD = "card";
    public static final String LEARN_MODE_PHASE = "phase";
    public static final String LEARN_MODE_CUSTOMER = "customer";
    public static final String RMD_TYPE_ABS = "abs";
    public static final String RMD_TYPE_NORMAL = "normal";

    /**
     * setDayLimit accepts any int, not only DAY_LIMIT_1 or DAY_LIMIT_2, and an unset dayLimit
     * reads as 0, which matches neither constant.
     */
    public static final int DAY_LIMIT_1 = 1;
    public static final int DAY_LIMIT_2 = 2;

    private String rmdType;
    private String learnMode;
    private String gameType;
    private int phaseNo;
    private int dayLimit;
    private boolean singOutStatus;
    /**
     * Null until set, so a membership check such as contains(rmdType) needs a null guard.
     */
    private List<String> pupupRmdTypeList;

    public int getDayLimit() {
        return dayLimit;
    }

    public String getGameType() {
        return gameType;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public List<String> getPupupRmdTypeList() {
        return pupupRmdTypeList;
    }

    public String getRmdType() {
        return rmdType;
    }

    public boolean isSingOutStatus() {
        return singOutStatus;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setLearnMode(String learnMode) {
        this.learnMode = learnMode;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setPupupRmdTypeList(List<String> pupupRmdTypeList) {
        this.pupupRmdTypeList = pupupRmdTypeList;
    }

    public void setRmdType(String rmdType) {
        this.rmdType = rmdType;
    }

    public void setSingOutStatus(boolean singOutStatus) {
        this.singOutStatus = singOutStatus;
    }
}
