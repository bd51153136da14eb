/*
 * Describes one phase: its names and colours; its word, sentence and drama counts; speech
 * statistics; descriptive texts; an entry-test flag; and two nested lists, one of content entries
 * and one of themes. Every member is stored and returned without checks or derived values, so any
 * total shown to a user comes straight from whatever filled the fields. Int fields start at 0,
 * doubles at 0.0, the boolean at false, and Strings and lists at null until their setters run.
 */
package com.zalnenia.library.bean;

import java.util.List;

public class IntroductionEntity {
    /**
     * bgColor and color are separate strings. ThemeListBean has its own bgColor, and nothing
     * copies one into the other.
     */
    private String bgColor;
    private String color;
    /**
     * coreWordCount and wordCount are set independently. Nothing enforces that the core count
     * stays at or below the total.
     */
    private int coreWordCount;
    /**
     * dramaCount is not summed from themeList. With two themes of 4 and 6 dramas, dramaCount still
     * holds its own set value rather than 10.
     */
    private int dramaCount;
    private String parentDescp;
    private String phaseName;
    private int phaseNo;
    private int sentenceCount;
    /**
     * sentenceLength and speechSpeed are the only double fields, so fractional values such as 7.5
     * are kept. The class does no rounding.
     */
    private double sentenceLength;
    private double speechSpeed;
    private String stageName;
    /**
     * An int that is read and written unchanged, with no unit applied here.
     */
    private int duration;
    private String themeDescp;
    private int wordCount;
    private String wordDescp;
    /**
     * False until set. isEntryTest reports only the stored value.
     */
    private boolean entryTest;
    /**
     * Elements use the nested AppGrowthTreeCustomizeIpVO type. The list is shared by reference
     * with whatever set it.
     */
    private List<AppGrowthTreeCustomizeIpVO> contentVOS;
    private List<ThemeListBean> themeList;

    public String getBgColor() {
        return bgColor;
    }

    public String getColor() {
        return color;
    }

    public List<AppGrowthTreeCustomizeIpVO> getContentVOS() {
        return contentVOS;
    }

    public int getCoreWordCount() {
        return coreWordCount;
    }

    public int getDramaCount() {
        return dramaCount;
    }

    public int getDuration() {
        return duration;
    }

    public String getParentDescp() {
        return parentDescp;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public int getPhaseNo() {
        return phaseNo;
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

    public String getStageName() {
        return stageName;
    }

    public String getThemeDescp() {
        return themeDescp;
    }

    public List<ThemeListBean> getThemeList() {
        return themeList;
    }

    public int getWordCount() {
        return wordCount;
    }

    public String getWordDescp() {
        return wordDescp;
    }

    public boolean isEntryTest() {
        return entryTest;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContentVOS(List<AppGrowthTreeCustomizeIpVO> contentVOS) {
        this.contentVOS = contentVOS;
    }

    public void setCoreWordCount(int coreWordCount) {
        this.coreWordCount = coreWordCount;
    }

    public void setDramaCount(int dramaCount) {
        this.dramaCount = dramaCount;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEntryTest(boolean entryTest) {
        this.entryTest = entryTest;
    }

    public void setParentDescp(String parentDescp) {
        this.parentDescp = parentDescp;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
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

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setThemeDescp(String themeDescp) {
        this.themeDescp = themeDescp;
    }

    public void setThemeList(List<ThemeListBean> themeList) {
        this.themeList = themeList;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public void setWordDescp(String wordDescp) {
        this.wordDescp = wordDescp;
    }

    /**
     * One content entry. dramaNum is its own stored count and is not taken from any other list.
     * customize is false until set and is read through isCustomize.
     */
    public static class AppGrowthTreeCustomizeIpVO {
        private String coverUrl;
        private int dramaNum;
        private boolean customize;
        private int id;
        /**
         * sortby is kept as given. No list in this class is sorted by it, so entries stay in the
         * order they were set.
         */
        private int sortby;
        private String name;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getDramaNum() {
            return dramaNum;
        }

        public boolean isCustomize() {
            return customize;
        }

        public int getId() {
            return id;
        }

        public int getSortby() {
            return sortby;
        }

        public String getName() {
            return name;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDramaNum(int dramaNum) {
            this.dramaNum = dramaNum;
        }

        public void setCustomize(boolean customize) {
            this.customize = customize;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One theme with its own background colour, texts, image and drama count. themeDramaCount and
     * themeId are ints that start at 0.
     */
    public static class ThemeListBean {
        /**
         * bgColor : string
         * themeDescription : string
         * themeDramaCount : 0
         * themeId : 0
         * themeImg : string
         * themeTitle : string
         */

        private String bgColor;
        private String themeDescription;
        private int themeDramaCount;
        /**
         * themeId is only stored. Nothing here looks up or checks a theme by this value.
         */
        private int themeId;
        private String themeImg;
        private String themeTitle;

        public String getBgColor() {
            return bgColor;
        }

        public String getThemeDescription() {
            return themeDescription;
        }

        public int getThemeDramaCount() {
            return themeDramaCount;
        }

        public int getThemeId() {
            return themeId;
        }

        public String getThemeImg() {
            return themeImg;
        }

        public String getThemeTitle() {
            return themeTitle;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setThemeDescription(String themeDescription) {
            this.themeDescription = themeDescription;
        }

        public void setThemeDramaCount(int themeDramaCount) {
            this.themeDramaCount = themeDramaCount;
        }

        public void setThemeId(int themeId) {
            this.themeId = themeId;
        }

        public void setThemeImg(String themeImg) {
            this.themeImg = themeImg;
        }

        public void setThemeTitle(String themeTitle) {
            this.themeTitle = themeTitle;
        }
    }
}
