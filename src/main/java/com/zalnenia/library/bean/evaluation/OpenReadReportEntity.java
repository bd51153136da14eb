/*
 * Result holder for one reading: an audio URL, two int scores, a phase number, an int type and the
 * strings rss1, rss2, rss3 and scn. The two public constants name the word and sentence reading
 * types.
 */
package com.zalnenia.library.bean.evaluation;

public class OpenReadReportEntity {

    /**
     * These are the same strings as ReadingEntity.CARD and SENTENCE and as the field names of
     * UserAudioUrlMap, so changing one set leaves them unequal.
     */
    public static final String READ_WORD = "reading_word";//单词类型
    public static final String READ_SENTENCE = "reading_sentence";//句子类型

    private String rss3;
    private String audioUrl;
    private int phaseNo;
    private String rss1;
    private String rss2;
    /**
     * scoreNrm and score are separate ints, both 0 until set; neither is derived from the other
     * here.
     */
    private int scoreNrm;
    private String scn;
    private int type;
    private int score;

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getRss1() {
        return rss1;
    }

    public String getRss2() {
        return rss2;
    }

    public String getRss3() {
        return rss3;
    }

    public String getScn() {
        return scn;
    }

    public int getScore() {
        return score;
    }

    public int getScoreNrm() {
        return scoreNrm;
    }

    public int getType() {
        return type;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setRss1(String rss1) {
        this.rss1 = rss1;
    }

    public void setRss2(String rss2) {
        this.rss2 = rss2;
    }

    public void setRss3(String rss3) {
        this.rss3 = rss3;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScoreNrm(int scoreNrm) {
        this.scoreNrm = scoreNrm;
    }

    public void setType(int type) {
        this.type = type;
    }
}
