/*
 * Shared presenter logic for the parent player. It reads the current episode, language and season
 * from the injected AnimationPlayListManager and turns them into share info, a listen list and
 * collect requests. Collect state lives in isCollect and is copied into behaviorHelper when one is
 * set. Add and delete requests set it before their network call, while a query result overwrites
 * it and passes it to subclasses through onGetCollectState. Casting via DlnaCastManager affects
 * the loop mode at construction and whether releasePlayList releases the list.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.common.PlayRecordRepository;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerBehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerExposeHelper;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseParentPlayerPresenter extends PlayRecordRepository implements ParentPlayerContract.CommonPresenter {
    protected AnimationPlayListManager animationPlayListManager;
    protected ParentPlayerBehaviorHelper behaviorHelper;
    protected boolean isAddRecommedTitle = false;
    /**
     * Holds the last known collect state of the current season; getIsCollect returns it, and it is
     * changed only by the three collect request methods below.
     */
    protected boolean isCollect = false;
    protected boolean isDownload = false;
    /**
     * Returned by getIsCanDownload; nothing here sets it to true, so it stays false unless a
     * subclass assigns it.
     */
    protected boolean isCanDownload = false;
    protected PlayerSettingModel settingModel;
    protected ParentPlayerExposeHelper exposeHelper;
    /**
     * Passed to the collect query, add and delete calls so their observers are bound to this
     * owner.
     */
    private final LifecycleOwner lifecycleOwner;

    public BaseParentPlayerPresenter(AnimationPlayListManager animationPlayListManager, LifecycleOwner lifecycleOwner, PlayerSettingModel settingModel) {
        this.animationPlayListManager = animationPlayListManager;
        this.settingModel = settingModel;

        // While casting, take the loop mode from the cast play list
        if (animationPlayListManager != null) {
            // The loop value is overwritten only when casting is ready and a cast play list
            // manager exists; it gets a Pair of false and the cast list's play mode.
            if (DlnaCastManager.getInstance().castReady) {
                if (DlnaCastManager.getInstance().getPlayListManager() != null)
                    settingModel.getLoop().setValue(new Pair<>(false, DlnaCastManager.getInstance().getPlayListManager().getPlayMode()));
            }
        }
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Returns null for a null list; otherwise returns the index of the last episode flagged as
     * selected (0 if none is flagged) with one AppListenVO per episode in input order. For
     * example, three episodes with the second one selected give (1, [vo0, vo1, vo2]).
     */
    protected Pair<Integer, List<AppListenVO>> converToListenVO(List<EpisodeEntity> episodeEntityList) {
        if (episodeEntityList == null) return null;

        List<AppListenVO> listenVOList = new ArrayList<>();
        int targetIndex = 0;
        for (int i = 0; i < episodeEntityList.size(); i++) {
            EpisodeEntity episodeEntity = episodeEntityList.get(i);
            if (episodeEntity.isSelectedEpisode()) {
                targetIndex = i;
            }

            AppListenVO appListenVO = new AppListenVO();
            // Only ipId 300000 maps to LISTEN_FILM; every other ipId maps to LISTEN_VD.
            if (episodeEntity.getIpId() == 300000) {
                appListenVO.setRssType("LISTEN_FILM");
            } else {
                appListenVO.setRssType("LISTEN_VD");
            }
            // Lang 2 takes id, title and season from the En fields, and any other lang takes the
            // base fields. Ids are stored as absolute values, so -42 becomes 42.
            if (episodeEntity.getLang() == 2) {
                appListenVO.setId(Math.abs(episodeEntity.getEnId()));
                appListenVO.setName(episodeEntity.getEnTitle());

                appListenVO.setSeasonId(episodeEntity.getEnSeasonId());
                appListenVO.setSeasonName(episodeEntity.getEnSeasonName());

            } else {
                appListenVO.setId(Math.abs(episodeEntity.getId()));
                appListenVO.setName(episodeEntity.getTitle());

                appListenVO.setSeasonId(episodeEntity.getSeasonId());
                appListenVO.setSeasonName(episodeEntity.getSeasonName());
            }

            // The hook runs after id, name and season are set but before ip, lang and image, so an
            // override sees only the former.
            addDescp(appListenVO);

            appListenVO.setIpId(episodeEntity.getIpId());
            appListenVO.setIpName(episodeEntity.getIpName());
            appListenVO.setLang(episodeEntity.getLang());

            appListenVO.setImg(episodeEntity.getListenImg());

            listenVOList.add(appListenVO);
        }

        return new Pair<>(targetIndex, listenVOList);
    }

    /**
     * Empty by default; subclasses can override it to add a description to each listen item.
     */
    protected void addDescp(AppListenVO appListenVO) {

    }

    /**
     * 生成分享信息
     */
    @Override
    public DramaInfoEntity generateShareInfo() {
        // The title stays empty when there is no current episode or when an exception is thrown
        // before it is assigned; the share object is still returned with id, season, description
        // and type.
        String title = "";
        DramaInfoEntity share = new DramaInfoEntity();
        EpisodeEntity playEpisodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        if (playEpisodeEntity != null) {
            try {
                saveFeedBack("---generateShareInfo--lang: " + animationPlayListManager.getCurrentLanguage());
                String currentPlayDubName = animationPlayListManager.getCurrentPlayName();
                // Language 1 picks the Chinese-version title, and any other value picks the
                // English-version one.
                if (animationPlayListManager.getCurrentLanguage() == 1) {
                    title = "我家宝贝正在看星星乐园的《" + currentPlayDubName + "》的中文原版，快来看看吧！";
                } else {
                    title = "我家宝贝正在看星星乐园的《" + currentPlayDubName + "》的英文原版，快来看看吧！";
                }

                share.setShareCoverUrl(playEpisodeEntity.getCoverUrl());
                share.setShareIpName(playEpisodeEntity.getIpName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        saveFeedBack("---generateShareInfo--title: " + title);

        // These fields are set even when there is no current episode, using whatever ids the
        // manager reports.
        share.setId(animationPlayListManager.getCurrentPlayEpisodeId());
        share.setsId(animationPlayListManager.getCurrentPlaySeasonId());
        share.setShareTitle(title);
        share.setShareDesc("星星乐园-精选动画，专为中国儿童打造【英文原版动画分级收看】");
        share.setTypeName("animation");
        return share;
    }

    @Override
    public boolean getIsCanDownload() {
        return isCanDownload;
    }

    @Override
    public boolean getIsCollect() {
        return isCollect;
    }

    @Override
    public boolean getIsDownload() {
        return isDownload;
    }

    @Override
    public String getAddCollectStr() {
        return "已收藏";
    }

    @Override
    public String getCancelCollectStr() {
        return "取消收藏";
    }

    @Override
    public Pair<Integer, List<AppListenVO>> getListenVOList() {
        // Returns null when either the manager or its episode list is missing; otherwise it
        // returns the pair built by converToListenVO.
        if (animationPlayListManager == null) return null;

        List<EpisodeEntity> episodeEntityList = animationPlayListManager.getPlayEpisodeList();
        if (episodeEntityList == null) return null;

        return converToListenVO(episodeEntityList);
    }

    public List<GreenDownLoad> queryHadDownloadByIpId(int ipId) {
        // Only completed downloads are returned, matched by ip id here and by season id in the
        // method below.
        return DownloadRepository.getInstance().getCompletedDownloadsByIp(ipId);
    }

    public List<GreenDownLoad> queryHadDownloadBySeasonId(int seasonId) {
        return DownloadRepository.getInstance().getCompletedDownloadsBySeason(seasonId);
    }

    @Override
    public void releasePlayList() {
        // The list is released only when casting is not ready; while casting, the manager is left
        // intact.
        if (!DlnaCastManager.getInstance().castReady) {
            if (animationPlayListManager != null) animationPlayListManager.release();
        }
    }

    @Override
    public void saveAnonSetting(SettingEntity settingEntity) {
        // The request's result is not used here; the observer only forwards onSubscribe to its
        // parent.
        RetrofitManager.getInstance().saveAnonSetting(settingEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    @Override
    public void saveSetting(String type, SettingEntity settingEntity) {
        RetrofitManager.getInstance().saveSetting(type, settingEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    @Override
    public void sendBehaviorEvent(HashMap<String, Object> hashMap) {
        if (behaviorHelper != null) behaviorHelper.sendBehavior(hashMap);
    }

    @Override
    public void requestEpisodeCollectState(int collType, int id) {
        // Logged-out users send no request, so isCollect keeps its previous value.
        if (!UserConfigHelper.isLoggedIn()) return;
        RetrofitManager.getInstance().queryCollByVds(collType, 1, id, new ZalneniaObserver<BatchQueryCollectionVO>() {
            @Override
            public void onNext(BatchQueryCollectionVO batchQueryCollectionVO) {
                // Only isCollection() == 1 counts as collected; any other value sets isCollect to
                // false.
                isCollect = batchQueryCollectionVO.isCollection() == 1;
                if (behaviorHelper != null) behaviorHelper.setCollect_status(isCollect);
                onGetCollectState(isCollect);
            }
        }, lifecycleOwner);
    }

    /**
     * No-op hook that receives each queried collect state; subclasses override it to update their
     * UI.
     */
    protected void onGetCollectState(boolean isCollect) {

    }

    @Override
    public void requestDelEpisodeCollect(int collType) {
        if (!UserConfigHelper.isLoggedIn()) {
            return;
        }
        if (animationPlayListManager.getCurrentPlayEpisode() == null)
            return;
        int sId = animationPlayListManager.getCurrentPlaySeasonId();
        // The state flips before the request, and the observer handles only onNext, so the flag
        // stays false whatever the server returns.
        isCollect = false;
        if (behaviorHelper != null) behaviorHelper.setCollect_status(false);
        RetrofitManager.getInstance().delCollByVds(collType, 0, sId, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                // collType 5 posts a StatusEvent with 1, and any other type posts one with 2; the
                // boolean carries the new state, false here.
                if (collType == 5) {
                    EventBus.getDefault().post(new StatusEvent(1, false));
                } else {
                    EventBus.getDefault().post(new StatusEvent(2, false));
                }

            }
        }, lifecycleOwner);
    }

    @Override
    public void requestAddEpisodeCollect(int collType) {

        if (!UserConfigHelper.isLoggedIn()) {
            return;
        }
        if (animationPlayListManager.getCurrentPlayEpisode() == null)
            return;

        int sId = animationPlayListManager.getCurrentPlaySeasonId();
        // As with delete, the state is set to true before the request is sent.
        isCollect = true;
        if (behaviorHelper != null) behaviorHelper.setCollect_status(true);
        RetrofitManager.getInstance().addCollByVds(collType, 0, sId, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                // collType 5 posts a StatusEvent with 1, and any other type posts one with 2, now
                // carrying true.
                if (collType == 5) {
                    EventBus.getDefault().post(new StatusEvent(1, true));
                } else {
                    EventBus.getDefault().post(new StatusEvent(2, true));
                }

            }
        }, lifecycleOwner);
    }

    @Override
    public boolean isSupportDub() {
        // Defaults to false; subclasses override it to report dubbing support.
        return false;
    }
}
