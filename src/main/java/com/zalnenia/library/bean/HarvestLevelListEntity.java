/*
 * Describes one phase as plain fields: counts and percentages as primitives, display strings such
 * as colors and review links, and five lists. Three of the lists use the small nested beans for
 * IPs, phases and themes, and the two word lists share the WordListBean type. Every value is
 * stored as received; no count or percent here is derived from the lists.
 */
package com.zalnenia.library.bean;

import java.util.List;

/**
 * 描述:幼儿英语阶段形式 pk制 实体
 */

public class HarvestLevelListEntity {

    /**
     * bgColor and titleColor are kept as Strings and are never parsed here.
     */
    private String bgColor;
    /**
     * The counts coreWordCount, curCount, sentenceCount, totalCount, wordCount and wsCount are
     * separate ints; this class keeps none of them in step with another or with any list size.
     */
    private int coreWordCount;
    private int curCount;
    /**
     * A primitive boolean, read through isCurEntryTest, so it is false when never set.
     */
    private boolean curEntryTest;
    /**
     * percent and rightPercent are ints, so they hold whole numbers only; the class does not limit
     * them to 0–100.
     */
    private int percent;
    private String phaseName;
    private int phaseNo;
    /**
     * reviewLink and reviewTitle are separate Strings, with no check that both are present.
     */
    private String reviewLink;
    private String reviewTitle;
    private int rightPercent;
    private int sentenceCount;
    /**
     * sentenceLength and speechSpeed are the only doubles, so fractional values survive here while
     * every other measure is an int.
     */
    private double sentenceLength;
    private double speechSpeed;
    private int stageId;
    private int takeDays;
    private String titleColor;
    private int totalCount;
    private int wordCount;
    private int wsCount;

    private List<IpListBean> ipList;
    /**
     * Each PhaseListBean repeats the phaseNo and phaseName pair that the outer class holds for its
     * own phase; the class does not mark which entry matches.
     */
    private List<PhaseListBean> phaseList;
    private List<ThemeListBean> themeList;
    /**
     * WordListBean is neither nested in this class nor imported, so it resolves from this package;
     * it is not CoreWordEntity's nested WordListBean.
     */
    private List<WordListBean> errorWordList;
    /**
     * Shares its element type with errorWordList, so the same bean can sit in either list; nothing
     * here keeps the two lists disjoint.
     */
    private List<WordListBean> rightWordList;

    public String getBgColor() {
        return bgColor;
    }

    public int getCoreWordCount() {
        return coreWordCount;
    }

    public int getCurCount() {
        return curCount;
    }

    public List<WordListBean> getErrorWordList() {
        return errorWordList;
    }

    public List<IpListBean> getIpList() {
        return ipList;
    }

    public int getPercent() {
        return percent;
    }

    public List<PhaseListBean> getPhaseList() {
        return phaseList;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getReviewLink() {
        return reviewLink;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public int getRightPercent() {
        return rightPercent;
    }

    public List<WordListBean> getRightWordList() {
        return rightWordList;
    }

    public int getSentenceCount() {
        return sentenceCount;
    }

    public double getSentenceLength() {
        return sentenceLength;
    }

    public double getSpeechSpeed() {
        return speechSpeed;
    }

    public int getStageId() {
        return stageId;
    }

    public int getTakeDays() {
        return takeDays;
    }

    public List<ThemeListBean> getThemeList() {
        return themeList;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getWsCount() {
        return wsCount;
    }

    public boolean isCurEntryTest() {
        return curEntryTest;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCoreWordCount(int coreWordCount) {
        this.coreWordCount = coreWordCount;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }

    public void setCurEntryTest(boolean curEntryTest) {
        this.curEntryTest = curEntryTest;
    }

    public void setErrorWordList(List<WordListBean> errorWordList) {
        this.errorWordList = errorWordList;
    }

    public void setIpList(List<IpListBean> ipList) {
        this.ipList = ipList;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setPhaseList(List<PhaseListBean> phaseList) {
        this.phaseList = phaseList;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setReviewLink(String reviewLink) {
        this.reviewLink = reviewLink;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public void setRightPercent(int rightPercent) {
        this.rightPercent = rightPercent;
    }

    public void setRightWordList(List<WordListBean> rightWordList) {
        this.rightWordList = rightWordList;
    }

    public void setSentenceCount(int sentenceCount) {
        this.sentenceCount = sentenceCount;
    }

    public void setSentenceLength(double sentenceLength) {
        this.sentenceLength = sentenceLength;
    }

    public void setSpeechSpeed(double speechSpeed) {
        this.speechSpeed = speechSpeed;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setTakeDays(int takeDays) {
        this.takeDays = takeDays;
    }

    public void setThemeList(List<ThemeListBean> themeList) {
        this.themeList = themeList;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public void setWsCount(int wsCount) {
        this.wsCount = wsCount;
    }

    /**
     * A static nested bean, created without an outer instance; dramaCount is an int kept as given
     * rather than counted from anything here.
     */
    public static class IpListBean {

        private String coverUrl;
        private int dramaCount;
        private String name;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getDramaCount() {
            return dramaCount;
        }

        public String getName() {
            return name;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDramaCount(int dramaCount) {
            this.dramaCount = dramaCount;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A static nested bean holding just a number and a name; it does not override equals, so two
     * entries with the same phaseNo are not equal.
     */
    public static class PhaseListBean {

        private String phaseName;
        private int phaseNo;

        public String getPhaseName() {
            return phaseName;
        }

        public int getPhaseNo() {
            return phaseNo;
        }

        public void setPhaseName(String phaseName) {
            this.phaseName = phaseName;
        }

        public void setPhaseNo(int phaseNo) {
            this.phaseNo = phaseNo;
        }
    }

    /**
     * A static nested bean pairing a theme image string with a title string, both null until set.
     */
    public static class ThemeListBean {

        private String themeImg;
        private String themeTitle;

        public String getThemeImg() {
            return themeImg;
        }

        public String getThemeTitle() {
            return themeTitle;
        }

        public void setThemeImg(String themeImg) {
            this.themeImg = themeImg;
        }

        public void setThemeTitle(String themeTitle) {
            this.themeTitle = themeTitle;
        }
    }
}
