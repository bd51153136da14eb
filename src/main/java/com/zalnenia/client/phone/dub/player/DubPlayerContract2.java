/*
 * Declares the two callback contracts of the dub player. The view is also a LifecycleOwner and
 * receives episode lists, errors and the playing row to refresh. The listener receives playback
 * events and behaviour-log requests, and it supplies the AnimationPlayListManager.
 */
package com.zalnenia.client.phone.dub.player;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.parent.AppBcDubVO;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public interface DubPlayerContract2 {

    interface DubPlayerView extends LifecycleOwner {


        /**
         * 显示剧集列表
         *
         * @param episodes 剧集列表
         */
        void showEpisodes(List<EpisodeEntity> episodes);


        /**
         * 显示错误
         *
         * @param errorCode    错误码
         * @param errorMessage 错误信息
         */
        void showError(int errorCode, String errorMessage);

        void onRefreshPlayingItem(int position);

    }

    interface DubPlayerListener {
        void onPlayNext(EpisodeEntity episode);

        /**
         * 播放完毕
         */
        void onPlayerComplete();

        void onPlayerRetry();

        void onPlayerClose();

        void sendToDubBehaviorLog(String eventId, String eventParam);

        AnimationPlayListManager getAnimationPlayListManager();


        /**
         * The two dub hooks have empty default bodies, so implementations override them only when
         * they need dub list or dub action events.
         */
        default void onDubListLoaded(List<AppBcDubVO> result) {

        }

        default void onDubAction(String dubAction, String dubId) {
        }
    }
}
