/*
 * Runs the player screen for a content package. setPackageConfig first picks the play list
 * manager: it reuses the DLNA cast manager's list when that list belongs to the same package, and
 * otherwise creates a new one. requestPlayerDetail then loads the package details. On success it
 * either replays the reused list through handleLastData or fetches the episode list, and in both
 * cases it also requests recommendations. Every playback, exposure and behavior call reads the
 * current episode, index and language from animationPlayListManager, so setPackageConfig must run
 * before any of them. Most of the other contract methods pass this presenter to
 * ParentPlayerActions.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter;

import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActions;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerBehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerExposeHelper;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.EpisodeListHelper;
import com.zalnenia.library.bean.parent.PlayerPackRcmdAreaVO;
import com.zalnenia.library.bean.parent.PlayerPackRcmdVO;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import com.zalnenia.client.phone.parent.event.PlayNextEvent;

public class ParentPackagePlayerPresenter extends BaseParentPlayerPresenter
        implements ParentPlayerContract.Presenter {

    /**
     * All callbacks in this class report through this reference, which is also passed to the base
     * class.
     */
    private final ParentPlayerContract.View view;
    /**
     * Set by setPackageConfig. requestPlayerDetail does nothing while it is still 0, and it is
     * reported as the IP id in the exposure and behavior params.
     */
    private int currentPackageId;
    /**
     * Taken from the package detail response, so it stays null until requestPlayerDetail succeeds,
     * and any exposure or behavior params filled before then carry a null name.
     */
    private String packageName;
    /**
     * Set by justPlay. The next successful episode-list response starts playback and clears it, so
     * each justPlay call triggers playback at most once.
     */
    private boolean needGetSeasonFirstEpisode = false;
    /**
     * Only setPackageConfig sets it, and nothing in this class sets it back to false. While it is
     * true, requestPlayerDetail calls handleLastData instead of fetching episodes.
     */
    private boolean isLastPlayManager = false;// 从dlna进入，直接使用播放列表

    public ParentPackagePlayerPresenter(ParentPlayerContract.View view) {
        super(null, view);
        this.view = view;
        checkPlayQualityValid();
    }

    @Override
    public void requestRecommendList(int packageId) {
        // Results arrive asynchronously. The title goes to the view only while isAddRecommedTitle
        // is false, so it is added once per presenter even if recommendations are requested again.
        RetrofitManager.getInstance().getRecommendPackageData(packageId, new ZalneniaObserver<PlayerPackRcmdAreaVO>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PlayerPackRcmdAreaVO data) {
                if (view != null) {
                    if (data.getTitle() != null && !isAddRecommedTitle) {
                        view.onGetRecommendTitleSuccess(ParentPlayerInfoBean.createRecommendTitleBean(data.getTitle()));
                        isAddRecommedTitle = true;
                    }
                    if (data.getList() != null) {
                        List<ParentPlayerInfoBean> infoList = new ArrayList<>();
                        for (int i = 0; i < data.getList().size(); i++) {
                            PlayerPackRcmdVO currentData = data.getList().get(i);
                            // Positions are 1-based: a list of three packages is passed as
                            // positions 1, 2 and 3.
                            infoList.add(ParentPlayerInfoBean.createRecommendPackageBean(currentData, i + 1));
                        }
                        view.onGetRecommendListSuccess(infoList);
                    }
                }
            }
        }, view);
    }

    /**
     * Rebuilds the screen from a reused play list without fetching episodes. It recomputes the
     * download state from that list, shows the current name, and starts the current episode at
     * time 0. It then shows the list and fills the exposure params from the same current episode.
     */
    private void handleLastData(String packageName) {
        boolean canDownload = isCanDownload(animationPlayListManager.getPlayEpisodeList());
        isDownload = false;
        isCanDownload = canDownload;
        view.onGetVideoDownloadState(false, canDownload);
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(), 0, false);
        view.onGetEpisodeListSuccess(animationPlayListManager.getPlayEpisodeList(), null, null, false);
        putExposeParams(animationPlayListManager.getCurrentPlayEpisode(),packageName);
    }

    private void putExposeParams(EpisodeEntity episode,String packageName) {
        // When there is no current episode, the helper keeps whatever values it already had.
        if (episode != null) {
            exposeHelper.setIP_id(currentPackageId);
            exposeHelper.setIP_name(packageName);
            exposeHelper.setSeason_id(animationPlayListManager.getCurrentPlaySeasonId());
            exposeHelper.setSeason_name(animationPlayListManager.getCurrentPlaySeasonName());
            exposeHelper.setDrama_id(animationPlayListManager.getCurrentPlayEpisodeId());
            exposeHelper.setDrama_name(animationPlayListManager.getCurrentPlayName());
            // The play index is 0-based and the reported position is 1-based, so index 0 becomes
            // position 1.
            exposeHelper.setDrama_position(animationPlayListManager.getCurrentPlayIndex() + 1);
            exposeHelper.setLanguage(animationPlayListManager.getCurrentLanguage());
        }
    }

    /**
     * Fills the manager only when its list is empty. A list that is reused or already filled is
     * kept as it is, and the download state and playing name are not refreshed either.
     */
    private void putPlayList(List<EpisodeEntity> episodeList) {
        if (animationPlayListManager.isPlayListEmpty()) {
            saveFeedBack("positioningEpisodeItem--> set play list");
            animationPlayListManager.setPlayEpisodeList(episodeList);
            animationPlayListManager.setPackageId(currentPackageId);

            // A current episode id of -1 means none has been chosen yet, so the list falls back to
            // setPlayEpisodeListFromFirst.
            if (animationPlayListManager.getCurrentPlayEpisodeId() == -1) {
                animationPlayListManager.setPlayEpisodeListFromFirst();
            }
            boolean canDownload = isCanDownload(episodeList);
            isDownload = false;
            isCanDownload = canDownload;
            view.onGetVideoDownloadState(false, canDownload);
            view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        }
    }

    @Override
    public void replay(boolean refreshCollectState) {
        // Guards against replay being called before setPackageConfig has created a manager.
        if (animationPlayListManager != null) {
            if (refreshCollectState) {
                requestEpisodeCollectState(5, animationPlayListManager.getCurrentPlayEpisodeId());
            }
            view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(), 0, false);
        }
    }

    @Override
    public void onPlayerComplete() {
        // nextPlayEpisode reports whether the manager advanced. If it did, the view gets the new
        // current episode with the full list, index and list key. If it did not, playback ends.
        if (animationPlayListManager.nextPlayEpisode()) {
            view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(),
                    animationPlayListManager.getPlayEpisodeList(), animationPlayListManager.getCurrentPlayIndex(),animationPlayListManager.getPlayerListKey()));
        } else {
            view.onPlayEnd(false);
        }
    }

    @Override
    public void onPlayerReplay() {
        // Rewinds the list and then reports whatever episode the manager now points at, using the
        // same event that onPlayerComplete sends.
        animationPlayListManager.setPlayEpisodeListFromFirst();
        view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(), animationPlayListManager.getPlayEpisodeList(), animationPlayListManager.getCurrentPlayIndex(),animationPlayListManager.getPlayerListKey()));
    }

    @Override
    protected void onGetShareInfo(DramaInfoEntity dramaInfoEntity, SHARE_MEDIA media) {
        view.onGetShareInfo(dramaInfoEntity, media);
    }

    @Override
    protected void onGetCollectState(boolean collectState) {
        view.onGetCollectState(collectState);
    }

    @Override
    public void replayWithExitDLNA(int record_time) {
        // Restarts the current episode at record_time instead of 0. Unlike replay, it does not
        // check the manager for null.
        view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(), record_time, false);
    }

    @Override
    public void onSwitchLanguage(int record_time) {
        // Language values 1 and 2 are toggled. From 2 the code switches to each episode's getId,
        // and from 1 it switches to getEnId. Any other value leaves episodeId at -1 and nothing
        // plays.
        int currentLanguage = animationPlayListManager.getCurrentLanguage();
        List<EpisodeEntity> playEpisodeList = animationPlayListManager.getPlayEpisodeList();
        EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        int episodeId = -1;
        if (currentLanguage == 2) {
            episodeId = episodeEntity.getId() != 0 ? episodeEntity.getId() : -1;
            // Only entries that have an id in the target language are relabelled. An entry whose
            // id is 0 keeps its old lang.
            for (EpisodeEntity tempEpisode : playEpisodeList) {
                if (tempEpisode.getId() != 0) {
                    tempEpisode.setLang(1);
                }
            }
        } else if (currentLanguage == 1) {
            episodeId = episodeEntity.getEnId() != 0 ? episodeEntity.getEnId() : -1;
            for (EpisodeEntity tempEpisode : playEpisodeList) {
                if (tempEpisode.getEnId() != 0) {
                    tempEpisode.setLang(2);
                }
            }
        }
        // Example: the language is 2 and the current episode's getId is 0, so episodeId stays -1.
        // Nothing is played and the view is not updated, even though the loop above has already
        // relabelled the list.
        if (episodeId != -1) {
            // The current id must change first so that getCurrentPlayName returns the name of the
            // new language's episode.
            animationPlayListManager.setCurrentPlayEpisodeId(episodeId);
            view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
            requestEpisodeCollectState(5, episodeId);
            view.onPlayVideo("1", 1, episodeId, record_time, false);
            view.onGetEpisodeListSuccess(playEpisodeList, null, null, false);
        }
    }

    @Override
    public void requestEpisodeList(int packageId, int pageNum, int pageSize, String playFlag, String playLang, boolean needOpenDetail) {
        saveFeedBack("parent-TAG-请求内容包集列表");
        RetrofitManager.getInstance().getSpanIpList(packageId, new ZalneniaObserver<List<EpisodeEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<EpisodeEntity> episodeEntities) {
                // The black list is filtered before the emptiness check. If every episode is
                // removed, only the alert is shown and neither the manager nor the view list is
                // updated.
                episodeEntities = EpisodeListHelper.getInstance().filterBlackList(episodeEntities);
                EpisodeListHelper.getInstance().prepareEpisodeList(episodeEntities);
                if (episodeEntities == null || episodeEntities.size() == 0) {
                    view.onShowBlackListAlert();
                    return;
                }

                saveFeedBack("parent-TAG-从网络获取内容包集列表成功");
                // The manager takes this response only if its list is still empty; a list it
                // already holds is kept.
                putPlayList(episodeEntities);
                // This is the path justPlay sets up. Playback starts only after putPlayList has
                // positioned the manager, so it plays the chosen or first episode from time 0.
                if (needGetSeasonFirstEpisode) {
                    requestEpisodeCollectState(5, animationPlayListManager.getCurrentPlayEpisodeId());
                    view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(), 0, false);
                    needGetSeasonFirstEpisode = false;

                    putExposeParams(animationPlayListManager.getCurrentPlayEpisode(),packageName);
                }
                // The view always gets this response, even when putPlayList kept an older list in
                // the manager.
                view.onGetEpisodeListSuccess(episodeEntities, null, null,false);
            }
        }, view);
    }

    @Override
    public void updateEpisodeList(List<EpisodeEntity> episodeList, int episodeId, String episodeName, boolean needPlay) {
        // The current id is set before the name is read, so the view shows the newly selected
        // episode. Playback is requested with "2" as its first argument, unlike the "1" used
        // elsewhere in this class.
        animationPlayListManager.setCurrentPlayEpisodeId(episodeId);
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        view.onPlayVideo("2", 1, episodeId, 0, false);
        // The collect state is refreshed here only when needPlay is false.
        if (!needPlay) {
            requestEpisodeCollectState(5, episodeId);
        }
    }

    @Override
    public String getSourceTag() {
        return "parent_conPackage_player";
    }

    @Override
    public void setPackageConfig(int packageId) {
        currentPackageId = packageId;
        // Reuse requires three things: the cast is ready, the cast manager has a play list, and
        // that list belongs to the same package. A returning cast session then keeps its episodes
        // and position.
        if(DlnaCastManager.getInstance().castReady&&DlnaCastManager.getInstance().getPlayListManager()!=null&&DlnaCastManager.getInstance().getPlayListManager().getPackageId()==packageId){
            isLastPlayManager = true;
            animationPlayListManager = DlnaCastManager.getInstance().getPlayListManager();
        }else {
            animationPlayListManager = new AnimationPlayListManager();
            // A new manager still copies the play mode of any cast list that is ready, even when
            // that list is for a different package.
            if(DlnaCastManager.getInstance().castReady&&DlnaCastManager.getInstance().getPlayListManager()!=null){
                animationPlayListManager.setPlayMode(DlnaCastManager.getInstance().getPlayListManager().getPlayMode());
            }
        }
    }

    @Override
    public void requestPlayerDetail() {
        // A package id of 0 means setPackageConfig has not supplied one, so no request is made.
        if (currentPackageId != 0) {
            RetrofitManager.getInstance().getSpanIpIntroduce(currentPackageId, new ZalneniaObserver<ConPackageByIdEntity>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.onGetPlayerDetailFail();
                }

                @Override
                public void onNext(ConPackageByIdEntity conPackageByIdEntity) {
                    // Stored before handleLastData runs, because it feeds the exposure params.
                    packageName = conPackageByIdEntity.getName();
                    if (view != null) {
                        view.onGetPlayerDetailSuccess(conPackageByIdEntity);
                    }
                    if(isLastPlayManager){
                        handleLastData(packageName);
                    }else {
                        // Uses the id from the response rather than currentPackageId.
                        requestEpisodeList(conPackageByIdEntity.getId(), 0, 0, null, null, false);
                    }
                    // Recommendations are requested on both branches, but only after the details
                    // succeed.
                    requestRecommendList(conPackageByIdEntity.getId());
                }
            },view);
        }
    }

    @Override
    public boolean isWhiteListMovie() {
        return ParentPlayerActions.isWhiteListMovie(this);
    }

    @Override
    public void setSource(String source) {
        // Each call replaces both helpers, so values put into the earlier helpers are lost. Call
        // setSource before putExposeParams or putBehaviorParams.
        exposeHelper = new ParentPlayerExposeHelper(source,4);
        behaviorHelper = new ParentPlayerBehaviorHelper(source, 4);
    }

    @Override
    public void setTargetLanguage(int language) {
        // Like most contract methods below, this one passes this presenter to ParentPlayerActions,
        // which reads and updates the presenter's state.
        ParentPlayerActions.setTargetLanguage(this, language);
    }

    @Override
    public void setFormHistory(boolean isHistory) {
        ParentPlayerActions.setFormHistory(this, isHistory);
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
    public void queryTelbeNixByIpId(int ipId) {
        ParentPlayerActions.queryTelbeNixByIpId(this, ipId);
    }

    @Override
    public void queryListenList() {
        ParentPlayerActions.queryListenList(this);
    }

    @Override
    public void setMovieConfig(int movieId) {
        ParentPlayerActions.setMovieConfig(this, movieId);
    }

    @Override
    public void setTelbeNixConfig(int id, List<EpisodeEntity> episodeList) {
        ParentPlayerActions.setTelbeNixConfig(this, id, episodeList);
    }

    @Override
    public void setDownloadConfig(int ipId, int seasonId, int episodeId) {
        ParentPlayerActions.setDownloadConfig(this, ipId, seasonId, episodeId);
    }

    @Override
    public void setAnimationConfig(int packageId, int seasonId, int episodeId, List<EpisodeEntity> episodeList) {
        ParentPlayerActions.setAnimationConfig(this, packageId, seasonId, episodeId, episodeList);
    }

    @Override
    public void setToBreakTime(int breakTime) {
        ParentPlayerActions.setToBreakTime(this, breakTime);
    }

    @Override
    public void putBehaviorParams() {
        // Fills the same fields as putExposeParams, plus the collect status. When there is no
        // current episode, the helper is left untouched.
        if (animationPlayListManager.getCurrentPlayEpisode() != null) {
            behaviorHelper.setIP_id(currentPackageId);
            behaviorHelper.setIP_name(packageName);
            behaviorHelper.setSeason_id(animationPlayListManager.getCurrentPlaySeasonId());
            behaviorHelper.setSeason_name(animationPlayListManager.getCurrentPlaySeasonName());
            behaviorHelper.setDrama_id(animationPlayListManager.getCurrentPlayEpisodeId());
            behaviorHelper.setDrama_name(animationPlayListManager.getCurrentPlayName());
            // As in putExposeParams, index 0 is reported as position 1.
            behaviorHelper.setDrama_position(animationPlayListManager.getCurrentPlayIndex() + 1);
            behaviorHelper.setLanguage(animationPlayListManager.getCurrentLanguage());
            behaviorHelper.setCollect_status(getIsCollect());
        }
    }

    @Override
    public int getLanguage() {
        return animationPlayListManager.getCurrentLanguage();
    }

    @Override
    public void addOrDeleteToTelbeNix(int iptype) {
        ParentPlayerActions.addOrDeleteToTelbeNix(this, iptype);
    }

    @Override
    public void addOrDeleteListenList(boolean isCollect) {
        ParentPlayerActions.addOrDeleteListenList(this, isCollect);
    }

    /**
     * The list is returned as a raw List, exactly as ParentPlayerActions gives it.
     */
    @Override
    public List getEpisodeList() {
        return ParentPlayerActions.getEpisodeList(this);
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        // When setPackageConfig reused the cast manager's list, this is the same object
        // DlnaCastManager holds, so any change made through it is seen there too.
        return animationPlayListManager;
    }

    /**
     * Returns true as soon as any episode reports isDownload. A null or empty list gives false,
     * and a list whose flags are false then true gives true.
     */
    protected boolean isCanDownload(List<EpisodeEntity> list) {
        if (list != null) {
            if (!list.isEmpty()){
                for (EpisodeEntity episodeEntity : list) {
                    if (episodeEntity.isDownload()){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void justPlay() {
        // Only sets the flag. Playback starts when the next episode-list response arrives in
        // requestEpisodeList, so calling this after that response has arrived has no effect until
        // another list is fetched.
        needGetSeasonFirstEpisode = true;
    }

    @Override
    public PlayerSeasonVO playNextSeason() {
        // Season navigation is handled by ParentPlayerActions, which works on this presenter's
        // state.
        return ParentPlayerActions.playNextSeason(this);
    }

    @Override
    public boolean hasNextSeason(String id) {
        // The id is passed through unchanged for ParentPlayerActions to compare.
        return ParentPlayerActions.hasNextSeason(this, id);
    }

    @Override
    public void onDestoryPresenter() {
    }

    @Override
    public void selectSeason(PlayerSeasonVO selectSeason) {
        // The chosen season is applied by ParentPlayerActions, not by this class.
        ParentPlayerActions.selectSeason(this, selectSeason);
    }

    @Override
    public PlayerSeasonVO getCurrentSeason() {
        return ParentPlayerActions.getCurrentSeason(this);
    }

    @Override
    public List<PlayerSeasonVO> getSeasonList() {
        return ParentPlayerActions.getSeasonList(this);
    }

    @Override
    public String getBcIpId() {
        // The value comes from ParentPlayerActions and is returned unchanged.
        return ParentPlayerActions.getBcIpId(this);
    }
}
