/*
 * Drives the playlist ("sheet") player screen. Given a sheet configuration, it either reuses the
 * play-list manager already held by the cast manager or fetches the sheet's items from the
 * network. Fetched items become episode entities, with blocked films, IPs, seasons and dramas
 * dropped, and the view receives the list, the current episode, the stored resume position, and
 * the download and dub state. setTelbeNixConfig must run before requestPlayerDetail and the
 * playback calls, because it sets configVO and chooses animationPlayListManager, which those
 * methods dereference. Playback events such as completion, replay, language switch and list update
 * then move the manager's current episode and ask the view to play it; favourite state is kept per
 * sheet in the inherited isCollect.
 */
package com.zalnenia.client.phone.parent.player.normal.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.event.PlayNextEvent;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerContract;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerBehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerExposeHelper;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.VideoConfigPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistDramaContentVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 播单播放器
 */
public class ParentTelbeNixPlayerPresenter extends BaseParentPlayerPresenter implements ParentPlayerContract.Presenter {
    /**
     * Kept with the narrower contract type so the view callbacks used below are available; the
     * same object is also handed to the superclass.
     */
    protected final ParentPlayerContract.View view;

    /**
     * Set only by setTelbeNixConfig and null before that. It supplies the sheet id, title, level,
     * sheet IP id, the optional starting drama id and whether the sheet is a system sheet.
     */
    private SheetConfigVO configVO;

    /**
     * Passes null as the superclass's first argument. animationPlayListManager is not created here
     * but in setTelbeNixConfig.
     */
    public ParentTelbeNixPlayerPresenter(ParentPlayerContract.View view, PlayerSettingModel settingModel) {
        super(null, view, settingModel);
        this.view = view;
    }

    /**
     * Becomes true when setTelbeNixConfig finds that the cast manager already holds a play list
     * for the same sheet id; requestPlayerDetail then replays that list through handleLastData
     * instead of fetching.
     */
    private boolean isLastPlayManager = false;

    /**
     * Flags the entity as last played when its id matches the stored record's episode id. Entities
     * with lang 2 are compared by enId and all others by id. Math.abs is needed because films
     * store a negated enId: a film with filmId 57 gets enId -57, and a record id of 57 still
     * matches. A record id of 0 or below flags nothing.
     */
    private void checkIsCurrentIsLastFlag(EpisodeEntity entity, int playRecordId){
        saveFeedBack("---playRecordId: "+playRecordId);
        if (playRecordId > 0){
            if (entity.getLang() == 2){
                if (Math.abs(entity.getEnId()) == playRecordId){
                    entity.setLastPlay(true);
                }
            }else {
                if (Math.abs(entity.getId()) == playRecordId){
                    entity.setLastPlay(true);
                }
            }
        }
    }

    /**
     * Returns 51 when the current episode carries ipId 300000, which handleFilmType gives to every
     * film entity. Otherwise it returns 1, including when there is no current episode.
     */
    private int getCurrentVideoType(){
        int videoType = 1;
        EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
        if (entity != null){
            if (entity.getIpId() == 300000){
                videoType = 51;
            }else {
                videoType = 1;
            }
        }
        return videoType;
    }

    /**
     * Path for a play list reused from the cast manager, with no network request. The manager's
     * existing list and current episode are sent to the view as they are, and the last onPlayVideo
     * argument is false where both network paths pass true.
     */
    private void handleLastData() {
        view.onGetPlayerDetailSuccess(configVO);
        boolean isCanDownload = isCanDownload(animationPlayListManager.getPlayEpisodeList());
        // Stores the list under key 0 of the setting model's episode map, the same key the network
        // paths use.
        putLocalEpisodeList(0, animationPlayListManager.getPlayEpisodeList());
        isDownload = false;
        this.isCanDownload = isCanDownload;
        EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
        if (entity != null) {
            view.onRefreshDubState(entity.isSupportDub(), entity.isCooperateVideo(), entity.isCooperateLogoShow());
        }
        view.onGetVideoDownloadState(isDownload, isCanDownload);
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        // Looks up the local record by the manager's sheet id; with no record, playback starts at
        // position 0.
        GreenPlayListRecord greenPlayListRecord = queryEpisodeByPlaylistId(animationPlayListManager.getSheetId());
        view.onPlayVideo("1", getCurrentVideoType(), animationPlayListManager.getCurrentPlayEpisodeId(), greenPlayListRecord == null?
                0: (int) greenPlayListRecord.getBreakTime(),false);
        view.onGetEpisodeListSuccess(animationPlayListManager.getPlayEpisodeList(), null, null, false);
        requestEpisodeCollectState(0, 0);
    }

    /**
     * Grouped path for own sheets whose sort type is "content". The server returns groups, each
     * holding items, and handleToEpisodeV2 flattens them with each group's first entity marked as
     * its head. strId is the sheet id.
     */
    private void getOwnPlayListPlayerDramaListByContentType(String strId){
        // The content model selected in the language preferences is sent with the request, so the
        // server's answer depends on that setting.
        int contentModel = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        RetrofitManager.getInstance().getPlaylistDramaGroupList(strId, contentModel, new ZalneniaObserver<HttpListResult<PlaylistDramaContentVO>>() {
            @Override
            public void onNext(HttpListResult<PlaylistDramaContentVO> listResult) {
                List<PlaylistDramaContentVO>dataList = listResult.getData();

                GreenPlayListRecord greenPlayListRecord = queryEpisodeByPlaylistId(strId);

                // The recorded episode id marks the last-played entity; 0 is passed when there is
                // no record, which marks nothing.
                List<EpisodeEntity>list = handleToEpisodeV2(dataList,greenPlayListRecord == null ?
                        0: greenPlayListRecord.getEpisodeId());
                // An empty result, whether nothing came back or every item was blocked, shows the
                // block-list alert and stops, so the view gets neither detail success nor a play
                // request.
                if (list.isEmpty()) {
                    view.onShowBlackListAlert();
                    return;
                }
                view.onGetPlayerDetailSuccess(configVO);
                saveFeedBack("parent-TAG-Content--从网络获取官方播单集列表成功");
                putLocalEpisodeList(0, list);
                // A non-zero drama id in the config selects the starting episode. It is set before
                // putPlayList, which keeps it unless the current id is -1 or does not resolve to
                // an episode, in which case the first episode is used.
                if (configVO.getDramaId() != 0) {
                    animationPlayListManager.setCurrentPlayEpisodeId(configVO.getDramaId());
                }
                putPlayList(list);
                view.onPlayVideo("1", getCurrentVideoType(), animationPlayListManager.getCurrentPlayEpisodeId(),
                        greenPlayListRecord == null? 0: (int) greenPlayListRecord.getBreakTime(), true);
                view.onGetEpisodeListSuccess(list, null, null, false);
                requestEpisodeCollectState(0, 0);

            }

            @Override
            public void onError(Throwable e) {
                // A failure only reports detail failure to the view; this path has no fallback
                // request.
                super.onError(e);
                view.onGetPlayerDetailFail();
            }
        }, view);
    }

    /**
     * Flat path, used for system sheets and for own sheets not sorted by content. The request
     * carries the sheet id, the content model, the sheet level and the sheet IP id, and success
     * follows the same steps as the grouped path.
     */
    private void getPlayListPlayerDramaList() {
        int contentModel = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        RetrofitManager.getInstance().getPlaylistPlayerDramaList(configVO.getSheetID(), contentModel,configVO.getSheetLevel(),
                configVO.getSheetIPID(), new ZalneniaObserver<HttpListResult<PlaylistDramaVO>>() {
            @Override
            public void onNext(HttpListResult<PlaylistDramaVO> listResult) {
                List<PlaylistDramaVO> dataList = listResult.getData();

                GreenPlayListRecord index = queryEpisodeByPlaylistId(configVO.getSheetID());
                // Items are converted with an empty sort type here, whereas the grouped path
                // passes "content".
                List<EpisodeEntity> list = handleToEpisode(dataList, "", index == null ? 0 : index.getEpisodeId());
                if (list.isEmpty()) {
                    view.onShowBlackListAlert();
                    return;
                }
                view.onGetPlayerDetailSuccess(configVO);
                saveFeedBack("parent-TAG-从网络获取官方播单集列表成功");
                putLocalEpisodeList(0, list);
                if (configVO.getDramaId() != 0) {
                    animationPlayListManager.setCurrentPlayEpisodeId(configVO.getDramaId());
                }
                putPlayList(list);
                view.onPlayVideo("1", getCurrentVideoType(), animationPlayListManager.getCurrentPlayEpisodeId(),
                        index == null ? 0: (int) index.getBreakTime(), true);
                view.onGetEpisodeListSuccess(list, null, null, false);
                requestEpisodeCollectState(0, 0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onGetPlayerDetailFail();
            }
        }, view);
    }

    /**
     * Maps a drama item. Lang 2 fills only the English id, title, season and vid fields; every
     * other lang fills only the plain ones, so a drama entity gets one id set from the item.
     */
    private EpisodeEntity handleDramaType(PlaylistDramaVO item){
        EpisodeEntity entity = new EpisodeEntity();
        entity.setLang(item.getLang());
        if (item.getLang() == 2){
            entity.setEnId(item.getDramaId());
            entity.setEnTitle(item.getDramaName());
            entity.setEnSeasonId(item.getSeasonId());
            entity.setEnSeasonName(item.getSeasonName());
            entity.setEnSeasonCoverUrl(item.getSeasonCoverUrl());
            entity.setEnVid(item.getEnVid());
        }else {
            entity.setId(item.getDramaId());
            entity.setTitle(item.getDramaName());
            entity.setSeasonId(item.getSeasonId());
            entity.setSeasonName(item.getSeasonName());
            entity.setSeasonCoverUrl(item.getSeasonCoverUrl());
            entity.setVid(item.getVid());
        }
        entity.setHeadImg(item.getHeadImg());
        entity.setBcIpId(item.getBcIpId());
        // Sheet id and title come from configVO, not the item, while the sheet cover is the item's
        // info cover.
        entity.setSheetId(configVO.getSheetID());
        entity.setSheetCover(item.getInfoCoverUrl());
        entity.setSheetTitle(configVO.getSheetTitle());
        entity.setCoverUrl(item.getCoverUrl());
        entity.setIpId(item.getIpId());
        entity.setIpName(item.getIpName());

        entity.setSupportDub(item.getSupportDub());
        entity.setCooperateVideo(item.getCooperateVideo());
        entity.setCooperateLogoShow(item.getCooperateLogoShow());

        entity.setDownload(item.getDownload());
        entity.setDownloadSubtitle(item.getDownloadSubtitle());
        entity.setListenImg(item.getListenImg());
        entity.setSortby(item.getSortby());
        entity.setPaid(item.getPaid());

        entity.setKolFlag(item.getKolFlag());
        entity.setPublicFlag(item.getPublicFlag());
        return entity;
    }

    /**
     * Maps a film item; the English id is always the negated film id. Lang 3 is stored as lang 2
     * with both the English and the plain field sets filled, so onSwitchLanguage can move between
     * them. For example, lang 3 with filmId 57 gives lang 2, enId -57 and id 57.
     */
    private EpisodeEntity handleFilmType(PlaylistDramaVO item){
        EpisodeEntity entity = new EpisodeEntity();
        if (item.getLang() == 3){
            entity.setLang(2);

            entity.setEnId(-item.getFilmId());

            // The English title falls back to the film name when no English name is given.
            if (TextUtils.isEmpty(item.getFilmEnName())){
                entity.setEnTitle(item.getFilmName());
            }else {
                entity.setEnTitle(item.getFilmEnName());
            }
            entity.setEnSeasonId(item.getFilmId());
            entity.setEnSeasonName("");
            entity.setEnSeasonCoverUrl(item.getFilmCoverUrl());
            entity.setEnVid(item.getEnVid());

            entity.setId(item.getFilmId());
            entity.setTitle(item.getFilmName());
            entity.setSeasonId(item.getFilmId());
            entity.setSeasonName("");
            entity.setSeasonCoverUrl(item.getFilmCoverUrl());
            entity.setVid(item.getVid());
        }else {
            entity.setLang(item.getLang());
            if (item.getLang() == 2){
                entity.setEnId(-item.getFilmId());
                if (TextUtils.isEmpty(item.getFilmEnName())){
                    entity.setEnTitle(item.getFilmName());
                }else {
                    entity.setEnTitle(item.getFilmEnName());
                }
                // For lang 2 the plain title is filled as well, but the plain id and season fields
                // are not.
                entity.setTitle(item.getFilmName());
                entity.setEnSeasonId(item.getFilmId());
                entity.setEnSeasonName("");
                entity.setEnSeasonCoverUrl(item.getFilmCoverUrl());
                entity.setEnVid(item.getEnVid());
            }else {
                entity.setId(item.getFilmId());
                entity.setTitle(item.getFilmName());
                entity.setSeasonId(item.getFilmId());
                entity.setSeasonName("");
                entity.setSeasonCoverUrl(item.getFilmCoverUrl());
                entity.setVid(item.getVid());
            }
        }
        entity.setHeadImg(item.getHeadImg());
        entity.setBcIpId(item.getBcIpId());

        entity.setSheetId(configVO.getSheetID());
        entity.setSheetTitle(configVO.getSheetTitle());
        entity.setSheetCover(item.getInfoCoverUrl());

        entity.setCoverUrl(item.getFilmCoverUrl());
        // Every film entity gets ipId 300000, which getCurrentVideoType turns into video type 51.
        entity.setIpId(300000);
        entity.setIpName(item.getFilmName());
        // This replaces the empty season name set in the non-English branches with the item's
        // season name; the English season name stays empty.
        entity.setSeasonName(item.getSeasonName());
        entity.setSupportDub(item.getSupportDub());
        entity.setCooperateVideo(item.getCooperateVideo());
        entity.setCooperateLogoShow(item.getCooperateLogoShow());

        entity.setDownload(item.getDownload());
        entity.setDownloadSubtitle(item.getDownloadSubtitle());
        entity.setListenImg(item.getListenImg());
        entity.setPaid(item.getPaid());

        entity.setKolFlag(item.getKolFlag());
        entity.setPublicFlag(item.getPublicFlag());

        return entity;
    }

    /**
     * Only the first entity of a group becomes the group head and carries the group's title and
     * cover, both passed through renderString. A null or empty list changes nothing.
     */
    private void handlePlayListSeasonType(PlaylistDramaContentVO contentVO, List<EpisodeEntity>list){
        if (list != null && !list.isEmpty()){
            EpisodeEntity entity = list.get(0);
            entity.setGroupSeasonName(TextUtil.renderString(contentVO.getTitle()));
            entity.setGroupSeasonCover(TextUtil.renderString(contentVO.getCoverUrl()));
            entity.setSheetSeasonGroupHead(true);
        }
    }

    /**
     * Converts items in order. Items with contentType 2 are films and are checked only against the
     * film block list. Other items are checked against the IP, season and drama block lists in
     * that order, and the first match skips the item. Each kept entity gets the last-played check,
     * and films always get an empty sort type.
     */
    private List<EpisodeEntity> handleToEpisode(List<PlaylistDramaVO> listResult, String sortType, int recordEpisodeId) {
        List<EpisodeEntity> result = new ArrayList<>();
        for (int i = 0; i < listResult.size(); i++) {
            PlaylistDramaVO item = listResult.get(i);
            if (item.getContentType() == 2) {
                if (!BlackListFilter2.getInstance().isFilmInBlackList(item.getFilmId())) {
                    EpisodeEntity entity = handleFilmType(item);
                    checkIsCurrentIsLastFlag(entity,recordEpisodeId);
                    entity.setSortType("");
                    saveFeedBack("TelbeNix --> 电影类型 +1 " + entity.getTitle() + " " + entity.getEnTitle());
                    result.add(entity);
                }
            } else {
                if (BlackListFilter2.getInstance().isIpInBlackList(item.getIpId())) {
                    saveFeedBack("TelbeNix --> ipid黑名单类型，继续下次循环 ipId = " + item.getIpId());
                    continue;
                }
                if (BlackListFilter2.getInstance().isSeasonInBlackList(item.getSeasonId())) {
                    saveFeedBack("TelbeNix --> seasonId黑名单类型，继续下次循环 seasonId = " + item.getSeasonId());
                    continue;
                }
                if (BlackListFilter2.getInstance().isDramaInBlackList(item.getDramaId())) {
                    saveFeedBack("TelbeNix --> 剧集id黑名单类型，继续下次循环 剧集id = " + item.getId());
                    continue;
                }

                EpisodeEntity entity = handleDramaType(item);
                checkIsCurrentIsLastFlag(entity,recordEpisodeId);
                entity.setSortType(sortType);
                saveFeedBack("TelbeNix --> 剧集类型 +1 " + entity.getTitle() + " " + entity.getEnTitle());
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Flattens the groups in order, skipping null groups and groups with an empty item list. A
     * group whose items are all blocked adds nothing and gets no head. Example: group A with 3
     * items, one of them blocked, and group B with 2 items give 4 entities, with heads on A's
     * first kept item and on B's first item.
     */
    private List<EpisodeEntity>handleToEpisodeV2(List<PlaylistDramaContentVO>list, int recordEpisodeId){
        List<EpisodeEntity>dataList = new ArrayList<>();
        for (int i = 0; i < list.size();i++){
            PlaylistDramaContentVO contentVO = list.get(i);
            if (contentVO != null){
                if (contentVO.getDramaList().isEmpty())continue;
                saveFeedBack("TelbeNix --> 季: "+contentVO.getTitle());
                List<EpisodeEntity>episodeEntities = handleToEpisode(contentVO.getDramaList(),
                        "content", recordEpisodeId);
                if (!episodeEntities.isEmpty()){
                    handlePlayListSeasonType(contentVO,episodeEntities);
                    dataList.addAll(episodeEntities);
                }
            }
        }
        return dataList;
    }

    /**
     * position is the key in the setting model's episode map; every caller here passes 0.
     */
    private void putLocalEpisodeList(int position, List<EpisodeEntity> episodeEntities) {
        settingModel.getEpisodeEntityList().put(position, episodeEntities);
    }

    /**
     * Acts only while the manager's list is empty, so once a list is installed, later calls leave
     * the list, the current episode and the download state unchanged.
     */
    private void putPlayList(List<EpisodeEntity> episodeEntities) {
        //将专辑分集信息更新到管理器
        if (animationPlayListManager.isPlayListEmpty()) {
            saveFeedBack("positioningEpisodeItem--> set play list");
            animationPlayListManager.setSheetId(configVO.getSheetID());
            animationPlayListManager.setPlayEpisodeList(episodeEntities);
            // Falls back to the first episode when no current id is set (-1) or the id set from
            // the config does not match any entity in the list.
            if (animationPlayListManager.getCurrentPlayEpisodeId() == -1 || animationPlayListManager.getCurrentPlayEpisode() == null) {
                animationPlayListManager.setPlayEpisodeListFromFirst();
            }
            EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
            if (entity != null) {
                view.onRefreshDubState(entity.isSupportDub(),entity.isCooperateVideo(), entity.isCooperateLogoShow());
            }
            // Download is offered when any entity allows it, and isDownload is reset to false for
            // the new list.
            boolean isCanDownload = isCanDownload(episodeEntities);
            isDownload = false;
            this.isCanDownload = isCanDownload;
            view.onGetVideoDownloadState(false, isCanDownload);
            view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        }
    }

    /**
     * Chooses the fetch. System sheets go straight to the flat list. Own sheets first fetch their
     * details to read the sort type: "content" takes the grouped path, while any other value, a
     * null detail object or a failed request falls back to the flat list.
     */
    private void requestDataFromNet(){
        boolean isSysSheet = false;
        if (configVO != null && configVO.isSysSheet()) {
            isSysSheet = true;
        }
        saveFeedBack("parent-TAG-从网络获取官方播单集--isSysSheet: " + isSysSheet);

        // Reset before any fetch, because putPlayList installs a list only while the manager's
        // list is empty.
        if (animationPlayListManager != null) {
            animationPlayListManager.cleanOrReset();
        }
        if (isSysSheet) {
            getPlayListPlayerDramaList();
        } else {
            RetrofitManager.getInstance().getPlaylistOwnDetail(configVO.getSheetID(), new ZalneniaObserver<PlaylistOwnListVO>() {
                @Override
                public void onNext(PlaylistOwnListVO vo) {
                    super.onNext(vo);
                    if (vo != null) {
                        String sortType = TextUtil.renderString(vo.getSortType());
                        saveFeedBack("parent-TAG-从网络获取官方播单集--sortType: " + sortType);
                        if ("content".equals(sortType)) {
                            getOwnPlayListPlayerDramaListByContentType(configVO.getSheetID());
                        } else {
                            getPlayListPlayerDramaList();
                        }
                    }else {
                        getPlayListPlayerDramaList();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getPlayListPlayerDramaList();
                }
            }, view);
        }
    }

    /**
     * Builds share data with a fixed title and a description wrapping the sheet title. Cover, type
     * "sheet", sheet id and the kol/public flags are added only when there is a current episode; a
     * lang 2 episode uses its English season cover.
     */
    @Override
    public DramaInfoEntity generateShareInfo() {
        DramaInfoEntity entity = new DramaInfoEntity();
        entity.setShareTitle("快来星果乐园和我一起看动画");
        entity.setShareDesc("「" + configVO.getSheetTitle() + "」必看动画");
        EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        if (episodeEntity != null){
            entity.setShareCoverUrl(episodeEntity.getLang() == 2? episodeEntity.getEnSeasonCoverUrl(): episodeEntity.getSeasonCoverUrl());
            entity.setTypeName("sheet");
            entity.setStrId(configVO.getSheetID());
            entity.setKolFlag(episodeEntity.getKolFlag());
            entity.setPublicFlag(episodeEntity.getPublicFlag());
        }
        return entity;
    }

    @Override
    public String getSourceTag() {
        return "parent_sheet_video_player";
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return animationPlayListManager;
    }

    @Override
    public String getBcIpId() {
        // Returns an empty string when no episode is current.
        EpisodeEntity episodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        if (episodeEntity != null){
            return episodeEntity.getBcIpId();
        }
        return "";
    }

    @Override
    public int getLanguage() {
        return animationPlayListManager.getCurrentLanguage();
    }

    /**
     * Stops at the first downloadable entity; a null or empty list gives false.
     */
    protected boolean isCanDownload(List<EpisodeEntity>list){
        if (list != null && !list.isEmpty()){
            for (EpisodeEntity entity: list){
                if (entity.isDownload()){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isSupportDub() {
        EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
        if (entity != null){
            return entity.isSupportDub();
        }
        return false;
    }

    @Override
    protected void onGetCollectState(boolean isLiked) {
        view.onGetCollectState(isLiked);
    }

    @Override
    public void onPlayerComplete() {
        // When the manager moves to a next episode, the view gets a PlayNextEvent with the new
        // episode, the whole list, its index and the list key. Otherwise the current episode's
        // playing state is reset and the view is told playback ended.
        if (animationPlayListManager.nextPlayEpisode()){
            view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(), animationPlayListManager.getPlayEpisodeList(), animationPlayListManager.getCurrentPlayIndex(), animationPlayListManager.getPlayerListKey()));
        }else {
            animationPlayListManager.resetPlayingCurrentEpisodeState();
            view.onPlayEnd(false);
        }
    }

    @Override
    public void onPlayerReplay() {
        // Restarts from the first episode whatever was playing, and reuses the same next-episode
        // event as onPlayerComplete.
        animationPlayListManager.setPlayEpisodeListFromFirst();
        view.onPlayNextEpisode(new PlayNextEvent(animationPlayListManager.getCurrentPlayEpisode(), animationPlayListManager.getPlayEpisodeList(), animationPlayListManager.getCurrentPlayIndex(), animationPlayListManager.getPlayerListKey()));
    }

    @Override
    public void justPlay() {

    }

    /**
     * Switches the current episode in place between its English and plain ids and resumes at
     * playerPosition. For example, a film entity with lang 2, enId -57 and id 57 switches to id 57
     * with lang 1. If the target id is 0, or the lang is neither 1 nor 2, episodeId stays -1 and
     * nothing is played.
     */
    @Override
    public void onSwitchLanguage(int playerPosition) {
        EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
        int episodeId = -1;
        // From English the Chinese id is used; from Chinese the English id is used.
        if (entity.getLang() == 2){//英文
            if (entity.getId() == 0){
                episodeId = -1;
            }else {
                episodeId = entity.getId();
                // The shared entity's lang is changed before the manager switches id, so later
                // lang checks such as generateShareInfo's cover choice follow the new language.
                entity.setLang(1);
            }
        }else {
            if (entity.getLang() == 1){
                if (entity.getEnId() == 0){
                    episodeId = -1;
                }else {
                    episodeId = entity.getEnId();
                    entity.setLang(2);
                }
            }
        }
        if (episodeId != -1){
            animationPlayListManager.setCurrentPlayEpisodeId(episodeId);
            view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
            view.onPlayVideo("1", getCurrentVideoType(), episodeId, playerPosition, false);
        }
    }

    /**
     * Replays the current episode from position 0, refreshing the favourite state first when
     * asked. A null manager makes this do nothing.
     */
    @Override
    public void replay(boolean isCollectState) {
        if (animationPlayListManager != null){
            if (isCollectState){
                requestEpisodeCollectState(0, 0);
            }
            view.onPlayVideo("1", getCurrentVideoType(), animationPlayListManager.getCurrentPlayEpisodeId(), 0, false);
        }
    }

    /**
     * Resumes the current episode at the given position instead of restarting it.
     */
    @Override
    public void replayWithExitDLNA(int position) {
        view.onPlayVideo("1", getCurrentVideoType(), animationPlayListManager.getCurrentPlayEpisodeId(),position,false);
    }

    /**
     * Favouriting applies to the whole sheet: the request sends the sheet id from configVO, not
     * episodeId. isCollect is set before the request, and success posts StatusEvent(3, true).
     * Logged-out users get no change.
     */
    @Override
    public void requestAddEpisodeCollect(int episodeId) {
        if (!UserConfigHelper.isLoggedIn()){
            return;
        }
        isCollect = true;
        Map<String, Object> params = new HashMap<>();
        params.put("id", configVO.getSheetID());
        RetrofitManager.getInstance().postPlaylistCollOne(params, new ZalneniaObserver<PlaylistMsgInfoVo>() {
            @Override
            public void onNext(PlaylistMsgInfoVo o) {
                super.onNext(o);
                EventBus.getDefault().post(new StatusEvent(3, true));
            }
        }, view);
    }

    /**
     * Mirror of requestAddEpisodeCollect: clears isCollect, removes the sheet by id and posts
     * StatusEvent(3, false) on success.
     */
    @Override
    public void requestDelEpisodeCollect(int episodeId) {
        if (!UserConfigHelper.isLoggedIn()){
            return;
        }
        isCollect = false;
        Map<String, Object> params = new HashMap<>();
        params.put("id", configVO.getSheetID());
        RetrofitManager.getInstance().postPlaylistCollDel( params,new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo o) {
                super.onNext(o);
                EventBus.getDefault().post(new StatusEvent(3, false));
            }
        }, view);
    }

    /**
     * Queries favourite state by the sheet id from configVO regardless of type and id. The result
     * is stored in isCollect and forwarded to the view through onGetCollectState.
     */
    @Override
    public void requestEpisodeCollectState(int type, int id) {
        if (!UserConfigHelper.isLoggedIn()){
            return;
        }
        RetrofitManager.getInstance().getPlaylistCollQuery(configVO.getSheetID(), new ZalneniaObserver<Boolean>() {
            @Override
            public void onNext(Boolean object) {
                super.onNext(object);
                isCollect = object;
                onGetCollectState(isCollect);
            }
        }, view);
    }

    /**
     * Entry point for loading, called after setTelbeNixConfig; it picks the reused cast list or a
     * network fetch according to isLastPlayManager.
     */
    @Override
    public void requestPlayerDetail() {
        if (isLastPlayManager){
            handleLastData();
        }else {
            requestDataFromNet();
        }
    }

    /**
     * When casting is ready and the cast manager's list belongs to the same sheet, that manager
     * instance is shared, so this player and the cast session move through one list. Otherwise a
     * new manager is created, copying the play mode from any existing cast manager or else from
     * the saved video preference.
     */
    @Override
    public void setTelbeNixConfig(SheetConfigVO configVO) {
        this.configVO = configVO;
        if (DlnaCastManager.getInstance().castReady && DlnaCastManager.getInstance().getPlayListManager()!= null &&
                TextUtils.equals(DlnaCastManager.getInstance().getPlayListManager().getSheetId(), this.configVO.getSheetID())){
            isLastPlayManager = true;
            animationPlayListManager = DlnaCastManager.getInstance().getPlayListManager();
        }else {
            animationPlayListManager = new AnimationPlayListManager();
            if (DlnaCastManager.getInstance().castReady && DlnaCastManager.getInstance().getPlayListManager()!= null){
                animationPlayListManager.setPlayMode(DlnaCastManager.getInstance().getPlayListManager().getPlayMode());
            }else {
                animationPlayListManager.setPlayMode(VideoConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getVideoPlayMode());
            }
        }
    }

    @Override
    public void putBehaviorParams() {

    }

    @Override
    public void setSource(String source) {
        // Both helpers are rebuilt for the given source with the same second argument, 2.
        this.exposeHelper = new ParentPlayerExposeHelper(source, 2);
        this.behaviorHelper = new ParentPlayerBehaviorHelper(source, 2);
    }

    @Override
    public void onDestoryPresenter() {

    }

    /**
     * Only episodeId is applied: the manager keeps its own list, and episodeList, sheetId and
     * isSysTelbeNix are not read. Playback starts at 0 with "2" as the first onPlayVideo argument,
     * where other paths pass "1".
     */
    @Override
    public void updateEpisodeList(List<EpisodeEntity> episodeList, final int episodeId, String sheetId, boolean isSysTelbeNix) {
        animationPlayListManager.setCurrentPlayEpisodeId(episodeId);
        view.onGetPlayingName(animationPlayListManager.getCurrentPlayName());
        view.onPlayVideo("2", getCurrentVideoType(), episodeId, 0, false);
        EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
        if (entity != null) {
            view.onRefreshDubState(entity.isSupportDub(),entity.isCooperateVideo(), entity.isCooperateLogoShow());
        }
    }
}
