/*
 * Declares both sides of the lines player. View is what a presenter calls to update the episode
 * list, playback, loading and PDF download UI. Presenter is what the activity calls for player
 * events, downloads, language logs and the lines request, after passing settings through one of
 * the two config defaults.
 */
package com.zalnenia.client.phone.parent.player.lines;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class LinesPlayerContract {

    /**
     * Extends LifecycleOwner so a presenter can tie its work to the screen's lifecycle.
     */
    public interface View extends LifecycleOwner {

        void onGetVideoName(String videoName);

        void onGetPlayerInfoData(List<EpisodeEntity> mEpisodeEntities);

        void onPlayVideo(int mediaID, int videoTag);

        void showLoadingView(boolean isShow);

        /***
         * 下载PDF回调
         */
        void updateDownloadProgress(int progress);

        void shareDownloadPDF(String path);

        void updatePlayingItem(int index);

        void showDownloadingDialog(boolean isShow);
    }

    /**
     * Both config methods default to doing nothing, so an implementation only needs to override
     * the one for its type.
     */
    public interface Presenter {
        void onPlayerRetry();

        void onPlayNext(EpisodeEntity episode);

        void onPlayerComplete();

        void onPlayerReplay();

        void downloadLinesPdf(int currentLanguage);

        void sendBehaviorLog(String currentLanguage);

        void requestLinesInfo();

        AnimationPlayListManager getAnimationPlayListManager();

        /** ★★★★★★★★★★★★★★★★★★★课程★★★★★★★★★★★★★★★★★★★★*/
        default void setLinesConfigLevel(int phaseNo, String mid, int dramaType, int targetEnId) {

        }

        /** ★★★★★★★★★★★★★★★★★★★计划★★★★★★★★★★★★★★★★★★★★*/

        default void setLinesConfigPlan(int phaseNo, String mid, String lessonId, int targetEnId) {

        }
    }

}
