package com.zalnenia.client.phone.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.cache.model.FenbeDorViewModel;
import com.zalnenia.client.phone.activity.collect.model.CollectViewModel;
import com.zalnenia.client.phone.activity.play.model.PlayDataViewModel;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.parent.event.BannedPlayEvent;
import com.zalnenia.client.phone.parent.playertool.Check4GUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordRepository;
import com.zalnenia.client.phone.services.PlayListenService;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.PlayLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.VideoConfigPrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.popup.DlnaSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.LeCastDlnaPopupWindow;
import com.zalnenia.client.phone.widget.popup.PlayDeviceListDataPopupWindow;
import com.zalnenia.client.phone.widget.popup.PlayVideoMoreSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.ShareEpisodeWXPopupWindow;
import com.zalnenia.client.phone.widget.popup.VideoEpisodeCachePopup;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalnenia.client.phone.widget.play.AbsPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV3;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 播放器 Activity 基类：剧集列表、当前集、播放/暂停、投屏、家长锁、4G、限时与下载的公共状态和方法
 */
public class BasePlayerActivity extends BaseActivity implements DownloadUtils.DownloadListener, BaseViewModel.LoadingView2 {

    /**
     * 播放后延迟隐藏控制条（全屏时不离开全屏）
     */
    private static final int MSG_AUTO_HIDE = 3;
    /**
     * 延迟切换屏幕
     */
    private static final int MSG_SCREEN_CHANGE = 8;
    private static final long SCREEN_CHANGE_DELAY = 5000L;

    // 剧集与当前集
    protected List<EpisodeEntity> episodeList = new ArrayList<>();
    protected int currentEpisodeIndex;
    protected boolean isPlayListEmpty;

    // 当前播放内容
    protected int ipId;
    protected int seasonId;
    protected int dmId;
    protected int packageId = -1;
    protected int language = 1;
    protected int playMode;
    protected int sourceType;
    protected String playlistId;
    protected String ipName;
    protected String ipSubName;
    protected String ipHeadImg;
    protected String headImg;
    protected String seasonName;
    protected String seasonCoverUrl;
    protected String dramaName;
    protected String episodeName;
    protected String title;
    protected String clarity;
    protected String sortMode;
    protected String dramaCount;
    protected String feedBackObjectKey;
    protected boolean dramaAdapter;
    protected boolean playSource;
    protected boolean skipFilmHead;
    public String playerTag = "";
    protected String typeName = "";
    protected String pendingSubtitleName = "";
    protected int pendingSubtitleType;

    // 播放状态
    protected boolean isListen;
    protected boolean isInBackground;
    protected boolean isChildLock;
    protected boolean isPreviewPlaying;
    protected boolean isPopupShowing;
    protected boolean isUsingMobileData;
    protected boolean isCollected;
    protected boolean canShowListenFullView;
    protected boolean listenLimitTimingEnded;
    protected boolean isPlayServiceStarted;
    protected boolean notifyEnabled = true;
    protected boolean showPlayNotify = true;
    protected long startPlayTimeMillis;
    protected long switchPlayDuration;
    protected int playTimingType;

    protected int verticalOffset;
    protected ResolutionUtil resolutionUtil;
    protected ResolutionUtil screenResolution;

    protected CollectViewModel collectViewModel;
    protected FenbeDorViewModel cacheViewModel;
    protected PlayDataViewModel playViewModel;
    protected DownloadUtils downloadUtils;
    protected ShareEpisodeWXPopupWindow sharePopupWindow;
    protected VideoEpisodeCachePopup episodeCachePopup;
    protected List<GreenDownLoad> cacheDownloads;

    // 子类持有的播放器
    protected TreeVideoPlayerView videoPlayerView;
    protected AbsPlayerView playerView;

    protected PlayListenService.LocalBinder playListenBinder;
    private Intent playService;
    private final ServiceConnection playListenConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            playListenBinder = (PlayListenService.LocalBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_SCREEN_CHANGE) {
                hideControls();
            } else if (msg.what == MSG_AUTO_HIDE && isPreviewPlaying) {
                playerView.dismissPlayControllerView();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collectViewModel = new ViewModelProvider(this).get(CollectViewModel.class);
        cacheViewModel = new ViewModelProvider(this).get(FenbeDorViewModel.class);
        playViewModel = new ViewModelProvider(this).get(PlayDataViewModel.class);
        resolutionUtil = resolution;
        screenResolution = resolution;
        downloadUtils = DownloadUtils.getInstance(application);
        downloadUtils.addListener(this);
        isUsingMobileData = NetworkUtil.isMobile(application);
        playMode = VideoConfigPrefs.getInstance(application).getVideoPlayMode();
        // 下载授权到达后交给下载器
        cacheViewModel.playAuthLiveData.observe(this, result -> onFenbeDorResult(result.first, result.second.first, result.second.second));
        // 子类用 @Subscribe 接收播放器控件的 EventPlayMessage 和登录事件；没有 @Subscribe 的子类不接收
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInBackground = false;
        onResumeCheck();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isInBackground = true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        removeHandlerCallbacks(null);
        if (downloadUtils != null) {
            downloadUtils.removeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        isUsingMobileData = true;
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        isUsingMobileData = false;
    }

    public void setVideoPlayerView(TreeVideoPlayerView videoPlayerView) {
        this.videoPlayerView = videoPlayerView;
        this.playerView = videoPlayerView;
    }

    public void setVideoPlayerView(AbsPlayerView playerView) {
        this.playerView = playerView;
    }

    // ---------------- 剧集 ----------------

    protected boolean isEpisodeIndexOutOfRange() {
        return episodeList == null || currentEpisodeIndex < 0 || currentEpisodeIndex >= episodeList.size();
    }

    protected boolean hasTargetId() {
        return packageId != -1;
    }

    protected void initPlayerIds(int packageId, int seasonId, int dmId, int ipId, String seasonName) {
        this.packageId = packageId;
        this.seasonId = seasonId;
        this.dmId = dmId;
        this.ipId = ipId;
        this.seasonName = seasonName;
    }

    protected void updateIpId(int ipId) {
        this.ipId = ipId;
    }

    protected void updateSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    protected void updateDmId(int dmId) {
        this.dmId = dmId;
    }

    /**
     * 按语言取当前集的 id：中文为 id，英文为 enId
     */
    protected void updateIdsFromEpisode(EpisodeEntity entity, int language) {
        this.language = language;
        ipId = entity.getIpId();
        seasonId = entity.getSeasonId();
        dmId = language == 2 ? entity.getEnId() : entity.getId();
    }

    // ---------------- 播放/暂停 ----------------

    protected void pausePlayback() {
        if (playerView != null) {
            playerView.onPauseMedia();
        }
    }

    protected void replayFromPosition(long position) {
        if (playerView != null) {
            playerView.seekTo(position);
            playerView.onStartMedia();
        }
    }

    protected void setListenState(boolean isListen) {
        this.isListen = isListen;
    }

    protected void resetStartPlayTime() {
        startPlayTimeMillis = DateUtils.getServerVerifyTimeMillis();
        switchPlayDuration = 0;
    }

    /**
     * 本次播放时长（秒）
     */
    protected long getPlayDuration() {
        if (startPlayTimeMillis == 0) {
            return 0;
        }
        return (DateUtils.getServerVerifyTimeMillis() - startPlayTimeMillis) / 1000;
    }

    protected void sendHandlerMessage(int what, long delayMillis) {
        handler.removeMessages(what);
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    protected void removeHandlerCallbacks(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    protected void scheduleScreenChange() {
        sendHandlerMessage(MSG_SCREEN_CHANGE, SCREEN_CHANGE_DELAY);
    }

    protected void cancelScreenChangeDelay() {
        handler.removeMessages(MSG_SCREEN_CHANGE);
    }

    // ---------------- 投屏 ----------------

    /**
     * 当前集投到已连接的设备
     */
    protected void castPlayback(int startPosition, boolean isJumpPlayLimitCheck) {
        LeCastController.getInstance().setStartPosition(startPosition);
        LeCastController.getInstance().playEpisode(episodeList, currentEpisodeIndex, language, isJumpPlayLimitCheck);
    }

    protected void stopCast() {
        LeCastController.getInstance().exitCast();
    }

    protected void onDlnaError() {
        stopCast();
        onBannedPlayPause();
    }

    // ---------------- 家长锁 ----------------

    protected void lockChildMode() {
        isChildLock = true;
        setViewLockState(true);
    }

    protected void unlockChildMode() {
        isChildLock = false;
        setViewLockState(false);
    }

    protected void setViewLockState(boolean isLock) {
        isChildLock = isLock;
    }

    /**
     * 家长验证（算术题），通过后执行 unlockThenAction(from)
     */
    protected void showArithmeticCheck(final int from) {
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                unlockThenAction(from);
            }
        });
    }

    protected void arithmeticCheckAction(int from) {
        arithmeticCheckAction2(from);
    }

    /**
     * 家长验证后：2 禁播提示的修改播放时长，3 试看结束的直接支付，4 锁中文；其余交给 unlockThenAction(from)
     */
    protected void arithmeticCheckAction2(final int from) {
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                if (from == 2) {
                    showPlayTimingDialog2();
                } else if (from == 3) {
                    paymentAction();
                } else if (from == 4) {
                    onParentLockChanged(true);
                } else {
                    unlockThenAction(from);
                }
            }
        });
    }

    protected void showUnlockAndPlay() {
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                unlockChildMode();
                if (playerView != null) {
                    playerView.onStartMedia();
                }
                onPlayUnlocked();
            }
        });
    }

    // ---------------- 4G ----------------

    /**
     * 是否跳过4G播放提示弹窗
     */
    protected boolean is4GPlayBlocked() {
        return new Check4GUtil().check4GPlayLimit() || !PlayLimitPrefs.getInstance(application).isShow4gTips();
    }

    protected boolean isAllow4GPlay() {
        return new Check4GUtil().check4GPlayLimit();
    }

    protected ParentCommonAlertFrameDialog show4GPlayConfirmDialog(ParentCommonAlertFrameDialog.OnDialogListener listener) {
        ParentCommonAlertFrameDialog dialog = ParentCommonAlertFrameDialog.getInstance(this,
                ParentCommonAlertFrameDialog.TYPE_4G, true, null, listener);
        dialog.show(getSupportFragmentManager(), "4GPlayDialog");
        return dialog;
    }

    /**
     * 流量下缓存提示
     */
    protected void showOpen4GDownload(int from, ParentCommonAlertFrameDialog.OnDialogListener listener) {
        ParentCommonAlertFrameDialog.getInstance(this, ParentCommonAlertFrameDialog.TYPE_4G_DOWNLOAD, true, null, listener)
                .show(getSupportFragmentManager(), "open4GDownloadDialog");
    }

    protected void show4GPlayDialog() {
        pausePlayback();
    }

    // ---------------- 限时 ----------------

    protected void setPlayTimingType(int type) {
        playTimingType = type;
    }

    protected void showPlayTimingDialog(PlayTimingChoiceFrameDialog.OnDialogListener listener) {
        PlayTimingChoiceFrameDialog.getInstance(this, playTimingType, listener)
                .show(getSupportFragmentManager(), "playTimingDialog");
    }

    protected void showTimingAction() {
        showPlayTimingDialog(null);
    }

    /**
     * 播放前检查禁播，受限时显示禁播，放行时开始播放
     */
    protected void checkPlayLimit(boolean isListen, long duration) {
        if (isLimitPlayCode(getLimitDurationType(duration))) {
            showPlayLimit();
        } else if (playerView != null) {
            playerView.onStartMedia();
        }
    }

    protected int getLimitDurationType(long duration) {
        return PlayLimitController.checkPlayLimit(duration);
    }

    protected boolean isLimitPlayCode(int code) {
        return code == PlayLimitController.RESULT_BLOCK;
    }

    protected boolean isBannedPlayCode(int code) {
        return code == PlayLimitController.RESULT_BLOCK;
    }

    protected void showPlayLimit() {
        pausePlayback();
        if (playerView != null) {
            playerView.showForbidTipView();
        }
    }

    public void onBannedPlayEvent(BannedPlayEvent event) {
        if (isBannedPlayCode(event.playLimit)) {
            showPlayLimit();
        }
    }

    protected boolean isListenLimitSet() {
        return ListenLimitPrefs.getInstance(application).hasLimitType();
    }

    protected long getListenLimitType() {
        return ListenLimitPrefs.getInstance(application).getLimitType();
    }

    protected long getListenLimitType2() {
        return getListenLimitType();
    }

    protected long getListenHasPlayDuration() {
        return ListenLimitPrefs.getInstance(application).getHasPlayDuration();
    }

    /**
     * 听力限时到：限制类型恢复默认（不限制）
     */
    protected void setDefaultListenLimitType() {
        ListenLimitPrefs.getInstance(application).resetLimitType();
    }

    // ---------------- 下载 ----------------

    protected GreenDownLoad queryDownloadById(int episodeId) {
        return DownloadRepository.getInstance().getByEpisode(episodeId);
    }

    protected boolean checkVideoIsCache(GreenDownLoad downLoad) {
        // 状态 3 为下载完成，且文件仍在
        return downLoad != null && downLoad.getMStatus() == 3 && downLoad.getMSavePath() != null
                && new File(downLoad.getMSavePath()).exists();
    }

    protected boolean hasDownloadFinishById(int episodeId) {
        return checkVideoIsCache(queryDownloadById(episodeId));
    }

    protected boolean hasDownloadFinishByIpIdAndIdAndLanguage(int ipId, int episodeId, int language) {
        return checkVideoIsCache(DownloadRepository.getInstance().getByEpisodeAndLang(episodeId, language));
    }

    protected GreenDownLoad queryDownloadingAndWait() {
        return DownloadRepository.getInstance().getFirstDownloadingOrPaused();
    }

    protected void setDownloadTip(int type, boolean isFromCache) {
    }

    @Override
    public void onWait(DownloadTask info) {
    }

    @Override
    public void onStart(DownloadTask info) {
        refreshShowingCachePopup();
    }

    @Override
    public void onProgress(DownloadTask info, int percentage) {
        refreshShowingCachePopup();
    }

    @Override
    public void onStop(DownloadTask info) {
        refreshShowingCachePopup();
    }

    @Override
    public void onCompletion(DownloadTask info) {
        markCacheFinishedEpisodes(episodeList);
        refreshShowingCachePopup();
    }

    @Override
    public void onError(DownloadTask info, int code, String msg, String requestId) {
        refreshShowingCachePopup();
    }

    /**
     * 下载状态变化时刷新显示中的缓存弹窗
     */
    private void refreshShowingCachePopup() {
        if (episodeCachePopup != null && episodeCachePopup.isShowing()) {
            refreshCachePopup();
        }
    }

    @Override
    public void onPlayAuthError(DownloadTask info) {
    }

    // ---------------- 其它 ----------------

    protected void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    protected void feedBackWithLog(long position) {
        saveLocalLog("feedBack position: " + position);
    }

    protected void saveFeedBack(String value) {
        saveLocalLog(value);
    }

    protected void netCheckAction() {
        if (!isHasNet()) {
            showUnNetDialog(true);
        }
    }

    public int getContentModel() {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
    }

    protected void paymentAction() {
        toPay(this, currentPage, fromPage);
    }

    protected void toPaySvip(android.app.Activity activity, String entrance, String fromPage) {
        toPay(activity, entrance, fromPage);
    }

    protected int getPlayerTypeMode() {
        return playMode;
    }

    /**
     * 在列表中找当前 dmId 所在的位置，中文比对 id，英文比对 enId；找不到为 0
     */
    protected int matchIndexInList(List<EpisodeEntity> list) {
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            EpisodeEntity entity = list.get(i);
            if (entity.getId() == dmId || entity.getEnId() == dmId) {
                return i;
            }
        }
        return 0;
    }

    protected void changeEpisodeListLanguage(List<EpisodeEntity> list, int language) {
        if (list == null) {
            return;
        }
        for (EpisodeEntity entity : list) {
            entity.setLang(language);
        }
    }

    protected GreenPlayRecord getPlayRecordEntityByIpIdAndDramIdOrType(int ipId, int dmId, int type) {
        return new PlayRecordRepository(daoSession).getLatestPlayRecord(ipId, dmId, type);
    }

    protected void updatePlayNotify(String mediaName, String mediaCoverUrl) {
        saveLocalLog("service_notify updatePlayNotify title: " + mediaName);
        if (playListenBinder != null) {
            playListenBinder.updateNotification(mediaName, mediaCoverUrl);
        }
    }

    protected void setFullScreen2(boolean fullScreen) {
        isPreviewPlaying = fullScreen;
        setFullScreen(fullScreen);
    }

    // ---------------- 播放计数 ----------------

    /**
     * 本机播完一集：临时禁播按集数时剩余集数减一
     */
    protected void addNativePlayCount() {
        LimitTimePrefs prefs = LimitTimePrefs.getInstance(application);
        if (prefs.isLimited() && prefs.getEpisode() > 0) {
            prefs.setEpisode(prefs.getEpisode() - 1);
        }
    }

    /**
     * 记下本次播放时长（临时禁播按时长时累加）
     */
    protected void updatePlayedCount() {
        LimitTimePrefs prefs = LimitTimePrefs.getInstance(application);
        if (prefs.isLimited()) {
            prefs.setDuration(prefs.getDuration() + getPlayDuration() * 1000);
        }
    }

    /**
     * 离开播放页时：投屏中播放的计入投屏，否则计入本机
     */
    protected void addPlayCountByCast(boolean isListen, long playedCount) {
        if (LeCastController.getInstance().castActive) {
            return;
        }
        updatePlayedCount();
    }

    protected void checkSaveListenLimitTime(boolean isListen) {
        if (isListen && isListenLimitSet()) {
            ListenLimitPrefs.getInstance(application).setHasPlayDuration(getListenHasPlayDuration() + getPlayDuration() * 1000);
        }
    }

    protected void checkSaveListenLimitByFinish(boolean isListen) {
        checkSaveListenLimitTime(isListen);
    }

    protected void postVideoCompleteEvent() {
        removeHandlerCallbacks(null);
        saveLocalLog("postVideoCompleteEvent");
    }

    protected void postVideoCompleteEvent2() {
        postVideoCompleteEvent();
    }

    // ---------------- 投屏弹窗 ----------------

    protected void showDeviceListPopup(View parent) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new PlayDeviceListDataPopupWindow(this).show(parent);
    }

    /**
     * 选择投屏设备，连上后从 position 开始投当前集
     */
    protected void showDlnaPopup(View parent, boolean isPreview, boolean canCast, boolean isListen, final int position) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!canCast || isFinishing() || isDestroyed()) {
            return;
        }
        setPublicBackgroundAlpha();
        isPopupShowing = true;
        final LeCastDlnaPopupWindow[] popup = new LeCastDlnaPopupWindow[1];
        popup[0] = new LeCastDlnaPopupWindow(this, 1, new LeCastDlnaPopupWindow.IPopuWindowListener() {
            @Override
            public void onDlnaConnect() {
                onCastStart();
                castPlayback(position, false);
                if (popup[0].isShowing()) {
                    popup[0].dismiss();
                }
            }
        });
        popup[0].setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isPopupShowing = false;
                setPublicBackgroundNormal();
                checkAutoplay();
            }
        });
        popup[0].show(parent);
        popup[0].init();
    }

    /**
     * 投屏设置：字幕、清晰度、语言
     */
    protected void showDlnaSetPopup(View parent, final int position) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        DlnaSetPopupWindow popup = new DlnaSetPopupWindow(this, 2, new DlnaSetPopupWindow.IPopuWindowListener() {
            @Override
            public void changeSubtitle(int subtitle, String subtitleTip) {
                changeSubtitleAction(subtitle, subtitleTip);
            }

            @Override
            public void onClarityChange() {
                LeCastController.getInstance().replayAndSeek();
            }

            @Override
            public void onLanguageChange(int lang) {
                onLanguageChanged(lang);
                castPlayback(position, false);
            }
        });
        if (!isEpisodeIndexOutOfRange()) {
            EpisodeEntity entity = episodeList.get(currentEpisodeIndex);
            popup.initData(language, entity.getId() != 0 && entity.getEnId() != 0);
        }
        popup.show(parent);
    }

    /**
     * 更多设置：倍速、清晰度、语言、字幕；关闭后继续播放
     */
    protected void showMoreMenu(View parent, boolean menuState, boolean isOnline, boolean subtitlePure,
                                boolean subtitleCorrect, String subtitleFailDesc, boolean isPreview) {
        if (!menuState || isFinishing() || isDestroyed()) {
            return;
        }
        PlayVideoMoreSetPopupWindow popup = new PlayVideoMoreSetPopupWindow(this, new PlayVideoMoreSetPopupWindow.IPopuWindowListener() {
            @Override
            public void changeSpeed(float speed) {
                changeSpeed2(speed);
            }

            @Override
            public void share() {
            }

            @Override
            public void language(int lang) {
                onLanguageChanged(lang);
            }

            @Override
            public void sharpness(String quality) {
                changeSharpness(quality);
            }

            @Override
            public void onFeedBackIssue(LogOssEntity logOssEntity) {
            }

            @Override
            public void changeSubtitle(int subtitle, String hint) {
                changeSubtitleAction(subtitle, hint);
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isPopupShowing = false;
                setPublicBackgroundNormal();
                checkAutoplay();
            }
        });
        if (!isEpisodeIndexOutOfRange()) {
            popup.setVideoInfo(episodeList.get(currentEpisodeIndex), SubtitlePrefs.getInstance(application).getConfSubtitlePure());
        }
        boolean isCast = LeCastController.getInstance().castActive;
        popup.setSubtitleInfo(isOnline, subtitlePure, SubtitlePrefs.getInstance(application).getConfSubtitlePure(),
                subtitleCorrect, getCurrentDownSubtitle(), subtitleFailDesc);
        popup.setSpeedInfo();
        popup.setIsPreview(isPreview);
        popup.setIsVip(true);
        popup.setIsDlna(isCast);
        popup.setSharpnessChange(isOnline && !isCast);
        setPublicBackgroundAlpha();
        popup.show(parent);
        isPopupShowing = true;
        pausePlayback();
    }

    /**
     * 分享当前影片到微信：弹窗期间暂停，关闭后按需继续播放
     */
    protected void showShareWXPopup(View parent, EpisodeEntity entity, String ipName, int dmId, int ipId,
                                    UMShareListener listener, String typeName) {
        sharePopupWindow = new ShareEpisodeWXPopupWindow(this, "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA shareMedia) {
                DramaInfoEntity shareEntity = new DramaInfoEntity();
                shareEntity.setId(Math.abs(dmId));
                shareEntity.setTypeName(typeName);
                shareEntity.setShareTitle(entity.getTitle());
                shareEntity.setShareIpName(ipName);
                shareEntity.setShareCoverUrl(entity.getCoverUrl());
                new ShareHelper().shareDrama(BasePlayerActivity.this, shareMedia, shareEntity, listener);
                sharePopupWindow.dismiss();
            }
        });
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isPopupShowing = false;
                setPublicBackgroundNormal();
                checkAutoplay();
            }
        });
        setPublicBackgroundAlpha();
        sharePopupWindow.show(parent);
        isPopupShowing = true;
        pausePlayback();
    }

    /**
     * 缓存当前集：无版权提示，流量下先提示，否则请求下载授权
     */
    protected void showDownloadPopup(View parent) {
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        if (!episodeList.get(currentEpisodeIndex).isDownload()) {
            ToastUtil.showLongToast(application, getString(R.string.cache_reject_for_copyright));
            return;
        }
        pausePlayback();
        if (NetworkUtil.isMobileData(application) && !checkNetworkLimit()) {
            showOpen4GDownload(0, null);
            return;
        }
        cacheViewModel.startFenbeDor(dmId, 1, clarity, 0, language, 4, this);
    }

    // ---------------- 后台播放服务 ----------------

    protected void startPlayService() {
        saveLocalLog("service_notify startPlayService");
        playService = new Intent(application, PlayListenService.class);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(playService);
            } else {
                startService(playService);
            }
            bindService(playService, playListenConn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void stopPlayService() {
        saveLocalLog("service_notify stopPlayService");
        if (playService != null) {
            try {
                unbindService(playListenConn);
                if (playService != null) {
                    stopService(playService);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                playListenBinder = null;
            }
        }
    }

    /**
     * 离开或播完时结束后台播放
     */
    protected void clearPlayState() {
        isPlayServiceStarted = false;
        stopPlayService();
    }

    // ---------------- 播放器回调 ----------------

    protected VideoPlayerViewV3.OnPlayActionListener playActionListener = new VideoPlayerViewV3.OnPlayActionListener() {
        @Override
        public void onLongPressStart() {
        }

        @Override
        public void onLongPressEnd() {
        }

        @Override
        public void onScreenChange() {
            hideControls();
        }

        @Override
        public void onDismissController() {
        }

        @Override
        public void onShowController() {
            showControls();
        }

        @Override
        public void onShowCharge() {
        }

        @Override
        public void onCompleteTip() {
            onCompleteTipShown();
        }

        @Override
        public void onListenLimitTimeEnd() {
            onListenLimitEnd();
        }

        @Override
        public void onRemoveFullScreen() {
            onPauseAction();
        }

        @Override
        public void onSendFullScreen() {
        }

        @Override
        public void onInfo(int what, int extra) {
        }

        @Override
        public void onError(int errorCode, String cloudType) {
        }

        @Override
        public void onPreviewEnd() {
        }

        @Override
        public void onPlayComplete() {
            onPlayFinished();
        }

        @Override
        public void onCompleteByRecycle() {
        }

        @Override
        public void onPlayPrepare() {
            onPlayPrepared();
        }

        @Override
        public void onScreenLockEnable() {
            onScreenLockChanged();
        }
    };

    protected PlayerSettingAreaViewV2.OnSettingAreaClickListener settingAreaClickListener = new PlayerSettingAreaViewV2.OnSettingAreaClickListener() {
        @Override
        public void onListenClick() {
            onListenClickHook(canShowListenFullView);
        }

        @Override
        public void onCollectionClick() {
            collectAction();
        }

        @Override
        public void onCacheClick(ViewGroup viewGroup) {
            openEpisodeCachePopup();
        }

        @Override
        public void onLockClick() {
            lockChildMode();
        }

        @Override
        public void onMoreClick(ViewGroup rootLayout) {
            showMoreMenu(rootLayout, playerView.getMenuState(), playerView.getOnline(), playerView.getSubtitlePure(),
                    playerView.getSubtitleCorrect(), playerView.getSubtitleFailDesc(), playerView.getIsPreview());
        }
    };

    protected void stopDlnaPlay() {
        stopCast();
    }

    protected void unlockScreen() {
        unlockChildMode();
    }

    protected void showUnlockCheck() {
        showUnlockAndPlay();
    }

    protected void saveBigFilmLang(int language) {
        LanguagePrefs.getInstance(application).setBigFilmLang(language);
    }

    protected GreenDownLoad queryDownloadByIdAndLang(int episodeId, int language) {
        return DownloadRepository.getInstance().getByEpisodeAndLang(episodeId, language);
    }

    protected void showCacheTip() {
        ToastUtil.showShortToast(application, "已加入缓存队列");
    }

    public int getCurrentDownSubtitle() {
        return SubtitlePrefs.getInstance(application).getSubtitleType();
    }

    /**
     * 用户选择继续用流量播放后，把设置里的4G直接播放开关同步打开
     */
    protected void refresh4GPlaySwitch() {
        new Check4GUtil().up4GPlaySetting();
    }

    protected String toPayUserInfoJson(String token, String utag) {
        return UserConfigHelper.buildPayUserJson(token, utag);
    }

    protected GreenPlayRecord getPlayRecordEntityByDramIdOrType(int dmId, int type) {
        return new PlayRecordRepository(daoSession).getPlayRecordByEpisodeAndType(dmId, type);
    }

    protected GreenDownLoad queryDownloadingById(int episodeId) {
        return DownloadRepository.getInstance().getFirstDownloadingByEpisode(episodeId);
    }

    protected List<GreenDownLoad> queryHadDownloadByIpId(int ipId) {
        return DownloadRepository.getInstance().getCompletedDownloadsByIp(ipId);
    }

    protected void changeSharpness(String quality) {
        QualityPrefs.getInstance(application).setQualityType(quality);
        if (playerView != null) {
            playerView.changeQuality(quality, false);
        }
    }

    protected void changeSpeed2(float speed) {
        if (playerView != null) {
            playerView.setPlaySpeed(speed);
        }
    }

    /**
     * 弹窗关闭后，页面在前台时继续播放
     */
    protected void checkAutoplay() {
        if (playerView != null && !isInBackground && !isPopupShowing) {
            playerView.onStartMedia();
        }
    }

    // ---------------- 子类回调 ----------------

    protected void hideControls() {
        changeScreen();
    }

    protected void changeScreen() {
    }

    protected void showControls() {
    }

    protected void setPublicBackgroundAlpha() {
    }

    protected void setPublicBackgroundNormal() {
    }

    protected boolean isDownloadLocked() {
        return false;
    }

    protected void onResumeCheck() {
    }

    protected void onInitDataEnd() {
    }

    /**
     * 播放页的数据请求不显示加载框
     */
    public void showViewLoading() {
    }

    public void hideViewLoading() {
    }

    protected void onListenLimitEnd() {
    }

    protected void onBannedPlayPause() {
    }

    protected void onCastStart() {
    }

    protected PlayerSmallListenView getSmallListenView() {
        return null;
    }

    protected void collectAction() {
    }

    protected void onPlayUnlocked() {
    }

    protected void unlockThenAction(int from) {
    }

    protected void loginThenAction(int from) {
    }

    protected void onEpisodeListEmpty() {
    }

    /**
     * 标记已缓存完成的剧集，按各集当前语言的 id 查
     */
    protected void markCacheFinishedEpisodes(List<EpisodeEntity> entities) {
        for (EpisodeEntity entity : entities) {
            entity.hasCacheFinish(hasDownloadFinishById(entity.getLang() == 1 ? entity.getId() : entity.getEnId()));
        }
    }

    protected void onCollectStateChanged(boolean isCollected) {
        this.isCollected = isCollected;
    }

    protected void onPlayPrepared() {
    }

    protected void onScreenLockChanged() {
    }

    protected void resetPlayState() {
        resetStartPlayTime();
    }

    public void onPlayFinished() {
    }

    protected void onLanguageChanged(int language) {
        this.language = language;
    }

    protected void onListenClickHook(boolean flag) {
    }

    protected void onListenViewChanged(boolean flag) {
    }

    protected void onParentLockChanged(boolean flag) {
    }

    protected void onUnlockDialogDismiss() {
    }

    protected void postPlayEvent(String type, long position) {
    }

    protected void postPlayRecord(int type) {
    }

    protected void changeSubtitleAction(int type, String name) {
        pendingSubtitleType = type;
        pendingSubtitleName = name;
    }

    protected void startDownloadQuality(EpisodeEntity entity, int quality) {
    }

    protected void playLocalVideoByPath(String type, String path, String subtitleUrl, String id, long position) {
    }

    protected void playLocalVideo2(String type, long position, GreenDownLoad downLoad) {
    }

    /**
     * 建好多集缓存弹窗（载入时调用，不弹出）：选集取到下载授权后交给下载器，关闭后继续播放
     */
    protected void showEpisodeCachePopup() {
        if (episodeCachePopup == null) {
            episodeCachePopup = new VideoEpisodeCachePopup(this, new VideoEpisodeCachePopup.IPopuWindowListener() {
                @Override
                public void startDownload(String vid, int episodeId, String playAuth, int albumId, String subTitleUrl,
                                          boolean playPure, String text, int language, int position, String imgPath) {
                    // 流量下先提示
                    if (NetworkUtil.isMobileNetwork(application) && !checkNetworkLimit()) {
                        showOpen4GDownload(0, null);
                    } else {
                        startDownloadEpisode(vid, playAuth, albumId, position, imgPath);
                    }
                }

                @Override
                public void onNetDisconnected() {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                }
            });
            episodeCachePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isPopupShowing = false;
                    setPublicBackgroundNormal();
                    checkAutoplay();
                }
            });
        }
    }

    /**
     * 用户点缓存时弹出多集缓存弹窗，暂停播放
     */
    protected void openEpisodeCachePopup() {
        showEpisodeCachePopup();
        if (!episodeCachePopup.isShowing()) {
            pausePlayback();
            setPublicBackgroundAlpha();
            episodeCachePopup.show(findViewById(android.R.id.content));
            isPopupShowing = true;
            refreshCachePopup();
        }
    }

    protected void refreshCachePopup() {
        cacheDownloads = downloadUtils.buildEpisodeDownloads(true, 1, sourceType, episodeList, clarity, language, ipId, "");
        episodeCachePopup.setEpisodeDatas(false, getCurrentDownSubtitle(), seasonId, cacheDownloads, episodeList);
        episodeCachePopup.setPlayingIndex(currentEpisodeIndex);
    }

    /**
     * 弹窗只在没有下载任务时取授权：选中的剧集记下授权并开始下载
     */
    protected void startDownloadEpisode(String vid, String playAuth, int albumId, int position, String imgPath) {
        GreenDownLoad download = cacheDownloads.get(position);
        download.setVid(vid);
        download.setPlayAuth(playAuth);
        download.setListenImg(imgPath);
        download.setMStatus(1);
        DownloadRepository.getInstance().update(download);
        downloadUtils.startDownload(vid, playAuth, albumId, clarity);
        refreshCachePopup();
        showCacheTip();
    }
    protected void onCompleteTipShown() {
    }

    protected void onPauseAction() {
        onPausePlayback();
    }

    protected void onPausePlayback() {
        pausePlayback();
    }

    protected void onPlayComplete() {
        onPlayFinished();
    }

    /**
     * 当前集的下载授权：记下载记录并交给下载器
     */
    protected void onFenbeDorResult(HttpResult<PlayAuthEntity> result, int isPure, int isNew) {
        PlayAuthEntity auth = result.getData();
        GreenDownLoad download = downloadUtils.buildDownload(1, sourceType, episodeList.get(currentEpisodeIndex), clarity, language, "", typeName);
        download.setVid(auth.getVideoId());
        download.setPlayAuth(auth.getPlayAuth());
        download.setMStatus(DownloadRepository.getInstance().getFirstDownloading() == null ? 1 : 2);
        DownloadRepository.getInstance().saveDownload(download);
        if (download.getMStatus() == 1) {
            downloadUtils.startDownload(auth.getVideoId(), auth.getPlayAuth(), download.getIpId(), clarity);
        }
        showCacheTip();
    }

    protected void initCacheEpisodeViewNoVid(List<GreenDownLoad> greenDownLoads) {
    }

    protected void loginForPayAction(int from) {
        loginThenAction(from);
    }

    protected void onShowParentTip() {
    }

    protected void onStopPay() {
    }

    protected void playCachedVideo(String type, long position, GreenDownLoad downLoad) {
    }

    protected void setListenViewChangedInternal(boolean flag) {
        onListenViewChanged(flag);
    }

    protected void setSmallListenShown(boolean isShown) {
        canShowListenFullView = !isShown;
    }

    /**
     * 禁播提示的修改播放时长：选定后重新检查禁播，放行时开始播放并收起提示
     */
    protected void showPlayTimingDialog2() {
        showPlayTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean isOk, int minute) {
                checkPlayLimit(isListen, playerView.getDuration());
            }
        });
    }

    protected void showScreenLockView() {
    }

    protected void syncSeasonInfo() {
    }

    protected void toUnlockListenStateByQuit(int fromArea) {
    }

    public void dismissDlnaView() {
    }

}
