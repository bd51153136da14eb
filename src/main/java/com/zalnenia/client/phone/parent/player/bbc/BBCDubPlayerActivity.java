/*
 * Hosts a player screen for one set of dubbing clips: it plays the chosen clip, keeps a scrolling
 * subtitle list in step with playback, and lets the user download the clip's PDF or go on to
 * recording. The presenter drives it through the contract's View callbacks, supplying the clip
 * list (whose first entry seeds the current clip's details), asking the view to play a video and
 * reporting its title. The player manager calls back into two listeners, one for playback state
 * and authorisation and one for subtitles, and the subtitle one trims and highlights the lyric
 * list. The dub and PDF buttons stay hidden until a title arrives, and the dub button also waits
 * for the playing video's authorisation.
 */
package com.zalnenia.client.phone.parent.player.bbc;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentPlayerActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.TokenEvent;
import com.zalnenia.client.phone.parent.player.bbc.adapter.BBCDubAdapter;
import com.zalnenia.client.phone.parent.player.bbc.adapter.BBCLyricAdapter;
import com.zalnenia.client.phone.parent.player.bbc.presenter.BBCDubPlayerPresenter;
import com.zalnenia.client.phone.parent.playertool.DurationUtil;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerController;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.SubtitleManager;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.SingProgressDialog;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import app.binding.PlayerDubBbcBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/activity/parent/dubPlayer_bbc")
public class BBCDubPlayerActivity extends BaseParentPlayerActivity<PlayerDubBbcBinding> implements BBCDubPlayerContract.View {
    /**
     * Code of the scroll message that UIHandler turns into a smooth scroll of the lyric list; arg1
     * carries the target row.
     */
    public static final int MSG_WHAT_NEED_SCROLL = 1;
    /**
     * Filled from the "id" intent extra by the generated injector and handed to the presenter as
     * its config.
     */
    @Autowired(name = "id")
    public String roleId;
    @Autowired(name = "title")
    public String bbcTitle;

    private SingProgressDialog loadingDialog;
    private BBCDubPlayerContract.Presenter mPresenter;
    public ZalneniaPlayerManager playerManager;
    public LoadingView loadingView;
    /**
     * Set only by onAuthSuccess and cleared on every onPlayVideo, so the dub button does nothing
     * between starting a video and its authorisation.
     */
    private boolean isPlayerAuthSuccess = false;
    private BBCDubAdapter bbcDubAdapter;
    private BBCLyricAdapter lyricAdapter;
    private CenterLayoutManager centerLayoutManager;
    /**
     * Star count for the current clip, taken from its episode entry and drawn by setDiff when
     * subtitles arrive.
     */
    private int diffValue;
    /**
     * Details of the selected clip: seeded from the first entry by getLucasDubList and replaced on
     * each item click; read by the PDF and dub buttons and by the click logs.
     */
    private String bbcPdfUrl;
    private String partId;
    private int partDuration;
    private String roleName;
    private String clipName;
    /**
     * Reaches the activity through getWeakReference and skips the work when that returns null.
     */
    private static class UIHandler extends WeakHandler<BBCDubPlayerActivity> {
        UIHandler(BBCDubPlayerActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            BBCDubPlayerActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_WHAT_NEED_SCROLL:
                        // Drops any further queued scroll so only this position is applied.
                        removeMessages(MSG_WHAT_NEED_SCROLL);
                        activity.scrollToPosition(msg.arg1);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    private final UIHandler mHandler = new UIHandler(this);

    /**
     * Shared by the PDF icon and its text label; with no URL for the current clip it only shows a
     * toast, otherwise it logs the click and lets the presenter download.
     */
    private final View.OnClickListener onDownloadPdfClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(bbcPdfUrl)) {
                ToastUtil.showToast("pdf下载地址为空");
            } else {
                EventLogReporter.getInstance().sendClickFields3(
                        fromPage, currentPage,
                        "button", "download",
                        "clip_name", clipName,
                        "character_name", roleName);
                mPresenter.downloadPdf(bbcPdfUrl);
            }
        }
    };
    private final OnPlayerStateListener onPlayerStateListener = new OnPlayerStateListener() {
        @Override
        public void onPlayerChangeScreen(boolean isFullScreen) {

        }

        @Override
        public void onPlayerClickListen() {

        }

        @Override
        public void onPlayerClickTv() {

        }

        @Override
        public void onPlayerClickDLNAShowDevice() {

        }

        @Override
        public void onPlayerClickDLNAExit() {

        }

        @Override
        public void onPlayerClickDLNATryAgain() {

        }

        @Override
        public void onPlayerClickSetting(boolean isShow) {

        }

        // Completion, replay and retry are forwarded to the presenter; back closes the screen, and
        // the remaining callbacks do nothing here.
        @Override
        public void onPlayerCompletion() {
            mPresenter.onPlayerComplete();
        }

        @Override
        public void onPlayerClickMore() {
        }

        @Override
        public void onPlayerClickLock(boolean isDataVisible) {

        }

        @Override
        public void onPlayerClickReplay() {
            mPresenter.onPlayerReplay();
        }

        @Override
        public void onPlayerClickRetry() {
            mPresenter.onPlayerRetry();
        }

        @Override
        public void onPlayerToLogin() {

        }

        @Override
        public void onPlayerToRenew() {

        }

        @Override
        public void onPlayerShowDeviceList() {

        }

        @Override
        public void onPlayerGetSpecificEpisode() {
        }

        @Override
        public void onPlayerClickBack() {
            onFinish();
        }

        // Records the clip length from the auth result's begin and end points; the flag is set
        // even when the entity is null, in which case partDuration stays at the 0 set by
        // onPlayVideo.
        @Override
        public void onAuthSuccess(PlayInfoEntity playInfoEntity) {
            if (playInfoEntity != null) {
                partDuration = DurationUtil.getVideoTotalDuration(playInfoEntity.getBeginPoint(), playInfoEntity.getEndPoint());
            }
            isPlayerAuthSuccess = true;
        }
    };
    private final SubtitleManager.OnSubtitleInfoListener onSubtitleInfoListener = new SubtitleManager.OnSubtitleInfoListener() {
        @Override
        public void onStrReady(boolean isInit, List<SubtitleEntity> cutList, String etStr, String chStr, long start, long end) {
            // Only the subtitle list and the clip's start and end are used; the two string
            // arguments are ignored.
            cutStr(cutList, start, end);
        }

        @Override
        public void onSeek(int index) {
            // Seeks and index updates both move the highlighted lyric row.
            saveLocalLog("onSeek index:" + index);
            updateSelectLyric(index);
        }

        @Override
        public void onStrIndexUpdate(int index, long time) {
            saveLocalLog("onStrIndexUpdate index" + index);
            updateSelectLyric(index);
        }

        @Override
        public void onSupportForSubtitles(boolean isSupport, PlayInfoEntity playInfoEntity) {

        }

        @Override
        public void onSubtitleChange(int state) {

        }

        @Override
        public void onLoading() {

        }

        @Override
        public void onLoadError(int errorCode) {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        sendReleaseMusicFloatBroadcast();
        showAudioFloat = false;
        showParentTvFloat = false;
        super.onCreate(savedInstanceState);
        currentPage = "playclip_Lucas";
        // The loading view sits in the layout's container with its background hidden;
        // showLoadingView later starts and stops it.
        loadingView = new LoadingView(this);
        loadingView.hindBackgroundColor();
        binding.container.addView(loadingView);
        EventLogReporter.getInstance().sendExposePage(fromPage, currentPage);
    }

    @Override
    protected void onBindMusicService() {

    }

    @Override
    protected void onUnBindMusicService() {

    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        saveFeedBack("networkStateon4GToWifi");
        // Network changes are logged and passed to the player; switches to Wi-Fi or to mobile data
        // are passed only while resumed, a disconnect whenever a player exists.
        if (playerManager != null && isResumed)
            playerManager.on4GToWifi();
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        saveFeedBack("networkStateonNetDisconnected  " + NetworkUtil.is4GConnected(this));
        if (playerManager != null)
            playerManager.onNetDisconnected();
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveFeedBack("networkStateonWifiTo4G");
        if (playerManager != null && isResumed)
            playerManager.onWifiTo4G();
    }

    @Override
    protected void initData() {
        // The player is built first because the presenter may then start playback, and onPlayVideo
        // uses playerManager without a null check; building it also binds the presenter's
        // play-list manager.
        initPlayerWidget();
        mPresenter.initData();
    }

    @Override
    public int getCurrentPlayType() {
        return 0;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter receives roleId as filled from the intent extras.
        mPresenter = new BBCDubPlayerPresenter(this);
        mPresenter.setBBCConfig(roleId);
    }

    @Override
    protected void initView() {
        super.initView();
        GradientDrawable toStudyBackGround = new GradientDrawable();
        toStudyBackGround.setShape(GradientDrawable.RECTANGLE);
        // Rounded rectangle background built in code for the dub button.
        toStudyBackGround.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.sw_12dp));
        toStudyBackGround.setColor(ContextCompat.getColor(this, R.color.color_ff4334));
        binding.toDub.setBackground(toStudyBackGround);
        binding.toDub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the dub needs a network connection and an authorised video; the player
                // is paused before the recording screen opens for the current partId.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (!isPlayerAuthSuccess) {
                    return;
                }
                playerManager.pause();
                EventLogReporter.getInstance().sendClickFields3(
                        fromPage, currentPage,
                        "button", "start",
                        "clip_name", clipName,
                        "character_name", roleName);
                ParentRouter.openBbcShoot(currentPage, partId);
            }
        });
        // Hidden until onGetVideoName reports a title.
        binding.toDub.setVisibility(View.GONE);
        binding.toDownloadPdf.setOnClickListener(onDownloadPdfClickListener);
        binding.toDownloadPdfText.setOnClickListener(onDownloadPdfClickListener);
        binding.toDownloadPdf.setVisibility(View.GONE);
        binding.toDownloadPdfText.setVisibility(View.GONE);
        binding.playerPartList.addItemDecoration(new EpisodeItemDecoration(getResources().getDimensionPixelOffset(R.dimen.sw_8dp), OrientationHelper.VERTICAL));
        bbcDubAdapter = new BBCDubAdapter();
        binding.playerPartList.setAdapter(bbcDubAdapter);
        lyricAdapter = new BBCLyricAdapter();
        binding.playerInfoList.setAdapter(lyricAdapter);
        centerLayoutManager = new CenterLayoutManager(this, OrientationHelper.VERTICAL, false);
        binding.playerInfoList.setLayoutManager(centerLayoutManager);
        binding.playerInfoList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first lyric row gets a top gap; every other row gets none.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.sw_12dp);
                } else {
                    outRect.top = 0;
                }
            }
        });
        bbcDubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EpisodeEntity episodeEntity = (EpisodeEntity) adapter.getData().get(position);
                // Tapping the clip already playing does nothing; otherwise the presenter switches
                // clips and the cached details follow the tapped entry, so the PDF and dub buttons
                // act on it.
                if (episodeEntity.isSelectedEpisode()) {
                    return;
                }
                mPresenter.onPlayNext(episodeEntity);
                diffValue = episodeEntity.getDiff();
                bbcPdfUrl = episodeEntity.getSubtitlePdfUrl();
                partId = episodeEntity.getStrId();
                clipName = episodeEntity.getTitle();
                roleName = episodeEntity.getIpName();
            }
        });
    }

    private void initPlayerWidget() {
        // Sets the player up for this screen: speed locked, more, listen, TV and lock buttons
        // hidden, ban check, record saving and config sync off, and both listeners attached.
        playerManager = new ZalneniaPlayerManager(binding.playerView, true);
        playerManager.setSourceTag("parent_bc_player");
        playerManager.setCurrentPlayerType(5);
        playerManager.setLockSpeed(true);
        playerManager.bindPlayListManager(mPresenter.getAnimationPlayListManager());
        ParentPlayerController playerController = new ParentPlayerController(this);
        playerController.hideMoreButton();
        playerController.hideListenButton();
        playerController.hideTvButton();
        playerController.hideLockButton();
        playerManager.bindController(playerController);
        playerManager.bindDisplay(new ParentPlayerDisplay(this));
        playerManager.bindStateListener(onPlayerStateListener);
        playerManager.setxChain(fromPage);
        playerManager.setSubtitleInfoListener(onSubtitleInfoListener);
        playerManager.setCheckBanned(false);
        playerManager.setSaveRecord(false);
        playerManager.setNeedSyncConfig(false);
    }

    @Override
    public void onPlayVideo(int onAirID, String nPlayUrl, int startPoint) {
        // Clearing the flag and duration first keeps the dub button inert until onAuthSuccess runs
        // for this new video.
        isPlayerAuthSuccess = false;
        partDuration = 0;
        playerManager.startPlayZalneniaMedia(onAirID, nPlayUrl, "0", startPoint, false);
    }

    @Override
    public void onRefreshPlayingItem(int index) {
        // Highlights the playing clip in the list and scrolls it into view.
        bbcDubAdapter.updatePlayingExcerpt(index);
        binding.playerPartList.smoothScrollToPosition(index);
    }

    @Override
    public void onGetVideoName(String videoName) {
        if (playerManager != null) {
            playerManager.putPlayingTitle(videoName);
        }
        binding.bbcTitleView.setText(videoName);
        // The title marks the point where the dub and PDF buttons become visible.
        binding.toDub.setVisibility(View.VISIBLE);
        binding.toDownloadPdf.setVisibility(View.VISIBLE);
        binding.toDownloadPdfText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the player as not resumed, and pauses it only if it is playing.
        if (playerManager != null)
            playerManager.setResumed(false);
        if (playerManager != null && playerManager.isPlaying())
            playerManager.pause();
    }

    private void onFinish() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerManager != null) {
            playerManager.setResumed(true);
            // With the no-network view up, the player is told about whichever connection exists
            // now, mobile data checked first; otherwise playback restarts unless isActivePause
            // holds or a block view is showing.
            if (playerManager.isNoNetViewShowing()) {
                if (NetworkUtil.is4GConnected(application))
                    playerManager.onWifiTo4G();
                else if (NetworkUtil.isWifiConnected(application))
                    playerManager.on4GToWifi();
            } else if (!playerManager.isActivePause() && !playerManager.isBlockViewShowing()){
                saveLocalLog("onResume--->start()");
                playerManager.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base class's destroy work.
        if (playerManager != null)
            playerManager.release();
    }

    @Override
    protected PlayerDubBbcBinding bindParentView() {
        return PlayerDubBbcBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleExtraParams() {

    }

    @Override
    public void getLucasDubList(List<EpisodeEntity> episodeEntities) {
        // An empty list adds nothing and leaves the cached clip details as they were; otherwise
        // the first entry becomes the current clip.
        if (episodeEntities.isEmpty()) {
            return;
        }
        bbcDubAdapter.addData(episodeEntities);
        this.diffValue = episodeEntities.get(0).getDiff();
        this.bbcPdfUrl = episodeEntities.get(0).getSubtitlePdfUrl();
        this.partId = episodeEntities.get(0).getStrId();
        this.clipName = episodeEntities.get(0).getTitle();
        this.roleName = episodeEntities.get(0).getIpName();
    }

    /**
     * Runs on the main thread when a TokenEvent is posted, and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBBCShootFinishEvent(TokenEvent event) {
        saveLocalLog("------------>onBBCShootFinishEvent");
        finish();
    }

    @Override
    public void shareDownloadPDF(String pdfUrl) {
        // Empty URLs are ignored.
        if (TextUtils.isEmpty(pdfUrl)) return;
        sharePDF(pdfUrl);
    }

    @Override
    public void showDownloadingDialog(boolean show) {
        if (show) {
            // Each show creates a new dialog instance; hiding dismisses only the last one created,
            // and does nothing if none was shown.
            loadingDialog = SingProgressDialog.getInstance(this, 5);
            loadingDialog.show(getFragmentManager(), "previewDialog");
        } else {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadingView(boolean shouldShow) {
        // Does nothing before onCreate has created the loading view.
        if (this.loadingView == null)
            return;
        if (shouldShow) {
            this.loadingView.start();
        } else {
            this.loadingView.stop();
        }
    }

    @Override
    public void updateDownloadProgress(int progress) {
        // Progress that arrives with no dialog is dropped.
        if (loadingDialog != null)
            loadingDialog.setProgress(progress);
    }

    private void scrollToPosition(int position) {
        // Passes a fresh RecyclerView.State on each call.
        centerLayoutManager.smoothScrollToPosition(binding.playerInfoList, new RecyclerView.State(), position);
    }

    public void updateSelectLyric(int index) {
        if (lyricAdapter != null) {
            // Converts an index in the full subtitle list into a row of the trimmed list shown by
            // cutStr: with beginIndex 3, index 7 maps to row 4; with beginIndex -1 it maps
            // unchanged, and anything before the start is clamped to row 0.
            int mIndex = (index - Math.max(beginIndex, 0));
            if (mIndex < 0) {
                mIndex = 0;
            }
            // Repeating the current row posts nothing; otherwise any pending scroll is replaced by
            // one to the new row, and the adapter's highlight moves at once while the scroll runs
            // on a later pass of the message queue.
            if (lyricAdapter.getCurrentIndex() == mIndex) {
                return;
            }
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_WHAT_NEED_SCROLL;
            msg.arg1 = mIndex;
            mHandler.removeMessages(MSG_WHAT_NEED_SCROLL);
            mHandler.sendMessage(msg);
            lyricAdapter.updateSelectLyric(mIndex);
        }
    }

    // Index of the first subtitle whose end time lies inside the clip, -1 if none
    int beginIndex = -1;

    /**
     * Finds beginIndex, shows the clip length and line count, then shows the subtitles from
     * beginIndex on (the full list when none falls in range).
     */
    public void cutStr(List<SubtitleEntity> cutList, long start, long end) {
        if (cutList == null) {
            saveLocalLog("字幕为空");
            return;
        }
        saveLocalLog("开始");
        // Reset so each new list is searched from scratch; the check on -1 keeps the first match
        // even though the loop runs to the end.
        beginIndex = -1;
        for (int i = 0; i < cutList.size(); i++) {
            SubtitleEntity subtitleEntity = cutList.get(i);
            // Both bounds are inclusive: end times 1000, 4000 and 9000 ms with start 3000 and end
            // 10000 give beginIndex 1, since 1000 falls before the start.
            if ( subtitleEntity.getEndTime() >= start && subtitleEntity.getEndTime() <= end && beginIndex == -1) {
                beginIndex = i;
                saveLocalLog("定位到开始index："+ beginIndex);
                saveLocalLog( "当前第一句歌词为：" + subtitleEntity.getEnSubtitle());
            }
        }
        lyricAdapter.removeAllHeaderView();
        // The header shows the clip length and the size of the whole list, not of the trimmed
        // part: the example above gives "00:07/3句".
        setDiff(formatTime(end - start) + "/" +
                cutList.size() + "句", diffValue);
        // subList is a view of cutList, so it is copied into a new list before it reaches the
        // adapter.
        lyricAdapter.setNewData(new ArrayList<>(cutList.subList(Math.max(beginIndex, 0), cutList.size())));
    }

    public static String formatTime(long millis) {
        // Truncates to whole seconds and does not wrap minutes: 95,500 ms gives "01:35" and
        // 3,725,000 ms gives "62:05".
        int sec = (int) (millis / 1000);
        int minute = sec / 60;
        sec = sec % 60;
        return String.format("%02d:%02d", minute, sec);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setStatusBarLightMode(this, false);
    }

    public void setDiff(String time , int diff) {
        binding.countText.setText(time);
        int starSize = getResources().getDimensionPixelOffset(R.dimen.sw_11dp);
        // Keeps the first two children of diffLayout and removes every later one, which clears
        // stars added by earlier calls so repeated calls do not pile them up.
        if (binding.diffLayout.getChildCount() > 2) {
            binding.diffLayout.removeViews(2, binding.diffLayout.getChildCount() - 2);
        }
        // A count outside 1 to 5 leaves only the time text; diff 3 adds three star images, each
        // sw_11dp square.
        if (diff <= 0 || diff > 5) {
            return;
        }
        for (int j = 0; j < diff; j++) {
            AppCompatImageView startImage = new AppCompatImageView(this);
            startImage.setImageResource(R.drawable.ic_star_light);
            startImage.setLayoutParams(new ViewGroup.LayoutParams(starSize, starSize));
            binding.diffLayout.addView(startImage);
        }
    }
}
