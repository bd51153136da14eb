/*
 * Play count row holding a ready-made string, tagged LESSON_TYPE_PLAY_COUNT so the adapter binds
 * the play count holder.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.bean;

public class ParentLessonInfoPlayCountBean extends ParentLessonInfoBean {
    private String playCount;

    public ParentLessonInfoPlayCountBean(String playCount) {
        this.playCount = playCount;
        lessonType = LESSON_TYPE_PLAY_COUNT;
    }

    public String getPlayCount() {
        return playCount;
    }
}
