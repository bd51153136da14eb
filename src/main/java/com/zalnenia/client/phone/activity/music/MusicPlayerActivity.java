/*
 * Runs a full-screen audio player. Intent extras, or the service's current item, supply albumId,
 * audioId and viewSource, and reloadPlayData fetches the matching song list. Every list source
 * ends in setPlayList, which fills the shared AudioPlaylistState, picks the start song, draws it
 * with setSongInfo and hands player items to the music service. onMusicServiceReady must run
 * before onBindMusicService, which reads playList, loads data and registers six service listeners
 * that keep the controller, lyrics, timer and preview bar in step. Like, download, listen-sheet,
 * speed and timer actions pass network, login and VIP checks before calling presenters or the
 * server.
 */
package com.zalnenia.client.phone.activity.music;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import com.zalnenia.client.phone.activity.music.presenter.MusicPresenter;
import com.zalnenia.client.phone.adapter.AudioSongsListAdapter;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAddSheetMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.parent.event.FlagEvent;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.parent.musictool.SubtitleManager2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ExChangeHintDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.play.ChildAudioPlayerControllerView;
import com.zalnenia.client.phone.widget.play.ChildLrcView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.popup.AudioSongsPopupWindow;
import com.zalnenia.client.phone.widget.popup.ChildAudioSpeedPopupWindow;
import com.zalnenia.client.phone.widget.popup.ChildAudioTimingTypePopupWindow;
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
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.Base64Utils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

import app.audio.AudioView;
import app.symebex.SymeBexPresenter;
import app.binding.ModuleMusicPlayerBinding;
import app.player.AppClickListener;
import app.player.PlayAuthListener;
import app.player.PlayerListeners;
import app.player.PlayerStateListener;
import app.player.PlaybackTimeListener;
import messages.MessageCallback;
import view.MusicView;

/**
 * 儿童端-播放器页面
 */
@Route(path = "/activity/music/music_player")
public class MusicPlayerActivity extends BaseChildMusicActivity<ModuleMusicPlayerBinding> implements AudioView, MessageCallback, DownloadListener, MusicView {
    private final static String TAG = "MusicPlayerActivity";
    /**
     * Page identifier passed to analytics events, member-expired prompts, the buy and exchange
     * pages, and the unlock check dialog.
     */
    private final static String PAGE_NAME = "audio_player";
    /**
     * When true at onResume, the member-expired prompt is shown once and the flag is then cleared.
     */
    private boolean needMemberExpiredCheck;
    /**
     * Selects the loader reloadPlayData uses. A value of 0 means no extra was given, and
     * onBindMusicService then takes the value from the service.
     */
    @Autowired(name = "viewSource")
    int viewSource;
    /**
     * Id of the song to start on. With 0, setPlayList picks the song the service is already
     * playing, or the first song. It is updated whenever the user or the service switches track.
     */
    @Autowired(name = "audioId")
    int audioId;
    /**
     * Season id passed to the song-list loaders, the offline cache lookup and the payment key. It
     * is refreshed from the service's current item when the track changes.
     */
    @Autowired(name = "albumId")
    int albumId;
    /**
     * Passed to playList.setTotalCount and, for viewSource 7, to musicService.setCurrentIndex. It
     * is taken from the service's current index when viewSource is 0.
     */
    @Autowired(name = "sceneType")
    int sceneType;
    @Autowired(name = "isFromDetail")
    boolean isFromDetail;
    private int lastIndex;
    /**
     * Added on top of the window content in initView. showLoading and hideLoading drive it, and
     * onDestroy stops it.
     */
    private LoadingView loadingView;

    /**
     * Created once in initView and reused; its listeners are reattached every time it is shown.
     */
    private AudioSongsPopupWindow songsPopup;
    /**
     * Created lazily by showTimingPopup and set back to null on dismiss or after a timing choice,
     * so the next open builds a fresh window.
     */
    private ChildAudioTimingTypePopupWindow timingPopup;
    /**
     * Created lazily on the first speed tap and then kept for the rest of the activity's life.
     */
    private ChildAudioSpeedPopupWindow speedPopup;

    /**
     * The presenters and managers below are only set in onMusicServiceReady, so they stay null
     * until the service is ready.
     */
    private AudioPresenter audioPresenter;
    private MusicPresenter musicPresenter;
    private SymeBexPresenter collectPresenter;
    /**
     * Shared singleton holding the song list and the current selection; most UI refreshes read the
     * current song from it.
     */
    private AudioPlaylistState playList;
    private DownloadDbManager downloadCache;
    private DownloadManager downloadManager;
    /**
     * Download records waiting for a play URL, keyed by song id. showPlayAuth looks them up by the
     * id in the auth response before it queues the task.
     */
    private SparseArray<GreenDownloadMusicEntity> downloadEntities;/*下载列表*/
    /**
     * Cleared in onActivityResult once the user is logged in.
     */
    private boolean pendingLoginResult;
    /**
     * Animated background for night-mode songs. Each setSongInfo call replaces it and recycles the
     * previous one; onDestroy stops and recycles it if it is still playing.
     */
    private GifDrawable gifDrawable;
    /**
     * Set after a successful return from login (request code 10012), so that onFinish reports
     * RESULT_OK once.
     */
    private boolean needResult = false;
    private boolean paused2;
    /**
     * Whether the current item is in the user's listen sheet. addToListenSheet uses it to choose
     * between adding and removing, and refreshListenState reloads it from the server.
     */
    private boolean inListenSheet = false;
    /**
     * Defaults to true; the intent extra only overrides it when the extra is present.
     */
    @Autowired(name = "isShowNumber")
    boolean isShowNumber = true;


    /*字幕加载状态监听*/
    private final SubtitleManager2.SubtitleInfoListener subtitleListener = new SubtitleManager2.SubtitleInfoListener() {

        // Feeds the loaded subtitle lines to the lyrics view, styled by whether the current item's
        // audio type counts as night mode. This step is skipped when the service has no current
        // item.
        @Override
        public void onSubtitlesLoaded(List<SubtitleEntity> subtitleEntities, String strPath, String pdfUrl) {

            AppListenVO vo = musicService.getCurrentVo();
            if(vo != null) {
                binding.lrcView.setData(subtitleEntities, TextUtil.isNightMode(vo.getAudioType()));
            }

            if(subtitleEntities != null) {
                saveLocalLog("audio_subtitle ---> 加载成功 onStrReady: " + subtitleEntities.size());
            }
        }

        @Override
        public void onLoading() {
            saveLocalLog("audio_subtitle ---> 加载中 onLoading");
        }

        @Override
        public void onStrIndexUpdate(int strIndex, long offsetTime) {
            saveLocalLog("audio_subtitle ---> 字幕索引更新 onStrIndexUpdate: " + strIndex + ", progress: " + offsetTime);
            // Highlights the subtitle line that matches the current playback position.
            binding.lrcView.updateIndex(strIndex);
        }

        /**
         * 加载失败
         * @param reason 错误码
         */
        @Override
        public void onLoadError(int reason) {
            // On subtitle failure the lyrics view is hidden and the description text takes its
            // place. An empty description gets a fixed centred placeholder instead, as in the
            // no-lyrics branch of setSongInfo.
            saveLocalLog("audio_subtitle ---> 加载失败 onLoadError: " + reason);

            AppListenVO vo = musicService.getCurrentVo();
            // The views swap even when the service has no current item; in that case the introduce
            // text keeps its old content.
            binding.lrcView.setVisibility(View.INVISIBLE);
            binding.introduce.setVisibility(View.VISIBLE);
            if (vo != null ) {
                if (TextUtils.isEmpty(vo.getDescp())) {
                    binding.introduce.setText("纯音乐，暂无歌词");
                    binding.introduce.setGravity(Gravity.CENTER);
                } else {
                    binding.introduce.setText(vo.getDescp());
                    binding.introduce.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                }
            }
        }

        /**
         * 获取到字幕信息
         * @param supported 是否支持字幕
         * @param info 字幕信息
         */
        @Override
        public void onSupportForSubtitles(boolean supported, PlayInfoEntity info) {
            saveLocalLog("audio_subtitle ---> 是否支持字幕: " + supported);
            if(info != null) {
                saveLocalLog("audio_subtitle ---> 是否支持pdf: " + (info.getPdfDownload() == 1));
            }
        }

        @Override
        public void onSeek(int strIndex) {
            saveLocalLog("audio_subtitle ---> seek: " + strIndex);
            binding.lrcView.updateIndex(strIndex);
        }
    };

    @Override
    protected ModuleMusicPlayerBinding bindView() {
        return ModuleMusicPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views listed in the @OnClick annotation of onClickAction to that method.
        ButterKnife.bind(this);
        showAudioFloat = false;
        showTvFloat = false;
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showScreenClasses(List<ClassScreenEntity> hasNests) {

    }

    @Override
    public void showAges(List<AgeEntity> ages) {

    }

    @Override
    public void showSongs(List<AudioSongEntity> weeks) {
        // A null list is ignored here; setPlayList also ignores an empty one.
        if (weeks == null) {
            return;
        }
        setPlayList(weeks);
    }

    @Override
    public void showSongs(HttpListResult<AudioSongEntity> ages) {

    }

    @Override
    public void showSeasonList(HttpListResult<AudioSeasonEntity> ages) {

    }

    @Override
    public void showMoreSeasons(HttpListResult<AudioSeasonEntity> ages) {

    }

    @Override
    public void showPlayAuth(PlayAuthEntity playAuth) {
        // The response can arrive after the screen is gone; the isDestroyed check stops it
        // touching views and the download manager then.
        if (this.isDestroyed()) {
            return;
        }
        if (playAuth != null) {
            // Only songs queued by downloadSong are in downloadEntities, so auth results for other
            // ids do nothing. The play URL is Base64-decoded before the task is added.
            GreenDownloadMusicEntity entity = downloadEntities.get(playAuth.getId());
            if (entity != null) {
                entity.setUrl(Base64Utils.decodeStr(playAuth.getPlayUrl()));
                downloadManager.addTask(entity);
                // startCache only shows toasts; the task itself was queued on the line above.
                startCache();
                refreshDownloadState();
            }
        }
    }

    @Override
    public void onDownloadStart(DownloadTask task) {
    }

    @Override
    public void onDownloadWait(DownloadTask task) {
    }

    @Override
    public void onDownloadProgress(DownloadTask task) {
        // Each progress tick redraws the download icon and, if the list popup is showing, its
        // cache marks.
        saveLocalLog("下载onCompleted");
        refreshDownloadState();
    }

    @Override
    public void onDownloadPause(DownloadTask task) {
    }

    @Override
    public void onDownloadFinish(DownloadTask task) {
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode) {
        saveLocalLog("下载 errorCode: " + errorCode);
    }

    @Override
    public void onDownloadCancel(DownloadTask task) {

    }

    public void getSettingCallBack(SettingEntity settingGroup) {

    }

    @Override
    public void showStages(List<FamilyStageEntity.StageVOSBean.SubVOSBean> mTvData) {

    }

    @Override
    public void showSongHomeData(List<HomeDataEntity> data) {

    }

    @Override
    public void onMessageAdded(int requestType, MsgInfo info) {
        // Treated as the result of a removal: it clears the liked state, broadcasts StatusEvent(4,
        // false) and shows a removed-from-likes toast.
        setCollectState(false);
        EventBus.getDefault().post(new StatusEvent(4, false));
        ToastUtil.showShortToast(application, "已从我的喜欢移除");
    }

    @Override
    public void onBatchQueried(int requestType, BatchQueryCollectionVO result) {
        // The song counts as liked only when the result exists and isCollection() is exactly 1;
        // null or any other value shows the not-liked icon.
        setCollectState(result != null && result.isCollection() == 1);
    }

    @Override
    public void onMessageUpdated(int requestType, MsgInfo info) {
        // Counterpart of onMessageAdded: it marks the song liked and broadcasts StatusEvent(4,
        // true).
        setCollectState(true);
        EventBus.getDefault().post(new StatusEvent(4, true));
        ToastUtil.showShortToast(application, "已添加至“我喜欢的”");
    }

    @Override
    protected void toHandleExpired() {
    }

    @Override
    protected void onMusicServiceReady() {
        // The controller stays hidden until setPlayList has a song to show.
        binding.playController.setVisibility(View.INVISIBLE);
        // Each presenter gets this activity as both context and view callback.
        collectPresenter = new SymeBexPresenter(this, this);
        musicPresenter = new MusicPresenter(this, this);
        audioPresenter = new AudioPresenter(this, this);
        downloadManager = DownloadManager.getInstance();
        // Registers this activity for download callbacks; onDestroy removes it again.
        downloadManager.addToQueue(this);
        downloadCache = DownloadDbManager.getInstance();
        downloadEntities = new SparseArray<>();
        playList = AudioPlaylistState.getInstance();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    protected void initView() {
        // The loading overlay is added directly to the window content, above the bound layout.
        loadingView = new LoadingView(this);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        content.addView(loadingView);

        ConstraintLayout.LayoutParams backLp = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
        // The sizes below are design-pixel values scaled by the resolution helper against width or
        // height. For example, the back button is a square scaled from 86.4 width units.
        backLp.width = backLp.height = resolution.px2dp2pxWidth(86.4f);
        backLp.topMargin = resolution.px2dp2pxHeight(77.76f);
        backLp.leftMargin = resolution.px2dp2pxWidth(126.72f);

        ConstraintLayout.LayoutParams coverLp = (ConstraintLayout.LayoutParams) binding.albumCover.getLayoutParams();
        coverLp.width = coverLp.height = resolution.px2dp2pxWidth(414.72003f);
        // The cover's left margin depends on screen class: compact screens use 50, pads 70 and
        // others 150, each multiplied by 2 and 1.44 before scaling. A pad, for example, gets
        // 70*2*1.44 = 201.6 design pixels.
        coverLp.leftMargin = resolution.px2dp2pxWidth( //专辑封面
                (ZalneNiaApplication.isCompactScreen() ? 50 : SysUtil.isPad(this) ? 70 : 150) * 2 * 1.44f);

        LinearLayout.LayoutParams collectLp = (LinearLayout.LayoutParams) binding.collectBtn.getLayoutParams();
        LinearLayout.LayoutParams downloadLp = (LinearLayout.LayoutParams) binding.downloadBtn.getLayoutParams();
        LinearLayout.LayoutParams shareLp = (LinearLayout.LayoutParams) binding.shareBtn.getLayoutParams();
        // The like, download and share buttons share one scaled square size. Only the download and
        // share buttons get a left margin.
        shareLp.width = downloadLp.width = collectLp.width = resolution.px2dp2pxWidth(57.600002f);
        shareLp.height = downloadLp.height = collectLp.height = resolution.px2dp2pxWidth(57.600002f);
        shareLp.leftMargin = downloadLp.leftMargin = resolution.px2dp2pxWidth(106.560005f);
        shareLp.topMargin = downloadLp.topMargin = collectLp.topMargin = resolution.px2dp2pxHeight(34.56f);

        int infoMargin = resolution.px2dp2pxWidth(80.64f);
        ConstraintLayout.LayoutParams infoLayoutLp = (ConstraintLayout.LayoutParams) binding.albumInfoLayout.getLayoutParams();
        infoLayoutLp.leftMargin = infoMargin;
        infoLayoutLp.width = resolution.px2dp2pxWidth(1209.6001f);
        infoLayoutLp.height = resolution.px2dp2pxHeight(518.4f);

        LinearLayout.LayoutParams controllerLP = (LinearLayout.LayoutParams) binding.playController.getLayoutParams();
        controllerLP.height = resolution.px2dp2pxHeight(227.52f);

        binding.audioName.setTextSize(resolution.px2sp2px(51.84f));
        binding.introduce.setTextSize(resolution.px2sp2px(42f));
        binding.introduce.setLineSpacing(0, 1.2f); //设置行间距
        binding.introduce.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.introduce.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);

        songsPopup = new AudioSongsPopupWindow(this);

        // These controller callbacks call the service directly and post a FlagEvent with the new
        // playing state. Taps on playBtn in onClickAction go through onPlayClick and onPauseClick
        // instead.
        binding.playController.setOnAudioControllerListener(new ChildAudioPlayerControllerView.OnAudioControllerListener() {
            @Override
            public void onPlayClick() {
                saveLocalLog("------------->onPlayClick 点击播放按钮");
                musicService.resumePlayback();
                EventBus.getDefault().post(new FlagEvent(true));
            }

            @Override
            public void onPauseClick() {
                saveLocalLog("------------->onPauseClick 点击暂停按钮");
                musicService.pausePlayback();
                EventBus.getDefault().post(new FlagEvent(false));
            }

            @Override
            public void onProgressChanged(int progress, boolean fromUser) {
            }

            // Seeking happens only when the drag ends; progress changes during the drag are
            // ignored.
            @Override
            public void onStopTrackingTouch(int progress) {
                musicService.seekTo(progress);
            }
        });

        //#########显示购买按钮##########
        ConstraintLayout.LayoutParams relateBuyViewLp = (ConstraintLayout.LayoutParams) binding.relateShowBuy.getLayoutParams();
        // Sizing for the buy badge and its tag, which updateBuyView shows or hides for each song.
        relateBuyViewLp.width = resolution.px2dp2pxWidth(351.36002f);
        relateBuyViewLp.height = resolution.px2dp2pxHeight(103.68001f);
        relateBuyViewLp.topMargin = resolution.px2dp2pxHeight(66.240005f);
        relateBuyViewLp.rightMargin = resolution.px2dp2pxWidth(86.40f);

        ConstraintLayout.LayoutParams buyShowIconLp = (ConstraintLayout.LayoutParams) binding.ivShowBuyTag.getLayoutParams();
        buyShowIconLp.width = resolution.px2dp2pxWidth(120.96001f);
        buyShowIconLp.height = resolution.px2dp2pxWidth(120.96001f);
        buyShowIconLp.bottomMargin = resolution.px2dp2pxHeight(5.76f);
        buyShowIconLp.leftMargin = resolution.px2dp2pxWidth(28.800001f);

        RelativeLayout.LayoutParams buyShowFlagLp = (RelativeLayout.LayoutParams) binding.ivShowBuyFlag.getLayoutParams();
        buyShowFlagLp.width = resolution.px2dp2pxWidth(34.56f);
        buyShowFlagLp.height = resolution.px2dp2pxWidth(34.56f);
        buyShowFlagLp.rightMargin = resolution.px2dp2pxWidth(28.800001f);

        binding.tvShowBuyHint.setTextSize(resolution.px2sp2px(34.56f));

        // Dragging the lyrics view seeks the player through seekListener.
        binding.lrcView.setSeekListener(seekListener);

    }

    /*setIsShowBuyView*/
    private void updateBuyView(boolean isShowBuy, String buyUrl) {
        // Shows both buy views or hides both with GONE, so hidden views take no space. The click
        // listeners are replaced on every call, so they always carry the latest song's buy URL,
        // even while hidden.
        saveLocalLog("--setIsShowBuyView---showBuy: " + isShowBuy);
        binding.relateShowBuy.setVisibility(isShowBuy ? View.VISIBLE : View.GONE);
        binding.ivShowBuyTag.setVisibility(isShowBuy ? View.VISIBLE : View.GONE);
        binding.relateShowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyOrExchangeDialog(buyUrl);
            }
        });
        binding.ivShowBuyTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyOrExchangeDialog(buyUrl);
            }
        });
    }

    /**
     * 准备去购买或兑换
     */
    private void showBuyOrExchangeDialog(String buyUrl) {
        saveLocalLog("--showBuyOrExchangeDialog---");
        // Buying or exchanging needs a login; without one the user is sent to log in and no dialog
        // appears.
        if (!isLogin()) {
            goToLogin();
            return;
        }

        // Both dialog choices open a page with request code 10027, and onActivityResult reloads
        // and restarts playback when it returns RESULT_OK. Exchange uses the URL stored in
        // SettingPrefs; buy uses the song's goods URL.
        ExChangeHintDialog popup = ExChangeHintDialog.getInstance();
        popup.setOnExchangeClickListener(new ExChangeHintDialog.OnExchangeClickListener() {
            @Override
            public void toExchange() {
                saveLocalLog("--showBuyOrExchangeDialog---toExchange--");
                // 去到兑换码激活页
                ParentHomeJumpUtils.openActivePageWithResult(MusicPlayerActivity.this, PAGE_NAME, SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getExchangeUrl(), false, 10027);
            }

            @Override
            public void toBuy() {
                saveLocalLog("--showBuyOrExchangeDialog---toBuy--");
                // 去购买流程
                ParentHomeJumpUtils.openActivePageWithResult(MusicPlayerActivity.this, PAGE_NAME, buyUrl, false, 10027);
            }

        });
        popup.show(getSupportFragmentManager(), "ExChangeHintDialog");
    }

    @OnClick({R.id.backBtn, R.id.playBtn, R.id.speed, R.id.nextBtn, R.id.forwardBtn, R.id.download_btn, R.id.share_btn, R.id.listBtn, R.id.cycleBtn, R.id.collect_btn, R.id.addListenList, R.id.timeLayout, R.id.timingBtn})
    public void onClickAction(View v) {
        // Dispatches every view id bound in the annotation; any other id reaches default and does
        // nothing.
        switch (v.getId()) {
            case R.id.download_btn:
                // The playlist's current song can be null, in which case downloadSong returns
                // early.
                downloadSong(playList.getCurrentSong());
                trackClick("download");
                break;
            case R.id.nextBtn:
                playNext();
                break;
            case R.id.forwardBtn:
                playPrevious();
                break;
            case R.id.share_btn:
                shareSong(playList.getCurrentSong());
                trackClick("share");
                break;
            case R.id.speed:
                showSpeedPopup();
                trackClick("speed");
                break;
            case R.id.collect_btn:
                toggleCollect();
                trackClick("like");
                break;
            case R.id.listBtn:
                showPlayListPopup();
                trackClick("list");
                break;
            case R.id.cycleBtn:
                // switchPlayMode logs the mode read before changePlayMode runs, and the service
                // then receives the mode read from PlayListenPrefs after it.
                switchPlayMode();
                binding.playController.changePlayMode();
                musicService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode());
                break;
            case R.id.playBtn:
                // The controller's isPlay flag decides the toggle, not the service's playing
                // state.
                if(binding.playController.isPlay) {
                    onPauseClick();
                } else {
                    onPlayClick();
                }
                break;
            case R.id.backBtn:
                trackClick("back");
                onFinish();
                break;
            case R.id.addListenList:
                // Does nothing while the controller marks the listen-list button invalid, which
                // refreshListenState and onBindMusicService can set.
                if (binding.playController.getAddListenBtnInvalid()) {
                    return;
                }
                if (!hasNet) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                addToListenSheet();
                trackClick("add_list");
                break;
            case R.id.timeLayout:
                // Tapping the time label jumps to the lyrics view's current time and resumes
                // playback if it was paused.
                musicService.seekTo((int) binding.lrcView.getCurrentTime());
                if(!musicService.isPlaying()) {
                    musicService.resumePlayback();
                }
                break;
            case R.id.timingBtn:
                showTimingPopup();
                trackClick("time");
                break;
            default:
                break;
        }
    }

    /**
     * 切换下播放模式
     */
    public void switchPlayMode() {
        // Logs an analytics event for stored modes 2, 1 and 4; any other mode logs nothing.
        int mode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
        switch (mode) {
            case 2:
                trackClick("mode_cir");
                break;
            case 1:
                trackClick("mode_radom");
                break;
            case 4:
                trackClick("mode_list");
                break;
        }
    }

    public void onPlayClick() {
        saveLocalLog("------------->onPlayClick 点击播放按钮");
        // The controller shows the playing state at once, without waiting for a service callback.
        binding.playController.startState();
        musicService.resumePlayback();
        trackClick("play");
    }

    public void onPauseClick() {
        saveLocalLog("------------->onPauseClick 点击暂停按钮");
        binding.playController.pauseState();
        musicService.pausePlayback();
    }

    public void playNext() {
        saveLocalLog("------------->点击下一首");
        trackClick("next_song");
        musicService.skipToNextTrack();
    }

    public void playPrevious() {
        saveLocalLog("------------->点击上一首");
        trackClick("previous");
        musicService.skipToPreviousTrack();
    }

    public void onStopTrackingTouch(int progress) {
        saveLocalLog("------------->拖动进度条 progress: " + progress);
        musicService.seekTo(progress);
    }

    public void showPlayListPopup() {
        saveLocalLog("------------->点击显示播放列表");
        // Listeners are reattached on each open because the popup instance is reused.
        songsPopup.setIPopupWindowListener(songsPopupListener);
        songsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        // The list marks the play state only when the service's source type is exactly "TT" and it
        // has a current item.
        if (!TextUtil.isEmpty(musicService.getSourceType()) && musicService.getSourceType().equals("TT")) {
            AppListenVO vo = musicService.getCurrentVo();
            if (vo != null) {
                songsPopup.setPlayState(musicService.isPlaying());
            }
        }
        // setData reloads the list before the popup is shown, and the background stays dimmed
        // until dismiss.
        songsPopup.setData();
        songsPopup.show(this.binding.rootLayout);
        setPublicBackgroundAlpha();
    }


    /**
     * Applies the chosen timer type to the controller and the service, ignoring choices that
     * arrive after the activity has started finishing.
     */
    ChildAudioTimingTypePopupWindow.IPopupWindowListener timingePopupListener = new ChildAudioTimingTypePopupWindow.IPopupWindowListener() {
        @Override
        public void changeTiming(int timingType) {
            if (isFinishing() || isDestroyed()) {
                return;
            }

            saveLocalLog("---changeTiming---type: " + timingType);

            binding.playController.setTimingType(timingType);
            musicService.setVolume(timingType);
            // Dropping the reference makes the next showTimingPopup build a new window.
            timingPopup = null;
        }
    };

    public void showTimingPopup() {
        saveLocalLog("---onTimingClick---");
        // Same gate as the speed, download, like and listen-sheet actions: login first, then a VIP
        // value of exactly 1. Otherwise the member-expired prompt appears and nothing opens.
        if (!isLogin()) {
            goToLogin();
            return;
        }

        if (VipManager.getInstance().getVip() != 1) {
            showMemberExpired(PAGE_NAME, true, null);
            return;
        }

        if (timingPopup == null) {
            timingPopup = new ChildAudioTimingTypePopupWindow(this);
            timingPopup.setIPopupWindowListener(timingePopupListener);
            timingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    saveLocalLog("---onDismiss---");
                    setPublicBackgroundNormal();
                    // Because the reference is cleared on dismiss, each open gets a new popup with
                    // fresh listener wiring.
                    timingPopup = null;
                }
            });
        }
        timingPopup.show(this.binding.rootLayout);
        setPublicBackgroundAlpha();

    }

    ChildAudioSpeedPopupWindow.IPopupWindowListener SpeedPopupListener = new ChildAudioSpeedPopupWindow.IPopupWindowListener() {
        @Override
        public void changeSpeed(float speed) {
            // The speed goes to the service and is shown as text; for example, 1.5 becomes "1.5x".
            musicService.setPlaybackSpeed(speed);
            binding.playController.setSpeedText(speed + "x");
        }
    };

    private void showSpeedPopup() {
        // Same login and VIP gate as showTimingPopup.
        if (!isLogin()) {
            goToLogin();
            return;
        }

        if (VipManager.getInstance().getVip() != 1) {
            showMemberExpired(PAGE_NAME, true, null);
            return;
        }

        if (speedPopup == null) {
            speedPopup = new ChildAudioSpeedPopupWindow(this);
            speedPopup.setIPopupWindowListener(SpeedPopupListener);
            speedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                }
            });
        }
        speedPopup.show(this.binding.rootLayout);
        setPublicBackgroundAlpha();
    }

    /**
     * Handles picks from the list popup: it records the new audioId, selects it in the shared
     * playlist, asks the service to play it, and redraws song info, liked state and download state
     * before closing.
     */
    AudioSongsListAdapter.SongActionListener songsPopupListener = new AudioSongsListAdapter.SongActionListener() {
        @Override
        public void onItemClick(AudioSongEntity entity, int position) {
            audioId = entity.getId();
            playList.selectSongById(audioId);
            musicService.setPlayModeOnce(audioId);//同步播放
            songsPopup.setItemSelectState(position, true);
            binding.playController.startState();

            setSongInfo(entity);
            refreshCollectState();
            refreshDownloadState();

            songsPopup.dismiss();
        }

        @Override
        public void onCacheClick(AudioSongEntity entity) {
            // Caching from the list goes through the same checks as the download button.
            saveLocalLog("PopupWindow onCacheSong");
            downloadSong(entity);
        }
    };

    /**
     * Runs when the service reports a different current item. It syncs audioId and albumId from
     * that item, moves the playlist selection and resets the list popup before redrawing.
     */
    AppClickListener playerVoChangeListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO vo, int from) {
            audioId = vo.getId();
            albumId = vo.getSeasonId();//记录albumId
            playList.selectSongById(audioId);
            songsPopup.reset();
            // setSongInfo ignores a null current song, so the screen keeps its previous content in
            // that case.
            setSongInfo(playList.getCurrentSong());
            refreshCollectState();
            refreshDownloadState();
        }
    };

    private void shareSong(final AudioSongEntity entity) {
        saveLocalLog("点击分享showSharePopup");

        // The network check comes before the null check, so an offline tap shows the toast even
        // when there is no song.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (entity == null) {
            return;
        }

        // Shares the song through ShareHelper with a fixed share channel and the tag "U21".
        new ShareHelper().shareAudio(this, SHARE_MEDIA.WEIXIN, entity, "U21");
    }

    /**
     * Entry point for every song list: it stores the list in the shared playlist, converts it to
     * player items, chooses the start index, draws that song and hands the list to the service
     * through updatePlayerList. Null or empty lists are ignored, which leaves the controller
     * hidden.
     */
    private void setPlayList(List<AudioSongEntity> songList) {
        if (songList == null || songList.isEmpty()) {
            return;
        }
        playList.setSongs(songList);

        List<AppListenVO> playerList = playList.convertSongsToVos(songList);

        AppListenVO playerVO = musicService.getCurrentVo();

        // With an audioId, the start index is the playlist's index after selecting that song.
        // Without one, it is the position of the service's current item in the list, or 0 if that
        // item is absent. For example, audioId 0 with the service playing id 42 at position 3
        // gives index 3.
        int audioIndex = 0;
        if (audioId != 0) {
            playList.selectSongById(audioId);
            audioIndex = playList.getCurrentIndex();
            saveLocalLog("---->audioIndex1111 = " + audioIndex);
            // The index from the shared playlist is used to read songList, because setSongs was
            // just given this same list.
            AudioSongEntity song = songList.get(audioIndex);
            setSongInfo(song);
            updatePlayerList(playerVO, playerList, audioIndex);
            // The buy badge follows the chosen song's isShowBuy flag and goods URL.
            updateBuyView(song.isShowBuy(), TextUtil.renderString(song.getGoodsUrl()));
        } else {
            if (playerVO != null) {
                for (int index = 0; index < songList.size(); index++) {
                    if (playerVO.getId() == songList.get(index).getId()) {
                        audioIndex = index;
                        break;
                    }
                }
            }
            saveLocalLog("---->audioIndex2222 = " + audioIndex);
            AudioSongEntity song = songList.get(audioIndex);
            setSongInfo(song);
            updatePlayerList(playerVO, playerList, audioIndex);
            updateBuyView(song.isShowBuy(), TextUtil.renderString(song.getGoodsUrl()));
        }

        // The controller becomes visible only after a non-empty list has been applied.
        binding.playController.setVisibility(View.VISIBLE);
        refreshCollectState();
        refreshDownloadState();

        // Restores the saved timer type onto the controller.
        binding.playController.setTimingType(PlayListenPrefs.getInstance(application).getAudioTimingType());

        // Page-show analytics need a service item, so a first load with nothing playing reports
        // nothing.
        if (playerVO != null) {
            EventLogReporter.getInstance().trackPageShow(fromPage,
                    PAGE_NAME, "IP_name", playerVO.getIpName(), "IP_id", playerVO.getIpId(),
                    "season_name", playerVO.getIpName(), "season_id", playerVO.getIpId(), "language", playerVO.getLang(), "drama_id", playerVO.getId(), "drama_name", playerVO.getName());
        }

    }

    /**
     * 同步播放列表到播放服务
     */
    private void updatePlayerList(AppListenVO playerVO, List<AppListenVO> playerList, int audioIndex) {
        // Decides whether to restart the service's playlist. If the service already runs a "TT"
        // source with a current item: while playing, the list is reloaded; when repeat is off, it
        // restarts; with repeat on and the same item, only the seekbar is restored; otherwise it
        // restarts. Any other source, or no current item, always restarts.
        if (!TextUtil.isEmpty(musicService.getSourceType()) && musicService.getSourceType().equals("TT")) {
            if (playerVO != null) {
                if (musicService.isPlaying()) {
                    musicService.startPlaylist(playerList, audioIndex, "TT", viewSource, "");
                    // When the running item is the requested one, the controller just shows
                    // playing; otherwise notifyPlaybackStarted is sent.
                    if (playerVO.getId() == audioId) {
                        binding.playController.startState();
                    } else {
                        musicService.notifyPlaybackStarted();
                    }
                } else if (!musicService.isRepeatEnabled()) {
                    musicService.startPlaylist(playerList, audioIndex, "TT", viewSource, "");
                    musicService.notifyPlaybackStarted();
                } else if (playerVO.getId() == audioId) {
                    // Redraws buffer, position and duration from the service, casting each from
                    // long to int milliseconds.
                    binding.playController.setSeekbarState((int) musicService.getBufferedMs(), (int) musicService.getPositionMs(), (int) musicService.getDurationMs());
                } else {
                    musicService.startPlaylist(playerList, audioIndex, "TT", viewSource, "");
                    musicService.notifyPlaybackStarted();
                }
            } else {
                musicService.startPlaylist(playerList, audioIndex, "TT", viewSource, "");
                musicService.notifyPlaybackStarted();
            }
        } else {
            musicService.startPlaylist(playerList, audioIndex, "TT", viewSource, "");
            musicService.notifyPlaybackStarted();
        }
    }

    @Override
    public void showLikedSongs(HttpListResult<AudioSongEntity> weeks) {
        // Only the data list is used: a null result is ignored here, and a null data list is
        // dropped by setPlayList.
        if (weeks == null) {
            return;
        }
        setPlayList(weeks.getData());
    }

    @Override
    public void showQuickSongs(HttpListResult<QuickAudioEntity> weeks) {
        // Results that HttpUtils rejects are skipped, so resultList below is taken as usable.
        if (!HttpUtils.isCheckHttpListResultOk(weeks)) {
            return;
        }
        List<QuickAudioEntity> resultList = weeks.getData();
        List<AudioSongEntity> songEntityList = new ArrayList<>();
        // Each quick item becomes a song that uses its class id as both id and vid, with
        // audioInfoId 2, lang 2 and a 1-based sort order. The third item, for example, gets sortby
        // 3.
        for (int i = 0; i < resultList.size(); i++) {
            QuickAudioEntity searchVO = resultList.get(i);
            AudioSongEntity entity = new AudioSongEntity();
            entity.setAudioCoverUrl(TextUtil.renderString(searchVO.getQuickImg()));
            entity.setAudioInfoId(2);
            entity.setAudioTitle(TextUtil.renderString(searchVO.getQuickName()));
            entity.setLyricsUrl(TextUtil.renderString(searchVO.getLyrics()));
            entity.setAudioVid(String.valueOf(searchVO.getClassId()));
            entity.setTitle(TextUtil.renderString(searchVO.getSubTitle()));
            entity.setSortby(i + 1);
            entity.setId(searchVO.getClassId());
            entity.setLock(searchVO.isUnlock());
            entity.setLang(2);
            songEntityList.add(entity);
        }
        setPlayList(songEntityList);
    }

    private void setCollectState(boolean isCollect) {
        // Stores the liked flag on the current song so toggleCollect chooses remove or add next
        // time, then draws the matching icon.
        if (playList.getCurrentSong() != null) {
            playList.getCurrentSong().setCollect(isCollect);
        }

        if (playList.getCurrentSong() == null) {
            return;
        }
        boolean isNight = TextUtil.isNightMode(playList.getCurrentSong().getAudioType());
        // The liked state uses one icon in both styles; the not-liked state picks the night or day
        // variant.
        if (isCollect) {
            binding.collectBtn.setImageResource(R.drawable.song_collect_done_img);
        } else {
            int collectImageId = isNight ? R.drawable.music_song_collect : R.drawable.music_story_collect;
            binding.collectBtn.setImageResource(collectImageId);
        }
    }

    private boolean isAllowedPlay(int value) {
        return VipManager.getInstance().isNonVipAllowed(value);
    }

    private void goToLogin() {
        // Starts login with the source code "5".
        saveLocalLog("-------->去登录");
        loginAction("5");
    }

    /**
     * Back-button path: for viewSource 9 the float-release broadcast is sent first. A pending
     * login result is reported as RESULT_OK once before the activity finishes.
     */
    private void onFinish() {
        saveLocalLog("--onFinish()---mIsNeedResult: " + needResult);
        if (viewSource == 9) {
            sendReleaseMusicFloatBroadcast();
        }

        if (needResult) {
            needResult = false;
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key sends the same broadcast for viewSource 9 but sets no result, and
        // it still passes the event to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewSource == 9) {
                sendReleaseMusicFloatBroadcast();
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Checks run in this order: network, non-null song, login, download permission
     * (getIsDownload() == 1), a VIP value of 1, then the mobile-network rule. A song that passes
     * and is not already on disk or in the download table is stored in downloadEntities and its
     * play auth is requested; showPlayAuth then queues the task.
     */
    private void downloadSong(AudioSongEntity entity) {
        saveLocalLog("PopupWindow 点击下载");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (entity == null) {
            return;
        }

        if (!isLogin()) {
            goToLogin();
            return;
        }

        if (entity.getIsDownload() != 1) {
            ToastUtil.showLongToast(this, getString(R.string.cache_reject_for_no_copyright));
            return;
        }

        if (VipManager.getInstance().getVip() != 1) {
            showMemberExpired(PAGE_NAME, true, null);
            return;
        }

        // When checkNetworkLimit() is false and the device is on mobile data, the download stops
        // with a tip.
        if (!checkNetworkLimit() && NetworkUtil.isMobileNetwork(this)) {
            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
            return;
        }

        // A song that already has a local file is skipped silently; one already in the download
        // table gets an already-queued toast.
        if (!downloadCache.hasLocalFile(entity.getId())) {
            if (DownloadDbManager.getInstance().findByDownloadId(String.valueOf(entity.getId())) == null) {
                GreenDownloadMusicEntity musicEntity = DownloadDbManager.getInstance().toEntity(entity);
                ImageLoadView.preloadImg(this, musicEntity.getAudioCoverUrl());
                downloadEntities.append(entity.getId(), musicEntity);
                // Requests play auth with type 4; the result comes back in showPlayAuth, keyed by
                // the same id.
                audioPresenter.loadFenbeDor(entity.getId(), 4);
            } else {
                ToastUtil.showShortToast(application, "已在正在缓存列表中");
            }
        }
    }

    /**
     * Chooses the finished or plain download icon by whether the download table has a task for the
     * current song, in the night or day style. It also refreshes the list popup's cache marks when
     * the popup is showing.
     */
    private void refreshDownloadState() {
        AudioSongEntity song = playList.getCurrentSong();
        if (song == null) {
            return;
        }
        if (TextUtil.isNightMode(song.getAudioType())) {
            binding.downloadBtn.setImageResource(downloadCache.hasDownloadTask(song.getId()) ? R.drawable.music_song_download_finish : R.drawable.music_song_download);
        } else {
            binding.downloadBtn.setImageResource(downloadCache.hasDownloadTask(song.getId()) ? R.drawable.music_story_downlaod_finish : R.drawable.music_story_downlaod);
        }
        if (songsPopup != null && songsPopup.isShowing()) {
            songsPopup.refreshCacheData();
        }
    }

    private void startCache() {
        saveLocalLog("---------->下载");
        ToastUtil.showShortToast(application, "已添加至正在下载");
        // The mobile-data tip is shown once while the application object lives, tracked by its
        // mobileTipShown flag.
        if (checkNetworkLimit() && NetworkUtil.isMobileNetwork(application)) {
            if (!ZalneNiaApplication.getInstance().mobileTipShown) {
                saveLocalLog(getString(R.string.cache_network_tip_mobile_down));
                ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_mobile_down));
                ZalneNiaApplication.getInstance().mobileTipShown = true;
            }
        }
    }

    /**
     * Toggles the current service item in the user's listen sheet after the network, login and VIP
     * checks. inListenSheet chooses add or remove, and only a successful response flips it,
     * updates the controller and posts EventAddSheetMessage (0 for added, 1 for removed).
     */
    private void addToListenSheet() {
        saveLocalLog("------>点击加入熏听");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!isLogin()) {
            goToLogin();
            return;
        }

        if (VipManager.getInstance().getVip() != 1) {
            showMemberExpired(PAGE_NAME, true, null);
            return;
        }

        AppListenVO vo = musicService.getCurrentVo();
        if (vo == null) {
            return;
        }

        if (!inListenSheet) {
            CommonEntity entity = new CommonEntity();
            entity.setId(vo.getId());
            entity.setIpId(vo.getIpId());
            entity.setRssType(vo.getRssType());
            entity.setVdId(vo.getSeasonId());
            // The add request is built from the service item's id, IP id, rss type and season id.
            RetrofitManager.getInstance().addSingleEpisode(entity, new ZalneniaObserver<MsgInfo>() {
                @Override
                public void onNext(MsgInfo result) {
                    super.onNext(result);
                    inListenSheet = true;
                    binding.playController.setAddListenListState(true);
                    EventBus.getDefault().post(new EventAddSheetMessage(0, vo.getId()));
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已加入我的听单");
                }
            }, this);
        } else {
            RetrofitManager.getInstance().listenSheetDeleteOne(vo.getRssType(),
                    vo.getId(),
                    vo.getIpId(),
                    vo.getSeasonId(),
                    new ZalneniaObserver<MsgInfo>() {
                        @Override
                        public void onNext(MsgInfo result) {
                            super.onNext(result);
                            inListenSheet = false;
                            binding.playController.setAddListenListState(false);
                            EventBus.getDefault().post(new EventAddSheetMessage(1, vo.getId()));
                            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已移出我的听单");
                        }
                    }, this);
        }
    }

    /**
     * After the usual network, login and VIP checks, acts on the playlist's current song rather
     * than the service item.
     */
    private void toggleCollect() {
        saveLocalLog("------>点击收藏");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (!isLogin()) {
            goToLogin();
            return;
        }

        if (VipManager.getInstance().getVip() != 1) {
            showMemberExpired(PAGE_NAME, true, null);
            return;
        }

        AudioSongEntity song = playList.getCurrentSong();
        if (song == null) {
            return;
        }

        // The song's isCollect flag chooses the call: batchRemove when liked, queryCollections
        // otherwise. Both calls pass type 7 with the song id and its audioInfoId.
        if (song.isCollect()) {
            collectPresenter.batchRemove(7, song.getId(), song.getAudioInfoId());
        } else {
            collectPresenter.queryCollections(7, song.getId(), song.getAudioInfoId());
        }
    }

    /**
     * Skips viewSource 9 and null songs, and songs with lang 1 get a disabled listen button
     * without a query. Logged-in users get the sheet state from the server, which also updates
     * inListenSheet; logged-out users see add and like both off.
     */
    private void refreshListenState(AudioSongEntity entity) {
        if (viewSource == 9) {
            return;
        }
        if (entity == null) {
            return;
        }
        if (entity.getLang() == 1) {
            binding.playController.setAddListenBtnInvalid();
            return;
        }
        if (isLogin()) {
            RetrofitManager.getInstance().queryIsListenSheet(
                    "LISTEN_AD",
                    entity.getId(),
                    entity.getAudioInfoId(),
                    entity.getAudioInfoId(),
                    new ZalneniaObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean result) {
                            super.onNext(result);
                            inListenSheet = result;
                            setAddListenState(result);
                        }
                    },
                    this);
        } else {
            setAddListenState(false);
            setCollectState(false);
        }
    }

    /**
     * Queries the liked state by audioId, not by the playlist's current song, so the two must stay
     * in step; when logged out, the icon is simply reset.
     */
    private void refreshCollectState() {
        if (isLogin()) {
            collectPresenter.batchMove(7, 2, audioId);
        } else {
            setCollectState(false);
        }
    }

    /**
     * Chooses the song source by viewSource. Value 4 reads offline songs for albumId when there is
     * no network and the server list otherwise; 1 loads the server list; 8 and 9 use the music
     * presenter; 7 reuses the shared playlist's songs. Any other value loads nothing, leaving the
     * controller hidden.
     */
    private void reloadPlayData() {
        if (viewSource == 4) {
            if (!hasNet) {
                setPlayList(downloadCache.getSongsByAudioId(albumId));
            } else {
                audioPresenter.loadSongList(String.valueOf(albumId));
            }
        } else if (viewSource == 8) {
            musicPresenter.loadMySongs(0, 0);
        } else if (viewSource == 1) {
            audioPresenter.loadSongList(String.valueOf(albumId));
        } else if (viewSource == 9) {
            musicPresenter.loadQuickSongs();
        } else if (viewSource == 7) {
            // Reapplies the songs the shared playlist already holds, so setPlayList runs without a
            // network call.
            setPlayList(playList.getSongs());
        }
    }

    private void setAddListenState(boolean isAdd) {
        binding.playController.setAddListenListState(isAdd);
    }

    @Override
    protected void rePlay() {
        // After the base replay, audioId is requested again only if the service has no current
        // item.
        super.rePlay();
        if(musicService.getCurrentVo() == null) {
            musicService.setPlayModeOnce(audioId);
        }
    }

    @Override
    protected void retryPlay() {
        musicService.setPlayModeOnce(audioId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Share SDK results are forwarded first, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, result);
        if (isLogin()) {
            if (pendingLoginResult) {
                pendingLoginResult = false;
            }
        }

        // Code 10010 reloads and resumes only when the VIP value is now 1. Code 10027 (the
        // exchange and buy pages) does so only on RESULT_OK. Code 10012 does so when the user is
        // logged in, and also sets needResult.
        if (requestCode == 10010) {

            if (VipManager.getInstance().getVip() == 1) {
                reloadPlayData();
                binding.loginView.hide();
                // 同步播放
                musicService.setPlayModeOnce(audioId);
            }
        } else if (requestCode == 10027) {
            saveLocalLog("---onActivityResult---REQUEST_CODE_ACTIVE---");
            if (resultCode == RESULT_OK) {
                // 同步播放
                saveLocalLog("---onActivityResult---REQUEST_CODE_ACTIVE---RESULT_OK---");
                reloadPlayData();

                binding.loginView.hide();
                musicService.setPlayModeOnce(audioId);
            }
        } else if (requestCode == 10012) {

            if (isLogin()) {
                saveLocalLog("---onActivityResult---REQUEST_CODE_LOGIN---RESULT_OK---");
                reloadPlayData();

                binding.loginView.hide();
                // 同步播放
                musicService.setPlayModeOnce(audioId);

                needResult = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume");
        paused2 = false;

        // The prompt shows at most once per flag, and the flag is cleared whether or not it was
        // set.
        if (needMemberExpiredCheck) {
            showMemberExpired(PAGE_NAME, true, null);
        }

        needMemberExpiredCheck = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused2 = true;
        saveLocalLog("onPause");
    }

    @Override
    protected void onDestroy() {
        // The presenters and managers are set only in onMusicServiceReady, which is why each one
        // is null-checked.
        super.onDestroy();
        saveLocalLog("onDestroy");
        if (loadingView != null) {
            loadingView.stop();
        }
        if (audioPresenter != null) {
            audioPresenter.cancel();
        }
        if (collectPresenter != null) {
            collectPresenter.cancelRequests();
        }
        if (musicPresenter != null) {
            musicPresenter.dispose();
        }
        if (downloadManager != null) {
            downloadManager.removeFromQueue(this);
        }
        // The background gif is stopped and recycled only if it is still playing.
        if (gifDrawable != null && gifDrawable.isPlaying()) {
            gifDrawable.stop();
            gifDrawable.recycle();
        }
    }

    @Override
    protected void onMusicTimingEnd() {
        super.onMusicTimingEnd();
        // After the base handling, the end of the timer resets the controller's timer display.
        onTimingFinish();
    }

    @Override
    protected void toPayment() {
        super.toPayment();
        // Payment opens with the key "TR1-" plus albumId; for example, albumId 17 gives "TR1-17".
        toPay(this, "TR1-" + albumId, "");
    }

    @Override
    protected void onBindMusicService() {

        // A viewSource of 0 means the intent gave none, so the screen reopens onto what the
        // service is playing: its view source, its index, and the current item's season and id.
        if(viewSource == 0) {
            viewSource = musicService.getViewSource();
            sceneType = musicService.getCurrentIndexValue();
            if(musicService.getCurrentVo() != null) {
                albumId = musicService.getCurrentVo().getSeasonId();
                audioId = musicService.getCurrentVo().getId();
            }
        }

        saveLocalLog("-------------->儿童端播放器--->albumId: " + albumId + "  ,audioId: " + audioId + "  ,viewSource: " + viewSource);

        // Needs the playList created in onMusicServiceReady; viewSource and sceneType are passed
        // on as play mode and total count.
        playList.setPlayMode(viewSource);
        playList.setTotalCount(sceneType);

        // Data is requested before the listeners are registered, and the offline and viewSource 7
        // sources call setPlayList right away.
        reloadPlayData();
        if(viewSource == 7) {
            musicService.setCurrentIndex(sceneType);
        }
        // viewSource 9 hides the share and like buttons and disables the listen button.
        if (viewSource == 9) {
            binding.shareBtn.setVisibility(View.INVISIBLE);
            binding.collectBtn.setVisibility(View.INVISIBLE);
            binding.playController.setAddListenBtnInvalid();
        }

        // Reapplies the saved play mode to the service.
        musicService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode());

        // All six listeners registered here are unregistered in onUnBindMusicService.
        musicService.registerPlayerStateListener(playerStateListener);
        musicService.registerPlayerVOChangeListener(playerVoChangeListener);
        musicService.registerPlayerProgressListener(progressListener);
        musicService.registerAuthListener(authListener);
        musicService.registerMusicTimingStartListener(timingListener);
        musicService.registerSubtitleListener(subtitleListener);

        // restorePlayer runs after registration, so any callbacks it triggers reach the listeners
        // above.
        musicService.restorePlayer();
    }

    @Override
    protected void onUnBindMusicService() {
        musicService.unregisterPlayerStateListener(playerStateListener);
        musicService.unregisterPlayerVOChangeListener(playerVoChangeListener);
        musicService.unregisterAuthListener(authListener);
        musicService.unregisterPlayerProgressListener(progressListener);
        musicService.unregisterMusicTimingStartListener(timingListener);
        musicService.unregisterSubtitleListener(subtitleListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage event) {
        // Only events from the preview toast view trigger the preview jump.
        if (event.getView().equals(PlayerTryseeToastView.CLASS_NAME)) {
            showPlayPreviewJump();
        }
    }

    private void showPlayPreviewJump() {
        // Fast repeated taps are ignored.
        if (ScreenUtils.isFastClick()) {
            return;
        }

        saveLocalLog("试看点击跳转模式");

        // The preview model from SettingPrefs decides the flow: "1" goes to payment, "2" shows the
        // unlock check and then payment, "3" needs login and then the check, "4" needs login and
        // then payment. Any other value goes to payment.
        if (SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getPreviewModel().equals("1")) {
            toPayment();
        } else if (SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getPreviewModel().equals("2")) {
            showUnlockAndPay();
        } else if (SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getPreviewModel().equals("3")) {
            if (isLogin()) {
                showUnlockAndPay();
            } else {
                goToLogin();
            }
        } else if (SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getPreviewModel().equals("4")) {
            if (isLogin()) {
                toPayment();
            } else {
                goToLogin();
            }
        } else {
            toPayment();
        }
    }
    private void showUnlockAndPay() {
        // Playback pauses before the check dialog appears, and passing the check opens payment.
        onPauseClick();
        showArithmeticCheckFrameDialog(PAGE_NAME, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                toPayment();
            }
        });
    }

    PlaybackTimeListener progressListener = new PlaybackTimeListener() {
        @Override
        public void onPrepared() { }
        @Override
        public void onTimeUpdate(long videoTotal, long videoPlayIndex, long videoBuffer) {
            // Called on each progress tick; the controller takes buffer, position and total in
            // that order, each cast to int.
            binding.playController.setSeekbarState((int) videoBuffer, (int) videoPlayIndex, (int) videoTotal);
        }
    };

    PlayAuthListener authListener = new PlayAuthListener() {
        @Override
        public void onAuthSuccess(PlayInfoEntity info) {
            if (info == null) {
                return;
            }
            // For preview items the preview bar shows with the preview length; full access hides
            // it. A null info changes nothing.
            if (info.isPreview()) {
                binding.loginView.show(info.getPreviewDur(), false);
            } else {
                binding.loginView.hide();
            }
        }

        @Override
        public void onPlayError(int code, String message) {
        }
    };

    private void trackClick(final String action) {
        // Click analytics are dropped when the service has no current item.
        AppListenVO vo = musicService.getCurrentVo();
        if (vo == null) {
            return;
        }
        EventLogReporter.getInstance().trackButtonClick(fromPage, PAGE_NAME, "button", action,
                "IP_name", vo.getIpName(), "IP_id", vo.getIpId(),
                "season_name", vo.getIpName(), "season_id", vo.getIpId(), "language", vo.getLang(),
                "drama_id", vo.getId(), "drama_name", vo.getName());
    }


    /**
     * Maps the service's timer callbacks onto the controller. onStart clears the timer display,
     * onSeek passes total first and index second, and onBuffer passes the seconds value.
     */
    PlayerListeners.ProgressListener timingListener = new PlayerListeners.ProgressListener() {
        @Override
        public void onStart() {
            onTimingFinish();
        }

        @Override
        public void onSeek(int index, int total) {
            onTimingIndexUpdate(total, index);
        }

        @Override
        public void onBuffer(int seconds) {
            onTimingUpdate(seconds);
        }
    };

    public void onTimingFinish() {
        saveLocalLog("onTimingFinish");
        binding.playController.stopTiming();
    }

    public void onTimingIndexUpdate(int total, int index) {
        saveLocalLog("onTimingIndexUpdate playTotal: " + total + ", playIndex: " + index);
        binding.playController.updateTimingIndex(total, index);
    }

    public void onTimingUpdate(int timing) {
        saveLocalLog("onTimingUpdate seconds: " + timing);
        binding.playController.updateTiming(timing);
    }

    private void refreshSongPopupData() {
        saveLocalLog("refreshSongPopupData");
        if (songsPopup != null && songsPopup.isShowing()) {
            songsPopup.setData();
        }
    }

    /**
     * Dragging the lyrics seeks the player and resumes playback if paused, the same as tapping the
     * time label.
     */
    ChildLrcView.onSeekListener seekListener = new ChildLrcView.onSeekListener() {
        @Override
        public void seekTo(long progress) {
            saveLocalLog("------------->拖动进度条 progress: " + progress);
            musicService.seekTo((int)progress);
            if(!musicService.isPlaying()) {
                musicService.resumePlayback();
            }
        }
    };

    /**
     * A true isFullscreen is drawn as playing and false as paused. Both cases refresh the list
     * popup and update albumId from the current item.
     */
    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onFullscreenChanged(boolean isFullscreen) {
            AppListenVO vo = musicService.getCurrentVo();
            if (vo != null) {
                albumId = vo.getSeasonId();
            }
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
            // Resets the seekbar to zero before progress ticks arrive, then logs a start click.
            binding.playController.setSeekbarState(0, 0, 0);
            trackClick("start");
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
        public void onPlayerCompleted() {
            trackClick("over");
        }

        @Override
        public void onError(int category, final String message) {
            // An error stops the loading spinner and shows the paused state; the error dialog
            // appears only when this screen is on top.
            binding.playController.loadViewStop();
            binding.playController.pauseState();
            if (isTopActivity()) {
                showAudioPlayErrorDialog(category, message);
            }

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo message) {
        // Handles one login event each time isCanReceive is set; the flag is cleared before user
        // info is refreshed, so repeated events are ignored.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(message);
    }

    /**
     * Redraws the whole screen for one song. Night-mode audio types get white icons, a dark
     * background and a looping gif; others get the light style. The lyrics view shows when there
     * is a lyrics URL, otherwise the description or a placeholder.
     */
    public void setSongInfo(final AudioSongEntity currentSong) {
        if(currentSong == null) {
            return;
        }
        saveLocalLog("-------------------->setInfo************");
        // Listen-sheet state is queried for each song before the styling below is applied.
        refreshListenState(currentSong);

        // The controller style is "HS" for night-mode types and "TT" otherwise.
        binding.playController.initViewStyle(TextUtil.isNightMode(currentSong.getAudioType()) ? "HS" : "TT");

        if (TextUtil.isNightMode(currentSong.getAudioType())) {
            binding.backBtn.setImageResource(R.drawable.common_top_back_btn_white_img);
            // -1 is the ARGB int for opaque white.
            binding.audioName.setTextColor(-1);
            binding.introduce.setTextColor(-1);

            binding.collectBtn.setImageResource(R.drawable.music_song_collect);
            binding.downloadBtn.setImageResource(R.drawable.music_song_download);
            binding.shareBtn.setImageResource(R.drawable.music_song_share);

            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_5051a5));
            binding.audioPlayBg.setVisibility(View.VISIBLE);

            try {
                // The new gif is set before the old one is recycled, so the view never holds a
                // recycled drawable. If loading the resource fails, the previous gif stays in
                // place.
                GifDrawable oldGif = gifDrawable;
                gifDrawable = new GifDrawable(getResources(), R.drawable.audio_song_play_bg);
                gifDrawable.start();
                gifDrawable.setLoopCount(65535);
                binding.audioPlayBg.setImageDrawable(gifDrawable);
                if (oldGif != null) {
                    oldGif.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            binding.audioPlayBg.setVisibility(View.INVISIBLE);
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fffbf4));

            binding.collectBtn.setImageResource(R.drawable.music_story_collect);
            binding.downloadBtn.setImageResource(R.drawable.music_story_downlaod);
            binding.shareBtn.setImageResource(R.drawable.music_story_share);

            binding.backBtn.setImageResource(R.drawable.common_top_back_btn_img);
            binding.audioName.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.introduce.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        }

        saveLocalLog("coverUrl---->currentSong.getAudioCoverUrl() = " + currentSong.getAudioCoverUrl());

        // Posted so the cover loads after layout, when getWidth returns the measured size rather
        // than 0.
        binding.albumCover.post(new Runnable() {
            @Override
            public void run() {
                binding.albumCover.setAudioListImg(MusicPlayerActivity.this,
                        currentSong.getAudioCoverUrl(),
                        resolution.px2dp2pxWidth(34.56f),
                        binding.albumCover.getWidth());
            }
        });

        binding.audioName.setText(currentSong.getTitle());

        // With a lyrics URL, the lyrics view is shown for the subtitle listener to fill; without
        // one, the description appears, or a centred placeholder when it is empty.
        if (!TextUtils.isEmpty(currentSong.getLyricsUrl())) {
            binding.introduce.setVisibility(View.GONE);
            binding.lrcView.setVisibility(View.VISIBLE);
        } else {
            String strDes = currentSong.getAudioDescp();

            binding.lrcView.setVisibility(View.INVISIBLE);
            binding.introduce.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(strDes)) {
                binding.introduce.setText("纯音乐，暂无歌词");
                binding.introduce.setGravity(Gravity.CENTER);
            } else {
                binding.introduce.setText(strDes);
                binding.introduce.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            }
        }
    }

    @Override
    public void saveLocalLog(String text) {
        // Each log line is prefixed with a foreground or background marker, depending on whether
        // the app is in the foreground at that moment.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save((SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)") + text);
    }

}
