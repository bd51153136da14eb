/*
 * Describes one class entry together with its week's paid, purchase, star and unlock details in a
 * single flat object. Its fields repeat those of CourseMapEntity.WeeksBean and
 * WeeksBean.ClassesBean and reuse their TaskCoverVOSBean type. Values from that nested course map
 * can therefore be moved here field by field without converting the cover entries. Besides those
 * fields it adds an index and a current class id.
 */
package com.zalnenia.library.bean.okido;

import java.util.List;

public class CourseItemEntity {

    private String bgColor;
    private String bgImg;
    private String bgMp3;
    private String cnName;
    private String coverImg;
    /**
     * Typed Object, not int as in CourseMapEntity, so it may hold null or any boxed value; check
     * and cast it before numeric use.
     */
    private Object curClassId;
    private String enName;
    private String icon;
    private int id;
    /**
     * Has no counterpart in the nested course map beans; it is only stored and returned here.
     */
    private int index;
    private String num;
    /**
     * An int kept apart from the purchased flag; the two are set independently and never
     * reconciled here.
     */
    private int paid;
    /**
     * Kept alongside weekStarCondition; nothing in this class compares the two or derives unlock
     * from them.
     */
    private int starCount;
    private List<CourseMapEntity.WeeksBean.ClassesBean.TaskCoverVOSBean> taskCoverVOS;
    /**
     * A single flag, although WeeksBean and ClassesBean each carry their own unlock value, so
     * whoever fills this object decides which one it reflects.
     */
    private boolean unlock;
    private int weekId;
    private int weekStarCondition;
    private String weekTitle;
    private boolean purchased;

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

    public Object getCurClassId() {
        return curClassId;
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

    public int getIndex() {
        return index;
    }

    public String getNum() {
        return num;
    }

    public int getPaid() {
        return paid;
    }

    public int getStarCount() {
        return starCount;
    }

    public List<CourseMapEntity.WeeksBean.ClassesBean.TaskCoverVOSBean> getTaskCoverVOS() {
        return taskCoverVOS;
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

    public void setCurClassId(Object curClassId) {
        this.curClassId = curClassId;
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

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNum(String num) {
        this.num = num;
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

    public void setTaskCoverVOS(List<CourseMapEntity.WeeksBean.ClassesBean.TaskCoverVOSBean> taskCoverVOS) {
        this.taskCoverVOS = taskCoverVOS;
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
}
