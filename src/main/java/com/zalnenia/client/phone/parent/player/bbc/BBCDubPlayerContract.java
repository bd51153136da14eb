/*
 * Defines the two sides of the dub player screen: the View the activity implements to receive
 * clips, play requests, titles and download feedback, and the Presenter it drives with user
 * actions and player events.
 */
package com.zalnenia.client.phone.parent.player.bbc;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public interface BBCDubPlayerContract {
    interface View extends LifecycleOwner {

        void onPlayVideo(int onAirID, String nPlayUrl, int startPoint);

        void onGetVideoName(String videoName);

        void getLucasDubList(List<EpisodeEntity> dubEntities);

        void onRefreshPlayingItem(int index);

        void shareDownloadPDF(String pdfUrl);

        void showDownloadingDialog(boolean shouldShow);

        void updateDownloadProgress(int progress);

        void showLoadingView(boolean shouldShow);

    }

    interface Presenter {
        void initData();

        void setBBCConfig(String roleId);

        void onPlayNext(EpisodeEntity episodeEntity);

        void downloadPdf(String pdfUrl);

        void onPlayerRetry();

        void onPlayerReplay();

        void onPlayerComplete();

        /**
         * Supplies the play-list manager that the view binds to its player.
         */
        AnimationPlayListManager getAnimationPlayListManager();
    }
}
