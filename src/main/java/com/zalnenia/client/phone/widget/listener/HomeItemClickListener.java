/*
 * Click callbacks for home page sections: the tree, recent-play history, banners, series classes,
 * likes, IP trips, recommendations and "more" links. Most methods pass the current grade and the
 * section's HomeDataEntity so the host can tell where a click came from. onBannerClick and
 * onMoreClick are overloaded with different argument sets. Only the three no-argument defaults
 * have empty bodies; every other method must be implemented.
 */
package com.zalnenia.client.phone.widget.listener;

import com.zalnenia.library.bean.home.HomeDataEntity;

/**
 * / <summary>
 * / 类型：Interface
 * / </summary>
 */

public interface HomeItemClickListener {
    void onTreeClickDefault();

    // 智慧树-查看详情
    void onTreeClickView();

    /**
     * 最近播放-更多
     */
    void onMoreHistory(int grade, HomeDataEntity mHomeDataEntity);

    /**
     * 历史播放点击
     */
    void onTreeHistoryClick(int grade, HomeDataEntity mHomeDataEntity, HomeDataEntity.recommend recommend, int position);


    /**
     * 自我认知左括号点击事件
     */
    void onBannerClick(int grade, HomeDataEntity mHomeDataEntity, HomeDataEntity.subject subjectBean, int position);

    /**
     * 自我认知右括号点击事件
     */
    void onBannerClick(HomeDataEntity mHomeDataEntity, HomeDataEntity.subject subjectBean, int position);

    /**
     * 看视频，听故事点击“更多”点击事件
     */
    void onMoreClick(HomeDataEntity mHomeDataEntity);

    /**
     * 系列课
     */
    void onClassroomClick(int grade, HomeDataEntity mHomeDataEntity, int classroomId, String callType, int position);

    /**
     * Takes raw play data (playback state, last position in seconds and duration) instead of a
     * recommend entry.
     */
    void onHistoryClick(int grade, HomeDataEntity mHomeDataEntity, int animationId, int playState, int videoId, int lastSeconds, int duration);


    void onMyLike(int grade, HomeDataEntity mHomeDataEntity, int position);

    /**
     * IP旅行跳转
     * @param position
     */
    void onIpClick(int position);

    /**
     * 推荐栏点击事件
     */
    void onRecommendClick(int grade, HomeDataEntity mHomeDataEntity, HomeDataEntity.recommend recommend, int position);

    /**
     * 推荐栏动画跳转
     * @param grade
     * @param mHomeDataEntity
     * @param recommend
     * @param position
     */
    void onRecommendMovieClick(int grade, HomeDataEntity mHomeDataEntity, HomeDataEntity.recommend recommend, int position);

    void onMoreClick(int grade, HomeDataEntity mHomeDataEntity, int type, HomeDataEntity.subject subjectBean);


    /**
     * Differs from the overload above only in passing the subject as an id rather than as the
     * entity.
     */
    void onMoreClick(int grade, HomeDataEntity mHomeDataEntity, int type, int subjectId);

    default void onMoreHistory() {
    }

    default void onMyLike() {
    }

    default void onToLogin() {
    }
}
