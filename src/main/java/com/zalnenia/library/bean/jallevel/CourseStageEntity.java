/*
 * Holds one course stage for display. It keeps the stage's name and number, the numbers of the
 * previous and next stage, and a background image. It also keeps free-class note and unlock-date
 * text, an unlock flag with a long unLockDate, a completeNum count and a list of ClassVOSBean
 * entries. Each ClassVOSBean describes one class in the stage: id, name, images, tags, type code,
 * week number, completion and learn flags, trial-class flags, its own free-class note and date,
 * and a JalleVelSettingEntity reference. All values are stored and returned as given; nothing here
 * derives one field from another.
 */
package com.zalnenia.library.bean.jallevel;

import java.util.List;

public class CourseStageEntity {

    private String bgImg;
    private String freeClassNote;
    private String freeClassUnlockDate;
    private String stageName;
    private int stageNo;
    /**
     * nextStageNo and preStageNo are plain ints that read 0 until set; nothing here checks that
     * they name existing stages.
     */
    private int nextStageNo;
    private int preStageNo;
    private boolean unlock;
    /**
     * unLockDate is a long while freeClassUnlockDate is a String; no conversion links the two, so
     * each must be set on its own.
     */
    private long unLockDate;
    /**
     * completeNum is set from outside and is not recomputed from the complete flags in classVOS.
     */
    private int completeNum;
    private List<ClassVOSBean> classVOS;

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public long getUnLockDate() {
        return unLockDate;
    }

    public void setUnLockDate(long unLockDate) {
        this.unLockDate = unLockDate;
    }

    /**
     * Returns the stored list itself, so edits made through it change this stage.
     */
    public List<ClassVOSBean> getClassVOS() {
        return classVOS;
    }

    public void setClassVOS(List<ClassVOSBean> classVOS) {
        this.classVOS = classVOS;
    }

    public int getPreStageNo() {
        return preStageNo;
    }

    public void setPreStageNo(int preStageNo) {
        this.preStageNo = preStageNo;
    }

    public int getNextStageNo() {
        return nextStageNo;
    }

    public void setNextStageNo(int nextStageNo) {
        this.nextStageNo = nextStageNo;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getFreeClassNote() {
        return freeClassNote;
    }

    public void setFreeClassNote(String freeClassNote) {
        this.freeClassNote = freeClassNote;
    }

    public String getFreeClassUnlockDate() {
        return freeClassUnlockDate;
    }

    public void setFreeClassUnlockDate(String freeClassUnlockDate) {
        this.freeClassUnlockDate = freeClassUnlockDate;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public int getStageNo() {
        return stageNo;
    }

    public void setStageNo(int stageNo) {
        this.stageNo = stageNo;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public static class ClassVOSBean {

        private JalleVelSettingEntity jalleVelSettingEntity;
        private int id;
        private String name;

        private String coverImg;
        private String labelImg;

        private String tags;
        //1:戴尔课;2:Wing;3:葩萝课;4:热词课程;5:ai课
        private int type;
        private int weekNum;
        /**
         * Initialised to false explicitly, which matches the default for a boolean field.
         */
        private boolean isShowBanner = false;
        private boolean complete;
        private boolean learnTag;

        //试听课，isTrialClass 用以标记是不是试听课，isUnlockTrialclass 标记试听课是否已授权.支付完成
        private boolean isTrialClass;
        /**
         * These field names start with is, so the accessors are isTrialClass and setTrialClass.
         * Java keeps fields and methods in separate namespaces, so the field isTrialClass and the
         * method isTrialClass() coexist.
         */
        private boolean isUnlockTrialClass;

        private String freeClassNote;
        private String freeClassUnlockDate;
        //品牌 logo 图
        private String labelImgNew;

        public boolean isTrialClass() {
            return isTrialClass;
        }

        public String getLabelImgNew() {
            return labelImgNew;
        }

        public void setLabelImgNew(String labelImgNew) {
            this.labelImgNew = labelImgNew;
        }

        /**
         * The setter assigns without this. because the parameter is named trialClass and does not
         * shadow the field. Renaming the parameter to isTrialClass would turn the line into a
         * self-assignment, and the field would never change. The same holds for
         * setUnlockTrialClass and setShowBanner.
         */
        public void setTrialClass(boolean trialClass) {
            isTrialClass = trialClass;
        }

        public boolean isUnlockTrialClass() {
            return isUnlockTrialClass;
        }

        public void setUnlockTrialClass(boolean unlockTrialClass) {
            isUnlockTrialClass = unlockTrialClass;
        }

        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getWeekNum() {
            return weekNum;
        }

        public void setWeekNum(int weekNum) {

            this.weekNum = weekNum;
        }

        public boolean isShowBanner() {
            return isShowBanner;
        }

        public void setShowBanner(boolean showBanner) {
            isShowBanner = showBanner;
        }

        /**
         * Returns the stored reference, which reads null unless setJalleVelSettingEntity was
         * called.
         */
        public JalleVelSettingEntity getJalleVelSettingEntity() {
            return jalleVelSettingEntity;
        }

        public void setJalleVelSettingEntity(JalleVelSettingEntity jalleVelSettingEntity) {
            this.jalleVelSettingEntity = jalleVelSettingEntity;
        }

        public void setLearnTag(boolean learnTag) {
            this.learnTag = learnTag;
        }

        public boolean isLearnTag() {
            return learnTag;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getFreeClassNote() {
            return freeClassNote;
        }

        public void setFreeClassNote(String freeClassNote) {
            this.freeClassNote = freeClassNote;
        }

        public String getFreeClassUnlockDate() {
            return freeClassUnlockDate;
        }

        public void setFreeClassUnlockDate(String freeClassUnlockDate) {
            this.freeClassUnlockDate = freeClassUnlockDate;
        }

        public String getLabelImg() {
            return labelImg;
        }

        public void setLabelImg(String labelImg) {
            this.labelImg = labelImg;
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

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

    }
}
