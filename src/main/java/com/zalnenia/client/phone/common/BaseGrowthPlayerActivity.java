/*
 * Extends BasePlayerActivity with a screen that plays one episode online, can switch to background
 * listening, and reports each watched segment. Play starts in playOnlineVideo with a scene code.
 * Once prepared, onPreparedCheck weighs mobile data and goes through startPlayAt to the inherited
 * limit check, whose forbid, unlock and timing callbacks resume local or cast play. The
 * more-settings popup drives moreSetListener4. State switches report progress, reset the start
 * time and update the played count before isJustListen changes. Downloads pass from
 * showDownloadPopView to a play-auth request, and onFenbeDorResult hands a usable reply to
 * startDownload3.
 */
package com.zalnenia.client.phone.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.pay.JsRouteEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.popup.TreePlayMoreSetPopupWindow;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.FeedBackIssueEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public abstract class BaseGrowthPlayerActivity extends BasePlayerActivity implements BaseViewModel.LoadingView2 {
    protected String playSource;
    protected String listenSource;
    //增长专用后台播放状态
    protected boolean isJustListen = false;
    protected boolean isGrowthPaused = false;
    /**
     * Set once in onCreate to a quarter of the height left over after the scaled 1080 height. For
     * example, a 2400 px height with a scaled value of 1800 gives (2400 - 1800) / 2 / 2 = 150.
     */
    protected int topOffsetPx;
    // 是否重复播放
    protected boolean isRepeatPlay = false;

    /**
     * Only set through setGrowthCode and only read by reportPlayProgress, which sends it with each
     * play record; it stays null until set.
     */
    private String growthCode;

    /**
     * Null whenever no menu is open. The dismiss listener and dismissMoreSettingPop both clear it,
     * so showMenuPopup builds a fresh popup each time it opens.
     */
    TreePlayMoreSetPopupWindow morePopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        topOffsetPx = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0F)) / 2 / 2;
        showTvFloat = false;
        // An active cast session is ended on entry, so the screen begins with local playback.
        if (LeCastController.getInstance().castActive) {
            LeCastController.getInstance().exitCast();
        }
        // Without a network the activity finishes and shows a toast. finish() does not return from
        // onCreate, so setPlayTimingType(12) below still runs.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
        }
        setPlayTimingType(12);
    }

    @Override
    public void onNetDisconnected() {
        // Pauses and then shows the no-network view; nothing here resumes playback.
        saveLocalLog("onNetDisconnected");
        videoPlayerView.onPauseMedia();
        videoPlayerView.showNoNetView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("onStop");
        // While the activity is only being stopped, not finishing, and the listen view is showing,
        // audio continues through the play service. In every other case, including finishing, the
        // media is paused.
        if (!isFinishing() && videoPlayerView.getPlayerListenViewState()) {
            isPlayServiceStarted = true;
            startPlayService();
        } else {
            videoPlayerView.onPauseMedia();
        }

    }

    /**
     * Nothing happens when subTitleStatus is false. The download, subtitle and collect entries are
     * only filled in when episodeList has at least one entry, using the first episode; the other
     * entries are set on every call. The dismiss listener restores the background, clears the
     * popup state and calls checkAutoplay.
     */
    protected void showMenuPopup(ViewGroup v, boolean subTitleStatus, boolean sharpnessSelectStatus, boolean subTitleSelectStatus,
                                 String subTitleChosePos) {
        saveLocalLog("menuAction");
        if (!subTitleStatus) {
            return;
        }

        if (morePopupWindow == null) {
            morePopupWindow = new TreePlayMoreSetPopupWindow(this, moreSetListener4);
        }
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                morePopupWindow = null;
                isPopupShowing = false;
                setPublicBackgroundNormal();
                checkAutoplay();
            }
        });

        if (episodeList != null && !episodeList.isEmpty()) {
            EpisodeEntity dramaEntity = episodeList.get(0);
            // While casting, the subtitle on/off state comes from the cast controller's isPure();
            // otherwise it comes from the sharpnessSelectStatus argument.
            boolean subTitleOnOff = LeCastController.getInstance().castActive ? LeCastController.getInstance().isPure() : sharpnessSelectStatus;
            morePopupWindow.setSubtitleInfo(subTitleOnOff, 1, subTitleSelectStatus, subTitleChosePos);
            morePopupWindow.setSpeedInfo();
            saveLocalLog("是否可以下载：isDownload : " + dramaEntity.isDownload() + ", hasNet: " + NetworkUtil.isNetworkAvailable(application));
            // Download is offered only when the episode allows it and a network is available. The
            // second flag marks the episode as already cached or found by queryDownloadingById.
            boolean isCanDownload = dramaEntity.isDownload() && NetworkUtil.isNetworkAvailable(application);
            GreenDownLoad downLoad = queryDownloadById(dmId);
            morePopupWindow.setIsCanDownload(isCanDownload, checkVideoIsCache(downLoad) || queryDownloadingById(dmId) != null);
            // Collect shows as on only when the item is collected and hasNet is true.
            morePopupWindow.setCollectState(isCollected && hasNet);
        }
        morePopupWindow.setIsPreview(false);
        morePopupWindow.setIsVip(true);
        morePopupWindow.setIsDlna(LeCastController.getInstance().castActive);
        morePopupWindow.setDownLoadVideo(null);
        morePopupWindow.setSharpnessChange(!LeCastController.getInstance().castActive);
        morePopupWindow.setIsRepeatPlay(isRepeatPlay);
        setPublicBackgroundAlpha();
        morePopupWindow.show(v);
        isPopupShowing = true;
        // Playback is paused after the popup is shown; the dismiss listener calls checkAutoplay
        // once the popup closes.
        pausePlayback();
    }

    /**
     * 更多设置开始收听
     */
    protected void startListenPlay() {
        // switchJustListenState reports the segment played so far before isJustListen becomes
        // true, and only then is the listen view shown.
        requestPostNotificationsPermission();
        switchJustListenState();
        videoPlayerView.showPlayerListenView();
    }

    /**
     * 儿童锁：锁屏并隐藏播放控制栏
     */
    @Override
    public void lockChildMode() {
        // Media is started before the screen lock is set, so locking also resumes a paused video;
        // onLockStateChanged runs last for subclasses.
        saveLocalLog("儿童锁");
        isChildLock = true;
        videoPlayerView.onStartMedia();
        videoPlayerView.setIsScreenLock(isChildLock);
        videoPlayerView.dismissPlayControllerView();
        onLockStateChanged();
    }

    /**
     * 设置字幕，发送字幕语言切换
     */
    @Override
    protected void changeSubtitleAction(int langId, String subName) {
        // Returns without touching the player when the stored subtitle language already equals
        // langId; otherwise it saves langId and then tells the player.
        if (UserConfigHelper.getSubtitleLangValue() == langId) {
            return;
        }
        UserConfigHelper.saveTimeSetting(langId);
        videoPlayerView.changeSubtitle(langId);
    }

    /**
     * Each handler dismisses the popup before acting, except changeSubtitle. That handler first
     * checks whether subtitle switching is allowed, and when it is not, returns with a toast and
     * leaves the popup open.
     */
    TreePlayMoreSetPopupWindow.IPopuWindowListener moreSetListener4 = new TreePlayMoreSetPopupWindow.IPopuWindowListener() {
        @Override
        public void lock() {
            dismissMoreSettingPop();
            lockChildMode();
        }

        @Override
        public void sharpness(String value) {
            dismissMoreSettingPop();
            changeSharpness(value);
        }

        @Override
        public void changeSpeed(float speed) {
            dismissMoreSettingPop();
            changeSpeed2(speed);
            // The speed is applied to playback first and then stored in QualityPrefs.
            QualityPrefs.getInstance(application).setPlaySpeed(speed);
        }

        @Override
        public void changeSubtitle(int value, String lang) {
            if (!UserConfigHelper.canSwitchSubtitle()) {
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
                return;
            }
            // switchSubtitleType stores the pick, so the player is handed it directly;
            // changeSubtitleAction would find it stored already and do nothing.
            SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(value);
            dismissMoreSettingPop();
            videoPlayerView.changeSubtitle(value);
        }

        @Override
        public void download() {
            dismissMoreSettingPop();
            showDownloadPopView();
        }


        @Override
        public void listen() {
            dismissMoreSettingPop();
            requestPostNotificationsPermission();
            startListenPlay();
        }

        @Override
        public void collect() {
            dismissMoreSettingPop();
            collectAction();
        }

        @Override
        public void loop() {
            dismissMoreSettingPop();
            toggleRepeatPlay();
        }

        @Override
        public void onFeedBackIssue(LogOssEntity log) {
            // The log's object key goes into feedBackObjectKey, which toFeedBackIssuePage sends
            // with the issue, so it must be set before the page opens.
            saveFeedBack("---onFeedBackIssue---");
            dismissMoreSettingPop();
            setPublicBackgroundNormal();
            feedBackObjectKey = log.getObjectKey();
            toFeedBackIssuePage();
        }
    };

    /**
     * Empty hook that showPlayLimit calls with true after the forbid tip appears; subclasses can
     * override it.
     */
    protected void onForbidTipToggled(boolean open) {

    }

    @Override
    protected void showPlayLimit() {
        saveLocalLog("------showPlayLimit----->");
        videoPlayerView.onPauseMedia();
        videoPlayerView.showForbidTipView();
        onForbidTipToggled(true);
    }

    @Override
    protected void showPlayTimingDialog2() {
        // Whatever the picker returns, the forbid view is closed and startPlayAt runs the
        // play-limit check again with the video's duration.
        saveLocalLog("showPlayTimingDialog");
        showPlayTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean noTime, int timingHour) {
                videoPlayerView.dismissForbidView();
                startPlayAt(videoPlayerView.getDuration());
            }
        });
    }

    /**
     * 家长验证通过后：1 为只听时的解锁，2 为禁播提示的修改播放时长
     */
    @Override
    protected void unlockThenAction(int from) {
        // Any value of from other than 1 or 2 does nothing.
        if (from == 1) {
            onUnlockDialogDismiss();
        } else if (from == 2) {
            showPlayTimingDialog2();
        }
    }


    /**
     * 跳转问题反馈页
     */
    protected void toFeedBackIssuePage() {
        // The current position in milliseconds becomes whole seconds before formatting; for
        // example, 75500 ms becomes 75. The ids are sent as strings, with the type "video".
        ParentRouter.openFeedbackIssue(currentPage, new FeedBackIssueEntity(SysUtil.getFormatTimeVideo((int) videoPlayerView.getCurrentPosition() / 1000),
                String.valueOf(ipId), String.valueOf(seasonId), String.valueOf(dmId), "video", feedBackObjectKey));
    }

    @Override
    protected void collectAction() {
        // Runs the inherited step first, then adds the season when it is not collected and removes
        // it when it is. This activity is passed as the loading view, whose show and hide methods
        // are empty.
        super.collectAction();
        if (!isCollected) {
            collectViewModel.addCollection(5, 0, seasonId, this);
        } else {
            collectViewModel.deleteCollection(5, 0, seasonId, this);
        }
    }


    /**
     * Empty hook called at the end of lockChildMode.
     */
    protected void onLockStateChanged() {

    }

    @Override
    protected void onBannedPlayPause() {
        videoPlayerView.dismissDlnaView();
    }

    @Override
    protected void showUnlockAndPlay() {
        // After the arithmetic check passes, the forbid tip is hidden. Play then resumes through
        // castPlayback(0, true) when a cast is active, or through onStartMedia otherwise.
        showArithmeticCheckFrameDialog(playlistId, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                videoPlayerView.hideForbidTipView();
                if (LeCastController.getInstance().castActive) {
                    saveLocalLog("禁播提示点击继续播放--------->解锁成功, 直接投屏播放");
                    videoPlayerView.showDlnaView();
                    castPlayback(0, true);
                } else {
                    saveLocalLog("禁播提示点击继续播放--------->解锁成功, 直接播放");
                    videoPlayerView.onStartMedia();
                }
            }
        });
    }

    @Override
    protected void postPlayEvent(String scenes, long currentTime) {
        // Both arguments are ignored; every play event restarts online play with scene "1".
        playOnlineVideo("1");
    }

    @Override
    protected void onCollectStateChanged(boolean isCollectCurrent) {
        saveLocalLog("--setCurrentVideoCollectionState--currentIsCollect: " + isCollected);
        videoPlayerView.setIsListenCollectState(isCollected);
    }

    /**
     * Reports and resets the current segment before the listen view is closed. It then clears the
     * child lock on both the field and the player view, so the next video starts unlocked.
     */
    protected void resetPlayerState() {
        reportPlayProgress();
        resetStartPlayTime();
        updatePlayedCount();
        videoPlayerView.dismissPlayerListenView();

        isChildLock = false;
        videoPlayerView.setIsScreenLock(isChildLock);
    }

    /**
     * Closes the error view and calls updatePlayedCount before replaying with scene "5".
     */
    protected void retryErrorAction() {
        saveLocalLog("------------------>errorRetryAction");
        videoPlayerView.dismissErrorView();
        updatePlayedCount();
        playOnlineVideo("5");
    }

    /**
     * reportPlayProgress reads isJustListen to tag the record, so the report must run before the
     * flag is cleared, or a finished listen segment would lose its "growth_listen" tag.
     * resetStartPlayTime follows the report because the report sends startPlayTimeMillis.
     */
    protected void switchVideoState() {
        saveLocalLog("---switchVideoState---");
        reportPlayProgress();
        resetStartPlayTime();
        updatePlayedCount();
        //后台播放状态清空
        isJustListen = false;
    }

    /**
     * 将状态切换为增长后台播放状态
     */
    protected void switchJustListenState() {
        // Same order as switchVideoState: the segment played as video is reported untagged before
        // isJustListen turns true.
        saveLocalLog("---switchJustListenState---");
        reportPlayProgress();
        resetStartPlayTime();
        updatePlayedCount();
        //设置后台播放状态
        isJustListen = true;
    }

    /**
     * Stops the cast and restarts local online play with scene "1".
     */
    protected void exitCastManually() {
        saveLocalLog("----> 手动退出投屏");
        stopCast();
        playOnlineVideo("1");
    }

    @Override
    protected void onUnlockDialogDismiss() {
        isChildLock = false;
        videoPlayerView.setIsScreenLock(isChildLock);
    }

    /**
     * Start paths in this class, from onPreparedCheck and the timing dialog, go through the
     * inherited checkPlayLimit with the current listen state; both callers pass the video's
     * duration as time.
     */
    public void startPlayAt(long time) {
        checkPlayLimit(isJustListen, time);
    }

    private void showDownloadPopView() {
        saveLocalLog("showDownLoadPopView");
        if (episodeList != null && !episodeList.isEmpty()) {
            boolean isCanDownload = episodeList.get(0).isDownload();
            if (!isCanDownload) {
                ToastUtil.showLongToast(application, getString(R.string.cache_reject_for_copyright));
                return;
            }
            pausePlayback();
            if (NetworkUtil.isMobileData(ZalneNiaApplication.getInstance()) && !checkNetworkLimit()) {
                saveLocalLog("showDownLoadPopView--888--");
                showOpen4GDownload(0, null);
                return;
            }
            cacheViewModel.startFenbeDor(dmId, 1, clarity, 0, language, 4, this);
            ImageLoadView.preloadImg(this, episodeList.get(0).getEnSeasonCoverUrl());
        }
    }

    /**
     * 设置/取消重复播放
     */
    private void toggleRepeatPlay() {
        // The flag flips first, so the cast play mode becomes 1 when repeat turns on and 3 when it
        // turns off; the player's cycle flag follows the same value.
        isRepeatPlay = !isRepeatPlay;
        LeCastController.getInstance().setPlayMode(!isRepeatPlay ? 3 : 1);
        videoPlayerView.resetSub();
        videoPlayerView.setIsCycle(isRepeatPlay);
        saveLocalLog("isRepeatPlay: " + isRepeatPlay);
        if (isRepeatPlay) {
            // When repeat turns on, the data-use message is chosen only while on mobile data and
            // playing online.
            ToastUtil.showShortToast(application, NetworkUtil.isMobileData(application) && videoPlayerView.getOnline() ? "正在使用流量循环播放哦" : "已开启单集循环");
        } else {
            ToastUtil.showShortToast(application, "已关闭单集循环");
        }
    }

    /**
     * Sends one play record for the segment since startPlayTimeMillis. The duration from
     * getPlayDuration is multiplied by 1000, the timestamp comes from the server-verified clock,
     * and the listen tag is "growth_listen" while isJustListen is true and empty otherwise.
     */
    public void reportPlayProgress() {
        long duration = getPlayDuration();
        long currentTime = DateUtils.getServerVerifyTimeMillis();
        saveLocalLog("dmId: " + dmId + ",timeMillis: " + currentTime);
        PlayRecordUtils.getInstance().sendPlayRecord(ipId, seasonId, dmId, growthCode, sortMode, listenSource, duration * 1000, currentTime,
                videoPlayerView.getCurrentPosition(), startPlayTimeMillis, 2, sortMode, ipSubName, dramaCount, 12,
                1, isJustListen ? "growth_listen" : "", "", videoPlayerView.getPlayId(), videoPlayerView.getSign());
    }

    public void setGrowthCode(String growthCode) {
        this.growthCode = growthCode;
    }

    protected void playAgainAction() {
        saveLocalLog("----------------->playAgainAction");
        playOnlineVideo("2");
        videoPlayerView.dismissPlayEndView();
    }

    /**
     * Config and ipId are set on the player before onPlayOnlineVideo starts play, with quality
     * read from QualityPrefs. Scene codes used in this class are "1" for play events and cast
     * exit, "2" for replay and "5" for error retry.
     */
    protected void playOnlineVideo(String scenes) {
        videoPlayerView.setPlayConfig(dmId, 2, 1, scenes, dramaAdapter);
        videoPlayerView.setIpId(String.valueOf(ipId));
        videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());
    }

    /**
     * Returns the url field of a JSON route; for example, {"url":"abc"} gives "abc". Null or empty
     * input, a parse exception or a null result all give the empty string, while a route without
     * url gives route.url as parsed.
     */
    public String parseRouteUrl(String dramaEx) {
        String schema = "";
        if (!TextUtils.isEmpty(dramaEx)) {
            try {
                JsRouteEntity route = GsonUtils.fromJson(dramaEx, JsRouteEntity.class);
                if (route != null) {
                    schema = route.url;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return schema;
    }

    /**
     * Returns early when the app is in the background, unless the listen view is showing.
     * startPlayTimeMillis is only stamped when switchPlayDuration is 0. sendHandlerMessage(3, 10 *
     * 1000) runs on every path past the early return, including when the 4G dialog is shown.
     */
    public void onPreparedCheck() {
        if (isInBackground && !videoPlayerView.getPlayerListenViewState()) {
            return;
        }
        saveLocalLog("onPrepared--is4G==" + isUsingMobileData);
        if (switchPlayDuration == 0) {
            startPlayTimeMillis = DateUtils.getServerVerifyTimeMillis();
        }
        // On mobile data, a 4G dialog appears when is4GPlayBlocked() is false. Otherwise playback
        // starts, with a data toast unless the episode is already cached.
        if (isUsingMobileData) {
            if (!is4GPlayBlocked()) {
                show4GPlayDialog();
            } else {
                GreenDownLoad downLoad = queryDownloadById(dmId);
                startPlayAt(videoPlayerView.getDuration());
                if (!checkVideoIsCache(downLoad)) {
                    ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
                }
            }
        } else {
            startPlayAt(videoPlayerView.getDuration());
        }
        sendHandlerMessage(3, 10 * 1000);
    }

    protected void dismissMoreSettingPop() {
        // Posted to the UI thread, so callers on any thread can use it. The popup is only
        // dismissed when it is showing and the activity is not destroyed, but the reference and
        // isPopupShowing are cleared in every case.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                saveLocalLog("---dismissMoreSettingPop---");
                if (morePopupWindow != null && morePopupWindow.isShowing() && !BaseGrowthPlayerActivity.this.isDestroyed()) {
                    morePopupWindow.dismiss();
                }
                morePopupWindow = null;
                isPopupShowing = false;
            }
        });
    }

    /**
     * 开始下载，带url
     */
    protected void startDownload3(String vid, String playAuth, int ipId, String subtitleUrl, boolean isPure, String isPureOper,
                                  int isNew, String listenPageImg) {
        // Stops when the activity is destroyed, on a fast repeated click, or on mobile data when
        // checkNetworkLimit() is false, which shows the 4G prompt instead.
        if (isDestroyed()) {
            return;
        }
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (NetworkUtil.isMobileData(ZalneNiaApplication.getInstance()) && !checkNetworkLimit()) {
            saveLocalLog("showDownLoadPopView--888--");
            showOpen4GDownload(0, null);
            return;
        }
        ImageLoadView.preloadImg(this, listenPageImg);
        //组装列表数据
        List<GreenDownLoad> downLoads = DownloadUtils.getInstance(application).buildEpisodeDownloads(false, 1, 0,
                episodeList, clarity, 2, ipId, ipSubName);

        //下载中列表
        GreenDownLoad waitDown = queryDownloadingAndWait();

        // Only the first built record is used, and nothing is saved or started when the list is
        // null or empty. When queryDownloadingAndWait returned a record, the new one gets status 2
        // and is only saved; when it returned null, the new one gets status 1 and downloadUtils
        // starts it.
        if (downLoads != null && !downLoads.isEmpty()) {
            GreenDownLoad down = downLoads.get(0);
            down.setSubtitleUrl(subtitleUrl);
            down.setVid(vid);
            down.setClarity(clarity);
            down.setIsNew(isNew);
            down.setPlayAuth(playAuth);
            //是否是单独纯享视频
            down.setPure(isPure ? 1 : 0);
            down.setPureDesc(isPureOper);
            down.setMStatus(waitDown != null ? 2 : 1);
            down.setListenImg(listenPageImg);

            // The record is saved before any download starts, and showCacheTip runs in both
            // branches.
            updateDownload(down);

            if (waitDown == null) {
                downloadUtils.startDownload(vid, playAuth, ipId, clarity);
                saveLocalLog("-----开始下载 --------->videoName : " + down.getEpisodeTitle() + ", vid :" + vid + "--ipId :" + ipId + "--isPure :" + isPure + "--pureDesc: " + isPureOper + "--pure: " + isNew + "--clarity: " + clarity);
            } else {
                saveLocalLog("-----加入下载队列 --------->videoName : " + down.getEpisodeTitle() + ", vid :" + vid + "--ipId :" + ipId + "--isPure :" + isPure + "--pureDesc: " + isPureOper + "--pure: " + isNew + "--clarity: " + clarity);
            }
            showCacheTip();
        }
    }

    @Override
    protected void onFenbeDorResult(HttpResult<PlayAuthEntity> result, int isPure, int isNew) {
        // A null result gives a generic failure toast, and an error shows the server message. Only
        // a reply with both data and dramaAttr reaches startDownload3, which takes its ipId and
        // listen image from dramaAttr.
        if (result == null) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "下载失败！");
            return;
        } else if (result.getError() != null) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), result.getError().getMsg());
            return;
        }
        PlayAuthEntity authEntity = result.getData();
        if (authEntity != null && authEntity.getDramaAttr() != null)
            startDownload3(authEntity.getVideoId(), authEntity.getPlayAuth(), authEntity.getDramaAttr().getIpId(),
                    authEntity.getSubtitleUrl(), authEntity.isPure(), TextUtil.renderString(authEntity.getPureDesc()),
                    isNew, authEntity.getDramaAttr().getEdifyImg());
    }

    /**
     * 收藏请求只借用页面生命周期，播放页不显示加载
     */
    @Override
    public void showViewLoading() {
    }

    /**
     * Left empty like showViewLoading, so neither loading hook shows anything on this screen.
     */
    @Override
    public void hideViewLoading() {
    }
}
