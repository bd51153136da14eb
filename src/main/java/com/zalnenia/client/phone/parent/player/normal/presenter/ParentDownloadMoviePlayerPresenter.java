/*
 * Plays downloaded films from local storage. Every download under ip id 300000 is read on an IO
 * thread and turned into one EpisodeEntity that carries both language variants. The Chinese
 * variant gets a positive id and the English one the negative of it. On the main thread the list
 * is filtered with the film black list and installed in the play list manager. The view then gets
 * the detail and a play request for currentMovieId. Construction also sets the setting model's
 * loop value.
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
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Uses the same AnimationPlayListManager flow as the animation presenter, but with 51 in its play
 * requests and with film-specific ids and titles.
 */
public class ParentDownloadMoviePlayerPresenter extends BaseParentPlayerPresenter implements ParentPlayerContract.Presenter {

    /**
     * Also the lifecycle owner whose ON_DESTROY disposes the download query.
     */
    private final ParentPlayerContract.View view;

    //episode id
    private int currentMovieId;

    /**
     * Sets the loop setting to false with 11 on every construction, replacing whatever value it
     * held before.
     */
    public ParentDownloadMoviePlayerPresenter(ParentPlayerContract.View view, PlayerSettingModel model) {
        super(new AnimationPlayListManager(), view, model);
        this.view = view;
        settingModel.getLoop().setValue(new Pair<>(Boolean.FALSE, 11));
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
     * Reports the absolute movie id, so the Chinese and English variants share one IP id: -42 and
     * 42 both report 42. Only IP id, IP name and language are set.
     */
    @Override
    public void putBehaviorParams() {
        EpisodeEntity currentPlayEpisode = animationPlayListManager.getCurrentPlayEpisode();
        if (null != currentPlayEpisode) {
            behaviorHelper.setIP_id(Math.abs(currentMovieId));
            behaviorHelper.setIP_name(currentPlayEpisode.getIpName());
            behaviorHelper.setLanguage(getLanguage());
        }
    }

    /**
     * Must be called before requestPlayerDetail, which copies this id into the manager.
     */
    @Override
    public void setMovieConfig(int movieId) {
        this.currentMovieId = movieId;
    }

    @Override
    public String getSourceTag() {
        return "parent_player_local_film";
    }

    @Override
    public void onSwitchLanguage(int lang) {

    }


    /**
     * Same as the animation version, but the play request uses 51.
     */
    @Override
    public void updateEpisodeList(List<EpisodeEntity> episodeEntityList, int id, String tag, boolean toPlay) {
        animationPlayListManager.setCurrentPlayEpisodeId(id);
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        if (!toPlay)
            view.onPlayVideo("2", 51, id, 0, false);
    }

    @Override
    public void onPlayerReplay() {
        animationPlayListManager.setPlayEpisodeListFromFirst();
        view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(), animationPlayListManager.getPlayEpisodeList(), animationPlayListManager.getCurrentPlayIndex(), animationPlayListManager.getPlayerListKey()));
    }

    @Override
    public void replayWithExitDLNA(int screenType) {
        view.onPlayVideo("1", 51, animationPlayListManager.getCurrentPlayEpisodeId(), screenType, false);
    }

    @Override
    public void replay(boolean force) {
        view.onPlayVideo("1", 51, animationPlayListManager.getCurrentPlayEpisodeId(), 0, false);
    }


    /**
     * createMovieEpisodeList gives each film a Chinese id of |x| and an English id of -|x|. The
     * sign of currentMovieId therefore decides which variant it names.
     */
    @Override
    public void requestPlayerDetail() {
        animationPlayListManager.setCurrentPlayEpisodeId(currentMovieId);
        startQueryDownload(new ZalneniaObserver<List<EpisodeEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<EpisodeEntity> records) {
                if (!records.isEmpty()) {
                    // Set before filtering, so they remain true even when every film is
                    // black-listed.
                    isDownload = true;
                    isCanDownload = true;
                    // createMovieEpisodeList does not filter by film, so a fully filtered result
                    // gets the black-list alert.
                    List<EpisodeEntity> episodeEntities = BlackListFilter2.getInstance().filterEpisodesByFilm(records);
                    if (episodeEntities.isEmpty()){
                        view.onShowBlackListAlert();
                        return;
                    }
                    putPlayList(episodeEntities);
                    PackageDownloadEntity detailEntity = new PackageDownloadEntity();
                    detailEntity.setEpisodeEntities(episodeEntities);
                    view.onGetPlayerDetailSuccess(detailEntity);
                    view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
                    view.onPlayVideo("1", 51, animationPlayListManager.getCurrentPlayEpisodeId(), 0, false);
                    putExposeParams(animationPlayListManager.getCurrentPlayEpisode());
                } else {
                    // Shown when no film download exists under ip id 300000.
                    ToastUtil.showToast("播放列表为空");
                }
            }
        });
    }

    /**
     * Builds one entity per record with both language field sets filled from the same season, vid
     * and title. The titles get the suffix " 中文版" (Chinese version) or " 英文版" (English version).
     * For example, an episodeId of 7 or -7 gives id 7 and enId -7.
     */
    private List<EpisodeEntity> createMovieEpisodeList(List<GreenDownLoad> downloadList) {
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
            episodeEntity.setBilingual(false);
            episodeEntity.setLang(downloadList.get(i).getLang());
            episodeEntity.setCacheLang(downloadList.get(i).getLang());
            // Records with ip id 300000 get video type 10; any other record gets 1.
            episodeEntity.setVideoType(downloadList.get(i).getIpId() == 300000 ? 10 : 1);
            episodeEntity.setSeasonId(downloadList.get(i).getSeasonId());
            episodeEntity.setSeasonName(downloadList.get(i).getSeasonName());
            episodeEntity.setId(Math.abs(downloadList.get(i).getEpisodeId()));
            episodeEntity.setVid(downloadList.get(i).getVid());
            episodeEntity.setTitle(downloadList.get(i).getEpisodeTitle() + " 中文版");

            episodeEntity.setEnSeasonId(downloadList.get(i).getSeasonId());
            episodeEntity.setEnSeasonName(downloadList.get(i).getSeasonName());
            episodeEntity.setEnId(-Math.abs(downloadList.get(i).getEpisodeId()));
            episodeEntity.setEnVid(downloadList.get(i).getVid());
            episodeEntity.setEnTitle(downloadList.get(i).getEpisodeTitle() + " 英文版");

            episodeEntity.hasCacheFinish(true);
            // Lang 1 marks the Chinese variant as downloaded and lang 2 the English one. Any other
            // value leaves both false.
            episodeEntity.setCnHasDownLoad(lang == 1);
            episodeEntity.setEnHasDownLoad(lang == 2);
            episodeEntity.setFromNetRequest(false);
            episodeEntity.setArRoute(downloadList.get(i).getArRoute());
            episodeEntity.setIsWhiteList(downloadList.get(i).getIsWhiteList());
            episodeEntity.setPaid(downloadList.get(i).getPaid());
            episodeEntity.setCacheClarity(downloadList.get(i).getClarity());
            episodeEntity.setListenImg(downloadList.get(i).getListenImg());
            episodeEntityList.add(episodeEntity);
        }
        return episodeEntityList;
    }

    /**
     * Same threading and disposal as the animation query, but it selects every download under ip
     * id 300000 instead of one season, and writes no feedback log.
     */
    private void startQueryDownload(ZalneniaObserver<List<EpisodeEntity>> zalneniaObserver) {
        Observable.create((ObservableOnSubscribe<List<EpisodeEntity>>) emitter -> {
            List<GreenDownLoad> downloadList = queryHadDownloadByIpId(300000);
            if (null == downloadList || downloadList.isEmpty()) {
                emitter.onNext(new ArrayList<>());
            } else {
                List<EpisodeEntity> episodeEntityList = createMovieEpisodeList(downloadList);
                emitter.onNext(episodeEntityList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY))).subscribe(zalneniaObserver);
    }

    /**
     * Advances through the downloaded films in the manager's order, or tells the view that
     * playback ended when none is left.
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
     * Releases nothing here. The query subscription ends through AutoDispose.
     */
    @Override
    public void onDestoryPresenter() {

    }

    @Override
    public void justPlay() {

    }

    /**
     * The 2 here marks film; the animation presenter passes 1.
     */
    @Override
    public void setSource(String source) {
        exposeHelper = new ParentPlayerExposeHelper(source, 2);
        behaviorHelper = new ParentPlayerBehaviorHelper(source, 2);
    }


    /**
     * The IP id is the absolute episode id, and the IP name is the title with its language suffix.
     * The language comes from the episode itself rather than from the manager.
     */
    private void putExposeParams(EpisodeEntity episodeEntity) {
        if (null != episodeEntity) {
            exposeHelper.setIP_id(Math.abs(episodeEntity.getId()));
            exposeHelper.setIP_name(episodeEntity.getTitle());
            exposeHelper.setLanguage(episodeEntity.getLang());
        }
    }

    /**
     * 设置播放列表
     *
     * @param episodeEntityList 播放列表
     */
    private void putPlayList(List<EpisodeEntity> episodeEntityList) {
        // Unlike the animation presenter, the list is not copied into the setting model.
        if (animationPlayListManager.isPlayListEmpty()) {
            animationPlayListManager.setPlayEpisodeList(episodeEntityList);
        }
    }

    /**
     * The title text is chosen by the manager's current language: 1 gives the Chinese-version
     * wording and any other value the English-version wording. When no episode is current, the
     * title stays empty and only id, description and type name are filled. An exception inside the
     * try is printed, and the entity is still returned.
     */
    @Override
    public DramaInfoEntity generateShareInfo(){
        DramaInfoEntity dramaInfoEntity = new DramaInfoEntity();
        EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        String title = "";
        if (null != episodeEntity){
            try {
                saveFeedBack("---generateShareInfo--lang: "+ animationPlayListManager.getCurrentLanguage());
                String name = episodeEntity.getIpName();
                if (animationPlayListManager.getCurrentLanguage() == 1){
                    title = "我家宝贝正在看星星乐园的《" + name + "》的中文原版，快来看看吧！";
                }else {
                    title = "我家宝贝正在看星星乐园的《" + name + "》的英文原版，快来看看吧！";
                }
                dramaInfoEntity.setShareCoverUrl(episodeEntity.getCoverUrl());
                dramaInfoEntity.setShareIpName(episodeEntity.getIpName());
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        saveFeedBack("---generateShareInfo--title: "+ title);
        // Absolute value, so both language variants of one film share the same share id.
        dramaInfoEntity.setId(Math.abs(animationPlayListManager.getCurrentPlayEpisodeId()));
        dramaInfoEntity.setShareTitle(title);
        dramaInfoEntity.setShareDesc("星星乐园-精选动画，专为中国儿童打造【英文原版动画分级收看】");
        dramaInfoEntity.setTypeName("film");
        return dramaInfoEntity;
    }

}
