/*
 * Holds one course's detail for display: per-step titles, images and Rs values, baby-time and
 * family-time pictures and titles, complete and rpt flags, week and stage numbers, and a list of
 * StepStatusVOBean entries, each naming a step and whether it is unlocked. Step 2's Rs is a
 * Step2RsBean of three game strings rather than a String. The two unlock methods at the end read
 * that list by position, so the order in which its entries were stored decides which step each
 * answer describes.
 */
package com.zalnenia.library.bean.jallevel;

import java.util.List;

public class CourseDetailEntity {

    private String step4Title;
    private String step5Title;
    private String babyTimeImg;
    private String babyTimeTitle;
    private String belowImg;

    //课程封面
    private String coverImg;
    private String chooseImg;
    private String familyTimeImg;
    private String familyTimeTitle;

    private String goal;
    private String readImg;
    private String step1Img;
    private String step1Rs;
    private String step1Title;
    private String step2Img;
    private Step2RsBean step2Rs;
    private String step2Title;
    private String step3Img;
    private String step3ImgBooks;
    private String step3ImgCards;
    private String step3Rs;
    private String step3Title;
    private String step4Img;
    private String step4Rs;
    /**
     * id is an int, so an entity built without setId reports 0.
     */
    private int id;
    private String name;
    private String subTitle;
    private String tags;

    /**
     * complete and rpt start false and change only through their setters.
     */
    private boolean complete;
    private boolean rpt;

    private String bgColor;

    private String guessImg;
    /**
     * Entries are read by index from stepIsUnlock and step2IsUnlock, not by their step label, so
     * inserting or reordering entries shifts which step every lookup returns.
     */
    private List<StepStatusVOBean> stepStatusVO;

    /**
     * weekNum and stageNo are ints that read 0 until set.
     */
    private int weekNum;
    private int stageNo;

    public String getGuessImg() {
        return guessImg;
    }

    public void setGuessImg(String guessImg) {
        this.guessImg = guessImg;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }

    public int getStageNo() {
        return stageNo;
    }

    public void setStageNo(int stageNo) {
        this.stageNo = stageNo;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isRpt() {
        return rpt;
    }

    public void setRpt(boolean rpt) {
        this.rpt = rpt;
    }

    public String getStep4Title() {
        return step4Title;
    }

    public void setStep4Title(String step4Title) {
        this.step4Title = step4Title;
    }

    public String getStep5Title() {
        return step5Title;
    }

    public void setStep5Title(String step5Title) {
        this.step5Title = step5Title;
    }

    public String getBabyTimeImg() {
        return babyTimeImg;
    }

    public void setBabyTimeImg(String babyTimeImg) {
        this.babyTimeImg = babyTimeImg;
    }

    public String getBabyTimeTitle() {
        return babyTimeTitle;
    }

    public void setBabyTimeTitle(String babyTimeTitle) {
        this.babyTimeTitle = babyTimeTitle;
    }

    public String getBelowImg() {
        return belowImg;
    }

    public void setBelowImg(String belowImg) {
        this.belowImg = belowImg;
    }

    public String getChooseImg() {
        return chooseImg;
    }

    public void setChooseImg(String chooseImg) {
        this.chooseImg = chooseImg;
    }

    public String getFamilyTimeImg() {
        return familyTimeImg;
    }

    public void setFamilyTimeImg(String familyTimeImg) {
        this.familyTimeImg = familyTimeImg;
    }

    public String getFamilyTimeTitle() {
        return familyTimeTitle;
    }

    public void setFamilyTimeTitle(String familyTimeTitle) {
        this.familyTimeTitle = familyTimeTitle;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getReadImg() {
        return readImg;
    }

    public void setReadImg(String readImg) {
        this.readImg = readImg;
    }

    public String getStep1Img() {
        return step1Img;
    }

    public void setStep1Img(String step1Img) {
        this.step1Img = step1Img;
    }

    public String getStep1Rs() {
        return step1Rs;
    }

    public void setStep1Rs(String step1Rs) {
        this.step1Rs = step1Rs;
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

    /**
     * Returns the nested bean itself; an unset step2Rs reads null, so callers must check it before
     * reading game1 to game3.
     */
    public Step2RsBean getStep2Rs() {
        return step2Rs;
    }

    public void setStep2Rs(Step2RsBean step2Rs) {
        this.step2Rs = step2Rs;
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

    public String getStep3ImgBooks() {
        return step3ImgBooks;
    }

    public void setStep3ImgBooks(String step3ImgBooks) {
        this.step3ImgBooks = step3ImgBooks;
    }

    public String getStep3ImgCards() {
        return step3ImgCards;
    }

    public void setStep3ImgCards(String step3ImgCards) {
        this.step3ImgCards = step3ImgCards;
    }

    public String getStep3Rs() {
        return step3Rs;
    }

    public void setStep3Rs(String step3Rs) {
        this.step3Rs = step3Rs;
    }

    public String getStep3Title() {
        return step3Title;
    }

    public void setStep3Title(String step3Title) {
        this.step3Title = step3Title;
    }

    public String getStep4Img() {
        return step4Img;
    }

    public void setStep4Img(String step4Img) {
        this.step4Img = step4Img;
    }

    public String getStep4Rs() {
        return step4Rs;
    }

    public void setStep4Rs(String step4Rs) {
        this.step4Rs = step4Rs;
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

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Returns the stored list itself; changes made through it are seen by both unlock methods.
     */
    public List<StepStatusVOBean> getStepStatusVO() {
        return stepStatusVO;
    }

    public void setStepStatusVO(List<StepStatusVOBean> stepStatusVO) {
        this.stepStatusVO = stepStatusVO;
    }

    /**
     * Groups three game strings for step 2; each is stored and returned as given.
     */
    public static class Step2RsBean {

        private String game1;
        private String game2;
        private String game3;

        public String getGame1() {
            return game1;
        }

        public void setGame1(String game1) {
            this.game1 = game1;
        }

        public String getGame2() {
            return game2;
        }

        public void setGame2(String game2) {
            this.game2 = game2;
        }

        public String getGame3() {
            return game3;
        }

        public void setGame3(String game3) {
            this.game3 = game3;
        }
    }

    /**
     * step holds a label and unlock a flag that defaults to false; the lookups below ignore the
     * label.
     */
    public static class StepStatusVOBean {

        private String step;
        private boolean unlock;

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

    //maps a display step index to its entry in stepStatusVO; step 0 is always unlocked
    public boolean stepIsUnlock(int sortSwitcher) {
        // Example: stepIsUnlock(3) skips the first branch, matches sortSwitcher == 3 and returns
        // stepStatusVO.get(4).isUnlock(), so each display index n from 2 to 4 reads entry n + 1.
        // Index 0 needs no list at all, while 2, 3 and 4 need a non-null list of at least 4, 5 and
        // 6 entries, or List.get throws.
        if (sortSwitcher == 0) {
            return true;
        } else if (sortSwitcher == 2) {
            return stepStatusVO.get(3).isUnlock();
        } else if (sortSwitcher == 3) {
            return stepStatusVO.get(4).isUnlock();
        } else if (sortSwitcher == 4) {
            return stepStatusVO.get(5).isUnlock();
        }
        // Any other input, including 1, negatives and values above 4, returns false without
        // reading the list.
        return false;
    }

    /**
     * Reads entry sortSwitcher directly, with no offset and no special case for 0, so
     * step2IsUnlock(3) reads entry 3, the same entry stepIsUnlock(2) reads. A null list or an
     * index outside 0 to size minus 1 throws.
     */
    public boolean step2IsUnlock(int sortSwitcher) {
        return stepStatusVO.get(sortSwitcher).isUnlock();
    }
}
