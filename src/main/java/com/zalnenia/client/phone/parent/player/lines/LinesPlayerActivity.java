/*
 * Plays a list of episodes with a scrolling lyric view of their spoken lines, lets the user switch
 * between English and bilingual lines, and downloads the lines as a PDF to share. Route extras
 * choose one of two presenters, which load the episode list and drive playback through the View
 * callbacks. The player built in initPlayerWidget sends subtitle progress to LyricHelper and
 * player events to the presenter. Lifecycle and network callbacks pause, restart or reload the
 * player, and initData builds it only when a presenter already exists.
 */
package com.zalnenia.client.phone.parent.player.lines;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentPlayerActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.player.lines.adapter.LinesEpisodeAdapter;
import com.zalnenia.client.phone.parent.player.lines.helper.LyricHelper;
import com.zalnenia.client.phone.parent.player.lines.presenter.LinesPlayerLevelPresenter;
import com.zalnenia.client.phone.parent.player.lines.presenter.LinesPlayerPlanPresenter;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerController;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.SubtitleManager;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerAuthentErrorListener;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.SingProgressDialog;
import com.zalnenia.client.phone.widget.popup.ParentLinesTypePopupWindow;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import java.util.List;

import app.binding.PlayerLinesBinding;

@Route(path = "/activity/parent/lines_player")
public class LinesPlayerActivity extends BaseParentPlayerActivity<PlayerLinesBinding>
        implements LinesPlayerContract.View {

    /**
     * Chosen in initPresenter; UI actions and player events are forwarded to it.
     */
    private LinesPlayerContract.Presenter mPresenter;

    /**
     * Stays null unless initData finds a presenter, so the lifecycle and network callbacks check
     * it before use.
     */
    public ZalneniaPlayerManager playerManager;

    private LinesEpisodeAdapter mLinesEpisodeAdapter;

    /**
     * Language code passed to the popup and to downloadLinesPdf; selectLrcLanguage treats 2 as
     * English lines and any other position as bilingual.
     */
    private int currentLanguage = 2; // 默认2（英文台词）

    /**
     * Filled from the launching Intent by the injector and passed to whichever presenter
     * initPresenter picks.
     */
    @Autowired(name = "phaseNo")
    public int phaseNo;

    ///★★★★★★★★★★★★★★★★★★ 请求章节数据的参数注入★★★★★★★★★★★★★★★★★★★★
    @Autowired(name = "mid")
    public String mid;

    @Autowired(name = "lessonId")
    public String lessonId;

    @Autowired(name = "dramaType")
    public int dramaType;

    /**
     * Passed to both presenter configs, alongside phaseNo and mid.
     */
    @Autowired(name = "targetEnId")
    public int targetEnId;

    //★★★★★★★★★★★★★★★★★★  台词处理  ★★★★★★★★★★★★★★★★★★★★
    private LyricHelper mLyricHelper;

    //★★★★★★★★★★★★★★★★★★  台词类型  ★★★★★★★★★★★★★★★★★★★★
    private int currentLinesType = LINES_PLAYER_TYPE_LEVEL;

    /**
     * Used when mid or lessonId is missing; the level presenter then receives dramaType instead of
     * lessonId.
     */
    public static final int LINES_PLAYER_TYPE_LEVEL = 0; // 课程页台词

    /**
     * Chosen only when both mid and lessonId are non-empty.
     */
    public static final int LINES_PLAYER_TYPE_PLAN = 2; // 计划台词

    /**
     * Only the index and data callbacks do work: seeks and index updates move the lyric highlight,
     * and onStrReady hands the parsed subtitle entries to LyricHelper.
     */
    private final SubtitleManager.OnSubtitleInfoListener onSubtitleInfoListener = new SubtitleManager.OnSubtitleInfoListener() {
        @Override
        public void onSubtitleChange(int subtitleType) {

        }

        @Override
        public void onSupportForSubtitles(boolean isLangOfIpNeedSubtitle, PlayInfoEntity playInfoEntity) {

        }

        @Override
        public void onSeek(int strIndex) {
            mLyricHelper.updateLricIndex(strIndex);
        }

        @Override
        public void onStrIndexUpdate(int index, long playTime) {
            mLyricHelper.updateLricIndex(index);
        }

        @Override
        public void onStrReady(boolean hasSubtitle, List<SubtitleEntity> subtitleEntities, String selectedSubtitleUrl, String selectedSubtitleLang, long startTime, long endTime) {
            mLyricHelper.setSubtitleEntityInfo(subtitleEntities);
        }

        @Override
        public void onLoadError(int code) {

        }

        @Override
        public void onLoading() {

        }
    };

    /**
     * Back, completion, replay and retry are forwarded to the activity or presenter; the other
     * callbacks are left empty.
     */
    private final OnPlayerStateListener onPlayerStateListener = new OnPlayerStateListener() {
        @Override
        public void onPlayerClickBack() {
            onFinish();
        }

        @Override
        public void onPlayerCompletion() {
            mPresenter.onPlayerComplete();
        }

        @Override
        public void onPlayerChangeScreen(boolean fullscreen) {

        }

        @Override
        public void onPlayerClickReplay() {
            mPresenter.onPlayerReplay();
        }

        @Override
        public void onPlayerGetSpecificEpisode() {

        }

        @Override
        public void onPlayerClickTv() {

        }

        @Override
        public void onPlayerShowDeviceList() {

        }

        @Override
        public void onPlayerClickMore() {

        }

        @Override
        public void onPlayerClickListen() {

        }

        @Override
        public void onPlayerToRenew() {

        }

        // Opens the parent home on its plan tab, clearing the activities above it, and starts the
        // login flow with the same code the download button uses.
        @Override
        public void onPlayerToLogin() {
            ParentRouter.openParentHomeTypeClearTop("plan");
            loginProAction("88");
        }

        @Override
        public void onPlayerClickSetting(boolean hasSetting) {

        }

        @Override
        public void onPlayerClickRetry() {
            mPresenter.onPlayerRetry();
        }

        @Override
        public void onPlayerClickDLNAShowDevice() {

        }

        @Override
        public void onPlayerClickDLNATryAgain() {

        }

        @Override
        public void onPlayerClickDLNAExit() {

        }

        @Override
        public void onPlayerClickLock(boolean lock) {

        }
    };

    @Override
    public int getCurrentPlayType() {
        return 0;
    }

    @Override
    public void handleExtraParams() {

    }

    /**
     * Runs the base setup first, then reads the injected fields, so they must already hold the
     * route values here. currentPage is set to "srt" before the presenter is built because it goes
     * into the constructor. Example: mid "m1" with lessonId "l1" builds the plan presenter and
     * passes lessonId; mid "m1" with an empty lessonId builds the level presenter and passes
     * dramaType.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        initLinesPlayerType();
        currentPage = "srt";
        if (currentLinesType == LINES_PLAYER_TYPE_PLAN) {
            ///计划
            mPresenter = new LinesPlayerPlanPresenter(this, fromPage, currentPage);
            mPresenter.setLinesConfigPlan(this.phaseNo, this.mid, this.lessonId, this.targetEnId);
        } else {
            /// 课程
            mPresenter = new LinesPlayerLevelPresenter(this, fromPage, currentPage);
            mPresenter.setLinesConfigLevel(this.phaseNo, this.mid, this.dramaType, this.targetEnId);
        }

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing extra also falls back to the level
     * type.
     */
    private void initLinesPlayerType() {
        if (!TextUtils.isEmpty(this.mid) && !TextUtils.isEmpty(this.lessonId)) {
            currentLinesType = LINES_PLAYER_TYPE_PLAN;
        } else {
            currentLinesType = LINES_PLAYER_TYPE_LEVEL;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setLightStatusBar(this, false);

    }

    @Override
    protected void onBindMusicService() {
    }

    @Override
    protected void onUnBindMusicService() {

    }

    /**
     * Sizes each view through the resolution helper so spacing scales with the screen. Most sizes
     * and margins use the width scale; the title and episode list top margins use the height
     * scale.
     */
    @Override
    protected void initView() {
        super.initView();
        ((PlayerLinesBinding) binding).linesTitle.setTextSize(resolution.px2sp2pxNew(18f));
        ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) ((PlayerLinesBinding) binding).linesTitle.getLayoutParams();
        mLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(20f);
        mLayoutParams.topMargin = resolution.px2dp2pxHeightNew(9f);

        ConstraintLayout.LayoutParams mLayoutParams1 = (ConstraintLayout.LayoutParams) ((PlayerLinesBinding) binding).linesChange.getLayoutParams();
        mLayoutParams1.height = resolution.px2dp2pxWidthNew(32f);
        mLayoutParams1.topMargin = resolution.px2dp2pxWidthNew(6f);
        mLayoutParams1.rightMargin = resolution.px2dp2pxWidthNew(20f);
        int leftPadding = resolution.px2dp2pxWidthNew(12f);
        int rightPadding = resolution.px2dp2pxWidthNew(8f);
        ((PlayerLinesBinding) binding).linesChange.setPadding(leftPadding, 0, rightPadding, 0);
        ((PlayerLinesBinding) binding).linesChangeText.setTextSize(resolution.px2sp2pxNew(12f));
        ViewGroup.LayoutParams mLayoutParams2 = ((PlayerLinesBinding) binding).linesChangeIcon.getLayoutParams();
        mLayoutParams2.width = mLayoutParams2.height = resolution.px2dp2pxWidthNew(18f);

        ConstraintLayout.LayoutParams mLayoutParams3 = (ConstraintLayout.LayoutParams) ((PlayerLinesBinding) binding).linesEpisodeList.getLayoutParams();
        mLayoutParams3.height = resolution.px2dp2pxWidthNew(115f);
        mLayoutParams3.topMargin = resolution.px2dp2pxHeightNew(10f);

        ConstraintLayout.LayoutParams mLayoutParams4 = (ConstraintLayout.LayoutParams) ((PlayerLinesBinding) binding).bottomLine.getLayoutParams();
        mLayoutParams4.height = resolution.px2dp2pxWidthNew(1f);
        mLayoutParams4.bottomMargin = resolution.px2dp2pxWidthNew(6f);

        ConstraintLayout.LayoutParams mLayoutParams5 = (ConstraintLayout.LayoutParams) ((PlayerLinesBinding) binding).downloadLines.getLayoutParams();
        mLayoutParams5.width = resolution.px2dp2pxWidthNew(270f);
        mLayoutParams5.height = resolution.px2dp2pxWidthNew(44f);
        mLayoutParams5.bottomMargin = resolution.px2dp2pxWidthNew(12f);

        ViewGroup.LayoutParams mLayoutParams6 = ((PlayerLinesBinding) binding).downloadLinesIcon.getLayoutParams();
        mLayoutParams6.width = mLayoutParams6.height = resolution.px2dp2pxWidthNew(24f);

        ConstraintLayout.LayoutParams mLayoutParams7 = (ConstraintLayout.LayoutParams) ((PlayerLinesBinding) binding).downloadLinesText.getLayoutParams();
        mLayoutParams7.leftMargin = resolution.px2dp2pxWidthNew(4f);
        ((PlayerLinesBinding) binding).downloadLinesText.setTextSize(resolution.px2sp2pxNew(14f));

        ((PlayerLinesBinding) binding).linesEpisodeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets a left inset of 20, the last gets 10 left and 20 right, and
                // the others get 10 left. With a single item, position 0 is also the last, but the
                // first branch wins, so that item gets no right inset.
                int position = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != null) {
                    int total = parent.getAdapter().getItemCount();
                    if (position == 0) {
                        // 第一个左边20dp，中间的左边10dp
                        outRect.left = resolution.px2dp2pxWidthNew(20f);
                    } else if (position == total - 1) {
                        // 最后一个 左10dp 右20dp
                        outRect.left = resolution.px2dp2pxWidthNew(10f);
                        outRect.right = resolution.px2dp2pxWidthNew(20f);
                    } else {
                        outRect.left = resolution.px2dp2pxWidthNew(10f);
                    }
                }
            }
        });
        mLinesEpisodeAdapter = new LinesEpisodeAdapter();
        ((PlayerLinesBinding) binding).linesEpisodeList.setAdapter(mLinesEpisodeAdapter);

        ((PlayerLinesBinding) binding).linesChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectLanguagePopup();
            }
        });

        mLinesEpisodeAdapter.setOnLinesEpisodeClickListener(new LinesEpisodeAdapter.OnLinesEpisodeClickListener() {
            @Override
            public void onLinesEpisodeClick(EpisodeEntity episode) {
                // Taps are ignored while the screen is not resumed. With no network a toast is
                // shown instead of asking the presenter to play the episode.
                if (!isResumed) {
                    return;
                }

                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                            ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.onPlayNext(episode);
                }
            }
        });

        ((PlayerLinesBinding) binding).downloadLines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users download the PDF in the language currently shown; other users
                // are sent to the home page and the login flow.
                if (UserConfigHelper.isLoggedIn()) {
                    mPresenter.downloadLinesPdf(currentLanguage);
                } else {
                    ParentRouter.openParentHomeTypeClearTop("plan");
                    loginProAction("88");
                }
            }
        });
    }

    /**
     * Does nothing until the presenter's play list has a current episode. Playback pauses while
     * the popup is open, and on dismiss it restarts only if the user had not paused it and no
     * blocking view is shown.
     */
    private void showSelectLanguagePopup() {
        AnimationPlayListManager manager = mPresenter.getAnimationPlayListManager();
        if (manager == null) {
            return;
        }
        if (manager.getCurrentPlayEpisode() == null) {
            return;
        }
        playerManager.pause();
        ParentLinesTypePopupWindow showPopup = new ParentLinesTypePopupWindow(this, currentLanguage);
        showPopup.setIPopupWindowListener(new ParentLinesTypePopupWindow.IPopupWindowListener() {
            @Override
            public void onDismiss() {
                if (playerManager != null) {
                    if (!playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                        playerManager.start();
                    }
                }
            }

            @Override
            public void selectLrcLanguage(int position) {
                // The helper switches first, then currentLanguage is stored so later downloads and
                // popups use the new choice.
                mLyricHelper.changeLang(position);
                currentLanguage = position;
                // Position 2 sets the English label and logs "E"; any other position sets the
                // bilingual label and logs "CE".
                if (position == 2) {
                    ((PlayerLinesBinding) binding).linesChangeText.setText("英文台词");
                    //切换成英文
                    mPresenter.sendBehaviorLog("E");
                } else {
                    //还是双语
                    ((PlayerLinesBinding) binding).linesChangeText.setText("双语台词");
                    mPresenter.sendBehaviorLog("CE");
                }
            }
        });
        showPopup.show(binding.contentLayout, binding.parentPlayerMaskView);
    }

    /**
     * The player is built only when a presenter exists, and before the detail request, so playback
     * callbacks have a player to use. LyricHelper is created afterwards so it receives the built
     * player manager; an existing helper is kept.
     */
    @Override
    protected void initData() {
        if (mPresenter != null) {
            initPlayerWidget();
            requestDetail();
        }
        if (this.mLyricHelper == null) {
            this.mLyricHelper = new LyricHelper(((PlayerLinesBinding) binding).lyricView, playerManager);
        }
    }

    private void requestDetail() {
        if (mPresenter != null) {
            mPresenter.requestLinesInfo();
        }
    }

    /**
     * Sets a fixed configuration for this screen: player type 4, locked speed, SD quality, and no
     * ban check, record saving or config sync. The controller hides the more, listen, TV and lock
     * buttons.
     */
    private void initPlayerWidget() {
        playerManager = new ZalneniaPlayerManager(((PlayerLinesBinding) binding).playerView, true);
        playerManager.setSourceTag("parent_lines_player");
        playerManager.setCurrentPlayerType(4);
        playerManager.setLockSpeed(true);
        playerManager.bindPlayListManager(mPresenter.getAnimationPlayListManager());

        // 使用控键控制器
        ParentPlayerController controller = new ParentPlayerController(this);
        controller.hideMoreButton();
        controller.hideListenButton();
        controller.hideTvButton();
        controller.hideLockButton();
        playerManager.bindController(controller);

        playerManager.bindDisplay(new ParentPlayerDisplay(this));
        ///绑定监听
        playerManager.bindStateListener(onPlayerStateListener);
        playerManager.setxChain(fromPage);
        playerManager.setCurrentQuality("SD");
        playerManager.setCheckBanned(false);
        playerManager.setSaveRecord(false);
        playerManager.setNeedSyncConfig(false);
        /// 设置台词监听
        playerManager.setSubtitleInfoListener(onSubtitleInfoListener);

        playerManager.bindPlayerAuthentErrorListener(new OnPlayerAuthentErrorListener() {
            @Override
            public void onAuthError(int errorCode, String errorMsg) {
                // An authentication error from the player clears the stored user.
                clearUser();
            }
        });
    }

    @Override
    protected PlayerLinesBinding bindParentView() {
        return PlayerLinesBinding.inflate(getLayoutInflater());
    }

    private void onFinish() {
        finish();
    }

    @Override
    public void updateDownloadProgress(int progress) {
        // Progress updates that arrive before showDownloadingDialog(true) has run are dropped.
        if (loadingDialog != null) {
            this.loadingDialog.setProgress(progress);
        }
    }

    @Override
    public void shareDownloadPDF(String path) {
        // A null or empty path leaves nothing to share, so the call returns.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        sharePDF(path);
    }

    @Override
    public void updatePlayingItem(int index) {
        mLinesEpisodeAdapter.updatePlayingItem(index);
        // The adapter always receives the index, but only a non-negative index scrolls the list.
        if (index >= 0) {
            ((PlayerLinesBinding) binding).linesEpisodeList.smoothScrollToPosition(index);
        }
    }

    @Override
    public void onGetVideoName(String videoName) {
        playerManager.putPlayingTitle(videoName);
    }

    @Override
    public void onGetPlayerInfoData(List<EpisodeEntity> mEpisodeEntities) {
        this.mLinesEpisodeAdapter.setDatas(mEpisodeEntities);
    }

    @Override
    public void onPlayVideo(int mediaID, int videoTag) {
        // Old lyrics are cleared before the new media starts, so lines from the previous episode
        // are not shown while the new subtitles load. videoTag is passed to the player as a
        // string.
        mLyricHelper.clearLyric();
        playerManager.startPlayZalneniaMedia(mediaID, String.valueOf(videoTag), "0", 0, false);
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveFeedBack("networkStateonWifiTo4G");
        // The player is skipped while the screen is not resumed; onResume repeats the same call if
        // the no-network view is still showing.
        if (playerManager != null && isResumed) {
            playerManager.onWifiTo4G();
        }
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        saveFeedBack("networkStateon4GToWifi");
        if (playerManager != null && isResumed) {
            playerManager.on4GToWifi();
        }
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        saveFeedBack("networkStateonNetDisconnected  " + NetworkUtil.isMobileConnected(this));
        // Unlike the two switch callbacks, a disconnect reaches the player even when the screen is
        // paused.
        if (playerManager != null) {
            playerManager.onNetDisconnected();
        }
    }

    public LoadingView loadingView;

    private SingProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both flags are set before super.onCreate so they are in place during the base setup. The
        // loading view is added afterwards, once binding exists.
        setFullScreen(false);
        showParentTvFloat = false;
        super.onCreate(savedInstanceState);
        loadingView = new LoadingView(this);
        loadingView.hindBackgroundColor();
        binding.contentLayout.addView(loadingView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the player as not resumed and pauses it only if it is playing.
        if (playerManager != null) {
            playerManager.setResumed(false);
        }
        if (playerManager != null) {
            if (playerManager.isPlaying()) {
                playerManager.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerManager != null) {
            playerManager.setResumed(true);
        }
        if (playerManager != null) {
            // A visible no-network view means playback never reloaded, so the current connection
            // is replayed as a network switch. Mobile is checked before Wi-Fi, and with neither
            // connected nothing happens.
            if (playerManager.isNoNetViewShowing()) {
                // 说明网络数据还没有重新加载
                if (NetworkUtil.isMobileConnected(application)) {
                    playerManager.onWifiTo4G();
                } else if (NetworkUtil.isWifiConnected(application)) {
                    playerManager.on4GToWifi();
                }
            } else {
                // Otherwise playback restarts unless the user paused it or a blocking view is
                // shown.
                if (!playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                    StringBuilder stringBuile = new StringBuilder();
                    stringBuile.append("onResume--->start()");
                    saveLocalLog(stringBuile.toString());
                    playerManager.start();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and lyric helper if they were built, then clears the listener on the
        // shared PdfDownloadManager.
        if (playerManager != null) {
            playerManager.release();
        }
        if (mLyricHelper != null) {
            mLyricHelper.releaseLyric();
        }
        PdfDownloadManager.getInstance().setOnDownloadListener(null);
    }

    @Override
    public void showLoadingView(boolean isShow) {
        if (loadingView == null) {
            return;
        }
        if (isShow) {
            loadingView.start();
        } else {
            loadingView.stop();
        }
    }

    @Override
    public void showDownloadingDialog(boolean isShow) {
        // Each show builds a new dialog and keeps it for progress updates; hiding dismisses the
        // last one, if any.
        if (isShow) {
            this.loadingDialog = SingProgressDialog.getInstance(this, 5);
            loadingDialog.show(getFragmentManager(), "previewDialog");
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }
}
