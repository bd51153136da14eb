/*
 * Click callbacks for a home page layout whose methods drop the grade and mostly take ids or
 * positions. They cover IP, series class, history, banner, recommendation and "more" clicks.
 */
package com.zalnenia.client.phone.widget.listener;

import com.zalnenia.library.bean.home.HomeDataEntity;

public interface HomeV4ItemClickListener {

    void onIpClick(int position);

    void onClassroomClick(int classroomId, String callType);

    /**
     * 最近播放-更多
     */
    void onMoreHistory();


    void onBannerClick(HomeDataEntity mHomeDataEntity, HomeDataEntity.subject subjectBean, int pPsition);

    /**
     * 更多
     */
    void onMoreClick(HomeDataEntity mHomeDataEntity);

    /**
     * 历史播放点击
     */
    void onHistoryClick(int animationId, int playType, int position);

    /**
     * 推荐栏点击事件
     */
    void onRecommendClick(HomeDataEntity mHomeDataEntity, HomeDataEntity.recommend recommend, int position);
}
