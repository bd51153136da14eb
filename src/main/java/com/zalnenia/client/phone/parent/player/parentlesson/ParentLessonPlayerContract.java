/*
 * Sets out the calls between the parent-lesson player screen and its presenter. View takes results
 * from the presenter: which video to play, playback end, lesson detail success or failure, free or
 * purchased state, trial counts, PDF download progress and results, and loading animation on or
 * off. Presenter takes player and user events and answers queries for lesson and trial data.
 */
package com.zalnenia.client.phone.parent.player.parentlesson;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 家长课-
 */

public interface ParentLessonPlayerContract {

    /**
     * Extends LifecycleOwner, so a presenter can read the screen's Lifecycle through it.
     */
    interface View extends LifecycleOwner{

        void onPlayVideo(int position);

        void onPlayEnd(boolean canPlayNext);

        void onGetPlayingName(String playingName);

        void onUpdatePlayingLesson(int lessonNodePosition,int lessonIndex);

        void onReportPlayRecordSuccess(int lessonCount);

        void onGetLessonDetailSuccess(List<ParentLessonInfoBean> infoBeanList);

        void onGetLessonDetailFail();

        void onLessonCurrentStatus(boolean isFree);

        void onPurchasedStatusChange();

        void onPDFDownloadSuccess(String pdfPath);

        void onPDFDownloadFail(String msg);

        void onGetManuscript(int state);

        void onTrySeeCountOver(int count);

        void onPDFProgress(int progress);

        void showLoadingLottie();

        void hideLoadingLottie();

        void onNotifyLessonHomeRefresh(int position);
    }

    /**
     * Carries both event calls, such as episode clicks, retry, replay and completion, and queries
     * that return lesson data, trial state and the play list manager.
     */
    interface Presenter{

        void onPlayerClickEpisode(EpisodeEntity episodeEntity);

        void onPlayerRetry();

        void onPlayerComplete();

        void onPlayerReplay();

        void reportPlayRecord();

        void onPresenterDestroy();

        List<String> getNodeImgUrlList();

        void getLessonDetail(boolean show);

        String getItemUrl();

        void onBehaviorEvent(String eventId);

        void setLessonConfig(int config);

        boolean isFreeLesson();

        void downloadPDF();

        void setRefreshWhenResume(boolean refresh);

        String getDescCoverImg();

        String getTrySeeCountInfo();

        int getTrySeeCount();

        boolean isTrySee();

        void setOriginPurchased(boolean isOriginPurchased);

        void onPresenterResume();

        boolean isTrySeeEnd();

        AnimationPlayListManager getAnimationPlayListManager();
    }
}
