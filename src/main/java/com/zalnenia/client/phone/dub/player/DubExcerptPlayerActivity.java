/*
 * Plays a set of dubbing excerpts in an embedded player, lists them for selection, and opens the
 * audio recording page for the excerpt now playing. onCreate binds views, injects the route
 * extras, then picks a presenter: a local one fed the passed dub list, or a remote one asked to
 * load by seasonId6 and videoId. initView sizes the widgets and shows placeholder items, and
 * initData builds the player manager around the presenter's play list manager. The presenter
 * reports back through showEpisodes, showError and onRefreshPlayingItem, while the player's state
 * listener forwards completion, retry and authorization. Dubbing is gated on network,
 * authorization, login and VIP status, checked in that order.
 */
package com.zalnenia.client.phone.dub.player;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.dub.player.adapter.ExcerptAdapter;
import com.zalnenia.client.phone.dub.player.presenter.DubLocalPlayerPresenter;
import com.zalnenia.client.phone.dub.player.presenter.DubPlayerPresenter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playertool.DurationUtil;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerController;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.AppBcDubVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/dub/player/dub_excerpt_player")
public class DubExcerptPlayerActivity extends BasePlayerActivity implements DubPlayerContract2.DubPlayerView {

    /**
     * Set once in onCreate; initData, the click handlers and the state listener all reach it
     * without their own null checks.
     */
    private DubPlayerContract2.DubPlayerListener presenter;
    /**
     * Stays null until initData runs, which is why the lifecycle and network callbacks check it
     * before use.
     */
    public ZalneniaPlayerManager playerManager;
    @Autowired(name = "bcSeasonId")
    String seasonId6;
    @Autowired(name = "videoId")
    String videoId;
    @Autowired(name = "coverUrl")
    String coverUrl;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "fromPage")
    String fromPage;

    @Autowired(name = "itemIndex")
    int itemIndex;

    @Autowired(name = "bcDubVOS")
    List<AppBcDubVO> dubVoList;

    @BindView(R.id.ivBlurBg)
    ImageLoadView ivBlurBg;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.episodeTitle)
    AppCompatTextView episodeTitle;
    @BindView(R.id.excerptPlayerView)
    ZalneniaVideoView excerptPlayerView;
    @BindView(R.id.excerptList)
    RecyclerView excerptList;
    @BindView(R.id.toDub)
    ConstraintLayout toDub;
    @BindView(R.id.toDubIcon)
    AppCompatImageView toDubIcon;
    @BindView(R.id.toDubText)
    AppCompatTextView toDubText;
    @BindView(R.id.vipTag)
    AppCompatImageView vipTag;
    private ExcerptAdapter excerptAdapter;

    // Total playable duration of the current video, reported with the dub behavior log
    private int totalDuration;

    // Dubbing is only allowed once playback has been authorized
    private boolean isAuthed = false;

    /**
     * Skips all player setup when no presenter exists. The widget is built before
     * presenter.onPlayerClose is called, so playerManager is already non-null by then.
     */
    private void initData() {
        if (presenter != null) {
            initPlayerWidget();
            presenter.onPlayerClose();
        }
    }

    /**
     * Wraps excerptPlayerView in a manager that takes its playlist from the presenter, so the
     * presenter must be created first. The controller hides its more, listen, TV and lock buttons
     * and the display has no back button. Speed is locked, and banned checks, record saving and
     * config sync are all switched off; the loading view is shown right away.
     */
    private void initPlayerWidget() {

        playerManager = new ZalneniaPlayerManager(excerptPlayerView, false);
        playerManager.setSourceTag("children_bc_player");
        playerManager.setCurrentPlayerType(2);
        playerManager.setLockSpeed(true);
        playerManager.bindPlayListManager(presenter.getAnimationPlayListManager());
        ParentPlayerController controller = new DubExcerptPlayerController(this);
        controller.hideMoreButton();
        controller.hideListenButton();
        controller.hideTvButton();
        controller.hideLockButton();
        playerManager.bindController(controller);
        ParentPlayerDisplay display = new ParentPlayerDisplay(this);
        display.setShowBackButton(false);
        playerManager.bindDisplay(display);

        // Routes player events to this activity; without this binding, completion, retry and auth
        // results would never reach the presenter or isAuthed.
        playerManager.bindStateListener(playerStateListener);
        playerManager.setxChain(fromPage);
        playerManager.setCheckBanned(false);
        playerManager.setSaveRecord(false);
        playerManager.setNeedSyncConfig(false);
        playerManager.showLoading();

    }

    /**
     * Only completion, retry, back and auth success do any work here; every other callback is left
     * empty on purpose for this screen.
     */
    private final OnPlayerStateListener playerStateListener = new OnPlayerStateListener() {
        @Override
        public void onPlayerClickReplay() {

        }

        @Override
        public void onPlayerChangeScreen(boolean b) {

        }

        @Override
        public void onPlayerClickSetting(boolean b) {

        }

        @Override
        public void onPlayerCompletion() {
            presenter.onPlayerComplete();
        }

        @Override
        public void onPlayerClickRetry() {
            presenter.onPlayerRetry();
        }

        @Override
        public void onPlayerClickTv() {

        }

        @Override
        public void onPlayerClickBack() {
            onFinish();
        }

        @Override
        public void onPlayerClickMore() {

        }

        @Override
        public void onPlayerToRenew() {

        }

        // isAuthed turns true even when playInfoEntity is null; totalDuration then keeps its last
        // value, which is 0 at start or after showError.
        @Override
        public void onAuthSuccess(PlayInfoEntity playInfoEntity) {
            if (playInfoEntity != null) {
                // Duration comes from the entity's begin and end points and is later sent with the
                // dub behavior log as a string.
                totalDuration = DurationUtil.getVideoTotalDuration(playInfoEntity.getBeginPoint(), playInfoEntity.getEndPoint());
            }
            isAuthed = true;
        }

        @Override
        public void onPlayerToLogin() {

        }

        @Override
        public void onPlayerClickLock(boolean b) {

        }

        @Override
        public void onPlayerClickDLNAShowDevice() {

        }

        @Override
        public void onPlayerClickListen() {

        }

        @Override
        public void onPlayerClickDLNAExit() {
        }

        @Override
        public void onPlayerClickDLNATryAgain() {
        }

        @Override
        public void onPlayerShowDeviceList() {
        }

        @Override
        public void onPlayerGetSpecificEpisode() {

        }
    };


    /**
     * Layout sizes are converted through the resolution helpers, and most are then multiplied by
     * getScaleWithAspectRatio and truncated to int. For example, a helper result of 400 with a
     * scale of 1.25 gives 500. The back button and title are not scaled.
     */
    private void initView() {
        ConstraintLayout.LayoutParams imgBackLp = (ConstraintLayout.LayoutParams) imgBack.getLayoutParams();
        imgBackLp.width = imgBackLp.height = resolution.px2dp2pxHeightNew(36);
        imgBackLp.leftMargin = resolution.px2dp2pxWidthNew(40);
        imgBackLp.topMargin = resolution.px2dp2pxHeightNew(20);

        episodeTitle.setTextSize(resolution.px2sp2pxNew(18));

        ConstraintLayout.LayoutParams videoViewLp = (ConstraintLayout.LayoutParams) excerptPlayerView.getLayoutParams();
        videoViewLp.width = (int) (resolution.px2dp2pxWidthNew(366) * resolution.getScaleWithAspectRatio());
        videoViewLp.height = (int) (resolution.px2dp2pxHeightNew(207) * resolution.getScaleWithAspectRatio());
        excerptPlayerView.setRoundLayoutRadius(resolution.px2dp2pxHeightNew(12));

        ConstraintLayout.LayoutParams dubRvLp = (ConstraintLayout.LayoutParams) excerptList.getLayoutParams();
        dubRvLp.leftMargin = (int) (resolution.px2dp2pxWidthNew(30) * resolution.getScaleWithAspectRatio());
        dubRvLp.bottomMargin = (int) (resolution.px2dp2pxHeightNew(56) * resolution.getScaleWithAspectRatio());

        excerptAdapter = new ExcerptAdapter();
        // Tapping an item does nothing without network (a toast is shown) or when that item is
        // already selected; otherwise the presenter switches playback to it. The cast relies on
        // the adapter holding EpisodeEntity items.
        excerptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {// no network
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                EpisodeEntity episodeEntity = (EpisodeEntity) adapter.getData().get(position);
                if (episodeEntity.isSelectedEpisode()) {
                    return;
                }
                presenter.onPlayNext(episodeEntity);
            }
        });
        excerptList.setAdapter(excerptAdapter);
        excerptAdapter.setShowLoading(true);
        // Placeholder items shown while the excerpts are loading
        List<EpisodeEntity> episodeEntityList = new ArrayList<>();
        episodeEntityList.add(new EpisodeEntity());
        episodeEntityList.add(new EpisodeEntity());
        episodeEntityList.add(new EpisodeEntity());
        episodeEntityList.add(new EpisodeEntity());
        excerptAdapter.setNewData(episodeEntityList);

        // The list's layout stays frozen while the placeholders show; showEpisodes lifts this when
        // real data arrives.
        excerptList.suppressLayout(true);
        excerptList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The same scaled, width-based spacing is applied to both the right and bottom of
                // every item.
                int bottom = (int) (resolution.px2dp2pxWidthNew(10) * resolution.getScaleWithAspectRatio());
                outRect.left = 0;
                outRect.right = bottom;
                outRect.top = 0;
                outRect.bottom = bottom;
            }
        });

        ConstraintLayout.LayoutParams toDubLp = (ConstraintLayout.LayoutParams) toDub.getLayoutParams();
        toDubLp.width = (int) (resolution.px2dp2pxWidthNew(207) * resolution.getScaleWithAspectRatio());
        toDubLp.height = (int) (resolution.px2dp2pxHeightNew(40) * resolution.getScaleWithAspectRatio());

        // Without network a toast is shown; before the player has authorized playback the tap is
        // silently ignored.
        toDub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {// no network
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (!isAuthed) {
                    return;
                }
                startDubRecording();
            }
        });
        ConstraintLayout.LayoutParams toDubIconLp = (ConstraintLayout.LayoutParams) toDubIcon.getLayoutParams();
        toDubIconLp.width = toDubIconLp.height = (int) (resolution.px2dp2pxHeightNew(24) * resolution.getScaleWithAspectRatio());

        toDubText.setTextSize(resolution.px2sp2pxNew(14) * resolution.getScaleWithAspectRatio());

        ConstraintLayout.LayoutParams vipLp = (ConstraintLayout.LayoutParams) vipTag.getLayoutParams();
        vipLp.width = (int) (resolution.px2dp2pxWidthNew(26) * resolution.getScaleWithAspectRatio());
        vipLp.height = (int) (resolution.px2dp2pxHeightNew(14) * resolution.getScaleWithAspectRatio());
        vipLp.leftMargin = (int) (resolution.px2dp2pxWidthNew(5) * resolution.getScaleWithAspectRatio());

        // The blurred background is loaded at full screen size only when a cover URL was passed.
        if (!TextUtil.isEmpty(coverUrl)) {
            ivBlurBg.setBlurTypeImg(this,
                    coverUrl,
                    resolution.getWidth(),
                    resolution.getHeight(),
                    new BlurTransformation(14, 12));
        }

        // The shown number is 1-based: itemIndex 0 with title "Intro" reads "1. Intro".
        episodeTitle.setText((itemIndex + 1) + ". " + title);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshVipTagStatus();
    }

    /**
     * Used by the player's back callback; the top back button calls finish directly.
     */
    private void onFinish() {
        finish();
    }

    /**
     * A user who is not logged in is sent to the login flow. A VIP user continues only when a
     * presenter, play list manager and current episode all exist, and otherwise nothing happens. A
     * non-VIP user gets the membership-expired prompt instead.
     */
    private void startDubRecording() {
        // Login is required first
        if (!UserConfigHelper.isLoggedIn()) {
            toLoginOrPayAction(false);
            return;
        }
        if (UserConfigHelper.isVip()) {
            DubPlayerContract2.DubPlayerListener presenter1 = presenter;
            if (presenter1 != null && presenter1.getAnimationPlayListManager() != null && presenter.getAnimationPlayListManager().getCurrentPlayEpisode() != null) {
                EpisodeEntity episodeEntity = presenter.getAnimationPlayListManager().getCurrentPlayEpisode();
                String bcAlbumId = episodeEntity.getStrId();
                String coverUrl = episodeEntity.getCoverUrl();
                // Both the episode id and cover are needed by the recording page; a toast for
                // incomplete parameters is shown if either is empty.
                if (TextUtils.isEmpty(bcAlbumId) || TextUtils.isEmpty(coverUrl)) {
                    ToastUtil.showToast("参数不完整");
                    return;
                }
                presenter.sendToDubBehaviorLog("配音", String.valueOf(totalDuration));
                // Open the recording page
                excerptList.post(new Runnable() {
                    @Override
                    public void run() {
                        int w = excerptList.getWidth();
                        if (playerManager != null) {
                            // Marks the player as no longer resumed before leaving, so it is not
                            // treated as in the foreground while the recording page is open.
                            playerManager.setResumed(false);
                        }
                        ParentRouter.openAudioRecord(DubExcerptPlayerActivity.this.playerTag, bcAlbumId, coverUrl, false, w);
                    }
                });
            }
        } else {
            showMemberExpired(playerTag , true, null);
        }
    }

    /**
     * The VIP tag is hidden for VIP users and shown to everyone else; it is refreshed at init, on
     * resume and after login or VIP success.
     */
    private void refreshVipTagStatus() {
        if (UserConfigHelper.isVip()) {
            vipTag.setVisibility(View.GONE);
        } else {
            vipTag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes the placeholder state from initView: layout unfrozen, loading off, and the real list
     * replacing the placeholder items.
     */
    @Override
    public void showEpisodes(List<EpisodeEntity> episodeEntityList) {
        excerptList.suppressLayout(false);
        excerptAdapter.setShowLoading(false);
        excerptAdapter.setNewData(episodeEntityList);
    }

    /**
     * Resetting isAuthed and totalDuration blocks dubbing until the next successful auth, and the
     * error is handed to the player manager to show.
     */
    @Override
    public void showError(int errCode, String errMsg) {
        isAuthed = false;
        totalDuration = 0;

        playerManager.startPlayZalneniaMedia(errCode, errMsg, "0", 0, false);
    }

    /**
     * If the no-network view is showing, a network switch is simulated by the current connection
     * type so the player can retry. Otherwise playback restarts unless the user paused it or a
     * block view covers it.
     */
    @Override
    protected void onResumeCheck() {
        refreshVipTagStatus();
        if (playerManager != null) {
            playerManager.setResumed(true);
            if (playerManager.isNoNetViewShowing()) {
                if (NetworkUtil.isMobileConnected(application)) {
                    playerManager.onWifiTo4G();
                } else if (NetworkUtil.isWifiConnected(application)) {
                    playerManager.on4GToWifi();
                }
            } else {
                if (!playerManager.isActivePause() &&
                        !playerManager.isBlockViewShowing()) {
                    saveLocalLog("onResume--->start()");
                    playerManager.start();
                }
            }
        }
    }

    /**
     * ARouter inject must run before the presenter choice, since it fills dubVoList, fromPage,
     * seasonId6 and videoId. initView must precede initData because the adapter and view sizes
     * exist only after it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dub_excerpt_player);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // playerTag is set before the login, pay and recording flows, which all pass it along.
        playerTag = "dub_player";
        if (dubVoList != null) {
            presenter = new DubLocalPlayerPresenter(this, fromPage, "dub_player");
            presenter.onDubListLoaded(dubVoList);
        }else {
            presenter = new DubPlayerPresenter(this, fromPage, "dub_player");
            presenter.onDubAction(seasonId6, videoId);
        }
        initView();
        initData();

        saveLocalLog("当前屏幕宽度：" + resolution.getWidth());
        saveLocalLog("当前屏幕高度：" + resolution.getHeight());
        // Screen width, height and aspect ratio are written to the local log for diagnosis.
        saveLocalLog("当前屏幕宽高比：" + resolution.getAspectRatioWithLandscape());
    }

    /**
     * Releases the player only if initData built one, that is, only when a presenter existed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerManager != null) {
            playerManager.release();
        }
    }

    /**
     * Runs on the main thread. isCanReceive is cleared on the first event, so later events are
     * dropped while it stays false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(userInfo);
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        saveFeedBack("networkStateonNetDisconnected  " + NetworkUtil.isMobileConnected(this));
        if (playerManager != null) {
            playerManager.onNetDisconnected();
        }
    }

    /**
     * Marks the player as not resumed, then pauses it only if it is playing, so onResumeCheck can
     * restart it later.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (playerManager != null) {
            playerManager.setResumed(false);
        }
        if (playerManager != null && playerManager.isPlaying()) {
            playerManager.pause();
        }
    }

    /**
     * Moves the adapter's playing marker to the excerpt at this position.
     */
    @Override
    public void onRefreshPlayingItem(int position) {
        excerptAdapter.updatePlayingExcerpt(position);
    }

    /**
     * The listener is registered before the flow starts so its results refresh the VIP tag. A
     * successful login also posts "PlayerLoginSuccess" on the default EventBus.
     */
    private void toLoginOrPayAction(boolean isPay) {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {

            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                EventBus.getDefault().post("PlayerLoginSuccess");
                refreshVipTagStatus();
            }

            @Override
            public void vipSuccess() {
                refreshVipTagStatus();
            }
        });

        if (isPay) {
            toPay(this, "SU", playerTag);
        } else {
            loginAction("13", playerTag);
        }
    }

    /**
     * Network changes are forwarded only while the activity is in the foreground; onResumeCheck
     * handles them on return.
     */
    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        saveFeedBack("networkStateon4GToWifi");
        if (playerManager != null && !isInBackground) {
            playerManager.on4GToWifi();
        }
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveFeedBack("networkStateonWifiTo4G");
        if (playerManager != null && !isInBackground) {
            playerManager.onWifiTo4G();
        }
    }
}
