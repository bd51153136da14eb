/*
 * Runs a dubbing video player screen. initPresenter picks one of five presenters from
 * getCurrentPlayType, and the activity acts as that presenter's view; initData then builds the
 * ZalneniaPlayerManager and asks the presenter for detail data. The presenter drives the screen
 * back through DubPlayerContract.View callbacks such as onPlayVideo and the onGetPlayerInfo and
 * onRefresh methods, which update the two-column info list, the player and the overlay views. User
 * actions arrive as EventBus events handled on the main thread; most of them return early unless
 * the activity is resumed and the network is available, then pass to the presenter. Two flags, set
 * by player callbacks and cleared on each onPlayVideo, gate source switching and the dub entry
 * points.
 */
package com.zalnenia.client.phone.parent.player.dub;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.AppBcDramaEpisodeClickEvent;
import com.zalnenia.client.phone.parent.event.ClearEvent;
import com.zalnenia.client.phone.parent.event.CloseEvent;
import com.zalnenia.client.phone.parent.event.EpisodeEvent;
import com.zalnenia.client.phone.parent.event.EpisodePlayEvent;
import com.zalnenia.client.phone.parent.event.ExitEvent;
import com.zalnenia.client.phone.parent.event.IpRecommendEvent;
import com.zalnenia.client.phone.parent.event.LogoutEvent;
import com.zalnenia.client.phone.parent.event.MoreClickEvent;
import com.zalnenia.client.phone.parent.event.RecommendEvent;
import com.zalnenia.client.phone.parent.event.SeasonEvent;
import com.zalnenia.client.phone.parent.event.SyncEvent;
import com.zalnenia.client.phone.parent.event.ToggleEvent;
import com.zalnenia.client.phone.parent.event.VisibleEvent;
import com.zalnenia.client.phone.parent.player.dub.adapter.DubPlayerInfoAdapter;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.presenter.DubGrowthLevelPlayerPresenter;
import com.zalnenia.client.phone.parent.player.dub.presenter.DubGrowthPlanPlayerPresenter;
import com.zalnenia.client.phone.parent.player.dub.presenter.DubIPPlayerPresenter;
import com.zalnenia.client.phone.parent.player.dub.presenter.DubMinePlayerPresenter;
import com.zalnenia.client.phone.parent.player.dub.presenter.DubUGCPlayerPresenter;
import com.zalnenia.client.phone.parent.player.dub.view.DubLyricView;
import com.zalnenia.client.phone.parent.player.dub.view.DubMoreView;
import com.zalnenia.client.phone.parent.player.dub.view.IPDubMoreView;
import com.zalnenia.client.phone.parent.player.dub.view.SwitchVideoView;
import com.zalnenia.client.phone.parent.playertool.DurationUtil;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerController;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;
import com.zalnenia.client.phone.parent.popwindown.SharePopupWindow;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.view.ZalneniaVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配音Player
 */
@Route(path = "/activity/parent/dubPlayer_IP")
public class DubPlayerActivity extends BaseDubPlayerActivity implements DubPlayerContract.View {

    /**
     * Created only in initPlayerWidget, which runs only when a presenter exists, so it stays null
     * for unmatched play types; the lifecycle and network methods null-check it for that reason.
     */
    public ZalneniaPlayerManager playerManager;
    /**
     * Created in initView. It backs the two-column list and receives most presenter refresh calls
     * by position.
     */
    private DubPlayerInfoAdapter mDubInfoAdapter;
    /**
     * Created lazily by createIPMoreView on the first type-0 more click and kept afterwards;
     * visibility checks decide whether later refreshes reach it.
     */
    private IPDubMoreView mIPDubMoreView;
    /**
     * One instance serves both the more-baby-dub list and the works list, because both go through
     * createMoreView.
     */
    private DubMoreView mDubMoreView;
    /**
     * Created on the first lyric request and hosted in parentPlayerAddView2, a separate container
     * from the one used by the two more views.
     */
    private DubLyricView mDubLyricView;
    /**
     * Null when the play type matches no case in initPresenter; initData then skips both the
     * player setup and the detail request.
     */
    private DubPlayerContract.Presenter mPresenter;
    /**
     * Created only for play type 10. onPlayVideo and onSwitchVideoClick read it.
     */
    private SwitchVideoView mSwitchVideoView;
    /**
     * Set by onPlayerPreparedAndSeekTo and cleared in onPlayVideo; onSwitchVideoClick ignores taps
     * until it is true.
     */
    private boolean isPlayerPrepared = false;
    /**
     * Set by onAuthSuccess and cleared in onPlayVideo; both dub entry points return silently while
     * it is false.
     */
    private boolean isPlayerAuthSuccess = false;
    /**
     * Segment length computed when auth succeeds and reset to 0 on each new play or episode click;
     * clickToDub sends it as a string in its behaviour log.
     */
    private int partDuration;

    /**
     * Dub entry button. It is hidden at the end of initView and shown only when the presenter
     * calls onShowToDubButton.
     */
    @BindView(R.id.toDub)
    ConstraintLayout toDub;
    @BindView(R.id.bottomLine)
    View bottomLine;
    @BindView(R.id.playerView)
    ZalneniaVideoView playerView;
    @BindView(R.id.parentPlayerAddView)
    FrameLayout parentPlayerAddView;
    @BindView(R.id.parentPlayerAddView2)
    FrameLayout parentPlayerAddView2;
    @BindView(R.id.playerInfoList)
    RecyclerView playerInfoList;
    @BindView(R.id.parentPlayerLayout)
    ConstraintLayout parentPlayerLayout;
    @BindView(R.id.parentPlayerMaskView)
    View parentPlayerMaskView;
    @BindView(R.id.vipTag)
    AppCompatImageView vipTag;
    @BindView(R.id.toDubIcon)
    AppCompatImageView toDubIcon;
    @BindView(R.id.toDubText)
    AppCompatTextView toDubText;
    /**
     * Rebuilt on every showSharePopupWindow call; the share callback dismisses whichever instance
     * this field holds at that moment.
     */
    protected SharePopupWindow sharePopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both flags are assigned before super.onCreate, so any base setup that runs inside that
        // call already sees them.
        setFullScreen(false);
        showParentTvFloat = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_player_dub_ip;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setLightStatusBar(this, false);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Each recognised play type sets currentPage, builds its presenter and hands it the
        // matching ids held by the base class; types 9, 12 and 14 share one page label. Any other
        // value leaves mPresenter null.
        switch (getCurrentPlayType()) {
            case 9:
                currentPage = "dub_player";
                this.mPresenter = new DubIPPlayerPresenter(this, fromPage, currentPage);
                ((DubIPPlayerPresenter) this.mPresenter).setIPConfig(bcIpId, bcSeasonId, bcDramaId, targetEnSeasonId, targetEnId);
                break;
            case 10:
                currentPage = "ugc_player";
                this.mPresenter = new DubUGCPlayerPresenter(this, fromPage, currentPage);
                ((DubUGCPlayerPresenter) this.mPresenter).setUGCConfig(bcWkId);
                break;
            case 11:
                currentPage = "my_dub_player";
                this.mPresenter = new DubMinePlayerPresenter(this, fromPage, currentPage);
                ((DubMinePlayerPresenter) this.mPresenter).setMineConfig(myBcWkId);
                break;
            case 12:
                currentPage = "dub_player";
                this.mPresenter = new DubGrowthLevelPlayerPresenter(this, fromPage, currentPage);
                ((DubGrowthLevelPlayerPresenter) this.mPresenter).setGrowthConfigLevel(phaseNo, mid, dramaType, targetEnId);
                break;
            case 14:
                currentPage = "dub_player";
                this.mPresenter = new DubGrowthPlanPlayerPresenter(this, fromPage, currentPage);
                ((DubGrowthPlanPlayerPresenter) this.mPresenter).setGrowthConfigPlan(phaseNo, mid, lessonId, targetEnId);
                break;
            default:
                break;
        }

    }

    @Override
    protected void initData() {
        // initPlayerWidget must run before requestDetail because onPlayVideo, a presenter
        // callback, uses playerManager without a null check.
        if (mPresenter != null) {
            initPlayerWidget();
            requestDetail();
        }
    }

    private void initPlayerWidget() {
        playerManager = new ZalneniaPlayerManager(playerView, true);
        playerManager.setSourceTag("parent_bc_player");
        // Player type 2, the speed lock and the hidden buttons below configure the shared player
        // for this screen.
        playerManager.setCurrentPlayerType(2);
        playerManager.setLockSpeed(true);
        // Binds the presenter's play list manager, which is the same object the event handlers
        // later read the current index and episode from.
        playerManager.bindPlayListManager(mPresenter.getAnimationPlayListManager());
        // The controller hides its more, listen, TV and lock buttons, and the matching click
        // callbacks in onPlayerStateListener are left empty.
        ParentPlayerController controller = new ParentPlayerController(this);
        controller.hideMoreButton();
        controller.hideListenButton();
        controller.hideTvButton();
        controller.hideLockButton();
        playerManager.bindController(controller);
        ParentPlayerDisplay display = new ParentPlayerDisplay(this);
        display.hideListenButton();
        playerManager.bindDisplay(display);
        playerManager.bindStateListener(onPlayerStateListener);
        playerManager.setxChain(fromPage);
        // Banned checks, record saving and config syncing are all switched off for this player.
        playerManager.setCheckBanned(false);
        playerManager.setSaveRecord(false);
        playerManager.setNeedSyncConfig(false);
        // Only play type 10 gets the switch control. It is sized 99 by 40 design units through
        // resolution and placed at the bottom-end corner, 57 units above the bottom edge.
        if (getCurrentPlayType() == 10) {
            if (mSwitchVideoView == null)
                mSwitchVideoView = new SwitchVideoView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(resolution.px2dp2pxWidthNew(99), resolution.px2dp2pxHeightNew(40));
            layoutParams.bottomMargin = resolution.px2dp2pxHeightNew(57);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
            mSwitchVideoView.setLayoutParams(layoutParams);
            (playerManager).addCustomView(mSwitchVideoView);
        }

    }

    /**
     * Only six callbacks do work. Auth and prepare set the gating flags, back finishes the screen,
     * and replay, retry and completion go to the presenter.
     */
    private final OnPlayerStateListener onPlayerStateListener = new OnPlayerStateListener() {
        @Override
        public void onAuthSuccess(PlayInfoEntity playInfoEntity) {
            // A null entity still marks auth as successful but leaves partDuration unchanged,
            // which is 0 after onPlayVideo.
            if (playInfoEntity != null) {
                partDuration = DurationUtil.getVideoTotalDuration(playInfoEntity.getBeginPoint(), playInfoEntity.getEndPoint());
            }
            isPlayerAuthSuccess = true;
        }

        @Override
        public void onPlayerClickSetting(boolean needChange) {

        }

        @Override
        public void onPlayerClickLock(boolean isLock) {

        }

        @Override
        public void onPlayerClickDLNATryAgain() {

        }

        @Override
        public void onPlayerClickDLNAExit() {

        }

        @Override
        public void onPlayerClickListen() {

        }

        @Override
        public void onPlayerClickMore() {

        }

        @Override
        public void onPlayerClickTv() {

        }

        @Override
        public void onPlayerClickDLNAShowDevice() {

        }

        @Override
        public void onPlayerClickBack() {
            // Goes through onFinish rather than finish so the scheme-launch case is also handled
            // for the player's own back button.
            onFinish();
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
        public void onPlayerCompletion() {
            mPresenter.onPlayerComplete();
        }

        @Override
        public void onPlayerToLogin() {

        }

        @Override
        public void onPlayerToRenew() {

        }

        @Override
        public void onPlayerChangeScreen(boolean isFullScreen) {

        }

        @Override
        public void onPlayerShowDeviceList() {

        }

        @Override
        public void onPlayerPreparedAndSeekTo() {
            isPlayerPrepared = true;
        }

        @Override
        public void onPlayerGetSpecificEpisode() {

        }
    };

    @Override
    protected void initView() {
        super.initView();
        mDubInfoAdapter = new DubPlayerInfoAdapter(playerInfoList, colorStyle);
        // Watches touches without consuming them. DOWN marks the adapter as touching, UP or CANCEL
        // clears the mark, and MOVE leaves it unchanged; returning false lets the RecyclerView
        // scroll and handle clicks as usual.
        playerInfoList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                Log.d("DubPlayerCCC", "onInterceptTouchEvent: " + e.getAction());
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mDubInfoAdapter.setTouching(true);
                } else  if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                    mDubInfoAdapter.setTouching(false);
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                Log.d("DubPlayerCCC", "onRequestDisallowInterceptTouchEvent: " + disallowIntercept);
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                Log.d("DubPlayerCCC", "onTouchEvent: " + e.getAction());
            }
        });
        // Two spans per row. Spacing for view-type-5 items comes from the decoration that
        // onAddItemDecoration adds later.
        playerInfoList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        playerInfoList.setAdapter(mDubInfoAdapter);
        // All sizes below are design values scaled through resolution, so the bar and button keep
        // their proportions across screen sizes.
        ConstraintLayout.LayoutParams bottomLineParams = (ConstraintLayout.LayoutParams) bottomLine.getLayoutParams();
        bottomLineParams.height = resolution.px2dp2pxHeightNew(1.0F);
        bottomLineParams.bottomMargin = resolution.px2dp2pxHeightNew(6);

        ConstraintLayout.LayoutParams toDubParams = (ConstraintLayout.LayoutParams) toDub.getLayoutParams();
        toDubParams.width = resolution.px2dp2pxWidthNew(270);
        toDubParams.height = resolution.px2dp2pxHeightNew(44);
        toDubParams.bottomMargin = resolution.px2dp2pxHeightNew(12);

        ViewGroup.LayoutParams toDubIconParams = toDubIcon.getLayoutParams();
        toDubIconParams.width = toDubIconParams.height = resolution.px2dp2pxHeightNew(24);
        toDubText.setTextSize(resolution.px2sp2pxNew(14));
        ConstraintLayout.LayoutParams vipTagParams = (ConstraintLayout.LayoutParams) vipTag.getLayoutParams();
        vipTagParams.width = resolution.px2dp2pxWidthNew(26);
        vipTagParams.height = resolution.px2dp2pxHeightNew(14);
        vipTagParams.leftMargin = resolution.px2dp2pxWidthNew(5);
        // colorStyle 1 selects the growth button background; every other value selects the
        // playlist one.
        if (colorStyle == 1)
            toDub.setBackground(ContextCompat.getDrawable(this, R.drawable.button_growth_download_lines_bg_v2));
        else
            toDub.setBackground(ContextCompat.getDrawable(this, R.drawable.button_add_playlist_add_bg_v2));
        toDub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (mPresenter != null && mPresenter.isRemoved()) {
                    ToastUtil.showToast(ZalneNiaApplication.getInstance().getString(R.string.copyright_expiration));
                    return;
                }
                // Gives no feedback: a tap before auth finishes is simply dropped.
                if (!isPlayerAuthSuccess)
                    return;
                clickToDub("配音");
            }
        });
        // Stays hidden until the presenter calls onShowToDubButton; onRefreshToDubButton changes
        // only its alpha.
        toDub.setVisibility(View.GONE);
        // Initial VIP tag state. It is refreshed again after login or VIP success in
        // toLoginOrPayAction.
        refreshVipTagStatus();
    }

    /**
     * When isOpenBySchemeAndUniqueActivity is true, the parent home route is opened before this
     * activity finishes.
     */
    private void onFinish() {
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

    private void refreshVipTagStatus() {
        // The tag is visible only for users who aren't VIP.
        if (UserConfigHelper.isVip()) {
            vipTag.setVisibility(View.GONE);
        } else {
            vipTag.setVisibility(View.VISIBLE);
        }
    }

    private void requestDetail() {
        if (mPresenter != null)
            mPresenter.requestDubInfo();
    }

    /**
     * Handles only request code 100 with RESULT_OK. Play type 9 reads bcIpId and routes it to
     * onRcmdClick, type 10 reads bcWkId and routes it to onMoreBabyClick, and other types ignore
     * the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (getCurrentPlayType() == 9) {
                String bcIpIdExtra = data.getStringExtra("bcIpId");
                if (mPresenter != null)
                    mPresenter.onRcmdClick(bcIpIdExtra);
            } else if (getCurrentPlayType() == 10) {
                String bcWkIdExtra = data.getStringExtra("bcWkId");
                if (mPresenter != null)
                    mPresenter.onMoreBabyClick(bcWkIdExtra);
            }
        }
    }

    @Override
    public void onAppBcDramaLoading() {
        // Only the IP presenter exposes the excerpt position, so other presenters get no loading
        // state here.
        if (mPresenter instanceof DubIPPlayerPresenter) {
            mDubInfoAdapter.updateExcerptLoading(((DubIPPlayerPresenter) mPresenter).getPOSITION_EXCERPTS());
        }
    }

    @Override
    public void onShowToDubButton() {
        toDub.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshToDubButton(boolean disabled) {
        // Disabled draws the button at 30% opacity and enabled restores full opacity.
        if (disabled) toDub.setAlpha(0.3f);
        else toDub.setAlpha(1.0f);
    }

    /**
     * Both more views are updated whenever they exist, visible or not, unlike most other
     * refreshes, which check visibility first.
     */
    @Override
    public void onRefreshPlayingItem(int type, int index) {
        if (mDubInfoAdapter != null)
            mDubInfoAdapter.updatePlayItem(type, index);
        if (mDubMoreView != null)
            mDubMoreView.upDateExcerptData(index);
        if (mIPDubMoreView != null)
            mIPDubMoreView.upDateExcerptData(index);
    }

    @Override
    public void onPlayVideo(int videoId, String beginPoint, int currentPosition) {
        // Clearing the flags before starting the new media keeps the dub button and the switch
        // control inert until the new media reports auth and prepare.
        isPlayerPrepared = false;
        isPlayerAuthSuccess = false;
        partDuration = 0;
        playerManager.startPlayZalneniaMedia(videoId, beginPoint, "0", currentPosition, false);
        // For the two ids tested, the switch control's dub-button state is set; any other id
        // leaves its state as it was.
        if (mSwitchVideoView != null) {
            if (videoId == 10006) {
                mSwitchVideoView.setDubButtonStatus(true);
            } else if (videoId == 10005) {
                mSwitchVideoView.setDubButtonStatus(false);
            }
        }

    }

    @Override
    public void onPlayEnd() {
        // Shows the end view when the presenter reports that the list has finished.
        if (playerManager != null) playerManager.showPlayEndView(false, 0);
    }

    @Override
    public void onResetInfo() {
        // Acts only once the adapter exists. It scrolls to the top, clears all rows, releases the
        // player and then binds the presenter's play list manager to the same manager again.
        if (mDubInfoAdapter != null) {
            playerInfoList.scrollToPosition(0);
            mDubInfoAdapter.setData(null);
            playerManager.release();
            playerManager.bindPlayListManager(mPresenter.getAnimationPlayListManager());
        }
    }

    /**
     * Sets the skeleton rows first; the two overloads below then fill them in by range or by
     * single position.
     */
    @Override
    public void onGetPlayerInfoSkeleton(List<DubPlayerInfoBean> bean) {
        mDubInfoAdapter.setData(bean);
    }

    @Override
    public void onGetPlayerInfoData(int start, int itemCount) {
        // Range variant: notifies the adapter that itemCount rows were inserted starting at start.
        mDubInfoAdapter.upDateItemRangeInserted(start, itemCount);

    }

    @Override
    public void onGetPlayerInfoData(int position) {
        Log.i("onGetPlayerInfo", "position--->" + position);
        // Single-row variant: redraws one existing position.
        mDubInfoAdapter.updateItem(position);
    }

    @Override
    public void onGetVideoName(String title) {
        // Puts the new title on the player overlay, if the player exists.
        if (playerManager != null)
            playerManager.putPlayingTitle(title);
    }

    /**
     * After onPlayNext, the row type passed to updatePlayItem is 1 for play type 10, 2 for type 11
     * and 0 otherwise, and the index is read after the switch, so it points at the new episode.
     * For example, a click under type 11 logs the works label and highlights row type 2 at the new
     * current index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEpisodeItemClick(EpisodeEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (mPresenter != null && mPresenter.getAnimationPlayListManager() != null) {
            mPresenter.onPlayNext(event.getEpisode());
            partDuration = 0;
            int type = 0;
            switch (getCurrentPlayType()) {
                case 10:
                    type = 1;
                    mPresenter.sendBehaviorLog("推荐", "ugc全部作品");
                    break;
                case 11:
                    type = 2;
                    mPresenter.sendBehaviorLog("推荐", "我的全部作品");
                    break;
                default:
                    break;
            }
            int position = mPresenter.getAnimationPlayListManager().getCurrentPlayIndex();
            if (mDubInfoAdapter != null)
                mDubInfoAdapter.updatePlayItem(type, position);
            if (mDubMoreView != null)
                mDubMoreView.upDateExcerptData(position);
        }
    }

    /**
     * The log label depends on isSelected; either way, the presenter switches to the event's
     * episode and partDuration resets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEpisodeDetailItemClick(EpisodePlayEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (mPresenter != null && mPresenter.getAnimationPlayListManager() != null) {
            mPresenter.onPlayNext(event.getEpisode());
            partDuration = 0;
            if (event.isSelected()) {
                mPresenter.sendBehaviorLog("蒙层台词", "");
            } else {
                mPresenter.sendBehaviorLog("选段", "");
            }
        }
    }

    /**
     * Network and null-season checks happen in changeSeasonTab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBCSeasonTabClick(SeasonEvent event) {
        changeSeasonTab(event.getSeason());
    }

    /**
     * The drama object and its position go to the presenter together, and partDuration resets
     * until the next auth.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEpisodeItemClick(AppBcDramaEpisodeClickEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (mPresenter != null) {
            mPresenter.onPlayNextAppBcDramaVO(event.getDramaVO(), event.getPosition());
            partDuration = 0;
        }
    }

    /**
     * The logged position is counted from the start of the recommendation block: an event position
     * of 12 with getBeforeRcmdPosition 10 is logged as "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRcmdClick(IpRecommendEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        PlayerBcIpRcmdVO rcmd = event.getIpRecommendation();
        if (rcmd != null) {
            mPresenter.sendOtherBehaviorLog("推荐", "推荐配音动画", rcmd.getTitle(), rcmd.getId(), String.valueOf(event.getPosition() - mPresenter.getBeforeRcmdPosition()), null, null, null);
            mPresenter.onRcmdClick(rcmd.getId());
        }
    }

    /**
     * The adapter always gets the appended works. The more view is extended only while visible; a
     * hidden one receives the full list from showWorksView when it next opens.
     */
    @Override
    public void onNewPageDataLoad(int position, boolean isLastPage) {
        mDubInfoAdapter.updateAddWorks(position);
        if (null != mDubMoreView && mDubMoreView.getVisibility() == View.VISIBLE) {
            mDubMoreView.addWorksData(isLastPage);
        }
    }

    /**
     * Type 0 opens the IP excerpts view, which needs both a drama list and a current episode. Type
     * 1 opens the more-baby-dub list, and type 2 opens the works list using the event's title,
     * flag and index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreClick(MoreClickEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        switch (event.getType()) {
            case 0:
                if (mPresenter != null && mPresenter.getBcDramaVOList() != null && mPresenter.getAnimationPlayListManager().getCurrentPlayEpisode() != null)
                    showMoreExcerptsView(mPresenter.getDubNum(), mPresenter.getSeasonData(), mPresenter.getBcDramaVOList(), mPresenter.getSeasonIndex(), mPresenter.getBcDramaVOIndex());
                break;
            case 1:
                if (mPresenter != null && mPresenter.getBcWkVOS() != null)
                    showMoreBabyDubView(mPresenter.getBcWkVOS());
                break;
            case 2:
                if (mPresenter != null && mPresenter.getAnimationPlayListManager() != null)
                    showWorksView(mPresenter.getAnimationPlayListManager().getPlayEpisodeList(), event.getTitle(), event.isFlag(), event.getIndex());
                break;
            default:
                break;
        }
    }

    /**
     * The adapter tab is always updated, and the IP more view only while visible.
     */
    @Override
    public void onUpdateSeasonState(int seasonSelected, int drawType) {
        mDubInfoAdapter.updateSeasonTab(seasonSelected, drawType);
        if (null != mIPDubMoreView && mIPDubMoreView.getVisibility() == View.VISIBLE) {
            mIPDubMoreView.updateSeasonSelected(drawType);
        }
    }

    @Override
    public void onRefreshChildName(int update) {
        mDubInfoAdapter.updateChildInfo(update);
    }

    @Override
    public void onRefreshVipTag(int update) {
        mDubInfoAdapter.updateVipTag(update);
    }

    /**
     * The adapter always gets season and drama indexes. The IP more view is updated by drama index
     * and the lyric view by episode index, each only while visible.
     */
    @Override
    public void onRefreshDramaDetailData(int seasonIndex, int dramaIndex, int episodeIndex, boolean refreshDetail) {
        mDubInfoAdapter.updateDramaDetailStatus(seasonIndex, dramaIndex);
        if (null != mIPDubMoreView && mIPDubMoreView.getVisibility() == View.VISIBLE) {
            mIPDubMoreView.updateDramaDetail(dramaIndex);
        }
        if (null != mDubLyricView && mDubLyricView.getVisibility() == View.VISIBLE) {
            mDubLyricView.updateDrama(episodeIndex);
        }
    }

    /**
     * While the IP more view is visible, it is handed the presenter's fresh drama list and dub
     * count.
     */
    @Override
    public void onRefreshAppBcDramaDataList(int seasonIndex) {
        mDubInfoAdapter.updateRefreshDramaList(seasonIndex);
        if (mPresenter != null && null != mIPDubMoreView && mIPDubMoreView.getVisibility() == View.VISIBLE) {
            mIPDubMoreView.setNewAppBcDramaList(mPresenter.getDubNum(), mPresenter.getBcDramaVOList());
        }
    }

    @Override
    public void onAddItemDecoration(int lastRcdPosition) {
        // The decoration is added only once. lastRcdPosition is captured from the first call, so
        // later calls with a different value leave the original decoration in place.
        if (playerInfoList.getItemDecorationCount() == 0) {
            playerInfoList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (parent.getAdapter() instanceof DubPlayerInfoAdapter) {
                        int position = parent.getChildAdapterPosition(view);
                        // Only view type 5 gets spacing. Positions are renumbered from
                        // lastRcdPosition, so the insets follow newPosition rather than the
                        // adapter position.
                        if (parent.getAdapter().getItemViewType(position) == 5) {
                            int newPosition = position - lastRcdPosition;
                            int itemCount = parent.getAdapter().getItemCount() - lastRcdPosition;
                            // Even newPosition gets a left inset of 20 and odd gets 5. For
                            // example, with lastRcdPosition 10, adapter position 12 becomes
                            // newPosition 2 and gets 20.
                            if (newPosition % 2 == 0) {
                                outRect.left = resolution.px2dp2pxWidthNew(20);
                            } else {
                                outRect.left = resolution.px2dp2pxWidthNew(5);
                            }
                            outRect.top = resolution.px2dp2pxHeightNew(10);
                            // start index of the last grid row
                            int limit;
                            // Both branches equal itemCount minus 2 when even and minus 1 when
                            // odd. With 6 items the limit is 4, so items 4 and 5 get the 20 bottom
                            // inset; with 5 items the limit is also 4, so only item 4 does.
                            if (itemCount % 2 == 0) {
                                limit = itemCount - 2;
                            } else {
                                limit = itemCount - itemCount % 2;
                            }
                            if (newPosition >= limit && newPosition <= limit + 1) {
                                outRect.bottom = resolution.px2dp2pxHeightNew(20);
                            } else {
                                outRect.bottom = resolution.px2dp2pxHeightNew(5);
                            }

                        }
                    }
                }
            });
        }
    }

    @Override
    public void onRefreshSubmission(int position) {
        mDubInfoAdapter.updateSubmission(position);
    }

    @Override
    public void onGetLikeNum(int likeNum) {
        mDubInfoAdapter.updateLikeNum(likeNum);
    }

    /**
     * Has no resumed or network check, so the text reaches the presenter even while the screen is
     * in the background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDubUpdate(holder.TextHolder bean) {
        if (mPresenter != null)
            mPresenter.onDubUpdate(bean.getText());
    }

    /**
     * Repeat-dub entry. It uses the same resumed, network and auth guards as the button but has no
     * removal check, and it passes a different action label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToDubClick(ExitEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (!isPlayerAuthSuccess)
            return;
        clickToDub("再次配音");
    }

    /**
     * Has no isResumed check. The lyric view gets the subtitle listener first, then the subtitle
     * list cut to the begin and end times, then the highlighted current or last index, and finally
     * show with the current drama and play index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookOverClick(CloseEvent event) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (mPresenter != null && !mPresenter.isRemoved()) {
            createLyricView();
            playerManager.setSubtitleInfoListener(mDubLyricView.getOnSubtitleInfoListener());
            mDubLyricView.cutStr(playerManager.getSrtList(), playerManager.getSubtitleBeginTime(), playerManager.getSubtitleEndTime());
            mDubLyricView.updateSelectLyric(playerManager.getLastOrCurrentSubtitleIndex());
            int position = mPresenter.getAnimationPlayListManager().getCurrentPlayIndex();
            mDubLyricView.show(mPresenter.getCurrentBcDramaVO(), position, colorStyle);
            mPresenter.sendBehaviorLog("台词", "");
        }

    }


    /**
     * isCanReceive is cleared before handling, so repeated login posts are dropped while it stays
     * false; syncInfoUtils then runs the success handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo user) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(user);
    }

    /**
     * Logs the share action before opening the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareClick(ClearEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        mPresenter.sendBehaviorLog("分享", "");
        showSharePopupWindow();
    }

    /**
     * Returns early when the play list is empty or has no current episode. Otherwise it pauses
     * playback while the popup shows, and the dismiss listener resumes only if the user had not
     * paused and no block view is showing.
     */
    protected void showSharePopupWindow() {
        if (mPresenter.getAnimationPlayListManager().isPlayListEmpty()) {
            saveLocalLog("---showSharePopupWindow---isPlayListEmpty---");
            return;
        }
        if (mPresenter.getAnimationPlayListManager() == null) return;
        if (mPresenter.getAnimationPlayListManager().getCurrentPlayEpisode() == null)
            return;
        playerManager.pause();
        sharePopupWindow = new SharePopupWindow(this, new SharePopupWindow.OnShareActionListener() {
            @Override
            public void onShareAction(SHARE_MEDIA type) {
                // The network is checked again at the moment of sharing, because it may have
                // dropped since the popup opened.
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showToast(getString(R.string.net_error));
                    if (sharePopupWindow != null && !isDestroyed()) sharePopupWindow.dismiss();
                    return;
                }
                EpisodeEntity episode = mPresenter.getAnimationPlayListManager().getCurrentPlayEpisode();
                ActiveShareEntity shareData = new ActiveShareEntity();
                shareData.stype = 1;
                // The link appends the episode's getStrId2 as the id query parameter to
                // playerShareUrl. Both titles format the same template with the episode title.
                shareData.url = AppUrls.playerShareUrl + "?id=" + episode.getStrId2();
                shareData.title_wx = String.format(getString(R.string.parent_record_share_title), episode.getTitle());
                shareData.title_pyq = String.format(getString(R.string.parent_record_share_title), episode.getTitle());
                shareData.desc_wx = getString(R.string.parent_record_share_subtitle);
                shareData.img = episode.getCoverUrl();
                new ShareHelper().shareActiveLink(DubPlayerActivity.this, type, shareData, "");
                sharePopupWindow.dismiss();
            }
        });
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (playerManager != null && !playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                    playerManager.start();
                }
            }
        });
        sharePopupWindow.showAtBottom(parentPlayerLayout, parentPlayerMaskView);
    }

    /**
     * When isVisible is false, it logs and passes false to addOrCancelSubmission directly. When
     * true, it asks for confirmation first, and the dialog's left button passes true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubmissionClick(VisibleEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (!event.isVisible()) {
            mPresenter.sendBehaviorLog("投稿", "");
            mPresenter.addOrCancelSubmission(event.isVisible());
        } else {
            showCancelSubmissionDialog();
        }
    }

    /**
     * The log label depends on isEnabled, and the same flag is then passed to addOrCancelLike.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeClick(ToggleEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (event.isEnabled())
            mPresenter.sendBehaviorLog("取消点赞", "");
        else
            mPresenter.sendBehaviorLog("点赞", "");
        mPresenter.addOrCancelLike(event.isEnabled());
    }

    /**
     * The position is logged one-based, so a getPosition of 0 is logged as "1". The more view is
     * dismissed after the presenter switches works.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreBabyDubItemClick(RecommendEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (event == null || event.getRecommendation() == null) return;
        PlayerBcWkRecVO workRec = event.getRecommendation();
        mPresenter.sendOtherBehaviorLog("推荐", "更多宝贝精彩配音", workRec.getBcDramaTitle(), workRec.getBcDramaId(), String.valueOf(workRec.getPosition() + 1), workRec.getBcIpTitle(), workRec.getBcIpId(), workRec.getVideoId());
        mPresenter.onMoreBabyClick(workRec.getId());
        if (null != mDubMoreView && mDubMoreView.getVisibility() == View.VISIBLE) {
            mDubMoreView.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWKLoadMore(LogoutEvent event) {
        // Asks the presenter for the next works page; the result comes back through
        // onNewPageDataLoad.
        if (mPresenter != null) mPresenter.onDubWKLoadMore();
    }

    /**
     * Five guards apply: resumed, network, prepared, fast-click, and a positive current position,
     * so a player at 0 ms or a null playerManager does nothing. The presenter gets the current
     * position and the switch view's current type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchVideoClick(SyncEvent event) {
        if (!isResumed) return;
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (!isPlayerPrepared) return;
        if (ScreenUtils.isFastClick()) {
            return;
        }
        int position = playerManager != null ? (int) playerManager.getCurrentPosition() : 0;
        if (position <= 0) return;
        mPresenter.switchVideoSource(position, mSwitchVideoView.isCurrentBCType());
    }

    /**
     * Marks the player as resumed. If the no-network view is showing, the transition callback
     * matching the current network type is replayed; otherwise playback restarts unless the user
     * paused or a block view is showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (playerManager != null) {
            playerManager.setResumed(true);
            if (playerManager.isNoNetViewShowing()) {
                if (NetworkUtil.isMobileNetwork(application)) {
                    playerManager.onWifiTo4G();
                } else if (NetworkUtil.isWifiNetwork(application)) {
                    playerManager.on4GToWifi();
                }
            } else {
                if (!playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                    saveLocalLog("onResume--->start()");
                    playerManager.start();
                }
            }
        }
        // The presenter's onResume runs after the player state is restored.
        if (mPresenter != null)
            mPresenter.onResume();
    }

    /**
     * Clears the resumed mark and pauses only when playback is active, so the user's own pause
     * state is untouched.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (playerManager != null)
            playerManager.setResumed(false);
        if (playerManager != null && playerManager.isPlaying())
            playerManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base teardown.
        if (playerManager != null)
            playerManager.release();
    }

    /**
     * Back closes the topmost overlay in a fixed order: the more view, then the IP more view, then
     * the lyric view. With none visible, it finishes through onFinish. In every back case the key
     * is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (null != mDubMoreView && mDubMoreView.getVisibility() == View.VISIBLE) {
                    mDubMoreView.dismiss();
                    return true;
                }
                if (null != mIPDubMoreView && mIPDubMoreView.getVisibility() == View.VISIBLE) {
                    mIPDubMoreView.dismiss();
                    return true;
                }
                if (null != mDubLyricView && mDubLyricView.getVisibility() == View.VISIBLE) {
                    mDubLyricView.dismiss();
                    return true;
                }
                onFinish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty: this screen binds no music service.
     */
    @Override
    protected void onBindMusicService() {

    }

    @Override
    protected void onUnBindMusicService() {

    }

    /**
     * Logs the change and forwards it to the player only while resumed; onResume replays the
     * transition if the no-network view is still showing.
     */
    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        saveFeedBack("networkStateon4GToWifi");
        if (playerManager != null && isResumed)
            playerManager.on4GToWifi();
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveFeedBack("networkStateonWifiTo4G");
        if (playerManager != null && isResumed)
            playerManager.onWifiTo4G();
    }

    /**
     * Unlike the two transitions above, a disconnect reaches the player even when the screen isn't
     * resumed.
     */
    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        saveFeedBack("networkStateonNetDisconnected  " + NetworkUtil.isMobileNetwork(this));
        if (playerManager != null)
            playerManager.onNetDisconnected();
    }

    /**
     * Created once and added full-size to parentPlayerAddView; later calls reuse it.
     */
    private void createMoreView() {
        if (mDubMoreView == null) {
            mDubMoreView = new DubMoreView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            parentPlayerAddView.addView(mDubMoreView, layoutParams);
        }
    }

    /**
     * Shares the same container as the more view, added full-size the first time only.
     */
    private void createIPMoreView() {
        if (mIPDubMoreView == null) {
            mIPDubMoreView = new IPDubMoreView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            parentPlayerAddView.addView(mIPDubMoreView, layoutParams);
        }
    }

    /**
     * Goes into the second container, so it can layer separately from the more views.
     */
    public void createLyricView() {
        if (mDubLyricView == null) {
            mDubLyricView = new DubLyricView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            parentPlayerAddView2.addView(mDubLyricView, layoutParams);
        }
    }

    /**
     * Data is set before show, which opens the view at the current season and drama indexes.
     */
    private void showMoreExcerptsView(String dubName, List<AppBcSeasonVO> seasons, List<AppBcDramaVO> lists, int currentSeason, int currentEpisode) {
        createIPMoreView();
        mIPDubMoreView.setExcerptData(dubName, seasons, lists,colorStyle);
        mIPDubMoreView.show(currentSeason, currentEpisode);
    }

    private void showMoreBabyDubView(List<PlayerBcWkRecVO> recommendations) {
        createMoreView();
        mDubMoreView.setMoreBabyDubData(recommendations);
        // Opens with -1, so no entry starts out marked as current.
        mDubMoreView.show(-1);
    }

    private void showWorksView(List<EpisodeEntity> lists, String name, boolean isFollow, int num) {
        createMoreView();
        mDubMoreView.setWorksData(lists, name, isFollow, num);
        // Opens with the current play index so the playing work is marked.
        mDubMoreView.show(mPresenter.getAnimationPlayListManager().getCurrentPlayIndex());
    }

    private void changeSeasonTab(AppBcSeasonVO season) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // A null season is ignored after the network check passes.
        if (season != null)
            mPresenter.selectSeason(season);
    }

    /**
     * Not logged in leads to login; a VIP with a complete current episode opens the recording
     * screen; a logged-in user who isn't VIP sees the membership prompt. A VIP tap with no current
     * episode does nothing.
     */
    private void clickToDub(String actionName) {
        if (!UserConfigHelper.isLoggedIn()) {
            toLoginOrPayAction(false);
        } else if (UserConfigHelper.isVip()) {
            if (mPresenter != null && mPresenter.getAnimationPlayListManager() != null && mPresenter.getAnimationPlayListManager().getCurrentPlayEpisode() != null) {
                EpisodeEntity entity = mPresenter.getAnimationPlayListManager().getCurrentPlayEpisode();
                String videoId = entity.getStrId();
                String coverUrl = entity.getCoverUrl();
                // A missing id or cover shows a toast and stops before anything is logged.
                if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(coverUrl)) {
                    ToastUtil.showToast("参数不完整");
                    return;
                }
                mPresenter.sendToDubBehaviorLog(actionName, String.valueOf(partDuration));
                // Marks the player as not resumed before routing; onResume sets it back when the
                // user returns.
                if (playerManager != null) playerManager.setResumed(false);
                ParentRouter.openAudioRecord(currentPage, videoId, coverUrl, true, 0);
            }
        } else {
            showMemberExpired(currentPage, true, null);
        }
    }

    /**
     * The listener is registered before login or payment starts, so both success paths refresh the
     * presenter's and this screen's VIP tag. Login success also posts the "PlayerLoginSuccess"
     * string on EventBus.
     */
    private void toLoginOrPayAction(boolean isToPay) {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                if (mPresenter != null)
                    mPresenter.onRefreshVipTag();
                EventBus.getDefault().post("PlayerLoginSuccess");
                refreshVipTagStatus();
            }

            @Override
            public void vipSuccess() {
                if (mPresenter != null)
                    mPresenter.onRefreshVipTag();
                refreshVipTagStatus();
            }
        });
        if (isToPay) {
            toPay(this, "SU", currentPage);
        } else {
            loginProAction("13", currentPage);
        }
    }

    /**
     * Playback pauses while the dialog shows. The left button confirms the cancel and the right
     * button only dismisses; both resume under the same user-pause and block-view conditions.
     */
    private void showCancelSubmissionDialog() {
        if (playerManager != null) playerManager.pause();
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getInstance(), 13, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                mPresenter.addOrCancelSubmission(true);
                if (playerManager != null && !playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                    playerManager.start();
                }
            }

            @Override
            public void onRight() {
                if (playerManager != null && !playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                    playerManager.start();
                }
            }

            @Override
            public void onFinish() {

            }
        }).show(getSupportFragmentManager(), "cancelAlert");
    }
}
