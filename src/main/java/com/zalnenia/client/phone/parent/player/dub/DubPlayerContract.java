/*
 * MVP contract for the dub player. View is the set of callbacks the screen must handle, and
 * Presenter is what the screen calls. View extends LifecycleOwner, so a presenter can tie work to
 * the screen's lifecycle. View has two overloads of onGetPlayerInfoData, one taking a type and one
 * without it. Many Presenter methods have default bodies that do nothing or return null, 0 or an
 * empty string, so an implementation only overrides the ones it uses, and callers have to allow
 * for those empty results.
 */
package com.zalnenia.client.phone.parent.player.dub;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class DubPlayerContract {

    public interface View extends LifecycleOwner {

        // 更新引入数据
        void onGetPlayerInfoSkeleton(List<DubPlayerInfoBean> title);
        // 更新简介
        void onGetPlayerInfoData(int type, int resId);
        /**
         * Shows the name of the video that is playing.
         */
        void onGetVideoName(String name);
        // 隐藏点赞和投稿
        void onResetInfo();
        // 更新点赞
        void onGetLikeNum(int num);
        // 更新投稿
        void onRefreshSubmission(int status);
        // 更新当前播放
        void onPlayVideo(int playType, String episode, int pos);
        // 刷新播放项
        void onRefreshPlayingItem(int oldPos,int curPos);
        // 非季切换
        void onRefreshDramaDetailData(int pos, int state, int vipType, boolean isNotify);
        // 显示去配音
        void onShowToDubButton();
        // 更新去配音
        void onRefreshToDubButton(boolean isEnable);
        // 分页加载数据
        void onNewPageDataLoad(int pos, boolean isNotify);
        // VIP状态
        void onRefreshVipTag(int vipType);
        //季切换
        void onUpdateSeasonState(int pos,int state);
        //切换角色
        void onRefreshChildName(int pos);
        // 作品预览
        void onRefreshAppBcDramaDataList(int pos);
        // 骨架屏
        void onGetPlayerInfoData(int resId);

        /**
         * Has no parameters; the implementing screen decides what to display while the drama list
         * loads.
         */
        void onAppBcDramaLoading();
        // 作品预览-添加装饰
        void onAddItemDecoration(int spaceInPixel);
        /**
         * 播放结束
         */
        void onPlayEnd();
    }

    public interface Presenter {
        // 点赞/取消点赞
        default void addOrCancelLike(boolean isLike){};
        // 投稿/取消投稿
        default void addOrCancelSubmission(boolean isSubmission){};
        // 上一页推荐位
        int getBeforeRcmdPosition();
        // 请求详情和推荐数据
        void requestDubInfo();
        // 获取列表
        AnimationPlayListManager getAnimationPlayListManager();
        // 播放下一个
        void onPlayNext(EpisodeEntity episode);
        // 点击推荐项
        void onRcmdClick(String id);
        /**
         * No-op by default.
         */
        default void onDubUpdate(String num) {}
        /**
         * Returns an empty string unless it is overridden.
         */
        default String getDubNum() { return ""; }
        /**
         * No-op by default, so choosing a season has no effect unless it is overridden.
         */
        default void selectSeason(AppBcSeasonVO item) {}
        // 获取剧目数据
        default List<AppBcSeasonVO> getSeasonData() {return null;}
        // 获取当前播放的剧目
        default AppBcDramaVO getCurrentBcDramaVO() {return null;}
        /**
         * Both index getters return 0 by default, which is a valid first index, so a caller cannot
         * tell "not supported" from "first".
         */
        default int getSeasonIndex() {return 0;}
        default int getBcDramaVOIndex() {return 0;}

        /**
         * Null by default, like getSeasonData and getCurrentBcDramaVO, so callers must check for
         * null before using the list.
         */
        default List<AppBcDramaVO> getBcDramaVOList() {return null;}

        /**
         * Receives both the item and its position; the default ignores both.
         */
        default void onPlayNextAppBcDramaVO(AppBcDramaVO item, int index) {}

        /**
         * 播放结束
         */
        void onPlayerComplete();

        /**
         * Returns false unless it is overridden.
         */
        default boolean isRemoved(){return false;}

        /**
         * No-op by default.
         */
        default void onResume(){}

        // 切换音轨
        default void switchVideoSource(int videoSource,boolean paramsFrom){}

        // 发送行为收集
        void sendBehaviorLog(String action, String dub);

        /**
         * No-op by default.
         */
        default void onRefreshVipTag(){}

        /**
         * Abstract, so every implementation must provide it.
         */
        void sendToDubBehaviorLog(String action, String dubStyle);

        /**
         * Abstract; all eight values are passed as strings.
         */
        void sendOtherBehaviorLog(String action, String ipName, String type, String ip,
                                  String updateTime, String category, String svIds, String svName);
        //点击推荐UGC列表里面的更多百宝儿
        void onMoreBabyClick(String ugcRcmdId);
        // UGC配置
        default void setUGCConfig(String id){}
        // 重试播放
        void onPlayerRetry();
        // 重播
        default void onPlayerReplay() {}
        // 设置前端配置信息，剧目id，季id等
        default void setIPConfig(String bcIpId, String bcSeasonId, String bcDramaId,
                                 int phaseNo, int dramaType){};
        // 配音成长配置信息
        default void setGrowthConfigLevel(int seasonId, String seasonTitle, int phaseNo,
                int dramaType){};
        // 配音计划配置信息
        default void setGrowthConfigPlan(int activityId, String activityTitle, String actStageId,
                int feel){};

        /**
         * No-op by default.
         */
        default void setMineConfig(String id){}

        /**
         * No-op by default; paging only happens in implementations that override it.
         */
        default void onDubWKLoadMore(){}
        //加载更多推荐内容
        List<PlayerBcWkRecVO> getBcWkVOS();
    }
}
