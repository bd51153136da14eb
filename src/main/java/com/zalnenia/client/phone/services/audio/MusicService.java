/*
 * Plays the playlist's current song in the background and keeps an ongoing notification with
 * previous, play/pause, next and close buttons. A song is resolved by its ID in one of two ways: a
 * downloaded file path is played directly, or a play URL is requested over the network,
 * Base64-decoded and passed to playUrl, which prepares the player asynchronously. onPrepared then
 * starts or pauses the song. Song completion, notification buttons, audio focus changes and
 * network changes all call the same pause, resume and next methods, which refresh the notification
 * and report to two optional PlayerStateListeners. The flags needsReload, startOnPrepared,
 * isLoadingDlna and pausedByUser carry state between these asynchronous callbacks. Clients reach
 * the running instance through LocalBinder.
 */
package com.zalnenia.client.phone.services.audio;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bumptech.glide.Glide;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.music.MusicPlayerActivity;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayAuthChecker;
import com.zalnenia.client.phone.utils.PlayHistoryRecorder;
import com.zalnenia.client.phone.utils.EpisodePlaybackManager;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import app.notify.ChannelConfig;
import app.notify.NotificationHelper;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.DlnaEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.Base64Utils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import io.reactivex.disposables.Disposable;

/**
 * Implements the player, audio focus and network listener interfaces, so every callback from those
 * sources arrives on this one object; initPlayer, setupAudioFocus and onCreate register it.
 */
public class MusicService extends Service implements IAliyunVodPlayer.OnCompletionListener, IAliyunVodPlayer.OnErrorListener, IAliyunVodPlayer.OnInfoListener, IAliyunVodPlayer.OnPreparedListener, AudioFocusManager.OnAudioFocusChangeListener, AudioFocusManager.onRequestFocusResultListener, NetworkUtil.NetworkStateListener {

    /**
     * -1 means no song has been loaded yet. playAudio compares this value with the playlist's
     * current song ID to decide whether a load is needed, so every path that calls playSong sets
     * it first.
     */
    private int currentSongId = -1;//当前歌曲ID

    /**
     * Notification album image
     */
    @TargetApi(23)
    com.bumptech.glide.request.target.NotificationTarget notificationImageTarget;
    /**
     * Both targets are rebuilt on every updateNotification call, and loadCoverImage loads the
     * cover into both, so the small and big layouts show the same image.
     */
    com.bumptech.glide.request.target.NotificationTarget notificationImageTargetBig;

    /**
     * Broadcast action used by the notification buttons. Its int extra "buttonId" picks the button
     * in ButtonBroadcastReceiver: 1 previous, 2 play/pause, 3 next, 4 close.
     */
    public static final String BUTTON_ACTION = "ZALNENIA_BUTTON_INTENT_ACTION";
    /**
     * Receiving this broadcast pauses playback, drops audio focus, clears the notifications and
     * stops the service, the same as the close button.
     */
    public static final String VIDEO_PLAY_ACTION = "ZALNENIA_VIDEO_PLAY_ACTION";
    /**
     * Either listener may be null. Every state change is reported to both, and isPlayBlocked lets
     * either one veto a song.
     */
    private PlayerStateListener playerStateListener, playerListStateListener;// for user interface
    private ButtonBroadcastReceiver buttonReceiver;
    NetworkUtil networkMonitor;
    Intent playerActivityIntent;
    EpisodePlaybackManager playlistManager;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    AudioFocusManager audioFocusManager;
    //播放状态/////////////////////////////////////////////////////////
    public static final int PLAY_STATE_PLAYING = 1;
    /**
     * updateNotification does not force the play icon for this value; it picks the icon from the
     * real player state through isPlaying(). resumePlayback therefore passes it right after
     * start().
     */
    public static final int PLAY_STATE_PAUSED = 2;
    public static final int PLAY_STATE_PREPARING = 3;
    public static final int PLAY_STATE_STOPPED = 4;
    /**
     * The same ID is passed to startForeground and notifyById, so each update replaces the
     * foreground notification instead of adding a second one.
     */
    private final int NOTIFICATION_ID = 9529;

    /**
     * Set to true only by equalsOnlyPause and cleared by pausePlayback. restartIfCompleted replays
     * a finished song only while this is true.
     */
    private boolean pausedByUser;
    /**
     * Set when the URL request fails, when there is no network for a song that isn't downloaded,
     * or on player errors 4008/40081. While it is true, resumePlayback fetches the song again
     * through replaySong instead of calling start().
     */
    boolean needsReload;
    /**
     * True from the moment playAudio begins a load until playDlnaEntity receives a URL. Meanwhile
     * the duration, position and buffer getters return 0, not values from the old source.
     */
    boolean isLoadingDlna;

    /**
     * When true, onPrepared pauses the freshly prepared song instead of starting it, then clears
     * the flag. onCompletion sets it before reloading the current song when the next one cannot be
     * played.
     */
    private boolean startOnPrepared;
    /**
     * Set by playSong for each song. When true, onInfo skips its network-loss handling and
     * onWifiTo4G skips its mobile-data warning.
     */
    boolean isLocalPlayback;
    private NotificationHelper notifyManager;
    private AliyunVodPlayer mediaPlayer;
    /**
     * A one-shot guard for the mobile-data toast in playSong, which shows the toast only while
     * this is true and then clears it. onWifiTo4G also clears it; on4GToWifi and onNetDisconnected
     * set it again.
     */
    boolean shouldWarnMobileData = true;

    /**
     * Service Binder.
     */
    public class LocalBinder extends Binder {
        /**
         * Returns the running service itself, so clients in the same process call its public
         * methods directly.
         */
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {
        // The order matters: updateNotification reads playlistManager and notificationBuilder, so
        // both must exist before the foreground notification is built, and the player must exist
        // before any listener can call into it.
        super.onCreate();
        Log.d("onServiceDestory", "onCreate");
        //setup network monitor
        networkMonitor = new NetworkUtil(this);
        Log.d("onServiceWatchDog", "setWatch");
        networkMonitor.setNetworkStateListener(this);
        networkMonitor.startListening();

        registerExitReceiver();

        //setup audio focus
        audioFocusManager = new AudioFocusManager(this);
        //initialize player
        initPlayer(true);
        //setup playlist
        playlistManager = EpisodePlaybackManager.getInstance(AppContextHolder.get());

        notificationManager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);

        notifyManager = new NotificationHelper(this);
        // The channel id "10010" must match the id passed to notifyManager.newBuilder below, or the builder
        // is bound to a different channel.
        ChannelConfig notifyChannel = new ChannelConfig("10010", "听听", NotificationManager.IMPORTANCE_HIGH);
        notifyChannel.setDescription("听听功能");
        notifyManager.createChannelInGroup("20010", "常规通知", notifyChannel);
        notificationBuilder = notifyManager.newBuilder("10010");

        // Only on API 26 and later is the service put in the foreground at creation. The first
        // notification is built with state 0, which matches no case, so the play button keeps the
        // drawable defined in the layout.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            updateNotification(0);
            startForeground(NOTIFICATION_ID, notificationBuilder.build());
        }
        // Notification buttons only work once this receiver is registered; onDestroy unregisters
        // it.
        registerButtonReceiver();
    }

    /**
     * The listeners are attached before requestFocus, so the request result and any later focus
     * change reach this service. Called from onPrepared and from the play button before resuming.
     */
    public void setupAudioFocus() {
        audioFocusManager.setOnHandleResultListener(MusicService.this);
        audioFocusManager.setOnAudioFocusChangeListener(MusicService.this);
        //setup focus manager
        audioFocusManager.requestFocus();
    }

    /**
     * Gets the player from the PlayAuthChecker singleton and points all four callbacks at this
     * service. Auto-play is off, so prepareAsync stops at onPrepared, where this service decides
     * whether to start or pause.
     */
    public void initPlayer(boolean preLoadVideo) {
        mediaPlayer = PlayAuthChecker.getInstance(getApplicationContext()).getPlayer(preLoadVideo);
        mediaPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        mediaPlayer.setAutoPlay(false);
        //set listeners
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnErrorListener(this);

        mediaPlayer.disableNativeLog();
    }

    /**
     * load url with mediaplayer
     *
     * @param playUrl
     */
    public void playUrl(String playUrl) {
        // If the checker reports no authorization, the method returns without preparing anything,
        // so no onPrepared or onError callback follows.
        if (!PlayAuthChecker.getInstance(getApplicationContext()).isAuthorized()) {
            return;
        }
        // Stops the previous source before a new one is prepared on the same player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // Both local file paths and decoded network URLs are wrapped as a local source. The
        // outcome of prepareAsync arrives later through onPrepared or onError.
        com.aliyun.vodplayer.media.AliyunLocalSource.AliyunLocalSourceBuilder builder = new com.aliyun.vodplayer.media.AliyunLocalSource.AliyunLocalSourceBuilder();
        builder.setSource(playUrl);
        com.aliyun.vodplayer.media.AliyunLocalSource mediaSource = builder.build();
        mediaPlayer.prepareAsync(mediaSource);

        LogUtil.LogI("getPlayUrl 准备播放", "getPlayerState: " + mediaPlayer.getPlayerState());
    }

    /**
     * resume playback
     */
    public void resumePlayback() {
        if (mediaPlayer == null) {
            return;
        }

        // A current song that is null, vetoed by a listener, paid-gated or member-only is paused
        // instead of started, which also tells the listeners that playback paused.
        if (isPlayBlocked(playlistManager.getCurrentSong())) {
            pausePlayback();
            return;
        }

        // After a failed load there is nothing to start, so the song is fetched again. When it is
        // prepared, onPrepared calls back into this method with needsReload already cleared.
        if (needsReload) {
            LogUtil.LogI("getPlayUrldqaa", "start 重新请求");
            replaySong();
        } else {
            LogUtil.LogI("getPlayUrldqaa", "正常start");
            LogUtil.LogI("getPlayUrldqaa", "getPlayerState: " + mediaPlayer.getPlayerState());
            // start() runs only from Prepared or Paused. In any other state, such as Started or
            // Completed, nothing happens and no listener is told; a Completed song is handled by
            // restartIfCompleted.
            if (mediaPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Prepared || mediaPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Paused) {
                mediaPlayer.start();
                updateNotification(PLAY_STATE_PAUSED);
                if (playerStateListener != null) {
                    playerStateListener.onPlayStarted();
                }
                if (playerListStateListener != null) {
                    playerListStateListener.onPlayStarted();
                }
                ViewAnimHelper.resumeRotation();
            }
        }

    }

    /**
     * Does not call the player's pause. It only sets pausedByUser, refreshes the icon from the
     * real state and reports a pause. onCompletion uses it when the next song is blocked and the
     * player has already finished the current one.
     */
    public void equalsOnlyPause() {
        if (mediaPlayer == null) {
            return;
        }
        Log.d("mac_test", "getPlayerState: " + mediaPlayer.getPlayerState());
        pausedByUser = true;
        updateNotification(PLAY_STATE_PAUSED);

        if (playerStateListener != null) {
            playerStateListener.onPlayPaused();
        }
        if (playerListStateListener != null) {
            playerListStateListener.onPlayPaused();
        }
        ViewAnimHelper.pauseRotation();
    }

    /**
     * Returns true only when equalsOnlyPause ran last and the player is Completed, in which case
     * the song is replayed from the start. The play button calls this before resumePlayback.
     */
    public boolean restartIfCompleted() {
        if (mediaPlayer == null) {
            return false;
        }

        if (pausedByUser) {
            if (mediaPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Completed) {
                mediaPlayer.replay();
                updateNotification(PLAY_STATE_PAUSED);

                if (playerStateListener != null) {
                    playerStateListener.onPlayStarted();
                }
                if (playerListStateListener != null) {
                    playerListStateListener.onPlayStarted();
                }
                ViewAnimHelper.resumeRotation();
                return true;
            }
        }

        return false;
    }

    /**
     * pause playback
     */
    public void pausePlayback() {
        if (mediaPlayer == null) {
            return;
        }
        // Clearing the flag means that after an explicit pause, restartIfCompleted no longer
        // replays a completed song.
        pausedByUser = false;
        Log.d("mac_test", "getPlayerState: " + mediaPlayer.getPlayerState());
        Log.d("mac_test", "1");
        // pause is sent whatever the player state is; the notification and listeners are updated
        // afterwards in any case.
        mediaPlayer.pause();

        Log.d("mac_test", "2");

        updateNotification(PLAY_STATE_PAUSED);
        Log.d("mac_test", "3");
        if (playerStateListener != null) {
            Log.d("mac_test", "4");
            playerStateListener.onPlayPaused();
        }
        if (playerListStateListener != null) {
            Log.d("mac_test", "5");
            playerListStateListener.onPlayPaused();
        }
        ViewAnimHelper.pauseRotation();
    }

    /**
     * release media player.
     */
    public void releasePlayer() {
        // Release goes through the same singleton that supplied the player in initPlayer; the
        // cover rotation animation is stopped with it.
        PlayAuthChecker.getInstance(AppContextHolder.get()).release();
        ViewAnimHelper.stopRotation();
    }

    /**
     * plays the current song of the play queue if it is not loaded yet.
     */
    public boolean playAudio() {
        // Loads only when the playlist's song differs from currentSongId. For example, with
        // currentSongId 12: if the current song is 12, only the notification is refreshed and true
        // is returned; if it is 15, the block check runs, the ID becomes 15 and playSong(15, 4)
        // starts loading. It returns false only when the song is blocked.
        AudioSongEntity entity = playlistManager.getCurrentSong();
        LogUtil.LogI("getPlayUrl playAudio", "audioId: " + currentSongId);
        LogUtil.LogI("getPlayUrl playAudio", "thisId: " + entity.getId());
        if (currentSongId != entity.getId()) {
            if (isPlayBlocked(entity)) {
                pausePlayback();
                return false;
            }
            currentSongId = (entity.getId());
            // Set before playSong so the progress getters return 0 during the URL request. For a
            // downloaded song, playDlnaEntity clears it again within the same call.
            isLoadingDlna = true;
            playSong(currentSongId, 4);
        }
        updateNotification(0);
        return true;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("onServiceDestory", "onStartCommand");
        Log.d("onServiceDestory", "onStartCommand");
        //if we don't want the service restarted if it is killed
        return Service.START_NOT_STICKY;
    }

    //注册广播接收者并在onDestroy中注销
    private ExitReceiver exitReceiver;

    /**
     * Listens for the app-wide exit broadcast. ExitReceiver calls stopSelf, which leads to
     * onDestroy, and onDestroy unregisters this receiver.
     */
    private void registerExitReceiver() {
        exitReceiver = new ExitReceiver();
        IntentFilter intentFilter = new IntentFilter("com.zalnenia.client.phone.app.exit.broadcast");
        registerReceiver(exitReceiver, intentFilter);
    }

    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    private class ExitReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("onServiceDestory", "end");
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes what onCreate set up: releases the player, unregisters both receivers, drops
        // audio focus, leaves the foreground on API 26 and later (where onCreate entered it),
        // cancels the notifications and stops network monitoring.
        super.onDestroy();
        releasePlayer();
        if (buttonReceiver != null)
            unregisterReceiver(buttonReceiver);
        Log.d("onServiceDestory", "onServiceDestory");
        //stop foreground and remove notification
        audioFocusManager.releaseAudioFocus();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        notifyManager.cancelAll();
        networkMonitor.stopListening();
        unregisterExitReceiver();
    }

    /**
     * release audio focus when used the whole player.
     */
    public void releaseAudioFocus() {
        // The null check lets clients call this at any time, though onCreate always creates the
        // manager.
        if (audioFocusManager != null) {
            audioFocusManager.releaseAudioFocus();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is returned on each bind, but every binder leads to this same service
        // instance.
        return new LocalBinder();
    }

    // playback completed
    @Override
    public void onCompletion() {
        Log.d("Service_play", "onCompletion");
        // The play mode comes from preferences. Mode 1 reloads the current song; modes 2 and 4
        // share one path; any other mode does nothing, so the player stays Completed.
        switch (PlayListenPrefs.getInstance(getApplicationContext()).getAudioPlayMode()) {
            //1:单曲循环
            case 1:
                Log.d("Service_play", "单曲循环");
                // replaySong fetches the song again through playSong instead of rewinding the
                // finished source.
                replaySong();
                break;
            //2:列表循环
            case 2: {
                Log.d("Service_play", "列表循环");
                // When the next song is blocked, the finished song is left as it is and marked
                // with equalsOnlyPause, so a later press of the play button replays it through
                // restartIfCompleted.
                if (isPlayBlocked(playlistManager.getNextEpisode())) {
                    equalsOnlyPause();
                    break;
                }
                boolean playable = checkPlayable(playlistManager.getNextEpisode());
                if (playable) {
                    playNext();
                } else {
                    // The next song has no local file and there is no network, so the current song
                    // is reloaded but kept paused. If the current song isn't downloaded either,
                    // playSong finds no network, clears this flag and sets needsReload instead.
                    startOnPrepared = true;
                    replaySong();
                }
                break;
            }
            //4:随机播放
            case 4:
                Log.d("Service_play", "随机播放");
                if (isPlayBlocked(playlistManager.getNextEpisode())) {
                    equalsOnlyPause();
                    break;
                }
                boolean playable = checkPlayable(playlistManager.getNextEpisode());
                if (playable) {
                    playNext();
                } else {
                    startOnPrepared = true;
                    replaySong();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the song has a downloaded file or the device has a network connection.
     * Otherwise it shows the network error toast and returns false. A null entity skips the file
     * check and depends only on the network.
     */
    public boolean checkPlayable(AudioSongEntity entity) {
        if (entity != null && DownloadDbManager.getInstance().hasLocalFile(entity.getId())) {
            Log.d("Service_play", "本地数据");
            return true;
        } else {
            if (NetworkUtil.isNetworkAvailable(this)) {
                Log.d("Service_play", "有网络");
                return true;
            } else {
                Log.d("Service_play", "无网络");
                ToastUtil.showLongToast(this, getString(R.string.net_error_toast_tip_text));
                return false;
            }
        }
    }

    /**
     * Reloads the current song from scratch through playSong and shows the pause icon before it is
     * prepared. When the playlist has no current song, only the log line runs.
     */
    public void replaySong() {
        AudioSongEntity entity = playlistManager.getCurrentSong();
        if (entity != null) {
            currentSongId = entity.getId();
            playSong(currentSongId, 4);
            updateNotification(PLAY_STATE_PLAYING);
        }
        Log.i("zList", "MusicService----单曲循环");
    }

    /**
     * Returns false when the previous song is blocked or cannot be played; the playlist's current
     * song is changed only after both checks pass. It also returns true when there is no previous
     * song, although nothing is played then.
     */
    public boolean playPrevious() {
        AudioSongEntity entity = playlistManager.getPreviousEpisode();
        if (entity != null) {
            if (isPlayBlocked(entity)) {
                return false;
            }

            if (!checkPlayable(entity)) {
                return false;
            }

            playlistManager.setCurrentSong(entity);
            currentSongId = entity.getId();
            playSong(currentSongId, 4);
            if (playerStateListener != null) {
                playerStateListener.onPreviousSong();
            }
            if (playerListStateListener != null) {
                playerListStateListener.onPreviousSong();
            }
            updateNotification(PLAY_STATE_PLAYING);
        }
        Log.i("zList", "MusicService----上一首");
        return true;
    }

    /**
     * Works like playPrevious, but moves forward. The PREPARING state shows the pause icon while
     * the new song loads.
     */
    public boolean playNext() {
        AudioSongEntity entity = playlistManager.getNextEpisode();
        if (entity != null) {
            if (isPlayBlocked(entity)) {
                return false;
            }

            if (!checkPlayable(entity)) {
                return false;
            }

            playlistManager.setCurrentSong(entity);
            currentSongId = entity.getId();
            playSong(currentSongId, 4);
            if (playerStateListener != null) {
                playerStateListener.onNextSong();
            }
            if (playerListStateListener != null) {
                playerListStateListener.onNextSong();
            }
            updateNotification(PLAY_STATE_PREPARING);
        }
        Log.i("zList", "MusicService----下一首");
        return true;
    }

    /**
     * The checks run in order and stop at the first match: null and listener vetoes block without
     * any callback; a paid-gated song fires onPaidSongRequired; a member-only song fires
     * onTrialSongRequired. For example, a song that a listener vetoes and that is also paid-gated
     * produces no paid callback.
     */
    private boolean isPlayBlocked(AudioSongEntity entity) {
        if (entity == null) return true;
        if (playerStateListener != null && playerStateListener.isSongBlocked(entity)) {
            return true;
        }
        if (playerListStateListener != null && playerListStateListener.isSongBlocked(entity)) {
            return true;
        }

        if (isPaidOnly(entity.getPaid())) {
            if (playerStateListener != null) {
                playerStateListener.onPaidSongRequired(entity);
            }
            if (playerListStateListener != null) {
                playerListStateListener.onPaidSongRequired(entity);
            }
            return true;
        }

        if(isMemberOnly(entity.getPaid())){
            if (playerStateListener != null) {
                playerStateListener.onTrialSongRequired();
            }
            if (playerListStateListener != null) {
                playerListStateListener.onTrialSongRequired();
            }
            return true;
        }
        return false;
    }

    /**
     * Both gates ask VipManager using the entity's paid value; this class does not interpret that
     * value itself.
     */
    private boolean isPaidOnly(int paid) {
        return VipManager.getInstance().isVipGated(paid);
    }

    private boolean isMemberOnly(int paid){
        return VipManager.getInstance().isVipRequired(paid);
    }

    /////////////////////////////////////////////////##音乐播放控制相关##////////////////////////////////////////////////////////

    /**
     * ##音乐播放控制相关##
     */
    //get playback duration
    public int getDuration() {
        if (isLoadingDlna) {
            return 0;
        }

        if (mediaPlayer != null) {
            return (int) mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }
    ///////////////////////////////////////////////---get current position

    /**
     * ---get current position---
     */
    public int getCurrentPosition() {
        if (isLoadingDlna) {
            return 0;
        }

        if (mediaPlayer != null) {
            return (int) mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }
    ///////////////////////////////////////////////---get buffer position

    /**
     * ---get buffer position---
     */
    public int getBufferPosition() {
        if (isLoadingDlna) {
            return 0;
        }

        if (mediaPlayer != null) {
            return (int) mediaPlayer.getBufferingPosition();
        } else {
            return 0;
        }
    }
    ////////////////////////////////////////////////---OnBufferingUpdate

    /**
     * ---焦点请求结果---
     */
    @Override
    public void onHandleResult(int p) {

    }
    ////////////////////////////////////////////////---OnBufferingUpdate

    //seek to seconds
    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }
    ////////////////////////////////////////////////---OnBufferingUpdate

    public boolean isPlaying() {
        // Only Started and Replay count as playing; Prepared, Paused and Completed do not, and
        // this is what drives the play/pause icon and the notification toggle.
        if (mediaPlayer != null) {
            return mediaPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Started
                    || mediaPlayer.getPlayerState() == IAliyunVodPlayer.PlayerState.Replay;
        } else {
            return false;
        }
    }

    /**
     * Replaces any earlier listener, and null detaches it. This slot and the list slot are
     * independent.
     */
    public void setOnPlayerStateListener(PlayerStateListener playerStateListener) {
        this.playerStateListener = playerStateListener;
    }

    public void setOnPlayerListStateListener(PlayerStateListener playerStateListener) {
        playerListStateListener = playerStateListener;
    }

    /////////////////////////////////////////////////##START audio notification##/////////////////////////////////////////////////

    /**
     * ##START audio notification##
     */

    /**
     * update notification play state
     *
     * @param playState
     */
    private void updateNotification(int playState) {
        // Both layouts are rebuilt from scratch on each call, so nothing from an earlier state
        // carries over. PLAYING and PREPARING show the pause icon, PAUSED follows isPlaying(), and
        // STOPPED or any other value leaves the layout's own drawable.
        final RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_music_player);
        final RemoteViews remoteViewsBig = new RemoteViews(getPackageName(), R.layout.notification_music_player_big);
        switch (playState) {
            case PLAY_STATE_PLAYING:
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);
                remoteViewsBig.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);
                break;
            case PLAY_STATE_PAUSED:
                if (isPlaying()) {
                    remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);
                    remoteViewsBig.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);
                } else {
                    remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_play);
                    remoteViewsBig.setImageViewResource(R.id.notification_play, R.drawable.notification_play);
                }
                break;
            case PLAY_STATE_PREPARING:
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);
                remoteViewsBig.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);
                break;
            case PLAY_STATE_STOPPED:
                break;
            default:
                break;
        }
        remoteViews.setTextColor(R.id.notification_text_view, Color.BLACK);
        remoteViewsBig.setTextColor(R.id.notification_text_view, Color.BLACK);
        // One Intent is reused, and only its buttonId extra changes between calls. Each
        // PendingIntent uses a different request code (1 to 4) because extras are not part of
        // PendingIntent identity; with a shared code and FLAG_UPDATE_CURRENT, all four buttons
        // would end up with the last buttonId.
        Intent remoteIntent = new Intent(BUTTON_ACTION);
        remoteIntent.putExtra("buttonId", 1);
        PendingIntent preIntent = PendingIntent.getBroadcast(
                this, 1, remoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_pre, preIntent);// 为prev按钮添加事件
        remoteViewsBig.setOnClickPendingIntent(R.id.notification_pre, preIntent);// 为prev按钮添加事件
        remoteIntent.putExtra("buttonId", 2);
        PendingIntent playIntent = PendingIntent.getBroadcast(
                this, 2, remoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_play,
                playIntent);// 为play按钮添加事件
        remoteViewsBig.setOnClickPendingIntent(R.id.notification_play,
                playIntent);// 为play按钮添加事件

        remoteIntent.putExtra("buttonId", 3);
        PendingIntent nextIntent = PendingIntent.getBroadcast(
                this, 3, remoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_next, nextIntent);// 为next按钮添加事件
        remoteViewsBig.setOnClickPendingIntent(R.id.notification_next, nextIntent);// 为next按钮添加事件

        remoteIntent.putExtra("buttonId", 4);
        PendingIntent closeIntent = PendingIntent.getBroadcast(
                this, 4, remoteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_close, closeIntent);// 为close按钮添加事件
        remoteViewsBig.setOnClickPendingIntent(R.id.notification_close, closeIntent);// 为close按钮添加事件

        playerActivityIntent = new Intent(this, MusicPlayerActivity.class); // 点击后返回的界面为播放界面
        // With SINGLE_TOP, tapping the notification reuses the player screen when it is already on
        // top of its task, instead of stacking another copy.
        playerActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent activityIntent = PendingIntent.getActivity(this, 0, playerActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT); // 跳转播放界面

        // The notification is ongoing, has no sound and an all-zero vibration pattern, so updates
        // don't buzz or ring the phone.
        Notification notification = notificationBuilder
                .setContent(remoteViews)
                .setCustomBigContentView(remoteViewsBig)
                .setContentIntent(activityIntent) // 点击跳转到播放界面
                .setWhen(System.currentTimeMillis()).setTicker("正在播放") // 第一次弹出通知时右上角显示的提示
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).setOngoing(true)// 设置通知图标
                .setSmallIcon(R.mipmap.ic_launcher).setVibrate(new long[]{0,}).setSound(null)
                .build();

        // The image targets are bound to the RemoteViews and notification built in this call, so
        // loadCoverImage affects the latest notification.
        notificationImageTarget = new com.bumptech.glide.request.target.NotificationTarget(getApplicationContext(), R.id.notification_image_view, remoteViews, notification, 1);
        notificationImageTargetBig = new com.bumptech.glide.request.target.NotificationTarget(getApplicationContext(), R.id.notification_image_view, remoteViewsBig, notification, 1);

        // When the playlist has no current song, the title keeps the layout's default text.
        if (playlistManager.getCurrentSong() != null) {
            remoteViews.setTextViewText(R.id.notification_text_view, playlistManager.getCurrentSong().getTitle());
            remoteViewsBig.setTextViewText(R.id.notification_text_view, playlistManager.getCurrentSong().getTitle());
        }
        // Posted under NOTIFICATION_ID, so it replaces the foreground notification from onCreate.
        notifyManager.notifyById(NOTIFICATION_ID, notification);
    }

    /**
     * The same URL is loaded as a bitmap into both targets, which put it into the small and big
     * layouts. updateNotification must have run first, because the targets are only assigned
     * there.
     */
    private void loadCoverImage(String url) {
        Log.d("setImg", "setImg = " + url);
        Glide
                .with(getApplicationContext())
                .asBitmap()
                .load(url)
                .into(notificationImageTarget);
        Log.d("setImg", "setImg done");
        Glide
                .with(getApplicationContext())
                .asBitmap()
                .load(url)
                .into(notificationImageTargetBig);
    }

    /**
     * Handles notification buttons and the video-play broadcast. Unknown or missing buttonId
     * values (default 0) match no case and are ignored.
     */
    public class ButtonBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BUTTON_ACTION.equals(action)) {
                int buttonId = intent.getIntExtra("buttonId", 0);
                switch (buttonId) {
                    case 1:
                        MusicService.this.playPrevious();
                        break;
                    case 2:
                        // Pausing also drops audio focus. Resuming first requests focus, then
                        // replays a song that finished while pausedByUser was set, then calls
                        // resumePlayback.
                        if (MusicService.this.isPlaying()) {
                            MusicService.this.pausePlayback();
                            audioFocusManager.releaseAudioFocus();
                        } else {
                            setupAudioFocus();
                            restartIfCompleted();
                            MusicService.this.resumePlayback();
                        }
                        break;
                    case 3:
                        MusicService.this.playNext();
                        break;
                    case 4:
                        // stopSelf leads to onDestroy, which releases the player and unregisters
                        // the receivers.
                        MusicService.this.pausePlayback();
                        audioFocusManager.releaseAudioFocus();
                        notifyManager.cancelAll();
                        MusicService.this.stopSelf();
                        break;
                }
            } else if (VIDEO_PLAY_ACTION.equals(action)) {
                MusicService.this.pausePlayback();
                audioFocusManager.releaseAudioFocus();
                notifyManager.cancelAll();
                MusicService.this.stopSelf();
            }
        }

    }

    /**
     * 注册Notification Button广播
     */
    public void registerButtonReceiver() {
        // Registers one receiver for both actions; onDestroy unregisters it through the
        // buttonReceiver field.
        buttonReceiver = new ButtonBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //添加所有广播Action
        intentFilter.addAction(BUTTON_ACTION);
        intentFilter.addAction(VIDEO_PLAY_ACTION);

        registerReceiver(buttonReceiver, intentFilter);
    }
    /////////////////////////////////////////////////##END track player states##/////////////////////////////////////////////////

    // player prepared
    @Override
    public void onPrepared() {
        LogUtil.LogI("getPlayUrl onPrepared", "getPlayerState: " + mediaPlayer.getPlayerState());
        // If onCompletion asked for a paused reload, the song is paused and the request is used
        // up. Otherwise resumePlayback starts the Prepared player (unless it is blocked or still
        // needs a reload), focus is requested and the song is added to play history.
        if (startOnPrepared) {
            pausePlayback();
            startOnPrepared = false;
        } else {
            resumePlayback();
            setupAudioFocus();
            PlayHistoryRecorder.getInstance().record(playlistManager.getCurrentSong());
        }
    }

    public void playDlnaEntity(DlnaEntity result) {
        // Clearing the loading flag first lets the getters read the new source once playUrl
        // prepares it.
        isLoadingDlna = false;
        playUrl(result.getPlayURL());
    }

    // player info
    @Override
    public void onInfo(int what, int extra) {
        Log.d("onPlayinfossss", "i = " + what);
        Log.d("onPlayinfossss", "i1 = " + extra);
        switch (what) {
            // With code 101 while offline and not playing a downloaded file, the player is stopped
            // and the case is sent to onError as 40081, so it gets the same toast, reload flag and
            // paused state as error 4008.
            case 101:
                if (!NetworkUtil.isNetworkAvailable(this) && !isLocalPlayback) {
                    mediaPlayer.stop();
                    onError(40081, 40081, "没网了");
                    LogUtil.LogI("getPlayUrldqaa", "info中找到错误了");
                }
                break;
            // Code 105 is only logged, with extra as its value.
            case 105:
                Log.d("onPlayinfo", "progress--" + extra);
                break;
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Gaining focus resumes; a permanent loss pauses and abandons the request; a transient
        // loss pauses but keeps it, so a later gain can resume; a duck request changes nothing, so
        // the volume stays the same.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                Log.d("onAudioFocuszzz", "可以播放");
                MusicService.this.resumePlayback();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                Log.d("onAudioFocuszzz", "停止");
                MusicService.this.pausePlayback();
                audioFocusManager.releaseAudioFocus();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Log.d("onAudioFocuszzz", "暂停");
                MusicService.this.pausePlayback();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Log.d("onAudioFocuszzz", "降低音量");
                break;
        }
    }

    @Override
    public void onWifiTo4G() {
        Log.d("onServiceWatchDog", "onWifiTo4G");
        Log.d("onServiceWatchDog", "isPlay---" + isPlaying() + "---" + isLocalPlayback);
        // Warns only when a streamed song is playing. Clearing the flag stops playSong from
        // showing the same warning again for the next song.
        if (isPlaying() && !isLocalPlayback) {
            shouldWarnMobileData = false;
            Log.d("onServiceWatchDog", "Toast");
            ToastUtil.showLongToast(AppContextHolder.get(), "已切换到4G网络，注意流量消耗哦");
        }
    }

    @Override
    public void on4GToWifi() {
        Log.d("onServiceWatchDog", "on4GToWifi");
        shouldWarnMobileData = true;
    }

    @Override
    public void onNetDisconnected() {
        Log.d("onServiceWatchDog", "onNetDisconnected");
        // Re-arms the mobile-data warning, so the first streamed song after reconnecting over
        // mobile data warns again.
        shouldWarnMobileData = true;
        ToastUtil.showLongToast(AppContextHolder.get(), "网络连接已断开");
    }

    // player error
    @Override
    public void onError(int errorCode, int errorEvent, String errorMsg) {
        LogUtil.LogI("getPlayUrldqaa", "播放出错" + errorCode + "---" + errorEvent + "---" + errorMsg);
        // Only codes 4008 and 40081 are handled. Any other error is only logged, and the UI and
        // notification keep their current state. Setting needsReload makes the next resumePlayback
        // fetch the song again.
        if (errorCode == 4008 || errorCode == 40081) {
            LogUtil.LogI("getPlayUrldqaa", "播放出错2");
            ToastUtil.showLongToast(this, "请求失败!");
            updateNotification(PLAY_STATE_PAUSED);
            needsReload = true;
            if (playerStateListener != null) {
                playerStateListener.onPlayPaused();
            }
            if (playerListStateListener != null) {
                playerListStateListener.onPlayPaused();
            }
        }
    }

    public void playSong(int songId, int type) {
        // The previous source is stopped and reset before the new song is resolved, even if
        // resolving later fails.
        mediaPlayer.stop();
        mediaPlayer.reset();
        String audioId = DownloadDbManager.getInstance().getLocalFilePath(songId);
        // A downloaded file is played synchronously from its stored path; no request is made and
        // the reload flag is cleared.
        if (!TextUtils.isEmpty(audioId)) {//存在本地数据
            isLocalPlayback = true;
            needsReload = false;
            LogUtil.LogI("getPlayUrl", "歌曲已下载");
            LogUtil.LogI("getPlayUrl", "songSavePath: " + audioId);
            DlnaEntity result = new DlnaEntity();
            result.setPlayURL(audioId);
            playDlnaEntity(result);
        } else {//网络获取
            // Offline with no downloaded file: nothing is prepared. The paused-reload request is
            // dropped and needsReload is set, so a later resume tries again.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                startOnPrepared = false;
                needsReload = true;
                ToastUtil.showLongToast(this, getString(R.string.net_error_toast_tip_text));
                return;
            }
            // The mobile-data toast shows once, then the flag stays cleared until a network change
            // sets it again.
            if (NetworkUtil.isMobile(this)) {
                if (shouldWarnMobileData) {
                    shouldWarnMobileData = false;
                    Toast toast = Toast.makeText(this, "正在使用4G网络，注意流量消耗哦", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
            isLocalPlayback = false;
            LogUtil.LogI("getPlayUrl", "歌曲未下载");
            String playType = "OD";
            // Type 4 maps to "OD" and any other type to "LD"; both values go into the request.
            // Every caller in this class passes 4.
            switch (type) {
                case 4:
                    playType = "OD";
                    break;
                default:
                    playType = "LD";
                    break;
            }
            String userId = TokenPrefs.getInstance(AppContextHolder.get()).getUtag();
            RetrofitManager.getInstance().getDlnaPath(userId, songId, type, playType, 0, null, 0, 0, new ZalneniaObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);

                }

                @Override
                public void onNext(Object t) {
                    DlnaEntity result = new DlnaEntity();
                    // The response carries the play URL Base64-encoded, and it is decoded before
                    // use. The cast assumes the observer delivers an HttpResult of PlayAuthEntity.
                    result.setPlayURL(Base64Utils.decodeStr(((HttpResult<PlayAuthEntity>) t).getData().getPlayUrl()));
                    super.onNext(t);
                    // Cleared before playback starts so that the resumePlayback call from
                    // onPrepared starts the song instead of fetching it again.
                    needsReload = false;
                    playDlnaEntity(result);
                }

                @Override
                public void onError(Throwable e) {
                    // isLoadingDlna is not cleared on this path, so the progress getters keep
                    // returning 0 until a later URL arrives.
                    ToastUtil.showLongToast(MusicService.this, "暂无法播放，请稍后再试");
                    LogUtil.LogI("getPlayUrldqaa", "网络请求出错");
                    needsReload = true;
                    updateNotification(PLAY_STATE_PAUSED);
                    needsReload = true;
                    if (playerStateListener != null) {
                        playerStateListener.onPlayPaused();
                    }
                    if (playerListStateListener != null) {
                        playerListStateListener.onPlayPaused();
                    }
                    super.onError(e);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Implemented by the screens that attach through the two setters. Each method is called from
     * the service's own control paths, and isSongBlocked lets a screen veto a song before it
     * loads.
     */
    public interface PlayerStateListener {
        /**
         * 播放暂停
         */
        void onPlayPaused();

        /**
         * 播放开始
         */
        void onPlayStarted();

        /**
         * 下一首
         */
        void onNextSong();

        /**
         * 上一首
         */
        void onPreviousSong();

        /**
         * 播放vip听听
         *
         * @param audioSongEntity
         */
        void onPaidSongRequired(AudioSongEntity audioSongEntity);


        /**
         * Returning true blocks the song without any paid or trial callback, because isPlayBlocked
         * checks this before the paid rules.
         */
        boolean isSongBlocked(AudioSongEntity entity);

        /**
         * 试听结束
         */
        void onTrialSongRequired();
    }
}
