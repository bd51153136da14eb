/*
 * Plays a list built from the user's collected episodes. setAnimationConfig stores the ip, season,
 * episode and collected ids. requestPlayerDetail then fetches the ip detail and chains the
 * season's collect-state query, the episode list and the recommend list. Fetched episodes are
 * blacklist-filtered, narrowed to the collected ids in their order, and put into the play list
 * only if it is still empty. justPlay starts the configured episode, and onSwitchLanguage flips
 * every episode between lang 1 and 2 and replays the current one.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter;

import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.collect.CollectPassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.PlayerIpAreaVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentCollectPlayerPresenter extends ParentAnimationPlayerPresenter {

    /**
     * These four fields are set only by setAnimationConfig; they are read by justPlay,
     * requestPlayerDetail and handleEpisodeList.
     */
    private int currentEpisodeId;
    private int currentSeasonId;
    private int currentIpId;
    private List<CollectPassEntity> currentCollectIds;
    private final ParentPlayerContract.View view;

    public ParentCollectPlayerPresenter(ParentPlayerContract.View view, PlayerSettingModel settingModel) {
        super(view, settingModel);
        this.view = view;
    }

    @Override
    public void setAnimationConfig(int currentIpId, int seasonId, int currentEpisodeId, List<CollectPassEntity> currentCollectIds, int targetLevel) {
        this.currentIpId = currentIpId;
        this.currentSeasonId = seasonId;
        this.currentEpisodeId = currentEpisodeId;
        this.currentCollectIds = currentCollectIds;
        // targetLevel is an inherited field, set here together with the rest of the config.
        this.targetLevel = targetLevel;
    }

    @Override
    public void onSwitchLanguage(int position) {
        // 切换列表中所有剧集的语言
        int currentLanguage = animationPlayListManager.getCurrentLanguage();
        // Lang 1 becomes 2 and lang 2 becomes 1. Any other language leaves the episodes unchanged,
        // but the refresh, replay and view updates below still run.
        if (currentLanguage == 1) {
            for (EpisodeEntity it : animationPlayListManager.getPlayEpisodeList()) {
                it.setLang(2);
            }
        } else if (currentLanguage == 2) {
            for (EpisodeEntity it : animationPlayListManager.getPlayEpisodeList()) {
                it.setLang(1);
            }
        }
        // Refresh runs before the id and name are read, so the playback and the view use values
        // taken after the language change.
        animationPlayListManager.refreshCurrentEpisode();
        playOnNetOrLocal("1", animationPlayListManager.getCurrentPlayEpisodeId(), position, false);
        view.onGetEpisodeListSuccess(animationPlayListManager.getPlayEpisodeList(), null, null, false);
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        // A season id of -1 skips the collect-state query.
        if (animationPlayListManager.getCurrentPlaySeasonId() != -1) {
            requestEpisodeCollectState(5, animationPlayListManager.getCurrentPlaySeasonId());
        }
    }

    // Keeps only the collected episodes, in the order of the collected ids
    private List<EpisodeEntity> handleEpisodeList(List<EpisodeEntity> episodeEntityList) {
        // A null id list returns the input unfiltered, which may itself be null; a null or empty
        // input with ids set returns a new empty list.
        if (currentCollectIds == null) return episodeEntityList;

        List<EpisodeEntity> useEpisodeList = new ArrayList<>();
        if (episodeEntityList == null || episodeEntityList.isEmpty()) return useEpisodeList;

        // The outer loop over collected ids keeps their order, and break keeps only the first
        // matching episode. For example, ids [7, 3] against episodes 3, 5 and 7 give [7, 3]; ids
        // that match nothing are dropped.
        for (CollectPassEntity collectPassEntity : currentCollectIds) {
            for (EpisodeEntity episodeEntity : episodeEntityList) {
                int hitId = 0;
                // Lang 1 episodes are matched by id, and all other langs by enId.
                if (episodeEntity.getLang() == 1) {
                    hitId = episodeEntity.getId();
                } else {
                    hitId = episodeEntity.getEnId();
                }

                if (collectPassEntity.getId() == hitId) {
                    useEpisodeList.add(episodeEntity);
                    break;
                }
            }
        }

        return useEpisodeList;
    }

    private void putPlayList(List<EpisodeEntity> data) {
        // Only an empty play list is filled, so later responses do not replace the playing list or
        // reset the download flags.
        if (animationPlayListManager.isPlayListEmpty()) {
            animationPlayListManager.setPlayEpisodeList(data);

            boolean isCanDownload = isCanDownload(data);
            isDownload = false;
            this.isCanDownload = isCanDownload;
            view.onGetVideoDownloadState(false, isCanDownload);
            view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        }
    }

    @Override
    public void justPlay() {
        animationPlayListManager.setCurrentPlayEpisodeId(currentEpisodeId);
        playOnNetOrLocal("1", currentEpisodeId, 0, true);
    }

    @Override
    public void requestEpisodeList(int sId, int orderType, int page, String upLang, String downLang, boolean fetchLocal) {
        RetrofitManager.getInstance().getEpisodeData(sId, VipManager.getInstance().getVip(), orderType, page, new ZalneniaObserver<List<EpisodeEntity>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the view gets onGetEpisodeListFail and no list is stored.
                view.onGetEpisodeListFail();
            }

            @Override
            public void onNext(List<EpisodeEntity> episodeEntityList) {
                if (view == null) return;

                // The blacklist filter runs first, then opposite-language bans are marked, and
                // only then is the list narrowed to the collected ids.
                List<EpisodeEntity> filteredData = BlackListFilter2.getInstance().filterEpisodes(episodeEntityList);
                BlackListFilter2.getInstance().markOppositeLanguageBan(filteredData);

                filteredData = handleEpisodeList(filteredData);
                // When nothing survives the filtering, only the blacklist alert is shown and no
                // list is stored or played.
                if (filteredData == null || filteredData.size() == 0) {
                    view.onShowBlackListAlert();
                } else {
                    // The list is stored locally under 0, put into the play list, sent to the
                    // view, and then expose params are set for the current episode.
                    putLocalEpisodeList(0, filteredData);
                    putPlayList(filteredData);
                    view.onGetEpisodeListSuccess(filteredData, upLang, null, false);
                    putExposeParams(animationPlayListManager.getCurrentPlayEpisode());
                }
            }
        }, view);
    }

    @Override
    public void requestPlayerDetail() {
        // A currentIpId of 0 sends no request, so nothing that is chained from its success runs
        // either.
        if (currentIpId != 0) {
            int contentModelSelect = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
            RetrofitManager.getInstance().getPlayerDetailByIP(currentIpId, contentModelSelect, new ZalneniaObserver<HttpResult<PlayerIpAreaVO>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ParentCollectPlayerPresenter.this.view.onGetPlayerDetailFail();
                }

                @Override
                public void onNext(HttpResult<PlayerIpAreaVO> playerIpAreaVOHttpResult) {
                    Log.i("lmn-->", "onNext: " + playerIpAreaVOHttpResult.toString());
                    if (playerIpAreaVOHttpResult.getData() != null) {
                        PlayerIpAreaVO playerIpAreaVO = playerIpAreaVOHttpResult.getData();
                        // The seasons are cleared before the view sees the detail, and bcIpid and
                        // isSupportDub are stored; a null supportDub counts as false.
                        playerIpAreaVO.setSeasons(null);
                        bcIpid = playerIpAreaVO.getBcIpId();
                        isSupportDub = Boolean.TRUE.equals(playerIpAreaVO.getSupportDub());

                        if (ParentCollectPlayerPresenter.this.view != null) {
                            ParentCollectPlayerPresenter.this.view.onGetPlayerDetailSuccess(playerIpAreaVO);

                            // A season id of 0 skips the collect query, but the episode list is
                            // still requested with order 0 and page 0.
                            if (currentSeasonId != 0) {
                                requestEpisodeCollectState(5, currentSeasonId);
                            }
                            requestEpisodeList(currentSeasonId, 0, 0, "", "", false);
                            requestRecommendList(playerIpAreaVO.getIpId());
                        }

                    }

                    // Errors are handled separately from the data. Code 103003 also goes to
                    // displayPlayerError, and every error message is shown as a toast.
                    if (playerIpAreaVOHttpResult.getError() != null) {
                        HttpListResult.ResponseError error = playerIpAreaVOHttpResult.getError();
                        if (error.getCode() == 103003 && ParentCollectPlayerPresenter.this.view != null) {
                            ParentCollectPlayerPresenter.this.view.displayPlayerError(error.getCode(), error.getMsg());
                        }

                        ToastUtil.showToast(error.getMsg());
                    }
                }
            }, view);
        }
    }
}
