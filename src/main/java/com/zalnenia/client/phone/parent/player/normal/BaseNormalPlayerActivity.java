/*
 * Abstract base for the normal parent player screens: it holds the routing parameters that ARouter
 * injects and picks a play type from them. It registers itself as a download listener from
 * onCreate to onDestroy. Every download callback is empty here, so subclasses override only the
 * ones they need. handleExtraParams copies flags from the inherited extra object into protected
 * fields that subclasses read. A helper shows a mobile-data download prompt and calls back only
 * when the user confirms.
 */
package com.zalnenia.client.phone.parent.player.normal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.common.BaseParentPlayerActivity;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.collect.CollectPassEntity;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;

import java.util.ArrayList;
import java.util.List;

import app.parent.callback.StartListener;

public abstract class BaseNormalPlayerActivity<T extends ViewBinding> extends BaseParentPlayerActivity<T> implements DownloadUtils.DownloadListener {

    /**
     * The values are not contiguous; getCurrentPlayType returns exactly these eight constants, so
     * a new play type must also be added to that method's chain.
     */
    public static final int PLAY_TYPE_NORMAL = 0;//百变宇宙播放
    public static final int PLAY_TYPE_SSS = 2;//读书工坊播放
    public static final int PLAY_TYPE_MOVIE = 4;//小时光播放
    public static final int PLAY_TYPE_ANIATION_DOWNLOAD = 5;//本地已下载的新版视频
    public static final int PLAY_TYPE_MOVIE_DOWNLOAD = 6;//本地已下载的小时光视频
    public static final int PLAY_TYPE_NORMAL_COLLECTION = 7;//收藏的新版视频
    public static final int PLAY_TYPE_PLAY_SHEET_NEW = 9;//家长播放单
    public static final int PLAY_TYPE_HISTORY_SUBTITLE = 10;//观看记录

    /**
     * Public and non-final so the injector can assign them directly; until injection they hold
     * Java defaults (0, false, null).
     */
    @Autowired(name = "ipId")
    public int ipId;
    @Autowired(name = "seasonId")
    public int seasonId;
    @Autowired(name = "episodeId")
    public int episodeId;
    @Autowired(name = "movieId")
    public int movieId;
    @Autowired(name = "collectIds")
    public List<CollectPassEntity> collectIds;
    @Autowired(name = "isAnimationDownload")
    public boolean isAnimationDownload;
    @Autowired(name = "isMovieDownload")
    public boolean isMovieDownload;
    @Autowired(name = "sheetConfig")
    public SheetConfigVO sheetConfig;
    @Autowired(name = "historyVOs")
    public List<SubtitleHistoryVO> historyVOs;
    @Autowired(name = "tabIndex")
    public int tabIndex;
    @Autowired(name = "dramaIndex")
    public int dramaIndex;
    /**
     * Filled from the inherited extra in handleExtraParams; they keep these defaults when extra is
     * null.
     */
    protected boolean isFromHistory = false;
    protected boolean isNeedSelectSubtitle = false;
    protected boolean isNeedAutoFullscreen = false;
    protected int targetLanguage = 0;
    protected int targetLevel = 0;
    protected List<String> tabTitleList = new ArrayList<>();
    protected List<ParentBaseFragment> fragmentList = new ArrayList<>();
    protected DownloadUtils downloadUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy, so download callbacks stop reaching this
        // activity once it is destroyed.
        downloadUtils = DownloadUtils.getInstance(application);
        downloadUtils.addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downloadUtils is assigned only in onCreate, so it can still be null here if creation did
        // not get that far.
        if (downloadUtils != null) {
            downloadUtils.removeListener(this);
        }
    }

    /**
     * 正在下载或暂停的缓存，没有时为 null
     */
    protected GreenDownLoad queryDownloadingAndWait() {
        // Delegates to the repository, which returns the first record that is downloading or
        // paused when several exist.
        return DownloadRepository.getInstance().getFirstDownloadingOrPaused();
    }

    /**
     * 流量下缓存提示，开启后回调 from
     */
    protected void showOpen4GDownload(int from, StartListener listener) {
        // Only the right button acts: it enables mobile-data use in the user settings and then
        // passes from back to the listener. The left button and finish do nothing, so cancelling
        // leaves the setting unchanged.
        ParentCommonAlertFrameDialog.getInstance(this, ParentCommonAlertFrameDialog.TYPE_4G_DOWNLOAD, true, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onRight() {
                        // Saved before the callback, so the action that the listener restarts
                        // already sees mobile data allowed.
                        UserConfigHelper.enableLookAt4G();
                        if (listener != null) {
                            listener.start(from);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                }).show(getSupportFragmentManager(), "open4GDownloadDialog");
    }

    /**
     * Empty implementations of DownloadUtils.DownloadListener that subclasses may override.
     */
    @Override
    public void onWait(DownloadTask info) {
    }

    @Override
    public void onStart(DownloadTask info) {
    }

    @Override
    public void onProgress(DownloadTask info, int percentage) {
    }

    @Override
    public void onStop(DownloadTask info) {
    }

    @Override
    public void onCompletion(DownloadTask info) {
    }

    @Override
    public void onError(DownloadTask info, int code, String msg, String requestId) {
    }

    @Override
    public void onPlayAuthError(DownloadTask info) {
    }

    @Override
    public int getCurrentPlayType() {
        // The checks run in priority order and the first match wins. For example, an intent with
        // both sheetConfig and movieId=12 yields 9. With only movieId=12 and isMovieDownload=true
        // it yields 6, because the download flags are tested before movieId.
        if (sheetConfig != null) {
            return PLAY_TYPE_PLAY_SHEET_NEW;//家长播放单（新版）
        } else if (historyVOs != null && !historyVOs.isEmpty()) {
            return PLAY_TYPE_HISTORY_SUBTITLE;//优质动画观看记录
        } else if (isAnimationDownload) {
            return PLAY_TYPE_ANIATION_DOWNLOAD;//本地已下载的新版视频
        } else if (isMovieDownload) {
            return PLAY_TYPE_MOVIE_DOWNLOAD;//本地已下载的小时光视频
        } else if (movieId != 0) {
            return PLAY_TYPE_MOVIE;//小时光播放
        } else if (collectIds != null && collectIds.size() > 0) {
            return PLAY_TYPE_NORMAL_COLLECTION;//收藏的新版视频
        } else if (ipId == 44) {
            return PLAY_TYPE_SSS;// 读书工坊播放
        }
        return PLAY_TYPE_NORMAL;// 百变宇宙播放
    }

    @Override
    public void handleExtraParams() {
        // extra is inherited; both branches write a line to the feedback log, so the log shows
        // whether extra was present.
        if (extra != null) {
            saveFeedBack("extra ： " + extra);
            isFromHistory = extra.isFromHistory;
            targetLanguage = extra.targetLanguage;
            isNeedSelectSubtitle = extra.isNeedSelectSubtitle;
            // The auto-fullscreen flag is taken from extra.isEnabled.
            isNeedAutoFullscreen = extra.isEnabled;
            targetLevel = extra.targetLevel;
        } else {
            saveFeedBack("extra is null");
        }
    }

    public boolean isOwnSheet() {
        // False whenever sheetConfig is null, so only the sheet play type can count as an own
        // sheet.
        return sheetConfig != null && sheetConfig.isOwnSheet();
    }
}
