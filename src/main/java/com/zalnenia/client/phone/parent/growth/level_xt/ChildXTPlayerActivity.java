/*
 * Runs a full-screen audio player on top of a bound music service. The routed launch fields pick
 * what to play. onBindMusicService registers seven listeners and calls restorePlayback, and
 * onUnBindMusicService removes the same seven. Service callbacks flow into the view binding
 * (seekbar, lyric view, title, preview overlay), while taps in onClickAction flow back into the
 * service and into button analytics through reportPlayBehavior. Subtitle PDF download runs in
 * stages: a network request stores subtitlePdfUrl, a PlayHandler message starts
 * PdfDownloadManager, and its callbacks send a share or hide-loading message back through the same
 * handler. A viewSource of 27 switches the screen to an alternate set of colours and drawables.
 */
package com.zalnenia.client.phone.parent.growth.level_xt;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ChildMixAudioSongsListAdapter;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAddSheetMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.event.FlagEvent;
import com.zalnenia.client.phone.parent.musictool.SubtitleManager2;
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.SingProgressDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.play.ChildAudioPlayerControllerView;
import com.zalnenia.client.phone.widget.play.ChildXTLrcView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.popup.ChildAudioLrcTypePopupWindow;
import com.zalnenia.client.phone.widget.popup.ChildAudioSpeedPopupWindow;
import com.zalnenia.client.phone.widget.popup.ChildAudioTimingTypePopupWindow;
import com.zalnenia.client.phone.widget.popup.ChildMixAudioSongsPopupWindow;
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

import app.binding.MixAudioPlayerBinding;
import app.player.AppClickListener;
import app.player.AppListListener;
import app.player.PlayAuthListener;
import app.player.PlayerListeners;
import app.player.PlayerStateListener;
import app.player.PlaybackTimeListener;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/activity/growth/audio/child_xt")
public class ChildXTPlayerActivity extends BaseChildMusicActivity<MixAudioPlayerBinding> implements ChildAudioPlayerControllerView.OnAudioControllerListener {
    private static final String TAG = "ChildXTPlayerActivity";
    private static final String PAGE_AUDIO_PLAYER = "audio_player";
    /**
     * Message codes for playHandler. MSG_DOWNLOAD_PDF carries the subtitle language in obj,
     * MSG_SHARE_PDF carries the local PDF path in obj, and MSG_HIDE_LOADING carries nothing.
     */
    private static final int MSG_DOWNLOAD_PDF = 0;
    private static final int MSG_SHARE_PDF = 1;
    private static final int MSG_HIDE_LOADING = 2;

    @Autowired(name = "rssType")
    String rssType;
    @Autowired(name = "albumId")
    int albumId;
    @Autowired(name = "audioId")
    int audioId;
    @Autowired(name = "viewSource")
    int viewSource;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Only read in restorePlayback when viewSource is 27 and the service is not already on an "XT"
     * source; a null or empty list falls back to requestXunTingList.
     */
    @Autowired(name = "lists")
    List<AppListenVO> listenVOList;

    @Autowired(name = "isFromDetail")
    boolean fromDetail = false;

    private ChildMixAudioSongsPopupWindow mixAudioSongsPopup;

    /**
     * Local copy of the server's listen-sheet flag for the current item. addToListenSheet uses it
     * to choose between adding and removing, and it is changed by refreshListenSheetState and the
     * add/remove success callbacks.
     */
    private boolean listAdded = false;
    /**
     * True only when the service reported subtitle support and getPdfDownload() equals 1. The
     * downloadLrc click shows a toast instead of the popup while this is false.
     */
    private boolean pdfDownloadable = false;
    /**
     * Written only through setSubtitleSwitchable; it gates the changeSubtitleBtn click.
     */
    private boolean canChangeSubtitle = false;
    private LoadingView loadingView;
    private ChildAudioTimingTypePopupWindow timingTypePopup;
    private ChildAudioSpeedPopupWindow speedPopup;
    private SingProgressDialog progressDialog;
    /**
     * Set from requestSubtitlePdf's response and read by startSubtitleDownload, so it must hold
     * the URL before MSG_DOWNLOAD_PDF is handled.
     */
    private String subtitlePdfUrl;

    /**
     * Created at field initialisation with this activity as its weak referent; every PDF stage
     * after the network response goes through it.
     */
    private final PlayHandler playHandler = new PlayHandler(this);

    private class PlayHandler extends WeakHandler<ChildXTPlayerActivity> {

        PlayHandler(ChildXTPlayerActivity reference) {
            super(reference);
        }

        /**
         * Each case first removes any further queued messages with the same code, so a burst of
         * identical requests is acted on once. If the weak reference is already cleared, the
         * message is skipped and only the base handling runs.
         */
        @Override
        public void handleMessage(@NotNull Message msg) {
            ChildXTPlayerActivity activity = (ChildXTPlayerActivity) getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_DOWNLOAD_PDF:
                        activity.playHandler.removeMessages(MSG_DOWNLOAD_PDF);
                        activity.startSubtitleDownload((String) msg.obj);
                        break;
                    case MSG_SHARE_PDF:
                        activity.playHandler.removeMessages(MSG_SHARE_PDF);
                        activity.sharePDF((String) msg.obj);
                        activity.hideLoadingDialog();
                        break;
                    case MSG_HIDE_LOADING:
                        activity.playHandler.removeMessages(MSG_HIDE_LOADING);
                        activity.hideLoadingDialog();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Receives subtitle results from the music service and switches the centre area between
     * lrcView and the plain introduce text.
     */
    private final SubtitleManager2.SubtitleInfoListener subtitleListener = new SubtitleManager2.SubtitleInfoListener() {
        @Override
        public void onSubtitlesLoaded(List<SubtitleEntity> subtitles, String subtitleLrc, String subtitleSrt) {
            if (subtitles != null && !subtitles.isEmpty()) {
                final AppListenVO vo = musicService.getCurrentVo();
                if (vo != null) {
                    // Language switching is offered only for video or film items whose getLang()
                    // is not 1. Items with language 1 also get the add-to-listen-sheet button
                    // disabled.
                    setSubtitleSwitchable((vo.isVideo() || vo.isFilm()) && (vo.getLang() != 1));
                    if (vo.getLang() == 1) {
                        binding.playController.setAddListenBtnInvalid();
                    }
                    // The second argument turns on the lyric view's viewSource 27 mode, and the
                    // third marks the item as video or film.
                    binding.lrcView.setData(subtitles, viewSource == 27, vo.isVideo() || vo.isFilm());
                }
                saveLocalLog("audio_subtitle ---> 加载成功 onStrReady: " + subtitles.size());
            }
            if (subtitles != null) {
                saveLocalLog("audio_subtitle ---> 加载成功 onStrReady: " + subtitles.size());
            }
        }

        @Override
        public void onLoadError(int errorCode) {
            saveLocalLog("audio_subtitle ---> 加载失败 onLoadError: " + errorCode);
            // On failure the lyric view is hidden and the description is shown left-aligned. When
            // there is no current item or its description is empty, a centred fixed text is used
            // instead.
            binding.lrcView.setVisibility(View.GONE);
            binding.introduce.setVisibility(View.VISIBLE);
            setSubtitleSwitchable(false);
            if (musicService.getCurrentVo() != null && !TextUtils.isEmpty(musicService.getCurrentVo().getDescp())) {
                binding.introduce.setText(musicService.getCurrentVo().getDescp());
                binding.introduce.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } else {
                binding.introduce.setText("纯音乐，暂无歌词");
                binding.introduce.setGravity(Gravity.CENTER);
            }
        }

        @Override
        public void onLoading() {
            saveLocalLog("audio_subtitle ---> 加载中 onLoading");
        }

        @Override
        public void onSeek(int index) {
            saveLocalLog("audio_subtitle ---> seek: " + index);
            binding.lrcView.updateIndex(index);
        }

        @Override
        public void onStrIndexUpdate(int lineIndex, long progress) {
            saveLocalLog("audio_subtitle ---> 字幕索引更新 onStrIndexUpdate: " + lineIndex + ", progress: " + progress);
            binding.lrcView.updateIndex(lineIndex);
        }

        @Override
        public void onSupportForSubtitles(boolean isSupport, PlayInfoEntity videoInfo) {
            saveLocalLog("audio_subtitle ---> 是否支持字幕: " + isSupport);
            if (isSupport) {
                binding.introduce.setVisibility(View.GONE);
                binding.lrcView.setVisibility(View.VISIBLE);
            } else {
                binding.lrcView.setVisibility(View.GONE);
                binding.introduce.setVisibility(View.VISIBLE);
                if (musicService.getCurrentVo() != null && !TextUtils.isEmpty(musicService.getCurrentVo().getDescp())) {
                    binding.introduce.setText(musicService.getCurrentVo().getDescp());
                    binding.introduce.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                } else {
                    binding.introduce.setText("纯音乐，暂无歌词");
                    binding.introduce.setGravity(Gravity.CENTER);
                }
                setSubtitleSwitchable(false);
            }
            if (videoInfo != null) {
                saveLocalLog("audio_subtitle ---> 是否支持pdf: " + (videoInfo.getPdfDownload() == 1 && isSupport));
                // Download is allowed only when both conditions hold. For example,
                // getPdfDownload() 1 with isSupport false gives false, and with it the dimmed icon
                // and the 40% text colour.
                pdfDownloadable = videoInfo.getPdfDownload() == 1 && isSupport;
                // The viewSource 27 scheme uses the xt drawables with light text; every other
                // source uses the tt drawables with darker text.
                if (viewSource == 27) {
                    if (pdfDownloadable) {
                        binding.downloadLrcImg.setImageResource(R.drawable.child_audio_xt_lrc_download);
                        binding.downloadLrcTxt.setTextColor(ContextCompat.getColor(ChildXTPlayerActivity.this, R.color.color_fef7ec));
                    } else {
                        binding.downloadLrcImg.setImageResource(R.drawable.child_audio_xt_lrc_download_enable);
                        binding.downloadLrcTxt.setTextColor(ContextCompat.getColor(ChildXTPlayerActivity.this, R.color.color_fef7ec_40));
                    }
                } else {
                    if (pdfDownloadable) {
                        binding.downloadLrcImg.setImageResource(R.drawable.child_audio_tt_lrc_download);
                        binding.downloadLrcTxt.setTextColor(ContextCompat.getColor(ChildXTPlayerActivity.this, R.color.color_706a6a));
                    } else {
                        binding.downloadLrcImg.setImageResource(R.drawable.child_audio_tt_lrc_download_enable);
                        binding.downloadLrcTxt.setTextColor(ContextCompat.getColor(ChildXTPlayerActivity.this, R.color.color_706a6a_40));
                    }
                }
                // The VIP badge over the download button depends only on VIP being inactive, not
                // on whether download is currently allowed.
                if (VipManager.getInstance().isVipActive()) {
                    binding.downLoadVipImg.setVisibility(View.GONE);
                } else {
                    binding.downLoadVipImg.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Routes the service's timing progress into the controller. onStart clears the shown timer,
     * onSeek updates the track count, and onBuffer updates a countdown in seconds.
     */
    private final PlayerListeners.ProgressListener timingListener = new PlayerListeners.ProgressListener() {
        @Override
        public void onStart() {
            stopTiming();
        }

        @Override
        public void onSeek(int playIndex, int playTotal) {
            // The arguments are passed total first, in the order updateTimingIndex(playTotal,
            // playIndex) takes them.
            updateTimingIndex(playTotal, playIndex);
        }

        @Override
        public void onBuffer(int seconds) {
            updateTiming(seconds);
        }
    };

    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {
            // Resume zeroes the seekbar until the next onTimeUpdate supplies real values, then
            // logs a "start" button event.
            binding.playController.setSeekbarState(0, 0, 0);
            reportPlayBehavior("start");
        }

        @Override
        public void onFullscreenChanged(boolean isFullscreen) {
            // The boolean is used directly as the play state: true marks the popup as playing and
            // shows the playing controller, false shows paused.
            mixAudioSongsPopup.setPlayState(isFullscreen);
            if (isFullscreen) {
                binding.playController.startState();
            } else {
                binding.playController.pauseState();
            }
        }

        @Override
        public void onStop() {
            binding.playController.loadViewStop();
        }

        @Override
        public void onRetry() {
            binding.playController.loadViewStart();
        }

        @Override
        public void onError(int code, String msg) {
            // On error the loading indicator stops and the controller shows paused. The error
            // dialog appears only while this activity is on top.
            binding.playController.loadViewStop();
            binding.playController.pauseState();
            if (isTopActivity()) {
                showAudioPlayErrorDialog(code, msg);
            }
        }

        @Override
        public void onPlayerCompleted() {
            reportPlayBehavior("over");
        }

    };

    AppClickListener playerVOChangeListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO vo, int position) {
            // A track change from the service updates audioId, so retryPlay and rePlay ask for the
            // new item. It then refreshes the title, the listen-sheet state and the popup
            // highlight.
            audioId = vo.getId();
            updateSongInfo(vo);
            refreshListenSheetState(vo);
            if (mixAudioSongsPopup != null) {
                mixAudioSongsPopup.setIndex(position);
            }
        }
    };

    PlaybackTimeListener playerProgressListener = new PlaybackTimeListener() {
        @Override
        public void onTimeUpdate(long currTime, long bufferTime, long totalTime) {
            // The millisecond longs are cast to int for the seekbar; values above
            // Integer.MAX_VALUE (about 24.8 days) would wrap.
            binding.playController.setSeekbarState((int) totalTime, (int) bufferTime, (int) currTime);
        }

        @Override
        public void onPrepared() {

        }
    };

    PlayAuthListener authListener = new PlayAuthListener() {
        @Override
        public void onAuthSuccess(PlayInfoEntity videoInfo) {
            // A null play info leaves the preview overlay unchanged.
            if (videoInfo == null) {
                return;
            }
            if (videoInfo.isPreview()) {
                // Preview content shows the login overlay with getPreviewDur(); full content hides
                // it.
                int previewCount = videoInfo.getPreviewDur();
                binding.loginView.show(previewCount, false);
            } else {
                binding.loginView.hide();
            }
        }

        @Override
        public void onPlayError(int what, String msg) {

        }
    };

    AppListListener xtRecommendListener = new AppListListener() {
        @Override
        public void onAppsUpdated(List<AppListenVO> list, boolean hasNext, int pageNum) {
            // Runs only once the popup exists, which initView creates. The page number goes to
            // setNum, and the play state is synced only when the service's source type is exactly
            // "XT".
            if (mixAudioSongsPopup != null) {
                mixAudioSongsPopup.setNum(pageNum);
                if (!TextUtil.isEmpty(musicService.getSourceType()) && musicService.getSourceType().equals("XT")) {
                    mixAudioSongsPopup.setPlayState(musicService.isPlaying());
                }
            }
        }

        @Override
        public void onIndexChanged(int nextPageIndex) {

        }
    };

    ChildMixAudioSongsListAdapter.SongClickListener songClickListener = new ChildMixAudioSongsListAdapter.SongClickListener() {
        @Override
        public void onSongClick(AppListenVO item, int position) {
            saveLocalLog("------------->PopupWindow onPlaySong: index" + position);
            // Picking a song stores its id and asks the service to play it through
            // setPlayModeOnce. The controller is switched to playing before any service callback
            // arrives. The title is then updated, the popup closed and a "song" event logged.
            audioId = item.getId();
            musicService.setPlayModeOnce(audioId);
            binding.playController.setPlay(true);
            binding.playController.startState();
            updateSongInfo(item);
            mixAudioSongsPopup.dismiss();
            reportPlayBehavior("song");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first, then ButterKnife binds the @OnClick handler below. The two
        // float flags are base-class fields turned off for this screen.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showAudioFloat = false;
        showTvFloat = false;
    }

    @Override
    protected MixAudioPlayerBinding bindView() {
        return MixAudioPlayerBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveLocalLog("onDestroy");
        if (loadingView != null) {
            loadingView.stop();
        }
        // The download manager is a singleton, so its listener is cleared here. A download
        // finishing later then no longer reaches the anonymous listener from
        // startSubtitleDownload, which as an inner class references this activity.
        PdfDownloadManager.getInstance().setOnDownloadListener(null);
    }

    /**
     * 选择台词本下载类型
     */
    public void showLrcDownloadPopup() {
        // Login is checked first, then a VIP status of exactly 1; either failure redirects and no
        // popup is shown.
        if (!isLogin()) {
            toLoginAction();
            return;
        }
        if (VipManager.getInstance().getVipStatus() != 1) {
            showMemberExpired(PAGE_AUDIO_PLAYER, true, null);
            return;
        }
        ChildAudioLrcTypePopupWindow lrcTypePopup = new ChildAudioLrcTypePopupWindow(this, viewSource == 27);
        lrcTypePopup.setIPopupWindowListener(new ChildAudioLrcTypePopupWindow.IPopupWindowListener() {
            @Override
            public void selectLrcLanguage(int position) {
                String mSubtitleLanguage = "ALL";
                // Only position 2 requests "EN". Position 0 and any other position keep the
                // default "ALL", so position 1 also requests "ALL".
                switch (position) {
                    case 0:
                        mSubtitleLanguage = "ALL";
                        break;
                    case 2:
                        mSubtitleLanguage = "EN";
                        break;
                }
                requestSubtitlePdf(mSubtitleLanguage);
            }

            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        lrcTypePopup.show(binding.rootView);
        // The background dim set here is undone by the popup's onDismiss callback.
        setPublicBackgroundAlpha();
    }

    /**
     * 下载字幕
     */
    private void requestSubtitlePdf(final String subtitlePdfLang) {
        // Without network only a toast is shown; with no current item the method returns without
        // feedback.
        if (NetworkUtil.isConnected(this)) {
            AppListenVO vo = musicService.getCurrentVo();
            if (vo == null) {
                return;
            }
            String targetId = null, episodeId = null, filmIpType = null;
            // Films use their own id as both target and episode, with type "film". Other items use
            // their IP id as target and their own id as episode, with type "ip". For example, id
            // 42 and ipId 7 give target "7" and episode "42".
            if (vo.isFilm()) {
                targetId = String.valueOf(vo.getId());
                episodeId = String.valueOf(vo.getId());
                filmIpType = "film";
            } else {
                targetId = String.valueOf(vo.getIpId());
                episodeId = String.valueOf(vo.getId());
                filmIpType = "ip";
            }
            RetrofitManager.getInstance().getPDFUrl(targetId, episodeId, subtitlePdfLang, filmIpType, new ZalneniaObserver<PDFUrlEntity>() {
                @Override
                public void onNext(PDFUrlEntity pdfUrlEntity) {
                    super.onNext(pdfUrlEntity);
                    // An empty PDF URL ends the flow with no toast and no behaviour report.
                    if (TextUtil.isEmpty(pdfUrlEntity.getSubtitlePdf())) {
                        return;
                    }
                    // The URL is stored before the message is sent because startSubtitleDownload
                    // reads it from this field; the message carries only the language.
                    subtitlePdfUrl = pdfUrlEntity.getSubtitlePdf();

                    Message message = playHandler.obtainMessage();
                    message.what = MSG_DOWNLOAD_PDF;
                    message.obj = subtitlePdfLang;
                    playHandler.sendMessage(message);

                    // This progress dialog is closed by hideLoadingDialog on both the share path
                    // and the failure path.
                    showLoadingDialog();
                    BehaviorUtil.sendSubtitleDownloadBehavior(String.valueOf(0), String.valueOf(1));
                }

                @Override
                public void onError(Throwable e) {
                    // The second behaviour argument is "1" for a received URL and "0" on error.
                    BehaviorUtil.sendSubtitleDownloadBehavior(String.valueOf(0), String.valueOf(0));
                    EventLogReporter.getInstance().reportOperate("operate", "player_srt", null, "台词本下载失败");
                    super.onError(e);
                }
            }, this.lifecycleOwner);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_disconnect));
        }
    }

    /**
     * 刷新听单状态
     */
    private void refreshListenSheetState(AppListenVO vo) {
        if (vo == null) {
            return;
        }
        // Language 1 items cannot be added, so the button is disabled and no request is made.
        // Logged-out users see the not-added state without a server call.
        if (vo.getLang() == 1) {
            binding.playController.setAddListenBtnInvalid();
        } else {
            if (isLogin()) {
                RetrofitManager.getInstance().queryIsListenSheet(vo.getRssType(), vo.getId(), vo.getIpId(), vo.getSeasonId(), new ZalneniaObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // listAdded follows the server's answer, so the next tap on the button
                        // toggles in the right direction.
                        listAdded = aBoolean;
                        setAddListenListState(aBoolean);
                    }
                }, this);
            } else {
                setAddListenListState(false);
            }
        }
    }

    private void addToListenSheet() {
        saveLocalLog("------>点击加入熏听");
        // Checks run in this order: network, login, VIP status 1, current item. The first one that
        // fails stops the action.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!this.isLogin()) {
            this.toLoginAction();
            return;
        }
        if (VipManager.getInstance().getVipStatus() != 1) {
            showMemberExpired(PAGE_AUDIO_PLAYER, true, null);
            return;
        }
        AppListenVO vo = musicService.getCurrentVo();
        if (vo == null) {
            return;
        }
        // listAdded decides the direction: false adds the episode, true removes it. Each success
        // flips the flag, updates the button and posts EventAddSheetMessage with 0 for add or 1
        // for remove.
        if (!listAdded) {
            reportPlayBehavior("add_list");
            CommonEntity commonEntity = new CommonEntity();
            commonEntity.setId(vo.getId());
            commonEntity.setIpId(vo.getIpId());
            commonEntity.setRssType(vo.getRssType());
            // The season id is sent as the vd id.
            commonEntity.setVdId(vo.getSeasonId());
            RetrofitManager.getInstance().addSingleEpisode(commonEntity, new ZalneniaObserver<MsgInfo>() {
                @Override
                public void onNext(MsgInfo info) {
                    super.onNext(info);
                    listAdded = true;
                    binding.playController.setAddListenListState(true);
                    EventBus.getDefault().post(new EventAddSheetMessage(0, vo.getId()));
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已加入我的听单");
                }
            }, this);
        } else {
            RetrofitManager.getInstance().listenSheetDeleteOne(vo.getRssType(), vo.getId(), vo.getIpId(), vo.getSeasonId(), new ZalneniaObserver<MsgInfo>() {
                @Override
                public void onNext(MsgInfo info) {
                    super.onNext(info);
                    listAdded = false;
                    binding.playController.setAddListenListState(false);
                    EventBus.getDefault().post(new EventAddSheetMessage(1, vo.getId()));
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已移出我的听单");
                }
            }, this);
        }
    }

    /**
     * 切换语言
     */
    public void switchSubtitleLanguage() {
        // Cycles the stored language 1 → 2 → 3 → 1 and shows the icon for the new value; a stored
        // value outside 1–3 is left unchanged. The lyric view refresh happens in onClickAction
        // after this returns.
        int lang = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getLanguage();
        switch (lang) {
            case 1:
                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).setLanguage(2);
                binding.changeSubtitleBtn.setImageResource(viewSource == 27 ? R.drawable.child_growth_audio_player_cn_lang : R.drawable.child_audio_player_cn_lang);
                saveLocalLog("切换到中文");
                break;
            case 2:
                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).setLanguage(3);
                binding.changeSubtitleBtn.setImageResource(viewSource == 27 ? R.drawable.child_growth_audio_player_two_lang : R.drawable.child_audio_player_two_lang);
                saveLocalLog("切换到双语");
                break;
            case 3:
                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).setLanguage(1);
                binding.changeSubtitleBtn.setImageResource(viewSource == 27 ? R.drawable.child_growth_audio_player_en_lang : R.drawable.child_audio_player_en_lang);
                saveLocalLog("切换到英文");
                break;
        }
    }

    /**
     * 切换播放模式
     */
    public void changePlayMode() {
        // Only reports analytics for the mode stored at this moment: 1, 2 or 4, with any other
        // mode reporting nothing. The controller's changePlayMode and the service update follow in
        // onClickAction.
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlayMode();
        switch (playMode) {
            case 1:
                reportPlayBehavior("mode_radom");
                break;
            case 2:
                reportPlayBehavior("mode_cir");
                break;
            case 4:
                reportPlayBehavior("mode_list");
                break;
        }
    }

    /**
     * 播放上一首
     */
    public void playPrevious() {
        saveLocalLog("------------->点击上一首");
        reportPlayBehavior("previous");
        musicService.skipToPreviousTrack();
    }

    /**
     * 播放下一首
     */
    public void playNext() {
        saveLocalLog("------------->点击下一首");
        reportPlayBehavior("next_song");
        musicService.skipToNextTrack();
    }

    /**
     * 展示播放列表
     */
    public void showPlayList() {
        saveLocalLog("------------->点击显示播放列表");
        // The popup is refilled from the service's current playlist and its listeners are set
        // again on every open. It relies on mixAudioSongsPopup having been created in initView.
        mixAudioSongsPopup.setData(musicService.getPlaylist());
        mixAudioSongsPopup.setIPopupWindowListener(songClickListener);
        mixAudioSongsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        mixAudioSongsPopup.setListener(new ChildMixAudioSongsPopupWindow.LoadingListener() {
            @Override
            public void loading() {
                // The popup's loading callback stops the recommendation fetch in the service.
                musicService.stopXunTingRecommend();
            }
        });
        mixAudioSongsPopup.show(binding.rootView, musicService.getPlaylistSize());
        setPublicBackgroundAlpha();
    }

    /**
     * 展示定时
     */
    public void showTimingPopup() {
        // The popup is created on first use and reused afterwards, keeping the listeners set here.
        if (timingTypePopup == null) {
            timingTypePopup = new ChildAudioTimingTypePopupWindow(this);
            timingTypePopup.setIPopupWindowListener(new ChildAudioTimingTypePopupWindow.IPopupWindowListener() {
                @Override
                public void changeTiming(int timingType) {
                    // A choice can arrive after the activity began finishing, so the callback
                    // returns without touching the binding or the service.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    binding.playController.setTimingType(timingType);
                    // The chosen timing type is shown in the controller and handed to the service
                    // through setVolume.
                    musicService.setVolume(timingType);
                }
            });
            timingTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                }
            });
        }
        timingTypePopup.show(binding.rootView);
        setPublicBackgroundAlpha();
    }

    /**
     * 停止定时
     */
    @Override
    protected void onMusicTimingEnd() {
        // The base class reacts first, then the timer display is cleared.
        super.onMusicTimingEnd();
        stopTiming();
    }

    /**
     * 停止定时
     */
    public void stopTiming() {
        saveLocalLog("onTimingFinish");
        binding.playController.stopTiming();
    }

    /**
     * 更新定时
     */
    public void updateTimingIndex(int playTotal, int playIndex) {
        saveLocalLog("onTimingIndexUpdate playTotal: " + playTotal + ", playIndex: " + playIndex);
        binding.playController.updateTimingIndex(playTotal, playIndex);
    }

    public void updateTiming(int seconds) {
        saveLocalLog("onTimingUpdate seconds: " + seconds);
        binding.playController.updateTiming(seconds);
    }

    /**
     * 设置字幕是否可切换布尔值   canChangSubtitle  true = 可切换  false = 不可切换
     *
     * @param canChangeSubtitle 是否可切换语言
     */
    public void setSubtitleSwitchable(boolean canChangeSubtitle) {
        // Stores the flag read by the changeSubtitleBtn click and picks the icon. When switchable,
        // stored language 1 and 2 get their own icons and any other value gets the bilingual icon;
        // when not, the disabled icon is shown.
        this.canChangeSubtitle = canChangeSubtitle;
        Log.i("setChangeSubtitleState", "setChangeSubtitleState---canChangeSubtitle = " + this.canChangeSubtitle);
        if (canChangeSubtitle) {
            if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getLanguage() == 1){
                binding.changeSubtitleBtn.setImageResource(viewSource == 27 ? R.drawable.child_growth_audio_player_en_lang : R.drawable.child_audio_player_en_lang);
            } else if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getLanguage() == 2) {
                binding.changeSubtitleBtn.setImageResource(viewSource == 27 ? R.drawable.child_growth_audio_player_cn_lang : R.drawable.child_audio_player_cn_lang);
            } else {
                binding.changeSubtitleBtn.setImageResource(viewSource == 27 ? R.drawable.child_growth_audio_player_two_lang : R.drawable.child_audio_player_two_lang);
            }
        } else {
            binding.changeSubtitleBtn.setImageResource(viewSource == 27 ? R.drawable.child_growth_audio_player_lang_enable : R.drawable.child_audio_player_lang_enable);
        }
    }

    @Override
    public void onPauseClick() {
        saveLocalLog("------------->onPauseClick 点击暂停按钮");
        // Pausing also posts FlagEvent(false) to EventBus subscribers; onPlayClick posts true and
        // additionally logs "play".
        musicService.pausePlayback();
        EventBus.getDefault().post(new FlagEvent(false));
    }

    @Override
    public void onPlayClick() {
        saveLocalLog("------------->onPlayClick 点击播放按钮");
        musicService.resumePlayback();
        EventBus.getDefault().post(new FlagEvent(true));
        reportPlayBehavior("play");
    }

    @Override
    public void onProgressChanged(int progress, boolean fromUser) {

    }

    @Override
    public void onStopTrackingTouch(int progress) {
        saveLocalLog("------------->拖动进度条 progress: " + progress);
        // Seeking happens only when the user releases the seekbar; onProgressChanged is empty, so
        // dragging alone does not seek.
        musicService.seekTo(progress);
    }

    /**
     * 更新歌曲信息
     */
    public void updateSongInfo(final AppListenVO vo) {
        if (vo == null) {
            return;
        }
        // The cover is set in a posted Runnable so that coverImg.getWidth() is read after layout.
        binding.coverImg.post(new Runnable() {
            @Override
            public void run() {
                binding.coverImg.setAudioListImg(ChildXTPlayerActivity.this, vo.getImg(), resolution.px2dp2pxWidth(34.56f), binding.coverImg.getWidth());
            }
        });
        binding.audioName.setText(vo.getName());
        // The album line depends on rssType. "LISTEN_VD" shows "ipName·seasonName", or just ipName
        // when the season name is empty; "LISTEN_FILM" shows nothing; any other value, or an empty
        // rssType, shows ipName. For example, ip "A" with season "S2" under LISTEN_VD gives
        // "A·S2".
        if (!TextUtil.isEmpty(rssType)) {
            if (rssType.equals("LISTEN_VD")) {
                binding.albumName.setText(TextUtil.isEmpty(vo.getSeasonName()) ? vo.getIpName() : vo.getIpName() + "·" + vo.getSeasonName());
            } else if (rssType.equals("LISTEN_FILM")) {
                binding.albumName.setText("");
            } else {
                binding.albumName.setText(vo.getIpName());
            }
        } else {
            binding.albumName.setText(vo.getIpName());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of BACK is consumed and sent to onFinish, so super.dispatchKeyEvent
        // never sees that release. The key-down and all other keys pass through.
        if ((event.getAction() == KeyEvent.ACTION_UP)
                && ((event.getKeyCode() == KeyEvent.KEYCODE_BACK))) {
            onFinish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onBindMusicService() {
        //注册事件监听
        if (viewSource == 0 || TextUtils.isEmpty(rssType)) {
            // When launched without a viewSource or rssType, the screen adopts the service's view
            // source. If an item is current, it also takes that item's rssType, season id and id,
            // so restorePlayback compares against what is already playing.
            viewSource = musicService.getViewSource();
            AppListenVO vo = musicService.getCurrentVo();
            if (vo != null) {
                rssType = vo.getRssType();
                albumId = vo.getSeasonId();
                audioId = vo.getId();
            }
        }
        // The stored play mode is pushed to the service first. The listeners are then registered
        // before restorePlayer and restorePlayback, so callbacks raised while restoring already
        // reach this screen.
        musicService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlayMode());
        musicService.registerPlayerStateListener(playerStateListener);
        musicService.registerPlayerVOChangeListener(playerVOChangeListener);
        musicService.registerPlayerProgressListener(playerProgressListener);
        musicService.registerAuthListener(authListener);
        musicService.registerMusicTimingStartListener(timingListener);
        musicService.registerXTRcmdListener(xtRecommendListener);
        musicService.registerSubtitleListener(subtitleListener);
        musicService.restorePlayer();
        restorePlayback();
    }

    @Override
    protected void onMusicServiceReady() {
        // The controller stays hidden here; restorePlayback shows it after setting its state.
        binding.playController.setVisibility(View.INVISIBLE);
        saveLocalLog("------->viewSource: " + viewSource);
        saveLocalLog("------->rssType: " + rssType);
        saveLocalLog("------->albumId: " + albumId);
        saveLocalLog("------->audioId: " + audioId);
        AudioPlaylistState.getInstance().setViewSource(viewSource);

        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        if (viewSource == 27) {
            // The scheme index is ceil(playIndex / 6.0): 0 gives 0, 1–6 give 1, and 7–12 give 2.
            // The same index drives the background colour, the background image, the controller
            // style and the button colour.
            int playIndex = AudioPlaylistState.getInstance().getCurrentIndex();
            binding.backBtn.setImageResource(R.drawable.common_top_back_btn_white_img);
            binding.rootView.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getBackgroundColor((int) Math.ceil(playIndex / 6.0))));
            binding.bgImg.setBackgroundResource(TodayRecommendUtil.getBackgroundRes((int) Math.ceil(playIndex / 6.0)));
            binding.playController.initGrowthViewStyle((int) Math.ceil(playIndex / 6.0));
            binding.audioName.setTextColor(ContextCompat.getColor(this, R.color.color_fef7ec));
            binding.introduce.setTextColor(ContextCompat.getColor(this, R.color.color_fef7ec));
            binding.albumName.setTextColor(ContextCompat.getColor(this, R.color.color_fef7ec_60));
            binding.audioName.setTypeface(typeface);
            binding.albumName.setTypeface(typeface);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.parseColor(TodayRecommendUtil.getButtonColor((int) Math.ceil(playIndex / 6.0))));
            // 90 * 2 gives a 180 px corner radius, which rounds the download button's ends.
            drawable.setCornerRadius(90 * 2);
            binding.downloadLrc.setBackground(drawable);
        } else {
            binding.backBtn.setImageResource(R.drawable.common_top_back_btn_img);
            binding.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fffbf4));
            binding.playController.initViewStyle("TT");
            binding.audioName.setTextColor(ContextCompat.getColor(this, R.color.color_231815));
            binding.albumName.setTextColor(ContextCompat.getColor(this, R.color.color_706a6a_60));
            binding.introduce.setTextColor(ContextCompat.getColor(this, R.color.color_706a6a_60));
            binding.downloadLrc.setBackgroundResource(R.drawable.corners_bg_180_fdf3e7);
        }
    }


    @Override
    protected void rePlay() {
        super.rePlay();
        AppListenVO vo = musicService.getCurrentVo();
        // After the base replay, the stored audioId is requested only when the service has no
        // current item.
        if (vo == null) {
            musicService.setPlayModeOnce(audioId);
        }
    }

    @Override
    protected void retryPlay() {
        // A retry always re-requests the stored audioId, which playerVOChangeListener and
        // songClickListener keep up to date.
        musicService.setPlayModeOnce(audioId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("onStop");
    }

    @Override
    protected void onUnBindMusicService() {
        // Removes the same seven listeners added in onBindMusicService; a listener added there
        // needs a matching removal here.
        musicService.unregisterPlayerStateListener(playerStateListener);
        musicService.unregisterPlayerVOChangeListener(playerVOChangeListener);
        musicService.unregisterAuthListener(authListener);
        musicService.unregisterPlayerProgressListener(playerProgressListener);
        musicService.unregisterMusicTimingStartListener(timingListener);
        musicService.unregisterXTRcmdListener(xtRecommendListener);
        musicService.unregisterSubtitleListener(subtitleListener);
    }

    @Override
    protected void initView() {
        // The loading view is added to the activity's content root, above the bound layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        int top = (resolution.getHeight() - resolution.px2dp2pxHeightNew(375f)) / 2;

        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.bgImg.getLayoutParams();
        // The background image height is width * 292 / 812 in integer math; for example, width
        // 2436 gives 876.
        params.height = resolution.getWidth() * 292 / 812;
        params = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
        params.width = params.height = resolution.px2dp2pxWidth(86.4f);
        params.topMargin = resolution.px2dp2pxHeight(77.76f);
        params.leftMargin = resolution.px2dp2pxWidth(126.72f);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.downloadLrcImg.getLayoutParams();
        linearParams.width = linearParams.height = resolution.px2dp2pxWidth(57.600002f);
        params = (ConstraintLayout.LayoutParams) binding.changeSubtitleBtn.getLayoutParams();
        params.width = params.height = resolution.px2dp2pxWidth(103.68001f);
        params = (ConstraintLayout.LayoutParams) binding.coverImg.getLayoutParams();
        ConstraintLayout.LayoutParams nameLayoutParams = (ConstraintLayout.LayoutParams) binding.audioName.getLayoutParams();
        ConstraintLayout.LayoutParams albumLayoutParams = (ConstraintLayout.LayoutParams) binding.albumName.getLayoutParams();
        // Cover width and height and both title widths share one size.
        nameLayoutParams.width = albumLayoutParams.width = params.height = params.width = resolution.px2dp2pxWidth(414.72003f);
        // Cover left margin is 144 on compact screens (50 * 2 * 1.44), 201.6 on pads and 432
        // otherwise, each scaled through px2dp2pxWidth. The compact check wins over the pad check.
        params.leftMargin = resolution.px2dp2pxWidth(ZalneNiaApplication.isCompactScreen() ? 50 * 2 * 1.44f : SysUtil.isPad(this) ? 70 * 2 * 1.44f : 150 * 2 * 1.44f);
        binding.downloadLrcTxt.setTextSize(resolution.px2sp2px(34.56f));
        binding.audioName.setTextSize(resolution.px2sp2px(40.32f));
        binding.albumName.setTextSize(resolution.px2sp2px(34.56f));
        binding.introduce.setTextSize(resolution.px2sp2px(43.2f));
        ConstraintLayout.LayoutParams downloadParams = (ConstraintLayout.LayoutParams) binding.downloadLrc.getLayoutParams();
        downloadParams.width = resolution.px2dp2pxWidth(322.56f);
        downloadParams.height = resolution.px2dp2pxHeight(103.68001f);
        ConstraintLayout.LayoutParams downLoadVipImgParams = (ConstraintLayout.LayoutParams) binding.downLoadVipImg.getLayoutParams();
        downLoadVipImgParams.width = resolution.px2dp2pxWidth(74.880005f);
        downLoadVipImgParams.height = resolution.px2dp2pxHeight(40.32f);
        downLoadVipImgParams.topMargin = resolution.px2dp2pxHeight(-14.400001F);
        ConstraintLayout.LayoutParams introduceParams = (ConstraintLayout.LayoutParams) binding.introduce.getLayoutParams();
        introduceParams.width = resolution.px2dp2pxWidth(872.64f);
        introduceParams.height = resolution.px2dp2pxHeight(460.80002f);

        ConstraintLayout.LayoutParams techLrcViewLayoutParams = (ConstraintLayout.LayoutParams) binding.lrcView.getLayoutParams();
        // The lyric view's left margin is 7.26% of the long side, truncated; for example, 2400
        // gives 174.
        techLrcViewLayoutParams.leftMargin = (int) (resolution.getLongSide() * 0.0726f);
        binding.playController.setOnAudioControllerListener(this);

        params = (ConstraintLayout.LayoutParams) binding.playController.getLayoutParams();
        params.height = resolution.px2dp2pxHeight(239.04001f);
        // The controller stays invisible until restorePlayback has set its state.
        binding.playController.setVisibility(View.INVISIBLE);

        // The playlist popup is created once here and reused by showPlayList, the recommendation
        // listener and restorePlayback.
        mixAudioSongsPopup = new ChildMixAudioSongsPopupWindow(this);
        binding.introduce.setLineSpacing(0f, 1.2f);
        binding.introduce.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.introduce.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        binding.lrcView.setSeekListener(seekListener);
    }

    ChildXTLrcView.onSeekListener seekListener = new ChildXTLrcView.onSeekListener() {
        @Override
        public void seekTo(long progress) {
            saveLocalLog("------------->拖动进度条 progress: " + progress);
            // Seeking from the lyric view also resumes playback if it was paused.
            musicService.seekTo((int) progress);
            if (!musicService.isPlaying()) {
                musicService.resumePlayback();
            }
        }
    };

    @OnClick({R.id.backBtn, R.id.addListenList, R.id.downloadLrc,
            R.id.changeSubtitleBtn, R.id.timeLayout, R.id.cycleBtn,
            R.id.forwardBtn, R.id.nextBtn, R.id.playBtn,
            R.id.speed, R.id.timingBtn, R.id.listBtn})
    void onClickAction(View view) {
        // A tap inside ClickUtils' fast-click window is ignored for every button below.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.backBtn: //返回按钮
                reportPlayBehavior("back");
                onFinish();
                break;
            case R.id.addListenList: //加入听单
                // hasNet is a base-class flag, checked for the listen-sheet and download buttons
                // only.
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // The button is disabled for language 1 items by refreshListenSheetState or the
                // subtitle callback; tapping it then only shows a toast.
                if (binding.playController.getAddListenBtnInvalid()) {
                    ToastUtil.showLongToast(ChildXTPlayerActivity.this, "暂不支持加入听单");
                    return;
                }
                addToListenSheet();
                reportPlayBehavior("add_list");
                break;
            case R.id.downloadLrc: //下载台词本
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (!pdfDownloadable) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "抱歉，暂不支持下载该动画的台词本");
                    return;
                }
                showLrcDownloadPopup();
                break;
            case R.id.changeSubtitleBtn: //切换语言
                if (!canChangeSubtitle) {
                    ToastUtil.showLongToast(ChildXTPlayerActivity.this, "暂不支持切换字幕");
                    return;
                }
                switchSubtitleLanguage();
                // After the stored language changes, the lyric view redraws its lines for the new
                // language.
                binding.lrcView.updateSubtitle();
                break;
            case R.id.cycleBtn: //循环按钮
                changePlayMode();
                binding.playController.changePlayMode();
                // The play mode is read from prefs again after the controller's change and passed
                // to setPlaylistIndex.
                musicService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlayMode());
                break;
            case R.id.timeLayout:
                // Tapping the time layout seeks to the lyric view's current time and resumes
                // playback if it was paused.
                musicService.seekTo((int) binding.lrcView.getCurrentTime());
                if (!musicService.isPlaying()) {
                    musicService.resumePlayback();
                }
                break;
            case R.id.forwardBtn: //上一首
                playPrevious();
                break;
            case R.id.nextBtn: //下一首
                playNext();
                break;
            case R.id.playBtn://播放/暂停
                // The controller's isPlay flag, not the service, decides whether this tap pauses
                // or resumes. The controller UI is switched before the service call.
                if (binding.playController.isPlay) {
                    binding.playController.pauseState();
                    musicService.pausePlayback();
                } else {
                    binding.playController.startState();
                    musicService.resumePlayback();
                }
                break;
            case R.id.speed://倍速
                showSpeedPopup();
                reportPlayBehavior("speed");
                break;
            case R.id.timingBtn://定时
                showTimingPopup();
                reportPlayBehavior("time");
                break;
            case R.id.listBtn://列表
                showPlayList();
                reportPlayBehavior("list");
                break;
        }
    }

    /**
     * 恢复播放，重新刷新数据
     */
    private void restorePlayback() {
        // vo is captured before any restore call and later decides whether the page view is
        // reported, so an item that only starts during this method is not reported here.
        AppListenVO vo = musicService.getCurrentVo();
        // When the service is already on an "XT" source, viewSource 21, 22, 23 and 25 reconcile
        // the launch ids with what is playing; other sources only sync the popup.
        if (!TextUtil.isEmpty(musicService.getSourceType()) && musicService.getSourceType().equals("XT")) {
            if (viewSource == 21 || viewSource == 22 || viewSource == 23 || viewSource == 25) {
                if (mixAudioSongsPopup != null && musicService.getPlaylist() != null) {
                    mixAudioSongsPopup.setPlayState(musicService.isPlaying());
                    mixAudioSongsPopup.setNum(musicService.getPlaylist().size());
                }
                //用户进入推荐，在列表播放
                if (audioId == 0 && vo == null && viewSource == 21) {
                    // With audioId 0 and nothing current, viewSource 21 fetches the recommendation
                    // list and 25 loads data for rssType and albumId.
                    musicService.requestXunTingList("");
                } else if (audioId == 0 && vo == null && viewSource == 25) {
                    musicService.loadXunTingData(rssType, albumId, audioId);
                } else {
                    if (vo != null) {
                        if (musicService.isPlaying()) {
                            // While playing: the same season and id only shows the playing state;
                            // the same season with another non-zero audioId switches to it; a
                            // different season reloads only for viewSource 25.
                            if (vo.getSeasonId() == albumId) {//判断是否同一列表
                                if (vo.getId() == audioId) {
                                    //设置暂停播放按钮状态
                                    binding.playController.startState();
                                } else {
                                    if (audioId != 0) {
                                        musicService.setPlayModeOnce(audioId);
                                    }
                                }
                            } else {
                                if (viewSource == 25) {
                                    musicService.loadXunTingData(rssType, albumId, audioId);
                                }
                            }
                        } else {
                            // While paused: the same item restores the seekbar from the service's
                            // duration, buffer and position; the other cases match the playing
                            // branch.
                            if (vo.getSeasonId() == albumId) {//判断是否同一列表
                                if (vo.getId() == audioId) {
                                    binding.playController.setSeekbarState((int) musicService.getDurationMs(), (int) musicService.getBufferedMs(), (int) musicService.getPositionMs());
                                } else {
                                    if (audioId != 0) {
                                        musicService.setPlayModeOnce(audioId);
                                    }
                                }
                            } else {
                                if (viewSource == 25) {
                                    musicService.loadXunTingData(rssType, albumId, audioId);
                                }
                            }
                        }
                        refreshListenSheetState(vo);
                    } else {
                        // With no current item on an "XT" source, the launched audioId is
                        // requested, including when it is 0.
                        musicService.setPlayModeOnce(audioId);
                    }
                }
            } else {
                if (mixAudioSongsPopup != null && musicService.getPlaylist() != null) {
                    mixAudioSongsPopup.setPlayState(musicService.isPlaying());
                    mixAudioSongsPopup.setNum(musicService.getPlaylist().size());
                }
            }
            // The current item is read again because the calls above may have changed it.
            AppListenVO currentVO = musicService.getCurrentVo();
            updateSongInfo(currentVO);
            refreshListenSheetState(currentVO);
        } else {
            // Without an "XT" source, viewSource 25 loads data for the launch ids. 27 starts the
            // passed list at index 0 with source "XT" and view source 27, or fetches
            // recommendations when the list is null or empty. Every other viewSource fetches
            // recommendations.
            if (viewSource == 25) {
                musicService.loadXunTingData(rssType, albumId, audioId);
            } else if (viewSource == 27) {
                if (listenVOList != null && !listenVOList.isEmpty()) {
                    musicService.startPlaylist(listenVOList, 0, "XT", 27, "");
                    musicService.notifyPlaybackStarted();
                } else {
                    musicService.requestXunTingList("");
                }
            } else {
                musicService.requestXunTingList("");
            }
        }
        binding.playController.setVisibility(View.VISIBLE);
        // Seekbar, timing type and visibility are set after all branches, so they show the service
        // state at this point.
        binding.playController.setSeekbarState((int) musicService.getDurationMs(), (int) musicService.getBufferedMs(), (int) musicService.getPositionMs());
        binding.playController.setTimingType(PlayListenPrefs.getInstance(application).getTimingType());
        if (vo != null) {
            // listen_from maps viewSource 21, 22 and 23 to their own labels and every other value
            // to the last label.
            EventLogReporter.getInstance().reportPageView(fromPage, PAGE_AUDIO_PLAYER, "content_type", rssType, "listen_from", (viewSource == 21) ? "熏听推荐" : (viewSource == 22) ? "熏听最近" : (viewSource == 23) ? "熏听我的听单" : "一键熏听"
                    , "IP_name", vo.getIpName(), "IP_id", vo.getIpId(), "season_name", vo.getIpName(), "season_id", vo.getIpId(), "language", vo.getLang(), "drama_id", vo.getId(), "drama_name", vo.getName());
        }
    }

    private void reportPlayBehavior(String operation) {
        // Button events are dropped when no item is current. They carry the same fields as the
        // page view, with the operation as the button value.
        AppListenVO vo = musicService.getCurrentVo();
        if (vo == null){
            return;
        }
        EventLogReporter.getInstance().reportButtonClick(fromPage, PAGE_AUDIO_PLAYER, "button",
                operation, "content_type", rssType, "listen_from", (viewSource == 21) ? "熏听推荐" : (viewSource == 22) ? "熏听最近" : (viewSource == 23) ? "熏听我的听单" : "一键熏听"
                , "IP_name", vo.getIpName(), "IP_id", vo.getIpId(), "season_name", vo.getIpName(), "season_id", vo.getIpId(), "language", vo.getLang(), "drama_id", vo.getId(), "drama_name", vo.getName());
    }

    private void onFinish() {
        // Logs fromDetail and finishes; fromDetail does not change which path is taken.
        saveLocalLog("--onFinish()---isFromDetail: " + fromDetail);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(final LoginUserInfo userInfo) {
        // isCanReceive works as a one-shot gate: the first login event after it is set passes and
        // clears it, and later events are ignored until it is true again.
        if (!this.isCanReceive) {
            return;
        }
        this.isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage eventBusFlag) {
        // Only play events whose view equals PlayerTryseeToastView.CLASS_NAME start the try-see
        // flow.
        if (eventBusFlag.getView().equals(PlayerTryseeToastView.CLASS_NAME)) {
            handleTrySeePlay();
        }
    }

    @Override
    protected void toPayment() {
        super.toPayment();
        // The payment target is "TR1-" followed by albumId; for example, albumId 58 gives
        // "TR1-58".
        toPay(this, "TR1-" + albumId, "");
    }

    @Override
    protected void toHandleExpired() {
        // Expiry shows the listen-sheet button in its not-added state.
        setAddListenListState(false);
    }

    private void handleTrySeePlay() {
        if (ClickUtils.isFastClick()) return;
        saveLocalLog("试看点击跳转模式");
        // The try-see mode from settings picks the flow: "1" pays directly, "2" shows the unlock
        // check, "3" requires login and then the unlock check, "4" requires login and then
        // payment, and any other value pays directly.
        if (SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getTrySeeMode().equals("1")) {
            toPayment();
        } else if (SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getTrySeeMode().equals("2")) {
            showUnlockPayment();
        } else if (SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getTrySeeMode().equals("3")) {
            if (isLogin()) {
                showUnlockPayment();
            } else {
                toLoginAction();
            }
        } else if (SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getTrySeeMode().equals("4")) {
            if (isLogin()) {
                toPayment();
            } else {
                toLoginAction();
            }
        } else {
            toPayment();
        }
    }

    private void showUnlockPayment() {
        // Playback is paused, with FlagEvent(false) posted, before the check dialog opens; only a
        // passed check leads to payment.
        onPauseClick();
        showArithmeticCheckFrameDialog(PAGE_AUDIO_PLAYER, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                toPayment();
            }
        });
    }

    @Override
    protected void toLoginAction() {
        saveLocalLog("-------->去登录");
        loginAction("0", "audio_player");
    }

    private void setAddListenListState(boolean isAdd) {
        binding.playController.setAddListenListState(isAdd);
    }

    /**
     * 倍速选择弹窗
     */
    private void showSpeedPopup() {
        // Same login-then-VIP gate as the download popup; the speed popup is created once and then
        // reused.
        if (!isLogin()) {
            toLoginAction();
            return;
        }
        if (VipManager.getInstance().getVipStatus() != 1) {
            showMemberExpired(PAGE_AUDIO_PLAYER, true, null);
            return;
        }
        if (speedPopup == null) {
            speedPopup = new ChildAudioSpeedPopupWindow(this);
            speedPopup.setIPopupWindowListener(new ChildAudioSpeedPopupWindow.IPopupWindowListener() {
                @Override
                public void changeSpeed(float speed) {
                    musicService.setPlaybackSpeed(speed);
                    // The label is the float followed by "x"; for example, 1.5f gives "1.5x" and
                    // 1.0f gives "1.0x".
                    binding.playController.setSpeedText(speed + "x");
                }
            });
            speedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                }
            });
        }
        speedPopup.show(binding.rootView);
        setPublicBackgroundAlpha();
    }

    /**
     * 下载台词本
     */
    private void startSubtitleDownload(final String obj) {
        // obj is the subtitle language passed through MSG_DOWNLOAD_PDF; the URL comes from
        // subtitlePdfUrl.
        final AppListenVO currentVO = musicService.getCurrentVo();
        if (currentVO == null) {
            return;
        }
        String videoName;
        // Video items are named "ipName_seasonName_name", for example "A_S2_Ep3"; other items use
        // only ipName.
        if ( currentVO.isVideo() ) {
            videoName = currentVO.getIpName() + "_" + currentVO.getSeasonName() + "_" + currentVO.getName();
        } else {
            videoName = currentVO.getIpName();
        }
        saveLocalLog("---startDownload--videoName: " + videoName);
        PdfDownloadManager.getInstance().download(subtitlePdfUrl,String.valueOf(currentVO.getId()), videoName, obj);
        // The listener is set after download is called and replaces any previous listener on the
        // singleton; onDestroy clears it.
        PdfDownloadManager.getInstance().setOnDownloadListener(new PdfDownloadManager.PdfDownloadListener() {
            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onProgress(int progress) {
                // Progress is applied only while the dialog from showLoadingDialog is showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setProgress(progress);
                }
            }

            @Override
            public void onDownLoadSuccess(File pdfFile) {
                // A new download and an already stored file both end in sharing through
                // MSG_SHARE_PDF.
                Message message = playHandler.obtainMessage();
                message.what = MSG_SHARE_PDF;
                message.obj = pdfFile.getPath();
                playHandler.sendMessage(message);
            }

            @Override
            public void onDownLoadFail(String errorMsg) {
                // Failure closes the dialog through a handler message and queues the toast on the
                // same handler.
                playHandler.sendEmptyMessage(MSG_HIDE_LOADING);
                playHandler.post(() -> ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "台词本下载失败"));
            }

            @Override
            public void hadDownLoad(File pdfFile){
                Message message = playHandler.obtainMessage();
                message.what = MSG_SHARE_PDF;
                message.obj = pdfFile.getPath();
                playHandler.sendMessage(message);
            }
        });
    }

    private void showLoadingDialog() {
        saveLocalLog("------->showLoadingDialog");
        // Each call gets a dialog from SingProgressDialog.getInstance and shows it through the
        // platform fragment manager under the tag "previewDialog".
        progressDialog = SingProgressDialog.getInstance(this, 5);
        progressDialog.show(getFragmentManager(), "previewDialog");
    }

    @Override
    public void saveLocalLog(String msg) {
        // Every local log line is prefixed with a foreground or background marker, chosen from the
        // app's state at the time of writing.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save((SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)") + msg);
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // The drawable is wrapped before tinting, so the tint applies to the returned wrapper,
        // which is what callers should use.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    private void hideLoadingDialog() {
        saveLocalLog("------->hideLoadingDialog");
        // Does nothing when no dialog was created or it is no longer showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
