package com.zalnenia.library.bean.classroom.en.course;

/**
 * 英语课程主题
 */
public class EnCourseTypeEntity {

    private int id;
    private String showTitle;
    private String subtitle;
    private String img;
    private String tags;

    public int getId() {
        return id;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg() {
        return img;
    }

    public String getTags() {
        return tags;
    }
}
