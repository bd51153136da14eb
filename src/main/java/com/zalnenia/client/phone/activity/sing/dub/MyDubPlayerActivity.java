/*
 * Runs a dubbing player screen: a rounded video view sized for windowed mode, a column of side
 * buttons, a play-mode toggle and a paged episode list, all driven by MyDubPresenter. onCreate
 * binds the views and injects the routed extras. It then builds the presenter with the user id,
 * scales the layout through resolution, and creates the player manager before asking for the first
 * page. The presenter answers through the View2 methods, which fill or extend the list, mark the
 * playing item and start playback. List taps, load-more requests and player events such as
 * completion, retry and replay are sent back to it. Lifecycle and network callbacks are forwarded
 * to the player manager, and the share popup pauses playback while it is open.
 */
package com.zalnenia.client.phone.activity.sing.dub;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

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
import com.zalnenia.client.phone.activity.sing.dub.adapter.MyDubAdapter;
import com.zalnenia.client.phone.activity.sing.dub.presenter.MyDubPresenter;
import com.zalnenia.client.phone.activity.sing.dub.view.MyDubPlayerController;
import com.zalnenia.client.phone.activity.sing.dub.view.MyDubPlayerDisplay;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.CommonLineaLayoutItemDecoration;
import com.zalnenia.client.phone.widget.popup.ShareEpisodeWXPopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.view.ZalneniaVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

@Route(path = "/activity/sing/myDubPlayer")
public class MyDubPlayerActivity extends BasePlayerActivity implements MyDubContract.View2 {

    @Autowired(name = "myBcWkId")
    String bcWkId;
    @Autowired(name = "fromPage")
    String fromPage;

    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.iconListen)
    AppCompatImageView iconListen;
    @BindView(R.id.iconCollect)
    AppCompatImageView iconCollect;
    @BindView(R.id.iconDownload)
    AppCompatImageView iconDownload;
    @BindView(R.id.iconLock)
    AppCompatImageView iconLock;
    @BindView(R.id.iconShare)
    AppCompatImageView iconShare;
    @BindView(R.id.myDubButtonLayout)
    LinearLayout myDubButtonLayout;
    @BindView(R.id.myDubPlayer)
    ZalneniaVideoView myDubPlayer;
    @BindView(R.id.myDubList)
    RecyclerView myDubList;

    @BindView(R.id.myDubPlayModeTitle)
    AppCompatTextView myDubPlayModeTitle;
    @BindView(R.id.myDubPlayModeIcon)
    AppCompatImageView myDubPlayModeIcon;

    @BindView(R.id.myDubMaskView)
    View myDubMaskView;
    @BindView(R.id.myDubPlayerLayout)
    ViewGroup myDubPlayerLayout;


    /**
     * Half of the vertical space left over after fitting the 1080-high design height. It is added
     * to the player's top margin and the list's bottom margin so the content stays centred
     * vertically.
     */
    private int topOffset;
    /**
     * Windowed player size, computed in initView and handed to setSmallSize in initPlayerWidget,
     * so initView has to run first or both values are still zero.
     */
    private int playerWidth;
    private int playerHeight;

    /**
     * Stays null until initData runs, which is why the lifecycle and network callbacks check it
     * before use.
     */
    public ZalneniaPlayerManager playerManager;
    private MyDubPlayerController playerController;
    private MyDubPlayerDisplay playerDisplay;

    /**
     * Replaced on every share request; the share listener reads it back to dismiss the popup that
     * is currently open.
     */
    private ShareEpisodeWXPopupWindow sharePopupWindow;

    private MyDubContract.Presenter presenter;
    private MyDubAdapter episodeAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_dub_player);
        ButterKnife.bind(this);
        // Injection has to come before the presenter is built, because bcWkId is passed to
        // setUserId on the next lines.
        ARouter.getInstance().inject(this);

        presenter = new MyDubPresenter(this);
        ((MyDubPresenter)presenter).setUserId(bcWkId);

        // initView runs before initData for two reasons: it sets the player size used by
        // initPlayerWidget, and it creates episodeAdapter before the presenter can answer
        // loadPageData through showEpisodeList.
        initView();
        initData();
    }

    @Override
    protected void onResumeCheck() {
        // When the no-network view is showing, the matching network-change handler is replayed for
        // the current connection and the method returns without starting. Otherwise playback
        // resumes unless the user paused it or a block view is up.
        if (null != playerManager) {
            playerManager.setResumed(true);

            // 这里需要检测4G->Wifi
            if (playerManager.isNoNetViewShowing()) {
                // Mobile is checked before Wi-Fi, so if both report connected, the 4G path is
                // taken.
                if (NetworkUtil.isMobileConnected(application)) {
                    playerManager.onWifiTo4G();
                } else if (NetworkUtil.isWifiConnected(application)) {
                    playerManager.on4GToWifi();
                }
                return;
            }

            if (!playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                saveLocalLog("onResume--->start()");
                playerManager.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != playerManager) {
            // The resumed flag is cleared whether or not playback is running, so the player knows
            // it is off screen before the pause below.
            playerManager.setResumed(false);
        }

        if (null != playerManager && playerManager.isPlaying()) {
            playerManager.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != playerManager) {
            // Resets the player display whenever the screen is no longer visible.
            playerManager.displayReset();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != playerManager) {
            playerManager.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in two cases. While the player is locked it only re-shows the
        // controller, and in full screen it returns to windowed mode. In every other case the
        // default handling finishes the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (playerManager.isLock()) {
                // 播放器锁定的时候
                playerManager.showController();
                return true;
            } else if (playerManager.isFullScreen()) {
                // 播放器是全屏模式的时候
                playerManager.changeScreen();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        initPlayerWidget();
        // false asks for the first page; the load-more listener passes true for the following
        // pages.
        presenter.loadPageData(false);
    }

    private void initPlayerWidget() {
        playerManager = new ZalneniaPlayerManager(myDubPlayer, false);
        playerManager.setSourceTag("children_bc_player");
        playerManager.setCurrentPlayerType(2);
        playerManager.setSmallSize(playerWidth, playerHeight);
        playerManager.setLockSpeed(true);
        playerManager.setSupportHorVer(false);
        // The presenter's play-list manager is shared with the player, and the play-mode toggle
        // and share popup read the same instance.
        playerManager.bindPlayListManager(presenter.getAnimationPlayListManager());

        playerController = new MyDubPlayerController(this);
        playerController.hideMoreButton();
        playerController.hideListenButton();
        playerController.hideTvButton();
        playerManager.bindController(playerController);

        playerDisplay = new MyDubPlayerDisplay(this);
        playerDisplay.hideListenButton();
        playerDisplay.setShowBackButton(false);
        // The display forwards its block-view events to the controller's listener, so the
        // controller reacts when a block view appears.
        playerDisplay.setOnBlockViewShowListener(playerController.getOnBlockViewShowListener());
        playerManager.bindDisplay(playerDisplay);

        playerManager.bindStateListener(playerStateListener);
        // The fromPage extra from routing is passed through to the player unchanged.
        playerManager.setxChain(fromPage);
        playerManager.setCheckBanned(false);
        playerManager.setSaveRecord(false);
        playerManager.setNeedSyncConfig(false);
        playerManager.showLoading();
    }

    private void initView() {
        // 反向偏移值
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0f)) / 2;

        ConstraintLayout.LayoutParams params;
        LinearLayout.LayoutParams params1;

        // 返回按下
        params = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        // Design pixel values are scaled by the resolution helpers; width and height both use the
        // height scale so the icon stays square.
        params.width = params.height = resolution.px2dp2pxHeight(86.4f);
        params.topMargin = resolution.px2dp2pxHeight(86.4f);
        params.leftMargin = resolution.px2dp2pxWidth(115.200005f);

        params = (ConstraintLayout.LayoutParams) myDubButtonLayout.getLayoutParams();
        params.rightMargin = resolution.px2dp2pxWidth(138.24f);

        params1 = (LinearLayout.LayoutParams) iconListen.getLayoutParams();
        params1.width = params1.height = resolution.px2dp2pxHeight(86.4f);

        params1 = (LinearLayout.LayoutParams) iconCollect.getLayoutParams();
        params1.width = params1.height = resolution.px2dp2pxHeight(86.4f);
        // The icons after the first are spaced by a scaled top margin, which keeps the column
        // evenly stacked.
        params1.topMargin = resolution.px2dp2pxHeight(46.08f);

        params1 = (LinearLayout.LayoutParams) iconDownload.getLayoutParams();
        params1.width = params1.height = resolution.px2dp2pxHeight(86.4f);
        params1.topMargin = resolution.px2dp2pxHeight(46.08f);

        params1 = (LinearLayout.LayoutParams) iconLock.getLayoutParams();
        params1.width = params1.height = resolution.px2dp2pxHeight(86.4f);
        params1.topMargin = resolution.px2dp2pxHeight(46.08f);

        params1 = (LinearLayout.LayoutParams) iconShare.getLayoutParams();
        params1.width = params1.height = resolution.px2dp2pxHeight(86.4f);
        params1.topMargin = resolution.px2dp2pxHeight(46.08f);

        // 播放器
        playerWidth = resolution.px2dp2pxWidth(1105.92f);
        playerHeight = resolution.px2dp2pxHeight(622.08f);
        params = (ConstraintLayout.LayoutParams) myDubPlayer.getLayoutParams();
        params.width = playerWidth;
        params.height = playerHeight;
        // This top margin formula must match the windowed branch of onPlayerChangeScreen, which
        // restores it after leaving full screen.
        params.topMargin = resolution.px2dp2pxHeight(69.12f) + topOffset;

        myDubPlayer.setRoundLayoutRadius(resolution.px2dp2pxHeight(23.04f));

        myDubPlayModeTitle.setTextSize(resolution.px2sp2px(34.56f));
        params = (ConstraintLayout.LayoutParams) myDubPlayModeTitle.getLayoutParams();
        params.leftMargin = resolution.px2dp2pxWidth(138.24f);
        params.bottomMargin = resolution.px2dp2pxHeight(14.400001f);

        params = (ConstraintLayout.LayoutParams) myDubPlayModeIcon.getLayoutParams();
        params.leftMargin = resolution.px2dp2pxHeight(14.400001f);
        params.width = resolution.px2dp2pxWidth(86.4f);
        params.height = resolution.px2dp2pxHeight(57.600002f);

        // 列表
        params = (ConstraintLayout.LayoutParams) myDubList.getLayoutParams();
        params.bottomMargin = resolution.px2dp2pxHeight(46.08f) + topOffset;

        // Adds spacing values for the list items, both scaled with the width factor.
        myDubList.addItemDecoration(new CommonLineaLayoutItemDecoration(resolution.px2dp2pxWidth(115.200005f), resolution.px2dp2pxWidth(43.2f)));
        episodeAdapter = new MyDubAdapter();
        myDubList.setAdapter(episodeAdapter);

        // Load-more is tied to myDubList. Each request calls loadPageData(true), and the presenter
        // replies through appendEpisodes.
        episodeAdapter.setEnableLoadMore(true);
        episodeAdapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        episodeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadPageData(true);
            }
        }, myDubList);
        episodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Offline taps only show a toast. Tapping the episode already marked selected is
                // ignored so it does not restart, and any other item is handed to onPlayNext.
                if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    EpisodeEntity bean = (EpisodeEntity) adapter.getData().get(position);
                    if (bean.isSelectedEpisode()) {
                        return;
                    }
                    presenter.onPlayNext(bean);
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                }
            }
        });

        // 返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinish();
            }
        });

        // 加锁解锁
        iconLock.setOnClickListener(controlClickListener);

        // 分享
        iconShare.setOnClickListener(controlClickListener);

        // 播放模式
        myDubPlayModeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while a block view is showing.
                if (playerDisplay != null && playerDisplay.isBlockViewShowing()) {
                    return;
                }

                AnimationPlayListManager animationPlayListManager = presenter.getAnimationPlayListManager();
                int playMode = animationPlayListManager.getPlayMode();

                // Cycles 1 → 2 → 3 → 1, updating the toast and icon each time. Any other mode
                // value falls through the switch and changes nothing.
                switch (playMode) {
                    case 1:
                        // 单集循环
                        animationPlayListManager.setPlayMode(2);
                        ToastUtil.showToast("列表循环");
                        myDubPlayModeIcon.setImageResource(R.drawable.icon_play_mode_list_ciycle);
                        break;
                    case 2:
                        // 列表循环
                        animationPlayListManager.setPlayMode(3);
                        ToastUtil.showToast("顺序播放");
                        myDubPlayModeIcon.setImageResource(R.drawable.icon_play_mode_list_play);
                        break;
                    case 3:
                        // 顺序播放
                        animationPlayListManager.setPlayMode(1);
                        ToastUtil.showToast("单集循环");
                        myDubPlayModeIcon.setImageResource(R.drawable.icon_play_mode_single_ciycle);
                        break;
                }
            }
        });
    }

    @Override
    public void showEpisodeList(List<EpisodeEntity> list, boolean haveMore) {
        // Replaces the whole list. haveMore decides whether load-more stays active;
        // loadMoreEnd(true) ends paging and hides the footer.
        episodeAdapter.setNewData(list);
        if (haveMore) {
            episodeAdapter.loadMoreComplete();
        } else {
            episodeAdapter.loadMoreEnd(true);
        }

        episodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendEpisodes(List<EpisodeEntity> list, int listRefreshStart, int listRefreshCount, boolean haveMore) {
        episodeAdapter.addData(list);
        if (haveMore) {
            episodeAdapter.loadMoreComplete();
        } else {
            episodeAdapter.loadMoreEnd(true);
        }

        // The presenter supplies the start and count for the inserted range, and they must
        // describe where addData placed the new items.
        episodeAdapter.notifyItemRangeInserted(listRefreshStart, listRefreshCount);
    }

    @Override
    public void onRefreshPlayingItem(int index) {
        // Marks the playing item and scrolls it into view, so index must be a valid adapter
        // position.
        episodeAdapter.updatePlayingExcerpt(index);
        myDubList.smoothScrollToPosition(index);
    }

    @Override
    public void onPlayVideo(int episodeId, String startName, int startTime) {
        // 播放
        playerManager.startPlayZalneniaMedia(episodeId, startName, "0", startTime, false);
    }

    @Override
    public void showPlaylistEnd() {
        // Shown when the presenter reports that the play list has no next episode.
        playerManager.showPlayEndView(false, 0);
    }

    @Override
    public void onGetVideoName(String videoName) {
        // Sets the title shown on the player for the current episode.
        playerManager.putPlayingTitle(videoName);
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        saveFeedBack("networkStateon4GToWifi");
        // Skipped while the activity is in the background; if the no-network view is still up,
        // onResumeCheck replays the change on return.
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

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        saveFeedBack("networkStateonNetDisconnected  " + NetworkUtil.isMobileConnected(this));
        // Unlike the two handlers above, a disconnect is forwarded even when the activity is in
        // the background.
        if (playerManager != null) {
            playerManager.onNetDisconnected();
        }
    }

    /**
     * Shared by the lock and share icons. Clicks do nothing until the controller and display
     * exist, or while a block view is showing.
     */
    private final View.OnClickListener controlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null == playerController) {
                return;
            }
            if (null == playerDisplay) {
                return;
            }
            if (playerDisplay.isBlockViewShowing()) {
                return;
            }
            switch (v.getId()) {
                case R.id.iconLock:
                    playerController.changeLockState();
                    break;
                case R.id.iconShare:
                    showSharePopupWindow();
                    break;
            }
        }
    };

    private void showSharePopupWindow() {
        // Returns early when the play list is empty or there is no current episode. Otherwise it
        // pauses playback, shows the mask and opens the popup.
        if (presenter.getAnimationPlayListManager().isPlayListEmpty()) {
            saveLocalLog("---showSharePopupWindow---isPlayListEmpty---");
            return;
        }

        if (null == presenter.getAnimationPlayListManager()) {
            return;
        }

        if (presenter.getAnimationPlayListManager().getCurrentPlayEpisode() == null) {
            return;
        }

        playerManager.pause();

        sharePopupWindow = new ShareEpisodeWXPopupWindow(this,"分享至",
                new SharePlatformWidget.OnSharePlatformListener() {
                    @Override
                    public void onShareAction(SHARE_MEDIA share_media) {
                        // When offline it shows a toast and dismisses the popup only if the
                        // activity is still alive, so no share is attempted.
                        if (!NetworkUtil.isNetworkConnected(application)) {
                            ToastUtil.showToast(getString(R.string.net_error));
                            if (sharePopupWindow != null && !isDestroyed()) {
                                sharePopupWindow.dismiss();
                            }
                            return;
                        }
                        EpisodeEntity episodeEntity = presenter.getAnimationPlayListManager().getCurrentPlayEpisode();
                        ActiveShareEntity activeShareEntity = new ActiveShareEntity();
                        activeShareEntity.stype = 1;
                        // The link is playerShareUrl with an id query built from the current
                        // episode's getStrId2, and both share titles use the same formatted
                        // string.
                        activeShareEntity.url = AppUrls.playerShareUrl + "?id=" + episodeEntity.getStrId2();
                        activeShareEntity.title_wx = String.format(getString(R.string.parent_record_share_title), episodeEntity.getTitle());
                        activeShareEntity.title_pyq = String.format(getString(R.string.parent_record_share_title), episodeEntity.getTitle());
                        activeShareEntity.desc_wx = getString(R.string.parent_record_share_subtitle);
                        activeShareEntity.img = episodeEntity.getCoverUrl();

                        ShareHelper shareHelper = new ShareHelper();
                        shareHelper.shareActiveLink(MyDubPlayerActivity.this, share_media, activeShareEntity, "");

                        // Dismissing fires the listener below, which resumes playback and hides
                        // the mask.
                        sharePopupWindow.dismiss();
                    }
                });
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Playback restarts only if the user did not pause it and no block view is up; the
                // mask is hidden in either case.
                if (null != playerManager && !playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                    playerManager.start();
                }
                myDubMaskView.setVisibility(View.GONE);
            }
        });
        // The mask is shown before the popup opens and hidden only by its dismiss listener.
        myDubMaskView.setVisibility(View.VISIBLE);
        sharePopupWindow.show(myDubPlayerLayout);
    }

    /**
     * Shared by the back icon and the player's back callback.
     */
    private void onFinish() {
        finish();
    }

    private final OnPlayerStateListener playerStateListener = new OnPlayerStateListener() {
        @Override
        public void onPlayerChangeScreen(boolean isFullScreen) {
            // Full screen drops the top margin to zero; windowed mode restores the same margin
            // initView set.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) myDubPlayer.getLayoutParams();
            if (isFullScreen) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = topOffset + resolution.px2dp2pxHeight(69.12f);
            }
        }

        @Override
        public void onPlayerClickBack() {
            onFinish();
        }

        @Override
        public void onPlayerCompletion() {
            // Completion is left to the presenter, which owns the play list and mode.
            presenter.onPlayerComplete();
        }

        // This callback and every one after it have no handling on this screen.
        @Override
        public void onAuthSuccess(PlayInfoEntity entity) {
        }

        @Override
        public void onPlayerClickRetry() {
            // The retry and replay buttons on the player are both passed to the presenter.
            presenter.onPlayerRetry();
        }

        @Override
        public void onPlayerClickReplay() {
            presenter.onPlayerReplay();
        }

        @Override
        public void onPlayerToLogin() {

        }

        @Override
        public void onPlayerToRenew() {

        }

        @Override
        public void onPlayerGetSpecificEpisode() {

        }

        @Override
        public void onPlayerClickTv() {

        }

        @Override
        public void onPlayerClickListen() {

        }

        @Override
        public void onPlayerShowDeviceList() {

        }

        @Override
        public void onPlayerClickMore() {

        }

        @Override
        public void onPlayerClickSetting(boolean isActivePause) {

        }

        @Override
        public void onPlayerClickLock(boolean isLock) {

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
    };
}
