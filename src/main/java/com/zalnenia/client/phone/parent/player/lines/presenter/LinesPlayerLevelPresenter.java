/*
 * Presenter for a lines player screen: it loads a growth-phase drama list, turns it into a
 * playlist, starts the chosen episode and serves a PDF download of its lines. setLinesConfigLevel
 * stores phaseNo, mid, dramaType and the target drama id, and requestLinesInfo checks these before
 * it queries. The response goes through handlePhaseDramaVO, which builds EpisodeEntity items,
 * picks the episode and hands both to AnimationPlayListManager. Every player callback routes
 * through startPlayList, which reads the manager's current episode and tells the view to play it.
 * downloadLinesPdf fetches a PDF URL from the server, then downloads it through PdfDownloadManager
 * and passes progress and the file to the view.
 */
package com.zalnenia.client.phone.parent.player.lines.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.parent.player.lines.LinesPlayerContract;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.PDFUrlEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LinesPlayerLevelPresenter implements LinesPlayerContract.Presenter{
    protected final LinesPlayerContract.View mView;
    /**
     * Holds the playlist and the current episode; playback, download and behavior logging all read
     * from it.
     */
    private final AnimationPlayListManager mPlayListManager;

    /**
     * Request parameters written by setLinesConfigLevel; a zero or empty value makes
     * requestLinesInfo stop with a toast.
     */
    protected int phaseNo;
    protected String mid;
    protected int dramaType;
    /**
     * 0 means no target, so targetDramaVO falls back to the first unlocked entry.
     */
    protected int targetDramaId;//目标播放的视频id
    protected String fromPage;//数据采集相关
    protected String currentPage;//数据采集相关

    public LinesPlayerLevelPresenter(LinesPlayerContract.View mView,String fromPage,String currentPage) {
        this.mView = mView;
        this.mPlayListManager = new AnimationPlayListManager();
        this.fromPage = fromPage;
        this.currentPage = currentPage;
    }

    private List<EpisodeEntity> createPlayList(List<AppGrowthPhaseDramaVO> listResult) {
        // Maps each VO into one EpisodeEntity in the same order; null or empty input gives an
        // empty list, never null. The lock flag is filled from getUnlock, so isLock on these
        // entries is true for unlocked dramas.
        List<EpisodeEntity> playList = new ArrayList<>();
        if(listResult != null && !listResult.isEmpty()){
            for (AppGrowthPhaseDramaVO dramaVO : listResult){
                EpisodeEntity episodeEntity = new EpisodeEntity();
                episodeEntity.setTitle(dramaVO.getName());
                episodeEntity.setCoverUrl(dramaVO.getCoverUrl());
                episodeEntity.setId(dramaVO.getDramaId());
                episodeEntity.setLock(dramaVO.getUnlock());
                episodeEntity.setIpId(dramaVO.getIpId());
                episodeEntity.setIpName(dramaVO.getIpName());
                episodeEntity.setSeasonName(dramaVO.getSeasonName());
                episodeEntity.setSeasonId(dramaVO.getSeasonId());
                playList.add(episodeEntity);
            }
        }
        return playList;
    }



    private String getCurrentVideoLrcName() {
        // Builds the download name as ipName_title; for example, IP name A and title B give A_B.
        // It returns null when there is no current episode or when either part is empty.
        EpisodeEntity currentEpisode = mPlayListManager.getCurrentPlayEpisode();
        String lrcName = null;
        if(currentEpisode != null){
            String ipName = currentEpisode.getIpName();
            String title = currentEpisode.getTitle();
            if(!TextUtils.isEmpty(ipName) && !TextUtils.isEmpty(title)){
                lrcName = ipName+"_"+title;
            }
        }
        return lrcName;
    }



    private void startDownload(String downloadPdfUrl,String id,String pdfFileName) {
        String lrcName = getCurrentVideoLrcName();
        // The download is started before its listener is registered, and the listener goes on the
        // shared PdfDownloadManager instance.
        PdfDownloadManager.getInstance().download(downloadPdfUrl, id, lrcName,pdfFileName);
        PdfDownloadManager.getInstance().setOnDownloadListener(new PdfDownloadManager.PdfDownloadListener() {
            @Override
            public void onProgress(int progress) {
                mView.updateDownloadProgress(progress);
            }

            @Override
            public void onDownloadStart() {

            }

            @Override
            public void hadDownLoad(File file) {
                mView.showDownloadingDialog(false);
                mView.shareDownloadPDF(file.getPath());
            }

            @Override
            public void onDownLoadSuccess(File file) {
                mView.showDownloadingDialog(false);
                mView.shareDownloadPDF(file.getPath());
            }

            @Override
            public void onDownLoadFail(String errorMsg) {
                // A failure only shows a toast and closes the dialog; nothing is shared.
                ToastUtil.showToast("下载失败,请重试");
                mView.showDownloadingDialog(false);
            }
        });
    }

    /**
     * 开始播放
     */
    private void startPlayList() {
        // Does nothing when the manager has no current episode. Otherwise it plays that episode's
        // id, highlights its index and shows its title.
        EpisodeEntity episode = mPlayListManager.getCurrentPlayEpisode();
        if (episode != null) {
            mView.onPlayVideo(1, episode.getId());
            mView.updatePlayingItem(mPlayListManager.getCurrentPlayIndex());
            mView.onGetVideoName(episode.getTitle());
        }

    }

    @Override
    public void downloadLinesPdf(int lang) {
        // Returns without any feedback when no episode is current; otherwise it logs the download
        // click and shows loading while the URL is fetched.
        final EpisodeEntity entity = mPlayListManager.getCurrentPlayEpisode();
        if(entity == null){
            return;
        }
        sendBehaviorLog("download");
        mView.showLoadingView(true);
        String finalLang;
        // Maps the lang value to the server code: 2 gives EN, and every other value, 0 included,
        // gives ALL. Example: lang 1 gives ALL and lang 2 gives EN.
        if(lang == 0){
            finalLang = "ALL";
        }else if(lang == 2){
            finalLang = "EN";
        }else {
            finalLang = "ALL";
        }
        // Queries with the episode's IP id and drama id as strings and the fixed type ip;
        // finalLang is later reused as the PDF file name.
        RetrofitManager.getInstance().getPDFUrl(String.valueOf(entity.getIpId()),
                String.valueOf(entity.getId()), finalLang, "ip",
                new ZalneniaObserver<PDFUrlEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        // Hides loading, then sends a failed download behavior (second value 0)
                        // and an exception event before the base observer handles the error.
                        mView.showLoadingView(false);
                        BehaviorUtil.sendSubtitleDownloadBehavior(String.valueOf(0), String.valueOf(0));
                        EventLogReporter.getInstance().sendExceptionEvent("operate","player_srt",null,"台词本下载失败");
                        super.onError(e);
                    }

                    @Override
                    public void onNext(PDFUrlEntity pdfUrlEntity) {
                        super.onNext(pdfUrlEntity);
                        mView.showLoadingView(false);
                        // An empty PDF URL ends the flow after loading is hidden, with no dialog,
                        // toast or behavior event.
                        if(TextUtil.isEmpty(pdfUrlEntity.getSubtitlePdf())){
                            return;
                        }
                        // The download starts before the progress dialog is shown, and the success
                        // behavior (second value 1) is sent once it starts, not when it finishes.
                        startDownload(pdfUrlEntity.getSubtitlePdf(),String.valueOf(entity.getId()),finalLang);
                        mView.showDownloadingDialog(true);
                        BehaviorUtil.sendSubtitleDownloadBehavior(String.valueOf(0), String.valueOf(1));
                    }
        },mView);

    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return mPlayListManager;
    }

    /**
     * 处理目标播放视频信息以及所有播放列表信息
     * @param listResult
     */
    protected void handlePhaseDramaVO(HttpListResult<AppGrowthPhaseDramaVO> listResult) {
        // A null data list is ignored and the view gets nothing. When no playable episode is
        // found, only a toast is shown and the manager is not updated, but the view still receives
        // the new list.
        if (listResult.getData() != null) {
            List<EpisodeEntity> dataList = createPlayList(listResult.getData());
            //筛选目标播放视频信息
            EpisodeEntity targetEntity = targetDramaVO(dataList);
            if(targetEntity == null){
                //如果没有找到对应的目标视频信息,则不播放任何信息,并给出提示
                ToastUtil.showToast("当前阶段无已解锁动画哦");
            }else {
                // The list is set first and then the target taken from it, so startPlayList reads
                // the new episode and its index within the new list.
                mPlayListManager.setPlayEpisodeList(dataList);
                mPlayListManager.setCurrentEpisode(targetEntity);
                //开启播放
                startPlayList();
            }

            //更新数据内容给UI
            mView.onGetPlayerInfoData(dataList);
        }
    }

    @Override
    public void onPlayNext(EpisodeEntity episode) {
        //切换下一个播放
        mPlayListManager.setCurrentEpisode(episode);
        startPlayList();
    }

    @Override
    public void onPlayerComplete() {
        // Completion, replay and retry all restart the manager's current episode as it is; this
        // class moves to another episode only in onPlayNext.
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
    public void requestLinesInfo() {
        // Each missing parameter stops the request with its own toast: phaseNo 0, an empty mid, or
        // dramaType 0. A success goes through handlePhaseDramaVO, and errors are left to the base
        // observer.
        if(phaseNo == 0){
            ToastUtil.showToast("phaseNo is empty");
            return;
        }
        if(TextUtils.isEmpty(mid)){
            ToastUtil.showToast("mid is empty");
            return;
        }
        if(dramaType == 0){
            ToastUtil.showToast("dramaType is empty");
            return;
        }
        RetrofitManager.getInstance().queryGrowthLines(phaseNo,
                mid, dramaType, new ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(HttpListResult<AppGrowthPhaseDramaVO> listResult) {
                        handlePhaseDramaVO(listResult);
                    }
                }, mView);
    }

    @Override
    public void sendBehaviorLog(String behavior) {
        // Fills the common keys from UserConfigHelper and adds the button name. Only for the
        // download button, and only when an episode is current, it also adds that episode's IP and
        // drama names and ids before sending a click event.
        HashMap<String,Object> map = new HashMap<>();
        map.put("phase", UserConfigHelper.getLoginType());
        map.put("IP_name", UserConfigHelper.getAccessToken());
        map.put("IP_id", UserConfigHelper.getUserType());
        map.put("season_name", UserConfigHelper.getPhone());
        map.put("season_id",UserConfigHelper.getUid());
        map.put("button",behavior);
        if(TextUtils.equals(behavior,"download")){//下载点
            EpisodeEntity episodeEntity = mPlayListManager.getCurrentPlayEpisode();
            if(episodeEntity != null){
                map.put("list_IP_name",episodeEntity.getIpName());
                map.put("list_IP_id",episodeEntity.getIpId());
                map.put("list_drama_name",episodeEntity.getTitle());
                map.put("list_drama_id",episodeEntity.getId());
            }
        }

        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, map);

    }

    @Override
    public void setLinesConfigLevel(int phaseNo, String mid, int dramaType,int targetDramaId) {
        // Only stores the parameters and sends an expose event with the same common keys as
        // sendBehaviorLog; data loads only when requestLinesInfo is called afterwards.
        this.phaseNo = phaseNo;
        this.mid = mid;
        this.dramaType = dramaType;
        this.targetDramaId = targetDramaId;

        //埋点统计
        HashMap<String,Object> map = new HashMap<>();
        map.put("phase", UserConfigHelper.getLoginType());
        map.put("IP_name", UserConfigHelper.getAccessToken());
        map.put("IP_id", UserConfigHelper.getUserType());
        map.put("season_name", UserConfigHelper.getPhone());
        map.put("season_id",UserConfigHelper.getUid());
        EventLogReporter.getInstance().sendExposeWithMap(fromPage,currentPage,map);
    }

    /**
     * 校验目标视频信息是否正确
     * @param dataList
     */
    protected EpisodeEntity targetDramaVO(List<EpisodeEntity> dataList) {
        // Takes the target drama only when it is present and unlocked. If it is found but locked,
        // the loop stops and the fallback takes the first unlocked entry in list order. Example:
        // with target 7 locked and list [5 locked, 6 unlocked, 7], the result is 6. It returns
        // null for a null or empty list, or one with no unlocked entry.
        EpisodeEntity resultEntity = null;
        if(dataList != null && !dataList.isEmpty()){
            if(targetDramaId != 0){
                for(EpisodeEntity entity : dataList){
                    if(entity.getId() == targetDramaId){
                        if(entity.isLock()){//解锁状态
                            resultEntity = entity;
                        }
                        break;
                    }
                }
            }
            if(resultEntity == null){
                for(EpisodeEntity entity : dataList){
                    if(entity.isLock()){//解锁状态,默认使用第一个解锁状态对应的视频播放
                        resultEntity = entity;
                        break;
                    }
                }
            }
        }
        return resultEntity;
    }
}
