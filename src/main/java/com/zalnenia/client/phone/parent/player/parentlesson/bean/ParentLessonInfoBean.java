/*
 * Base type for the lesson detail rows. Each factory returns a subclass whose constructor sets
 * lessonType, which the adapter uses as the view type to choose and cast the holder. A base
 * instance made directly keeps lessonType at 0, which matches none of the constants.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.bean;

import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 家长课程详情页展示的数据类，需要一块显示在RecyclerView中
 */
public class ParentLessonInfoBean {
    /**
     * These values double as RecyclerView view types, so they must stay distinct.
     */
    public static final int LESSON_TYPE_TITLE = 1;
    public static final int LESSON_TYPE_PLAY_COUNT = 2;
    public static final int LESSON_TYPE_PLAY_LIST = 3;
    public static final int LESSON_TYPE_MANUSCRIPT = 4;

    protected int lessonType;

    public static ParentLessonInfoBean createTitle(String title, boolean isFree) {
        return new ParentLessonInfoTitleBean(title, isFree);
    }

    public static ParentLessonInfoBean createPlayCount(String playCount) {
        return new ParentLessonInfoPlayCountBean(playCount);
    }

    public static ParentLessonInfoBean createPlayList(List<EpisodeEntity> playData, boolean isTrySeeMode, boolean isTrySeeEnd) {
        return new ParentLessonInfoPlayListBean(playData, isTrySeeMode, isTrySeeEnd);
    }

    public static ParentLessonInfoBean createManuscript(String manuscript) {
        return new ParentLessonInfoManuscriptBean(manuscript);
    }

    public int getLessonType() {
        return lessonType;
    }
}
