/*
 * Connects a CollectListView to a BabyCenterModelImpl. Most public load, query and delete methods
 * show the view's loading indicator, then pass their arguments, this presenter as listener, and
 * the lifecycle owner to one model call. The model answers through the BabyCenterModelListener
 * callbacks below. Each callback hands its result to one view method, and most of them also hide
 * the indicator. Two delete operations skip the model and call RetrofitManager directly with
 * inline observers. Child dub data is flattened into BabyCenterCommonItemEntity rows before it
 * reaches the view.
 */
package com.zalnenia.client.phone.activity.babyCenter.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.collect.view.CollectListView;

import com.zalnenia.client.phone.activity.babyCenter.model.BabyCenterModelImpl;
import com.zalnenia.client.phone.activity.babyCenter.model.BabyCenterModelListener;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubDeleteEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.duball.DubEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.bean.video.PlayDmIdsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BabyCenterPresenter implements BabyCenterModelListener {

    private BabyCenterModelImpl model;
    private CollectListView view;
    /**
     * Passed with every model and RetrofitManager request this presenter makes.
     */
    private LifecycleOwner lifecycleOwner;

    public BabyCenterPresenter(CollectListView collectListView, LifecycleOwner lifecycleOwner) {
        view = collectListView;
        this.lifecycleOwner = lifecycleOwner;
        // Created here rather than supplied, so each presenter has its own model, and onDone
        // clears only that model's disposables.
        model = new BabyCenterModelImpl();
    }

    @Override
    public void onDone() {
        model.clearDisposables();
    }

    @Override
    public void error() {
        // Only hides the loading indicator; nothing about the failure reaches the view.
        view.hideLoading();
    }

    /**
     * 批量保存收藏
     */
    public void batchSaveCollections(List<BatchSaveCollVdReq> list) {
        // Shows no loading indicator before calling the model. renameCollection and loadPlayDmIds
        // do the same.
        model.deleteCollections(list,this,lifecycleOwner);
    }

    public void renameCollection(String modifyRecommendFilmEntity) {
        model.deletePlaylists(modifyRecommendFilmEntity,this,lifecycleOwner);
    }

    public void loadPlayDmIds(List<PlayDmIdsEntity> list) {
        model.deletePlayRecords(list,this,lifecycleOwner);
    }

    public void reloadCollections() {
        // Shows the indicator, then asks the model for parent dub IPs.
        view.showLoading();
        model.fetchParentDubIps(this,lifecycleOwner);
    }

    /**
     * 将家长配音和儿童演唱记录转换为宝贝中心列表项
     */
    private List<BabyCenterCommonItemEntity> buildCommonItems(DubEntity dubEntity) {
        // A null entity gives null, not an empty list, and onChildDubDataLoaded passes that null
        // straight to showBabyCenterItems.
        if (dubEntity == null) {
            return null;
        }

        // Parent dub rows are added first, then child sing rows, so the list keeps that grouping.
        // If both source lists are null or empty, the result is an empty list.
        List<BabyCenterCommonItemEntity> commonList = new ArrayList<>();
        if (dubEntity.getParentDubList() != null && !dubEntity.getParentDubList().isEmpty()) {
            List<DubRecordIpEntity> parentDubList = dubEntity.getParentDubList();
            logFeedback("--handlerCommonItemEntity--getParentDubList.size: " + parentDubList.size());
            for (DubRecordIpEntity dubRecordIpEntity : parentDubList) {
                BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                entity.setCoverUrl(dubRecordIpEntity.getCoverUrl());
                // Parent dub rows get leftMenu 3, topMenu 0 and entrance 1005, plus the record's
                // IP id, title and sub count. ipName and seasonName are set explicitly rather than
                // left unset.
                entity.setLeftMenu(3);
                entity.setCollectNumber(dubRecordIpEntity.getSubNum());
                entity.setEntrance(1005);
                entity.setTopMenu(0);
                entity.setBcIpId(dubRecordIpEntity.getId());
                entity.setBcIpTitle(dubRecordIpEntity.getTitle());
                entity.setIpName("");
                entity.setSeasonName("");
                commonList.add(entity);
            }
        }

        // Child sing rows get entrance 1004, take their name and accompanyNo from the song record,
        // and leave leftMenu, topMenu and the bcIp fields unset. For example, two parent dubs and
        // three child songs give five rows, and the first two have entrance 1005.
        if (dubEntity.getChildSingList() != null && !dubEntity.getChildSingList().isEmpty()) {
            List<SingRecordEntity> childSingList = dubEntity.getChildSingList();
            logFeedback("--handlerCommonItemEntity--getChildSingList.size: " + childSingList.size());
            for (SingRecordEntity msrEntity : childSingList) {
                BabyCenterCommonItemEntity entity = new BabyCenterCommonItemEntity();
                entity.setIpName(msrEntity.getAccompanyName());
                entity.setSeasonName("");
                entity.setAccompanyNo(msrEntity.getAccompanyNo());
                entity.setCoverUrl(msrEntity.getCoverUrl());
                entity.setEntrance(1004);
                commonList.add(entity);
            }
        }
        return commonList;
    }

    public void loadFilmPage(int newPage,int pageSize) {
        view.showLoading();
        // Page and size are forwarded unchanged; no range check is done here.
        model.fetchMyLikedSongs(newPage,pageSize,this,lifecycleOwner);
    }

    public void loadCollectPage(int currPage,int pageSize) {
        view.showLoading();
        model.fetchFilmCollects(currPage, pageSize, this,lifecycleOwner);
    }

    public void loadAudioPage(int currPage,int pageSize) {
        view.showLoading();
        model.fetchVideoCollects(currPage, pageSize, this,lifecycleOwner);
    }

    public void loadDubPage(int currPage,int pageSize) {
        view.showLoading();
        model.fetchAudioCollects(currPage, pageSize, this,lifecycleOwner);
    }

    public void loadAllCollections() {
        view.showLoading();
        model.fetchChildDubData(this,lifecycleOwner);
    }

    public void queryByKeyword(String keyword) {
        view.showLoading();
        model.deleteAccompany2(keyword,this,lifecycleOwner);
    }

    public void queryByTitle(String newTitle) {
        view.showLoading();
        model.fetchSongList(newTitle, this,lifecycleOwner);
    }

    public void loadSongsByKind(int type,String newTitle) {
        view.showLoading();
        model.fetchPlaylistCollects(type, newTitle, this,lifecycleOwner);
    }

    @Override
    public void onChildDubDataLoaded(DubEntity dubEntity) {
        // Rows are built and shown before the indicator is hidden. The film, audio and video
        // callbacks below hide it first.
        view.showBabyCenterItems(buildCommonItems(dubEntity));
        view.hideLoading();
    }

    @Override
    public void onPlaylistCollectsLoaded(HttpListResult<PlaylistCollListVO> httpListResult) {
        view.showPlaylists(httpListResult);
        view.hideLoading();
    }

    @Override
    public void onPlaylistsDeleted(MsgInfo msgInfo) {
        view.showFavoriteResult(msgInfo);
        view.hideLoading();
    }

    @Override
    public void onFilmCollectsLoaded(HttpListResult<FilmCollectEntity> httpListResult) {
        view.hideLoading();
        view.showFilmCollects(httpListResult);
    }

    @Override
    public void onAudioCollectsLoaded(HttpListResult<AudioCollectEntity> httpListResult) {
        view.hideLoading();
        view.showAudioCollects(httpListResult);
    }

    @Override
    public void onVideoCollectsLoaded(HttpListResult<CollectEntity> httpListResult) {
        view.hideLoading();
        view.showCollects(httpListResult);
    }

    @Override
    public void onCollectionsDeleted(MsgInfo msgInfo) {
        // No hideLoading here or in onPlayRecordsDeleted. batchSaveCollections, renameCollection
        // and loadPlayDmIds also never call showLoading.
        view.showShareResult(msgInfo);
    }

    @Override
    public void onSongListLoaded(List<AudioSongEntity> list) {
        view.hideLoading();
        view.showAudioSongList(list);
    }

    @Override
    public void onSongsByLikeLoaded(HttpListResult<AudioSongEntity> httpListResult) {
        view.hideLoading();
        view.showAudioSongs(httpListResult);
    }

    @Override
    public void onParentDubIpsLoaded(List<DubRecordIpEntity> list) {
        view.hideLoading();
        view.showDubRecords(list);
    }

    @Override
    public void onAccompanyDeleted(MsgInfo msgInfo) {
        view.hideLoading();
        // Hides the indicator that queryByKeyword showed before its model call.
        view.showCollectResult(msgInfo);
    }

    @Override
    public void onPlayRecordsDeleted(MsgInfo msgInfo) {
        view.showCancelResult(msgInfo);
    }

    protected void logFeedback(String message) {
        // Saves the message through the FeedBackUtil instance obtained with the application
        // context, so logging does not depend on the view's lifecycle.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save(message);
    }

    public void deleteDubData2(DubDeleteEntity dubDeleteEntity , String ipId) {
        view.showLoading();
       // This request goes straight to RetrofitManager, not through the model. onNext and onError
       // hide the loading indicator.
       RetrofitManager.getInstance().deleteDubData(dubDeleteEntity, ipId, new ZalneniaObserver<DeleteMsg>() {
           @Override
           public void onNext(DeleteMsg deleteMsg) {
               // super runs first, so ZalneniaObserver's own onNext handling happens before the
               // view is updated.
               super.onNext(deleteMsg);
               view.hideLoading();
               view.showDeleteResult(deleteMsg);
           }

           @Override
           public void onComplete() {
               // onComplete and onSubscribe only delegate to ZalneniaObserver and add no
               // behaviour.
               super.onComplete();
           }

           @Override
           public void onError(Throwable e) {
               // After the base handling, the indicator is hidden. No delete result is shown on
               // failure.
               super.onError(e);
               view.hideLoading();
           }

           @Override
           public void onSubscribe(Disposable d) {
               super.onSubscribe(d);
           }
       },lifecycleOwner);
    }

    public void deleteDubList(DubDeleteEntity dubDeleteEntity) {
        view.showLoading();
        // Unlike deleteDubData2, neither override here calls super, so ZalneniaObserver's own
        // onError and onNext handling does not run. onComplete and onSubscribe are inherited
        // unchanged.
        RetrofitManager.getInstance().delDubListIds(dubDeleteEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
            }

            @Override
            public void onNext(@NonNull MsgInfo o) {
                view.hideLoading();
                // The delete result is shown through showMoveResult, not showDeleteResult.
                view.showMoveResult(o);
            }
        },lifecycleOwner);
    }
}
