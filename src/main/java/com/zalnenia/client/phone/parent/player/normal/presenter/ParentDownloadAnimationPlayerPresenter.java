/*
 * Plays one season of downloaded animation from local storage. setDownloadConfig stores the season
 * and episode ids, and requestPlayerDetail then reads the downloads for that season on an IO
 * thread and turns each record into an EpisodeEntity. Back on the main thread it filters the list
 * against the black list and installs it in the play list manager. It then tells the view about
 * the list, starts playback and fills the expose helper. Replay, completion and episode switching
 * all move the position inside that manager and then hand the view a play request or a
 * PlayNextEvent.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.event.PlayNextEvent;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract;
import com.zalnenia.client.phone.parent.player.normal.entity.PackageDownloadEntity;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerBehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerExposeHelper;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Works only on local download records with no network request, and keeps all play position state
 * in the AnimationPlayListManager it hands to the base class.
 */
public class ParentDownloadAnimationPlayerPresenter extends BaseParentPlayerPresenter implements ParentPlayerContract.Presenter {

    /**
     * Kept here as well as in the base class, because it also serves as the lifecycle owner that
     * ends the query subscription at ON_DESTROY.
     */
    private final ParentPlayerContract.View view;

    //Ip id
    private int currentIpId;


    //season id
    private int currentSeasonId;

    //episode id
    private int currentEpisodeId;

    /**
     * Each presenter gets its own fresh AnimationPlayListManager, so its play list starts empty
     * and the first putPlayList call fills it.
     */
    public ParentDownloadAnimationPlayerPresenter(ParentPlayerContract.View view, PlayerSettingModel model) {
        super(new AnimationPlayListManager(),view,model);
        this.view = view;
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return animationPlayListManager;
    }


    @Override
    public int getLanguage() {
        return animationPlayListManager.getCurrentLanguage();
    }

    /**
     * Does nothing when the manager has no current episode. The position is 1-based, so index 0 is
     * reported as 1.
     */
    @Override
    public void putBehaviorParams() {
        EpisodeEntity currentPlayEpisode = animationPlayListManager.getCurrentPlayEpisode();
        if (null != currentPlayEpisode){
            behaviorHelper.setIP_id(currentPlayEpisode.getIpId());
            behaviorHelper.setIP_name(currentPlayEpisode.getIpName());
            behaviorHelper.setSeason_id(animationPlayListManager.getCurrentPlaySeasonId());
            behaviorHelper.setSeason_name(animationPlayListManager.getCurrentPlaySeasonName());
            behaviorHelper.setDrama_id(animationPlayListManager.getCurrentPlayEpisodeId());
            behaviorHelper.setDrama_name(animationPlayListManager.getCurrentPlayName());
            behaviorHelper.setDrama_position(animationPlayListManager.getCurrentPlayIndex() + 1);
            behaviorHelper.setLanguage(animationPlayListManager.getCurrentLanguage());
        }
    }

    /**
     * Must be called before requestPlayerDetail, which reads the episode id at once and the season
     * id inside the query.
     */
    @Override
    public void setDownloadConfig(int currentIpId, int currentSeasonId, int currentEpisodeId) {
        this.currentIpId = currentIpId;
        this.currentSeasonId = currentSeasonId;
        this.currentEpisodeId = currentEpisodeId;
    }

    @Override
    public String getSourceTag() {
        // Fixed tag that marks playback of downloaded animation.
        return "parent_player_local_video";
    }

    @Override
    public void onSwitchLanguage(int lang) {

    }


    /**
     * Only changes the current id in the manager and reports the new name. onPlayVideo with "2" is
     * called only when toPlay is false.
     */
    @Override
    public void updateEpisodeList(List<EpisodeEntity> episodeEntityList, int id, String tag, boolean toPlay) {
        animationPlayListManager.setCurrentPlayEpisodeId(id);
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        if (!toPlay)
            view.onPlayVideo("2", 1, id, 0, false);
    }

    /**
     * Rewinds the manager to its first episode and sends the same PlayNextEvent shape that
     * onPlayerComplete sends when it advances.
     */
    @Override
    public void onPlayerReplay() {
        animationPlayListManager.setPlayEpisodeListFromFirst();
        view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(), animationPlayListManager.getPlayEpisodeList(), animationPlayListManager.getCurrentPlayIndex(), animationPlayListManager.getPlayerListKey()));
    }

    /**
     * Replays the current episode and passes the given screen type through. replay below always
     * passes 0.
     */
    @Override
    public void replayWithExitDLNA(int screenType) {
        view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(), screenType, false);
    }

    @Override
    public void replay(boolean force) {
        view.onPlayVideo("1", 1, animationPlayListManager.getCurrentPlayEpisodeId(), 0, false);
    }


    /**
     * The episode id is set before the list arrives. The name, id and episode that onNext reads
     * back from the manager come from this id.
     */
    @Override
    public void requestPlayerDetail() {
        animationPlayListManager.setCurrentPlayEpisodeId(currentEpisodeId);
        startQueryDownload(new ZalneniaObserver<List<EpisodeEntity>>() {
            @Override
            public void onError(Throwable e) {
                // Error handling is left entirely to the base observer. Exceptions thrown inside
                // the query reach it through Observable.create.
                super.onError(e);
            }

            @Override
            public void onNext(List<EpisodeEntity> records) {
                // createEpisodeList does not apply the black list. A season whose every episode
                // is filtered out below gets the black-list alert.
                if (!records.isEmpty()) {
                    // Both flags are set before filtering, so they stay true even when the
                    // black-list alert ends the call.
                    isDownload = true;
                    isCanDownload = true;
                    List<EpisodeEntity> episodeEntities = BlackListFilter2.getInstance().filterEpisodes(records);
                    if(episodeEntities.isEmpty()) {
                        view.onShowBlackListAlert();
                        return;
                    }
                    // putPlayList keeps the first list it receives, so a repeated request does not
                    // replace the list that is already playing.
                    putPlayList(episodeEntities);
                    PackageDownloadEntity detailEntity = new PackageDownloadEntity();
                    detailEntity.setEpisodeEntities(episodeEntities);
                    view.onGetPlayerDetailSuccess(detailEntity);
                    view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
                    // Starts the episode chosen by currentEpisodeId. The expose parameters are
                    // filled only after this, from the same current episode.
                    view.onPlayVideo("1",1,animationPlayListManager.getCurrentPlayEpisodeId(),0,false);
                    putExposeParams(animationPlayListManager.getCurrentPlayEpisode());
                } else {
                    // Reached when the season has no downloads. In that case only the toast is
                    // shown; the view gets no detail and no playback.
                    ToastUtil.showToast("播放列表为空");
                }
            }
        });
    }

    /**
     * Turns each download record into one EpisodeEntity. Lang 1 fills the plain season, id, vid
     * and title fields; any other value fills the En-prefixed ones. The season cover goes into
     * both cover fields, so either language shows the same cover. The result is not black-list
     * filtered and holds one entry per record.
     */
    private List<EpisodeEntity> createEpisodeList(List<GreenDownLoad> downloadList){
        List<EpisodeEntity> episodeEntityList = new ArrayList<>();
        for (int i = 0; i < downloadList.size(); i++) {
            int lang = downloadList.get(i).getLang();
            EpisodeEntity episodeEntity = new EpisodeEntity();
            episodeEntity.setIpId(downloadList.get(i).getIpId());
            episodeEntity.setIpName(downloadList.get(i).getIpName());
            episodeEntity.setCoverUrl(downloadList.get(i).getEpisodeCoverUrl());
            episodeEntity.setSeasonCoverUrl(downloadList.get(i).getSeasonCoverUrl());
            episodeEntity.setEnSeasonCoverUrl(downloadList.get(i).getSeasonCoverUrl());
            episodeEntity.setSortby(downloadList.get(i).getSortby());
            episodeEntity.setCredits(downloadList.get(i).getCredits());
            episodeEntity.setVipTag(downloadList.get(i).getVipTag());
            episodeEntity.setBilingual(downloadList.get(i).getBilingual());
            episodeEntity.setLang(downloadList.get(i).getLang());
            // Every downloaded animation episode gets video type 1, whatever the record says.
            episodeEntity.setVideoType(1);
            if (lang == 1){
                episodeEntity.setSeasonId(downloadList.get(i).getSeasonId());
                episodeEntity.setSeasonName(downloadList.get(i).getSeasonName());
                episodeEntity.setId(downloadList.get(i).getEpisodeId());
                episodeEntity.setVid(downloadList.get(i).getVid());
                episodeEntity.setTitle(downloadList.get(i).getEpisodeTitle());
            } else {
                episodeEntity.setEnSeasonId(downloadList.get(i).getSeasonId());
                episodeEntity.setEnSeasonName(downloadList.get(i).getSeasonName());
                episodeEntity.setEnId(downloadList.get(i).getEpisodeId());
                episodeEntity.setEnVid(downloadList.get(i).getVid());
                episodeEntity.setEnTitle(downloadList.get(i).getEpisodeTitle());
            }
            // Marks the entry as a finished cache entry that did not come from the network.
            episodeEntity.hasCacheFinish(true);
            episodeEntity.setFromNetRequest(false);
            episodeEntity.setCacheClarity(downloadList.get(i).getClarity());
            // The record's isNew value decides whether a downloaded subtitle is expected.
            episodeEntity.setDownloadSubtitle(downloadList.get(i).getIsNew());
            episodeEntity.setListenImg(downloadList.get(i).getListenImg());
            episodeEntityList.add(episodeEntity);
        }
        return episodeEntityList;
    }

    /**
     * Runs the query on Schedulers.io() and delivers on the main thread. AutoDispose drops the
     * result once the view reaches ON_DESTROY. A null or empty query result becomes an empty list,
     * so onNext never receives null.
     */
    private void startQueryDownload(ZalneniaObserver<List<EpisodeEntity>> zalneniaObserver) {
        Observable.create((ObservableOnSubscribe<List<EpisodeEntity>>) emitter -> {
            // Writes the season id to the feedback log before querying, so an empty result can be
            // traced back to the season that was asked for.
            saveFeedBack("parent-" + "TAG: 开始查询下载动画列表 seasonId = " + currentSeasonId);
            List<GreenDownLoad> downloadList = queryHadDownloadBySeasonId(currentSeasonId);
            if (null == downloadList || downloadList.isEmpty()) {
                saveFeedBack("parent-" + "TAG: 查询到为空");
                emitter.onNext(new ArrayList<>());
            } else {
                saveFeedBack("parent-" + "TAG: 查询到为非空");
                List<EpisodeEntity> episodeEntityList = createEpisodeList(downloadList);
                emitter.onNext(episodeEntityList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY))).subscribe(zalneniaObserver);
    }

    /**
     * When nextPlayEpisode returns true, the manager has already moved on and the event carries
     * the new episode and index. When it returns false, the view is told playback ended.
     */
    @Override
    public void onPlayerComplete() {
        if (animationPlayListManager.nextPlayEpisode()) {
            view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(), animationPlayListManager.getPlayEpisodeList(), animationPlayListManager.getCurrentPlayIndex(), animationPlayListManager.getPlayerListKey()));
        } else {
            view.onPlayEnd(false);
        }
    }

    /**
     * Releases nothing here. The only subscription in this class ends through AutoDispose at
     * ON_DESTROY.
     */
    @Override
    public void onDestoryPresenter() {

    }

    @Override
    public void justPlay() {

    }

    /**
     * Replaces both helpers that putExposeParams and putBehaviorParams write into. The 1 here
     * marks animation; the film presenter passes 2.
     */
    @Override
    public void setSource(String source) {
        exposeHelper = new ParentPlayerExposeHelper(source, 1);
        behaviorHelper = new ParentPlayerBehaviorHelper(source, 1);
    }


    /**
     * Mirrors putBehaviorParams but writes to the expose helper. It is called once, right after
     * the first playback request.
     */
    private void putExposeParams(EpisodeEntity episodeEntity){
        if (null != episodeEntity){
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


    /**
     * 设置播放列表
     *
     * @param episodeEntityList 播放列表
     */
    private void putPlayList(List<EpisodeEntity> episodeEntityList) {
        // The list is stored in the setting model only when it is also installed in the manager,
        // so the two stay in step.
        if (animationPlayListManager.isPlayListEmpty()) {
            animationPlayListManager.setPlayEpisodeList(episodeEntityList);
            putLocalEpisodeList(0, episodeEntityList);
        }
    }

    /**
     * Stores the list in the setting model's episode map under the given key. putPlayList always
     * passes 0.
     */
    private void putLocalEpisodeList(int season, List<EpisodeEntity> episodeEntityList) {
        settingModel.getEpisodeEntityList().put(season, episodeEntityList);
    }
}
