/*
 * Records, for one phase number and the cid and mid strings beside it, whether the lesson and the
 * test are finished, together with a game name and a game address string.
 */
package com.zalnenia.library.bean.growth_plan;

public class GrowthRcmdPhaseStatusEntity {
    private String cid;
    private String mid;
    private int phaseNo;
    /**
     * Both completion flags start false and change only through their setters; they are
     * independent, so finishTest can be true while finishLesson stays false.
     */
    private boolean finishLesson = false;
    private boolean finishTest = false;
    private String gameName;
    /**
     * gameName and gameUrl stay null until set, and nothing ties either of them to the completion
     * flags.
     */
    private String gameUrl;

    public String getCid() {
        return cid;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public String getMid() {
        return mid;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public boolean isFinishLesson() {
        return finishLesson;
    }

    public boolean isFinishTest() {
        return finishTest;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setFinishLesson(boolean finishLesson) {
        this.finishLesson = finishLesson;
    }

    public void setFinishTest(boolean finishTest) {
        this.finishTest = finishTest;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }
}
