/*
 * Holds one subject in a course list and tracks its stars in starVOS, where each StarVOSBean ties
 * an originScene to a num. Steps 1 to 4 map to the scenes in STEPS. addStar and isHasStar work on
 * the entry for a step, setStep2Fail and isFailStep2 manage a separate twoPF marker, and
 * getStarNum totals the stars while skipping that marker. Both writers create the list on first
 * use. isNotRightDate compares the class date with a given date for paid subjects.
 */
package com.zalnenia.library.bean.classroom.course;

import android.text.TextUtils;

import com.zalnenia.library.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class CnSubjectEntity {
    private String ipName;
    private String classTitle;
    private String classCoverImg;
    private int learned;
    private String dayStr;
    private String classDate;
    private boolean trialClass;

    public boolean isTrialClass() {
        return trialClass;
    }

    public void setTrialClass(boolean trialClass) {
        this.trialClass = trialClass;
    }

    // 步骤1..4 对应的 originScene
    private final String[] STEPS = new String[]{"one", "two", "three", "share"};
    /**
     * Marker scene added by setStep2Fail. getStarNum skips it, and isFailStep2 only checks that it
     * is present.
     */
    private final String STEP2_FAIL = "twoPF";

    private int id;
    private String subjectName;

    private boolean valid;
    private int subjectLearnCount;
    private int curLearnCount;
    // 是否付费
    private int paid;
    private List<StarVOSBean> starVOS;

    /**
     * Stored value set only through setStarCount; addStar and getStarNum neither read nor update
     * it.
     */
    private int starCount;

    /**
     * Marks the star for a step from 1 to 4, indexing STEPS from 1; other values are ignored. The
     * first entry with a matching scene is reused and raised to 1 only if its num is 0, so a
     * larger num is kept and repeated calls add nothing. If no entry matches, a new one with num 1
     * is appended. Example: addStar(4) on an empty list appends {share, 1}.
     */
    public void addStar(int step) {
        if (step < 1 || step > STEPS.length) {
            return;
        }
        List<StarVOSBean> starVOSBeans = getStarVOS();
        if (starVOSBeans == null) {
            starVOSBeans = new ArrayList<>();
            setStarVOS(starVOSBeans);
        }
        StarVOSBean hasStar = null;
        for (StarVOSBean starVOSBean : starVOSBeans) {
            if (STEPS[step - 1].equals(starVOSBean.getOriginScene())) {
                hasStar = starVOSBean;
                break;
            }
        }
        if (hasStar != null) {
            if (hasStar.getNum() == 0)
                hasStar.setNum(1);
        } else {
            StarVOSBean newStar = new StarVOSBean();
            newStar.setOriginScene(STEPS[step - 1]);
            newStar.setNum(1);
            starVOSBeans.add(newStar);
        }
    }

    public String getClassCoverImg() {
        return classCoverImg;
    }

    public String getClassDate() {
        return classDate;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public int getCurLearnCount() {
        return curLearnCount;
    }

    public String getDayStr() {
        return dayStr;
    }

    public int getId() {
        return id;
    }

    public String getIpName() {
        return ipName;
    }

    public int getLearned() {
        return learned;
    }

    public int getPaid() {
        return paid;
    }

    public int getStarCount() {
        return starCount;
    }

    /**
     * Sums num over every entry except the twoPF marker, so share and any other scene count too.
     * The total is capped at 3, and a null list gives 0. Example: one, two, three and share at 1
     * each sum to 4, so the method returns 3; two=1 and share=1 return 2.
     */
    public int getStarNum() {
        int starNum = 0;
        List<StarVOSBean> starVOSBeans = getStarVOS();
        if (starVOSBeans != null) {
            for (StarVOSBean starVOSBean : starVOSBeans) {
                if (STEP2_FAIL.equals(starVOSBean.getOriginScene()))
                    continue;
                else
                    starNum += starVOSBean.getNum();
            }
        }

        if (starNum > 3) {
            return 3;
        } else {
            return starNum;
        }
    }

    public List<StarVOSBean> getStarVOS() {
        return starVOS;
    }

    public int getSubjectLearnCount() {
        return subjectLearnCount;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * True as soon as any twoPF entry exists, whatever its num; a null list gives false.
     */
    public boolean isFailStep2() {
        List<StarVOSBean> starVOSBeans = getStarVOS();
        if (starVOSBeans != null) {
            for (StarVOSBean starVOSBean : starVOSBeans) {
                if (STEP2_FAIL.equals(starVOSBean.getOriginScene())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when the first entry for the step's scene has a nonzero num. A missing entry, a
     * null list or a step outside 1 to 4 gives false. Example: after setStep2Fail alone,
     * isHasStar(2) is still false, because twoPF is not the scene two.
     */
    public boolean isHasStar(int step) {
        if (step < 1 || step > STEPS.length) {
            return false;
        }
        List<StarVOSBean> starVOSBeans = getStarVOS();
        if (starVOSBeans != null) {
            for (StarVOSBean starVOSBean : starVOSBeans) {
                if (STEPS[step - 1].equals(starVOSBean.getOriginScene())) {
                    return starVOSBean.getNum() != 0;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only for a paid subject (paid == 1) where both dates are non-empty and
     * classDate, parsed as yyyy-MM-dd, is strictly later than curDateStr. The same day or an
     * earlier class date gives false. A parse failure also gives false, and its stack trace is
     * only printed.
     */
    public boolean isNotRightDate(String curDateStr) {
        boolean result = false;
        try {
            if (getPaid() == 1) {
                if (!TextUtils.isEmpty(getClassDate()) && !TextUtils.isEmpty(curDateStr)) {
                    if (DateUtils.stringToDate(getClassDate(), "yyyy-MM-dd").getTime()
                            > (DateUtils.stringToDate(curDateStr, "yyyy-MM-dd").getTime())) {
                        result = true;
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean isValid() {
        return valid;
    }

    public void setClassCoverImg(String classCoverImg) {
        this.classCoverImg = classCoverImg;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public void setCurLearnCount(int curLearnCount) {
        this.curLearnCount = curLearnCount;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setLearned(int learned) {
        this.learned = learned;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setStarVOS(List<StarVOSBean> starVOS) {
        this.starVOS = starVOS;
    }

    /**
     * Adds the twoPF marker once; later calls find it and do nothing. The new entry keeps num 0,
     * and the scene two is left untouched, so a star already earned for step 2 stays.
     */
    public void setStep2Fail() {
        List<StarVOSBean> starVOSBeans = getStarVOS();
        if (starVOSBeans == null) {
            starVOSBeans = new ArrayList<>();
            setStarVOS(starVOSBeans);
        }
        StarVOSBean hasStar = null;
        for (StarVOSBean starVOSBean : starVOSBeans) {
            if (STEP2_FAIL.equals(starVOSBean.getOriginScene())) {
                hasStar = starVOSBean;
                break;
            }
        }
        if (hasStar == null) {
            StarVOSBean newStar = new StarVOSBean();
            newStar.setOriginScene(STEP2_FAIL);
            starVOSBeans.add(newStar);
        }
    }

    public void setSubjectLearnCount(int subjectLearnCount) {
        this.subjectLearnCount = subjectLearnCount;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public static class StarVOSBean {
        private String originScene;
        private int num;

        public int getNum() {
            return num;
        }

        public String getOriginScene() {
            return originScene;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOriginScene(String originScene) {
            this.originScene = originScene;
        }
    }
}
