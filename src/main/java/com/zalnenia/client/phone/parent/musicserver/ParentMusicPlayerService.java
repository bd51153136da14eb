/*
 * Runs parent-side audio playback as a started and bound Android service. It adds a media-session
 * notification, a headphone-unplug receiver, EventBus subscribers and an XTDispatcher to the
 * inherited player and playlist. A caller loads songs with startPlaylist and then starts them with
 * notifyPlaybackStarted or startPlaybackAt, and both push the current item to the notification.
 * The player callbacks wired in onCreate keep the notification's play state, position and
 * last-play record current. Transport commands come from the media session, from start intents and
 * from EventBus, and releaseAll clears playback state before it notifies the release listeners.
 */
package com.zalnenia.client.phone.parent.musicserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.FlagEvent;
import com.zalnenia.client.phone.parent.event.StartEvent;
import com.zalnenia.client.phone.parent.musictool.LrcNotifyUpdater;
import com.zalnenia.client.phone.parent.musictool.MusicNotificationManager;
import com.zalnenia.client.phone.parent.musictool.SubtitleManager2;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.XuntingPrefs;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.player.AppListListener;
import app.player.AppSelectListener;
import app.player.NotificationPermissionListener;
import app.player.PanelListener;
import app.player.PlaybackTimeListener;
import app.player.PlayerListeners;
import app.player.PlayerReleaseListener;

import com.zalnenia.client.phone.parent.event.MusicControlEvent;

public class ParentMusicPlayerService extends BaseMusicPlayerService {

    public static final int SPECIAL_CODE = 19910714;

    /**
     * The same binder is returned by every onBind, so clients in the same process reach this
     * instance through getService.
     */
    private final ParentMusicPlayerBinder binder = new ParentMusicPlayerBinder();
    /**
     * Stored and returned as given, and nothing else in this class reads it.
     */
    private List<Long> idList;
    private String sourceType;
    private String sourceName;
    /**
     * Defaults to 0, and releaseAll sets it back to 0.
     */
    private int viewSource = 0;
    private int currentIndex = 0;
    /**
     * Stays null until the first updateMediaSessionInfo call creates it, so the subtitle callbacks
     * check for null before using it.
     */
    private LrcNotifyUpdater subtitleReporter;
    private XTDispatcher xunTingManager;
    private MusicNotificationManager mediaSessionHelper;
    /**
     * Holds the last list delivered by onSubtitlesLoaded. Indexes from onSeek and onStrIndexUpdate
     * are bounds-checked against it before lookup.
     */
    private List<SubtitleEntity> subtitles;
    /**
     * Holds at most one pending delayed callback, because scheduleDelayedRefresh disposes the old
     * one before it starts a new one, and releaseAll disposes it too.
     */
    private Disposable pendingTimer;
    /**
     * Only startPlaylist writes it: true when sourceType is "XT" and viewSource is 21, for example
     * "XT" with 20 gives false.
     */
    private boolean isSpecialSource = false;
    /**
     * Makes setupSubtitleListener run once per service instance, and releaseAll does not reset it.
     */
    private boolean subtitleListenerSet = false;
    public static final String SOURCE_XT = "XT";
    public static final String SOURCE_JZ = "JZ";
    public static final String SOURCE_HS = "HS";
    public static final String SOURCE_TT = "TT";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Every callback posts its action to the main-looper handler, so player calls run on the main
     * thread whatever thread delivers the session callback. Stop is handled as a pause, not as a
     * release.
     */
    private final MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPause() {
            mainHandler.post(() -> pausePlayback());
        }

        @Override
        public void onPlay() {
            mainHandler.post(() -> resumePlayback());
        }

        @Override
        public void onSeekTo(long pos) {
            // Narrows the long position to int, so values above Integer.MAX_VALUE would wrap.
            mainHandler.post(() -> seekTo((int) pos));
        }

        @Override
        public void onSkipToNext() {
            mainHandler.post(() -> skipToNextTrack());
        }

        @Override
        public void onSkipToPrevious() {
            mainHandler.post(() -> skipToPreviousTrack());
        }

        @Override
        public void onStop() {
            mainHandler.post(() -> pausePlayback());
        }
    };
    /**
     * ACTION_AUDIO_BECOMING_NOISY is sent when audio is about to leave a headset for the speaker.
     * Playback is paused only if isPlaying is true, and intents that are null, have no action or
     * have another action are ignored.
     */
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                if (isPlaying()) {
                    pausePlayback();
                }
            }
        }
    };

    public List<AppListenVO> getPlaylist() {
        return playlist.getList();
    }

    /**
     * Position, duration and buffered values fall back to 0 when the player is null.
     */
    public long getPositionMs() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDurationMs() {
        return player != null ? player.getDuration() : 0;
    }

    public long getBufferedMs() {
        return player != null ? player.getBufferPosition() : 0;
    }

    /**
     * Each state query below maps to one manager flag: isReady to isFromCache, isAutoPlayEnabled
     * to isIdle, which is true with no player, isRepeatEnabled to isPaused, isVipUser to
     * isMusicPlaying and isPlaying to isActiveState.
     */
    public boolean isReady() {
        return player != null && player.isFromCache();
    }

    public boolean isAutoPlayEnabled() {
        return player == null || player.isIdle();
    }

    public boolean isRepeatEnabled() {
        return player != null && player.isPaused();
    }

    public boolean isVipUser() {
        return player != null && player.isMusicPlaying();
    }

    public boolean isPlaying() {
        return player != null && player.isActiveState();
    }

    /**
     * Returns the playlist's getIndex value, and getPlaylistPosition below returns its getPlayMode
     * value.
     */
    public int getPlaylistSize() {
        return playlist.getIndex();
    }

    public int getPlaylistPosition() {
        return playlist.getPlayMode();
    }

    public String getSourceType() {
        return sourceType;
    }

    public AppListenVO getCurrentVo() {
        return playlist.getCurrentItem();
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getCurrentIndexValue() {
        return currentIndex;
    }

    public int getViewSource() {
        return viewSource;
    }

    public void pausePlayback() {
        if (player != null) {
            player.pausePlayback();
        }
    }

    public void resumePlayback() {
        if (player != null) {
            player.resumePlayback();
        }
    }

    /**
     * Next calls playNext(false), and previous calls the manager's playNextEpisode.
     */
    public void skipToNextTrack() {
        if (player != null) {
            player.playNext(false);
        }
    }

    public void skipToPreviousTrack() {
        if (player != null) {
            player.playNextEpisode();
        }
    }

    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /**
     * Forwards to playAt, and returns false when there is no player.
     */
    public boolean setPlayModeOnce(int mode) {
        return player != null ? player.playAt(mode) : false;
    }

    /**
     * Forwards both arguments to the manager's playFrom, and returns false without a player.
     */
    public boolean adjustVolume(int direction, int flags) {
        if (player != null) {
            return player.playFrom(direction, flags);
        }
        return false;
    }

    /**
     * This and setVolume dereference player with no null check, so they need onCreate to have run.
     * setVolume passes its argument to updateTimingProgress.
     */
    public void setPlaybackSpeed(float speed) {
        player.setPlaySpeed(speed);
    }

    public void setVolume(int volume) {
        player.updateTimingProgress(volume);
    }

    /**
     * Writes the argument into the playlist's play mode.
     */
    public void setPlaylistIndex(int index) {
        playlist.setPlayMode(index);
    }

    public void setIdList(List<Long> ids) {
        this.idList = ids;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    /**
     * Records the source as sourceName and then asks the dispatcher for playReport with the source
     * and id.
     */
    public void startXunTingSource(String source, String id, String code) {
        this.sourceName = source;
        xunTingManager.playReport(source, id);
    }

    /**
     * Loads a list without starting it, and callers follow with notifyPlaybackStarted or
     * startPlaybackAt, as playListAndRefresh does. startIndex must be a valid index into songList,
     * because the shared state looks up the converted entry at that index, so an empty list
     * throws. The shared AudioPlaylistState is updated first, then the source fields and the
     * manager's source info are set, and the list is loaded last.
     */
    public void startPlaylist(
            List<AppListenVO> songList,
            int startIndex,
            String sourceType,
            int viewSource,
            String xchain3
    ) {
        // ★ 同步到状态管理器
        AudioPlaylistState.getInstance().setSongs(AudioPlaylistState.getInstance().convertVosToSongs(songList));
        // Converts the list again and selects the entry at startIndex by its id, so that entry
        // becomes the current song in the shared state.
        AudioPlaylistState.getInstance().selectSongById(
                ((AudioSongEntity) AudioPlaylistState.getInstance().convertVosToSongs(songList).get(startIndex)).getId()
        );

        this.sourceType = sourceType;
        this.viewSource = viewSource;
        // TextUtils.equals accepts null, so a null sourceType gives false instead of throwing.
        this.isSpecialSource = TextUtils.equals(sourceType, SOURCE_XT)
                && viewSource == 21;
        player.setXchain3(xchain3);
        player.setSourceType(sourceType);
        player.setSourceSubType(viewSource);
        // Runs after the source type, sub-type and xchain3 setters, so the manager already holds
        // them when the list arrives.
        playlist.loadList(songList, startIndex);
    }

    public void startPlaylistFromStart(
            List<AppListenVO> songList,
            String sourceType,
            int viewSource,
            String xchain3
    ) {
        startPlaylist(songList, 0, sourceType, viewSource, xchain3);
    }

    public void restorePlayer() {
        player.restoreState();
    }

    /**
     * Starts the current item at the given position through playFromPosition. It also arms a 1200
     * ms timer that calls onNeedPermission on every registered permission listener on the main
     * thread. A null current item is still passed to the player, but the notification is updated
     * only for a non-null item.
     */
    public void startPlaybackAt(int index) {
        scheduleDelayedRefresh(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                for (NotificationPermissionListener listener : notificationPermissionListeners) {
                    listener.onNeedPermission();
                }
            }
        });
        AppListenVO vo = playlist.getCurrentItem();
        player.playFromPosition("1", vo, index);
        if (vo != null) {
            updateMediaSessionInfo(vo);
        }
    }

    /**
     * Works like startPlaybackAt but calls play, with no start position. Because the timer is
     * replaced, calls 500 ms apart fire the permission callback once, 1200 ms after the last call.
     */
    public void notifyPlaybackStarted() {
        scheduleDelayedRefresh(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                for (NotificationPermissionListener listener : notificationPermissionListeners) {
                    listener.onNeedPermission();
                }
            }
        });
        AppListenVO vo = playlist.getCurrentItem();
        player.play("1", vo);
        if (vo != null) {
            updateMediaSessionInfo(vo);
        }
    }

    public void requestXunTingList(String code) {
        // Passes null to playRcmd.
        xunTingManager.playRcmd(null);
    }

    /**
     * Reads the total from the dispatcher's recommendation source.
     */
    public int getXunTingCount() {
        return xunTingManager.getRcmdSource().getTotal();
    }

    public void loadXunTingData(String code, int catId, int albumId) {
        xunTingManager.playAlbum(code, catId, albumId);
    }

    public void loadXunTingRecommend() {
        xunTingManager.getRcmdSource().getCurrentXunTingRcmdList(null);
    }

    public void stopXunTingRecommend() {
        // Despite the method name, this calls loadMore on the recommendation source.
        xunTingManager.getRcmdSource().loadMore();
    }

    public void refreshXunTing() {
        xunTingManager.getRcmdSource().refresh();
    }

    public void setXunTingEnabled(boolean enabled) {
        xunTingManager.playSmartMode(enabled);
    }

    public void dispatchXunTing() {
        xunTingManager.playSmart();
    }

    /**
     * Rebuilds the notification from the current item and the current isPlaying state, always with
     * an empty artist. It does nothing when there is no current item.
     */
    public void refreshMediaSession() {
        AppListenVO vo = playlist.getCurrentItem();
        if (vo != null) {
            mediaSessionHelper.setCoverUrl(vo.getImg());
            mediaSessionHelper.setTitle(vo.getName());
            mediaSessionHelper.setArtist("");
            mediaSessionHelper.setPlaying(isPlaying());
            mediaSessionHelper.show(sourceType);
        }
    }

    public void registerMusicTimingStartListener(PlayerListeners.ProgressListener listener) {
        player.addMusicTimingListener(listener);
    }

    public void unregisterMusicTimingStartListener(PlayerListeners.ProgressListener listener) {
        player.removeMusicTimingListener(listener);
    }

    public void registerMusicTimingEndListener(PlayerListeners.SimpleListener listener) {
        player.addMusicTimingEndListener(listener);
    }

    public void unregisterMusicTimingEndListener(PlayerListeners.SimpleListener listener) {
        player.removeMusicTimingEndListener(listener);
    }

    /**
     * Adds the listener only if the player returns a recorder, so with a null recorder the
     * listener is dropped without notice, and removal behaves the same way.
     */
    public void registerSubtitleListener(SubtitleManager2.SubtitleInfoListener listener) {
        SubtitleManager2 recorder = player.getPlayRecorder();
        if (recorder != null) {
            recorder.addSubtitleInfoListener(listener);
        }
    }

    public void unregisterSubtitleListener(SubtitleManager2.SubtitleInfoListener listener) {
        SubtitleManager2 recorder = player.getPlayRecorder();
        if (recorder != null) {
            recorder.removeSubtitleInfoListener(listener);
        }
    }

    public void registerXTVOReportListener(AppSelectListener listener) {
        player.addXTVOReportListener(listener);
    }

    public void unregisterXTVOReportListener(AppSelectListener listener) {
        player.removeXTVOReportListener(listener);
    }

    /**
     * Recommendation listeners are held by the dispatcher's source, not by the player.
     */
    public void registerXTRcmdListener(AppListListener listener) {
        xunTingManager.getRcmdSource().addXTRcmdListener(listener);
    }

    public void unregisterXTRcmdListener(AppListListener listener) {
        xunTingManager.getRcmdSource().removeXTRcmdListener(listener);
    }

    /**
     * Runs from onDestroy and from control event type 3. The timer is disposed first, so a delayed
     * permission callback cannot fire after release. Then the player, timing task, playlist,
     * source fields, shared state and notification are reset, a completion is reported and the
     * audio timing prefs are reset. Release listeners run last, when all of that is already done.
     */
    public void releaseAll() {
        if (pendingTimer != null && !pendingTimer.isDisposed()) {
            pendingTimer.dispose();
        }
        if (player != null) {
            player.reset();
            player.cancelTimingTask();
        }
        if (playlist != null) {
            playlist.release();
        }
        sourceType = null;
        viewSource = 0;
        currentIndex = 0;
        // ★ 重置状态管理器
        AudioPlaylistState.getInstance().resetState();
        // mediaSessionHelper is created in onCreate, so this needs onCreate to have run.
        mediaSessionHelper.stop();
        PlayRecordUtils.getInstance().reportVideoComplete(
                String.valueOf(1),
                ZalneNiaApplication.reportUdid,
                ZalneNiaApplication.reportChannel,
                UserConfigHelper.getUserToken()
        );
        PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).resetAudioTiming();
        for (PlayerReleaseListener listener : playerReleaseListeners) {
            listener.onPlayerRelease();
        }
    }

    /**
     * Logs each bind and hands out the shared binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        saveLog("onBind");
        return binder;
    }

    /**
     * super.onCreate must run first, because it creates the player and playlist that the listeners
     * below attach to. The EventBus registration and the receiver are undone in onDestroy.
     * mediaSessionHelper is built before the callbacks that use it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        registerNoisyReceiver();
        mediaSessionHelper = new MusicNotificationManager(this, mediaSessionCallback);
        xunTingManager = new XTDispatcher();
        // When the dispatcher chooses a list, it is loaded at the given position and started at
        // once.
        xunTingManager.setOnXTDispatchListener((list, position, source, viewSrc) -> {
            playListAndRefresh(list, position, source, viewSrc);
        });
        // onToggle mirrors the play state into the notification and posts a FlagEvent with it.
        // onDismiss redraws the notification for the current item with position and duration 0 and
        // saves the last-play record.
        player.setOnServicePlayerStateListener(new PanelListener() {
            @Override
            public void onToggle(boolean playing) {
                mediaSessionHelper.setPlaying(playing);
                mediaSessionHelper.show(sourceType);
                EventBus.getDefault().post(new FlagEvent(playing));
            }

            @Override
            public void onDismiss() {
                // 更新通知栏内容.
                AppListenVO vo = playlist.getCurrentItem();
                if (vo != null) {
                    saveLog("剧集切换为：" + vo.getName());
                    mediaSessionHelper.setCoverUrl(vo.getImg());
                    mediaSessionHelper.setTitle(vo.getName());
                    mediaSessionHelper.setPlaying(true);
                    mediaSessionHelper.setPosition(0);
                    mediaSessionHelper.setDuration(0);
                    mediaSessionHelper.setArtist("");
                    mediaSessionHelper.show(sourceType);

                    saveLog("XTDispatch-->保存为-" +
                            " currentSourceType:" + sourceType +
                            " viewSource:" + viewSource +
                            " rssType:" + vo.getRssType() +
                            " playId:" + vo.getId());
                    // 保存上次播放信息
                    XuntingPrefs.getInstance().saveLastPlay(
                            sourceType,
                            viewSource,
                            vo.getRssType(),
                            vo.getId()
                    );

                } else {
                    saveLog("剧集切换时，VO = null");
                }
            }
        });
        // Each time update sets the notification position and uses the total argument, not
        // duration, as its length before redrawing. onPrepared only sets those values from the
        // getters, and they appear at the next show.
        player.setOnPlayerProgressListener(new PlaybackTimeListener() {
            @Override
            public void onTimeUpdate(long currentTime, long duration, long total) {
                mediaSessionHelper.setPosition(currentTime);
                mediaSessionHelper.setDuration(total);
                mediaSessionHelper.show(sourceType);
            }

            @Override
            public void onPrepared() {
                mediaSessionHelper.setPosition(getPositionMs());
                mediaSessionHelper.setDuration(getDurationMs());
            }
        });
    }

    @Override
    public void onDestroy() {
        // super runs before releaseAll, which still uses the player, playlist and notification
        // fields.
        super.onDestroy();
        saveLog("onDestroy");
        releaseAll();
        // unregisterReceiver throws if the receiver is not registered, and it is paired with the
        // registration in onCreate.
        unregisterNoisyReceiver();
        EventBus.getDefault().unregister(this);
    }

    /**
     * After a login change, playback is restarted through replay only if isPlaying is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(LoginUserInfo event) {
        if (isPlaying()) {
            player.replay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPauseEvent(MusicControlEvent event) {
        saveLog("--onMusicPauseEvent--" + event.getType());
        // Type 1 pauses, type 2 resumes and type 3 releases everything. Other values are only
        // logged.
        if (event.getType() == 1) {
            pausePlayback();
        } else if (event.getType() == 2) {
            resumePlayback();
        } else if (event.getType() == 3) {
            releaseAll();
        }
    }

    /**
     * A payment-success StartEvent restarts playback in the same way as a login change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(StartEvent event) {
        if (isPlaying()) {
            player.replay();
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which can deliver a
     * null intent, and the null checks cover that. Unknown or missing actions are only logged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        saveLog("onStartCommand");
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "PLAY_PAUSE":
                        saveLog("ACTION_PLAY_PAUSE");
                        // The toggle uses isMusicPlaying, not isPlaying, to decide between resume
                        // and pause.
                        if (!player.isMusicPlaying()) {
                            resumePlayback();
                        } else {
                            pausePlayback();
                        }
                        break;
                    case "NEXT":
                        saveLog("ACTION_NEXT");
                        skipToNextTrack();
                        break;
                    case "PREVIOUS":
                        saveLog("ACTION_PREVIOUS");
                        skipToPreviousTrack();
                        break;
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        saveLog("onUnbind");
        return super.onUnbind(intent);
    }

    public class ParentMusicPlayerBinder extends Binder {
        public ParentMusicPlayerService getService() {
            return ParentMusicPlayerService.this;
        }
    }

    /**
     * Passes an empty xchain3 and then starts the current item without a start position.
     */
    private void playListAndRefresh(List list, int index, String sourceType, int viewSource) {
        startPlaylist(list, index, sourceType, viewSource, "");
        notifyPlaybackStarted();
    }

    private void registerNoisyReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(noisyReceiver, filter);
    }

    /**
     * Every entry gets the "PAPService--> " prefix before it is saved through FeedBackUtil.
     */
    private void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save("PAPService--> " + message);
    }

    /**
     * Installs one subtitle listener on the player's recorder and marks it installed. The listener
     * caches loaded subtitles and logs events. On a seek or index update it sends that subtitle's
     * English line, isVipUser() and sourceType to subtitleReporter.
     */
    private void setupSubtitleListener() {
        player.getPlayRecorder().setOnSubtitleInfoListener(
                new SubtitleManager2.SubtitleInfoListener() {
                    @Override
                    public void onSubtitlesLoaded(
                            List<SubtitleEntity> list,
                            String lrcType,
                            String finalFileUrl
                    ) {
                        // Replaced on every load, and a null list makes later seeks and index
                        // updates do nothing.
                        subtitles = list;
                        if (subtitles != null) {
                            saveLog("字幕加载成功，字幕数量：" + subtitles.size());
                        }
                    }

                    @Override
                    public void onLoadError(int errorCode) {
                        saveLog("加载字幕失败，错误码：" + errorCode);
                    }

                    @Override
                    public void onLoading() {
                        saveLog("正在加载字幕");
                    }

                    @Override
                    public void onSeek(int position) {
                        saveLog("字幕跳转到：" + position);
                        AppListenVO vo = getCurrentVo();
                        // The index must lie in 0..size-1, so with 10 subtitles index 10 is
                        // ignored, and a missing current item is ignored too.
                        if (subtitles != null
                                && position >= 0
                                && position < subtitles.size()
                                && vo != null) {
                            SubtitleEntity subtitle = subtitles.get(position);
                            saveLog("seek字幕内容En：" + subtitle.getEnSubtitle());
                            saveLog("seek字幕内容Cn：" + subtitle.getCnSubtitle());
                            if (subtitleReporter != null) {
                                subtitleReporter.updateLrc(
                                        position,
                                        subtitle.getEnSubtitle(),
                                        isVipUser(),
                                        sourceType
                                );
                            }
                        }
                    }

                    @Override
                    public void onStrIndexUpdate(int index, long timestamp) {
                        AppListenVO vo = getCurrentVo();
                        // Uses the same bounds and null checks as onSeek.
                        if (subtitles != null
                                && index >= 0
                                && index < subtitles.size()
                                && vo != null) {
                            SubtitleEntity subtitle = subtitles.get(index);
                            saveLog(
                                    "字幕更新："
                                            + index
                                            + "，进度："
                                            + timestamp
                            );
                            saveLog("字幕内容En：" + subtitle.getEnSubtitle());
                            saveLog("字幕内容Cn：" + subtitle.getCnSubtitle());
                            if (subtitleReporter != null) {
                                subtitleReporter.updateLrc(
                                        index,
                                        subtitle.getEnSubtitle(),
                                        isVipUser(),
                                        sourceType
                                );
                            }
                        }
                    }

                    @Override
                    public void onSupportForSubtitles(
                            boolean isSupport,
                            PlayInfoEntity playInfo
                    ) {
                        saveLog("是否支持字幕：" + isSupport);
                        AppListenVO vo = getCurrentVo();
                        // The reset lyric is always shown first. When subtitles are not supported,
                        // the default lyric is shown next and replaces it.
                        if (subtitleReporter != null && vo != null) {
                            subtitleReporter.showResetLrc(
                                    vo.getName(),
                                    isPlaying(),
                                    sourceType
                            );
                            if (!isSupport) {
                                subtitleReporter.showDefaultLrc(
                                        vo.getName(),
                                        isPlaying(),
                                        sourceType
                                );
                            }
                        }
                    }
                }
        );
        subtitleListenerSet = true;
    }

    /**
     * Creates the lyric updater and installs the subtitle listener the first time it runs. It then
     * fills the notification for the item and marks it playing.
     */
    private void updateMediaSessionInfo(AppListenVO vo) {
        if (subtitleReporter == null) {
            subtitleReporter = new LrcNotifyUpdater(mediaSessionHelper);
        }
        if (!subtitleListenerSet) {
            setupSubtitleListener();
        }
        mediaSessionHelper.setCoverUrl(vo.getImg());
        mediaSessionHelper.setTitle(vo.getName());
        mediaSessionHelper.setArtist("");
        mediaSessionHelper.setPlaying(true);
        mediaSessionHelper.setCoverUrl(vo.getImg());
        mediaSessionHelper.show(sourceType);
    }

    /**
     * Observable.timer emits once after 1200 ms, and observeOn delivers that emission to the
     * consumer on the Android main thread. Any earlier pending timer is disposed first, so only
     * the latest consumer runs.
     */
    private void scheduleDelayedRefresh(Consumer<Long> consumer) {
        if (pendingTimer != null && !pendingTimer.isDisposed()) {
            pendingTimer.dispose();
        }
        pendingTimer = Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    private void unregisterNoisyReceiver() {
        unregisterReceiver(noisyReceiver);
    }

}
