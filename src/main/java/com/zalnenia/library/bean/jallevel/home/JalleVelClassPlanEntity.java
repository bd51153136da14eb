package com.zalnenia.library.bean.jallevel.home;

import java.util.List;

/**
 * 启蒙计划
 */
public class JalleVelClassPlanEntity {

    private int curWeekId;
    private List<WeeksBean> weeks;

    public int getCurWeekId() {
        return curWeekId;
    }

    public List<WeeksBean> getWeeks() {
        return weeks;
    }

    public static class WeeksBean {

        private int id;
        private String title;
        private String subTitle;
        private String planImg;
        private int paid;
        private boolean unlock;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getPlanImg() {
            return planImg;
        }

        public int getPaid() {
            return paid;
        }

        public boolean isUnlock() {
            return unlock;
        }
    }
}
