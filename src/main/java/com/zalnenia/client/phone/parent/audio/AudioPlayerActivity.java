/*
 * Runs the audio player screen. It takes the album, song and source from routed extras or from the
 * bound music service (connService), loads a song list according to viewSource, and hands that
 * list to the shared AudioPlaylistState and to the service as a playlist. Listeners registered in
 * onBindMusicService and removed in onUnBindMusicService feed play state, progress, track changes,
 * preview limits, timer progress and subtitles back into the controller, lyric and introduction
 * views. Clicks and popups drive the service (seek, skip, speed, play mode, timing) or the
 * presenters (collect state, song lists, play addresses). Downloading takes two steps: cacheSong
 * parks an entity under its song id, and showPlayAuth adds the play URL and queues it.
 */
package com.zalnenia.client.phone.parent.audio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import com.zalnenia.client.phone.activity.music.presenter.MusicPresenter;
import com.zalnenia.client.phone.adapter.ParentAudioSongsListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.parent.musictool.SubtitleManager2;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ExChangeHintDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentAudioControllerView;
import com.zalnenia.client.phone.widget.play.ParentLrcView;
import com.zalnenia.client.phone.widget.popup.ParentAudioSongsPopupWindow;
import com.zalnenia.client.phone.widget.popup.ParentAudioSpeedTypePopupWindow;
import com.zalnenia.client.phone.widget.popup.ParentAudioTimingTypePopupWindow;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.Base64Utils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.audio.AudioView;
import app.symebex.SymeBexPresenter;
import app.binding.ParentAudioPlayerBinding;
import jp.wasabeef.glide.transformations.BlurTransformation;
import messages.MessageCallback;
import view.MusicView;
import app.player.AppClickListener;
import app.player.PlaybackTimeListener;
import app.player.PlayAuthListener;
import app.player.PlayerListeners;
import app.player.PlayerStateListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 家长版音乐播放页面
 */
@Route(path = "/activity/parent/audioPlayer")
public class AudioPlayerActivity extends BaseParentMusicActivity<ParentAudioPlayerBinding> implements AudioView,
        MessageCallback, ParentAudioControllerView.OnAudioControllerListener, DownloadListener, MusicView {
    /**
     * Sent as the current page in every click and exposure report, and as fromPage when routing to
     * the album detail or opening the active page.
     */
    private static final String PAGE_NAME = "audio_player";

    /**
     * When true, the album link closes this page instead of routing to the album detail page.
     */
    @Autowired(name = "isFromDetail")
    boolean isFromDetail = false;
    /**
     * Album whose song list is loaded and the key for payment. The listeners overwrite it with the
     * service's current item when the track changes or the fullscreen callback fires.
     */
    @Autowired(name = "albumId")
    int albumId;
    /**
     * Song to select in the shared playlist. It changes when the service or the song popup
     * switches track, and it is the id passed to retryPlay and the collect query.
     */
    @Autowired(name = "audioId")
    int audioId;
    /**
     * Chooses how loadSongs fetches the list. A value of 0 means it is taken from the service when
     * it binds.
     */
    @Autowired(name = "viewSource")
    int viewSource;
    /**
     * Source page of the caller, passed through as the from-page of the click and exposure
     * reports.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Language value sent in reports. It is refreshed from the service's current item only when
     * viewSource started at 0.
     */
    @Autowired(name = "albumLang")
    int albumLang;

    //控制器
    private AudioPlaylistState musicServiceHelper;
    /**
     * Issues the collect state query, the add request and the remove request for the current song.
     */
    private SymeBexPresenter collectPresenter;
    /**
     * Loads album song lists, and for downloads the play address of a single song.
     */
    private AudioPresenter audioPresenter;
    /**
     * Loads the list used when viewSource is 8.
     */
    private MusicPresenter musicPresenter;
    //播放列表
    private ParentAudioSongsPopupWindow songsPopupWindow;
    /**
     * Built on the first tap and then reused, so its listeners are attached only once.
     */
    private ParentAudioTimingTypePopupWindow timingPopupWindow;
    //加载框
    private LoadingView loadingView;
    private boolean isShowingLogin;
    //下载相关
    private SparseArray<GreenDownloadMusicEntity> downloadEntities;
    /**
     * Download database. It answers whether a local file or task exists and supplies the offline
     * song list for viewSource 4.
     */
    private DownloadDbManager downloadQueue;
    /**
     * Shared download manager. This activity joins it in initData and leaves it in onDestroy, and
     * gets the progress callbacks in between.
     */
    private DownloadManager downloadManager;
    //页面是否处于暂停状态
    private boolean isPaused;
    //字幕
    private boolean hasSubtitles = false;
    //关闭页面时是否返回 RESULT_OK
    private boolean isNeedResult = false;

    //字幕加载监听器
    private final SubtitleManager2.SubtitleInfoListener subtitleListener = new SubtitleManager2.SubtitleInfoListener() {
        @Override
        public void onSubtitlesLoaded(List<SubtitleEntity> subtitleEntities, String lrcUrl, String release_lrcUrl) {
            // A null list leaves the lyric view with whatever data it already had.
            if (subtitleEntities == null)
                return;
            binding.lrcView.setData(subtitleEntities, false);
            saveLocalLog("audio_subtitle ---> 加载成功 onStrReady: " + subtitleEntities.size());
        }

        @Override
        public void onLoadError(int state) {
            saveLocalLog("audio_subtitle ---> 加载失败 onLoadError: " + state);
            // Falls back to the introduction text. The lyric view is hidden, and the introduction
            // is shown only while the big cover is not visible, so cover mode keeps its layout.
            // hasSubtitles is cleared so a later cover tap restores the introduction.
            binding.lrcView.setVisibility(View.GONE);
            if (binding.bigIvCover.getVisibility() != View.VISIBLE)
                binding.introduce.setVisibility(View.VISIBLE);
            hasSubtitles = false;
            // Shows the song description left-aligned when the current item has one, otherwise a
            // centred no-lyrics line.
            if (connService.getCurrentVo() != null && !TextUtils.isEmpty(connService.getCurrentVo().getDescp())) {
                binding.introduce.setText(connService.getCurrentVo().getDescp());
                binding.introduce.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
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
            // Seeks and index updates both move the highlighted lyric line to index.
            binding.lrcView.updateIndex(index);
        }

        @Override
        public void onStrIndexUpdate(int index, long playTime) {
            saveLocalLog("audio_subtitle ---> 字幕索引更新 onStrIndexUpdate: " + index + ", progress: " + playTime);
            binding.lrcView.updateIndex(index);
        }

        @Override
        public void onSupportForSubtitles(boolean supported, PlayInfoEntity o) {
            saveLocalLog("audio_subtitle ---> 是否支持字幕: " + supported);
            AppListenVO playerVO = connService.getCurrentVo();
            // Chooses between the lyric view and the introduction. The same visibility rule
            // applies: nothing is shown while the big cover is visible. hasSubtitles records the
            // choice for the cover and card toggles in onClickAction.
            if (supported) {
                binding.introduce.setVisibility(View.GONE);
                if (binding.bigIvCover.getVisibility() != View.VISIBLE)
                    binding.lrcView.setVisibility(View.VISIBLE);
                hasSubtitles = true;
            } else {
                binding.lrcView.setVisibility(View.GONE);
                if (binding.bigIvCover.getVisibility() != View.VISIBLE)
                    binding.introduce.setVisibility(View.VISIBLE);
                hasSubtitles = false;
                if (playerVO != null && !TextUtils.isEmpty(playerVO.getDescp())) {
                    binding.introduce.setText(connService.getCurrentVo().getDescp());
                    binding.introduce.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {
                    binding.introduce.setText("纯音乐，暂无歌词");
                    binding.introduce.setGravity(Gravity.CENTER);
                }
            }
        }
    };

    //播放监听器
    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onPlayerCompleted() {
        }

        @Override
        public void onFullscreenChanged(boolean isFullscreen) {
            // albumId follows the service's current item, so later routing and payment use the
            // album that is actually playing.
            AppListenVO appListenVO = connService.getCurrentVo();
            if (appListenVO != null)
                albumId = appListenVO.getSeasonId();
            // The flag is used as the play state here: true shows the playing controls and false
            // the paused ones. The song popup is refreshed in either case.
            if (isFullscreen) {
                binding.playController.startState();
                refreshSongPopupData();
            } else {
                binding.playController.pauseState();
                refreshSongPopupData();
            }
        }

        @Override
        public void onResume() {
            // Resets the seek bar to zero duration, zero buffer and zero position.
            binding.playController.setSeekbarState(0, 0, 0);
        }

        @Override
        public void onPause() {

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
        public void onError(int errorCode, String message) {
            // Clears the loading indicator and the play state before the error dialog is shown.
            binding.playController.loadViewStop();
            binding.playController.pauseState();
            showAudioPlayErrorDialog(errorCode, message);
        }
    };

    //songId 回调
    AppClickListener playerVOChangeListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO playerVO, int position) {
            // Syncs the page ids, the shared playlist selection and the popup with the item the
            // service switched to. It then refreshes the title, cover, collect state and download
            // state for the new song.
            AudioPlayerActivity.this.audioId = playerVO.getId();
            AudioPlayerActivity.this.albumId = playerVO.getSeasonId();
            musicServiceHelper.selectSongById(audioId);
            songsPopupWindow.reset();
            showSongInfo(musicServiceHelper.getCurrentSong());
            queryCollectState();
            refreshDownloadState();
        }
    };

    //进度监听
    PlaybackTimeListener playerProgressListener = new PlaybackTimeListener() {

        @Override
        public void onTimeUpdate(long position, long bufferPosition, long duration) {
            // The service reports position, buffer and duration as longs. They are reordered to
            // duration, buffer, position and narrowed to int for the seek bar.
            binding.playController.setSeekbarState((int) duration, (int) bufferPosition, (int) position);
        }

        @Override
        public void onPrepared() {

        }
    };

    //VIP提示显示或隐藏
    PlayAuthListener authListener = new PlayAuthListener() {
        @Override
        public void onAuthSuccess(PlayInfoEntity playInfoEntity) {
            if (playInfoEntity == null)
                return;
            // A preview play shows the login/VIP banner with the preview duration. A full play
            // hides the banner.
            if (playInfoEntity.isPreview()) {
                binding.loginView.show(playInfoEntity.getPreviewDur(), false);
            } else {
                binding.loginView.hide();
            }
        }

        @Override
        public void onPlayError(int errorCode, String message) {

        }
    };

    //popupwindow回调
    ParentAudioSongsListAdapter.OnSongActionListener songsPopupListener = new ParentAudioSongsListAdapter.OnSongActionListener() {

        @Override
        public void onSongClick(AudioSongEntity audioSongEntity, int position) {
            saveLocalLog("------------->PopupWindow onPlaySong: index" + position);
            // Selects the tapped song in the shared playlist, then asks the service to play it
            // through retryPlay, which uses the new audioId. After that it marks the row, sets the
            // controls to playing, refreshes song info, collect state and download state, and
            // dismisses the popup.
            AudioPlayerActivity.this.audioId = audioSongEntity.getId();
            musicServiceHelper.selectSongById(audioId);
            retryPlay();
            songsPopupWindow.setItemSelectState(position, true);
            binding.playController.startState();
            showSongInfo(audioSongEntity);
            queryCollectState();
            refreshDownloadState();
            songsPopupWindow.dismiss();
            reportClick("song");
        }

        @Override
        public void onCacheClick(AudioSongEntity audioSongEntity) {
            saveLocalLog("------------->PopupWindow onCacheSong");
            // Downloading from the list goes through the same checks as the download button.
            cacheSong(audioSongEntity);
        }
    };

    //拖动进度条回调
    ParentLrcView.onSeekListener seekListener = new ParentLrcView.onSeekListener() {
        @Override
        public void seekTo(long progress) {
            saveLocalLog("------------->拖动进度条 progress: " + progress);
            // The lyric view reports a long position, which is narrowed to int. When the service
            // is not playing, notifyPlaybackStarted follows the seek.
            connService.seekTo((int) progress);
            if (!connService.isPlaying())
                connService.notifyPlaybackStarted();
        }
    };

    /**
     * Runs after login. It clears isShowingLogin and re-reads the collect state, but only once a
     * current song exists.
     */
    @Override
    protected void batchQueryCollection() {
        saveLocalLog("---loginSuccess-----isShowLogin: " + isShowingLogin);
        if (isShowingLogin) {
            isShowingLogin = false;
        }
        if (musicServiceHelper.getCurrentSong() != null)
            queryCollectState();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on key release and consumed. onFinish can then set the result and open
        // the parent home before finishing, and this up event never reaches the default handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    onFinish();
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected ParentAudioPlayerBinding bindParentView() {
        return ParentAudioPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void finish() {
        // Every finish, including the ones from onFinish and onPlayEvent, uses the bottom-out exit
        // animation.
        super.finish();
        overridePendingTransition(0, R.anim.anim_bottom_out);
    }

    /**
     * 播放模式日志上报
     */
    public void reportPlayMode() {
        // onClickAction calls this before changePlayMode, so it reads the stored mode as it was
        // before the tap. Stored values other than 1, 2 and 4 send no report.
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
        switch (playMode) {
            case 2:
                reportClick("mode_cir");
                break;
            case 4:
                reportClick("mode_list");
                break;
            case 1:
                reportClick("mode_radom");
                break;
        }
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    protected void initData() {
        saveLocalLog("进入页面 viewSource------->: " + viewSource);
        // The controller stays invisible until setupSongs has a non-empty list to show.
        binding.playController.setVisibility(View.INVISIBLE);
        collectPresenter = new SymeBexPresenter(this, this);
        //初始化 音乐
        musicPresenter = new MusicPresenter(this, this);
        audioPresenter = new AudioPresenter(this, this);
        downloadManager = DownloadManager.getInstance();
        // Registers this activity for download callbacks such as onDownloadProgress.
        downloadManager.addToQueue(this);
        downloadQueue = DownloadDbManager.getInstance();
        downloadEntities = new SparseArray<>();
        // Shared playlist state, also read by the popups and reports through getCurrentSong and
        // getCurrentIndex.
        musicServiceHelper = AudioPlaylistState.getInstance();
        saveLocalLog("albumId: " + albumId + ",  audioId: " + audioId);
    }

    @Override
    protected void initView() {
        // The loading overlay is added to the window's content root, on top of the binding layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        ((ConstraintLayout.LayoutParams) binding.topLayout.getLayoutParams()).topMargin = StatusBarUtil.getStatusBarHeight(this)
                + getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
        ((LinearLayout.LayoutParams) binding.audioName.getLayoutParams()).width =
                getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_220dp : R.dimen.sw_234dp);
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.ivBlurBg.getLayoutParams();
        // The blur background is a square whose side is resolution.getWidth(). showSongInfo loads
        // the blurred image at the same size.
        params2.width = params2.height = resolution.getWidth();
        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) binding.bigIvCover.getLayoutParams();
        // Pad and phone layouts use different dimension resources here and in the margins below.
        params3.width = params3.height =
                getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_250dp : R.dimen.sw_294dp);
        ConstraintLayout.LayoutParams lrcParams = (ConstraintLayout.LayoutParams) binding.lrcView.getLayoutParams();
        lrcParams.topMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_20dp : R.dimen.sw_40dp);
        ConstraintLayout.LayoutParams introduceParams = (ConstraintLayout.LayoutParams) binding.introduce.getLayoutParams();
        introduceParams.topMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_20dp : R.dimen.sw_40dp);
        introduceParams.height = getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_180dp : R.dimen.sw_230dp);
        binding.introduce.setLineSpacing(getResources().
                getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_7dp : R.dimen.sw_10dp), 1);
        // Makes the introduction scroll when its text is longer than its fixed height.
        binding.introduce.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.playController.setOnAudioControllerListener(this);
        songsPopupWindow = new ParentAudioSongsPopupWindow(this);
        binding.playController.setType();
        ConstraintLayout.LayoutParams showBuyParams = (ConstraintLayout.LayoutParams) binding.cardShowBuy.getLayoutParams();
        showBuyParams.bottomMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(this) ? R.dimen.sw_5dp : R.dimen.sw_10dp);

        // Lets a drag on the lyric view seek the player.
        binding.lrcView.setSeekListener(seekListener);
    }

    /**
     * 播放上一首
     */
    public void onPreviousClick() {
        saveLocalLog("------------->点击上一首");
        connService.skipToPreviousTrack();
    }

    public void onNextClick() {
        saveLocalLog("------------->点击下一首");
        reportClick("next_song");
        // Skipping is left to the service. The new song comes back through playerVOChangeListener,
        // which updates this page.
        connService.skipToNextTrack();
    }

    /**
     * 播放列表
     */
    public void showSongsPopup() {
        saveLocalLog("------------->点击显示播放列表");
        // The listeners are attached on every opening. On dismiss, the background is un-dimmed and
        // the popup is reset with recovery.
        songsPopupWindow.setIPopupWindowListener(songsPopupListener);
        songsPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
                songsPopupWindow.recovery();
            }
        });
        // The play state is pushed to the popup only when the service is on the "TT" source and
        // has a current item.
        if (!TextUtil.isEmpty(connService.getSourceType()) && connService.getSourceType().equals("TT") && connService.getCurrentVo() != null) {
            songsPopupWindow.setPlayState(connService.isPlaying());
        }
        songsPopupWindow.setData();
        songsPopupWindow.show(binding.playerRootLayout);
        setPublicBackgroundAlpha();
    }

    /**
     * 选择播放速度
     */
    public void showSpeedPopup() {
        // A new popup is built on every tap. The chosen speed is applied to the service and shown
        // on the controller.
        final ParentAudioSpeedTypePopupWindow popupWindow = new ParentAudioSpeedTypePopupWindow(this);
        popupWindow.setSpeedInfo();
        popupWindow.setIPopupWindowListener(new ParentAudioSpeedTypePopupWindow.IPopupWindowListener() {
            @Override
            public void setSpeed(float speed) {
                connService.setPlaybackSpeed(speed);
                binding.playController.setSpeed(speed);
            }

            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        popupWindow.show(binding.playerRootLayout);
        setPublicBackgroundAlpha();
    }

    /**
     * 定时关闭
     */
    public void showTimingPopup() {
        if (timingPopupWindow == null) {
            timingPopupWindow = new ParentAudioTimingTypePopupWindow(this);
            timingPopupWindow.setIPopupWindowListener(new ParentAudioTimingTypePopupWindow.IPopupWindowListener() {
                @Override
                public void changeTiming(int type) {
                    // Ignores a choice that arrives while the activity is finishing or already
                    // destroyed.
                    if (isFinishing() || isDestroyed())
                        return;
                    binding.playController.setTimingType(type);
                    // The timing type is shown on the controller and also passed to
                    // connService.setVolume.
                    connService.setVolume(type);
                }
            });
            timingPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                }
            });
        }
        timingPopupWindow.show(binding.playerRootLayout);
        setPublicBackgroundAlpha();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("onActivityResult requestCode: " + requestCode);
        // Forwards every result to UMShareAPI so its share flow gets the result too.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (isLogin() && isShowingLogin)
            isShowingLogin = false;
        // Request 10010 continues only if the user is now VIP, and 10027 only on RESULT_OK. 10027
        // is the code the buy and exchange pages are opened with. Request 10012 continues only if
        // the user is now logged in. Each success reloads the songs, hides the banner, retries
        // play and sets isNeedResult, so leaving returns RESULT_OK.
        switch (requestCode) {
            case 10010:
                if (VipManager.getInstance().getVip() == 1) {
                    loadSongs();
                    binding.loginView.hide();
                    retryPlay();
                    isNeedResult = true;
                }
                break;
            case 10027:
                saveLocalLog("---onActivityResult---REQUEST_CODE_ACTIVE---");
                if (resultCode == RESULT_OK) {
                    saveLocalLog("---onActivityResult---REQUEST_CODE_ACTIVE---RESULT_OK---");
                    loadSongs();
                    binding.loginView.hide();
                    retryPlay();
                    isNeedResult = true;
                }
                break;
            case 10012:
                if (isLogin()) {
                    saveLocalLog("---onActivityResult---REQUEST_CODE_LOGIN---RESULT_OK---");
                    loadSongs();
                    binding.loginView.hide();
                    retryPlay();
                    isNeedResult = true;
                }
                break;
        }
    }

    @Override
    protected void onBindMusicService() {
        // With no viewSource extra (0), the source, album, song and language are taken from what
        // the service already holds. The language and ids are only replaced when it has a current
        // item.
        if (viewSource == 0) {
            viewSource = connService.getViewSource();
            if (connService.getCurrentVo() != null) {
                albumId = connService.getCurrentVo().getSeasonId();
                audioId = connService.getCurrentVo().getId();
                albumLang = connService.getCurrentVo().getLang();
            }
        }
        // The list is requested before the listeners are registered. Online results arrive later
        // through showSongs or showLikedSongs, which both call setupSongs.
        loadSongs();
        // Applies the stored play mode to the service.
        connService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode());
        connService.registerPlayerStateListener(playerStateListener);
        connService.registerPlayerVOChangeListener(playerVOChangeListener);
        connService.registerPlayerProgressListener(playerProgressListener);
        connService.registerAuthListener(authListener);
        connService.registerMusicTimingStartListener(timingListener);
        connService.registerSubtitleListener(subtitleListener);
        // restorePlayer comes last, after all six listeners are registered.
        connService.restorePlayer();
    }

    @OnClick({R.id.shareBtn, R.id.topAlbumMoreLayout, R.id.login_view, R.id.list_btn, R.id.next_btn,
            R.id.collect_btn, R.id.play_btn, R.id.forward_btn, R.id.speed_btn, R.id.time_btn, R.id.albumMoreLayout,
            R.id.back_btn, R.id.cycle_btn, R.id.download_btn, R.id.bigIvCover, R.id.cardContainer, R.id.timeLayout})
    void onClickAction(View view) {
        // Drops rapid repeated taps on any of the bound views.
        if (ScreenUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.back_btn:
                onFinish();
                break;
            case R.id.albumMoreLayout:
            case R.id.topAlbumMoreLayout:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // When opened from the album detail, this page just closes. Otherwise it routes to
                // the album detail for the current album and song, with isFromPlayer set.
                if (isFromDetail)
                    onFinish();
                else
                    ARouter.getInstance().build("/activity/parent/albumDetail").withInt("albumId", albumId)
                            .withInt("audioId", audioId).withBoolean("isFromPlayer", true)
                            .withString("fromPage", PAGE_NAME).navigation();
                reportClick("banner");
                break;
            case R.id.timeLayout:
                // Tapping the time label seeks to the time the lyric view shows. Playback is also
                // requested if the service is paused.
                connService.seekTo((int) binding.lrcView.getCurrentTime());
                if (!connService.isPlaying())
                    connService.notifyPlaybackStarted();
                break;
            case R.id.bigIvCover:
                // The big cover and the card container switch between two layouts. Card mode shows
                // the lyrics or the introduction, chosen by hasSubtitles, together with the name
                // bar. Cover mode hides them and shows the top name bar instead.
                if (hasSubtitles) {
                    binding.lrcView.setVisibility(View.VISIBLE);
                } else {
                    binding.introduce.setVisibility(View.VISIBLE);
                }
                binding.cardContainer.setVisibility(View.VISIBLE);
                binding.nameLayout.setVisibility(View.VISIBLE);
                binding.bigIvCover.setVisibility(View.GONE);
                binding.topNameLayout.setVisibility(View.GONE);
                break;
            case R.id.cardContainer:
                if (hasSubtitles) {
                    binding.lrcView.setVisibility(View.GONE);
                } else {
                    binding.introduce.setVisibility(View.GONE);
                }
                binding.cardContainer.setVisibility(View.GONE);
                binding.nameLayout.setVisibility(View.GONE);
                binding.bigIvCover.setVisibility(View.VISIBLE);
                binding.topNameLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.cycle_btn:
                reportPlayMode();
                binding.playController.changePlayMode();
                // The service gets whatever mode is stored once changePlayMode has run.
                connService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode());
                break;
            case R.id.login_view:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // The banner leads to login when the user is logged out and to payment when logged
                // in.
                if (!isLogin()) {
                    toLoginAction();
                    reportClick("login");
                } else {
                    toPayment();
                    reportClick("vip");
                }
                break;
            case R.id.play_btn:
                // The controller's own isPlay flag decides between pause and play, not the service
                // state.
                if (binding.playController.isPlay)
                    onPauseClick();
                else
                    onPlayClick();
                break;
            case R.id.forward_btn:
                onPreviousClick();
                break;
            case R.id.next_btn:
                onNextClick();
                break;
            case R.id.speed_btn:
                showSpeedPopup();
                reportClick("speed");
                break;
            case R.id.time_btn:
                showTimingPopup();
                reportClick("time");
                break;
            case R.id.list_btn:
                showSongsPopup();
                reportClick("list");
                break;
            case R.id.shareBtn:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // A null current song is ignored inside showSharePopup.
                showSharePopup(musicServiceHelper.getCurrentSong());
                reportClick("share");
                break;
            case R.id.collect_btn:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                toggleCollect();
                break;
            case R.id.download_btn:
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                cacheSong(musicServiceHelper.getCurrentSong());
                reportClick("download");
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setDarkMode(this, false);
        ButterKnife.bind(this);
        // Turns off the inherited showAudioFloat and showParentTvFloat flags for this page.
        showAudioFloat = false;
        showParentTvFloat = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveLocalLog("onDestroy");
        // Each of these is created outside onCreate, so each is null-checked before it is stopped,
        // cancelled or disposed.
        if (loadingView != null)
            loadingView.stop();
        if (audioPresenter != null)
            audioPresenter.cancel();
        if (collectPresenter != null)
            collectPresenter.cancelRequests();
        if (musicPresenter != null)
            musicPresenter.dispose();
        downloadManager.removeFromQueue(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // isCanReceive gates the event. The first event after the flag is set clears it and is
        // handled, and later events return early until the flag is set again.
        if (isCanReceive) {
            isCanReceive = false;
        } else {
            return;
        }
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    @Override
    protected void onMusicTimingEnd() {
        super.onMusicTimingEnd();
        stopTiming();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        saveLocalLog("onPause");
    }

    /**
     * 播放器暂停按钮点击
     */
    public void onPauseClick() {
        saveLocalLog("------------->onPauseClick 点击暂停按钮");
        // The controls switch to paused before the service is told to pause.
        binding.playController.pauseState();
        connService.pausePlayback();
    }

    public void onPlayClick() {
        saveLocalLog("------------->onPlayClick 点击播放按钮");
        binding.playController.startState();
        connService.notifyPlaybackStarted();
    }

    /**
     * 音乐播放页打开时关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage eventPlayMessage) {
        // Closes this page when another screen posts an event naming MusicPlayerActivity.
        if (eventPlayMessage.getView().equals("MusicPlayerActivity"))
            finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume");
        isPaused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("onStop");
    }

    @Override
    public void onStopTrackingTouch(int progress) {
        saveLocalLog("------------->拖动进度条 progress: " + progress);
        // Seek from the controller's seek bar. Unlike the lyric-view seek, it does not request
        // playback.
        connService.seekTo(progress);
    }

    @Override
    protected void onUnBindMusicService() {
        // Removes the six listeners added in onBindMusicService.
        connService.unregisterPlayerStateListener(playerStateListener);
        connService.unregisterPlayerVOChangeListener(playerVOChangeListener);
        connService.unregisterAuthListener(authListener);
        connService.unregisterPlayerProgressListener(playerProgressListener);
        connService.unregisterMusicTimingStartListener(timingListener);
        connService.unregisterSubtitleListener(subtitleListener);
    }

    @Override
    public void showLikedSongs(HttpListResult<AudioSongEntity> songs) {
        if (songs == null)
            return;
        // The liked-songs result is unwrapped and goes through the same setupSongs path as an
        // album list.
        setupSongs(songs.getData());
    }

    /**
     * 定时结束
     */
    public void stopTiming() {
        saveLocalLog("onTimingFinish");
        binding.playController.stopTiming();
    }

    @Override
    public void showSongs(List<AudioSongEntity> songs) {
        if (songs == null)
            return;
        setupSongs(songs);
    }

    /**
     * Timer callbacks from the service. onStart resets the timing display, onSeek forwards index
     * and total, and onBuffer forwards seconds.
     */
    private PlayerListeners.ProgressListener timingListener = new PlayerListeners.ProgressListener() {
        @Override
        public void onStart() {
            stopTiming();
        }

        @Override
        public void onSeek(int playIndex, int playTotal) {
            // The two values are passed in the order updateTimingIndex expects (total first).
            updateTimingIndex(playTotal, playIndex);
        }

        @Override
        public void onBuffer(int seconds) {
            updateTiming(seconds);
        }
    };

    /**
     * 根据songs初始化服务
     */
    private void setupSongs(List<AudioSongEntity> songs) {
        // A null or empty list is ignored and the controller keeps its previous visibility.
        if (songs == null || songs.isEmpty())
            return;
        // The shared playlist takes the list and selects audioId before the index is read, so
        // audioIndex is the position of the requested song.
        musicServiceHelper.setSongs(songs);
        musicServiceHelper.selectSongById(audioId);
        int audioIndex = musicServiceHelper.getCurrentIndex();
        List<AppListenVO> audios = musicServiceHelper.convertSongsToVos(songs);
        // The service playlist is restarted only when needed. If the service is on "TT" and
        // already holds audioId, a playing track keeps playing and the controls switch to playing,
        // and a paused track keeps its position on the seek bar. Any other case starts the new
        // list at audioIndex and requests playback. For example, opening song 42 while 42 plays
        // changes nothing, but opening 43 restarts the list at 43's index.
        if (!TextUtil.isEmpty(connService.getSourceType()) && connService.getSourceType().equals("TT")) {
            AppListenVO playerVO = connService.getCurrentVo();
            if (playerVO != null) {
                if (connService.isPlaying()) {
                    if (playerVO.getId() == audioId) {
                        binding.playController.startState();
                    } else {
                        connService.startPlaylist(audios, audioIndex, "TT", viewSource, "");
                        connService.notifyPlaybackStarted();
                    }
                } else {
                    if (playerVO.getId() == audioId) {
                        binding.playController.setSeekbarState((int) connService.getDurationMs(), (int) connService.getBufferedMs(), (int) connService.getPositionMs());
                    } else {
                        connService.startPlaylist(audios, audioIndex, "TT", viewSource, "");
                        connService.notifyPlaybackStarted();
                    }
                }
            } else {
                connService.startPlaylist(audios, audioIndex, "TT", viewSource, "");
                connService.notifyPlaybackStarted();
            }
        } else {
            connService.startPlaylist(audios, audioIndex, "TT", viewSource, "");
            connService.notifyPlaybackStarted();
        }
        saveLocalLog("---->audioIndex：" + audioIndex);
        AudioSongEntity currentSong = songs.get(audioIndex);
        binding.playController.setVisibility(View.VISIBLE);
        // Shows the buy card using the current song's flag and its goods URL.
        setIsShowBuyView(currentSong.isShowBuy(), TextUtil.renderString(currentSong.getGoodsUrl()));
        showSongInfo(currentSong);
        queryCollectState();
        refreshDownloadState();
        binding.playController.setTimingType(PlayListenPrefs.getInstance(application).getAudioTimingType());
        // One exposure report is sent for each list setup, with the album, the song and its
        // position in the list.
        EventLogReporter.getInstance().sendExposeFields9(fromPage, PAGE_NAME, "listen_from", "听听", "IP_name", currentSong.getAudioTitle(),
                "IP_id", currentSong.getAudioInfoId(), "season_name", currentSong.getAudioTitle(), "season_id", currentSong.getAudioInfoId(),
                "language", albumLang, "drama_id", currentSong.getId(), "drama_name", currentSong.getTitle(), "drama_position", audioIndex);
    }

    /**
     * 设置是否显示“购买或兑换”的按钮
     */
    private void setIsShowBuyView(boolean isShowBuy, final String goodsUrl) {
        saveLocalLog("--setIsShowBuyView---showBuy: " + isShowBuy);
        // The buy card is visible only when the user is logged in, buying is enabled in user
        // config and the song allows it. The click listener is attached either way.
        binding.cardShowBuy.setVisibility(isLogin() && UserConfigHelper.isShowBuyEnabled() && isShowBuy ? View.VISIBLE : View.GONE);
        binding.cardShowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyOrExchangeDialog(goodsUrl);
            }
        });

    }

    /**
     * 显示兑换提示弹窗
     */
    private void showBuyOrExchangeDialog(final String goodsUrl) {
        saveLocalLog("--showBuyOrExchangeDialog---");
        // A logged-out tap leads to login instead of the dialog.
        if (!isLogin()) {
            toLoginAction();
            return;
        }
        ExChangeHintDialog dialog = ExChangeHintDialog.getInstance();
        dialog.setOnExchangeClickListener(new ExChangeHintDialog.OnExchangeClickListener() {

            @Override
            public void toBuy() {
                saveLocalLog("--showBuyOrExchangeDialog---toBuy--");
                reportClick("buy");
                // Both choices open the active page with request code 10027. onActivityResult
                // reloads and retries play when that page returns RESULT_OK.
                ParentHomeJumpUtils.openActivePageWithResult(AudioPlayerActivity.this, PAGE_NAME, goodsUrl, false, 10027);
            }

            @Override
            public void toExchange() {
                saveLocalLog("--showBuyOrExchangeDialog---toExchange--");
                ParentHomeJumpUtils.openActivePageWithResult(AudioPlayerActivity.this, PAGE_NAME, SettingPrefs.getInstance
                        (ZalneNiaApplication.getInstance()).getExchangeUrl(), false, 10027);
            }
        });
        dialog.show(getSupportFragmentManager(), "ExChangeHintDialog");
    }

    /**
     * 添加下载后的提示
     */
    private void showDownloadAddedTip() {
        saveLocalLog("---------->下载");
        ToastUtil.showShortToast(application, "已添加至正在下载");
        // The mobile-data hint is shown once per app process through the application flag. It
        // appears only when checkNetworkLimit() is true, the same check that lets cacheSong
        // proceed on mobile data, and the device is on mobile data.
        if (checkNetworkLimit() && NetworkUtil.isMobile(application)) {
            if (!ZalneNiaApplication.getInstance().mobileDownloadTipShown) {
                saveLocalLog(getString(R.string.cache_network_tip_mobile_down));
                ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_mobile_down));
                ZalneNiaApplication.getInstance().mobileDownloadTipShown = true;
            }
        }
    }

    /**
     * 分享功能
     */
    private void showSharePopup(AudioSongEntity song) {
        saveLocalLog("点击分享showSharePopup");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (song == null)
            return;
        // Shares the current song to SHARE_MEDIA.WEIXIN with the code "U21".
        new ShareHelper().shareAudio(this, SHARE_MEDIA.WEIXIN, song, "U21");
    }

    /**
     * 缓存歌曲
     */
    private void cacheSong(AudioSongEntity song) {
        saveLocalLog("PopupWindow 点击下载");
        // The checks run in order: connection, song present, download right (getIsDownload() ==
        // 1), VIP, then mobile-data permission. Each failure except a null song shows its own
        // message and stops.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (song == null)
            return;
        if (song.getIsDownload() != 1) {
            ToastUtil.showLongToast(this, getString(R.string.cache_reject_for_no_copyright));
            return;
        }
        if (VipManager.getInstance().getVip() != 1) {
            showMemberExpired();
            return;
        }
        if (!checkNetworkLimit() && NetworkUtil.isMobile(this)) {
            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
            return;
        }
        ImageLoadView.preloadImg(this, song.getAudioCoverUrl());
        // A song with a local file needs no work. A song already in the download database only
        // gets a toast.
        if (!downloadQueue.hasLocalFile(song.getId())) {
            if (DownloadDbManager.getInstance().findByDownloadId(String.valueOf(song.getId())) != null) {
                ToastUtil.showShortToast(application, "已在正在缓存列表中");
            } else {
                GreenDownloadMusicEntity entity = DownloadDbManager.getInstance().toEntity(song);
                // The entity waits here under its song id until showPlayAuth receives a play URL
                // for that id.
                downloadEntities.append(song.getId(), entity);
                // 先获取播放地址，回调 showPlayAuth 后再加入下载
                audioPresenter.loadFenbeDor(song.getId(), 4);
            }
        }
    }

    /**
     * 定时播放进度更新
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
     * 点击后退
     */
    private void onFinish() {
        saveLocalLog("--onFinish()---mIsNeedResult: " + isNeedResult);
        // When opened by a scheme as the only activity, the parent home is opened before this page
        // finishes.
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        // The flag is cleared as it is used, so RESULT_OK is set at most once per request that set
        // it.
        if (isNeedResult) {
            isNeedResult = false;
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * 上报日志
     */
    private void reportClick(String name) {
        // No click is reported while there is no current song.
        AudioSongEntity song = musicServiceHelper.getCurrentSong();
        if (song == null)
            return;
        EventLogReporter.getInstance().sendClickFields11(fromPage, PAGE_NAME, "listen_from", "听听",
                "button", name, "IP_name", song.getAudioTitle(), "IP_id", song.getAudioInfoId(),
                "season_name", song.getAudioTitle(), "season_id", song.getAudioInfoId(), "language", albumLang, "drama_id", song.getId(),
                "drama_name", song.getTitle(), "drama_language", song.getLang(), "drama_position", musicServiceHelper.getCurrentIndex());
    }

    /**
     * 刷新播放列表数据状态
     */
    private void refreshSongPopupData() {
        saveLocalLog("refreshSongPopupData");
        if (!TextUtil.isEmpty(connService.getSourceType()) && connService.getSourceType().equals("TT") && connService.getCurrentVo() != null) {
            songsPopupWindow.setPlayState(connService.isPlaying());
        }
        // The list is rebuilt only while the popup is on screen.
        if (songsPopupWindow != null && songsPopupWindow.isShowing())
            songsPopupWindow.setData();
    }

    /**
     * 根据页面来源加载歌曲列表
     */
    private void loadSongs() {
        // viewSource picks the list. With 4, albumId's songs come from the download database when
        // offline, otherwise the album list is fetched. With 8, loadMySongs(0, 0) runs, and with 1
        // the album list is fetched. Any other value loads nothing. Only the offline path calls
        // setupSongs directly.
        if (viewSource == 4) {
            if (!hasNet)
                setupSongs(downloadQueue.getSongsByAudioId(albumId));
            else
                audioPresenter.loadSongList(String.valueOf(albumId));
        } else if (viewSource == 8) {
            musicPresenter.loadMySongs(0, 0);
        } else if (viewSource == 1) {
            audioPresenter.loadSongList(String.valueOf(albumId));
        }
    }

    /**
     * 收藏或取消收藏当前歌曲
     */
    private void toggleCollect() {
        saveLocalLog("------>点击收藏");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!isLogin()) {
            toLoginAction();
            return;
        }
        AudioSongEntity currentSong = musicServiceHelper.getCurrentSong();
        if (currentSong == null)
            return;
        // The song's cached isCollect flag picks the action. Removal uses batchRemove and adding
        // uses queryCollections, both with type 7, the song id and the album info id. The icon
        // changes only when a result callback calls updateCollectState.
        if (currentSong.isCollect()) {
            collectPresenter.batchRemove(7, currentSong.getId(), currentSong.getAudioInfoId());
            reportClick("c_collect");
        } else {
            collectPresenter.queryCollections(7, currentSong.getId(), currentSong.getAudioInfoId());
            reportClick("collect");
        }
    }

    /**
     * 设置收藏状态
     */
    private void updateCollectState(boolean isCollected) {
        // Updates the icon and the shared song object together, so the next toggleCollect reads
        // the new state.
        binding.playController.setCollectState(isCollected);
        if (musicServiceHelper.getCurrentSong() != null)
            musicServiceHelper.getCurrentSong().setCollect(isCollected);
    }

    /**
     * 是否已收藏
     */
    private void queryCollectState() {
        // A logged-out user sees not-collected, and no request is sent.
        if (isLogin()) {
            collectPresenter.batchMove(7, 2, audioId);
        } else {
            updateCollectState(false);
        }
    }

    /**
     * 刷新下载状态
     */
    private void refreshDownloadState() {
        AudioSongEntity currentSong = musicServiceHelper.getCurrentSong();
        if (currentSong == null)
            return;
        // The icon reflects whether the download database has a task for the current song. The
        // open popup refreshes its cache marks as well.
        binding.playController.setDownloadState(downloadQueue.hasDownloadTask(currentSong.getId()));
        if (songsPopupWindow != null && songsPopupWindow.isShowing()) {
            songsPopupWindow.refreshCacheData();
        }
    }

    /**
     * 取消收藏
     */
    @Override
    public void onMessageAdded(int type, MsgInfo messageInfos) {
        // After the icon is cleared, StatusEvent(4, false) is posted on the default EventBus.
        updateCollectState(false);
        EventBus.getDefault().post(new StatusEvent(4, false));
        ToastUtil.showShortToast(application, "已从我的喜欢移除");
    }

    /**
     * 批量查收藏
     */
    @Override
    public void onBatchQueried(int type, BatchQueryCollectionVO info) {
        // A null result, or any value other than 1, counts as not collected.
        updateCollectState(info != null && info.isCollection() == 1);
    }

    /**
     * 收藏歌曲回调
     */
    @Override
    public void onMessageUpdated(int type, MsgInfo messageInfos) {
        // After the icon is set, StatusEvent(4, true) is posted on the default EventBus.
        updateCollectState(true);
        EventBus.getDefault().post(new StatusEvent(4, true));
        ToastUtil.showShortToast(application, "已添加至“我喜欢的”");
    }

    @Override
    protected void rePlay() {
        super.rePlay();
        // Retries the current audioId only when the service still has no current item after the
        // base replay.
        if (connService.getCurrentVo() == null) {
            retryPlay();
        }
    }

    @Override
    protected void retryPlay() {
        // Plays whatever audioId holds at the time of the call, so callers update audioId first.
        connService.setPlayModeOnce(audioId);
    }

    @Override
    public void saveLocalLog(String msg) {
        // Each log line gets a prefix recording whether the app was in the foreground or
        // background when it was written.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save((SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)") + msg);
    }

    /**
     * Presenter errors are not shown on this page.
     */
    @Override
    public void showError(Throwable t) {
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    protected void toHandleExpired() {
        // The collect state is re-read, which also resets it to not-collected when the user is
        // logged out.
        queryCollectState();
    }

    @Override
    protected void toPayment() {
        super.toPayment();
        // The payment key is "TR1-" followed by the album id, so album 305 gives "TR1-305".
        toPay(this, "TR1-" + albumId, "");
    }

    @Override
    protected void updateFreeType() {
        // Hides the banner and plays the current audioId again.
        binding.loginView.hide();
        retryPlay();
    }

    /**
     * 显示歌曲信息
     */
    public void showSongInfo(AudioSongEntity song) {
        if (song == null)
            return;
        // One cover URL feeds three views: a blurred square background, a small rounded cover
        // whose dominant colour tints two backgrounds, and the big rounded cover.
        binding.ivBlurBg.setBlurTypeImg(this, song.getAudioCoverUrl(), resolution.getWidth(), resolution.getWidth(), new BlurTransformation(14, 12));
        binding.ivCover.loadImageWithListener(this, song.getAudioCoverUrl(),
                getResources().getDimensionPixelOffset(R.dimen.sw_12dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_56dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_56dp),
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // A bitmap that arrives after destroy, or a null one, is consumed by
                        // returning true, so Glide does not deliver it to the target.
                        if (isDestroyed())
                            return true;
                        if (bitmap == null)
                            return true;
                        int mDominantColor = ImageUtils.dominantColor(bitmap);
                        binding.domainColor.setBackgroundColor(mDominantColor);
                        binding.ivShowBuyColor.setBackgroundColor(mDominantColor);
                        // Returning false lets Glide show the bitmap as usual after the tint is
                        // applied.
                        return false;
                    }
                });
        // Uses the big cover's current size, which View reports as 0 before the first layout.
        binding.bigIvCover.setCommonCornersImg(this, song.getAudioCoverUrl(), getResources().getDimensionPixelOffset(R.dimen.sw_16dp),
                binding.bigIvCover.getWidth(), binding.bigIvCover.getHeight());
        binding.audioName.setText(song.getTitle());
        binding.topAudioName.setText(song.getTitle());
        binding.albumName.setText(song.getAudioTitle());
        binding.topAlbumName.setText(song.getAudioTitle());
    }

    /**
     * 下载回调
     */
    @Override
    public void onDownloadCancel(DownloadTask entity) {

    }

    @Override
    public void onDownloadError(DownloadTask entity, int errorCode) {
        saveLocalLog("下载 errorCode: " + errorCode);
    }

    @Override
    public void onDownloadFinish(DownloadTask entity) {
    }

    @Override
    public void onDownloadPause(DownloadTask entity) {

    }

    @Override
    public void onDownloadProgress(DownloadTask entity) {
        saveLocalLog("下载onCompleted");
        // Every progress callback refreshes the download icon and the popup's cache marks.
        refreshDownloadState();
    }

    @Override
    public void onDownloadStart(DownloadTask entity) {

    }

    @Override
    public void onDownloadWait(DownloadTask entity) {

    }

    @Override
    public void showAges(List<AgeEntity> ageList) {

    }

    @Override
    public void showMoreSeasons(HttpListResult<AudioSeasonEntity> seasons) {

    }

    /**
     * This overload does nothing. This page takes its lists through showSongs(List) and
     * showLikedSongs.
     */
    @Override
    public void showSongs(HttpListResult<AudioSongEntity> songs) {

    }

    @Override
    public void showPlayAuth(PlayAuthEntity data) {
        // A play address that arrives after destroy is dropped.
        if (isDestroyed())
            return;
        if (data != null) {
            // Only ids parked by cacheSong go on. The play URL is Base64-decoded with Base64Utils
            // and set on the entity before the task is handed to the DownloadManager.
            GreenDownloadMusicEntity entity = downloadEntities.get(data.getId());
            if (entity != null) {
                entity.setUrl(Base64Utils.decodeStr(data.getPlayUrl()));
                downloadManager.addTask(entity);
                showDownloadAddedTip();
                refreshDownloadState();
            }
        }
    }

    @Override
    public void showSongHomeData(List<HomeDataEntity> data) {

    }

    @Override
    public void showStages(List<FamilyStageEntity.StageVOSBean.SubVOSBean> stageBeanList) {

    }

    @Override
    public void showQuickSongs(HttpListResult<QuickAudioEntity> audios) {

    }

    @Override
    public void showScreenClasses(List<ClassScreenEntity> classScreenList) {

    }

    @Override
    public void showSeasonList(HttpListResult<AudioSeasonEntity> data) {

    }
}
