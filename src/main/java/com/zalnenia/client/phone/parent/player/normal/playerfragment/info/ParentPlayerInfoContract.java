/*
 * Defines the view–presenter contract for the player info screen: the presenter builds
 * ParentPlayerInfoBean lists from a PlayerDetail and pushes them to the view.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 契约
 */

public interface ParentPlayerInfoContract {
    /**
     * The view is a LifecycleOwner, so a presenter can tie its work to the view's lifecycle.
     */
    interface View extends LifecycleOwner {

        void onHandlePlayerInfoData(List<ParentPlayerInfoBean> dataList);
        void onScrollToPosition(int position);
        void onDisplayDubHint(boolean isShow);
    }

    interface Presenter {
        void initPlayerInfoData(PlayerDetail detail);
        AnimationPlayListManager getAnimationPlayListManager();
        void onUpdateCollectState(boolean isCollected);
        /**
         * Empty by default, so implementations without dubbing ignore these updates.
         */
        default void onUpdateDubState(boolean enableDub, boolean showDub, boolean isDubSelected) {}
        void onUpdateDownloadState(boolean showDownload, boolean isDownloading);
        /**
         * Also empty by default; implementations that don't override it drop the episodes.
         */
        default void handleEpisodes(List<EpisodeEntity> episodes) {
        }
    }
}
