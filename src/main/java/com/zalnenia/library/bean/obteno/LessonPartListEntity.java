package com.zalnenia.library.bean.obteno;

import java.io.Serializable;

/**
 * 课程环节
 */
public class LessonPartListEntity implements Serializable {

    private String id;
    private String lessonId;
    private String title;
    private String subtitle;
    private String coverUrl;
    private String type; //video img audio_img
    private boolean finish;

    public String getId() {
        return id;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getType() {
        return type;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
