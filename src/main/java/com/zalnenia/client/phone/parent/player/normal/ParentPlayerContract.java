/*
 * Declares the contract between the parent player screen and its presenters. A View receives
 * results, and a Presenter loads details, episodes, seasons and recommendations and drives
 * playback completion and replay. Presenter extends CommonPresenter, which holds the settings,
 * collection, behavior-tracking and share operations. Many Presenter methods are default no-ops
 * that return null, 0 or false, so an implementation overrides only what its play type uses, and
 * callers must cope with those empty results. View extends LifecycleOwner, so every View also
 * exposes its Lifecycle.
 */
package com.zalnenia.client.phone.parent.player.normal;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.parent.event.PlayNextEvent;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.collect.CollectPassEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public interface ParentPlayerContract {
    interface Presenter extends CommonPresenter{

        /**
         * 请求家长播放页详情数据
         */
        void requestPlayerDetail();
        /**
         * 播放完成逻辑处理
         */
        void onPlayerComplete();

        /**
         * 最后一集播放完成后，用户点击了重播按钮
         */
        void onPlayerReplay();

        void replay(boolean playerListKey);

        void replayWithExitDLNA(int dramaCode);

        void justPlay();

        /**
         * Returns null by default, meaning there is no next season; hasNextSeason likewise
         * defaults to false.
         */
        default PlayerSeasonVO playNextSeason() {
            return null;
        }

        default boolean hasNextSeason(String cartoonID) {
            return false;
        }

        /**
         * 设置断点时间
         */
        default void setToBreakTime(int position) {

        }

        /**
         * 设置语言播放版本
         */
        void onSwitchLanguage(int language);

        default void setTargetLanguage(int targetLanguage) {

        }

        /**
         * 家长播放中页面销毁时的回调
         */
        void onDestoryPresenter();

        AnimationPlayListManager getAnimationPlayListManager();

        default void refreshCollectStatus() {

        }

        default void refreshDownloadStatus() {

        }

        /**
         * These config setters take the same values that BaseNormalPlayerActivity receives by
         * injection (download ids, collection ids, sheet config, history list, movie id); by
         * default they store nothing.
         */
        default void setDownloadConfig(int ipId, int seasonId, int episodeId) {

        }

        default void setAnimationConfig(int ipId, int seasonId, int episodeId, List<CollectPassEntity> collectIds, int tabIndex) {

        }

        default void setTelbeNixConfig(SheetConfigVO sheetConfig) {

        }

        default void setDramaRecordConfig(List<SubtitleHistoryVO> historyVOs, int episodeId, int tabIndex) {

        }

        default void setMovieConfig(int movieId) {

        }

        default boolean isWhiteListMovie() {
            return false;
        }

        default void setFormHistory(boolean formHistory) {

        }

        default int getIpId() {
            return 0;
        }

        /**
         * Returns null rather than an empty list when not overridden, so callers must check for
         * null.
         */
        default List<EpisodeEntity> getEpisodeList() {
            return null;
        }

        default String getCompleteTip() {
            return null;
        }

        default PlayerSeasonVO getCurrentSeason() {
            return null;
        }

        default List<PlayerSeasonVO> getSeasonList() {
            return null;
        }

        default void selectSeason(PlayerSeasonVO season) {

        }

        default void requestEpisodeList(int pageSize, int pageIndex, int refreshType, String code, String playerListKey, boolean fromDub) {

        }

        default void updateEpisodeList(List<EpisodeEntity> episodeEntityList, int loadType, String playerListKey, boolean onlyRemaining) {

        }

        default void requestRecommendList(int ipId) {

        }

        /**
         * Has no default, so every presenter must supply a source tag; CommonPresenter.setSource
         * also takes a tag.
         */
        String getSourceTag();

        default String getBcIpId() {
            return null;
        }

        default int getLanguage() {
            return 0;
        }
    }

    interface View extends LifecycleOwner {
        /**
         * Success and failure arrive as separate callbacks, for example onGetPlayerDetailSuccess
         * and onGetPlayerDetailFail.
         */
        void onGetPlayerDetailSuccess(PlayerDetail data);

        void onPlayVideo(String videoUrl, int duration, int breakTime, int subtitleLanguage, boolean fromTrailerPage);

        void onUpdateLanguageParams();

        void onPlayEnd(boolean canLoadMore);

        /**
         * 获取剧集列表失败的回调通知
         */
        void onGetEpisodeListFail();

        void onGetEpisodeListSuccess(List<EpisodeEntity> list, String playerListKey, String updateType, boolean onlyRemaining);

        void displayPlayerError(int errorCode, String errorMsg);

        void onGetRecommendTitleSuccess(ParentPlayerInfoBean parentPlayerInfoBean);

        void onGetRecommendListSuccess(List<ParentPlayerInfoBean> recommendList);

        void onShowBlackListAlert();

        /**
         * The only View callback with a default body; every other View method must be implemented.
         */
        default void onGetVideoDownloadState(boolean isDownload,boolean isCanDownload){

        }

        void onGetPlayerDetailFail();

        void onGetCollectState(boolean isCollect);

        void onRefreshDubState(boolean isSupportDub, boolean isDubOpen, boolean isDubPlay);

        void onUpdateSeasonState(int season);

        void onPlayNextEpisode(PlayNextEvent event);

        void showWhiteText();

        void onGetPlayingName(String text);

        void onUpdateSeasonList(List<PlayerSeasonVO> seasonList);

        void onStartRefreshEpisodeList();
    }


    interface CommonPresenter {

        void saveSetting(String key, SettingEntity settingEntity);

        void saveAnonSetting(SettingEntity settingEntity);

        void requestEpisodeCollectState(int ipId, int seasonId);

        void requestAddEpisodeCollect(int dramaCode);

        void requestDelEpisodeCollect(int dramaCode);

        void putBehaviorParams();

        /**
         * 发送各类型的线上数据埋点事件
         */
        void sendBehaviorEvent(HashMap<String, Object> params);

        /**
         * Returns a kotlin Pair, so Java callers read its two parts with getFirst and getSecond.
         */
        Pair<Integer, List<AppListenVO>> getListenVOList();

        String getAddCollectStr();

        String getCancelCollectStr();

        void releasePlayList();

        DramaInfoEntity generateShareInfo();

        boolean getIsDownload();

        boolean getIsCollect();

        boolean getIsCanDownload();

        void setSource(String tag);

        /**
         * 是否为配音语言
         */
        boolean isSupportDub();
    }
}
