/*
 * Drives a single ZalneniaMusicPlayer through listening items (audio, video and film) and fans its
 * events out to listener lists and a service panel. play() resets the player, announces the new
 * item, and checks the download store on an IO thread; it then hands startPlayback either a local
 * file path or an online request, and startPlayback builds the auth request the player runs.
 * Player callbacks move the shared playState/isPlaying fields: init success sets STATE_INITED,
 * prepared seeks and resumes, progress feeds listeners and reports, and completion lets MusicTimer
 * decide whether playNext follows. setPlayList must be called before play, resumePlayback or
 * completion, because those read playList without a null check.
 */
package com.zalnenia.client.phone.parent.musictool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.parent.musictool.helper.AudioReportHelper;
import com.zalnenia.client.phone.parent.musictool.helper.MusicTimer;
import com.zalnenia.client.phone.parent.playertool.PlayTimeHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.PlayerTypeUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IMusicPlayerCallBack;
import com.zalnenia.playerkit.view.ZalneniaMusicPlayer;

import app.player.AppClickListener;
import app.player.AppSelectListener;
import app.player.PanelListener;
import app.player.PlayAuthListener;
import app.player.PlaybackTimeListener;
import app.player.PlayerListeners;
import app.player.PlayerStateListener;
import holder.AudioPlayErrorEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class MusicPlayerManager {
    private static boolean logEnabled = true;

    /**
     * Values held in playState; restoreState replays the current one to listeners, and
     * resumePlayback restarts playback only from STATE_LOADING, STATE_INITED, STATE_PLAYING or
     * STATE_PAUSED.
     */
    public static final int STATE_IDLE = -1;
    public static final int STATE_LOADING = 0;
    public static final int STATE_INITED = 1;
    public static final int STATE_INIT_FAILED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_ERROR = 5;
    public static final int STATE_COMPLETED = 6;

    /**
     * Set instead of STATE_COMPLETED when the finished item's playInfo reports isPreview().
     */
    public static final int STATE_PREVIEW_COMPLETED = 7;

    private final ZalneniaMusicPlayer player;


    private MusicPlayList playList;

    private PlayInfoEntity playInfo;
    private AppListenVO currentVO;

    /**
     * Separate from playState: progress callbacks are only handled while this is true, and
     * onPlaybackCompleted clears it first so later progress ticks cannot complete the same item
     * again.
     */
    private boolean isPlaying = false;
    /**
     * Makes the mobile-data toast appear once; it is cleared again only when an online start
     * happens on Wi-Fi.
     */
    private boolean dataWarningShown = false;
    /**
     * Set only when a downloaded file is chosen, and sent with each player error report.
     */
    private boolean fromCache = false;
    /**
     * One-shot start offset used by onPlayerPrepared and cleared there; reset() leaves it
     * untouched so playFromPosition can set it before play() resets.
     */
    private int resumePosition = 0;
    /**
     * When true, play() skips the download lookup and always starts online.
     */
    private boolean skipCacheCheck = false;

    private String sourceType;
    private boolean skipEnd;    //是否跳过片尾

    private int sourceSubType;
    private String xchain;

    /**
     * Shared by the three load methods, so starting a new lookup disposes any older one whose
     * result would start a stale item.
     */
    private Disposable loadDisposable;
    private Disposable prepareDisposable;

    private int playState = STATE_IDLE;
    private int initErrorCode;
    private String initErrorMessage;
    private int errorCode;
    private String errorMessage;
    /**
     * Server-verified time taken when the player is prepared and passed with every progress
     * report.
     */
    private long verifyTime;
    /**
     * Kept so resumePlayback can reapply it after audio-focus ducking (0.5) or restore (1).
     */
    private float volume = 1f;

    private PanelListener servicePlayerListener;

    private final MusicTimer timingHelper;
    private PlaybackTimeListener progressListener;

    /**
     * Copy-on-write lists let a listener remove itself while a callback loop is running over the
     * list.
     */
    private final List<PlayAuthListener> authListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerStateListener> playerStateListeners = new CopyOnWriteArrayList<>();
    private final List<AppClickListener> voChangeListeners = new CopyOnWriteArrayList<>();
    private final List<PlaybackTimeListener> progressListeners = new CopyOnWriteArrayList<>();

    private final AudioReportHelper xtReportHelper;
    private final PlayTimeHelper playTimeHelper;

    private final SubtitleManager2 playRecorder;

    public MusicPlayerManager(Context context) {
        playTimeHelper = new PlayTimeHelper();
        playRecorder = new SubtitleManager2();
        xtReportHelper = new AudioReportHelper();

        // The timer's end event pauses rather than stops, so the item can still be resumed later.
        timingHelper = new MusicTimer(0);
        timingHelper.setMusicTimingEndListenersInServer(new PlayerListeners.SimpleListener() {
            @Override
            public void onEvent() {
                pausePlayback();
            }
        });

        player = new ZalneniaMusicPlayer(context);
        player.setiMusicPlayerCallBack(new IMusicPlayerCallBack() {
            @Override
            public void onPrepared(AgentObj agentObj) {
                // Listeners hear onResume before onPlayerPrepared seeks and starts playback.
                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onResume();
                }

                onPlayerPrepared();
            }

            @Override
            public void onTokenRefreshed(TokenEntity tokenEntity) {
                // A refreshed token is saved to prefs and pushed into RetrofitManager so later
                // HTTP calls use the same token; a null entity is ignored.
                if (tokenEntity != null) {
                    Token token = new Token();
                    token.setToken(tokenEntity.getToken());
                    token.setRefreshToken(tokenEntity.getRefreshToken());
                    token.setUtag(tokenEntity.getUtag());

                    TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveToken(token);
                    RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());
                }
            }

            @Override
            public void onCompletion(AgentObj agentObj) {
                logDebug("onCompletion----------------->2");
                onPlaybackCompleted();
            }

            @Override
            public void onSwitchIP() {

            }

            @Override
            public void onInfo(AgentObj agentObj, int what, long extra) {

            }

            @Override
            public void onBufferingUpdate(AgentObj agentObj, int percent) {

            }

            @Override
            public boolean onInfo(AgentObj agentObj, int what, int extra) {
                // 701代表开始loading，702代表缓冲完成
                switch (what) {
                    case 701:
                        for (PlayerStateListener listener : playerStateListeners) {
                            listener.onRetry();
                        }
                        break;
                    case 702:
                        for (PlayerStateListener listener : playerStateListeners) {
                            listener.onStop();
                        }
                        break;
                }
                return false;
            }

            @Override
            public boolean onError(AgentObj agentObj, int errorCode, String extra) {
                // The message has its trailing "D:null" removed before it is reported or shown.
                String message = stripErrorSuffix(extra);
                PlayerTypeUtils.reportPlayerOperation("player_audio", errorCode, "-->errorCode:" + errorCode + " extra:" + message + "------->" + (playInfo != null ? GsonUtils.toJson(playInfo) : ""), fromCache);
                //pause
                isPlaying = false;
                timingHelper.pauseTimer();
                playState = STATE_ERROR;
                MusicPlayerManager.this.errorCode = errorCode;
                MusicPlayerManager.this.errorMessage = message;
                // For this single code the message the listeners receive is replaced with a fixed
                // user-facing hint; the report above still carries the original text.
                if (MusicPlayerManager.this.errorCode == 537067524) {
                    MusicPlayerManager.this.errorMessage = "网络开小差了,请确认网络连接后再重试一下吧";
                }

                // Errors switch the service panel off and send listeners onStop,
                // onFullscreenChanged(false) and then onError, in that order; the values stored
                // above let restoreState repeat the error later.
                if (servicePlayerListener != null) {
                    servicePlayerListener.onToggle(false);
                }

                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onStop();
                    listener.onFullscreenChanged(false);
                    listener.onError(errorCode, MusicPlayerManager.this.errorMessage);
                }
                return false;
            }

            @Override
            public void onAlertDefinitionDown() {

            }

            @Override
            public void onProgressUpdate(long progress, long buffer, long duration, int percent, long downloadSpeed) {
                logDebug("进度条回调 ："+isPlaying);
                if (isPlaying) {
                    // Skip-end check: with credits 30000, duration 600000 and progress 570000,
                    // 30000 + 570000 >= 600000, so the item counts as finished before the real
                    // end; credits of 0 turn the check off.
                    if (skipEnd && (playInfo != null && playInfo.getDramaAttr() != null) &&
                            playInfo.getDramaAttr().getCredits() != 0 && (playInfo.getDramaAttr().getCredits() + progress >= duration)) {//跳过片尾就算播放完成
                        logDebug("onCompletion----------------->1");
                        onPlaybackCompleted();
                    } else {
                        //播放器内部倍速计时
                        if (playTimeHelper.playListenTicktock()) {
                            reportPlayProgress(currentVO, false);
                        }

                        if (progressListener != null) {
                            progressListener.onTimeUpdate(progress, buffer, duration);
                        }

                        for (PlaybackTimeListener listener : progressListeners) {
                            listener.onTimeUpdate(progress, buffer, duration);
                        }

                        // The recorder receives the position so it can follow subtitles or lyrics.
                        playRecorder.onPlayProgress((int) progress);
                    }
                }
            }

            @Override
            public void onSeekComplete(AgentObj agentObj) {
                // The recorder is given the position the player actually reached instead of the
                // requested one.
                playRecorder.onSeekTo((int) player.getCurrentPosition());
                if (progressListener != null) {
                    progressListener.onPrepared();
                }

                for (PlaybackTimeListener listener : progressListeners) {
                    listener.onPrepared();
                }
            }

            @Override
            public void onLog(int i, String s) {

            }

            @Override
            public void onInitSuccess(PlayInfoEntity playInfoEntity) {
                // The server time carried in the init response is used to verify the local clock
                // before playInfo is stored.
                long currentTime = playInfoEntity.getCurrentTime();
                String sTime = String.valueOf(currentTime);
                DateUtils.verifyServerTime(sTime);

                playInfo = playInfoEntity;

                // Subtitles are loaded before the auth listeners run, so they can read the
                // recorder's state right away.
                playState = STATE_INITED;
                playRecorder.loadSubtitles(playInfo);
                for (PlayAuthListener subtitleListener : authListeners) {
                    subtitleListener.onAuthSuccess(playInfoEntity);
                }
            }

            @Override
            public void onInitFailure(int i, String errorMessage) {
                // Code and message are kept so restoreState can replay the failure; unlike
                // onError, the failure is also posted on EventBus.
                playState = STATE_INIT_FAILED;
                initErrorCode = i;
                initErrorMessage = errorMessage;

                if (servicePlayerListener != null) {
                    servicePlayerListener.onToggle(false);
                }
                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onStop();
                    listener.onFullscreenChanged(false);
                }

                for (PlayAuthListener listener : authListeners) {
                    listener.onPlayError(i, errorMessage);
                }

                EventBus.getDefault().post(new AudioPlayErrorEvent(i, errorMessage));
            }

            @Override
            public void onPlayerErrorExit() {

            }

            @Override
            public void onFeedBack(String code) {
                logDebug("播放器核心库日志："+code);
            }

            @Override
            public boolean onError(AgentObj agentObj, int errorCode, int extra) {
                PlayerTypeUtils.reportPlayerOperation("player_audio", errorCode, "-->errorCode:" + errorCode + " extra:" + extra + "------->" + (playInfo != null ? GsonUtils.toJson(playInfo) : ""), fromCache);
                //pause
                isPlaying = false;
                timingHelper.pauseTimer();
                playState = STATE_ERROR;
                MusicPlayerManager.this.errorCode = errorCode;
                MusicPlayerManager.this.errorMessage = String.valueOf(extra);
                if (MusicPlayerManager.this.errorCode == 537067524) {
                    MusicPlayerManager.this.errorMessage = "网络开小差了,请确认网络连接后再重试一下吧";
                }

                if (servicePlayerListener != null) {
                    servicePlayerListener.onToggle(false);
                }

                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onStop();
                    listener.onFullscreenChanged(false);
                    listener.onError(errorCode, MusicPlayerManager.this.errorMessage);
                }
                return false;
            }

            @Override
            public void onProgressStop() {

            }

            // Audio focus loss is recorded as a pause here without calling player.pause; the
            // state, timers, listeners and panel are updated just as pausePlayback does.
            @Override
            public void onFocusPause() {
                logDebug("音频焦点丢失-音频播放器暂停 v2");
                Log.i("AudioFocusC", "onFocusPause");
                isPlaying = false;
                playState = STATE_PAUSED;
                timingHelper.pauseTimer();
                playTimeHelper.pauseListenTickTock();

                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onFullscreenChanged(false);
                }

                if (servicePlayerListener != null) {
                    servicePlayerListener.onToggle(false);
                }
            }

            @Override
            public void onReleaseFocusPause() {
                logDebug("音频焦点丢失-音频播放器暂停 v1");
                Log.i("AudioFocusC", "onReleaseFocusPause");
                isPlaying = false;
                playState = STATE_PAUSED;
                timingHelper.pauseTimer();
                playTimeHelper.pauseListenTickTock();

                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onFullscreenChanged(false);
                }

                if (servicePlayerListener != null) {
                    servicePlayerListener.onToggle(false);
                }
            }

            @Override
            public void onFocusVolume() {
                // Ducking halves the volume; the value is stored so a later resume does not bring
                // back full volume by mistake.
                volume = 0.5f;
                player.setVolume(volume, volume);
            }

            @Override
            public void onFocusStart() {
                // Regaining focus restores full volume and restarts playback only if it is not
                // already playing.
                volume = 1f;
                player.setVolume(volume, volume);
                if (!isPlaying) {
                    resumePlayback();
                }
            }
        });
    }


    /**
     * Local playback skips the network checks in startPlayback.
     */
    private void playLocal(String startType, AppListenVO vo, String localMediaPath) {
        startPlayback(startType, vo, VideoViewBuilder.ResourceType.local, localMediaPath);
    }

    private void startPlayback(String startType, AppListenVO vo, VideoViewBuilder.ResourceType resourceType, String localMediaPath) {
        // An online start with no network fails at once with code 10001 and the localized string,
        // and never reaches the auth request.
        if (resourceType == VideoViewBuilder.ResourceType.online && !NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            playState = STATE_ERROR;
            this.errorCode = 10001;
            this.errorMessage = ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip_text);

            ToastUtil.showToast(this.errorMessage);

            if (servicePlayerListener != null) {
                servicePlayerListener.onToggle(false);
            }

            for (PlayerStateListener listener : playerStateListeners) {
                listener.onStop();
                listener.onFullscreenChanged(false);
                listener.onError(this.errorCode, this.errorMessage);
            }
            return;
        }

        if (resourceType == VideoViewBuilder.ResourceType.online) {
            // On Wi-Fi the warning flag is cleared, so the next start on mobile data shows the
            // toast again.
            if (!NetworkUtil.isWifi(ZalneNiaApplication.getAppContext())) {
                if (NetworkUtil.isMobile(ZalneNiaApplication.getAppContext()) && !dataWarningShown) {
                    ToastUtil.showToast("正在使用流量播放哦,请注意流量消耗");
                    dataWarningShown = true;
                }
            } else {
                dataWarningShown = false;
            }
        }

        logDebug("UMPlayerM --> localUrl---> " + localMediaPath);

        // 读取是否跳过片尾的设置
        skipEnd = UserConfigHelper.isSettingAllowed();

        // Common request fields; the rssType switch below adds the type-specific fields and builds
        // the request.
        AuthBuilder EntityBuilder = new AuthRequestBuilder()
                .setToken(UserConfigHelper.getUserToken())//设置播放token
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRefreshToken())//刷新token时需要传入的刷新token
                .setUTag(UserConfigHelper.getCurrentChildUid())//刷新token时需要传入的utag
                .setContentId(vo.getId())//设置播放唯一id
                .setContext(ZalneNiaApplication.getAppContext())
                .setStartType(startType)
                .setXchain(xchain)
                .setLocalUrl(localMediaPath)
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))//设置当前用户权益
                .setResourceType(resourceType)//当前播放的类型
                .setAutoPlay(false);//设置是否自动调度到下一首播放

        // The network checks run first, so an online item with no network reports 10001 even when
        // its rssType is empty.
        if (TextUtils.isEmpty(vo.getRssType())) {
            playState = STATE_ERROR;
            this.errorCode = 11101;
            this.errorMessage = "不支持的rssType";
            ToastUtil.showToast("不支持的rssType");

            if (servicePlayerListener != null) {
                servicePlayerListener.onToggle(false);
            }

            for (PlayerStateListener listener : playerStateListeners) {
                listener.onStop();
                listener.onFullscreenChanged(false);
                listener.onError(this.errorCode, this.errorMessage);
            }
            return;
        }

        AuthRequestEntity builder = null;
        // An rssType other than these three leaves builder null, so no request is handed to the
        // player and playState stays at STATE_LOADING.
        switch (vo.getRssType()) {
            case "LISTEN_VD":
                builder = EntityBuilder.setDefinition("FD")//设置清晰度
                        .setType(101)//设置播放视频类型还是音频类型
                        .setMediaType(1)//设置是视频还是音频
                        .setSkipEnd(skipEnd)//设置是否跳过片头片尾
                        .setPure(1)
                        .build();
                break;
            case "LISTEN_AD":
                // Type choice: sourceType "XT" gives 102; otherwise sourceSubType 9 gives 27 and
                // any other value gives 4.
                builder = EntityBuilder.setType(TextUtils.equals("XT", sourceType) ?
                                102 : (sourceSubType == 9 ? 27 : 4))//设置播放视频类型还是音频类型
                        .setMediaType(0)//设置是视频还是音频
                        .setUrlType(1)
                        .build();
                break;
            case "LISTEN_FILM":
                builder = EntityBuilder.setDefinition("FD")//设置清晰度
                        .setType(103)//设置播放视频类型还是音频类型
                        .setMediaType(1)//设置是视频还是音频
                        .setSkipEnd(skipEnd)//设置是否跳过片头片尾
                        .setPure(1)
                        .setLang(vo.getLang()).build();
                break;
        }

        // Setting the auth request is what starts the player's init, which later returns through
        // onInitSuccess or onInitFailure.
        if (builder != null)
            player.setAuthRequestEntity(builder);
    }

    /**
     * Looks up the music download on the IO scheduler and delivers exactly one entity on the main
     * thread; the action must test the status to tell a real record from the empty placeholder.
     */
    private void loadMusicDownload(int id, Consumer<GreenDownloadMusicEntity> action) {

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        loadDisposable = Observable.create((ObservableOnSubscribe<GreenDownloadMusicEntity>) e -> queryMusicDownload(id, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);

    }

    /**
     * Same pattern as loadMusicDownload, with the language passed on to pick the film record.
     */
    private void loadFilmDownload(int id, int lang, Consumer<GreenDownLoad> action) {

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        loadDisposable = Observable.create((ObservableOnSubscribe<GreenDownLoad>) e -> queryFilmDownload(lang, id, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);

    }

    /**
     * Same pattern as loadMusicDownload, keyed only by the episode id.
     */
    private void loadVideoDownload(int id, Consumer<GreenDownLoad> action) {

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        loadDisposable = Observable.create((ObservableOnSubscribe<GreenDownLoad>) e -> queryVideoDownload(id, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    /**
     * Reports the finished item, sets the completed or preview-completed state, and then moves on
     * only if the timer allows it.
     */
    private void onPlaybackCompleted() {
        isPlaying = false;
        // The timer decides whether automatic advance is allowed, for example when a song-count
        // timing has not yet run out.
        boolean isCanNext = timingHelper.advanceSong();

        logDebug("onCompletion----------------->isCanNext = " + isCanNext);

        // currentVO is reported and then cleared so that reset() in the next play() does not
        // report the same item twice.
        reportPlayProgress(currentVO, false);
        currentVO = null;
        // The panel is switched off only when playback will not go on; otherwise the next play()
        // updates it.
        if (servicePlayerListener != null && !isCanNext) {
            servicePlayerListener.onToggle(false);
        }
        logDebug("onCompletion----------------->111111");
        if (playInfo != null && playInfo.isPreview()) {
            playState = STATE_PREVIEW_COMPLETED;
            logDebug("试听播放完成。");
            logDebug("onCompletion----------------->22222222");
            for (PlayerStateListener listener : playerStateListeners) {
                listener.onFullscreenChanged(false);
                listener.onPause();
            }
        } else {
            playState = STATE_COMPLETED;
            if (TextUtils.equals("XT", sourceType)) {
                logDebug("onCompletion----------------->333333");
                // playList still points at the finished item here because playNext runs only at
                // the end of this method.
                xtReportHelper.reportXTVO(playList.getCurrentItem());
            }

            //成长树任务成长
            if (sourceSubType == 27) {
                logDebug("onCompletion----------------->444444");
                if (playList.getCurrentItem() != null && playList.getCurrentItem().getObject() != null) {
                    PlayRecordUtils.getInstance().reportGrowthXT((GrowthXTReportEntity) playList.getCurrentItem().getObject(), playList.getCurrentItem().getId());
                }
            }

            for (PlayerStateListener listener : playerStateListeners) {
                listener.onFullscreenChanged(false);
                listener.onPlayerCompleted();
            }
        }

        // Advancing happens last, after all completion listeners have run for the finished item.
        if (isCanNext)
            playNext(true);

    }

    private void onPlayerPrepared() {
        // Without playInfo, from onInitSuccess or from a download record, the prepared event is
        // ignored and playback does not start.
        if (playInfo == null) {
            return;
        }
        verifyTime = DateUtils.getServerVerifyTimeMillis();

        reportPlayProgress(currentVO, true);

        // The saved speed is applied on every prepare, so a rate set with setPlaySpeed carries
        // over to the next item.
        float oldSpeed = UserConfigHelper.getSpeed();
        player.setPlaySpeed(oldSpeed);

        //优先使用断点恢复的信息
        int startPosition = 0;
        // With skip-end on, the default start is the title length from the drama attributes;
        // otherwise it is 0.
        if (skipEnd) {
            PlayInfoEntity.DramAttrEntity dramAttrBuilder = playInfo.getDramaAttr();
            if (dramAttrBuilder != null) {
                startPosition = dramAttrBuilder.getTitles();
            }
        }

        // Resume example: with resumePosition 120000, titles 5000 and duration 600000, 120000 is
        // above 1000, above 5000 and below 570000, so it seeks to 120000; with 590000 (past 95%)
        // it seeks to 5000 instead.
        if (resumePosition > 1000 && resumePosition > startPosition && resumePosition < player.getDuration() * 0.95f) {
            logDebug("需要断点播放");
            seekToPosition(resumePosition);
        } else {
            logDebug("要跳过片头");
            seekToPosition(startPosition);
        }

        // Cleared so the next item starts from its default position.
        resumePosition = 0;

        for (PlayerStateListener listener : playerStateListeners) {
            listener.onStop();
        }

        // playState is not idle or failed at this point, so resumePlayback starts the player and
        // does not call play() again.
        resumePlayback();
    }


    /**
     * Builds a minimal playInfo from the download record, which onPlayerPrepared needs, and loads
     * its subtitles for local playback.
     */
    private void setPlayInfoFromVideoDownload(GreenDownLoad vo) {
        // The absolute value is taken because film records may be stored under a negated episode
        // id (see queryFilmDownload).
        int episodeId = Math.abs(vo.getEpisodeId());

        boolean isPure = vo.getPure() == 1;

        playInfo = new PlayInfoEntity();
        PlayInfoEntity.DramAttrEntity attrBuilder = new PlayInfoEntity.DramAttrEntity();
        attrBuilder.setDramaId(String.valueOf(episodeId));
        attrBuilder.setIpId(String.valueOf(vo.getIpId()));
        attrBuilder.setDescp(vo.getIpSubName());
        playInfo.setDramaAttr(attrBuilder);
        playInfo.setPureDesc(vo.getPureDesc());
        playInfo.setPure(isPure);
        playInfo.setSubtitleUrl(vo.getSubtitleUrl());
        playRecorder.loadSubtitles(playInfo);
    }

    /**
     * Music downloads give their lyrics URL as the subtitle source, and the audio id fills both
     * the ip and s ids.
     */
    private void setPlayInfoFromMusicDownload(GreenDownloadMusicEntity vo) {

        playInfo = new PlayInfoEntity();
        PlayInfoEntity.DramAttrEntity attrBuilder = new PlayInfoEntity.DramAttrEntity();
        attrBuilder.setDramaId(vo.getDownloadId());
        attrBuilder.setIpId(String.valueOf(vo.getAudioId()));
        attrBuilder.setsId(String.valueOf(vo.getAudioId()));
        playInfo.setDramaAttr(attrBuilder);
        playInfo.setSubtitleUrl(vo.getLyricsUrl());
        playRecorder.loadSubtitles(playInfo);
    }

    /**
     * Runs on the IO thread and emits exactly one item: the record when its status is 5 and its
     * file exists, otherwise an empty entity that makes the caller go online.
     */
    private static void queryMusicDownload(int id, ObservableEmitter<GreenDownloadMusicEntity> e) throws Exception {
        GreenDownloadMusicEntity downloadEntity = DownloadDbManager.getInstance().findByDownloadId(String.valueOf(id));
        if (downloadEntity != null && downloadEntity.getDownloadStatus() == 5) {
            //文件存在
            if (new File(downloadEntity.getSaveDirPath(), downloadEntity.getFileName()).exists()) {
                e.onNext(downloadEntity);
            } else {
                //文件不存在，移除掉缓存信息，并触发正常流程
                DownloadDbManager.getInstance().deleteByDownloadId(String.valueOf(id));
                e.onNext(new GreenDownloadMusicEntity());
            }
        } else {
            e.onNext(new GreenDownloadMusicEntity());
        }
    }

    private static void queryFilmDownload(int lang, int id, ObservableEmitter<GreenDownLoad> e) throws Exception {
        GreenDownLoad downloadEntity;
        // Language 2 is stored under the negated id: id 123 with lang 2 looks up -123 while any
        // other lang looks up 123, whatever the sign of the id passed in.
        if (lang == 2) {
            downloadEntity = DownloadRepository.getInstance().getByEpisodeAndLang(-Math.abs(id),lang);
        } else {
            downloadEntity = DownloadRepository.getInstance().getByEpisodeAndLang(Math.abs(id),lang);
        }

        // Film and video records are accepted at status 3, unlike music records at status 5; a
        // missing file removes the record and emits an empty placeholder.
        if (downloadEntity != null && downloadEntity.getMStatus() == 3) {
            //文件存在
            if (new File(downloadEntity.getMSavePath()).exists()) {
                e.onNext(downloadEntity);
            } else {
                //文件不存在，移除掉缓存信息，并触发正常流程
                DownloadRepository.getInstance().removeDownload(downloadEntity);
                e.onNext(new GreenDownLoad());
            }
        } else {
            e.onNext(new GreenDownLoad());
        }
    }

    private static void queryVideoDownload(int id, ObservableEmitter<GreenDownLoad> e) throws Exception {
        // Unlike queryFilmDownload, the id is used as given, with no sign change or language.
        GreenDownLoad downloadEntity = DownloadRepository.getInstance().getByEpisode(id);

        if (downloadEntity != null && downloadEntity.getMStatus() == 3) {
            //文件存在
            if (new File(downloadEntity.getMSavePath()).exists()) {
                e.onNext(downloadEntity);
            } else {
                //文件不存在，移除掉缓存信息，并触发正常流程
                DownloadRepository.getInstance().removeDownload(downloadEntity);
                e.onNext(new GreenDownLoad());
            }
        } else {
            e.onNext(new GreenDownLoad());
        }
    }

    /**
     * Debug lines go to the feedback store with a "UMP--->" prefix, and only while logEnabled is
     * true.
     */
    private static void logDebug(String message) {
        if (logEnabled) {
            FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("UMP--->" + message);
        }
    }

    /**
     * Examples: "-42" gives "42", "007" gives "7", and "abc" or an out-of-int-range "12345678901"
     * throw NumberFormatException and come back unchanged.
     */
    public static String normalizeId(String id) {
        try {
            int intId = Integer.parseInt(id);
            //如果为负数，则取绝对值
            if (intId < 0) {
                return String.valueOf(Math.abs(intId));
            }
            //否则保持原数
            return String.valueOf(intId);
        } catch (NumberFormatException e) {
            //不是整数的id，直接原样返回
            return id;
        }
    }

    /**
     * Pushes the target position to the progress listeners right away, before the player's
     * onSeekComplete, so the UI does not show the old position while seeking; the public seekTo
     * does not do this.
     */
    private void seekToPosition(int progress) {
        player.seekTo(progress);
        if (progressListener != null) {
            progressListener.onTimeUpdate(progress, player.getBufferPosition(), player.getDuration());
        }
        for (PlaybackTimeListener listener : progressListeners) {
            listener.onTimeUpdate(progress, player.getBufferPosition(), player.getDuration());
        }
    }

    /**
     * In a playable state it starts the player and notifies everyone; in an idle, failed, errored
     * or completed state it restarts the current playlist item through play() with start type "1".
     */
    public void resumePlayback() {
        logDebug("in start");
        if (player != null) {
            if (playState != STATE_IDLE && playState != STATE_INIT_FAILED && playState != STATE_ERROR && playState != STATE_COMPLETED && playState != STATE_PREVIEW_COMPLETED) {
                player.start();
                // Volume is reapplied on each start so the ducked or full level survives the
                // player restart.
                player.setVolume(volume, volume);
                isPlaying = true;
                playState = STATE_PLAYING;
                timingHelper.resumeTimer();
                playTimeHelper.startListenTickTock();

                logDebug("is start");

                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onFullscreenChanged(true);
                }

                if (servicePlayerListener != null) {
                    servicePlayerListener.onToggle(true);
                }
            } else {
                // Needs playList to be set; an empty current item only produces a toast.
                AppListenVO vo = playList.getCurrentItem();
                if (vo != null) {
                    logDebug("开始按钮启动的播放");
                    play("1", vo);
                } else {
                    ToastUtil.showToast("播放列表为空，请重试");
                }
            }
        }
    }


    /**
     * Every call resets first, so play(null) stops and releases the current item and does nothing
     * more.
     */
    public void play(String startType, AppListenVO vo) {
        fromCache = false;
        reset();

        if (vo == null) {
            return;
        }

        if (servicePlayerListener != null) {
            servicePlayerListener.onDismiss();
        }

        // Item-change listeners get the playlist's current index, so the playlist should already
        // point at vo.
        for (AppClickListener listener : voChangeListeners) {
            listener.onAppClick(vo, playList.getIndex());
        }

        for (PlayerStateListener listener : playerStateListeners) {
            listener.onRetry();
        }

        EventBus.getDefault().post(vo);

        // Loading state and cleared error fields mean a later restoreState shows no stale error
        // from the previous item.
        playState = STATE_LOADING;
        isPlaying = false;
        playInfo = null;
        initErrorMessage = null;
        initErrorCode = 0;
        errorCode = 0;
        errorMessage = null;

        currentVO = vo;

        // The tick helper is reset so listen time for the new item is counted from zero.
        playTimeHelper.reset();

        // Video, film and audio differ only in which download store is queried and how a local hit
        // is turned into playInfo; every miss falls back to an online start.
        if (vo.isVideo()) {
            if (skipCacheCheck) {
                logDebug("UMPlayerM--> 视频跳过缓存检查，直接线上播放");
                startPlayback(startType, vo, VideoViewBuilder.ResourceType.online, "");
            } else {
                loadVideoDownload(vo.getId(), new Consumer<GreenDownLoad>() {
                    @Override
                    public void accept(GreenDownLoad episodeBuilder) throws Exception {
                        // The same status 3 check as queryVideoDownload, so the empty placeholder
                        // always takes the online branch.
                        if (episodeBuilder != null && episodeBuilder.getMStatus() == 3) {
                            logDebug("UMPlayerM--> 视频已下载，将播放缓存");

                            fromCache = true;
                            setPlayInfoFromVideoDownload(episodeBuilder);
                            playLocal(startType, vo, episodeBuilder.getMSavePath());
                        } else {
                            logDebug("UMPlayerM--> 视频未下载，准备在线播放");
                            startPlayback(startType, vo, VideoViewBuilder.ResourceType.online, "");
                        }
                    }
                });
            }
        } else if (vo.isFilm()) {
            if (skipCacheCheck) {
                logDebug("UMPlayerM-->  电影资源跳过缓存检查，直接线上播放");
                startPlayback(startType, vo, VideoViewBuilder.ResourceType.online, "");
            } else {
                loadFilmDownload(vo.getId(), vo.getLang(), new Consumer<GreenDownLoad>() {
                    @Override
                    public void accept(GreenDownLoad episodeBuilder) throws Exception {
                        if (episodeBuilder != null && episodeBuilder.getMStatus() == 3) {
                            logDebug("UMPlayerM--> 电影已下载，将播放缓存");

                            fromCache = true;
                            setPlayInfoFromVideoDownload(episodeBuilder);
                            playLocal(startType, vo, episodeBuilder.getMSavePath());
                        } else {
                            logDebug("UMPlayerM--> 电影未下载，准备在线播放");
                            startPlayback(startType, vo, VideoViewBuilder.ResourceType.online, "");
                        }
                    }
                });
            }
        } else {
            if (skipCacheCheck) {
                logDebug("UMPlayerM-->  音频资源跳过缓存检查，直接线上播放");
                startPlayback(startType, vo, VideoViewBuilder.ResourceType.online, "");
            } else {
                loadMusicDownload(vo.getId(), new Consumer<GreenDownloadMusicEntity>() {
                    @Override
                    public void accept(GreenDownloadMusicEntity downloadEntity) throws Exception {
                        // The status is null-checked first because the empty placeholder entity
                        // may carry no status.
                        if (downloadEntity != null && downloadEntity.getDownloadStatus() != null && downloadEntity.getDownloadStatus() == 5) {
                            logDebug("UMPlayerM--> 音频资源已下载，将播放缓存");

                            fromCache = true;
                            File musicFile = new File(downloadEntity.getSaveDirPath(), downloadEntity.getFileName());

                            setPlayInfoFromMusicDownload(downloadEntity);
                            playLocal(startType, vo, musicFile.getAbsolutePath());
                        } else {
                            logDebug("UMPlayerM--> 音频资源未下载，准备在线播放");
                            startPlayback(startType, vo, VideoViewBuilder.ResourceType.online, "");
                        }
                    }
                });
            }
        }
    }

    /**
     * 从中间位置开始播放
     */
    public void playFromPosition(String startType, AppListenVO vo, int resumePosition) {
        // Stored before play() because reset() does not clear it and onPlayerPrepared reads it
        // once the new item is prepared.
        this.resumePosition = resumePosition;

        play(startType, vo);
    }

    /**
     * Order matters: the outgoing item is reported while the player still has its position, then
     * pending lookups are disposed so no late result starts an old item, and only then is the
     * player released.
     */
    public void reset() {
        isPlaying = false;
        playState = STATE_IDLE;

        playRecorder.reset();

        if (currentVO != null) {
            reportPlayProgress(currentVO, false);
            currentVO = null;
        }

        for (PlayerStateListener listener : playerStateListeners) {
            listener.onFullscreenChanged(false);
        }

        if (prepareDisposable != null && !prepareDisposable.isDisposed()) {
            prepareDisposable.dispose();
        }

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        if (player != null) {
            player.release();
        }
    }


    /*=================== Listener ===================*/
    public void addPlayerProgressListener(PlaybackTimeListener listener) {
        // Adding the same listener twice is ignored, so each one is called once per event; the
        // other add methods follow the same rule.
        if (progressListeners.contains(listener)) {
            return;
        }
        progressListeners.add(listener);
    }

    public void removePlayerProgressListener(PlaybackTimeListener listener) {
        progressListeners.remove(listener);
    }

    /**
     * A single slot separate from the list: it is called before the list listeners and replaced on
     * each call.
     */
    public void setOnPlayerProgressListener(PlaybackTimeListener listener) {
        progressListener = listener;
    }

    public void removePlayerStateListener(PlayerStateListener listener) {
        playerStateListeners.remove(listener);
    }


    public void setOnServicePlayerStateListener(PanelListener listener) {
        servicePlayerListener = listener;
    }

    public void addPlayerStateListener(PlayerStateListener listener) {
        if (playerStateListeners.contains(listener)) {
            return;
        }
        playerStateListeners.add(listener);
    }

    public void addPlayerVOChangeListener(AppClickListener listener) {
        if (voChangeListeners.contains(listener)) {
            return;
        }
        voChangeListeners.add(listener);
    }

    public void removePlayerVOChangeListener(AppClickListener listener) {
        voChangeListeners.remove(listener);
    }

    public void removeAuthListener(PlayAuthListener listener) {
        authListeners.remove(listener);
    }

    public void addAuthStateListener(PlayAuthListener authListener) {
        if (authListeners.contains(authListener)) {
            return;
        }
        authListeners.add(authListener);
    }

    public void addXTVOReportListener(AppSelectListener listener) {
        xtReportHelper.addXTVOReportListener(listener);
    }

    public void removeXTVOReportListener(AppSelectListener listener) {
        xtReportHelper.removeXTVOReportListener(listener);
    }


    /*=================== Info ===================*/

    public void addMusicTimingEndListener(PlayerListeners.SimpleListener listener) {timingHelper.addMusicTimingEndListener(listener);}
    public void removeMusicTimingEndListener(PlayerListeners.SimpleListener listener) { timingHelper.removeMusicTimingEndListener(listener);
    }
    public void addMusicTimingListener(PlayerListeners.ProgressListener listener) { timingHelper.addTickListener(listener);}
    public void removeMusicTimingListener(PlayerListeners.ProgressListener listener) {
        timingHelper.removeTickListener(listener);
    }
    /**
     * Replays the stored state to listeners that were just attached; idle, loading and
     * preview-completed states send only the timer and recorder notifications.
     */
    public void restoreState() {
        timingHelper.notifyState();
        playRecorder.notifyListenersState();
        switch (playState) {
            // These states all resend onAuthSuccess with the current playInfo; only STATE_PLAYING
            // sets fullscreen true, and STATE_INITED gets no fullscreen call.
            case STATE_INITED:
            case STATE_PLAYING:
            case STATE_PAUSED:
            case STATE_COMPLETED:
                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onStop();
                    if (playState == STATE_PLAYING) {
                        listener.onFullscreenChanged(true);
                    } else if (playState == STATE_PAUSED || playState == STATE_COMPLETED) {
                        listener.onFullscreenChanged(false);
                    }
                }

                for (PlayAuthListener listener : authListeners) {
                    listener.onAuthSuccess(playInfo);
                }
                break;

            case STATE_INIT_FAILED:
                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onFullscreenChanged(false);
                }

                for (PlayAuthListener listener : authListeners) {
                    listener.onPlayError(initErrorCode, initErrorMessage);
                }
                EventBus.getDefault().post(new AudioPlayErrorEvent(initErrorCode, initErrorMessage));
                break;

            case STATE_ERROR:
                for (PlayerStateListener listener : playerStateListeners) {
                    listener.onFullscreenChanged(false);
                    listener.onError(errorCode, errorMessage);
                }
                break;
        }
    }

    /**
     * isAuto is passed to the playlist, which decides whether a next item exists; nothing happens
     * when it returns false.
     */
    public void playNext(boolean isAuto) {
        if ((this.playList != null) && this.playList.next(isAuto)) {
            play("1", this.playList.getCurrentItem());
        }
    }

    public void playNextEpisode() {
        // Moves with previous(false) on the playlist and plays the item it selects.
        if (this.playList != null && this.playList.previous(false)) {
            play("1", this.playList.getCurrentItem());
        }
    }

    public boolean playAt(int position) {
        if (playList != null) {
            // The position is passed to selectById; the result tells the caller whether playback
            // was started.
            boolean flag = playList.selectById(position);
            if (flag) {
                play("1", this.playList.getCurrentItem());
            }
            return flag;
        }
        return false;
    }


    public boolean playFrom(int id, int vipState) {
        if (playList != null) {
            // Selection uses the id together with the second argument; playback starts only when a
            // match is selected.
            boolean flag = playList.selectByIdAndLang(id, vipState);
            if (flag) {
                play("1", this.playList.getCurrentItem());
            }
            return flag;
        }
        return false;
    }

    /**
     * Plays the current item again from scratch whatever the state, and needs playList to be set.
     */
    public void replay() {
        play("1", playList.getCurrentItem());
    }
    /**
     * These getters return 0 when there is no player.
     */
    public long getBufferPosition() {
        return player != null ? player.getBufferPosition() : 0;
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return (player != null) ? player.getDuration() : 0;
    }

    public String getPlayId() {
        return playInfo != null ? playInfo.getPlayId() : null;
    }

    public String getSign() {
        return playInfo != null ? playInfo.getSign() : null;
    }

    public SubtitleManager2 getPlayRecorder() {
        return playRecorder;
    }

    public boolean isFromCache() {
        return fromCache;
    }
    public boolean isIdle() {
        return playState == STATE_IDLE;
    }
    /**
     * Active means anything except idle, completed and preview-completed, so error and init-failed
     * states still count as active.
     */
    public boolean isActiveState() {
        return playState == STATE_PLAYING || playState == STATE_PAUSED ||
                playState == STATE_INITED || playState == STATE_LOADING ||
                playState == STATE_ERROR||playState == STATE_INIT_FAILED;
    }

    public boolean isPaused() {
        return playState == STATE_PAUSED;
    }

    /**
     * Reads the flag, not playState, so a focus pause shows false even though the item is still
     * loaded.
     */
    public boolean isMusicPlaying() {
        logDebug("isMusicPlaying------> :" + isPlaying);
        return isPlaying;
    }

    /**
     * Example: "timeoutD:null" loses its last 6 characters and gives "timeout"; null or other
     * strings are returned as they are.
     */
    public String stripErrorSuffix(String errorMessage) {
        if (errorMessage != null && errorMessage.endsWith("D:null")) {
            return errorMessage.substring(0, errorMessage.length() - 6);
        }
        return errorMessage;
    }

    /**
     * Resets the sleep timer; it does not pause the player.
     */
    public void cancelTimingTask() {
        if (timingHelper != null) {
            timingHelper.reset();
        }
    }

    /**
     * Besides pausing the player it stops the timer and the listen tick so neither counts paused
     * time.
     */
    public void pausePlayback() {
        logDebug("in pause");
        if (player != null) {
            player.pause(true);
            isPlaying = false;
            timingHelper.pauseTimer();
            playTimeHelper.pauseListenTickTock();
            playState = STATE_PAUSED;
            logDebug("is pause");

            for (PlayerStateListener listener : playerStateListeners) {
                listener.onFullscreenChanged(false);
            }

            if (servicePlayerListener != null) {
                servicePlayerListener.onToggle(false);
            }
        }
    }

    /**
     * Sends the item with its listen time, current position, verify time, play id and sign; it is
     * called on prepare (start true), on periodic ticks, on completion and on reset.
     */
    public void reportPlayProgress(AppListenVO vo, boolean isStart) {
        xtReportHelper.recordPlay(vo, playTimeHelper, (int) getCurrentPosition(), verifyTime, isStart, getPlayId(), getSign());
    }

    /**
     * Unlike seekToPosition, listeners hear about the new position only through onSeekComplete.
     */
    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /*=================== Other ===================*/
    public void setXchain3(String xchain) {
        // Read by the next startPlayback when the auth request is built.
        this.xchain = xchain;
    }

    public void setSkipCacheCheck(boolean skip) { this.skipCacheCheck = skip;}

    /**
     * "XT" changes the audio request type and adds a report when an item completes.
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    /**
     * Value 9 changes the audio request type, and 27 adds a growth report when an item completes.
     */
    public void setSourceSubType(int sourceSubType) {
        this.sourceSubType = sourceSubType;
    }

    public void setPlayList(MusicPlayList playList) {this.playList = playList;}

    public void setPlaySpeed(float speedRate) {
        // The rate is saved first so onPlayerPrepared can apply it to later items.
        UserConfigHelper.saveSpeed(speedRate);
        if (player != null) {
            player.setPlaySpeed(speedRate);
        }
    }

    /**
     * 更新定时播放进度
     */
    public void updateTimingProgress(int seconds) {
        // The current playing flag is passed so the timer can decide whether to start counting at
        // once.
        timingHelper.setTiming(seconds, isPlaying);
    }
}
