/*
 * Holds one course entry by id and keeps star bookkeeping over its stars list. Each star record
 * names an origin scene, and steps 1 to 4 map by position to the labels in STEPS, so step n looks
 * for STEPS[n-1]. addStar marks a step as starred, isHasStar tests one step, and getAllStepStarNum
 * totals every record with a cap of four. All three work on the same list through getStars and
 * setStars, and the remaining members are plain fields with getters and setters.
 */
package com.zalnenia.library.bean.classroom.en.course;

import com.zalnenia.library.bean.classroom.SundayWordVOSBean;

import java.util.ArrayList;
import java.util.List;

public class EnCourseIdDetailsEntity {

    /**
     * Steps outside 1..4 are ignored. A null list is replaced by a new one that is stored before
     * use, so the added record is visible to later calls. Only the first record whose scene equals
     * the step's label is used: a num of 0 becomes 1 and any other num is left as it is, so
     * repeated calls never raise a star. Example: step 2 with no "two" record appends {two, 1},
     * and a second call leaves it at 1.
     */
    public void addStar(int step) {//添加小星星操作
        if (step < 1 || step > STEPS.length) {
            return;
        }
        List<StarsBean> starsBeanList = getStars();
        if (starsBeanList == null) {
            starsBeanList = new ArrayList<StarsBean>();
            setStars(starsBeanList);
        }

        StarsBean starsBean = null;
        for (StarsBean bean : starsBeanList) {
            // equals is called on the constant label, so a record with a null originScene is
            // skipped rather than throwing.
            if (STEPS[step - 1].equals(bean.getOriginScene())) {
                starsBean = bean;
                break;
            }
        }
        if (starsBean != null) {
            if (starsBean.getNum() == 0) {
                starsBean.setNum(1);
            }
        } else {
            starsBean = new StarsBean();
            starsBean.setOriginScene(STEPS[step - 1]);
            starsBean.setNum(1);
            starsBeanList.add(starsBean);
        }
    }

    /**
     * Sums num over every record, including duplicate or unknown scenes, and returns at most 4; a
     * null list gives 0. It reads only the stars list, never the starNum field. Example: nums 1, 1
     * and 3 sum to 5, so the method returns 4.
     */
    public int getAllStepStarNum() {//获取所有小星星总数
        int count = 0;
        List<EnCourseIdDetailsEntity.StarsBean> stars = getStars();
        if (stars != null) {
            for (StarsBean starsBean : stars) {
                count += starsBean.getNum();
            }
        }
        if (count > 4) {
            return 4;
        } else {
            return count;
        }
    }

    private String dramaName;
    private int id;
    private String ipHeadImg;
    private int paid;
    /**
     * Kept apart from the stars list, since none of the star methods here read or update it.
     */
    private int starNum;
    private int step1IpId;
    private int step1DramaId;
    private int step1SeasonId;
    private String tags;
    private String title;
    private String descp;
    private String step1Img;
    private String ipName;
    private List<StarsBean> stars;
    private List<SundayWordVOSBean> step4;

    public String getDramaName() {
        return dramaName;
    }

    public int getId() {
        return id;
    }

    public String getIpHeadImg() {
        return ipHeadImg;
    }

    public int getPaid() {
        return paid;
    }

    public int getStarNum() {
        return starNum;
    }

    public int getStep1IpId() {
        return step1IpId;
    }

    public int getStep1DramaId() {
        return step1DramaId;
    }

    public int getStep1SeasonId() {
        return step1SeasonId;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getDescp() {
        return descp;
    }

    public String getStep1Img() {
        return step1Img;
    }

    public String getIpName() {
        return ipName;
    }

    public List<StarsBean> getStars() {
        return stars;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpHeadImg(String ipHeadImg) {
        this.ipHeadImg = ipHeadImg;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    public void setStep1IpId(int step1IpId) {
        this.step1IpId = step1IpId;
    }

    public void setStep1DramaId(int step1DramaId) {
        this.step1DramaId = step1DramaId;
    }

    public void setStep1SeasonId(int step1SeasonId) {
        this.step1SeasonId = step1SeasonId;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setStep1Img(String step1Img) {
        this.step1Img = step1Img;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setStars(List<StarsBean> stars) {
        this.stars = stars;
    }

    public List<SundayWordVOSBean> getStep4() {
        return step4;
    }

    public void setStep4(List<SundayWordVOSBean> step4) {
        this.step4 = step4;
    }

    public static class StarsBean {

        private int num;
        private String originScene;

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

    /**
     * As an instance field it is initialised before any method can run, so the methods above can
     * use it despite its position; index step - 1 picks the label.
     */
    private final String[] STEPS = new String[]{"one", "two", "three", "four"};

    /**
     * Returns false for a step outside 1..4, a null list or no matching record. Otherwise it
     * returns true when the first matching record's num is nonzero, and negative values count as
     * nonzero.
     */
    public boolean isHasStar(int step) {
        if (step < 1 || step > STEPS.length) {
            return false;
        }
        boolean isHas = false;
        List<StarsBean> starsBeanList = getStars();
        if (starsBeanList != null) {
            for (StarsBean starsBean : starsBeanList) {
                // only the first entry for this step counts
                if (STEPS[step - 1].equals(starsBean.getOriginScene())) {
                    isHas = starsBean.getNum() != 0;
                    break;
                }
            }
        }
        return isHas;
    }

    /**
     * A word item holding its text, an audio string and a list of image options, each option
     * flagged right or not.
     */
    public static class Step4Bean {

        private String wordMp3;
        private String wordStr;
        private List<OptionsBean> options;

        public String getWordMp3() {
            return wordMp3;
        }

        public String getWordStr() {
            return wordStr;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setWordMp3(String wordMp3) {
            this.wordMp3 = wordMp3;
        }

        public void setWordStr(String wordStr) {
            this.wordStr = wordStr;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean {

            private String wordImg;
            private boolean right;

            public String getWordImg() {
                return wordImg;
            }

            public boolean isRight() {
                return right;
            }

            public void setWordImg(String wordImg) {
                this.wordImg = wordImg;
            }

            public void setRight(boolean right) {
                this.right = right;
            }
        }
    }

}
