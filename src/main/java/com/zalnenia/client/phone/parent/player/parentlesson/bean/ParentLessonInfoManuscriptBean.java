/*
 * Manuscript row data whose constructor tags it LESSON_TYPE_MANUSCRIPT so the adapter binds it
 * with the manuscript holder; its text can be replaced later.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.bean;

public class ParentLessonInfoManuscriptBean extends ParentLessonInfoBean {
    private String manuscript;

    public ParentLessonInfoManuscriptBean(String manuscript) {
        this.manuscript = manuscript;
        lessonType = LESSON_TYPE_MANUSCRIPT;
    }

    public String getManuscript() {
        return manuscript;
    }

    public void setManuscript(String manuscript) {
        this.manuscript = manuscript;
    }
}
