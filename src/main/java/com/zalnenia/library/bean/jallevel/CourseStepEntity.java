/*
 * Describes one step card: subtitle, image, two names, lock state, background string and stepFlag.
 * All are set together by the constructor, and each can be replaced later through its own setter.
 */
package com.zalnenia.library.bean.jallevel;

public class CourseStepEntity {

    private String subTitle;//副标题
    private String image;//步骤图片
    private String name;//步骤名字
    private String name2;//步骤名字
    private boolean lock;//是否锁定
    private String stepRs;//步骤背景
    private boolean stepFlag;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * supply all seven values. The first four parameters are all Strings, so passing them in the
     * wrong order still compiles and stores them in the wrong fields.
     */
    public CourseStepEntity(String subTitle, String image, String name,
                            String name2, boolean lock, String stepRs, boolean stepFlag) {
        this.subTitle = subTitle;
        this.image = image;
        this.name = name;
        this.name2 = name2;
        this.lock = lock;
        this.stepRs = stepRs;
        this.stepFlag = stepFlag;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public boolean isStepFlag() {
        return stepFlag;
    }

    public void setStepFlag(boolean stepFlag) {
        this.stepFlag = stepFlag;
    }

    public String getStepRs() {
        return stepRs;
    }

    public void setStepRs(String stepRs) {
        this.stepRs = stepRs;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
