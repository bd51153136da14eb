package com.zalnenia.library.bean.obteno;

import java.util.List;

/**
 * 课程详情
 */
public class LessonDetailEntity {

    private String lessonId;
    private String title;
    private String bgColor;
    private String learnGoal;
    private String learnReadyCoverUrl;
    private String descp;
    private String descpVid;
    private String descVideoCoverUrl;
    private boolean lessonFinish;
    private List<LessonPartListEntity> partList;

    public String getLessonId() {
        return lessonId;
    }

    public String getTitle() {
        return title;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getLearnGoal() {
        return learnGoal;
    }

    public String getLearnReadyCoverUrl() {
        return learnReadyCoverUrl;
    }

    public String getDescp() {
        return descp;
    }

    public String getDescpVid() {
        return descpVid;
    }

    public String getDescVideoCoverUrl() {
        return descVideoCoverUrl;
    }

    public boolean isLessonFinish() {
        return lessonFinish;
    }

    public void setLessonFinish(boolean lessonFinish) {
        this.lessonFinish = lessonFinish;
    }

    public List<LessonPartListEntity> getPartList() {
        return partList;
    }
}
