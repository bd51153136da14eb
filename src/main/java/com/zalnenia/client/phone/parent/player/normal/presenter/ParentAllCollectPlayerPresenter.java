/*
 * Plays the user's collected episodes as a paged list held in an AnimationPlayListManager.
 * requestPlayerDetail fetches five episodes per page and filters them, then addPlayList either
 * starts playback at the first entry or appends the batch. If a cast session already holds an
 * all-collect page, the constructor reuses that manager, and the first requestPlayerDetail replays
 * its saved state through handleLastData instead of fetching. Playback events read the manager's
 * current episode and call view.onPlayVideo. Most other contract methods delegate to
 * ParentPlayerActions with this presenter. pageCode, hasMore and isRequesting together keep page
 * requests sequential.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActions;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerBehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerExposeHelper;
import com.zalnenia.client.phone.utils.EpisodeListHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import com.zalnenia.client.phone.parent.event.PlayNextEvent;

public class ParentAllCollectPlayerPresenter extends BaseParentPlayerPresenter implements ParentPlayerContract.Presenter {

    /**
     * Page size sent with every collect request.
     */
    private final int limitCount = 5;
    /**
     * Last page number requested. It is incremented before each request and rolled back on error,
     * so a fresh presenter asks for page 1 first. When a cast manager is reused, it starts from
     * that manager's saved page offset.
     */
    private int pageCode = 0;
    /**
     * Taken from each response's page info; once false, requestPlayerDetail issues no more
     * requests.
     */
    private boolean hasMore = true;
    /**
     * Prevents overlapping page requests. It is cleared in onError, and in onNext after a response
     * with non-null data.
     */
    private boolean isRequesting = false;
    /**
     * Set only when the constructor adopts the cast manager; the first requestPlayerDetail
     * consumes it and resets it.
     */
    private boolean isLastPlayManager = false;
    private final ParentPlayerContract.View view;

    public ParentAllCollectPlayerPresenter(ParentPlayerContract.View view) {
        super(null, view);
        this.view = view;
        // The cast manager is reused only when casting is ready, the manager exists, and it holds
        // an all-collect page.
        if (DlnaCastManager.getInstance().castReady && DlnaCastManager.getInstance().getPlayListManager() != null
                && DlnaCastManager.getInstance().getPlayListManager().getAllCollectPage() != null) {
            isLastPlayManager = true;
            animationPlayListManager = DlnaCastManager.getInstance().getPlayListManager();
            pageCode = animationPlayListManager.getAllCollectPage().getOffset();
        } else {
            // Otherwise a fresh manager is used, and it copies the play mode from the cast manager
            // if one exists.
            animationPlayListManager = new AnimationPlayListManager();
            if (DlnaCastManager.getInstance().castReady && DlnaCastManager.getInstance().getPlayListManager() != null) {
                animationPlayListManager.setPlayMode(DlnaCastManager.getInstance().getPlayListManager().getPlayMode());
            }
        }
        checkPlayQualityValid();
    }

    /**
     * Records the page on the manager for every batch. Only the first non-empty batch starts
     * playback; later batches are simply appended.
     */
    private void addPlayList(List<EpisodeEntity> data, BaseEntity.Page page) {
        animationPlayListManager.setAllCollectPage(page);
        if (animationPlayListManager.isPlayListEmpty()) {
            // An empty first batch (for example, every episode removed by filterList) shows the
            // blacklist alert and leaves the playlist empty.
            if (data == null || data.size() == 0) {
                view.onShowBlackListAlert();
                return;
            }
            animationPlayListManager.setPlayEpisodeList(data);
            // Setting the list and positioning at its first entry must happen before the current
            // name, id and episode are read below.
            animationPlayListManager.setPlayEpisodeListFromFirst();
            view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
            isCanDownload = true;
            requestEpisodeCollectState(5, animationPlayListManager.getCurrentPlayEpisodeId());
            view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(),
                    0, false);
            putExposeParams(animationPlayListManager.getCurrentPlayEpisode());
        } else {
            animationPlayListManager.addPlayEpisodeList(data);
        }
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return animationPlayListManager;
    }

    @Override
    public int getLanguage() {
        return animationPlayListManager.getCurrentLanguage();
    }

    @Override
    protected void onGetShareInfo(DramaInfoEntity dramaInfoEntity, SHARE_MEDIA platform) {
        view.onGetShareInfo(dramaInfoEntity, platform);
    }

    @Override
    public String getSourceTag() {
        return "parent_video_player";
    }

    @Override
    public void onDestoryPresenter() {

    }

    @Override
    public void onPlayerComplete() {
        // When nextPlayEpisode reports that there is no next entry, the player ends with
        // onPlayEnd(false) instead of wrapping around.
        if (animationPlayListManager.nextPlayEpisode()) {
            view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(),
                    animationPlayListManager.getPlayEpisodeList(),
                    animationPlayListManager.getCurrentPlayIndex(),
                    animationPlayListManager.getPlayerListKey()));
        } else {
            //播放结束
            view.onPlayEnd(false);
        }
    }

    @Override
    public void onPlayerReplay() {
        // Replay resets to the first episode and reports it through the same next-episode event
        // that onPlayerComplete uses.
        animationPlayListManager.setPlayEpisodeListFromFirst();
        view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(),
                animationPlayListManager.getPlayEpisodeList(),
                animationPlayListManager.getCurrentPlayIndex(),
                animationPlayListManager.getPlayerListKey()));
    }

    @Override
    public void justPlay() {


    }

    @Override
    public void onSwitchLanguage(int position) {
        // Toggles the current episode between language 1 and 2. Any other value is left as it is,
        // but playback is still restarted. position is passed to onPlayVideo, where replay passes
        // 0.
        EpisodeEntity current = animationPlayListManager.getCurrentPlayEpisode();
        int current_lang = animationPlayListManager.getCurrentLanguage();
        // toggle between language 1 and language 2
        if (current_lang == 2) {
            current.setLang(1);
        } else if (current_lang == 1) {
            current.setLang(2);
        }
        // Called after the language change and before the current episode id is read for the
        // collect-state and play calls.
        animationPlayListManager.refreshCurrentEpisode();
        requestEpisodeCollectState(5, animationPlayListManager.getCurrentPlayEpisodeId());
        view.onPlayVideo("2", 1, animationPlayListManager.getCurrentPlayEpisodeId(),
                position, false);
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
    }

    @Override
    public void putBehaviorParams() {
        // Does nothing when there is no current episode. drama_position is 1-based, so index 0 is
        // reported as 1.
        EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        if (episodeEntity != null) {
            behaviorHelper.setIP_id(episodeEntity.getIpId());
            behaviorHelper.setIP_name(episodeEntity.getIpName());
            behaviorHelper.setSeason_id(animationPlayListManager.getCurrentPlaySeasonId());
            behaviorHelper.setSeason_name(animationPlayListManager.getCurrentPlaySeasonName());
            behaviorHelper.setDrama_id(animationPlayListManager.getCurrentPlayEpisodeId());
            behaviorHelper.setDrama_name(animationPlayListManager.getCurrentPlayName());
            behaviorHelper.setDrama_position(animationPlayListManager.getCurrentPlayIndex() + 1);
            behaviorHelper.setLanguage(animationPlayListManager.getCurrentLanguage());
            behaviorHelper.setCollect_status(getIsCollect());
        }
    }

    @Override
    public void replay(boolean needRefreshEpisodeCollectState) {
        // The collect state is re-requested only when the caller asks for it; playback restarts at
        // position 0 either way.
        if (needRefreshEpisodeCollectState) {
            requestEpisodeCollectState(5, animationPlayListManager.getCurrentPlayEpisodeId());
        }
        view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(),
                0, false);
    }

    @Override
    public void replayWithExitDLNA(int record) {
        // record is passed through as the start position, where replay always passes 0.
        view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(),
                record, false);
    }

    @Override
    public void setAnimationConfig(int currentShape, int currentMovieId, int oldShape, List<EpisodeEntity> episode) {
        // This and the following contract methods pass this presenter to static helpers in
        // ParentPlayerActions, which work on its inherited state.
        ParentPlayerActions.setAnimationConfig(this, currentShape, currentMovieId, oldShape, episode);
    }

    @Override
    public void setFormHistory(boolean formHistory) {
        ParentPlayerActions.setFormHistory(this, formHistory);
    }

    @Override
    public void setMovieConfig(int page) {
        ParentPlayerActions.setMovieConfig(this, page);
    }

    @Override
    public void setTargetLanguage(int lan) {
        ParentPlayerActions.setTargetLanguage(this, lan);
    }

    @Override
    public void setToBreakTime(int breakTimeFormSp) {
        ParentPlayerActions.setToBreakTime(this, breakTimeFormSp);
    }

    @Override
    public void setDownloadConfig(int currentShape, int currentMovieId, int oldShape) {
        ParentPlayerActions.setDownloadConfig(this, currentShape, currentMovieId, oldShape);
    }

    @Override
    public void queryListenList() {
        ParentPlayerActions.queryListenList(this);
    }

    @Override
    public void refreshCollectStatus() {
        ParentPlayerActions.refreshCollectStatus(this);
    }

    @Override
    public void refreshDownloadStatus() {
        ParentPlayerActions.refreshDownloadStatus(this);
    }

    @Override
    public boolean isWhiteListMovie() {
        return ParentPlayerActions.isWhiteListMovie(this);
    }

    @Override
    public void requestRecommendList(int page) {
        ParentPlayerActions.requestRecommendList(this, page);
    }

    @Override
    public PlayerSeasonVO playNextSeason() {
        return ParentPlayerActions.playNextSeason(this);
    }

    @Override
    public void queryTelbeNixByIpId(int ipId) {
        ParentPlayerActions.queryTelbeNixByIpId(this, ipId);
    }

    @Override
    public void setPackageConfig(int page) {
        ParentPlayerActions.setPackageConfig(this, page);
    }

    @Override
    public void setTelbeNixConfig(int currentPosition, List<EpisodeEntity> currentTelbeNixList) {
        ParentPlayerActions.setTelbeNixConfig(this, currentPosition, currentTelbeNixList);
    }

    @Override
    public List getEpisodeList() {
        return ParentPlayerActions.getEpisodeList(this);
    }

    @Override
    public List getSeasonList() {
        return ParentPlayerActions.getSeasonList(this);
    }

    @Override
    public boolean hasNextSeason(String sourcePage) {
        return ParentPlayerActions.hasNextSeason(this, sourcePage);
    }

    @Override
    public PlayerSeasonVO getCurrentSeason() {
        return ParentPlayerActions.getCurrentSeason(this);
    }

    @Override
    public String getBcIpId() {
        return ParentPlayerActions.getBcIpId(this);
    }

    @Override
    public void selectSeason(PlayerSeasonVO season) {
        ParentPlayerActions.selectSeason(this, season);
    }

    @Override
    public void addOrDeleteListenList(boolean canAddAndDelete) {
        ParentPlayerActions.addOrDeleteListenList(this, canAddAndDelete);
    }

    @Override
    public void addOrDeleteToTelbeNix(int listId) {
        ParentPlayerActions.addOrDeleteToTelbeNix(this, listId);
    }

    @Override
    public void requestEpisodeList(int playerCode, int dramaId, int limitCount, String
            sourcePage, String defaultSpreadList, boolean needCheckWhiteList) {
        ParentPlayerActions.requestEpisodeList(this, playerCode, dramaId, limitCount, sourcePage, defaultSpreadList,
                needCheckWhiteList);
    }

    @Override
    public void setSource(String sourcePage) {
        // Replaces both helpers. Fields already set on the previous helpers are not carried over,
        // so putExposeParams and putBehaviorParams write into these new instances.
        exposeHelper = new ParentPlayerExposeHelper(sourcePage, 1);
        behaviorHelper = new ParentPlayerBehaviorHelper(sourcePage, 1);
    }

    @Override
    public void updateEpisodeList(List<EpisodeEntity> episodeList, int startPosition, String sourcePage, boolean needSwitchEpisode) {
        // startPosition is used as an episode id, for both the current episode and the
        // collect-state request; episodeList and sourcePage are not used. When needSwitchEpisode
        // is true, only the name and collect state are updated and no play call is made.
        animationPlayListManager.setCurrentPlayEpisodeId(startPosition);
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        requestEpisodeCollectState(5, startPosition);
        if (!needSwitchEpisode) {
            view.onPlayVideo("2", 1, startPosition, 0, false);
        }
    }

    /**
     * Restores a reused cast manager: it plays the current episode, then builds a HttpListResult
     * from the cached list and page so the view fills its list as if the data had been fetched,
     * and scrolls to the current index.
     */
    private void handleLastData() {
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        requestEpisodeCollectState(5, animationPlayListManager.getCurrentPlayEpisodeId());
        view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(),
                0, false);
        HttpListResult listResult = new HttpListResult();
        listResult.setData(animationPlayListManager.getPlayEpisodeList());
        listResult.setPage(animationPlayListManager.getAllCollectPage());
        view.onGetPlayerDetailSuccess(listResult);
        view.onAllCollectScrollToPosition(animationPlayListManager.getCurrentPlayIndex());
        putExposeParams(animationPlayListManager.getCurrentPlayEpisode());
    }

    /**
     * Same fields as putBehaviorParams, without collect status, written into exposeHelper.
     * drama_position is again the index plus one.
     */
    private void putExposeParams(EpisodeEntity episodeEntity) {
        if (episodeEntity != null) {
            exposeHelper.setIP_id(episodeEntity.getIpId());
            exposeHelper.setIP_name(episodeEntity.getIpName());
            exposeHelper.setSeason_id(animationPlayListManager.getCurrentPlaySeasonId());
            exposeHelper.setSeason_name(animationPlayListManager.getCurrentPlaySeasonName());
            exposeHelper.setDrama_id(animationPlayListManager.getCurrentPlayEpisodeId());
            exposeHelper.setDrama_name(animationPlayListManager.getCurrentPlayName());
            exposeHelper.setDrama_position(animationPlayListManager.getCurrentPlayIndex() + 1);
            exposeHelper.setLanguage(animationPlayListManager.getCurrentLanguage());
        }
    }

    @Override
    public void requestPlayerDetail() {
        // The order of checks matters: a resume from the cast manager wins even over an in-flight
        // request or an exhausted list, and it happens only once.
        if (isLastPlayManager) {
            handleLastData();
            isLastPlayManager = false;
            return;
        }
        if (isRequesting) {
            return;
        }
        if (!hasMore) {
            return;
        }
        isRequesting = true;
        // Example: the first call moves pageCode from 0 to 1. If that request fails, the view is
        // told and pageCode returns to 0. A failure on page 3 rolls back to 2 without telling the
        // view, so the next call asks for page 3 again.
        pageCode++;
        RetrofitManager.getInstance().getVideoCollQueryData(pageCode, limitCount, LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext())
                .getFilterLang(), VipManager.getInstance().getVipLevel(),
                new ZalneniaObserver<HttpListResult<EpisodeEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageCode == 1) {
                            view.onGetPlayerDetailFail();
                        }
                        pageCode--;
                        isRequesting = false;
                    }

                    @Override
                    public void onNext(HttpListResult<EpisodeEntity> entityHttpListResult) {
                        // hasMore is updated before the null check on data, so even a response
                        // without data can end paging.
                        hasMore = entityHttpListResult.getPage().isHasMore();
                        List<EpisodeEntity> data = entityHttpListResult.getData();
                        if (data != null) {
                            // The filtered list is saved and also replaces the response data, so
                            // the playlist and the view both receive the same filtered episodes.
                            List<EpisodeEntity> filterData = EpisodeListHelper.getInstance().filterList(data);
                            EpisodeListHelper.getInstance().saveList(filterData);
                            entityHttpListResult.setData(filterData);
                            addPlayList(filterData, entityHttpListResult.getPage());
                            view.onGetPlayerDetailSuccess(entityHttpListResult);
                            isRequesting = false;
                        }
                    }
                }, view);
    }
}
