/*
 * Hosts the combined audio player screen, which takes its routing arguments from the Intent and
 * lays out its views in initView. The real work starts once the base class binds the music service
 * as connService. onBindMusicService registers seven listeners, and restorePlayState then picks
 * whether to keep, replay or start a source from the service's source type, viewSource, albumId
 * and audioId. onUnBindMusicService removes the same listeners. Subtitle PDFs flow from a popup
 * through loadSubtitlePdf, ActivityMessageHandler and startDownload to the download listener,
 * which shares the file or hides the dialog.
 */
package com.zalnenia.client.phone.parent.audio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ParentMixAudioSongsListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAddSheetMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.parent.musictool.SubtitleManager2;
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil;
import com.zalnenia.client.phone.parent.topics.ip.pdf.dialog.PdfProgressDialog;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.play.ParentLrcView;
import com.zalnenia.client.phone.widget.play.ParentMixAudioControllerView;
import com.zalnenia.client.phone.widget.popup.ParentAudioLrcTypePopupWindow;
import com.zalnenia.client.phone.widget.popup.ParentAudioSpeedTypePopupWindow;
import com.zalnenia.client.phone.widget.popup.ParentAudioTimingTypePopupWindow;
import com.zalnenia.client.phone.widget.popup.ParentMixAudioSongsPopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.PDFUrlEntity;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.umeng.socialize.UMShareAPI;

import app.binding.ParentMixAudioPlayerBinding;

import app.player.AppClickListener;
import app.player.AppListListener;
import app.player.PlayAuthListener;
import app.player.PlayerListeners;
import app.player.PlayerStateListener;
import app.player.PlaybackTimeListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 合并播放器页面
 */

@Route(path = "/activity/parent/mixAudioPlayer")
public class MixAudioPlayerActivity extends BaseParentMusicActivity<ParentMixAudioPlayerBinding> implements
        ParentMixAudioControllerView.OnAudioControllerListener {

    private static final String TAG = "MixAudioPlayerActivity";
    /**
     * Page name sent with both the page-show report and every button-click report.
     */
    private static final String PAGE_NAME = "audio_player";
    /**
     * Filled from the Intent by the generated injector. onBindMusicService overwrites rssType,
     * albumId and audioId from the service's current item when viewSource is 0.
     */
    @Autowired(name = "rssType")
    String rssType;
    @Autowired(name = "albumId")
    int albumId;
    /**
     * Also reassigned whenever the user picks a song or the service reports a new current item.
     * retryPlay always plays by this id.
     */
    @Autowired(name = "audioId")
    int audioId;
    @Autowired(name = "pageCode")
    String pageCode;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Selects the branch taken in restorePlayState and the listen_from label in event reports. A
     * value of 0 makes onBindMusicService take the service's own view source.
     */
    @Autowired(name = "viewSource")
    int viewSource;

    @Autowired(name = "isFromDetail")
    boolean isFromDetail = false;

    /**
     * Read only for viewSource 24. When true, restorePlayState restarts the source even if the
     * service already reports view source 24.
     */
    @Autowired(name = "isChangeChild")
    boolean isChangeChild = false;

    //直播用
    @Autowired(name = "period")
    String period;
    /**
     * period and scn are passed to startXunTingSource for viewSource 24. period is also compared
     * with the service's source name to detect changed live data.
     */
    @Autowired(name = "scn")
    String scn;


    //播放列表
    private ParentMixAudioSongsPopupWindow songsPopup;
    private boolean isShowLogin;
    /**
     * Created on the first showTimingPopup and reused afterwards. The speed and lyric-type popups
     * are built new on each open.
     */
    private ParentAudioTimingTypePopupWindow timingPopup;
    /**
     * Added over the content root in initView and stopped in onDestroy.
     */
    private LoadingView loadingView;
    /**
     * Replaced by each showLoadingDialog call. hideLoadingDialog and the progress callback only
     * touch it while it is showing.
     */
    private PdfProgressDialog pdfLoadingDialog;
    /**
     * Set by loadSubtitlePdf before MSG_DOWNLOAD_PDF is queued, then read by startDownload. It
     * therefore holds the URL from the most recent non-empty lookup.
     */
    private String pdfUrl;
    /**
     * Decides whether toggleListenSheet adds or deletes. Kept in step by the sheet query and by
     * the add and delete success callbacks.
     */
    private boolean isAddedToListenSheet = false;
    /**
     * Decides whether the cover and card taps toggle lrcView or descriptionText.
     */
    private boolean isSubtitleShown = false; // 历史字幕是否显示

    /**
     * What codes for ActivityMessageHandler. msg.obj carries the language string for
     * MSG_DOWNLOAD_PDF and the file path for MSG_SHARE_PDF.
     */
    private static final int MSG_DOWNLOAD_PDF = 0;
    private static final int MSG_SHARE_PDF = 1;
    private static final int MSG_HIDE_LOADING = 2;


    /**
     * Receives the PDF download steps as messages. handleMessage resolves the activity through
     * getWeakReference and drops the step if that returns null.
     */
    private final ActivityMessageHandler handler = new ActivityMessageHandler(this);

    /**
     * Receives subtitle state from the service once registerSubtitleListener has run. It drives
     * lrcView, descriptionText, and the controller's subtitle-switch, add-to-list and download
     * buttons.
     */
    private final SubtitleManager2.SubtitleInfoListener subtitleListener = new SubtitleManager2.SubtitleInfoListener() {

        @Override
        public void onSubtitlesLoaded(List<SubtitleEntity> subtitleList, String pdf, String sub) {
            // A null or empty list is ignored, leaving the views as they are.
            if (subtitleList == null || subtitleList.isEmpty()) {
                return;
            }
            AppListenVO appListenVO = connService.getCurrentVo();
            if (appListenVO != null) {
                // Switching subtitle language is offered only for video or film items whose lang
                // is not 1. For example, a film with lang 2 enables it, and any lang-1 item
                // disables it.
                binding.controllerView.setChangeSubtitleState((appListenVO.isVideo() || appListenVO.isFilm()) && appListenVO.getLang() != 1);
                if (appListenVO.getLang() == 1) {
                    //当前英文音频，不能加入喋听单
                    binding.controllerView.setAddListenBtnInvalid();
                }
                // The second argument tells lrcView whether the item is a video or a film.
                binding.lrcView.setData(subtitleList, appListenVO.isVideo() || appListenVO.isFilm());
            }
            saveLocalLog("audio_subtitle ---> 加载成功 onStrReady: " + subtitleList.size());
        }

        @Override
        public void onLoadError(int error) {
            saveLocalLog("audio_subtitle ---> 加载失败 onLoadError: " + error);
            binding.lrcView.setVisibility(View.GONE);
            // While the big cover is visible the text stays hidden. The card tap later shows the
            // right view according to isSubtitleShown.
            if (binding.bigCoverImage.getVisibility() != View.VISIBLE) {
                binding.descriptionText.setVisibility(View.VISIBLE);
            }
            isSubtitleShown = false; // 把历史字幕是否展示标记为不显示
            binding.controllerView.setChangeSubtitleState(false);
            // Falls back to the item's description, left-aligned. With no current item or an empty
            // description, a centred placeholder is shown instead.
            if (connService.getCurrentVo() != null && !TextUtils.isEmpty(connService.getCurrentVo().getDescp())) {
                binding.descriptionText.setText(connService.getCurrentVo().getDescp());
                binding.descriptionText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else {
                binding.descriptionText.setText("暂无台词");
                binding.descriptionText.setGravity(Gravity.CENTER);
            }

        }

        @Override
        public void onLoading() {
            saveLocalLog("audio_subtitle ---> 加载中 onLoading");
        }

        @Override
        public void onSeek(int index) {
            saveLocalLog("audio_subtitle ---> seek: " + index);
            // A seek and a regular index update both move lrcView to the given subtitle index.
            binding.lrcView.updateIndex(index);
        }

        @Override
        public void onStrIndexUpdate(int index, long position) {
            saveLocalLog("audio_subtitle ---> 字幕索引更新 onStrIndexUpdate: " + index + ", progress: " + position);
            binding.lrcView.updateIndex(index);
        }

        @Override
        public void onSupportForSubtitles(boolean supportVideo, PlayInfoEntity playInfoEntity) {
            saveLocalLog("audio_subtitle ---> 是否支持字幕: " + supportVideo);
            if (playInfoEntity != null) {
                saveLocalLog("audio_subtitle ---> 是否支持pdf: " + (playInfoEntity.getPdfDownload() == 1));
            }
            AppListenVO appListenVO = connService.getCurrentVo();
            if (appListenVO != null) {
                if (appListenVO.getLang() == 1) {
                    //当前英文音频，不能加入喋听单
                    binding.controllerView.setAddListenBtnInvalid();
                }
            }
            // supportVideo chooses between lrcView and descriptionText. Either view is only made
            // visible when the big cover is not on screen.
            if (supportVideo) {
                binding.descriptionText.setVisibility(View.GONE);
                if (binding.bigCoverImage.getVisibility() != View.VISIBLE) {
                    binding.lrcView.setVisibility(View.VISIBLE);
                }
                isSubtitleShown = true;
            } else {
                binding.lrcView.setVisibility(View.GONE);
                if (binding.bigCoverImage.getVisibility() != View.VISIBLE) {
                    binding.descriptionText.setVisibility(View.VISIBLE);
                }
                isSubtitleShown = false;
                if (connService.getCurrentVo() != null && !TextUtils.isEmpty(connService.getCurrentVo().getDescp())) {
                    binding.descriptionText.setText(connService.getCurrentVo().getDescp());
                    binding.descriptionText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {
                    binding.descriptionText.setText("暂无台词");
                    binding.descriptionText.setGravity(Gravity.CENTER);
                }
                binding.controllerView.setChangeSubtitleState(false);
            }
            // Download is enabled only when all three hold: a play info exists, its pdfDownload
            // flag is 1, and subtitles are supported.
            boolean canDownloadSubtitle = playInfoEntity != null && playInfoEntity.getPdfDownload() == 1 && supportVideo;
            binding.controllerView.setDownloadSubState(canDownloadSubtitle);
        }
    };

    /**
     * Forwards the service's timing callbacks to the controller view. onStart clears the timing
     * UI, onSeek passes the index values, and onBuffer passes the progress value.
     */
    private final PlayerListeners.ProgressListener timingListener = new PlayerListeners.ProgressListener() {
        @Override
        public void onStart() {
            stopTimingUi();
        }

        @Override
        public void onSeek(int index, int total) {
            // The argument order swaps here, because updateTimingIndex takes the total first and
            // the index second.
            updateTimingIndex(total, index);
        }

        @Override
        public void onBuffer(int progress) {
            updateTiming(progress);
        }
    };

    /**
     * Mirrors player state into the controller's loading and play/pause visuals. Errors also open
     * the error dialog from the base class.
     */
    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onStop() {
            binding.controllerView.loadViewStop();
        }

        @Override
        public void onRetry() {
            binding.controllerView.loadViewStart();
        }

        @Override
        public void onError(int errorType, String errorCode) {
            binding.controllerView.loadViewStop();
            binding.controllerView.pauseState();
            showAudioPlayErrorDialog(errorType, errorCode);
        }

        @Override
        public void onResume() {
            // On resume, the seekbar resets to zero buffered, duration and position until the next
            // time update arrives.
            binding.controllerView.setSeekbarState(0, 0, 0);
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onFullscreenChanged(boolean isPlaying) {
            // This callback carries the playing flag into the popup and the controller. It relies
            // on songsPopup, which initView creates.
            songsPopup.setPlayState(isPlaying);
            if (isPlaying) {
                binding.controllerView.startState();
            } else {
                binding.controllerView.pauseState();
            }
        }

        @Override
        public void onPlayerCompleted() {
        }
    };
    /**
     * Runs when the service moves to another item. audioId follows it so a later retryPlay plays
     * that item, and the header, listen-sheet state and playlist highlight are refreshed.
     */
    AppClickListener voChangeListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO vo, int index) {
            audioId = vo.getId();

            updateSongInfo(vo);
            refreshListenSheetState(vo);
            if (songsPopup != null) {
                songsPopup.setIndex(index);
            }

        }
    };

    PlaybackTimeListener progressListener = new PlaybackTimeListener() {
        @Override
        public void onTimeUpdate(long position, long duration, long buffered) {
            // Passes buffered, duration and position to the seekbar in that order, each narrowed
            // from long to int.
            binding.controllerView.setSeekbarState((int) buffered, (int) duration, (int) position);
        }

        @Override
        public void onPrepared() {
        }
    };
    PlayAuthListener authListener = new PlayAuthListener() {
        @Override
        public void onAuthSuccess(PlayInfoEntity vo) {
            // A null entity changes nothing. Preview items show the tip with their preview
            // duration, and full plays hide it.
            if (vo == null) {
                return;
            }
            if (vo.isPreview()) {
                binding.previewTipView.show(vo.getPreviewDur(), false);
            } else {
                binding.previewTipView.hide();
            }
        }

        @Override
        public void onPlayError(int error, String reason) {
        }
    };
    /**
     * Updates the playlist count whenever the list changes. The popup's play state is refreshed
     * only when the source type is XT.
     */
    AppListListener xtRcmdListener = new AppListListener() {
        @Override
        public void onAppsUpdated(List<AppListenVO> apps, boolean fromRemote, int total) {
            if (songsPopup != null) {
                songsPopup.setNum(total);
                if (!TextUtil.isEmpty(connService.getSourceType()) && connService.getSourceType().equals("XT")) {
                    songsPopup.setPlayState(connService.isPlaying());
                }
            }
        }

        @Override
        public void onIndexChanged(int index) {

        }
    };

    @Override
    public void onPauseClick() {
        saveLocalLog("------------->onPauseClick 点击暂停按钮");
        connService.pausePlayback();
    }

    @Override
    public void onPlayClick() {
        saveLocalLog("------------->onPlayClick 点击播放按钮");
        connService.resumePlayback();
    }

    @Override
    public void onProgressChanged(int seekBarPosition, boolean fromUser) {

    }


    /**
     * Handles a row chosen in the playlist popup.
     */
    ParentMixAudioSongsListAdapter.OnSongSelectListener onPlaySongListener = new ParentMixAudioSongsListAdapter.OnSongSelectListener() {
        @Override
        public void onSongSelected(AppListenVO mixAudioSong, int position) {
            saveLocalLog("------------->PopupWindow onPlaySong: index" + position);
            audioId = mixAudioSong.getId();
            // Film items go through adjustVolume with their id and language. Any other item is
            // replayed by its id through retryPlay.
            if (mixAudioSong.isFilm()) {
                connService.adjustVolume(audioId, mixAudioSong.getLang());
            } else {
                retryPlay();
            }
            // The controller is switched to playing at once, without waiting for the service to
            // report playback.
            binding.controllerView.setPlay(true);
            binding.controllerView.startState();
            updateSongInfo(mixAudioSong);
            refreshListenSheetState(mixAudioSong);
            songsPopup.dismiss();
            trackPlayAction("song");
        }
    };
    /**
     * Seek from dragging lrcView. It also resumes a paused player, so the drag always ends with
     * playback running.
     */
    ParentLrcView.onSeekListener seekListener = new ParentLrcView.onSeekListener() {
        @Override
        public void seekTo(long progress) {
            saveLocalLog("------------->拖动进度条 progress: " + progress);
            connService.seekTo((int) progress);
            if (!connService.isPlaying()) {
                connService.resumePlayback();
            }
        }
    };


    /**
     * Does nothing when no timer exists or it has already been disposed.
     */
    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    private Disposable timerDisposable;

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        // The toast check runs 500 ms later. A further network event before then replaces or
        // cancels it.
        scheduleDelayed(this::onNetDisconnectedTick);
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        scheduleDelayed(this::onWifiTo4GTick);
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        // Switching back to Wi-Fi drops any pending toast check.
        cancelTimer();
    }

    private void onNetDisconnectedTick(Long tick) throws Exception {
        ParentMusicPlayerService connService = this.connService;
        // Reads the field into a local so that the null check and the isReady call see the same
        // reference. The toast shows only when the service exists and reports ready.
        if (connService != null && connService.isReady()) {
            showToast("正在播放缓存文件，不会消耗流量");
        }
    }

    private void onWifiTo4GTick(Long tick) throws Exception {
        ParentMusicPlayerService connService = this.connService;
        if (connService != null && connService.isReady()) {
            showToast("正在播放缓存文件，不会消耗流量");
        }
    }

    /**
     * Replaces any pending timer with a one-shot 500 ms timer whose tick arrives on the main
     * thread. Only the latest network event's toast can therefore fire, and onDestroy disposes the
     * timer.
     */
    @SuppressLint("AutoDispose")
    private void scheduleDelayed(Consumer<Long> consumer) {
        cancelTimer();
        timerDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    private static class ActivityMessageHandler extends WeakHandler<MixAudioPlayerActivity> {
        ActivityMessageHandler(MixAudioPlayerActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            MixAudioPlayerActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    // Each case first removes any further queued messages with the same what code,
                    // so a burst of messages collapses into one action.
                    case MSG_DOWNLOAD_PDF:
                        // 下载pdf
                        removeMessages(MSG_DOWNLOAD_PDF);
                        String lang = (String) msg.obj;
                        activity.startDownload(lang);
                        break;
                    case MSG_SHARE_PDF:
                        // 分享文件
                        removeMessages(MSG_SHARE_PDF);
                        String filePath = (String) msg.obj;
                        activity.sharePDF(filePath);
                        // The loading dialog is closed after sharePDF has been called.
                        activity.hideLoadingDialog();
                        break;
                    case MSG_HIDE_LOADING:
                        // 隐藏进度窗
                        removeMessages(MSG_HIDE_LOADING);
                        activity.hideLoadingDialog();
                        break;
                }
            }
            // The superclass handler runs even when the activity is gone.
            super.handleMessage(msg);
        }
    }

    /**
     * Runs once the base class holds connService. Listeners are registered before restorePlayer
     * and restorePlayState, so the state changes those calls cause reach this screen.
     */
    @Override
    protected void onBindMusicService() {
        // A viewSource of 0 means the Intent named no source, so the screen adopts the service's
        // view source and current item.
        if (viewSource == 0) {
            viewSource = connService.getViewSource();
            AppListenVO vo = connService.getCurrentVo();
            if (vo != null) {
                rssType = vo.getRssType();
                albumId = vo.getSeasonId();
                audioId = vo.getId();
            }
        }
        // Re-applies the stored play mode to the service on every bind.
        connService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlayMode());
        connService.registerPlayerStateListener(playerStateListener);
        connService.registerPlayerVOChangeListener(voChangeListener);
        connService.registerPlayerProgressListener(progressListener);
        connService.registerAuthListener(authListener);
        connService.registerMusicTimingStartListener(timingListener);
        connService.registerXTRcmdListener(xtRcmdListener);
        connService.registerSubtitleListener(subtitleListener);
        connService.restorePlayer();
        restorePlayState();
    }

    /**
     * When the service's source type is XT, viewSource 21, 22, 23 and 25 compare its current item
     * with albumId and audioId. In that comparison, the same item keeps its state, another episode
     * of the same season replays audioId, and another season reloads only for 25. viewSource 24
     * restarts the live source only when something changed. Any other source type starts a fresh
     * source chosen by viewSource.
     */
    private void restorePlayState() {
        AppListenVO vo = connService.getCurrentVo();
        if (!TextUtil.isEmpty(connService.getSourceType()) && connService.getSourceType().equals("XT")) {
            if (viewSource == 21 || viewSource == 22 || viewSource == 23 || viewSource == 25) {
                if (songsPopup != null && connService.getPlaylist() != null) {
                    songsPopup.setPlayState(connService.isPlaying());
                    songsPopup.setNum(connService.getPlaylist().size());
                }
                // No item is playing and no id was passed, so 21 requests a fresh list and 25
                // loads by album.
                if (audioId == 0 && vo == null && viewSource == 21) {
                    connService.requestXunTingList("");
                } else if (audioId == 0 && vo == null && viewSource == 25) {
                    connService.loadXunTingData(rssType, albumId, audioId);
                } else if (vo != null) {
                    if (connService.isPlaying()) {
                        // Example: the service is playing season 7, item 3. With albumId 7 and
                        // audioId 3 the controller just shows playing. With audioId 5 it calls
                        // retryPlay. With albumId 8 it reloads only for viewSource 25.
                        if (vo.getSeasonId() == albumId) {
                            if (vo.getId() == audioId) {
                                binding.controllerView.startState();
                            } else {
                                if (audioId != 0) {
                                    retryPlay();
                                }
                            }
                        } else {
                            if (viewSource == 25) {
                                connService.loadXunTingData(rssType, albumId, audioId);
                            }
                        }
                    } else {
                        if (vo.getSeasonId() == albumId) {
                            if (vo.getId() == audioId) {
                                // Paused on the same item, so the seekbar is restored from the
                                // service's buffered, duration and position.
                                binding.controllerView.setSeekbarState((int) connService.getBufferedMs(), (int) connService.getDurationMs(), (int) connService.getPositionMs());
                            } else {
                                if (audioId != 0) {
                                    retryPlay();
                                }
                            }
                        } else {
                            if (viewSource == 25) {
                                connService.loadXunTingData(rssType, albumId, audioId);
                            }
                        }
                    }
                } else {
                    // An id exists but the service has no current item, so playback starts by
                    // audioId.
                    retryPlay();
                }

            } else if (viewSource == 24) {
                boolean isChangeLiveData = false;
                // A source name that differs from period counts as changed live data. A null name
                // does not count as a change.
                if (connService.getSourceName() != null && !connService.getSourceName().equals(period)) {
                    isChangeLiveData = true;
                }

                // Restarts unless the service is already on view source 24 with the same child and
                // the same period.
                if (connService.getViewSource() != 24 || isChangeChild || isChangeLiveData) {
                    connService.startXunTingSource(period, scn, "");
                }
            } else {
                if (songsPopup != null && connService.getPlaylist() != null) {
                    songsPopup.setPlayState(connService.isPlaying());
                    songsPopup.setNum(connService.getPlaylist().size());
                }
            }
            // Reads the current item again after the branches above, rather than reusing vo from
            // the start of the method.
            AppListenVO currentVo = connService.getCurrentVo();
            updateSongInfo(currentVo);
            refreshListenSheetState(currentVo);
        } else {
            if (viewSource == 24) {
                connService.startXunTingSource(period, scn, "");
            } else if (viewSource == 25) {
                connService.loadXunTingData(rssType, albumId, audioId);
            } else {
                connService.requestXunTingList("");
            }
        }
        // The controller, hidden in initData, is shown only after the state above is settled.
        binding.controllerView.setVisibility(View.VISIBLE);
        binding.controllerView.setTimingType(PlayListenPrefs.getInstance(application).getTimingType());
        // Sent only when the service had a current item at the start of this method. listen_from
        // maps 21, 22 and 23 to their own labels and every other value to the last label.
        if (vo != null) {
            EventLogReporter.getInstance().reportPageShow(fromPage, PAGE_NAME, "content_type", rssType,
                    "listen_from", viewSource == 21 ? "熏听推荐" : (viewSource == 22 ? "熏听最近" : (viewSource == 23 ? "熏听我的听单" : "一键熏听")),
                    "IP_name", vo.getIpName(), "IP_id", vo.getIpId(),
                    "season_name", vo.getSeasonName(), "season_id", vo.getSeasonId(),
                    "language", vo.getLang(), "drama_id", vo.getId(), "drama_name", vo.getName());
        }
    }


    /**
     * Back is handled on key-up by calling finish directly, so the scheme check in onFinish is
     * skipped.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the screen exits with the bottom-out animation and no enter
        // animation.
        overridePendingTransition(0, R.anim.anim_bottom_out);
    }

    @Override
    protected ParentMixAudioPlayerBinding bindParentView() {
        return ParentMixAudioPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Hidden until restorePlayState has run.
        binding.controllerView.setVisibility(View.INVISIBLE);
        saveLocalLog("熏听播放器进入------->albumId: " + albumId + ",  audioId: " + audioId);
    }

    /**
     * 根据不同设备适配界面
     */
    @Override
    protected void initView() {
        // Sizes switch between pad and phone dimensions. The top bar is pushed below the status
        // bar.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        ((ConstraintLayout.LayoutParams) binding.topBarLayout.getLayoutParams()).topMargin = StatusBarUtil.getStatusBarHeight(this);
        ((LinearLayout.LayoutParams) binding.titleText.getLayoutParams()).width = getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_220dp : R.dimen.sw_234dp);
        // The blurred background is made a square as wide as the screen resolution.
        ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) binding.blurBackgroundImage.getLayoutParams();
        clp.width = clp.height = resolution.getWidth();
        clp = (ConstraintLayout.LayoutParams) binding.bigCoverImage.getLayoutParams();
        clp.width = clp.height = getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_250dp : R.dimen.sw_294dp);
        ((ConstraintLayout.LayoutParams) binding.lrcView.getLayoutParams()).topMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_20dp : R.dimen.sw_40dp);
        ConstraintLayout.LayoutParams cp = (ConstraintLayout.LayoutParams) binding.descriptionText.getLayoutParams();
        cp.topMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_20dp : R.dimen.sw_40dp);
        cp.height = getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_180dp : R.dimen.sw_230dp);
        binding.descriptionText.setLineSpacing(getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_7dp : R.dimen.sw_10dp), 1f);
        binding.descriptionText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.controllerView.setOnAudioControllerListener(this);
        // songsPopup is created once here and reused by the listeners and showPlayListPopup.
        songsPopup = new ParentMixAudioSongsPopupWindow(this);
        binding.controllerView.setType();
        binding.lrcView.setSeekListener(seekListener);
    }

    /**
     * Seeks only. Unlike the lyric drag, it does not resume a paused player.
     */
    @Override
    public void onStopTrackingTouch(int progress) {
        saveLocalLog("------------->拖动进度条 progress: " + progress);
        connService.seekTo(progress);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, false);
        ButterKnife.bind(this);
        // Clears the base class's showAudioFloat and showParentTvFloat flags for this screen.
        showAudioFloat = false;
        showParentTvFloat = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("onActivityResult requestCode: " + requestCode);
        // Forwards the result to UMShareAPI so share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (isLogin() && isShowLogin) {
            isShowLogin = false;
        }
        // Request 10010 with VIP status 1 refreshes the controller, hides the preview tip and
        // replays audioId.
        if (requestCode == 10010 && VipManager.getInstance().getVipStatus() == 1) {
            refreshPlayerView();
            binding.previewTipView.hide();
            retryPlay();
        }
    }


    @OnClick(value = {R.id.addListenBtn, R.id.back_btn,
            R.id.bigIvCover,
            R.id.cardContainer,
            R.id.changeSubtitleBtn,
            R.id.cycle_btn,
            R.id.next_btn,
            R.id.play_btn,
            R.id.forward_btn,
            R.id.list_btn,
            R.id.time_btn,
            R.id.speed_btn,
            R.id.timeLayout,
            R.id.downloadSubtitleBtn,
            R.id.login_view})
    void onClickAction(View view) {
        // Fast repeated clicks on any of these views are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_btn:
                onFinish();
                break;
            case R.id.list_btn:
                showPlayListPopup();
                trackPlayAction("list");
                break;
            case R.id.cycle_btn:
                // trackPlayMode reads the stored mode before changePlayMode runs. The service then
                // gets whatever mode prefs hold afterwards.
                trackPlayMode();
                binding.controllerView.changePlayMode();
                connService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlayMode());
                break;
            case R.id.speed_btn:
                showSpeedPopup();
                trackPlayAction("speed");
                break;
            case R.id.time_btn:
                showTimingPopup();
                trackPlayAction("time");
                break;
            case R.id.next_btn:
                playNext();
                break;
            case R.id.forward_btn:
                playPrevious();
                break;
            // Tapping the big cover switches to the text page and shows lrcView or descriptionText
            // according to isSubtitleShown. The card tap below reverses this.
            case R.id.bigIvCover:
                if (isSubtitleShown) {
                    binding.lrcView.setVisibility(View.VISIBLE);
                } else {
                    binding.descriptionText.setVisibility(View.VISIBLE);
                }
                binding.lyricsContainer.setVisibility(View.VISIBLE);
                binding.lyricsActionBar.setVisibility(View.VISIBLE);
                binding.bigCoverImage.setVisibility(View.GONE);
                binding.coverBackground.setVisibility(View.GONE);
                break;
            case R.id.cardContainer:
                if (isSubtitleShown) {
                    binding.lrcView.setVisibility(View.GONE);
                } else {
                    binding.descriptionText.setVisibility(View.GONE);
                }
                binding.bigCoverImage.setVisibility(View.VISIBLE);
                binding.coverBackground.setVisibility(View.VISIBLE);
                binding.lyricsContainer.setVisibility(View.GONE);
                binding.lyricsActionBar.setVisibility(View.GONE);
                break;
            case R.id.play_btn:
                // Toggles according to the controller's own isPlay flag.
                if (binding.controllerView.isPlay) {
                    binding.controllerView.pause();
                } else {
                    binding.controllerView.start();
                }
                break;
            case R.id.timeLayout:
                // Seeks to the time lrcView currently shows, and resumes playback if it was
                // paused.
                connService.seekTo((int) binding.lrcView.getCurrentTime());
                if (!connService.isPlaying()) {
                    connService.resumePlayback();
                }
                break;
            case R.id.changeSubtitleBtn:
                if (binding.controllerView.canChangeSubtitle) {
                    binding.controllerView.changeSubtitleLang();
                    binding.lrcView.updateSubtitle();
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "暂不支持切换字幕");
                }
                break;
            case R.id.addListenBtn:
                // The base class's hasNet flag is checked first for the add, login and download
                // actions.
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                } else {
                    if (binding.controllerView.getAddListenBtnInvalid()) {
                        ToastUtil.showLongToast(this, "暂不支持加入听单");
                    } else {
                        toggleListenSheet();
                    }
                }
                break;
            case R.id.login_view:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                } else {
                    if (!isLogin()) {
                        toLoginAction();
                        trackPlayAction("login");
                    } else {
                        toPayment();
                        trackPlayAction("vip");
                    }
                }
                break;
            case R.id.downloadSubtitleBtn:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                } else {
                    if (!isLogin()) {
                        toLoginAction();
                    } else if (VipManager.getInstance().getVipStatus() != 1) {
                        showMemberExpired();
                    } else {
                        trackPlayAction("download_line");
                        if (connService.getCurrentVo() == null) return;
                        // The lyric-type popup opens only when getDownloadSubStateInvalid returns
                        // true. Otherwise the not-supported toast shows.
                        if (!binding.controllerView.getDownloadSubStateInvalid()) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "抱歉，暂不支持下载该动画的台词本");
                            break;
                        }
                        showSubtitleLrcTypePopup();
                    }
                }
                break;
        }
    }

    private void refreshPlayerView() {
        binding.controllerView.refresh();
    }

    public void playNext() {
        saveLocalLog("------------->点击下一首");
        trackPlayAction("next_song");
        connService.skipToNextTrack();
    }

    public void playPrevious() {
        saveLocalLog("------------->点击上一首");
        connService.skipToPreviousTrack();
    }

    /**
     * Maps stored modes 4, 2 and 1 to their event names. Any other mode sends nothing.
     */
    public void trackPlayMode() {
        int mode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlayMode();
        switch (mode) {
            case 4:
                trackPlayAction("mode_list");
                break;
            case 2:
                trackPlayAction("mode_cir");
                break;
            case 1:
                trackPlayAction("mode_radom");
                break;
        }
    }

    /**
     * Sends nothing when the service has no current item.
     */
    private void trackPlayAction(String actionExt) {
        AppListenVO vo = connService.getCurrentVo();
        if (vo == null) return;
        EventLogReporter.getInstance().reportButtonClick(fromPage, PAGE_NAME, "button", actionExt,
                "content_type", rssType,
                "listen_from", viewSource == 21 ? "熏听推荐" : (viewSource == 22 ? "熏听最近" : (viewSource == 23 ? "熏听我的听单" : "一键熏听")),
                "IP_name", vo.getIpName(), "IP_id", vo.getIpId(),
                "season_name", vo.getSeasonName(), "season_id", vo.getSeasonId(),
                "language", vo.getLang(), "drama_id", vo.getId(), "drama_name", vo.getName());
    }

    public void showPlayListPopup() {
        saveLocalLog("------------->点击显示播放列表");

        // For viewSource 24 the count is taken from the playlist size, but only when the list is
        // non-empty.
        if (viewSource == 24) {
            if (connService.getPlaylist() != null && !connService.getPlaylist().isEmpty()) {
                songsPopup.setNum(connService.getPlaylist().size());
            }
        }
        // Data and listeners are set again on every open. The loading callback stops the recommend
        // source.
        songsPopup.setData(connService.getPlaylist());
        songsPopup.setIPopupWindowListener(onPlaySongListener);
        songsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        songsPopup.setListener(new ParentMixAudioSongsPopupWindow.LoadingListener() {
            @Override
            public void loading() {
                connService.stopXunTingRecommend();
            }
        });
        // Opens at the service's current index and dims the background. Dismissing the popup
        // restores it.
        songsPopup.show(binding.rootLayout, connService.getCurrentIndexValue());
        setPublicBackgroundAlpha();
    }

    public void showSubtitleLrcTypePopup() {//歌词类型
        ParentAudioLrcTypePopupWindow mixLrcTypePopup = new ParentAudioLrcTypePopupWindow(this);
        mixLrcTypePopup.setIPopupWindowListener(new ParentAudioLrcTypePopupWindow.IPopupWindowListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }

            @Override
            public void selectLrcLanguage(int languageType) {
                String lang;
                // Only type 2 maps to EN. Type 0 and any other value request ALL.
                switch (languageType) {
                    case 0:
                    default:
                        lang = "ALL";
                        break;
                    // 英文
                    case 2:
                        lang = "EN";
                        break;
                }
                loadSubtitlePdf(lang);
            }
        });
        mixLrcTypePopup.show(binding.rootLayout);
        setPublicBackgroundAlpha();
    }

    public void showSpeedPopup() {
        ParentAudioSpeedTypePopupWindow speedPopup = new ParentAudioSpeedTypePopupWindow(this);
        speedPopup.setSpeedInfo();
        speedPopup.setIPopupWindowListener(new ParentAudioSpeedTypePopupWindow.IPopupWindowListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }

            @Override
            public void setSpeed(float speed) {
                // The chosen speed goes both to the service and to the controller's label.
                connService.setPlaybackSpeed(speed);
                binding.controllerView.setSpeed(speed);
            }
        });
        speedPopup.show(binding.rootLayout);
        setPublicBackgroundAlpha();
    }

    public void showTimingPopup() {
        if (timingPopup == null) {
            timingPopup = new ParentAudioTimingTypePopupWindow(this);
            timingPopup.setIPopupWindowListener(new ParentAudioTimingTypePopupWindow.IPopupWindowListener() {
                @Override
                public void changeTiming(int type) {
                    // Choices arriving while the activity is finishing or destroyed are ignored.
                    if (!isFinishing() && !isDestroyed()) {
                        binding.controllerView.setTimingType(type);
                        connService.setVolume(type);
                    }
                }
            });
            timingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                }
            });
        }
        timingPopup.show(binding.rootLayout);
        setPublicBackgroundAlpha();
    }


    public void stopTimingUi() {
        saveLocalLog("onTimingFinish");
        binding.controllerView.stopTiming();
    }

    public void updateTimingIndex(int playTotal, int playIndex) {
        saveLocalLog("onTimingIndexUpdate playTotal: " + playTotal + ", playIndex: " + playIndex);
        binding.controllerView.updateTimingIndex(playTotal, playIndex);
    }

    public void updateTiming(int progress) {
        saveLocalLog("onTimingUpdate seconds: " + progress);
        binding.controllerView.updateTiming(progress);
    }


    /**
     * Ignores a null item. Otherwise it updates the blurred background, the small cover with its
     * palette tint, the titles, the big cover and the season line.
     */
    public void updateSongInfo(AppListenVO vo) {
        if (vo == null) return;
        binding.blurBackgroundImage.setBlurTypeImg(this, vo.getImg(), resolution.getWidth(), resolution.getWidth(), new BlurTransformation(14, 12));
        binding.smallCoverImage.loadImageWithListener(this, vo.getImg(), getResources().getDimensionPixelOffset(R.dimen.sw_12dp), getResources().getDimensionPixelOffset(R.dimen.sw_56dp), getResources().getDimensionPixelOffset(R.dimen.sw_56dp), new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Returning true for a null bitmap tells Glide the event is handled. Returning
                // false lets Glide set the bitmap on its target.
                if (resource == null) return true;
                ImageUtils.extractPalette(resource, new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(@Nullable Palette palette) {
                        if (palette != null) {
                            // Uses the light vibrant swatch, or colour 0 when the palette has
                            // none.
                            binding.paletteBackground.setBackgroundColor(palette.getLightVibrantColor(0));
                        }
                    }
                });
                return false;
            }
        });
        binding.titleText.setText(vo.getName());
        binding.coverTitleText.setText(vo.getName());
        binding.bigCoverImage.setCommonCornersCachedImg(this, vo.getImg(), getResources().getDimensionPixelOffset(R.dimen.sw_16dp), binding.bigCoverImage.getWidth(), binding.bigCoverImage.getHeight());

        // LISTEN_FILM items hide the season line. Other items show the season name, or the IP name
        // when the season name is empty.
        if (!vo.getRssType().equals("LISTEN_FILM")) {
            binding.seasonText.setVisibility(View.VISIBLE);
            binding.coverSeasonText.setVisibility(View.VISIBLE);
            binding.seasonText.setText(!TextUtil.isEmpty(vo.getSeasonName()) ? vo.getSeasonName() : vo.getIpName());
            binding.coverSeasonText.setText(!TextUtil.isEmpty(vo.getSeasonName()) ? vo.getSeasonName() : vo.getIpName());
        } else {
            binding.seasonText.setVisibility(View.GONE);
            binding.coverSeasonText.setVisibility(View.GONE);
        }
    }

    private void onFinish() {
        // When the screen was opened by a scheme as the only activity, the parent home is opened
        // before finishing.
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending toast timer. Clearing the download listener detaches this activity
        // from PdfDownloadManager's callbacks.
        cancelTimer();
        saveLocalLog("onDestroy");
        if (loadingView != null) {
            loadingView.stop();
        }
        PdfDownloadManager.getInstance().setOnDownloadListener(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage event) {
        // A play event whose view is MusicPlayerActivity closes this screen.
        if (event.getView().equals("MusicPlayerActivity")) {
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // Runs only while isCanReceive is true and clears it, so back-to-back login events are
        // handled once.
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    @Override
    protected void retryPlay() {
        // Plays by the current audioId field.
        connService.setPlayModeOnce(audioId);
    }

    @Override
    protected void rePlay() {
        super.rePlay();
        // After the base replay, playback falls back to audioId if the service still has no
        // current item.
        if (connService.getCurrentVo() == null) {
            retryPlay();
        }
    }

    @Override
    protected void batchQueryCollection() {
        saveLocalLog("---loginSuccess-----isShowLogin: " + isShowLogin);
        if (isShowLogin) {
            isShowLogin = false;
        }
        AppListenVO vo = connService.getCurrentVo();
        if (vo != null) {
            refreshListenSheetState(vo);
        }
    }

    @Override
    protected void toPayment() {
        super.toPayment();
        // The payment source is TR1- followed by albumId, for example TR1-42.
        toPay(MixAudioPlayerActivity.this, "TR1-" + albumId, "");
    }

    @Override
    protected void onMusicTimingEnd() {
        super.onMusicTimingEnd();
        stopTimingUi();
    }

    @Override
    protected void updateFreeType() {
        refreshPlayerView();
        binding.previewTipView.hide();
    }

    @Override
    protected void toHandleExpired() {
        // On expiry the add-to-list button is shown as not added.
        setAddListenState(false);
    }

    @Override
    protected void onUnBindMusicService() {
        // Removes the same seven listeners that onBindMusicService added.
        connService.unregisterPlayerStateListener(playerStateListener);
        connService.unregisterPlayerVOChangeListener(voChangeListener);
        connService.unregisterAuthListener(authListener);
        connService.unregisterPlayerProgressListener(progressListener);
        connService.unregisterMusicTimingStartListener(timingListener);
        connService.unregisterXTRcmdListener(xtRcmdListener);
        connService.unregisterSubtitleListener(subtitleListener);
    }

    private void setAddListenState(boolean isInFavs) {
        binding.controllerView.setAddListenListState(isInFavs);
    }

    /**
     * Films use their own id as owner with type film, and other items use the IP id with type ip.
     * For example, episode 9 of IP 4 sends owner 4, drama 9, type ip.
     */
    private void loadSubtitlePdf(final String lang) {
        if (!NetworkUtil.isConnected(this)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_disconnect));
            return;
        }
        AppListenVO appListenVO = connService.getCurrentVo();
        if (appListenVO == null) {
            return;
        }
        String ownerId;
        String dramaId;
        String type;
        if (appListenVO.isFilm()) {
            ownerId = String.valueOf(appListenVO.getId());
            dramaId = String.valueOf(appListenVO.getId());
            type = "film";
        } else {
            ownerId = String.valueOf(appListenVO.getIpId());
            dramaId = String.valueOf(appListenVO.getId());
            type = "ip";
        }
        RetrofitManager.getInstance().getPDFUrl(ownerId, dramaId, lang, type, new ZalneniaObserver<PDFUrlEntity>() {
            @Override
            public void onNext(PDFUrlEntity urlEntity) {
                super.onNext(urlEntity);
                // An empty URL ends here, with no dialog and no behaviour report.
                if (TextUtil.isEmpty(urlEntity.getSubtitlePdf())) return;
                pdfUrl = urlEntity.getSubtitlePdf();
                Message msg = handler.obtainMessage();
                msg.what = MSG_DOWNLOAD_PDF;
                msg.obj = lang;
                // The download is queued on the handler, and the loading dialog is shown right
                // after.
                handler.sendMessage(msg);
                showLoadingDialog();
                BehaviorUtil.sendSubtitleDownloadBehavior(String.valueOf(0), String.valueOf(1));
            }

            @Override
            public void onError(Throwable e) {
                BehaviorUtil.sendSubtitleDownloadBehavior(String.valueOf(0), String.valueOf(0));
                EventLogReporter.getInstance().reportOperate("operate", "player_srt", null, "台词本下载失败");
                super.onError(e);
            }
        }, lifecycleOwner);
    }

    private void refreshListenSheetState(AppListenVO vo) {
        if (vo == null) return;
        // Items with lang 1 only get the button disabled, and no query is made.
        if (vo.getLang() == 1) {
            //当前英文音频，不能加入喋听单
            binding.controllerView.setAddListenBtnInvalid();
            return;
        }
        // Logged-out users see the not-added state. Logged-in users get the server's answer, which
        // also sets isAddedToListenSheet.
        if (isLogin()) {
            RetrofitManager.getInstance().queryIsListenSheet(vo.getRssType(), vo.getId(), vo.getIpId(), vo.getSeasonId(), new ZalneniaObserver<Boolean>() {
                @Override
                public void onNext(Boolean isExist) {
                    super.onNext(isExist);
                    isAddedToListenSheet = isExist;
                    setAddListenState(isExist);
                }
            }, this);
        } else {
            setAddListenState(false);
        }
    }

    /**
     * Requires a connection, VIP status 1 and a current item. The flag and button flip only on a
     * successful response, and EventAddSheetMessage is posted with 0 for added or 1 for removed.
     */
    private void toggleListenSheet() {
        saveLocalLog("------>点击加入听单");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (VipManager.getInstance().getVipStatus() != 1) {
            showMemberExpired();
            return;
        }
        final AppListenVO appListenVO = connService.getCurrentVo();
        if (appListenVO == null) {
            return;
        }
        if (!isAddedToListenSheet) {//加入听单
            trackPlayAction("add_list");
            CommonEntity commonEntity = new CommonEntity();
            commonEntity.setId(appListenVO.getId());
            commonEntity.setIpId(appListenVO.getIpId());
            commonEntity.setRssType(appListenVO.getRssType());
            commonEntity.setVdId(appListenVO.getSeasonId());
            RetrofitManager.getInstance().addSingleEpisode(commonEntity, new ZalneniaObserver<MsgInfo>() {
                @Override
                public void onNext(MsgInfo msgInfo) {
                    super.onNext(msgInfo);
                    isAddedToListenSheet = true;
                    binding.controllerView.setAddListenListState(true);
                    EventBus.getDefault().post(new EventAddSheetMessage(0, appListenVO.getId()));
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已加入我的听单");
                }
            }, this);
        } else {
            RetrofitManager.getInstance().listenSheetDeleteOne(appListenVO.getRssType(), appListenVO.getId(), appListenVO.getIpId(), appListenVO.getSeasonId(), new ZalneniaObserver<MsgInfo>() {
                @Override
                public void onNext(MsgInfo msgInfo) {
                    super.onNext(msgInfo);
                    isAddedToListenSheet = false;
                    binding.controllerView.setAddListenListState(false);
                    EventBus.getDefault().post(new EventAddSheetMessage(1, appListenVO.getId()));
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已移出我的听单");
                }
            }, this);
        }
    }

    /**
     * Video items are named IP_season_name, and all others by the IP name alone. The listener is
     * set after download is called.
     */
    private void startDownload(String langType) {
        AppListenVO appListenVO = connService.getCurrentVo();
        if (appListenVO == null) return;
        String fileName = "";
        if (appListenVO.isVideo()) {
            fileName = appListenVO.getIpName() + "_" + appListenVO.getSeasonName() + "_" + appListenVO.getName();
        } else {
            fileName = appListenVO.getIpName();
        }
        saveLocalLog("---startDownload--videoName: " + fileName);
        PdfDownloadManager.getInstance().download(pdfUrl, String.valueOf(appListenVO.getId()), fileName, langType);
        PdfDownloadManager.getInstance().setOnDownloadListener(new PdfDownloadManager.PdfDownloadListener() {
            @Override
            public void onDownloadStart() {
            }

            @Override
            public void onProgress(int progress) {
                // Progress is shown only while the dialog is visible.
                if (pdfLoadingDialog != null && pdfLoadingDialog.isShowing()) {
                    pdfLoadingDialog.showDownloadProgress(progress);
                }
            }

            @Override
            public void onDownLoadFail(String error) {
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                // The failure toast is posted through the handler, after the hide-loading message.
                handler.post(() -> ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "台词本下载失败"));
            }

            @Override
            public void onDownLoadSuccess(File file) {
                Message msg = handler.obtainMessage();
                msg.what = MSG_SHARE_PDF;
                msg.obj = file.getPath();
                handler.sendMessage(msg);
            }

            @Override
            public void hadDownLoad(File file) {
                Message msg = handler.obtainMessage();
                msg.what = MSG_SHARE_PDF;
                msg.obj = file.getPath();
                handler.sendMessage(msg);
            }
        });
    }


    private void showLoadingDialog() {
        saveLocalLog("------->showLoadingDialog");
        // A new dialog is created on each call and replaces the field.
        pdfLoadingDialog = PdfProgressDialog.newInstance();
        pdfLoadingDialog.show(getSupportFragmentManager(), "previewDialog");
    }

    private void hideLoadingDialog() {
        saveLocalLog("------->hideLoadingDialog");
        if (pdfLoadingDialog != null && pdfLoadingDialog.isShowing()) {
            pdfLoadingDialog.dismiss();
        }
    }

    @Override
    public void saveLocalLog(String log) {
        // Every line is prefixed with a foreground or background tag, depending on the app state,
        // and saved through FeedBackUtil.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save((SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)") + log);
    }


}
