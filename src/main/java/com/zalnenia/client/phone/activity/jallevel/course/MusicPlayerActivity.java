/*
 * Runs a player screen for a list of quick audio items, with playback handled by a bound
 * MusicService. onCreate binds the views and injects the Intent extras, then initView sizes the
 * layout and initData starts and binds the service. initData builds the playlist either from the
 * network (loadQuickSongs, then showQuickSongs, then setPlayList) or from songs already downloaded
 * locally. The playlist and current song live in the EpisodePlaybackManager instance; the activity
 * sets the current song there before it asks the service to play. Service callbacks such as
 * onPlayStarted and onNextSong refresh the controls, and a Handler loop polls the service once per
 * second to update the seekbar. Downloads run in two steps: cacheSong parks an entity and requests
 * play authorization, and showPlayAuth decodes the returned URL and queues the task.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioSongsListAdapter;
import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import com.zalnenia.client.phone.activity.music.presenter.MusicPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.services.audio.MusicService;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadEventDispatcher;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.download.LrcDownloader;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.EpisodePlaybackManager;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.AudioCacheErrorTipDialog;
import com.zalnenia.client.phone.widget.dialog.AudioErrorTipDialog;
import com.zalnenia.client.phone.widget.dialog.CollectTipFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.lrcview.LrcView;
import com.zalnenia.client.phone.widget.play.AudioControllerView;
import com.zalnenia.client.phone.widget.popup.AudioSongsPopupWindow;
import com.zalnenia.client.phone.widget.popup.AudioTimingTypePopupWindow;
import com.zalnenia.client.phone.widget.popup.ShareJalleVelPopupWindow;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.Base64Utils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.audio.AudioView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * ClassName ：快捷音频的声音播放界面
 */
@Route(path = "/activity/jallevel/music_player")
public class MusicPlayerActivity extends BaseActivity implements view.MusicView
        , AudioControllerView.OnAudioContorllerListener
        , MusicService.PlayerStateListener, DownloadListener, AudioView {
    /**
     * Tag used for LogUtil output from this activity.
     */
    private static final String TAG = MusicPlayerActivity.class.getSimpleName();

    /**
     * Filled by ARouter injection in onCreate; setPlayList uses it to list locally downloaded
     * songs when the device is offline.
     */
    @Autowired(name = "audioId")
    int audioId;

    /**
     * initData compares this with 4 to choose between the cache-aware loading path and reuse of
     * the existing playlist.
     */
    @Autowired(name = "viewSource")
    int viewSource;

    /**
     * When nonzero, setPlayList starts playback at the song with this id. If the playlist is
     * empty, initData may overwrite it from a play record.
     */
    @Autowired(name = "id")
    int episodeId;

    /**
     * Passed to setPlaylist together with each new song list.
     */
    @Autowired(name = "pageCode")
    String pageCode;

    /**
     * Stays true when the launching Intent has no isShowNumber extra.
     */
    @Autowired(name = "isShowNumber")
    boolean showNumber = true;

    /**
     * Every view field below is bound by ButterKnife.bind in onCreate and is null until then.
     */
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.title_name)
    ChildTextView titleName;

    @BindView(R.id.top_controller_view)
    LinearLayout topControllerView;

    @BindView(R.id.album_cover)
    ImageLoadView albumCover;

    @BindView(R.id.album_name)
    TextView albumName;

    @BindView(R.id.album_introduce)
    TextView albumIntroduce;

    @BindView(R.id.collect_btn)
    ImageView collectBtn;

    @BindView(R.id.download_btn)
    ImageView downloadBtn;

    @BindView(R.id.share_btn)
    ImageView shareBtn;

    @BindView(R.id.label_image)
    LabelTypeImageView labelImage;

    @BindView(R.id.album_introduce_layout)
    LinearLayout albumIntroduceLayout;

    @BindView(R.id.audio_play_bg)
    GifImageView audioPlayBg;

    @BindView(R.id.album_name_view)
    LinearLayout albumNameView;

    @BindView(R.id.album_lrcView)
    LrcView albumLrcView;

    @BindView(R.id.play_controller)
    AudioControllerView playController;

    @BindView(R.id.music_info_layout)
    FrameLayout musicInfoLayout;

    @BindView(R.id.net_log)
    TextView netLog;

    private MusicPresenter musicPresenter;
    /**
     * Taken from EpisodePlaybackManager.getInstance in initData. It holds the playlist, current
     * song and play type that most methods here read.
     */
    EpisodePlaybackManager audioPlayList;
    /**
     * Index of the starting song, computed in setPlayList from episodeId or the manager's current
     * index.
     */
    private int currentIndex;
    private AudioPresenter cachePresenter;
    /**
     * Download event source. initData registers this activity as a listener and onDestroy removes
     * it.
     */
    private DownloadEventDispatcher downloadQueue;
    /**
     * Maps song id to a download entity waiting for its play-auth reply. cacheSong adds entries
     * and showPlayAuth reads them.
     */
    private SparseArray<GreenDownloadMusicEntity> downloadEntities;
    /**
     * Null until onServiceConnected runs, so callers check it before use.
     */
    private MusicService musicService;
    /**
     * Delay in milliseconds between seekbar refreshes.
     */
    private static final int PROGRESS_INTERVAL = 1000;
    private static final int MSG_PLAY_TIME_UPDATE = 1;
    private boolean paused;
    /**
     * Allows at most one of the cache-error or play-error dialogs at a time. Each dialog listener
     * clears it on cancel or confirm.
     */
    private boolean dialogShowing;
    private AudioTimingTypePopupWindow timingPopup;
    private AudioSongsPopupWindow songsPopup;
    private Intent serviceIntent;
    /**
     * Set only after bindService returns without throwing, so onDestroy unbinds only a connection
     * that was actually made.
     */
    private boolean serviceBound;
    /**
     * Local download database. It answers whether a song's file exists and lists the downloaded
     * songs for an audio id.
     */
    private DownloadDbManager downloadManager;

    /**
     * Each MSG_PLAY_TIME_UPDATE reads duration, buffer and position from the service, pushes them
     * to the seekbar and posts the next message. Together these form a one-second loop.
     */
    private Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_PLAY_TIME_UPDATE) {
                saveLocalLog("正在播放 MSG_WHAT_PLAY_TIME_UPDATE");
                // Drops any other queued copy, so only one polling chain is ever pending.
                progressHandler.removeMessages(MSG_PLAY_TIME_UPDATE);
                Log.d("setSeekbarState", "setSeekbarState");
                if (playController != null && musicService != null) {
                    int duration = musicService.getDuration();
                    int bufferPosition = musicService.getBufferPosition();
                    int curPosition = musicService.getCurrentPosition();
                    playController.setSeekbarState(duration, bufferPosition, curPosition);
                    saveLocalLog("正在播放 duration: " + duration + ", bufferPosition: " + bufferPosition + ", curPosition: " + curPosition);

                    // Rescheduling happens only inside the null check, so the loop ends by itself
                    // once the controller or service is missing.
                    scheduleProgressUpdate();
                }
            }
            // Returning false lets Handler's own handleMessage run after this callback.
            return false;
        }
    });
    private ShareJalleVelPopupWindow sharePopup;
    private LoadingView loadingView;

    private boolean showChangeBtn = false;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("playAudios", "connect");
            saveLocalLog("onServiceConnected");
            // The binder is cast to MusicService.LocalBinder, so this connection works only with
            // that service's local binder.
            MusicService.LocalBinder binder = (MusicService.LocalBinder) service;
            musicService = binder.getService();
            // Routes play-state callbacks to this activity. onDestroy sets the listener back to
            // null.
            musicService.setOnPlayerStateListener(MusicPlayerActivity.this);

            // setPlayList restores state only if the service is already bound, so whichever of the
            // two finishes second syncs the controls. With no current song yet, the seekbar is
            // zeroed.
            if (audioPlayList.getCurrentSong() != null) {
                restorePlayState();
            } else {
                playController.setSeekbarState(0, 0, 0);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void showQuickSongs(HttpListResult<QuickAudioEntity> result) {
        if (!HttpUtils.isCheckHttpListResultOk(result)) {
            return;
        }

        // Songs are numbered from 1 in response order; for example, the third item gets sortby 3.
        List<AudioSongEntity> songList = new ArrayList<>();
        List<QuickAudioEntity> data = result.getData();
        for (int i = 0; i < data.size(); i++) {
            QuickAudioEntity quickAudio = data.get(i);
            AudioSongEntity song = new AudioSongEntity();
            song.setAudioCoverUrl(TextUtil.renderString(quickAudio.getQuickImg()));
            song.setAudioInfoId(2);
            song.setAudioTitle(TextUtil.renderString(quickAudio.getQuickName()));
            song.setLyricsUrl(TextUtil.renderString(quickAudio.getLyrics()));
            // The class id is used both as the vid string and as the song id, which lookups and
            // downloads key on.
            song.setAudioVid(String.valueOf(quickAudio.getClassId()));
            song.setTitle(TextUtil.renderString(quickAudio.getSubTitle()));
            song.setSortby(i + 1);
            song.setId(quickAudio.getClassId());
            // The unlock flag is stored through setLock. onItemClick treats isLock() == false as
            // "not yet available", so true here means playable.
            song.setLock(quickAudio.isUnlock());
            song.setLang(2);
            songList.add(song);
        }

        setPlayList(songList);
    }

    /**
     * Only error code 1 shows a toast; any other code is ignored.
     */
    public void onPlayNotReady(int errorCode) {
        if (errorCode == 1) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "还没到时间哦");
        }
    }

    /**
     * Logs the error, then opens the play-error dialog unless a dialog is already showing.
     */
    public void onErrorTip(int errorCode, String s) {
        saveLocalLog("service errorTip errorCode: " + errorCode + ",msg: " + s);
        showErrorTipDialog(errorCode, s);
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode) {
        saveLocalLog("下载 errorCode: " + errorCode);
    }

    /**
     * Offers to delete the damaged cached file for audioId, unless another dialog is already open.
     */
    public void onCacheErrorTip(int audioId) {
        saveLocalLog("service cacheErrorTip audioId: " + audioId);
        showCacheErrorDialog(audioId);
    }

    public void onLoadEmpty() {

    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * Handles the reply to the authorization request made in cacheSong. It does nothing after
     * destroy or for an id that has no pending entity.
     */
    @Override
    public void showPlayAuth(PlayAuthEntity entity) {
        if (isDestroyed()) {
            return;
        }
        if (entity != null) {
            GreenDownloadMusicEntity downloadEntity = downloadEntities.get(entity.getId());
            if (downloadEntity != null) {
                // The play URL arrives Base64-encoded and is decoded before the download task is
                // queued.
                downloadEntity.setUrl(Base64Utils.decodeStr(entity.getPlayUrl()));
                DownloadManager.getInstance().addTask(downloadEntity);
                showDownloadTip();
                // Updates the download icon and, if the list popup is open, its cache markers.
                refreshDownloadState();
            }
        }
    }

    @Override
    public void onDownloadProgress(DownloadTask task) {

    }

    @Override
    public void showSongs(HttpListResult<AudioSongEntity> result) {

    }

    public void onLoadFinish() {

    }

    @Override
    public void onDownloadPause(DownloadTask task) {
    }

    @Override
    public void onDownloadStart(DownloadTask task) {

    }

    @Override
    public void onDownloadCancel(DownloadTask task) {

    }

    @Override
    public void onDownloadFinish(DownloadTask task) {
        // A completed download switches the current song's icon to the finished state if its file
        // is now local.
        saveLocalLog("下载onCompleted");
        refreshDownloadState();
    }

    @Override
    public void showAges(List<AgeEntity> list) {

    }

    public void onCacheProgress(int progress) {

    }

    /**
     * Called when the service reports a cache change for audioId; refreshes the download markers.
     */
    public void onCacheUpdate(int audioId) {
        saveLocalLog("service cacheUpdate audioId: " + audioId);
        refreshDownloadState();
    }

    @Override
    public void showScreenClasses(List<ClassScreenEntity> list) {

    }

    @Override
    public void showSeasonList(HttpListResult<AudioSeasonEntity> result) {

    }

    /**
     * Shows the kicked-out prompt, and after the user logs in again successfully, replays the
     * current song through the service.
     */
    public void onKickOut() {
        showLoginKickOut();
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {

            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                musicService.replaySong();
            }
        });
    }

    @Override
    public void onTrialSongRequired() {
        saveLocalLog("service vipExpired VIP过期");
    }

    @Override
    public void onPaidSongRequired(AudioSongEntity song) {
        saveLocalLog("service needLogin 需要登录");
    }

    @Override
    public void showStages(List<FamilyStageEntity.StageVOSBean.SubVOSBean> list) {

    }

    public void getSettingCallBack(SettingEntity settingEntity) {

    }

    public void onListLoaded(List list) {
    }

    public void onPageChanged(int first, int second, int third, int fourth) {

    }

    /**
     * Handles taps in the song-list popup: playing a row, or caching a row.
     */
    AudioSongsListAdapter.SongActionListener songListListener = new AudioSongsListAdapter.SongActionListener() {
        @Override
        public void onItemClick(final AudioSongEntity song, int index) {
            postUMLog("U21_list_play");
            saveLocalLog("PopupWindow onPlaySong: index" + index);
            // isLock() false means the song is not yet available (see showQuickSongs).
            if (!song.isLock()) {
                ToastUtil.showShortToast(application, "还没到时间哦");
                return;
            }

            if (musicService != null) {
                // When checkPlayable returns false, the row is marked unselected and the method
                // returns before the info refresh, so the popup stays open.
                boolean result = musicService.checkPlayable(song);
                if (result == false) {
                    songsPopup.setItemSelectState(index, false);
                    return;
                } else {
                    songsPopup.setItemSelectState(index, true);
                    // The episode must be set before playAudio so the service prepares the
                    // chosen song.
                    audioPlayList.setCurrentSong(song);
                    musicService.playAudio();
                    playController.setPlay(true);
                    playController.startState();
                    animateAlbumCover();
                }
            }

            // Also runs when musicService is null: the info, icon and lyrics refresh and the popup
            // closes, but playback is not started.
            refreshSongInfo();
            refreshDownloadState();
            loadLrc();
            songsPopup.dismiss();
        }

        @Override
        public void onCacheClick(AudioSongEntity song) {
            postUMLog("U21_list_download");
            saveLocalLog("PopupWindow onCacheSong");
            // Uses the same guarded download path as the download button.
            cacheSong(song);
        }

        public void onSongListClosed() {

        }
    };

    /**
     * Clears the current song only when the service exists and is not playing, so a song that is
     * playing stays current after the screen closes.
     */
    private void backAction() {
        saveLocalLog("点击返回backAction");
        if (musicService != null && !musicService.isPlaying()) {
            audioPlayList.setCurrentSong(null);
        }

        finish();
    }


    /**
     * Checks run in this order: network available, non-null song, mobile-network permission, file
     * not yet local, task not already running. The first failure ends the call.
     */
    private void cacheSong(AudioSongEntity song) {
        saveLocalLog("PopupWindow 点击下载");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (song == null) {
            return;
        }

        // On a mobile network, caching is refused unless checkNetworkLimit() returns true.
        if (!checkNetworkLimit() && NetworkUtil.isMobileNetwork(this)) {
            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
            return;
        }

        // If the file already exists locally, the call does nothing and shows no message.
        if (!downloadManager.hasLocalFile(song.getId())) {
            if (DownloadManager.getInstance().getRunningTask(String.valueOf(song.getId())) != null) {
                ToastUtil.showShortToast(application, "已在正在缓存列表中");
            } else {
                GreenDownloadMusicEntity greenDownloadMusicEntity = DownloadDbManager.getInstance().toEntity(song);
                // The actual download waits for the play-auth reply. showPlayAuth looks this
                // entity up by the same id.
                downloadEntities.append(song.getId(), greenDownloadMusicEntity);
                // Requests play authorization for the song; the reply arrives through
                // showPlayAuth.
                cachePresenter.loadFenbeDor(song.getId(), 27);
            }
        }
    }

    /**
     * Clears and resets the lyric view first, so old lyrics never stay up. With no current song or
     * an empty lyrics URL, nothing more happens and visibility is left as it was.
     */
    private void loadLrc() {
        AudioSongEntity audio = audioPlayList.getCurrentSong();

        saveLocalLog("loadLrc 加载歌词");

        albumLrcView.clearLrcPaths();
        albumLrcView.reset();
        if (audio != null && !TextUtils.isEmpty(audio.getLyricsUrl())) {
            LrcDownloader.getInstance().download(audio.getLyricsUrl(), new LrcDownloader.DownloadListener() {
                @Override
                public void onError(Throwable e) {
                    // On download failure the description text is shown in place of the lyric
                    // view.
                    albumIntroduce.setVisibility(View.VISIBLE);
                    albumLrcView.setVisibility(View.GONE);
                    saveLocalLog("Lrc onDownLoadFail" + e.getMessage());
                }

                @Override
                public void onFileExists(String fileUrl) {
                    saveLocalLog("Lrc hadDownLoad");
                    Log.i("Lrc", "hadDownLoad fileUrl===" + fileUrl);

                    albumIntroduce.setVisibility(View.GONE);
                    albumLrcView.setVisibility(View.VISIBLE);
                    // The current song may have become null before this callback arrives. The
                    // views are still switched, but no lyrics are loaded.
                    if (audioPlayList.getCurrentSong() == null) {
                        return;
                    }
                    // The night-mode flag comes from the song's audio type, as it does for the
                    // controller style and icons.
                    albumLrcView.setLrc(fileUrl, TextUtil.isNightMode(audioPlayList.getCurrentSong().getAudioType()));
                }

                @Override
                public void onDownLoadSuccess(File file) {
                    Log.i("Lrc", "onDownLoadSuccess file.getPath() == " + file.getPath());
                    saveLocalLog("Lrc onDownLoadSuccess");
                    albumIntroduce.setVisibility(View.GONE);
                    albumLrcView.setVisibility(View.VISIBLE);
                    if (audioPlayList.getCurrentSong() == null) {
                        return;
                    }
                    albumLrcView.setLrc(file.getPath(), TextUtil.isNightMode(audioPlayList.getCurrentSong().getAudioType()));
                }
            });
        }
    }


    /**
     * Sends an analytics event tagged with the current song's album_id and audio_id. It is skipped
     * when the event id is empty or there is no current song, but the local log entry is always
     * written.
     */
    private void postUMLog(String eventId) {
        saveLocalLog("postUMLog eventID: " + eventId);
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        AudioSongEntity episode = audioPlayList.getCurrentSong();
        if (episode == null) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("album_id", String.valueOf(episode.getAudioInfoId()));
        params.put("audio_id", String.valueOf(episode.getId()));
        UmengEventUtil.onEventWithParams(application, eventId, params);
    }

    /**
     * Reloads the list popup only while it is visible; a closed popup reloads in onShowList.
     */
    private void refreshSongPopupData() {
        saveLocalLog("refreshSongPopupData");
        if (songsPopup != null && songsPopup.isShowing()) {
            songsPopup.setData();
        }
    }

    /**
     * Requires a bound musicService. It asks the service to play the current song, then sets the
     * seekbar and polling from the result.
     */
    private void restorePlayState() {
        LogUtil.LogI(TAG, "restorePlayState 建立连接后，更新状态");
        if (!musicService.playAudio()) {
            playController.setSeekbarState(0, 0, 0);
            saveLocalLog("restorePlayState 不能播");
        } else {
            LogUtil.LogI(TAG, "可以播放");
            scheduleProgressUpdate();

            int duration = musicService.getDuration();
            int bufferPosition = musicService.getBufferPosition();
            int curPosition = musicService.getCurrentPosition();
            playController.setSeekbarState(duration, bufferPosition, curPosition);
            saveLocalLog("restorePlayState 可以播放: getDuration: " + duration + ", getBufferPosition: " + bufferPosition + ",getCurPosition: " + curPosition);

        }

        // Checked separately from playAudio's result: if playback is not running yet, the polling
        // started above is cancelled and the controls show paused.
        if (musicService.isPlaying()) {
            playController.startState();
            playController.setPlay(true);
            Log.d("playAudios", "start");
            saveLocalLog("restorePlayState 播放状态");
        } else {
            playController.pauseState();
            playController.setPlay(false);
            cancelProgressUpdate();
            saveLocalLog("restorePlayState 暂停状态");
        }
    }

    /**
     * Only clears the shared playlist via clearAudioPlayList. onCreate calls it when the play type
     * is not 9.
     */
    private void sendVideoPlayBroadcast() {
        saveLocalLog("sendVideoPlayBroadCase");

        clearAudioPlayList();
    }

    /**
     * A null or empty list is ignored. Otherwise the list is installed with play type 9, the start
     * song is picked, and all player views are filled.
     */
    private void setPlayList(List<AudioSongEntity> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        LogUtil.LogI(TAG, "isFromCache: " + ZalneNiaApplication.isFromCache);
        saveLocalLog("setData isFromCache: " + ZalneNiaApplication.isFromCache);
        if (ZalneNiaApplication.isFromCache) {
            if (!NetworkUtil.isNetworkAvailable(application)) {
                //无网络则取本地已缓存的
                list = downloadManager.getSongsByAudioId(audioId);
            }
            // The local list can be empty, and then nothing is shown and isFromCache stays set.
            if (list.isEmpty()) {
                return;
            }

            audioPlayList.setPlaylist(list, pageCode);
            audioPlayList.setPlayType(9);

            // The flag is used up by one successful call, so later calls take the else branch.
            ZalneNiaApplication.isFromCache = false;
        } else {
            audioPlayList.setPlaylist(list, pageCode);
            audioPlayList.setPlayType(9);
        }

        playController.setVisibility(View.VISIBLE);
        // The controller's style follows the first song's audio type, not the selected song's.
        playController.initViewStyle(TextUtil.isNightMode(list.get(0).getAudioType()));
        // A nonzero episodeId picks the song by id; otherwise the manager's current index is used.
        if (episodeId != 0) {
            currentIndex = audioPlayList.findIndexById(episodeId);
        } else {
            currentIndex = audioPlayList.findCurrentIndex();
        }
        Log.d("zList", "index=" + currentIndex);

        // currentIndex indexes the local list, which is the same list passed to setPlaylist just
        // above.
        AudioSongEntity currentItem = list.get(currentIndex);
        audioPlayList.setCurrentSong(currentItem);

        // If the service is not bound yet, onServiceConnected performs this restore later.
        if (musicService != null) {
            restorePlayState();
        }
        // Day-style text colors and icons are set here whatever the song's audio type;
        // refreshDownloadState then picks the download icon by type.
        albumName.setTextColor(Color.parseColor("#333333"));
        albumIntroduce.setTextColor(Color.parseColor("#999999"));
        albumIntroduce.setVisibility(View.VISIBLE);
        collectBtn.setBackgroundResource(R.drawable.music_story_collect);
        downloadBtn.setBackgroundResource(R.drawable.music_story_downlaod);
        shareBtn.setBackgroundResource(R.drawable.music_story_share);

        // With no lyrics URL the description is shown; otherwise the lyric view is shown and
        // loadLrc fetches the file.
        if (TextUtils.isEmpty(currentItem.getLyricsUrl())) {
            albumIntroduce.setVisibility(View.VISIBLE);
            albumLrcView.setVisibility(View.GONE);
        } else {
            albumIntroduce.setVisibility(View.GONE);
            albumLrcView.setVisibility(View.VISIBLE);

            loadLrc();
        }

        AudioSongEntity audio = audioPlayList.getCurrentSong();
        // Both size arguments are design-pixel values converted by the resolution helper.
        albumCover.setAudioListImg(MusicPlayerActivity.this, audio.getAudioCoverUrl(),
                resolution.px2dp2pxWidth(15), resolution.px2dp2pxWidth(432));
        titleName.setText(audio.getAudioTitle());

        refreshSongInfo();
        refreshDownloadState();
    }

    /**
     * Skipped after destroy or while another dialog is open. Both buttons upload the feedback log;
     * confirm also deletes the download task for audioId and refreshes the icons.
     */
    private void showCacheErrorDialog(int audioId) {
        if (isDestroyed()) {
            return;
        }

        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        AudioCacheErrorTipDialog.getInstance(this, new AudioCacheErrorTipDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                dialogShowing = false;
                saveLocalLog("CacheErrorDialog 取消");

                FeedbackLogUploader.getInstance().uploadFeedbackLog();
            }

            @Override
            public void onConfirm() {
                dialogShowing = false;
                DownloadManager.getInstance().deleteTask(String.valueOf(audioId));
                ToastUtil.showShortToast(application, "损坏文件已删除");

                refreshDownloadState();
                saveLocalLog("CacheErrorDialog 删除损坏文件");

                FeedbackLogUploader.getInstance().uploadFeedbackLog();
            }
        }).show(getFragmentManager(), "audioCacheErrorTipDialog");
    }

    private void showDownloadTip() {
        saveLocalLog("下载提示");
        // The first time, a guide dialog is shown and the preference is cleared so it never shows
        // again; after that, a toast confirms the download was queued.
        if (GuidePrefs.getInstance(application).isShowCacheDialog()) {
            GuidePrefs.getInstance(application).setShowCacheDialog(false);
            CollectTipFrameDialog.getInstance(this, 2, new CollectTipFrameDialog.OnDialogListener() {
                @Override
                public void onConfirm() {

                }
            }).show(getFragmentManager(), "CollectTipFrameDialog");
        } else {
            ToastUtil.showShortToast(application, "已添加至正在下载");
        }

        // When mobile downloads are allowed and the device is on a mobile network, the warning
        // toast appears once, gated by a flag on the application instance.
        if (checkNetworkLimit() && NetworkUtil.isMobileNetwork(application)) {
            if (!ZalneNiaApplication.getInstance().mobileDownloadTipShown) {
                saveLocalLog(getString(R.string.cache_network_tip_mobile_down));
                ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_mobile_down));
                ZalneNiaApplication.getInstance().mobileDownloadTipShown = true;
            }
        }
    }

    /**
     * Starts the cover rotation; called whenever playback starts from the list or the song
     * changes.
     */
    private void animateAlbumCover() {
        ViewAnimHelper.startRotation(albumCover);
    }

    /**
     * Needs a network. It logs an analytics event and shares straight to WeChat. initView hides
     * the share button.
     */
    private void showSharePopup() {
        saveLocalLog("点击分享showSharePopup");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        postUMLog("U21_share");
        new ShareHelper().shareJallevel(MusicPlayerActivity.this, SHARE_MEDIA.WEIXIN);
    }

    /**
     * Removes any pending update before posting a new one, so repeated calls restart the
     * one-second timer instead of stacking loops.
     */
    private void scheduleProgressUpdate() {
        if (progressHandler.hasMessages(MSG_PLAY_TIME_UPDATE)) {
            progressHandler.removeMessages(MSG_PLAY_TIME_UPDATE);
        }

        progressHandler.sendEmptyMessageDelayed(MSG_PLAY_TIME_UPDATE, PROGRESS_INTERVAL);
    }

    /**
     * Stops the polling loop by removing the pending update message.
     */
    private void cancelProgressUpdate() {
        if (progressHandler.hasMessages(MSG_PLAY_TIME_UPDATE)) {
            progressHandler.removeMessages(MSG_PLAY_TIME_UPDATE);
        }
    }

    /**
     * Nothing happens without a current song. The audio type picks between the song and story icon
     * sets, and a local file selects the finished icon.
     */
    private void refreshDownloadState() {
        AudioSongEntity song = audioPlayList.getCurrentSong();
        if (song == null) {
            return;
        }

        if (TextUtil.isNightMode(song.getAudioType())) {
            downloadBtn.setBackgroundResource(downloadManager.hasLocalFile(song.getId()) ? R.drawable.music_song_download_finish : R.drawable.music_song_download);
        } else {
            downloadBtn.setBackgroundResource(downloadManager.hasLocalFile(song.getId()) ? R.drawable.music_story_downlaod_finish : R.drawable.music_story_downlaod);
        }

        if (songsPopup != null && songsPopup.isShowing()) {
            songsPopup.refreshCacheData();
        }
    }

    /**
     * Needs a non-null current song. If the description is empty and songType is 1, fixed text
     * saying there are no lyrics is shown; otherwise the description is shown as it is.
     */
    public void refreshSongInfo() {
        albumName.setText(audioPlayList.getCurrentSong().getTitle());
        String audioDescp = audioPlayList.getCurrentSong().getAudioDescp();
        if (TextUtils.isEmpty(audioDescp)) {
            if (audioPlayList.getCurrentSong().getSongType() == 1) {
                albumIntroduce.setText("纯音乐，暂无歌词");
            } else {
                audioDescp = audioPlayList.getCurrentSong().getAudioDescp();
                albumIntroduce.setText(audioDescp);
            }
        } else {
            albumIntroduce.setText(audioDescp);
        }
        saveLocalLog("updateDescBySelf desc: " + audioDescp);
    }

    /**
     * Dims the window to 25% opacity while a popup is open; each popup's dismiss listener restores
     * it.
     */
    private void setPublicBackgroundAlpha() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.25f;
        getWindow().setAttributes(attributes);
    }

    private void setPublicBackgroundNormal() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        getWindow().setAttributes(attributes);
    }

    /**
     * Uses the same open-dialog guard as the cache dialog. Cancel zeroes the seekbar; confirm
     * replays the current song and shows its position if one exists, or zeroes the seekbar if not.
     * Both buttons upload the feedback log.
     */
    private void showErrorTipDialog(int errorCode, String msg) {
        if (isDestroyed()) {
            return;
        }

        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        AudioErrorTipDialog.getInstance(this, errorCode, msg, new AudioErrorTipDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                dialogShowing = false;
                saveLocalLog("ErrorTipDialog 确认,反馈日志");
                playController.setSeekbarState(0, 0, 0);

                FeedbackLogUploader.getInstance().uploadFeedbackLog();
            }

            @Override
            public void onConfirm() {
                dialogShowing = false;
                if (audioPlayList.getCurrentSong() != null) {
                    saveLocalLog("ErrorTipDialog 重试播放");
                    musicService.replaySong();
                    int duration = musicService.getDuration();
                    int bufferPosition = musicService.getBufferPosition();
                    int curPosition = musicService.getCurrentPosition();
                    playController.setSeekbarState(duration, bufferPosition, curPosition);
                    saveLocalLog("ErrorTipDialog setSeekbarState getDuration: " + duration + ", getBufferPosition: " + bufferPosition + ",getCurPosition: " + curPosition);
                } else {
                    saveLocalLog("ErrorTipDialog CurrentPlayEpisode = null 无法重试");
                    playController.setSeekbarState(0, 0, 0);
                    saveLocalLog("ErrorTipDialog setSeekbarState getDuration: 0, getBufferPosition: 0,getCurPosition: 0");
                }

                FeedbackLogUploader.getInstance().uploadFeedbackLog();
            }
        }).show(getFragmentManager(), "audioErrorTipDialog");
    }

    /**
     * Hides the controller and title until a playlist arrives, then creates the presenters,
     * registers for download events, and starts and binds the service. Last, it picks a playlist
     * source.
     */
    private void initData() {
        playController.setVisibility(View.INVISIBLE);
        titleName.setVisibility(View.INVISIBLE);
        musicPresenter = new MusicPresenter(this, this);
        audioPlayList = EpisodePlaybackManager.getInstance(application);
        cachePresenter = new AudioPresenter(this, this);

        downloadQueue = DownloadManager.getDownloadQueue();
        downloadQueue.addListener(this);
        downloadManager = DownloadDbManager.getInstance();
        downloadEntities = new SparseArray<>();

        serviceIntent = new Intent(this, MusicService.class);

        // On API 26 and up the service is started as a foreground service. Any exception leaves
        // serviceBound false and musicService null.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
            serviceBound = true;
        } catch (Exception e) {
            e.printStackTrace();
        }



        // When viewSource is 4, isFromCache is set. Online, the current song is cleared and quick
        // songs are fetched; offline, the downloaded songs for audioId are used directly.
        if (viewSource == 4) {
            ZalneNiaApplication.isFromCache = true;

            if (NetworkUtil.isNetworkAvailable(application)) {
                audioPlayList.setCurrentSong(null);
                playController.setSeekbarState(0, 0, 0);

                musicPresenter.loadQuickSongs();
            } else {
                setPlayList(downloadManager.getSongsByAudioId(audioId));
            }
        } else {
            // Otherwise an existing playlist is reused. If there is none, the first play record
            // returned supplies episodeId before quick songs are fetched.
            if (audioPlayList.getPlaylist() != null && audioPlayList.getPlaylist().size() > 0) {
                saveLocalLog("----onLine---audioPlayListUtils---hasData---");
                setPlayList(audioPlayList.getPlaylist());
            } else {
                saveLocalLog("----onLine---audioPlayListUtils---isEmpty---");

                // 历史剧集id
                List<GreenPlayRecord> recordList = queryPlayRecords(5);
                if (recordList != null && recordList.size() > 0) {
                    episodeId = recordList.get(0).getEpisodeId();
                    saveLocalLog("历史剧集id：" + episodeId);
                }
                musicPresenter.loadQuickSongs();
            }
        }
    }

    /**
     * Converts design-pixel sizes to device sizes for every view and hides the collect, share and
     * label views.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        titleName.setTextSize(resolution.px2sp2px(48.96f));
        FrameLayout.LayoutParams topControllerViewLayoutParams = (FrameLayout.LayoutParams) topControllerView.getLayoutParams();
        topControllerViewLayoutParams.topMargin = resolution.px2dp2pxHeight(72);
        topControllerViewLayoutParams.leftMargin = resolution.px2dp2pxWidth(50.4f);

        LinearLayout.LayoutParams backBtnParams = (LinearLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolution.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams titleNameLayoutParams = (LinearLayout.LayoutParams) titleName.getLayoutParams();
        titleNameLayoutParams.leftMargin = resolution.px2dp2pxWidth(12.96f);

        LinearLayout.LayoutParams albumCoverLayoutParams = (LinearLayout.LayoutParams) albumCover.getLayoutParams();
        albumCoverLayoutParams.width = resolution.px2dp2pxWidth(432f);
        albumCoverLayoutParams.height = resolution.px2dp2pxWidth(432f);

        collectBtn.setVisibility(View.GONE);
        //按钮
        LinearLayout.LayoutParams collectBtnLayoutParams = (LinearLayout.LayoutParams) collectBtn.getLayoutParams();
        LinearLayout.LayoutParams downloadBtnLayoutParams = (LinearLayout.LayoutParams) downloadBtn.getLayoutParams();
        LinearLayout.LayoutParams shareBtnLayoutParams = (LinearLayout.LayoutParams) shareBtn.getLayoutParams();
        shareBtnLayoutParams.width = downloadBtnLayoutParams.width = collectBtnLayoutParams.width = resolution.px2dp2pxWidth(66f);
        shareBtnLayoutParams.height = downloadBtnLayoutParams.height = collectBtnLayoutParams.height = resolution.px2dp2pxWidth(66f);
        shareBtnLayoutParams.leftMargin = collectBtnLayoutParams.rightMargin = resolution.px2dp2pxWidth(95f);
        shareBtnLayoutParams.topMargin = downloadBtnLayoutParams.topMargin = collectBtnLayoutParams.topMargin = resolution.px2dp2pxHeight(34.56f);
        //分享
        shareBtn.setVisibility(View.GONE);

        //标签
        LinearLayout.LayoutParams labelImageParams = (LinearLayout.LayoutParams) labelImage.getLayoutParams();
        labelImageParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
        labelImage.setVisibility(View.GONE);

        //描述 歌词  seekBar
        LinearLayout.LayoutParams albumIntroduceLayoutParams = (LinearLayout.LayoutParams) albumIntroduceLayout.getLayoutParams();
        albumIntroduceLayoutParams.leftMargin = resolution.px2dp2pxWidth(135.76f);
        albumIntroduceLayoutParams.width = resolution.px2dp2pxWidth(900f);
        albumIntroduceLayoutParams.height = resolution.px2dp2pxHeight(432);

        LinearLayout.LayoutParams introduceParams = (LinearLayout.LayoutParams) albumIntroduce.getLayoutParams();
        introduceParams.topMargin = resolution.px2dp2pxHeight(40);

        LinearLayout.LayoutParams lrcViewParams = (LinearLayout.LayoutParams) albumLrcView.getLayoutParams();
        lrcViewParams.topMargin = resolution.px2dp2pxHeight(40);
        lrcViewParams.width = resolution.px2dp2pxWidth(700);

        LinearLayout.LayoutParams playControllerParams = (LinearLayout.LayoutParams) playController.getLayoutParams();
        playControllerParams.height = resolution.px2dp2pxHeight(227.52f);

        albumName.setTextSize(resolution.px2sp2px(51.84f));
        albumIntroduce.setTextSize(resolution.px2sp2px(42f));
        albumIntroduce.setLineSpacing(resolution.px2dp2pxHeight(3f), 1.2f);
        albumIntroduce.setMovementMethod(ScrollingMovementMethod.getInstance());
        albumIntroduce.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);


        playController.setOnAudioContorllerListener(this);

        FrameLayout.LayoutParams musicInfoLayoutParams = (FrameLayout.LayoutParams) musicInfoLayout.getLayoutParams();
        // The info area fits between the top bar and the controller. For example, if the helpers
        // return 72 for the bar margin and 86 for the button, its top margin is 158.
        musicInfoLayoutParams.topMargin = topControllerViewLayoutParams.topMargin + backBtnParams.height;
        musicInfoLayoutParams.bottomMargin = playControllerParams.height;

        FrameLayout.LayoutParams netLogParams = (FrameLayout.LayoutParams) netLog.getLayoutParams();
        netLogParams.topMargin = resolution.px2dp2pxHeight(72);
        netLogParams.rightMargin = resolution.px2dp2pxWidth(50);
        netLog.setTextSize(resolution.px2sp2px(40f));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. Views must be bound before use, and injection must run before
        // initData reads viewSource, audioId and episodeId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_jallevel_music_player);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(MusicPlayerActivity.this);

        saveLocalLog("进入快捷模块Songs页面 viewSource: " + viewSource);

        // Turns off both floating-player flags inherited from the base activity for this screen.
        showAudioFloat = false;
        showTvFloat = false;

        // Runs before initData, so a playlist of another play type is cleared and initData loads
        // the quick songs again.
        if (EpisodePlaybackManager.getInstance(ZalneNiaApplication.getInstance()).getPlayType() != 9) {
            sendVideoPlayBroadcast();
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cleans up in turn: stops loading, cancels the presenters, unregisters EventBus, stops
        // polling, detaches the listener and unbinds if bound. The started service is unbound but
        // not stopped.
        super.onDestroy();
        saveLocalLog("onDestroy");
        if (loadingView != null) {
            loadingView.stop();
        }
        if (cachePresenter != null) {
            cachePresenter.cancel();
        }

        if (musicPresenter != null) {
            musicPresenter.dispose();
        }
        EventBus.getDefault().unregister(this);
        cancelProgressUpdate();
        if (musicService != null) {
            musicService.setOnPlayerStateListener(null);
        }

        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        downloadQueue.removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        saveLocalLog("导航栏返回keyCode: " + keyCode);
        // The back key finishes the screen through backAction, and the event still goes on to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backAction();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void toHandleExpired() {
        //不做处理
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // The base class's isCanReceive flag lets only the first login event through until it is
        // set again.
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");

        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    @Override
    public void onNextClick() {
        saveLocalLog("onNextClick 点击下一首");
        postUMLog("U21_next");

        // The seekbar is zeroed only when playNext returns true; song info, lyrics and icons are
        // refreshed in onNextSong instead.
        if (musicService != null && musicService.playNext()) {
            playController.setSeekbarState(0, 0, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        paused = true;
        saveLocalLog("onPause");
    }

    @Override
    public void onPauseClick() {
        saveLocalLog("onPauseClick 点击暂停按钮");
        if (musicService != null) {
            // The UI switches to paused in the onPlayPaused callback; here only polling stops.
            musicService.pausePlayback();
        }

        cancelProgressUpdate();
    }

    @Override
    public void onPlayClick() {
        saveLocalLog("onPlayClick 点击播放按钮");
        if (musicService != null) {
            // If the finished track was restarted, the lyrics are reloaded and the seekbar zeroed
            // before playback resumes.
            if (musicService.restartIfCompleted()) {
                loadLrc();
                playController.setSeekbarState(0, 0, 0);
            }
            musicService.resumePlayback();
            scheduleProgressUpdate();
        }
    }

    @Override
    public void onPreviouClick() {
        saveLocalLog("onPreviouClick 点击上一首---111----");
        postUMLog("U21_last");

        // Like next, it zeroes the seekbar only on success; onPreviousSong does the rest.
        if (musicService != null && musicService.playPrevious()) {
            saveLocalLog("onPreviouClick 点击上一首----222----");
            playController.setSeekbarState(0, 0, 0);
        }
    }

    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        saveLocalLog("onProgressChanged progress: " + progress + ", fromUser: " + fromUser);

        LogUtil.LogI(TAG, "progress: " + progress);
        LogUtil.LogI(TAG, "fromUser: " + fromUser);

        if (albumLrcView != null) {
            albumLrcView.seekTo(progress, true, fromUser);
        }
    }

    @Override
    public void onProgressSeeked(int progress) {
        postUMLog("U21_drag");
        saveLocalLog("onProgressSeeked 拖动进度条 progress: " + progress);
        if (audioPlayList.getCurrentSong() == null) {
            return;
        }

        if (musicService != null) {
            musicService.seekTo(progress);
            scheduleProgressUpdate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        saveLocalLog("onResume");
        paused = false;
    }

    @Override
    public void onShowList() {
        postUMLog("U21_list");
        saveLocalLog("onShowList 点击显示播放列表");
        if (songsPopup == null) {
            songsPopup = new AudioSongsPopupWindow(this);
            songsPopup.setIPopupWindowListener(songListListener);
            songsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                }
            });
        }
        songsPopup.setData();
        songsPopup.show(rootLayout);
        setPublicBackgroundAlpha();
    }

    @Override
    protected void onStop() {
        super.onStop();

        saveLocalLog("onStop");
    }

    /**
     * Uses the same lazy creation and background dimming as the song-list popup.
     */
    public void onTimingClick() {
        if (timingPopup == null) {
            timingPopup = new AudioTimingTypePopupWindow(this);
            timingPopup.setIPopupWindowListener(new AudioTimingTypePopupWindow.IPopupWindowListener() {
                @Override
                public void changeTiming(int timingType) {
                    if (!isFinishing() && !isDestroyed()) {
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

        timingPopup.show(rootLayout);
        setPublicBackgroundAlpha();
    }

    public void onTimingFinish() {
        saveLocalLog("onTimingFinish");
    }

    @Override
    public void onPlayPaused() {
        saveLocalLog("service pause 暂停");
        postUMLog("U21_pause");
        cancelProgressUpdate();
        Log.d("play_state", "activity_pause");
        playController.pauseState();
        refreshSongPopupData();
    }

    @Override
    public void onPreviousSong() {
        saveLocalLog("service previous 上一首");
        playController.setSeekbarState(0, 0, 0);
        scheduleProgressUpdate();
        refreshSongInfo();
        refreshDownloadState();
        loadLrc();
        refreshSongPopupData();
        animateAlbumCover();
    }

    @Override
    public void saveLocalLog(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance())
                .save((SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)") + s);
    }

    /**
     * loadingView is created in initView, which runs before the presenters exist, so it is ready
     * for this call.
     */
    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void onPlayStarted() {
        saveLocalLog("service start 开始");
        postUMLog("U21_play");

        scheduleProgressUpdate();
        Log.d("play_state", "activity_star");
        playController.startState();
        refreshSongPopupData();
    }

    @Override
    public void onDownloadWait(DownloadTask downloadTask) {

    }

    @Override
    public boolean isSongBlocked(AudioSongEntity audio) {
        return false;
    }

    public void onDataEmpty() {

    }

    @Override
    public void onNextSong() {
        saveLocalLog("service next 下一首");
        playController.setSeekbarState(0, 0, 0);
        scheduleProgressUpdate();
        refreshSongInfo();
        refreshDownloadState();

        loadLrc();
        refreshSongPopupData();
        animateAlbumCover();
    }

    public void onTimingIndexUpdate(int playTotal, int playIndex) {
        saveLocalLog("onTimingIndexUpdate playTotal: " + playTotal + ", playIndex: " + playIndex);
    }

    public void onTimingUpdate(int timingResidue) {
        saveLocalLog("onTimingUpdate minutes: " + timingResidue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("onActivityResult requestCode: " + requestCode);
        // Passes activity results on to the Umeng share API so share flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void onRetry() {

    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showLikedSongs(HttpListResult<AudioSongEntity> audios) {

    }

    @Override
    public void showSongHomeData(List<HomeDataEntity> data) {

    }

    @Override
    public void showMoreSeasons(HttpListResult<AudioSeasonEntity> result) {

    }

    @Override
    public void showSongs(List<AudioSongEntity> songList) {

    }

    @OnClick({R.id.back_btn, R.id.download_btn,
            R.id.share_btn, R.id.collect_btn, R.id.net_log})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                ViewAnimHelper.clickAnim(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        backAction();
                    }
                });
                break;
            case R.id.download_btn:
                postUMLog("U21_download");
                cacheSong(audioPlayList.getCurrentSong());
                break;
            case R.id.share_btn:
                showSharePopup();
                break;
            case R.id.collect_btn:
                break;
            default:
                break;
        }
    }
}
