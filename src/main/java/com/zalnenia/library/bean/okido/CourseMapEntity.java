/*
 * Models a course map as a tree: course-level titles, buy details and links at the top, then a
 * list of weeks, each week with a list of classes, and each class with a list of task cover
 * entries. The nested types are static, so each can be created without an enclosing instance.
 * Every level is a plain holder of private fields with getters and setters. The top-level
 * curClassId and curWeekId are ints that share names with the id fields of the week and class
 * entries, but nothing here matches them up.
 */
package com.zalnenia.library.bean.okido;

import java.util.List;

/**
 * Top level of the tree; CourseMapHeadEntity holds the same fields except weeks, with the two
 * current ids typed Object instead of int.
 */
public class CourseMapEntity {

    private String btnText;
    private int buyType;
    private String cnTitle;
    /**
     * An int defaulting to 0; it is not checked against any ClassesBean id inside weeks.
     */
    private int curClassId;
    private int curWeekId;
    private String description;
    private String enTitle;
    private int id;
    private String introImg;
    private String normalUrl;
    /**
     * Stored as given; it is not derived from or checked against the number of weeks or classes.
     */
    private int totalCountNum;
    private String tryUrl;
    /**
     * Stored and returned as the same reference, so callers that change the list change this
     * object; it is null until set.
     */
    private List<WeeksBean> weeks;

    public String getBtnText() {
        return btnText;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getCnTitle() {
        return cnTitle;
    }

    public int getCurClassId() {
        return curClassId;
    }

    public int getCurWeekId() {
        return curWeekId;
    }

    public String getDescription() {
        return description;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public int getId() {
        return id;
    }

    public String getIntroImg() {
        return introImg;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public int getTotalCountNum() {
        return totalCountNum;
    }

    public String getTryUrl() {
        return tryUrl;
    }

    public List<WeeksBean> getWeeks() {
        return weeks;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCnTitle(String cnTitle) {
        this.cnTitle = cnTitle;
    }

    public void setCurClassId(int curClassId) {
        this.curClassId = curClassId;
    }

    public void setCurWeekId(int curWeekId) {
        this.curWeekId = curWeekId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroImg(String introImg) {
        this.introImg = introImg;
    }

    public void setNormalUrl(String normalUrl) {
        this.normalUrl = normalUrl;
    }

    public void setTotalCountNum(int totalCountNum) {
        this.totalCountNum = totalCountNum;
    }

    public void setTryUrl(String tryUrl) {
        this.tryUrl = tryUrl;
    }

    public void setWeeks(List<WeeksBean> weeks) {
        this.weeks = weeks;
    }

    /**
     * One week in the tree, with its paid code, purchase and unlock flags, star figures and its
     * classes.
     */
    public static class WeeksBean {

        /**
         * An int code kept apart from the purchased boolean; the two are never reconciled in this
         * class.
         */
        private int paid;
        private int starCount;
        private int weekId;
        /**
         * Stored next to starCount; nothing in this class compares the two or sets unlock from
         * them.
         */
        private int weekStarCondition;
        private String weekTitle;
        private boolean purchased;
        private boolean unlock;
        /**
         * Null until set, so check for null before iterating.
         */
        private List<ClassesBean> classes;

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public int getPaid() {
            return paid;
        }

        public int getStarCount() {
            return starCount;
        }

        public int getWeekId() {
            return weekId;
        }

        public int getWeekStarCondition() {
            return weekStarCondition;
        }

        public String getWeekTitle() {
            return weekTitle;
        }

        public boolean isPurchased() {
            return purchased;
        }

        public boolean isUnlock() {
            return unlock;
        }

        public void setClasses(List<ClassesBean> classes) {
            this.classes = classes;
        }

        public void setPaid(int paid) {
            this.paid = paid;
        }

        public void setPurchased(boolean purchased) {
            this.purchased = purchased;
        }

        public void setStarCount(int starCount) {
            this.starCount = starCount;
        }

        public void setUnlock(boolean unlock) {
            this.unlock = unlock;
        }

        public void setWeekId(int weekId) {
            this.weekId = weekId;
        }

        public void setWeekStarCondition(int weekStarCondition) {
            this.weekStarCondition = weekStarCondition;
        }

        public void setWeekTitle(String weekTitle) {
            this.weekTitle = weekTitle;
        }

        /**
         * One class within a week, with names, images, a background sound, an icon, its own unlock
         * flag and its task covers.
         */
        public static class ClassesBean {

            private String bgColor;
            private String bgImg;
            private String bgMp3;
            private String cnName;
            private String coverImg;
            private String enName;
            private String icon;
            private int id;
            /**
             * Kept as a String, so ordering classes by it compares text, and "10" would sort
             * before "9".
             */
            private String num;
            /**
             * Separate from the unlock flag of the enclosing week; the two are set independently.
             */
            private boolean unlock;
            /**
             * Repeats the week id inside each class; nothing here checks it against the weekId of
             * the enclosing WeeksBean.
             */
            private int weekId;
            private List<TaskCoverVOSBean> taskCoverVOS;

            public String getBgColor() {
                return bgColor;
            }

            public String getBgImg() {
                return bgImg;
            }

            public String getBgMp3() {
                return bgMp3;
            }

            public String getCnName() {
                return cnName;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getEnName() {
                return enName;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getNum() {
                return num;
            }

            public List<TaskCoverVOSBean> getTaskCoverVOS() {
                return taskCoverVOS;
            }

            public int getWeekId() {
                return weekId;
            }

            public boolean isUnlock() {
                return unlock;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public void setBgImg(String bgImg) {
                this.bgImg = bgImg;
            }

            public void setBgMp3(String bgMp3) {
                this.bgMp3 = bgMp3;
            }

            public void setCnName(String cnName) {
                this.cnName = cnName;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setTaskCoverVOS(List<TaskCoverVOSBean> taskCoverVOS) {
                this.taskCoverVOS = taskCoverVOS;
            }

            public void setUnlock(boolean unlock) {
                this.unlock = unlock;
            }

            public void setWeekId(int weekId) {
                this.weekId = weekId;
            }

            /**
             * A single task cover image tagged with an int type; this class defines no constants
             * for the type values.
             */
            public static class TaskCoverVOSBean {

                private String coverImg;
                /**
                 * Any int is accepted, and it is 0 when unset.
                 */
                private int type;

                public String getCoverImg() {
                    return coverImg;
                }

                public int getType() {
                    return type;
                }

                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
