package com.zalnenia.client.phone.activity.sing.dub;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 我的配音页面的 MVP 契约
 */
public interface MyDubContract {

    /**
     * Extends LifecycleOwner so the presenter can pass the view to its network calls as their
     * lifecycle owner.
     */
    interface View2 extends LifecycleOwner {

        /**
         * 显示/更新视频列表（首次加载或刷新）
         *
         * @param episodes 视频列表数据
         * @param hasMore  是否有更多数据
         */
        void showEpisodeList(List<EpisodeEntity> episodes, boolean hasMore);

        /**
         * 追加视频列表（加载更多）
         *
         * @param newEpisodes        新增的视频列表数据
         * @param previousListSize   加载前列表的大小
         * @param newItemsCount      新增的item数量
         * @param hasMore            是否还有更多数据
         */
        void appendEpisodes(List<EpisodeEntity> newEpisodes, int previousListSize, int newItemsCount, boolean hasMore);

        /**
         * 显示列表结束提示
         */
        void showPlaylistEnd();

        /**
         * 播放器加载视频
         *
         * @param action 播放器指令
         * @param videoId 视频ID
         * @param playPosition 播放开始位置
         */
        void onPlayVideo(int action, String videoId, int playPosition);

        /**
         * 获取视频名称回调
         *
         * @param videoName 视频名称
         */
        void onGetVideoName(String videoName);

        /**
         * 刷新列表中当前播放item的选中状态
         *
         * @param currentIndex 当前播放的索引
         */
        void onRefreshPlayingItem(int currentIndex);
    }

    /**
     * loadPageData and loadMoreData both end in the same request. The isLoadMore flag, not the
     * method chosen, decides between refresh and paging.
     */
    interface Presenter {

        /**
         * 加载/刷新我的配音列表数据
         *
         * @param isLoadMore 是否加载更多
         */
        void loadPageData(boolean isLoadMore);

        /**
         * 加载更多我的配音列表数据
         *
         * @param isLoadMore 是否加载更多
         */
        void loadMoreData(boolean isLoadMore);

        /**
         * 设置用户ID
         *
         * @param userId 用户ID
         */
        void setUserId(String userId);

        /**
         * 获取动画播放列表管理器
         *
         * @return AnimationPlayListManager实例
         */
        AnimationPlayListManager getAnimationPlayListManager();

        /**
         * 播放器播放下一个视频
         *
         * @param episode 下一个要播放的视频
         */
        void onPlayNext(EpisodeEntity episode);

        /**
         * 播放器播放完成回调
         */
        void onPlayerComplete();

        /**
         * 播放器重播回调
         */
        void onPlayerReplay();

        /**
         * 播放器重试回调
         */
        void onPlayerRetry();
    }

}
