/*
 * Title row with a free flag, tagged LESSON_TYPE_TITLE so the adapter binds it with the title
 * holder.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.bean;

public class ParentLessonInfoTitleBean extends ParentLessonInfoBean {
    private String title;
    private boolean isFree;

    public ParentLessonInfoTitleBean(String title, boolean isFree) {
        this.title = title;
        this.isFree = isFree;
        lessonType = LESSON_TYPE_TITLE;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFree() {
        return isFree;
    }
}
