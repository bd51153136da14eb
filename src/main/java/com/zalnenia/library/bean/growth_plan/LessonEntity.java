/*
 * Describes one lesson entry in the plan: names and ids, counts, type and phase values, lock and
 * finish state, a group id with its GroupLessonEntity, next-phase data and a list of
 * LessonDramaEntity items. Each field is set and read on its own, with no validation and no
 * derived values. Related pairs such as groupId and groupLessonEntity, or unlock and unlockToday,
 * stay consistent only if the code that fills them sets both.
 */
package com.zalnenia.library.bean.growth_plan;

import java.util.List;

public class LessonEntity {
    private String lessonName;
    private String lessonId;
    /**
     * lastNo and count are independent ints that default to 0; nothing keeps lastNo within count.
     */
    private int lastNo;
    private int count;
    private int type;
    private int phaseNo;
    private int stageId;
    private int phaseLevel;
    private boolean disabled = false;
    private boolean last;
    /**
     * groupLessonEntity carries its own groupId while this class also stores groupId directly;
     * setting one never updates the other.
     */
    private GroupLessonEntity groupLessonEntity;
    private String groupId;
    private String mid;
    private boolean hasTestRecord;
    /**
     * The field itself is called isLastIndex while its accessors are isLastIndex() and
     * setLastIndex(), so a serializer that reads fields sees a different name from one that reads
     * accessors.
     */
    private boolean isLastIndex;
    /**
     * unlock and finish are boxed Boolean with three states: true, false, or null when never set.
     * Writing if (getUnlock()) unboxes and throws NullPointerException on null, while
     * Boolean.TRUE.equals(getUnlock()) treats null as false.
     */
    private Boolean unlock;
    private String previousType;
    private int nextPhaseNo;
    private List<IpEntity> nextIpList;
    private List<LessonDramaEntity> dramaVOList;
    private Boolean finish;
    /**
     * finishCount is a long and count is an int; nothing relates the two.
     */
    private long finishCount;
    private String openTye;
    /**
     * unlockToday and unlockTomorrow both default to false and are set independently, so both can
     * be true at once; nothing here allows only one of them to hold.
     */
    private boolean unlockToday = false;
    private boolean unlockTomorrow = false;
    private String locationType;

    public int getCount() {
        return count;
    }

    public List<LessonDramaEntity> getDramaVOList() {
        return dramaVOList;
    }

    /**
     * Returns null when no finish state was ever set, which differs from an explicit false.
     */
    public Boolean getFinish() {
        return finish;
    }

    public long getFinishCount() {
        return finishCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public GroupLessonEntity getGroupLessonEntity() {
        return groupLessonEntity;
    }

    public int getLastNo() {
        return lastNo;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getMid() {
        return mid;
    }

    public List<IpEntity> getNextIpList() {
        return nextIpList;
    }

    public int getNextPhaseNo() {
        return nextPhaseNo;
    }

    public String getOpenTye() {
        return openTye;
    }

    public int getPhaseLevel() {
        return phaseLevel;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getPreviousType() {
        return previousType;
    }

    public int getStageId() {
        return stageId;
    }

    public int getType() {
        return type;
    }

    public Boolean getUnlock() {
        return unlock;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isHasTestRecord() {
        return hasTestRecord;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isLastIndex() {
        return isLastIndex;
    }

    public boolean isUnlockToday() {
        return unlockToday;
    }

    public boolean isUnlockTomorrow() {
        return unlockTomorrow;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setDramaVOList(List<LessonDramaEntity> dramaVOList) {
        this.dramaVOList = dramaVOList;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public void setFinishCount(long finishCount) {
        this.finishCount = finishCount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLessonEntity(GroupLessonEntity groupLessonEntity) {
        this.groupLessonEntity = groupLessonEntity;
    }

    public void setHasTestRecord(boolean hasTestRecord) {
        this.hasTestRecord = hasTestRecord;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Writes the isLastIndex field; the parameter name differs from the field name, so no this.
     * prefix is needed.
     */
    public void setLastIndex(boolean lastIndex) {
        isLastIndex = lastIndex;
    }

    public void setLastNo(int lastNo) {
        this.lastNo = lastNo;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setNextIpList(List<IpEntity> nextIpList) {
        this.nextIpList = nextIpList;
    }

    public void setNextPhaseNo(int nextPhaseNo) {
        this.nextPhaseNo = nextPhaseNo;
    }

    public void setOpenTye(String openTye) {
        this.openTye = openTye;
    }

    public void setPhaseLevel(int phaseLevel) {
        this.phaseLevel = phaseLevel;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setPreviousType(String previousType) {
        this.previousType = previousType;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlock(Boolean unlock) {
        this.unlock = unlock;
    }

    public void setUnlockToday(boolean unlockToday) {
        this.unlockToday = unlockToday;
    }

    public void setUnlockTomorrow(boolean unlockTomorrow) {
        this.unlockTomorrow = unlockTomorrow;
    }
}
