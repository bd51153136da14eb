/*
 * Episode list row tagged LESSON_TYPE_PLAY_LIST. The list and the try-see mode are fixed at
 * creation, and only isTrySeeEnd can change. The adapter's try-see payload hands this bean to the
 * holder, so a flag changed through setTrySeeEnd can be redrawn without a full rebind.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.bean;

import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class ParentLessonInfoPlayListBean extends ParentLessonInfoBean {
    private final List<EpisodeEntity> playList;
    private boolean isTrySeeEnd;
    private final boolean isTrySeeMode;

    public ParentLessonInfoPlayListBean(List<EpisodeEntity> playList, boolean isTrySeeMode, boolean isTrySeeEnd) {
        this.playList = playList;
        this.isTrySeeMode = isTrySeeMode;
        this.isTrySeeEnd = isTrySeeEnd;
        lessonType = LESSON_TYPE_PLAY_LIST;
    }

    public List<EpisodeEntity> getPlayList() {
        return playList;
    }

    public boolean isTrySeeEnd() {
        return isTrySeeEnd;
    }

    public void setTrySeeEnd(boolean trySeeEnd) {
        isTrySeeEnd = trySeeEnd;
    }

    public boolean isTrySeeMode() {
        return isTrySeeMode;
    }
}
