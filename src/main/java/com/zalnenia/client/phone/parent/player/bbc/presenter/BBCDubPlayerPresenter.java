/*
 * Turns a role's dub list from the network into playable episodes and tells the view what to play.
 * setBBCConfig stores the role id, and initData then sends the list request with it, so the two
 * must be called in that order. The response is converted into the shared
 * AnimationPlayListManager, which is reset to its first entry. Each playback event then re-plays
 * whatever episode the manager marks as current. downloadPdf fetches the current episode's
 * subtitle PDF through the PdfDownloadManager singleton, drives a progress dialog on the view, and
 * hands the finished file to the view for sharing.
 */
package com.zalnenia.client.phone.parent.player.bbc.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.parent.player.bbc.BBCDubPlayerContract;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.library.bean.dub.DubLucasEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 精彩配音播放
 */
public class BBCDubPlayerPresenter implements BBCDubPlayerContract.Presenter {

    /**
     * Receives every result of this presenter: the play list, play commands, download progress and
     * the share request.
     */
    private final BBCDubPlayerContract.View mView;
    /**
     * Created here and exposed through getAnimationPlayListManager, so the view and this presenter
     * read the same list and the same current episode.
     */
    private final AnimationPlayListManager mAnimationPlayListManager;
    /**
     * Null until setBBCConfig runs; it is sent as-is in the list request.
     */
    private String roleId;


    public BBCDubPlayerPresenter(BBCDubPlayerContract.View view){
        mView = view;
        mAnimationPlayListManager = new AnimationPlayListManager();
    }

    @Override
    public void downloadPdf(String url) {
        // With no current episode, for example before the list loads or after an empty list,
        // nothing happens and no dialog appears.
        EpisodeEntity entity = mAnimationPlayListManager.getCurrentPlayEpisode();
        if(entity != null) {
            startDownload(url, String.valueOf(entity.getStrId()));
        }
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return mAnimationPlayListManager;
    }

    @Override
    public void initData() {
        getPlayList();
    }

    @Override
    public void onPlayNext(EpisodeEntity entity) {
        // The current episode is set first so that startPlayList plays the chosen entry, and the
        // index is read afterwards so the view gets the new position.
        mAnimationPlayListManager.setCurrentEpisode(entity);
        startPlayList();
        mView.onRefreshPlayingItem(mAnimationPlayListManager.getCurrentPlayIndex());
    }

    @Override
    public void onPlayerComplete() {
        // Plays the manager's current episode again; nothing here moves the list forward.
        startPlayList();
    }

    @Override
    public void onPlayerReplay() {
        startPlayList();
    }

    @Override
    public void onPlayerRetry() {
        startPlayList();
    }

    @Override
    public void setBBCConfig(String id) {
        // Has to come before initData, because getPlayList reads roleId when it builds the
        // request.
        roleId = id;
    }

    /**
     * 获取当前播放本地歌词文件名
     * @return 歌词文件名
     */
    private String getCurrentVideoLrcName(){
        // Returns null both when no episode is current and when its title is empty; the result is
        // passed to the downloader as the local name.
        EpisodeEntity entity = mAnimationPlayListManager.getCurrentPlayEpisode();
        if(entity != null){
            String title = entity.getTitle();
            if(!TextUtils.isEmpty(title)){
                return title;
            }
        }
        return null;
    }
    /**
     * 获取播放列表
     */
    private void getPlayList(){
        RetrofitManager.getInstance().getLucasDubList(roleId, new ZalneniaObserver<HttpListResult<DubLucasEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpListResult<DubLucasEntity> model) {
                super.onNext(model);
                // A null response or null data leaves the list and the view untouched.
                if(model != null && model.getData() != null){
                    // The list must be built before it is handed to the view and before playback
                    // starts, since both read it from the manager.
                    handlerData(model.getData());
                    mView.getLucasDubList(mAnimationPlayListManager.getPlayEpisodeList());
                    startPlayList();
                }
            }
        }, mView);
    }

    /**
     * 处理数据
     * @param lucasData 列表
     */
    private void handlerData(List<DubLucasEntity> lucasData){
        // An empty response returns here and keeps the manager's previous list, but onNext still
        // pushes that old list to the view and starts playing it.
        if(lucasData.isEmpty()){
            return;
        }
        List<EpisodeEntity> episodeList = new ArrayList<>();
        for (DubLucasEntity dubLucasEntity : lucasData) {
            EpisodeEntity episodeEntity = new EpisodeEntity();
            // Mapping: the dub name becomes the title, which is later used as the PDF name, and
            // the role name becomes ipName, which is shown as the video name.
            episodeEntity.setStrId(dubLucasEntity.getId());
            episodeEntity.setTitle(dubLucasEntity.getName());
            episodeEntity.setIpName(dubLucasEntity.getRoleName());
            episodeEntity.setDiff(dubLucasEntity.getDiff());
            episodeEntity.setSubtitlePdfUrl(dubLucasEntity.getSubtitlePdfUrl());
            episodeList.add(episodeEntity);
        }
        mAnimationPlayListManager.setPlayEpisodeList(episodeList);
        // Moves the position to the first entry, so a fresh list always starts from its first
        // item.
        mAnimationPlayListManager.setPlayEpisodeListFromFirst();
    }

    /**
     * 播放列表
     */
    private void startPlayList() {
        EpisodeEntity currentPlayEpisode = mAnimationPlayListManager.getCurrentPlayEpisode();
        if(currentPlayEpisode != null){
            // Always sends 10008 as the play type and 0 as the position; only the episode id
            // changes between calls.
            mView.onPlayVideo(10008, currentPlayEpisode.getStrId(),0);
            mView.onGetVideoName(currentPlayEpisode.getIpName());
        }
    }


    /// ---------------------------------------- 分享相关 ---------------------------------------- ///
    private void startDownload(String pdfUrl, String num) {
        // The dialog opens before the download starts, and each outcome below except onProgress
        // closes it.
        mView.showDownloadingDialog(true);
        String lrcName = getCurrentVideoLrcName();
        PdfDownloadManager.getInstance().download(pdfUrl, num,lrcName,"ALL");
        PdfDownloadManager.getInstance().setOnDownloadListener(new PdfDownloadManager.PdfDownloadListener() {
            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onProgress(int progress) {
                mView.updateDownloadProgress(progress);
            }

            @Override
            public void onDownLoadSuccess(File file) {
                mView.showDownloadingDialog(false);
                mView.shareDownloadPDF(file.getPath());
            }

            @Override
            public void onDownLoadFail(String msg) {
                // The failure message is ignored and a fixed toast is shown instead.
                ToastUtil.showToast("下载失败,请重试");
                mView.showDownloadingDialog(false);
            }

            @Override
            public void hadDownLoad(File file) {
                // A file that was already downloaded is handled exactly like a new one: the dialog
                // closes and the file path is shared.
                mView.showDownloadingDialog(false);
                mView.shareDownloadPDF(file.getPath());
            }
        });
    }
}
