/*
 * Shows one audio album: a header with title, description, blurred cover background, tags and buy
 * button, and a list of the album's songs. Requests go through AudioSongViewModel, and results
 * come back through the LiveData observers set up in observeViewModel. When a song list arrives,
 * onSongListLoaded binds the header from the first song, works out whether downloads are allowed,
 * highlights the playing song and queries collection state. The list has a normal mode and two
 * selection modes, download and add-to-listen-list. These share the select-all row and the bottom
 * button. Music-service, download and EventBus callbacks keep the page in step.
 */
package com.zalnenia.client.phone.parent.audio;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.adapter.ParentAudioDetailListAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentAudioLabelAdapter;
import com.zalnenia.client.phone.parent.audio.model.AudioSongViewModel;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.valnedor_list.dialog.AlbumDetailOperateDialog;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ExChangeHintDialog;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.CollectionVO;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.Base64Utils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.parent.callback.LoginCallback;
import holder.ValueHolder;
import app.player.AppClickListener;
import app.player.PlayerStateListener;
import app.binding.AlbumDetailBinding;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/parent/albumDetail")
public class AlbumDetailActivity extends BaseParentMusicActivity<AlbumDetailBinding> implements AudioSongViewModel.ViewLoadingCallback, DownloadListener {

    private static final String TAG = "AlbumDetailActivity";

    /**
     * Request code used when opening the player screen. onActivityResult uses it to refresh play
     * and collection state when the player returns.
     */
    private static final int REQUEST_CODE_TO_MUSIC = 1;

    /**
     * Added after a hyphen to pageCode when the player is opened. For example, pageCode "A1" is
     * sent as "A1-T10".
     */
    private String pageCodeSuffix = "T10";

    /**
     * Page id sent to event logging, to the player as fromPage, to the member-expired dialog and
     * to the active page.
     */
    private static final String PAGE_ID = "parent_audio_detail";

    /**
     * album id
     */
    @Autowired(name = "albumId")
    int albumId;

    /**
     * The caller's page code. It is extended with pageCodeSuffix before being passed to the
     * player.
     */
    @Autowired(name = "pageCode")
    String pageCode;

    /**
     * When true, playSong switches the already running player to the chosen song and closes this
     * screen instead of opening a new player.
     */
    @Autowired(name = "isFromPlayer")
    boolean isFromPlayer = false;

    /**
     * When true, play actions do not start playback here. They only finish with a result that
     * carries the chosen song's id.
     */
    @Autowired(name = "isFromScenesPlayer")
    boolean isFromScenesPlayer = false;
    /**
     * The source page id that every event-log call here reports.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Assigned only in initData, after its network check has passed.
     */
    private AudioSongViewModel viewModel;

    private ParentAudioLabelAdapter labelAdapter;

    private ParentAudioDetailListAdapter listAdapter;

    /**
     * The last list delivered by the view model. The same list object is passed to
     * listAdapter.setData, and selection and enable flags are set on its items.
     */
    private List<AudioSongEntity> songList;

    /**
     * 专辑是否已收藏
     */
    private boolean isAlbumCollected;
    /**
     * Row of the latest single-song collect request. onCollectChanged updates this row when the
     * type 7 result arrives.
     */
    private int operatePosition;

    /**
     * Shared playlist selection. It marks the chosen song before returning to an open player, and
     * again when the service reports an item change.
     */
    private AudioPlaylistState playlistState;

    /**
     * Entities from the last batch download. onPlayAuthLoaded looks up each play-auth result in
     * this list by download id before queuing the task.
     */
    private List<GreenDownloadMusicEntity> downloadEntities;
    /**
     * Shared manager. This activity registers as a listener in initData and unregisters in
     * onDestroy.
     */
    private DownloadManager downloadManager;

    /**
     * Overlay added over the whole content root in initView. It is started and stopped by the view
     * model's loading callbacks.
     */
    private LoadingView loadingView;

    /**
     * activity 是否暂停
     */
    private boolean isPaused;
    /**
     * 是否是非vip
     */
    private boolean isNotVip;
    /**
     * Width given to both the background image and its mask. initView sets it from the
     * resolution's height value.
     */
    private int bgWidth;
    /**
     * Header background height. It is computed after the description is laid out, and is also the
     * blur target height.
     */
    private int bgHeight;

    /**
     * The background image and mask are sized together through these params.
     */
    private RelativeLayout.LayoutParams bgImageParams;
    private RelativeLayout.LayoutParams bgMaskParams;
    /**
     * 全选的状态
     */
    private boolean isAllSelected;

    /**
     * First song of the loaded list, used as the album's info for titles, language, logging and
     * the player route. It stays null until a list loads, so the log helpers skip reporting before
     * then.
     */
    private AudioSongEntity albumEntity;
    /**
     * The download button's right margin is changed depending on whether the add-to-listen button
     * is shown.
     */
    private RelativeLayout.LayoutParams downloadBtnParams;
    /**
     * 是否可以下载
     */
    private boolean canDownload = false;


    /**
     * 是否是外语
     */
    private boolean isForeignLang = false;
    /**
     * 是否显示购买按钮
     */
    private boolean showBuy = false;

    /**
     * 是否需要重新加载数据
     */
    private boolean needRefresh = false;

    /**
     * Download selection mode. Entering either selection mode hides both mode buttons, so the
     * other mode cannot be started until Complete is pressed.
     */
    private boolean isDownloadMode = false;

    /**
     * Add-to-listen-list selection mode. Its select-all and count rules differ from download mode.
     */
    private boolean isAddListenMode = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        StatusBarUtil.setStatusBarDarkFont(this, false);
        showParentTvFloat = false;
        requestPostNotificationsPermission();
    }

    @Override
    protected AlbumDetailBinding bindParentView() {
        return AlbumDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Added to the window's content root, so the loading overlay covers the whole page and not
        // just the bound layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        bgImageParams = (RelativeLayout.LayoutParams) binding.bgImage.getLayoutParams();
        bgMaskParams = (RelativeLayout.LayoutParams) binding.bgMask.getLayoutParams();

        bgWidth = resolution.getHeight();
        bgImageParams.width = bgWidth;
        bgMaskParams.width = bgWidth;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.topBar.getLayoutParams();
        // The status bar is made transparent in onCreate, so the top bar is pushed down by its
        // height.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);

        downloadBtnParams = (RelativeLayout.LayoutParams) binding.downloadBtn.getLayoutParams();

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.headerLayout.getLayoutParams();
        // The header starts below the status bar plus a 64dp-scaled gap.
        layoutParams2.topMargin = StatusBarUtil.getStatusBarHeight(this) + getResources().getDimensionPixelOffset(R.dimen.sw_64dp);

        // Must run before any list is bound, because bindAlbumInfo fills the labelAdapter created
        // here.
        initTagList();

        binding.descText.setLineSpacing(getResources().getDimensionPixelOffset(R.dimen.sw_10dp), 1.0f);
        // Lets a long description scroll within its own bounds.
        binding.descText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.audioRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.audioRecycler.setHasFixedSize(true);
        binding.audioRecycler.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.sw_20dp));
        // Swaps the description for the compact title only when the app bar is fully collapsed.
        // With a scroll range of 300, an offset of -300 shows the title and -120 shows the
        // description. An offset of 0 changes nothing.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset != 0) {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        binding.topTitle.setVisibility(View.VISIBLE);
                        binding.descText.setVisibility(View.GONE);
                    } else {
                        binding.topTitle.setVisibility(View.GONE);
                        binding.descText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // All header and mode buttons go through onViewClicked, which branches on the view id.
        binding.topBack.setOnClickListener(this::onViewClicked);
        binding.topCollect.setOnClickListener(this::onViewClicked);
        binding.topShare.setOnClickListener(this::onViewClicked);
        binding.audioPlayAllView.setOnClickListener(this::onViewClicked);
        binding.downloadBtn.setOnClickListener(this::onViewClicked);
        binding.addListenBtn.setOnClickListener(this::onViewClicked);
        binding.completeText.setOnClickListener(this::onViewClicked);
        binding.bottomBtn.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // When offline, this returns before the adapter, view model and download listener are
        // created, and those fields stay null.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        removeNotDataView();
        removeNetErrorView();
        binding.audioRecycler.setVisibility(View.VISIBLE);
        // VIP state is captured here for the adapter. updateFreeType compares against it later to
        // detect a change.
        isNotVip = !VipManager.getInstance().isVip();

        listAdapter = new ParentAudioDetailListAdapter(this, isNotVip);
        binding.audioRecycler.setAdapter(listAdapter);
        listAdapter.setListener(songActionListener);
        // vm
        viewModel = new ViewModelProvider(this).get(AudioSongViewModel.class);
        // Observers are attached before the first load is requested.
        observeViewModel();
        viewModel.loadSongList(String.valueOf(albumId), this);

        downloadManager = DownloadManager.getInstance();
        // Registers for download callbacks. onDownloadFinish uses them to refresh download-mode
        // flags.
        downloadManager.addToQueue(this);

        playlistState = AudioPlaylistState.getInstance();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Player listeners are attached when the service binds and removed in onUnBindMusicService, so
     * they only run while connService is bound.
     */
    @Override
    protected void onBindMusicService() {
        connService.registerPlayerVOChangeListener(playerVOChangeListener);
        connService.registerPlayerStateListener(playerStateListener);
    }

    @Override
    protected void onUnBindMusicService() {
        connService.unregisterPlayerVOChangeListener(playerVOChangeListener);
        connService.unregisterPlayerStateListener(playerStateListener);
    }

    /**
     * 播放器监听
     */
    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onRetry() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onStop() {
        }

        // The error dialog appears only while this activity is on top.
        @Override
        public void onError(int code, String extra) {
            if (isTopActivity()) {
                showAudioPlayErrorDialog(code, extra);
            }
        }

        @Override
        public void onPlayerCompleted() {
        }

        // When the service's source type is "TT", passes the current item's id and the isPlaying
        // flag to the adapter to highlight that row.
        @Override
        public void onFullscreenChanged(boolean isPlaying) {
            if (!TextUtil.isEmpty(connService.getSourceType()) &&
                    connService.getSourceType().equals("TT")) {

                AppListenVO entity = connService.getCurrentVo();
                if (entity != null) {
                    listAdapter.selectSongById(entity.getId(), isPlaying);
                }
            }
        }
    };

    /**
     * Called when the service moves to another item. The shared playlist state selects it, then
     * the adapter redraws the playing row.
     */
    AppClickListener playerVOChangeListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO appListenVO, int position) {
            playlistState.selectSongById(appListenVO.getId());
            listAdapter.refreshPlayingItem();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng sharing needs the activity result forwarded to it to finish share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // On return from the player, play flags and collection state are re-read because they may
        // have changed there. RESULT_OK also reloads the list.
        if (requestCode == REQUEST_CODE_TO_MUSIC) {
            updatePlayState();
            if (songList != null && !songList.isEmpty()) {
                batchQueryCollection();
            }
            if (resultCode == RESULT_OK) {
                //刷新
                saveLocalLog("---onActivityResult---REQUEST_CODE_TO_MUSIC---RESULT_OK---");
                // Cleared because onResume runs after this callback and would otherwise load the
                // list a second time.
                needRefresh = false;
                viewModel.loadSongList(String.valueOf(albumId), this);
            }
        } else if (requestCode == 10027) {
            saveLocalLog("---onActivityResult---REQUEST_CODE_ACTIVE---");
            if (resultCode == RESULT_OK) {
                //刷新
                saveLocalLog("---onActivityResult---REQUEST_CODE_ACTIVE---RESULT_OK---");
                needRefresh = false;
                viewModel.loadSongList(String.valueOf(albumId), this);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("---onResume--mIsNeedFresh: " + needRefresh);
        // Checks VIP status again on every return to this screen.
        updateFreeType();
        // Login and redemption events only set needRefresh. The reload happens here, once, when
        // the screen is visible.
        if (needRefresh) {
            needRefresh = false;
            viewModel.loadSongList(String.valueOf(albumId), this);
        }
        isPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * The back key finishes with no result (position -1 skips setResult) before the default
     * handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult(false, -1);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // A MessageEvent of type 6 closes this screen.
        if (event.type == 6) {
            saveLocalLog("finish");
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        // isCanReceive comes from the base class. It is cleared before handling, so only the first
        // login event is processed.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.handleLoginSuccess(info);
        saveLocalLog("---------->onLoginEvent---");
        // The list is reloaded on the next onResume, not right away.
        needRefresh = true;
    }

    /**
     * Any ValueHolder event marks the list for reload on the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSssBookRedemptionEvent(ValueHolder event) {
        saveLocalLog("---------->onSssBookRedemptionEvent---");
        needRefresh = true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topBack:
                finishWithResult(false, -1);
                break;
            case R.id.topCollect:
                // 专辑收藏
                toggleAlbumCollect();
                break;
            case R.id.topShare:
                // 专辑分享
                if (songList != null && !songList.isEmpty()) {
                    // The album share uses the first song as the album's data.
                    share(songList.get(0), 0);
                }
                logButtonClick("share_album");
                break;
            case R.id.audio_play_all_view:
                // In a selection mode, the play-all row works as the select-all toggle.
                if (isDownloadMode || isAddListenMode) {
                    toggleSelectAll();
                } else {
                    // 播放全部
                    playAll();
                }
                break;
            case R.id.add_listen_btn:
                setAddListenMode(true);
                logButtonClick("add_listen");
                break;
            case R.id.download_btn:
                setDownloadMode(true);
                logButtonClick("download");
                break;
            // Complete leaves whichever selection mode is active.
            case R.id.complete_text:
                if (isDownloadMode) {
                    setDownloadMode(false);
                } else {
                    setAddListenMode(false);
                }
                break;
            case R.id.bottom_btn:
                // Checks run in order: login, VIP, nothing left to cache (download mode only),
                // then an empty selection. Each failed check stops without acting.
                if (!isLogin()) {
                    toLoginAction();
                    return;
                }
                if (!isVip()) {
                    showMemberExpired();
                    return;
                }
                // In download mode, enabled songs are those not yet in the download database, so a
                // count of 0 means everything is already cached.
                if (getCacheableCount() == 0 && isDownloadMode) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "您已全部缓存");
                    return;
                }
                if (listAdapter.getSelectedCacheSongs().isEmpty()) {
                    return;
                }
                if (isDownloadMode) {
                    // The selection is passed on first. Leaving download mode afterwards clears
                    // every song's selectCache flag.
                    batchDownload(listAdapter.getSelectedCacheSongs());
                    setDownloadMode(false);
                } else if (isAddListenMode) {
                    // Add mode stays open until the view model answers. onAddListenResult closes
                    // it on success.
                    addToListenList();
                }
                break;
        }

    }

    private void observeViewModel() {
        // Each LiveData result goes to one handler. Observers are bound to this activity's
        // lifecycle.
        viewModel.getSongList().observe(this, albumTrailerBeans -> {
            onSongListChanged(albumTrailerBeans);
        });
        viewModel.getErrorData().observe(this, throwable -> {
            onLoadError(throwable);
        });
        viewModel.getPlayAuth().observe(this, playAuthEntity -> {
            onPlayAuth(playAuthEntity);
        });
        viewModel.getAddCollResult().observe(this, integerObjectPair -> {
            onCollectSuccess(integerObjectPair);
        });
        viewModel.getDelCollResult().observe(this, integerObjectPair -> {
            onCancelCollectSuccess(integerObjectPair);
        });
        viewModel.getBatchCollResult().observe(this, integerBatchQueryCollectionVOPair -> {
            onBatchCollection(integerBatchQueryCollectionVOPair);
        });
        viewModel.getMultiEpisodeResult().observe(this, this::onAddListen);
    }

    private void onSongListChanged(List<AudioSongEntity> albumTrailerBeans) {
        // songList is stored before binding, because the binding code and later clicks read it.
        songList = albumTrailerBeans;
        onSongListLoaded(albumTrailerBeans);
    }

    private void onLoadError(Throwable throwable) {
        // Any load error replaces the page with the no-data view.
        showNotDataView();
    }

    private void onPlayAuth(PlayAuthEntity playAuthEntity) {
        onPlayAuthLoaded(playAuthEntity);
    }

    private void onCollectSuccess(Pair<Integer, ?> integerObjectPair) {
        onCollectChanged(integerObjectPair.first, true);
    }

    private void onCancelCollectSuccess(Pair<Integer, ?> integerObjectPair) {
        onCollectChanged(integerObjectPair.first, false);
    }

    private void onBatchCollection(Pair<Integer, BatchQueryCollectionVO> integerBatchQueryCollectionVOPair) {
        // A batch result with no payload is dropped.
        if (integerBatchQueryCollectionVOPair.second != null) {
            onBatchQueryResult(integerBatchQueryCollectionVOPair.first, integerBatchQueryCollectionVOPair.second);
        }
    }

    private void onAddListen(Boolean mobileEntity) {
        onAddListenResult(mobileEntity);
    }

    private void onAddListenResult(boolean success) {
        if (success) {
            // The selection is read before the mode is left, because setAddListenMode(false)
            // clears every selectCache flag and re-enables all rows.
            for (AudioSongEntity item : listAdapter.getSelectedCacheSongs()) {
                item.setCollBool(true);
                item.setSelectCache(false);
                item.setEnable(false);
            }
            ToastUtil.showShortToast(application, "已添加到听单");
            listAdapter.notifyDataSetChanged();
            setAddListenMode(false);
        } else {
            ToastUtil.showShortToast(application, "添加失败，请稍后再试");
        }
    }


    public void playAll() {
        // When opened from a scenes player, play-all returns a result with the first song's id
        // instead of playing here.
        if (!isFromScenesPlayer) {
            if (songList != null && !songList.isEmpty()) {
                // Play mode 2 is stored before playback starts from the first song.
                PlayListenPrefs.getInstance(this).setPlayMode(2);
                playSong(0);
            }
            binding.audioRecycler.scrollToPosition(0);

            logButtonClick("play_all");
        } else {
            finishWithResult(true, 0);
        }


    }

    public void playSong(int index) {
        // Requires songList to be loaded and index to be a valid position in it.
        AudioSongEntity entity = songList.get(index);
        // If the song is neither stored locally nor reachable over the network, play flags are
        // refreshed from the service and nothing starts.
        if (!checkPlayable(entity)) {
            updatePlayState();
            return;
        }
        // When opened from the player, the song is selected in the shared playlist. The service is
        // asked to switch only if a different item is current, then this screen closes to return
        // to the player.
        if (isFromPlayer) {
            playlistState.selectSongById(entity.getId());
            AppListenVO appListenVO = connService.getCurrentVo();
            if (appListenVO != null && appListenVO.getId() != entity.getId()) {
                connService.setPlayModeOnce(entity.getId());
            }
            finish();
        } else {

            // Opens the player for a result with REQUEST_CODE_TO_MUSIC. albumEntity must already
            // be set, because its language is sent.
            ARouter.getInstance().build("/activity/parent/audioPlayer")
                    .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                    .withInt("albumId", albumId)
                    .withInt("albumLang", albumEntity.getLang())
                    .withInt("audioId", entity.getId())
                    .withBoolean("isFromDetail", true)
                    .withString("fromPage", PAGE_ID)
                    .withInt("viewSource", 1)
                    .withString("pageCode", pageCode + "-" + pageCodeSuffix)
                    .navigation(this, REQUEST_CODE_TO_MUSIC);
        }
    }

    /**
     * Counts enabled songs. In add mode, songs already in the listen list are disabled, so this is
     * the number that can be added.
     */
    private int getAddableCount() {
        int count = 0;
        if (songList != null && !songList.isEmpty()) {
            for (AudioSongEntity item : songList) {
                if (item.getEnable()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Counts enabled songs whose paid level VipManager does not mark as needing payment. This
     * equals the number that select-all picks in download mode. Example: 10 songs, 3 downloaded
     * and 2 locked gives 5.
     */
    private int getDownloadableCount() {
        int count = 0;
        if (songList != null && !songList.isEmpty()) {
            for (AudioSongEntity item : songList) {
                if (item.getEnable() && !isPaidLocked(item.getPaid())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Counts enabled songs and ignores payment. It is only used to tell that nothing is left to
     * download.
     */
    private int getCacheableCount() {
        int count = 0;
        if (songList != null && !songList.isEmpty()) {
            for (AudioSongEntity entity : songList) {
                if (entity.getEnable()) {
                    count++;
                }
            }
        }
        return count;
    }

    private void toggleSelectAll() {
        if (isDownloadMode) {
            if (getCacheableCount() == 0) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "您已全部缓存");
                return;
            }
            // Selecting all in download mode skips disabled and payment-locked songs, so the
            // selected total equals getDownloadableCount.
            if (!isAllSelected) {
                for (AudioSongEntity item : songList) {
                    if (!item.isSelectCache() && item.getEnable() && !isPaidLocked(item.getPaid())) {
                        item.setSelectCache(true);
                    }
                }
                binding.playAllText.setText("取消全选");
            } else {
                // Deselecting clears every song, including disabled ones.
                for (AudioSongEntity item : songList) {
                    item.setSelectCache(false);
                }
                binding.playAllText.setText("全选");
            }
            // The flag flips after the loop, so the next tap does the opposite. The icon and
            // bottom button follow the new state.
            isAllSelected = !isAllSelected;
            binding.playAllIcon.setBackgroundResource(isAllSelected ? R.drawable.audio_download_checkbox_checked : R.drawable.checkbox_36_default);
            listAdapter.notifyDataSetChanged();
            setBottomBtnEnabled(isAllSelected);
        } else if (isAddListenMode) {
            if (getAddableCount() == 0) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "没有可添加的歌曲");
                return;
            }
            // Songs already in the listen list are skipped. Entering add mode disabled exactly
            // these songs.
            if (!isAllSelected) {
                for (AudioSongEntity item : songList) {
                    if (!item.isSelectCache() && !item.isCollBool()) {
                        item.setSelectCache(true);
                    }
                }
                binding.playAllText.setText("取消全选");
            } else {
                for (AudioSongEntity item : songList) {
                    item.setSelectCache(false);
                }
                binding.playAllText.setText("全选");
            }
            isAllSelected = !isAllSelected;
            binding.playAllIcon.setBackgroundResource(isAllSelected ? R.drawable.audio_download_checkbox_checked : R.drawable.checkbox_36_default);
            listAdapter.notifyDataSetChanged();
            setBottomBtnEnabled(isAllSelected);
        }


    }

    /**
     * A playPosition of -1 finishes with no result. Any other value returns RESULT_OK with an
     * "audioId" extra: the first song's id for play-all, or the song at playPosition otherwise. An
     * empty list still returns OK, but without the extra.
     */
    private void finishWithResult(boolean isPlayAll, int playPosition) {
        if (playPosition != -1) {
            Intent intent = new Intent();
            if (songList != null && !songList.isEmpty()) {
                intent.putExtra("audioId",
                        isPlayAll ? songList.get(0).getId() : songList.get(playPosition).getId());
            }
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Only switches the text colour between full and faded. The button stays clickable, and
     * onViewClicked checks the selection itself.
     */
    private void setBottomBtnEnabled(boolean check) {
        if (check) {
            binding.bottomBtn.setTextColor(ContextCompat.getColor(this, R.color.color_231815));

        } else {
            binding.bottomBtn.setTextColor(ContextCompat.getColor(this, R.color.color_231815_15));

        }
    }

    /**
     * 批量下载
     */
    private void batchDownload(List<AudioSongEntity> data) {
        // hasNet is kept by the base class.
        if (!hasNet) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // On mobile data, the download is refused with a tip when checkNetworkLimit returns false.
        if (!super.checkNetworkLimit() && NetworkUtil.isMobileNetwork(this)) {
            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
            return;
        }

        // Kept so onPlayAuthLoaded can find the entity that matches each reply.
        downloadEntities = toDownloadEntities(data);
        for (GreenDownloadMusicEntity entity : downloadEntities) {
            // Each song's play URL is requested separately, and the task is queued only when its
            // reply arrives. Integer.parseInt throws if a download id is not numeric.
            viewModel.loadFenbeDor(Integer.parseInt(entity.getDownloadId()), 4, this);
        }
        // The tip is shown once the requests are sent, before any task is actually queued.
        showDownloadAddedTip();
    }

    private void showDownloadAddedTip() {
        ToastUtil.showShortToast(application, "已添加至正在下载");

        // The mobile-data warning is shown at most once while the application object lives,
        // tracked by its hasShownMobileDownloadTip flag.
        if (super.checkNetworkLimit() && NetworkUtil.isMobileNetwork(application) && !ZalneNiaApplication.getInstance().hasShownMobileDownloadTip) {
            saveLocalLog(getString(R.string.cache_network_tip_mobile_down));
            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_mobile_down));

            ZalneNiaApplication.getInstance().hasShownMobileDownloadTip = true;
        }

    }

    /**
     * Converts each song with DownloadDbManager.toEntity and keeps the input order.
     */
    private List<GreenDownloadMusicEntity> toDownloadEntities(List<AudioSongEntity> data) {
        List<GreenDownloadMusicEntity> mDownloadDataList = new ArrayList<>();
        for (AudioSongEntity item : data) {
            GreenDownloadMusicEntity entity = DownloadDbManager.getInstance().toEntity(item);
            mDownloadDataList.add(entity);
        }
        return mDownloadDataList;
    }

    private void addToListenList() {
        // Requires network, login, a loaded list and a non-empty selection. The result comes back
        // through onAddListen.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!isLogin()) {
            toLoginAction();
            return;
        }
        if (songList != null && !songList.isEmpty()) {
            List<AudioSongEntity> data = listAdapter.getSelectedCacheSongs();
            if (data.isEmpty()) {
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您还没有选择哦!");
                return;
            }
            viewModel.addEpisodes(data, this);
        } else {
            ToastUtil.showShortToast(application, "没有可添加的内容");
        }
    }


    public void showMemberExpiredDialog() {
        // Skipped while the activity is paused, so the dialog is not shown over another screen.
        if (isPaused) {
            return;
        }
        showMemberExpired(PAGE_ID, false, new LoginCallback() {
            @Override
            public void toLogin() {
                AlbumDetailActivity.this.toLoginAction();
            }
        });
    }

    private void logButtonClick(String button) {
        // Nothing is logged until a loaded list has set albumEntity.
        if (albumEntity != null) {
            EventLogReporter.getInstance().reportButtonClick(fromPage, PAGE_ID,
                    "content_name", albumEntity.getAudioTitle(),
                    "content_id", albumEntity.getAudioInfoId(),
                    "language", albumEntity.getLang(),
                    "button", button);
        }
    }

    private void logDramaClick(String button, int dramaId, String dramaName, int dramaLanguage, int position) {
        if (albumEntity != null) {
            EventLogReporter.getInstance().reportDramaClick(fromPage, PAGE_ID,
                    "content_name", albumEntity.getAudioTitle(),
                    "content_id", albumEntity.getAudioInfoId(),
                    "language", albumEntity.getLang(),
                    "button", button,
                    "drama_id", dramaId,
                    "drama_name", dramaName,
                    "drama_language", dramaLanguage,
                    "drama_position", position);
        }
    }

    private void setAddListenMode(boolean isAdd) {
        if (isAdd) {
            // Without login, the login flow starts and the mode stays unchanged.
            if (!isLogin()) {
                toLoginAction();
                return;
            }
            binding.downloadBtn.setVisibility(View.GONE);
            binding.addListenBtn.setVisibility(View.GONE);
            binding.songCountText.setVisibility(View.GONE);
            binding.completeText.setVisibility(View.VISIBLE);
            binding.playAllIcon.setBackgroundResource(R.drawable.checkbox_36_default);
            binding.playAllText.setText("全选");
            // Requires songList to be loaded. Existing selections on listed songs are cleared so
            // they cannot be submitted.
            for (AudioSongEntity item : songList) {
                // 已在听单中的不可选
                item.setEnable(!item.isCollBool());

                if (item.isCollBool()) {
                    item.setSelectCache(false);
                }
            }
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.bottomBtn.setText("添加到我的听单");

        } else {
            // Leaving resets select-all and re-enables every song. The add button comes back only
            // for foreign-language albums.
            isAllSelected = false;
            binding.downloadBtn.setVisibility(View.VISIBLE);
            if (isForeignLang) {
                binding.addListenBtn.setVisibility(View.VISIBLE);
            }
            binding.songCountText.setVisibility(View.VISIBLE);
            binding.completeText.setVisibility(View.GONE);
            binding.playAllIcon.setBackgroundResource(R.drawable.parent_audio_play_all_img);
            binding.playAllText.setText("播放全部");
            for (AudioSongEntity item : songList) {
                item.setSelectCache(false);
                item.setEnable(true);
            }
            binding.bottomLayout.setVisibility(View.GONE);
            setBottomBtnEnabled(false);
        }
        // The second argument is false here and true in setDownloadMode, telling the adapter which
        // selection mode it is in.
        listAdapter.setSelectMode(isAdd, false);
        // Set last, and skipped on the login early return, so the mode stays off when login is
        // required.
        isAddListenMode = isAdd;

    }


    private void setDownloadMode(boolean isDownload) {
        if (isDownload) {
            // Entry guards, in order: login, VIP (shows the dialog), then canDownload as set by
            // checkCanDownload.
            if (!isLogin()) {
                toLoginAction();
                return;
            }
            if (!isVip()) {
                showMemberExpiredDialog();
                return;
            }
            if (!canDownload) {
                ToastUtil.showShortToast(application, "由于版权限制暂不支持下载");
                return;
            }
            binding.downloadBtn.setVisibility(View.GONE);
            binding.addListenBtn.setVisibility(View.GONE);
            binding.songCountText.setVisibility(View.GONE);
            binding.completeText.setVisibility(View.VISIBLE);
            binding.playAllIcon.setBackgroundResource(R.drawable.checkbox_36_default);
            binding.playAllText.setText("全选");
            DownloadDbManager dbManager = DownloadDbManager.getInstance();
            // Enabled flags are recomputed from the download database on every entry.
            // onDownloadFinish and onSongListLoaded re-enter this mode to refresh them.
            for (AudioSongEntity item : songList) {
                // Selection is cleared on every entry, so a refresh from onDownloadFinish or a
                // list reload drops the current picks.
                item.setSelectCache(false);
                // 已下载的不可选
                if (dbManager.findByDownloadId(String.valueOf(item.getId())) != null) {
                    item.setEnable(false);
                } else {
                    item.setEnable(true);
                }
            }

            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.bottomBtn.setText("下载");
        } else {
            // Leaving the mode restores the normal header and re-enables every song.
            isAllSelected = false;
            binding.downloadBtn.setVisibility(View.VISIBLE);
            if (isForeignLang) {
                binding.addListenBtn.setVisibility(View.VISIBLE);
            }
            binding.songCountText.setVisibility(View.VISIBLE);
            binding.completeText.setVisibility(View.GONE);
            binding.playAllIcon.setBackgroundResource(R.drawable.parent_audio_play_all_img);
            binding.playAllText.setText("播放全部");
            for (AudioSongEntity item : songList) {
                item.setSelectCache(false);
                item.setEnable(true);
            }
            binding.bottomLayout.setVisibility(View.GONE);
            setBottomBtnEnabled(false);

        }

        // True tells the adapter this is the download selection mode.
        listAdapter.setSelectMode(isDownload, true);
        isDownloadMode = isDownload;

    }


    private void toggleAlbumCollect() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (!isLogin()) {
            toLoginAction();
            return;
        }

        // Ignored until the list has loaded.
        if (songList != null && !songList.isEmpty()) {
            // Type 6 with content id 0 and the album id targets the album itself. The reply comes
            // through getAddCollResult or getDelCollResult.
            if (!isAlbumCollected) {
                viewModel.addCollection(6, 0, albumId, this);
                logButtonClick("collect_album");
            } else {
                viewModel.removeCollection(6, 0, albumId, this);
                logButtonClick("c_collect_album");
            }
        }

    }

    /**
     * position works as a switch here, not an index. 1 shares a single song. Any other value
     * shares the album, along with the buy flag from setBuyView.
     */
    private void share(AudioSongEntity audioSongEntity, int position) {
        // 直接分享
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (position == 1) {
            saveLocalLog("---share---audio----");
            new ShareHelper().shareAudio(this, SHARE_MEDIA.WEIXIN, audioSongEntity, "U20");
        } else {
            saveLocalLog("---share---album----");
            new ShareHelper().shareAudioWithBuy(this, SHARE_MEDIA.WEIXIN, audioSongEntity, "U20", showBuy);
        }
    }

    private void applyBgColor(AudioSongEntity entity, String coverUrl) {
        String bgColor = TextUtil.renderColors(entity.getBgColor(), coverUrl);

        saveLocalLog("---bgColor: " + bgColor);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The catch
        // keeps the previous mask colour.
        try {
            binding.bgMask.setBackgroundColor(Color.parseColor(bgColor));
            // The mask is set to 40% opacity over the blurred cover.
            binding.bgMask.setAlpha(0.4f);
        } catch (Exception e) {
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }
    }


    private void onBatchQueryResult(int position, BatchQueryCollectionVO data) {
        // The first value is the query type: 6 for the album, 7 for its songs.
        if (position == 6) {
            this.isAlbumCollected = (data.isCollection() == 1);
            updateCollectIcon();
        } else if (position == 7) {
            if (data != null) {
                int isCollectValue = data.isCollection();
                // 部分收藏时关注的id列表
                List<CollectionVO> list = data.getCollections();
                // A value of 2 with a non-empty list marks each song by whether its id appears in
                // the returned content ids. For example, ids [3, 5] with songs 3, 4 and 5 marks
                // only 3 and 5.
                if (isCollectValue == 2 && !list.isEmpty()) {
                    for (AudioSongEntity item : songList) {
                        boolean isCollectEach = false;
                        for (CollectionVO vo : list) {
                            if (vo.getContentId() == item.getId()) {
                                isCollectEach = true;
                                break;
                            }
                        }
                        item.setCollect(isCollectEach);
                    }
                } else {
                    // 专辑内所有单集都是收藏或未收藏状态
                    for (AudioSongEntity entity : songList) {
                        // For any other case, songs are marked collected only when the value is 1.
                        // A 2 with an empty list marks none.
                        entity.setCollect(isCollectValue == 1);
                    }
                }
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    private void updateCollectIcon() {
        binding.topCollect.setImageDrawable
                (ContextCompat.getDrawable(
                        this,
                        isAlbumCollected ? R.drawable.parent_collected : R.drawable.parent_collect_default));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is null if initData returned early while offline, so unregistering is
        // skipped then.
        if (downloadManager != null) {
            downloadManager.removeFromQueue(this);
        }
    }


    @Override
    protected void updateFreeType() {
        // 会员状态变化时刷新列表
        if (isNotVip == VipManager.getInstance().isVip()) {
            isNotVip = !VipManager.getInstance().isVip();
            if (listAdapter != null) {
                listAdapter.setShowIndex(isNotVip);
            }
        }
    }

    @Override
    protected void retryPlay() {
        connService.notifyPlaybackStarted();
    }


    @Override
    public void showViewLoading() {
        // Called by the view model around its requests.
        loadingView.start();
    }

    @Override
    public void hideViewLoading() {
        loadingView.stop();
    }


    @Override
    public void onDownloadWait(DownloadTask downloadTask) {
        LogUtil.LogI(TAG, "onPrepare.......");
    }

    @Override
    public void onDownloadStart(DownloadTask downloadTask) {
        LogUtil.LogI(TAG, "onStart.......");
    }

    @Override
    public void onDownloadPause(DownloadTask downloadTask) {
        LogUtil.LogI(TAG, "onPause.......");
    }

    @Override
    public void onDownloadProgress(DownloadTask downloadTask) {

    }

    @Override
    public void onDownloadFinish(DownloadTask downloadTask) {
        LogUtil.LogI(TAG, "onCompleted.......");
        // Finished tasks from other albums are ignored by comparing the entity's audio id with
        // albumId. A task with no entity still falls through.
        GreenDownloadMusicEntity entity = downloadTask.getDbEntity();
        if (entity != null && entity.getAudioId() != albumId) {
            return;
        }
        // Re-entering download mode recomputes which songs are already downloaded. It also clears
        // the current selection.
        if (isDownloadMode) {
            setDownloadMode(true);
        }
    }

    @Override
    public void onDownloadError(DownloadTask downloadTask, int errorCode) {
        LogUtil.LogI(TAG, "onError, errorCode==" + errorCode);
    }

    @Override
    public void onDownloadCancel(DownloadTask downloadTask) {
        LogUtil.LogI(TAG, "onCancel.......");
    }


    private void bindAlbumInfo(AudioSongEntity entity) {
        if (entity == null) {
            return;
        }

        saveLocalLog("----isNightMode--getAudioType(): " + TextUtil.renderString(entity.getAudioType()));

        String coverUrl = TextUtil.renderString(entity.getAudioCoverUrl());
        saveLocalLog("---coverUrl: " + coverUrl);
        // Kept for logging, sharing flags and the player route.
        albumEntity = entity;
        //title
        binding.albumTitle.setText(entity.getAudioTitle());
        binding.topTitle.setText(entity.getAudioTitle());
        //desc
        binding.descText.setText(entity.getAudioDescp());

        // Any language other than 1 counts as foreign. Foreign albums show the add-to-listen
        // button and use a wider right margin on the download button.
        isForeignLang = entity.getLang() != 1;

        if (isForeignLang) {
            binding.addListenBtn.setVisibility(View.VISIBLE);
            downloadBtnParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.sw_50dp);
            binding.downloadBtn.setVisibility(View.VISIBLE);
        } else {
            binding.downloadBtn.setVisibility(View.VISIBLE);
            downloadBtnParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
        }

        //背景设置
        binding.descText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Height = scaled 100 width units + 84 + 20 height units + the description's
                // height + the status bar height. The image and mask get the same value.
                bgMaskParams.height = bgImageParams.height = bgHeight = resolution.px2dp2pxWidthNew(100.0f) + resolution.px2dp2pxHeightNew(84.0f) +
                        binding.descText.getHeight() + resolution.px2dp2pxHeightNew(20.0f) + StatusBarUtil.getStatusBarHeight(AlbumDetailActivity.this);

                if (!TextUtil.isEmpty(coverUrl)) {
                    // Glide's BlurTransformation with radius 14 and sampling 12, drawn at bgWidth
                    // by bgHeight.
                    binding.bgImage.setBlurTypeImg(
                            AlbumDetailActivity.this,
                            coverUrl,
                            bgWidth,
                            bgHeight,
                            new BlurTransformation(14,
                                    12
                            ));
                }
                // Black is passed as the fallback colour source.
                applyBgColor(entity, "#000000");
                binding.descText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        //专辑图标
        binding.coverImage.post(new Runnable() {
            @Override
            public void run() {
                binding.coverImage.setCommonImg( AlbumDetailActivity.this,
                        coverUrl,
                        binding.coverImage.getWidth(),
                        binding.coverImage.getHeight());
            }
        });

        String audioTaglib = entity.getAudioTaglib();
        if (audioTaglib != null) {
            // A taglib containing "4" or the limited-free text shows the free label. A null taglib
            // hides it. A non-null taglib without either keeps the label's current visibility.
            if (audioTaglib.contains("4") || audioTaglib.contains("限免")) {
               LabelTypeUtil.applyLabelType(binding.freeLabel, Color.WHITE, "限免", resolution.px2dp2pxWidth(15.0f), false);
            }
        } else {
            binding.freeLabel.setVisibility(View.GONE);
        }

        //标签
        labelAdapter.setLabels(parseTags(TextUtil.renderString(entity.getTags())));

        // The page view is logged on every list load, including reloads.
        EventLogReporter.getInstance().reportPageView(fromPage, PAGE_ID,
                "content_name", entity.getAudioTitle(),
                "content_id", entity.getAudioInfoId(),
                "language", entity.getLang());
    }

    /**
     * Splits on commas. A string without a comma becomes a one-element array, and an empty string
     * gives null. String.split drops trailing empties, so "a,b," gives [a, b].
     */
    private String[] parseTags(String str) {
        saveLocalLog("---handlerTagsListData--str: " + str);
        if (!TextUtil.isEmpty(str)) {
            if (str.contains(",")) {
                return str.split(",");
            } else {
                return new String[]{str};
            }
        } else {
            return null;
        }

    }

    private void initTagList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.tagRecycler.setLayoutManager(layoutManager);
        binding.tagRecycler.setHasFixedSize(true);
        labelAdapter = new ParentAudioLabelAdapter(this);
        binding.tagRecycler.setAdapter(labelAdapter);
    }

    /**
     * Asks VipManager whether this paid level requires payment.
     */
    private boolean isPaidLocked(int paid) {
        return VipManager.getInstance().needPay(paid);
    }

    /**
     * Receives row actions from the list adapter: play, the more-actions menu and selection count
     * changes.
     */
    private final ParentAudioDetailListAdapter.SongActionListener songActionListener = new ParentAudioDetailListAdapter.SongActionListener() {
        @Override
        public void onPlay(int position) {
            if (!isFromScenesPlayer) {
                playSong(position);
                if (position != -1) {
                    logDramaClick("play_drama",
                            songList.get(position).getId(),
                            songList.get(position).getTitle(),
                            songList.get(position).getLang(),
                            position);
                }
            } else {
                // When opened from a scenes player, a tap returns the tapped song's id as the
                // result instead of playing.
                finishWithResult(false, position);
            }
        }

        @Override
        public void onMenuClick(AudioSongEntity entity, int position) {
            // 更多操作
            showOperateDialog(entity, position);

        }

        @Override
        public void onSelectChange(int selectCount) {
            // Keeps the bottom button and select-all label in step with the adapter's selection
            // count.
            onSelectCountChanged(selectCount);
        }
    };

    /**
     * Marks only the song that matches the service's current item, and clears all songs when
     * nothing is current. This method only sets flags and does not notify the adapter.
     */
    private void updatePlayState() {
        if (songList == null) {
            return;
        }
        AppListenVO appListenVO = connService.getCurrentVo();
        if (appListenVO != null) {
            for (AudioSongEntity item : songList) {
                item.setSelect(item.getId() == appListenVO.getId());
            }
        } else {
            saveLocalLog("---updatePlayState---22---");
            for (AudioSongEntity item : songList) {
                item.setSelect(false);
            }
        }
    }

    private void showOperateDialog(AudioSongEntity audioSongEntity, int position) {
        AlbumDetailOperateDialog dialog = AlbumDetailOperateDialog.newInstance(this, lifecycleOwner, audioSongEntity);
        dialog.setOnClickListen(new AlbumDetailOperateDialog.OperateListener() {
            @Override
            public void onAdded() {
                // The song object is updated in place, so the list reflects the change on its next
                // redraw.
                audioSongEntity.setCollBool(true);
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.add_list_text));
            }

            @Override
            public void onCollect() {
                toggleSongCollect(position);
            }

            @Override
            public void onShare() {
                // Checks the position against the current list, which can change while the dialog
                // is open.
                if (songList == null || songList.size() <= position) {
                    return;
                }
                share(songList.get(position), 1);
                logDramaClick("share_drama",
                        songList.get(position).getId(),
                        songList.get(position).getTitle(),
                        songList.get(position).getLang(),
                        position);
            }

            @Override
            public void onDeleted() {
                // 移出
                audioSongEntity.setCollBool(false);
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已移出我的听单");
            }
        });

        dialog.show(getSupportFragmentManager(), "EpisodeOperateDialog");
    }

    private void toggleSongCollect(int position) {
        // 操作该item的收藏状态
        AudioSongEntity entity = songList.get(position);
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!isLogin()) {
            toLoginAction();
            return;
        }

        // Saved before the request so onCollectChanged knows which row to update.
        operatePosition = position;
        if (!entity.isCollect()) {
            // 未收藏则收藏
            viewModel.addCollection(7, entity.getId(), entity.getAudioInfoId(), lifecycleOwner);
            logDramaClick("collect_drama",
                    songList.get(position).getId(),
                    songList.get(position).getTitle(),
                    songList.get(position).getLang(),
                    position);
        } else {
            // 收藏状态则取消
            viewModel.removeCollection(7, entity.getId(), entity.getAudioInfoId(), lifecycleOwner);
            logDramaClick("c_collect_drama",
                    songList.get(position).getId(),
                    songList.get(position).getTitle(),
                    songList.get(position).getLang(),
                    position);
        }

        // Clears the item's popup flag after either action.
        songList.get(position).setShowPop(false);

    }

    private void setSelectAllState(boolean isAll) {
        isAllSelected = isAll;
        String value = isAll ? "取消全选" : "全选";
        binding.playAllText.setText(value);
        int bg = isAll ? R.drawable.audio_download_checkbox_checked : R.drawable.checkbox_36_default;
        binding.playAllIcon.setBackgroundResource(bg);

    }

    /**
     * The select-all label follows whether the count equals the mode's selectable total. With 5
     * downloadable songs, 5 selected shows cancel-all and 4 shows select-all.
     */
    private void onSelectCountChanged(int selectCount) {

        setBottomBtnEnabled(selectCount > 0);
        if (isDownloadMode) {
            updateDownloadAllState(selectCount);
        } else if (isAddListenMode) {
            updateAddAllState(selectCount);
        }


    }


    /**
     * A downloaded local file is enough to play. Otherwise the network must be available, or a
     * toast is shown and false is returned. A null entity skips the local check.
     */
    public boolean checkPlayable(AudioSongEntity entity) {
        if (entity != null && DownloadDbManager.getInstance().hasLocalFile(entity.getId())) {
            LogUtil.LogI(TAG, "本地数据");
            return true;
        } else {
            if (NetworkUtil.isNetworkAvailable(this)) {
                LogUtil.LogI(TAG, "有网络");
                return true;
            } else {
                LogUtil.LogI(TAG, "无网络");
                ToastUtil.showLongToast(this, getString(R.string.net_error_toast_tip_text));
                return false;
            }
        }
    }

    private void onPlayAuthLoaded(PlayAuthEntity entity) {
        // Replies that arrive after the activity is destroyed are dropped.
        if (isDestroyed()) {
            return;
        }
        if (entity != null) {
            GreenDownloadMusicEntity matchedDownload = null;
            // downloadEntities is set by batchDownload, which sends the requests that lead here.
            for (GreenDownloadMusicEntity item : downloadEntities) {
                if (TextUtils.equals(item.getDownloadId(), String.valueOf(entity.getId()))) {
                    matchedDownload = item;
                    break;
                }
            }

            if (matchedDownload != null) {
                // The play URL arrives Base64-encoded and is decoded before the task is queued.
                matchedDownload.setUrl(Base64Utils.decodeStr(entity.getPlayUrl()));
                downloadManager.addTask(matchedDownload);
            }
        }
    }

    private void onCollectChanged(int type, boolean isCollect) {
        // Type 7 updates the row at operatePosition with a "collectState" payload. Any other type
        // updates the album icon.
        if (type == 7) {
            // 更新项状态
            songList.get(operatePosition).setCollect(isCollect);
            listAdapter.notifyItemChanged(operatePosition, "collectState");
        } else {
            isAlbumCollected = isCollect;
            updateCollectIcon();
        }
        if (isCollect) {
            ToastUtil.showShortToast(application, type == 6 ? "已收藏专辑" : "已添加至“我喜欢的”");
        } else {
            ToastUtil.showShortToast(application, type == 6 ? "已取消收藏" : "已从我的喜欢移除");
        }
        // Posts status event 4 with the new state on the default EventBus.
        EventBus.getDefault().post(new StatusEvent(4, isCollect));
    }

    private void checkCanDownload() {
        // An empty list keeps the previous flag and icon.
        if (songList == null || songList.isEmpty()) {
            return;
        }
        // 只要有一首允许下载即可进入下载模式
        canDownload = false;
        for (AudioSongEntity item : songList) {
            if (item.getIsDownload() == 1) {
                canDownload = true;
                break;
            }
        }
        saveLocalLog("---isCanDownLoad: " + canDownload);
        // The button stays clickable either way. setDownloadMode reads canDownload and refuses
        // entry when it is false.
        int icon = canDownload ? R.drawable.icon_audio_download_p : R.drawable.icon_audio_not_download_p;
        binding.downloadBtn.setImageDrawable(ContextCompat.getDrawable(this, icon));
    }

    private void onSongListLoaded(List<AudioSongEntity> entityList) {
        // 数据为空时
        if (entityList == null || entityList.isEmpty()) {
            // A null or empty result leaves the page unchanged. The no-data view appears only on
            // load errors.
            return;
        }
        // The first song carries the album's header info.
        bindAlbumInfo(entityList.get(0));
        checkCanDownload();
        int position = -1;
        // connService may not be bound yet on the first load. In that case no song is highlighted.
        if(connService != null) {
            AppListenVO appListenVO = connService.getCurrentVo();
            if (appListenVO != null && !TextUtil.isEmpty(connService.getSourceType()) && connService.getSourceType().equals("TT")) {
                for (int i = 0; i < entityList.size(); i++) {
                    if (appListenVO.getId() == entityList.get(i).getId()) {
                        entityList.get(i).setSelect(true);
                        position = i;
                        break;
                    }
                }
                listAdapter.setPlaying(connService.isPlaying());
            }
        }

        listAdapter.setData(entityList);

        // Scrolls only when the playing song is past the third row. Index 7 scrolls, index 2 does
        // not.
        if (position > 2) {
            binding.audioRecycler.scrollToPosition(position);
        }

        binding.songCountText.setText(String.format("（共%d首）", entityList.size()));
        //check collect
        batchQueryCollection();
        AudioSongEntity item = entityList.get(0);
        String action = TextUtil.renderString(item.getGoodsUrl());
        setBuyView(item, item.isShowBuy(), action);
        // A reload during download mode re-enters it to recompute flags on the new song objects.
        if (isDownloadMode) {
            setDownloadMode(true);
        }

    }

    @Override
    protected void batchQueryCollection() {
        // Reset first, so the icon shows not-collected when offline or logged out. Otherwise both
        // album (6) and song (7) states are requested and answered in onBatchQueryResult.
        isAlbumCollected = false;
        if (NetworkUtil.isNetworkAvailable(application) && isLogin()) {
            viewModel.queryCollection(6,
                    albumId,
                    this);

            viewModel.queryCollection(7,
                    albumId,
                    this);

        } else {
            updateCollectIcon();
        }

    }

    private void updateDownloadAllState(int selectCount) {
        setSelectAllState(selectCount == getDownloadableCount() && selectCount != 0);
    }

    private void updateAddAllState(int selectCount) {
        setSelectAllState(selectCount == getAddableCount() && selectCount != 0);

    }

    private void setBuyView(AudioSongEntity entity, boolean show, String text) {
        saveLocalLog("--setIsShowBuyView---showBuy: " + show);
        // Also stored for album sharing.
        showBuy = show;
        binding.buyBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden. text is the goods URL opened by
        // the buy choice.
        binding.buyBtn.setOnClickListener((view) -> {
            logDramaClick("buy", entity.getId(), entity.getTitle(), entity.getLang(), 0);
            showBuyOrExchangeDialog(text);
        });
    }

    private void showBuyOrExchangeDialog(String text) {
        saveLocalLog("--showBuyOrExchangeDialog---");
        if (!isLogin()) {
            toLoginAction();
            return;
        }
        ExChangeHintDialog exChangeHintDialog = ExChangeHintDialog.getInstance();
        exChangeHintDialog.setOnExchangeClickListener(new ExChangeHintDialog.OnExchangeClickListener() {
            @Override
            public void toExchange() {
                saveLocalLog("--showBuyOrExchangeDialog---toExchange--");
                // The exchange choice opens the exchange URL from settings with request code
                // 10027, which onActivityResult handles with a reload.
                ParentHomeJumpUtils.openActivePageWithResult(AlbumDetailActivity.this,
                        PAGE_ID,
                        SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getExchangeUrl(),
                        false,
                        10027);
            }

            @Override
            public void toBuy() {
                saveLocalLog("--showBuyOrExchangeDialog---toBuy--");
                ParentHomeJumpUtils.openActivePageWithResult(AlbumDetailActivity.this,
                        PAGE_ID,
                        text,
                        false,
                        10027);
            }
        });

        exChangeHintDialog.show(getSupportFragmentManager(), "ExChangeHintDialog");
    }

}
