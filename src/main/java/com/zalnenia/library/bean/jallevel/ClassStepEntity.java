/*
 * Holds the display data for one class with three steps. Each step has an image, an Rs string, a
 * title, a subtitle, a Flag boolean and an Unlock boolean, kept in parallel fields named by step
 * number. Three nested beans describe list entries: Day5Step1ListBean holds two name, audio and
 * role sets, Day5Step2ListBean holds one such set, and ScoreListBean ties a min-to-max score band
 * to a comment and audio. Everything is plain state read and written through getters and setters;
 * no method computes anything or checks a value.
 */
package com.zalnenia.library.bean.jallevel;

import java.util.List;

public class ClassStepEntity {

    /**
     * Unset int fields such as id read 0, while String and List fields read null, so callers
     * reading before the setters run must handle both.
     */
    private int id;
    private String name;
    private String tags;

    /**
     * Steps 2 and 3 repeat this four-field group with the same suffixes; the three groups are kept
     * by hand and share no common type, so adding a field to one step does not add it to the
     * others.
     */
    private String step1Img;
    private String step1Rs;
    private String step1SubTitle;
    private String step1Title;

    private String step2Img;
    private String step2Rs;
    private String step2SubTitle;
    private String step2Title;

    private String step3Img;
    private String step3Rs;
    private String step3SubTitle;
    private String step3Title;

    /**
     * These accessors read and write belowImg, which is declared further down; Java lets members
     * refer to a field declared later in the class body, so where the field sits does not change
     * behaviour.
     */
    public String getBelowImg() {
        return belowImg;
    }

    public void setBelowImg(String belowImg) {
        this.belowImg = belowImg;
    }

    private String coverImg;
    private String miniImg;
    private String subTitle;

    //复习背景颜色
    private String bgColor;
    //一句话表达
    private String miniTitle;

    private String descp;

    private String belowImg;
    /**
     * The three lists are held by reference: their getters return the stored list and their
     * setters replace it, so changing a returned list changes this entity too.
     */
    private List<Day5Step1ListBean> day5Step1List;
    private List<Day5Step2ListBean> day5Step2List;
    private List<ScoreListBean> scoreList;

    private int jpkDay;
    private int jpkWeek;
    private int preview;

    /**
     * The six step booleans start false, so every step reads as neither flagged nor unlocked until
     * its setter is called.
     */
    private boolean step1Flag;
    private boolean step2Flag;
    private boolean step3Flag;
    private boolean step1Unlock;
    private boolean step2Unlock;
    private boolean step3Unlock;
    public int getJpkDay() {
        return jpkDay;
    }

    public void setJpkDay(int jpkDay) {
        this.jpkDay = jpkDay;
    }

    public int getJpkWeek() {
        return jpkWeek;
    }

    public void setJpkWeek(int jpkWeek) {
        this.jpkWeek = jpkWeek;
    }

    public int getPreview() {
        return preview;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    /**
     * Boolean getters use the is prefix while the other fields use get, following the JavaBeans
     * naming rule for boolean properties.
     */
    public boolean isStep1Flag() {
        return step1Flag;
    }

    public void setStep1Flag(boolean step1Flag) {
        this.step1Flag = step1Flag;
    }

    public boolean isStep2Flag() {
        return step2Flag;
    }

    public void setStep2Flag(boolean step2Flag) {
        this.step2Flag = step2Flag;
    }

    public boolean isStep3Flag() {
        return step3Flag;
    }

    public void setStep3Flag(boolean step3Flag) {
        this.step3Flag = step3Flag;
    }

    public boolean isStep1Unlock() {
        return step1Unlock;
    }

    public void setStep1Unlock(boolean step1Unlock) {
        this.step1Unlock = step1Unlock;
    }

    public boolean isStep2Unlock() {
        return step2Unlock;
    }

    public void setStep2Unlock(boolean step2Unlock) {
        this.step2Unlock = step2Unlock;
    }

    public boolean isStep3Unlock() {
        return step3Unlock;
    }

    public void setStep3Unlock(boolean step3Unlock) {
        this.step3Unlock = step3Unlock;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreListBean> scoreList) {
        this.scoreList = scoreList;
    }

    public String getMiniTitle() {
        return miniTitle;
    }

    public void setMiniTitle(String miniTitle) {
        this.miniTitle = miniTitle;
    }

    public List<Day5Step2ListBean> getDay5Step2List() {
        return day5Step2List;
    }

    public void setDay5Step2List(List<Day5Step2ListBean> day5Step2List) {
        this.day5Step2List = day5Step2List;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public List<Day5Step1ListBean> getDay5Step1List() {
        return day5Step1List;
    }

    public void setDay5Step1List(List<Day5Step1ListBean> day5Step1List) {
        this.day5Step1List = day5Step1List;
    }

    /**
     * Each entry carries two parallel sets of values: name, audio and roleName, and the same
     * fields with a 2 suffix. Day5Step2ListBean below holds only one set.
     */
    public static class Day5Step1ListBean {

        private String name;
        private String name2;
        private String audio;
        private String audio2;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getAudio2() {
            return audio2;
        }

        public void setAudio2(String audio2) {
            this.audio2 = audio2;
        }

        /**
         * roleName and roleName2 are declared after the accessors above, which Java allows; their
         * position in the class has no effect.
         */
        private String roleName;
        private String roleName2;

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleName2() {
            return roleName2;
        }

        public void setRoleName2(String roleName2) {
            this.roleName2 = roleName2;
        }
    }

    /**
     * Describes a score band from min to max with the comment and audio for it. Nothing here
     * requires min to be at most max, or keeps the bands in scoreList from overlapping or leaving
     * gaps, so any lookup by score depends on the data supplied.
     */
    public static class ScoreListBean {

        private int min;
        private int max;
        private String comment;
        private String audio;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }
    }

    /**
     * Holds a single name, audio and roleName set, the one-set counterpart of Day5Step1ListBean.
     */
    public static class Day5Step2ListBean {

        private String name;
        private String audio;
        private String roleName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * tags is kept as one String and is not split or parsed here.
     */
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getStep1Img() {
        return step1Img;
    }

    public void setStep1Img(String step1Img) {
        this.step1Img = step1Img;
    }

    /**
     * Rs is a String for every step here, whereas CourseDetailEntity keeps step 2's Rs as a
     * Step2RsBean; the two types are not interchangeable.
     */
    public String getStep1Rs() {
        return step1Rs;
    }

    public void setStep1Rs(String step1Rs) {
        this.step1Rs = step1Rs;
    }

    public String getStep1SubTitle() {
        return step1SubTitle;
    }

    public void setStep1SubTitle(String step1SubTitle) {
        this.step1SubTitle = step1SubTitle;
    }

    public String getStep1Title() {
        return step1Title;
    }

    public void setStep1Title(String step1Title) {
        this.step1Title = step1Title;
    }

    public String getStep2Img() {
        return step2Img;
    }

    public void setStep2Img(String step2Img) {
        this.step2Img = step2Img;
    }

    public String getStep2Rs() {
        return step2Rs;
    }

    public void setStep2Rs(String step2Rs) {
        this.step2Rs = step2Rs;
    }

    public String getStep2SubTitle() {
        return step2SubTitle;
    }

    public void setStep2SubTitle(String step2SubTitle) {
        this.step2SubTitle = step2SubTitle;
    }

    public String getStep2Title() {
        return step2Title;
    }

    public void setStep2Title(String step2Title) {
        this.step2Title = step2Title;
    }

    public String getStep3Img() {
        return step3Img;
    }

    public void setStep3Img(String step3Img) {
        this.step3Img = step3Img;
    }

    public String getStep3Rs() {
        return step3Rs;
    }

    public void setStep3Rs(String step3Rs) {
        this.step3Rs = step3Rs;
    }

    public String getStep3SubTitle() {
        return step3SubTitle;
    }

    public void setStep3SubTitle(String step3SubTitle) {
        this.step3SubTitle = step3SubTitle;
    }

    public String getStep3Title() {
        return step3Title;
    }

    public void setStep3Title(String step3Title) {
        this.step3Title = step3Title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getMiniImg() {
        return miniImg;
    }

    public void setMiniImg(String miniImg) {
        this.miniImg = miniImg;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
