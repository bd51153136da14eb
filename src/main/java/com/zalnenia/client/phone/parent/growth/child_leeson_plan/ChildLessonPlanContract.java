/*
 * Declares the contract between a child lesson plan screen and its presenter. View2 is a
 * LifecycleOwner that the presenter drives to show loading, empty, child, coin, recommendation and
 * listen-list states and to switch stages. Presenter covers data loading, stage selection, queries
 * over recommendation stations, conversion of word lists to word cards, and reporting of status
 * and study records.
 */
package com.zalnenia.client.phone.parent.growth.child_leeson_plan;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.ItemLocationEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;

public interface ChildLessonPlanContract {

    /**
     * Extending LifecycleOwner lets a view be passed straight to observeLifecycle.
     */
    interface View2 extends LifecycleOwner {

        /**
         * 显示加载中
         */
        void showLoading();

        /**
         * 隐藏加载中
         */
        void hideLoading();

        /**
         * 显示无数据视图
         */
        void showNoDataView();

        /**
         * Receives the whole paged result, not only its list of children.
         */
        void showChildInfos(HttpListResult<ChildInfo> leeson);

        /**
         * 显示当前宝贝
         */
        void showChildList(GreenChildEntity currentChild, List<GreenChildEntity> allChildList);

        void showUserAttr(UserAttrEntity userAttrEntity);

        /**
         * 显示金币
         */
        void showGoldCoins(BrateRioGoldCoinEntity brateRioGoldCoinEntity);

        /**
         * 显示推荐模块
         */
        void showRecommendations(TodayRecommendV2Entity mRecommendList, int s);

        /**
         * 展示听歌识曲的歌曲列表
         */
        void showListenList(List<AppListenVO> listenList);

        void setStageIndex(int stage);

        void changeOldPlanMap(int phaseNo);

        void onLoadComplete();
    }

    /**
     * Every station query takes the source list as an argument and does not read presenter state,
     * except isOriginAllStationFinished and isPlanLoaded.
     */
    interface Presenter {

        /**
         * 设置标题
         */
        void setTitle(String titleStr);

        /**
         * 加载数据
         */
        void loadData();

        /**
         * 获取用户属性
         */
        void getUserAttr(int timeCheck);

        boolean isPlayable();

        /**
         * 选择阶段
         */
        void selectStage(int stage);

        /**
         * 从推荐数据中提取阶段列表
         */
        List<TodayRecommendV2Entity.StationVOListDTO> extractStations(TodayRecommendV2Entity todayReco);

        /**
         * 转换为单词卡列表
         */
        List<WordCardEntity> convertToWordCards(List<PlayerWordsEntityV2> wordList2);

        /**
         * 上报状态
         */
        void updateStatus(int status, String trainId, String trainName);

        /**
         * 上报学习记录
         */
        void reportStudyRecord(int speedType, String trainName, String roomId, int gameScore);

        boolean hasAvailableStations(List<TodayRecommendV2Entity.StationVOListDTO> sourceList);

        void observeLifecycle(LifecycleOwner owner);

        boolean isOriginAllStationFinished();

        boolean hasLockedStations(List<TodayRecommendV2Entity.StationVOListDTO> sourceList);

        /**
         * Returns an ItemLocationEntity for the given stage within sourceList.
         */
        ItemLocationEntity findItemLocation(List<TodayRecommendV2Entity.StationVOListDTO> sourceList, int stage);

        boolean isPlanLoaded();

    }

}
