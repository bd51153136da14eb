/*
 * Drives the movie player screen. setMovieConfig stores the movie id, and requestPlayerDetail
 * fetches that movie's detail. The detail response fixes the movie language, builds the tag list
 * and passes the data to the view. It also loads a one-entry play list into the
 * AnimationPlayListManager, then refreshes download state, collect state and recommendations.
 * Every playback request goes through view.onPlayVideo with currentMovieId. Playback, download,
 * share and listen data all use the language from getCurrentMovieSettingLang, which prefers
 * targetLang and otherwise falls back to the stored film language preference.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter;

import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerBehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerExposeHelper;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.PlayerFilmDetailVO;
import com.zalnenia.library.bean.parent.PlayerFilmRcmdAreaVO;
import com.zalnenia.library.bean.parent.PlayerFilmRcmdVO;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * 一般播放器 电影逻辑控制
 */
public class ParentMoviePlayerPresenter extends BaseParentPlayerPresenter implements ParentPlayerContract.Presenter {

    /**
     * Same view object handed to the base class; all screen callbacks from this presenter go
     * through it.
     */
    private final ParentPlayerContract.View view;
    /**
     * Start position used by justPlay; only a value above 0 overrides the saved play record, and 0
     * means "use the record".
     */
    private int toBreakTime;

    //当前电影id
    private int currentMovieId;

    //电影目标语言
    private int targetLang;

    //电影简介描述
    private String descp;

    public ParentMoviePlayerPresenter(ParentPlayerContract.View view, PlayerSettingModel settingModel){
        // A new AnimationPlayListManager is created per presenter, so each screen starts with an
        // empty play list.
        super(new AnimationPlayListManager(),view,settingModel);
        this.view = view;
        // Movie type is set before any play list is loaded, and the loop setting is overwritten
        // with looping off on every construction.
        this.animationPlayListManager.setMovieType(true);
        //电影 默认关闭循环播放
        this.settingModel.getLoop().setValue(new Pair<Boolean, Integer>(false,11));

    }

    @Override
    public void requestPlayerDetail() {
        // While the id is still 0 (setMovieConfig not yet called), no request is sent and the view
        // gets neither success nor failure.
        if (currentMovieId != 0){
            saveFeedBack("parent-TAG-请求电影播放器详情");
            RetrofitManager.getInstance().getPlayerDetailByMovieId(currentMovieId, LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(),new ZalneniaObserver<HttpResult<PlayerFilmDetailVO>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A network failure only notifies the view; play list, download and
                    // recommendation loading are all skipped.
                    view.onGetPlayerDetailFail();
                }

                @Override
                public void onNext(HttpResult<PlayerFilmDetailVO> result) {
                    if (view != null){
                        PlayerFilmDetailVO data = result.getData();
                        if (data != null){
                            //获取电影目标语言
                            if (data.getLang() == 2){
                                targetLang = 2;
                                view.onUpdateLanguageParams();
                            }else if (data.getLang() == 1){
                                targetLang = 1;
                                view.onUpdateLanguageParams();
                            }
                            descp = data.getExpandTopic();
                            //曝光打点所需要的参数
                            putExposeParams(data,getLanguage());

                            String labels = data.getPlayCtStr();
                            // Example: lang 2 with labels [A, B] gives "英文,A,B", which splits into
                            // [英文, A, B] and then becomes [英文, space, A, space, B]. With an
                            // unknown lang and no labels the string is "", and split yields one
                            // empty tag.
                            labels = splicingLabel(labels, data.getLang(), data.getLabels());
                            String[] tagsList = labels.split(",");
                            data.setTagsList(handlerListData(tagsList));
                            //回调铺数据
                            view.onGetPlayerDetailSuccess(data);
                            List<EpisodeEntity> list = createEpisodeList(data);
                            // putPlayList only fills an empty list, so a second detail response
                            // does not replace the current entry.
                            putPlayList(list);
                            //检查下载状态
                            refreshDownloadStatus();
                            //检查收藏状态
                            requestEpisodeCollectState(10,data.getId());
                            //请求推荐列表
                            requestRecommendList(data.getId());
                        }

                        // Checked independently of data, so a response can both fill the screen
                        // and show an error. Every error message is toasted, and code 103003 is
                        // also passed to displayPlayerError.
                        if (result.getError() != null) {
                            HttpListResult.ResponseError error = result.getError();
                            if (error.getCode() == 103003){
                                view.displayPlayerError(error.getCode(),error.getMsg());
                            }
                            ToastUtil.showToast(error.getMsg());
                        }

                    }
                }
            },view);
        }

    }

    @Override
    public void requestRecommendList(int movieId) {
        RetrofitManager.getInstance().getRecommendMovieData(movieId, LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(), new ZalneniaObserver<PlayerFilmRcmdAreaVO>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PlayerFilmRcmdAreaVO data) {
                if (view != null){
                    //推荐标题只添加一次
                    if (data.getTitle() != null && !isAddRecommedTitle){
                        view.onGetRecommendTitleSuccess(ParentPlayerInfoBean.createRecommendTitleBean(data.getTitle()));
                        isAddRecommedTitle = true;
                    }
                    if (data.getList() != null){
                        List<ParentPlayerInfoBean> list = new ArrayList<>();
                        // Positions are numbered from 1 after filtering. For example, if three
                        // films arrive and the middle one is filtered out, the remaining two get
                        // positions 1 and 2.
                        List<PlayerFilmRcmdVO> filmList = BlackListFilter2.getInstance().filterRecommendFilms(data.getList());
                        for (int i = 0; i < filmList.size(); i++){
                            list.add(ParentPlayerInfoBean.createRecommendMovieBean(filmList.get(i), i + 1));
                        }
                        view.onGetRecommendListSuccess(list);
                    }
                }
            }
        }, view);
    }

    /**
     * Builds a comma-separated label string: language code 1, 2 or 3 adds its label with a
     * trailing comma, then the labels follow joined by commas. Other language codes add nothing.
     */
    private String splicingLabel(String ctStr, int lang, List<String> labels) {
        String labelStr = "";
        if (lang == 1) {
            labelStr = labelStr + "中文,";
        } else if (lang == 2) {
            labelStr = labelStr + "英文,";
        } else if (lang == 3) {
            labelStr = labelStr + "双语,";
        }
        if (labels != null && labels.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String label : labels) {
                builder.append(label).append(",");
            }
            // Drops the comma appended after the last label, so the string does not end with an
            // empty entry.
            if (builder.length() - 1 == builder.lastIndexOf(",")) {
                builder.deleteCharAt(builder.length() - 1);
            }
            labelStr = labelStr + builder.toString();
        }
        return labelStr;
    }

    /**
     * Puts a "space" marker between tags but not after the last one: n tags give 2n-1 items, and
     * an empty array gives an empty list.
     */
    private List<String> handlerListData(String[] tagsList) {
        List<String> datas = new ArrayList<>();
        int length = tagsList.length;
        int lastIndex = length - 1;
        for (int i = 0;i<tagsList.length;i++){
            if (i < lastIndex){
                datas.add(tagsList[i]);
                datas.add("space");
            }else {
                datas.add(tagsList[i]);
            }
        }
        return datas;
    }

    /**
     * Writes into whatever exposeHelper is current, so setSource must come before the detail
     * response or these values land on a helper that is later replaced.
     */
    private void putExposeParams(PlayerFilmDetailVO data, int language) {
        if (data != null){
            exposeHelper.setIP_id(data.getId());
            exposeHelper.setIP_name(data.getCnName());
            exposeHelper.setLanguage(language);
        }
    }

    private void putPlayList(List<EpisodeEntity> list) {
        // Only the first loaded list is accepted. If the manager has no current episode yet (id
        // -1), the first entry is selected.
        if (animationPlayListManager.isPlayListEmpty()){
            saveFeedBack("positioningEpisodeItem--> set play list");
            animationPlayListManager.setPlayEpisodeList(list);
            if (animationPlayListManager.getCurrentPlayEpisodeId() == -1){
                animationPlayListManager.setPlayEpisodeListFromFirst();
            }

            // Called for its side effect: when targetLang is 0 and the content mode is 2, the
            // stored film language is set to 2 here.
            getCurrentMovieSettingLang();
            view.onGetPlayingName(animationPlayListManager.getCurrentPlayEpisode().getTitle());

            if (isWhiteListMovie()){
                view.showWhiteText();
            }
        }
    }

    @Override
    public void setMovieConfig(int movieId) {
        this.currentMovieId = movieId;
    }
    /**
     * Returns zero or one entry, since a movie is played as a single episode.
     */
    private List<EpisodeEntity> createEpisodeList(PlayerFilmDetailVO data) {
        List<EpisodeEntity> list = new ArrayList<>();
        if (data != null){
            EpisodeEntity entity = EpisodeConverter.fromPlayerFilmDetail(data);
            list.add(entity);
        }
        return list;
    }

    @Override
    public void refreshCollectStatus() {
        // Uses the current play episode id, which can differ from currentMovieId, with the same
        // first argument as the detail request.
        requestEpisodeCollectState(10,animationPlayListManager.getCurrentPlayEpisodeId());
    }

    @Override
    public DramaInfoEntity generateShareInfo() {
        // The title stays empty if there is no current episode or building it throws. Language 1
        // picks the Chinese-version wording, and any other language picks the English-version
        // wording.
        String title = "";
        DramaInfoEntity info = new DramaInfoEntity();
        EpisodeEntity currentPlayEpisode = animationPlayListManager.getCurrentPlayEpisode();
        if (currentPlayEpisode != null){
            try {
                saveFeedBack("---generateShareInfo--lang: " + getLanguage());
                String ipName = currentPlayEpisode.getIpName();
                if (getLanguage() == 1){
                    title = "我家宝贝正在看小小优趣的《" + ipName + "》的中文原版，快来看看吧！";
                }else {
                    title = "我家宝贝正在看小小优趣的《" + ipName + "》的英文原版，快来看看吧！";
                }
                info.setShareCoverUrl(currentPlayEpisode.getCoverUrl());
                info.setShareIpName(currentPlayEpisode.getIpName());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        saveFeedBack("---generateShareInfo--title: " + title);
        //id 传当前播放的动画id
        info.setId(Math.abs(animationPlayListManager.getCurrentPlayEpisodeId()));
        info.setShareTitle(title);
        info.setShareDesc("小小优趣-精选动画，专为中国儿童打造【英文原版动画分级收看】");
        info.setTypeName("film");
        return info;
    }

    @Override
    public boolean isWhiteListMovie() {
        return animationPlayListManager.getCurrentPlayEpisode().getIsWhiteList() == 1;
    }

    @Override
    public void setTargetLanguage(int language) {
        this.targetLang = language;
    }

    @Override
    public void setSource(String source) {
        // Replaces both helpers, which drops any values already stored on the previous ones.
        exposeHelper = new ParentPlayerExposeHelper(source, 2);
        behaviorHelper = new ParentPlayerBehaviorHelper(source, 2);
    }

    @Override
    public int getIpId() {
        //默认电影ip id
        return 300000;
    }

    @Override
    public String getSourceTag() {
        //默认电影 parent_film_player
        return "parent_film_player";
    }

    @Override
    protected void onGetCollectState(boolean isCollection) {
        view.onGetCollectState(isCollection);
    }

    @Override
    public int getLanguage() {
        // Goes through getCurrentMovieSettingLang, so even a plain read can update the stored
        // preference.
        return getCurrentMovieSettingLang();
    }

    @Override
    public void onPlayerReplay() {
        // Starts the movie from position 0 with the first argument "2", while the replay methods
        // below pass "1".
        view.onPlayVideo("2",51,currentMovieId,0,false);
    }

    @Override
    public void replay(boolean refreshCollectStatus) {
        // The collect state is refreshed first, when asked, so the view can update it alongside
        // the restart.
        if (refreshCollectStatus){
            requestEpisodeCollectState(10,animationPlayListManager.getCurrentPlayEpisodeId());
        }

        view.onPlayVideo("1",51,currentMovieId,0,false);
    }

    @Override
    public void replayWithExitDLNA(int currentPostion) {
        // Resumes the current play episode at the given position rather than going through
        // currentMovieId.
        view.onPlayVideo("1",51,animationPlayListManager.getCurrentPlayEpisodeId(),currentPostion,false);
    }

    @Override
    public void onPlayerComplete() {
        // If the manager can advance, the movie is requested again by currentMovieId; otherwise
        // the view is told playback ended.
        if (animationPlayListManager.nextPlayEpisode()){
            view.onPlayVideo("2",51,currentMovieId,0,false);
        }else {
            view.onPlayEnd(false);
        }
    }

    @Override
    public void onSwitchLanguage(int currentPosition) {
        //当前设置的是英文
        if (getCurrentMovieSettingLang() == 2){
            targetLang = 1;
            LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).setBigFilmLang(1);
        }else {
            targetLang = 2;
            LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).setBigFilmLang(2);
        }

        // Download state depends on the language, so it is recomputed before the video restarts at
        // currentPosition.
        refreshDownloadStatus();
        view.onPlayVideo("1",51,currentMovieId,currentPosition,false);

        if (animationPlayListManager != null && animationPlayListManager.getCurrentPlayEpisode() != null){
            view.onGetPlayingName(animationPlayListManager.getCurrentPlayEpisode().getTitle());
        }
    }

    @Override
    public void putBehaviorParams() {

        EpisodeEntity currentPlayEpisode = animationPlayListManager.getCurrentPlayEpisode();

        if (currentPlayEpisode != null){
            //存入打点相关信息
            behaviorHelper.setIP_id(Math.abs(currentMovieId));
            //取当前播放集的ip名称，切换语言的时候ip可能不一样
            behaviorHelper.setIP_name(currentPlayEpisode.getIpName());
            behaviorHelper.setLanguage(getLanguage());
            behaviorHelper.setCollect_status(getIsCollect());
        }
    }

    @Override
    public void refreshDownloadStatus() {
        // Returns silently when no list is loaded yet, leaving isDownload and isCanDownload
        // unchanged.
        if (animationPlayListManager == null ||
                animationPlayListManager.getPlayEpisodeList() == null){
            return;
        }
        List<EpisodeEntity> list = animationPlayListManager.getPlayEpisodeList();

        if (list.isEmpty()){
            return;
        }
        // A movie list holds one entry, so only the first is checked against both the Chinese and
        // English download records.
        EpisodeEntity entity = list.get(0);
        entity.setCnHasDownLoad(DownloadRepository.getInstance().hasEpisodeRecord(entity.getId()));
        entity.setEnHasDownLoad(DownloadRepository.getInstance().hasEpisodeRecord(entity.getEnId()));

        int language = getCurrentMovieSettingLang();
        //如果是英文
        if (language == 2){
            isDownload = entity.isEnHasDownLoad();
            isCanDownload = entity.isDownload();
            view.onGetVideoDownloadState(isDownload,isCanDownload);
        }else if (language == 1){
            isDownload = entity.isCnHasDownLoad();
            isCanDownload = entity.isDownload();
            view.onGetVideoDownloadState(isDownload,isCanDownload);
        }
    }

    private int getCurrentMovieSettingLang() {
        // A nonzero targetLang always wins. Otherwise content mode 2 forces the stored film
        // language to 2 before it is read, and any other mode returns the stored value unchanged.
        if (targetLang != 0){
            return targetLang;
        }
        //内容模式为2时 默认显示英文
        if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2){
            LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).setBigFilmLang(2);
        }
        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getBigFilmLang();
    }

    @Override
    public void justPlay() {
        // An explicit start position takes priority over the saved play record. Both branches set
        // the current episode to currentMovieId before playing.
        if (toBreakTime > 0){
            animationPlayListManager.setCurrentPlayEpisodeId(currentMovieId);
            view.onPlayVideo("1",51,currentMovieId,toBreakTime,false);
        }else {
            GreenPlayRecord entity = getPlayRecordEntityByMovieId(currentMovieId);
            saveFeedBack("parent-TAG-justPlay --> movieId = " + currentMovieId);
	        animationPlayListManager.setCurrentPlayEpisodeId(currentMovieId);
            // With a saved record, playback resumes at its break time and the last argument is
            // true; without one it starts at 0 with false.
            if (entity != null){
                view.onPlayVideo("1",51,currentMovieId, (int) entity.getBreakTime(),true);
            }else {
                view.onPlayVideo("1",51,currentMovieId, 0,false);
            }
        }
    }

    @Override
    public void onDestoryPresenter() {
    }

    @Override
    public void setToBreakTime(int toBreakTime) {
        this.toBreakTime = toBreakTime;
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return animationPlayListManager;
    }

    @Override
    protected void addDescp(AppListenVO vo) {
        // descp comes from the last detail response and is null before one arrives.
        vo.setDescp(descp);
    }

    /**
     * 转换成听播所需要的实体类
     *
     * 重写父类的方法，加入电影描述信息
     */
    @Override
    protected Pair<Integer, List<AppListenVO>> converToListenVO(List<EpisodeEntity> data) {
        // Null input yields null rather than an empty pair.
        if (data == null) {
            return null;
        }
        List<AppListenVO> list = new ArrayList<>();
        // Stays 0 when no entry is selected; if several entries are selected, the last one wins.
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            EpisodeEntity episodeEntity = data.get(i);
            if (episodeEntity.isSelectedEpisode()){
                position = i;
            }
            AppListenVO vo = new AppListenVO();
            vo.setRssType("LISTEN_FILM");
            // Language 2 uses the English ids and season fields, and any other value uses the
            // Chinese ones, with ids made non-negative.
            int language = getCurrentMovieSettingLang();
            if (language == 2){
                vo.setId(Math.abs(episodeEntity.getEnId()));
                vo.setName(episodeEntity.getTitle());
                vo.setSeasonId(episodeEntity.getEnSeasonId());
                vo.setSeasonName(episodeEntity.getEnSeasonName());
            }else {
                vo.setId(Math.abs(episodeEntity.getId()));
                vo.setName(episodeEntity.getTitle());
                vo.setSeasonId(episodeEntity.getSeasonId());
                vo.setSeasonName(episodeEntity.getSeasonName());
            }
            // This presenter's addDescp is called so each listen entry carries the movie
            // description.
            addDescp(vo);
            vo.setIpId(episodeEntity.getIpId());
            vo.setIpName(episodeEntity.getIpName());
            vo.setLang(language);
            vo.setImg(episodeEntity.getListenImg());
            list.add(vo);
        }
        return new Pair<>(position,list);
    }

}
