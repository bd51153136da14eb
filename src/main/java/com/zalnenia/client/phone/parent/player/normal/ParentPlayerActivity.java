/*
 * Runs the parent-side video player screen. From the current play type it picks a presenter and
 * builds tabs of info, drama or subtitle fragments. It creates the player manager with its
 * controller and display, and starts playback only when the fragment-ready count in the shared
 * PlayerSettingModel equals the number of tab fragments. The presenter reports back through the
 * ParentPlayerContract.View callbacks, which pass episode lists, season state and details on to
 * the fragments and popups. EventBus events from fragments and controls are handled on the main
 * thread, and most are dropped while the activity is not resumed. Each popup pauses the player
 * while it shows, and its dismiss listener restarts playback only if the user has not actively
 * paused and no block view is showing. Casting goes through the DlnaCastManager singleton, which
 * receives a fresh play list whenever a cast starts or the episode changes.
 */
package com.zalnenia.client.phone.parent.player.normal;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.ParentPagerAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.CountEvent;
import com.zalnenia.client.phone.parent.event.EmptyEventMarkerB;
import com.zalnenia.client.phone.parent.event.LoginEvent;
import com.zalnenia.client.phone.parent.event.ParamsEvent;
import com.zalnenia.client.phone.parent.event.ParentPlayerButtonEvent;
import com.zalnenia.client.phone.parent.event.ParentRecommendClickEvent;
import com.zalnenia.client.phone.parent.event.PlayNextEvent;
import com.zalnenia.client.phone.parent.event.PositionEvent;
import com.zalnenia.client.phone.parent.event.ProgressEvent;
import com.zalnenia.client.phone.parent.event.ReloadEvent;
import com.zalnenia.client.phone.parent.event.SeasonPlayerEvent;
import com.zalnenia.client.phone.parent.event.SheetConfigEvent;
import com.zalnenia.client.phone.parent.event.ShareEvent;
import com.zalnenia.client.phone.parent.event.SkipEvent;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.event.TimeEvent;
import com.zalnenia.client.phone.parent.event.TitleEvent;
import com.zalnenia.client.phone.parent.event.ViewShownEvent;
import com.zalnenia.client.phone.parent.player.normal.entity.PackageDownloadEntity;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.drama.ParentPlayerDramaFragment;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.ParentPlayerInfoFragment;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.subtitle.ParentPlayerSubtitleFragmentV2;
import com.zalnenia.client.phone.parent.player.normal.popup.SeasonListPopupWindow;
import com.zalnenia.client.phone.parent.player.normal.presenter.ParentAnimationPlayerPresenter;
import com.zalnenia.client.phone.parent.player.normal.presenter.ParentCollectPlayerPresenter;
import com.zalnenia.client.phone.parent.player.normal.presenter.ParentDownloadAnimationPlayerPresenter;
import com.zalnenia.client.phone.parent.player.normal.presenter.ParentDownloadMoviePlayerPresenter;
import com.zalnenia.client.phone.parent.player.normal.presenter.ParentMoviePlayerPresenter;
import com.zalnenia.client.phone.parent.player.normal.presenter.ParentTelbeNixPlayerPresenter;
import com.zalnenia.client.phone.parent.player.normal.presenter.ParentPlayerDramaRecordPlayerPresenter;
import com.zalnenia.client.phone.parent.player.normal.view.PlayerAllCollectEpisodeView;
import com.zalnenia.client.phone.parent.player.normal.view.PlayerMoreEpisodeView;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerControllerV2;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerAuthentErrorListener;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.parent.playlist.dialog.EpisodeSelectDialog;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistAddHelper;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.parent.popwindown.DlnaDevicePopupWindow;
import com.zalnenia.client.phone.parent.popwindown.MovieDownLoadQualityPopupWindow;
import com.zalnenia.client.phone.parent.popwindown.PlayerSettingPopWindow;
import com.zalnenia.client.phone.parent.popwindown.PlayerSettingsPopup;
import com.zalnenia.client.phone.parent.popwindown.ShootDubPopup;
import com.zalnenia.client.phone.parent.popwindown.SharePopupWindow;
import com.zalnenia.client.phone.parent.popwindown.UserDevicePopupWindow;
import com.zalnenia.client.phone.parent.popwindown.VideoEpisodeCachePopup2;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.IpIdChecker;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.DataExceptionView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ParentAnimationPlayerBinding;
import com.zalnenia.client.phone.parent.event.BannedPlayEvent;
import app.parent.callback.StartListener;

/**
 * 动画播放器Activity
 */
@Route(path = "/activity/parent/animationPlayer")
public class ParentPlayerActivity extends BaseNormalPlayerActivity<ParentAnimationPlayerBinding> implements ParentPlayerContract.View {
    /**
     * Share sheet created anew by each showSharePopupWindow call. shareInfo dismisses it before
     * sharing, and onResume will not restart playback while it is showing.
     */
    protected SharePopupWindow sharePopupWindow;
    /**
     * Episode cache popup, rebuilt by every showAnimationCachePopupWindow call. initCachePopupData
     * fills it, refreshCachePopupData refreshes its rows after a download completes, and onResume
     * holds playback while it is visible.
     */
    private VideoEpisodeCachePopup2 mCachePopupWindow;
    /**
     * Local playback settings popup, newly built by each showSettingPopupWindow call.
     * toLoginAction and the feedback action clear its dismiss listener before dismissing it, so
     * that closing it for navigation does not restart playback.
     */
    private PlayerSettingsPopup settingPop;
    /**
     * Settings popup used while casting. It is created once on first use and then reused, and
     * showDLNASettingPopWindow refreshes its quality, subtitle, language and loop state before
     * every show.
     */
    private PlayerSettingPopWindow dlnaSettingPop;
    /**
     * ViewModel obtained in onCreate. It carries the fragment-ready count, playback speed, loop
     * mode, the current play type and the play list manager, and is shared with the presenter and
     * the settings popups built here.
     */
    protected PlayerSettingModel settingModel;
    //DLNA机器弹窗
    private DlnaDevicePopupWindow dlnaPopupWindow;

    /**
     * Full-screen episode chooser view. It is added once into parentPlayerAddView and then shown
     * or hidden. The back key dismisses it before any other handling except the cast device popup,
     * and several presenter callbacks update it only while it is showing.
     */
    private PlayerMoreEpisodeView moreEpisodePopupWindow;
    /**
     * Download episode view, created only by showDownloadEpisodeView, which createFragment calls
     * for play types 5 and 6. For the other types it stays null, so every use is null-checked.
     */
    private PlayerAllCollectEpisodeView allCollectEpisodeView;
    /**
     * Links playerTabLayout to PlayerViewPager. It is attached in createPlayerFragmentAdapter and
     * detached in onDestroy.
     */
    private TabLayoutMediator mediator;
    /**
     * Registered on the tab layout at once. onTabBehaviorListener is added one frame later through
     * post.
     */
    private OnPlayerTabSelectedListener onTabSelectedListener;
    private OnPlayerTabBehaviorListener onTabBehaviorListener;
    private ParentPagerAdapter pageAdapter;
    protected ParentPlayerInfoFragment parentPlayerInfoFragment;
    private ParentPlayerDramaFragment parentPlayerDramaFragment;
    private ParentPlayerSubtitleFragmentV2 parentPlayerSubtitleFragment;
    public ZalneniaPlayerManager playerManager;
    ParentPlayerControllerV2 parentPlayerController;
    ParentPlayerDisplay parentPlayerDisplay;
    protected ParentPlayerContract.Presenter presenter;
    /**
     * Set while the episode cache or movie quality popup is open. The settings popup's dismiss
     * listener checks it so that playback does not restart underneath the cache popup.
     */
    private boolean mIsCachePopupWindowShowing = false;
    private boolean mIsSharePopupWindowShowing = false; //分享弹窗是否正在打开中
    /**
     * Subtitle type the user asked for while not logged in or not VIP. It stays -1 until the first
     * such request. The login listener in toLoginAction re-applies it with changeSubtitleAction
     * when the flow was started with from == 2.
     */
    private int changeSubtitleType = -1;
    /**
     * One listener instance, handed to DlnaCastManager when a device is picked or when a cast
     * starts from onPlayVideo.
     */
    private final OnPlayerDLNAListener playerDLNAListener = new OnPlayerDLNAListener(this);

    /**
     * Set by REFRESH, SORT and DELETE playlist events that arrive while the user is elsewhere.
     * onResume clears it and re-requests the player detail, but only for the user's own sheet.
     */
    private boolean mIsNeedRefreshPlayList = false;//是否需要在返回播放器时刷新列表

    /**
     * Bound to the player manager in initPlayerWidget. It turns clicks and state changes from the
     * player controls into activity actions: casting, settings, login, purchase and the completion
     * tip.
     */
    private final OnPlayerStateListener onPlayerStateListener = new OnPlayerStateListener() {
        @Override
        public void onCompleteTip() {
            // Play mode 1 is the mode the loop observer in initView announces as single-episode
            // loop. In that mode no "next episode" tip is shown.
            if (presenter.getAnimationPlayListManager().getPlayMode() == 1) { //如果是单集循环不进行展示提示
                return;
            }
            if (TextUtils.isEmpty(presenter.getCompleteTip())) {
                return;
            }
            // Returning while the tip is already visible prevents a second delayed hide runnable
            // from being queued. Without this check, a first runnable could hide a tip that a
            // later call had just shown.
            if(binding.playNextTip.getVisibility() == View.VISIBLE){
                return;
            }
            binding.playNextTip.setVisibility(View.VISIBLE);
            binding.playNextTip.setText(presenter.getCompleteTip());
            // The tip hides itself 3500 ms after it appears. Thanks to the visibility guard above,
            // only one hide runnable is pending at a time.
            binding.playNextTip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.playNextTip.setVisibility(View.GONE);
                }
            }, 3500);
        }

        @Override
        public void onPlayerChangeScreen(boolean fullscreen) {
            // On entering fullscreen the cast device list is closed and the info fragment is left
            // alone. Only the return to portrait refreshes the info fragment below.
            if (fullscreen) { // 切换为横屏播放
                dismissDlnaPopupWindow();
                return;
            }
            if (parentPlayerInfoFragment != null) {
                parentPlayerInfoFragment.updateAllInfo();
            }
        }

        @Override
        public void onPlayerClickBack() {
            ParentPlayerActivity.this.onFinish();
        }

        /**
         * 退出投屏调用
         */
        @Override
        public void onPlayerClickDLNAExit() {
            // The cast position is read before exitCast, then the cast view is hidden. The value
            // is multiplied by 1000 before the local replay: a cast position of 42 becomes 42000.
            long dlnaPosition = DlnaCastManager.getInstance().getDlnaPosition();
            DlnaCastManager.getInstance().exitCast();
            playerManager.hideDlnaView();

            // 重新播放
            presenter.replayWithExitDLNA((int) dlnaPosition * 1000);
        }

        /**
         * 展示DLNA设备列表
         */
        @Override
        public void onPlayerClickDLNAShowDevice() {
            // Without a network connection only a toast appears. Otherwise the device popup
            // toggles: it closes if it is showing and opens if not.
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (null != dlnaPopupWindow && dlnaPopupWindow.isShowing()) {
                dismissDlnaPopupWindow();
            } else {
                showDlnaPopupWindow();
            }
        }

        @Override
        public void onPlayerClickDLNATryAgain() {
            // Retrying a cast sends the whole play context again: the list manager, the language,
            // the play type, collectIds, sheetConfig and historyVOs. Only then does it ask the
            // cast manager to seek and replay, so the cast resumes with up-to-date data.
            DlnaCastManager dlnaManager = DlnaCastManager.getInstance();
            AnimationPlayListManager animationPlayListManager = presenter.getAnimationPlayListManager();
            int playLanguage = presenter.getLanguage();
            int currentPlayType = getCurrentPlayType();
            dlnaManager.setPlayList(animationPlayListManager,
                    playLanguage,
                    currentPlayType,
                    collectIds,
                    sheetConfig, historyVOs);
            DlnaCastManager.getInstance().seekAndReplay();
        }

        @Override
        public void onPlayerClickListen() {
            // Listen mode depends on connService. If that service is not available, or the
            // presenter returns no listen list, the click does nothing.
            if (null != connService) {
                Pair<Integer, List<AppListenVO>> listenVOList = presenter.getListenVOList();
                int maxTimeMs = (int) playerManager.getDuration();
                int currentTimeMs = (int) playerManager.getCurrentPosition();
                // If the local position is within 2 s of the end, listening starts from the
                // beginning. For example, with a duration of 600000 ms and a position of 599000 ms
                // the gap is 1000 ms, so currentTimeMs becomes 0.
                if (Math.abs(currentTimeMs - maxTimeMs) < 2000) {
                    currentTimeMs = 0;
                }
                if (null != listenVOList) {
                    // The list and its paired integer from the presenter start the audio playlist.
                    // seekTo then aligns the audio with the video position, and the audio player
                    // activity opens with a bottom-in transition.
                    connService.startPlaylist(listenVOList.getSecond(), listenVOList.getFirst(), "XT", 25, "");
                    connService.seekTo(currentTimeMs);
                    ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                            .withString("rssType", "LISTEN_FILM")
                            .withInt("viewSource", 25)
                            .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                            .navigation(ParentPlayerActivity.this);

                }
            }
        }

        @Override
        public void onPlayerClickLock(boolean isLock) {
            dismissDlnaPopupWindow();
        }

        @Override
        public void onPlayerClickMore() {
            showDLNASettingPopWindow();
        }

        @Override
        public void onPlayerClickReplay() {
            presenter.onPlayerReplay();
        }

        @Override
        public void onPlayerClickRetry() {
            presenter.replay(true);
            // Retry replays at once. If the no-content widget is visible because the detail
            // request failed, the detail is requested again as well.
            if (binding.playerNotContentWidget.getVisibility() == View.VISIBLE) {
                requestDetail();
            }
        }

        @Override
        public void onPlayerClickSetting(boolean mIsFullScreen) {
            dismissDlnaPopupWindow();
            showSettingPopupWindow();
        }

        @Override
        public void onPlayerClickTv() {
            // isFastClick drops rapid repeat taps, so the cast device popup does not flicker open
            // and shut.
            if (UserConfigHelper.isFastClick()) {
                return;
            }
            if (null != dlnaPopupWindow && dlnaPopupWindow.isShowing()) {
                dismissDlnaPopupWindow();
            } else {
                showDlnaPopupWindow();
            }
        }

        @Override
        public void onPlayerCompletion() {
            presenter.onPlayerComplete();
        }

        @Override
        public void onPlayerGetSpecificEpisode() {
            presenter.putBehaviorParams();
        }

        @Override
        public void onPlayerShowDeviceList() {
            showDeviceListPopupWindow();
        }

        @Override
        public void onPlayerToLogin() {
            // Action 0 opens the login page and action 1 the purchase page, as documented on
            // toLoginAction. A from value of 0 means neither the collect nor the subtitle
            // follow-up runs after success.
            toLoginAction(0, 0);
        }

        @Override
        public void onPlayerToRenew() {
            toLoginAction(1, 0);
        }
    };

    /**
     * Set by an EmptyEventMarkerB event. onResume consumes it to refresh the info fragment's
     * episodes, but only once that fragment exists.
     */
    private boolean isDeletedCache = false;
    /**
     * Runs after the mobile-network download prompt. A value of 4 opens the movie quality popup,
     * matching the play type the cache button compares with 4. Any other value opens the episode
     * cache popup with the empty-list check turned on.
     */
    StartListener on4GDownloadListener = i -> {
        if (i == 4) {
            showMovieCachePopupWindow();
        } else {
            showAnimationCachePopupWindow(true);
        }
    };

    /**
     * 下载选择的清晰度
     */
    private String mClarity = "FD";

    /**
     * Bridges the episode cache popup to this activity. Clarity choices are stored in mClarity,
     * which defaults to "FD" and which initCachePopupData passes to the download list builder.
     */
    private final VideoEpisodeCachePopup2.CachePopupListener mCachePopupWindowListener = new VideoEpisodeCachePopup2.CachePopupListener() {
        @Override
        public void onNetDisconnected() {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_disconnect));
        }

        @Override
        public void setOnClaritySwitchListeners(String clarity) {
            saveLocalLog("---setOnClaritySwitchListeners-->,clarity :" + clarity);
            mClarity = clarity;
        }

        @Override
        public void startDownload(String videoUrl, int ipId, String playAuth, int isOnline, String subtitleUrl, boolean isDublist, String titleLanguage, int pure, String listenUrl, int downloadIndex, String loadingDate) {
            // Forwards every argument unchanged and in order to checkToDownload. That method
            // updates the prebuilt download record at downloadIndex and starts it.
            checkToDownload(videoUrl, ipId, playAuth, isOnline, subtitleUrl, isDublist, titleLanguage, pure, listenUrl, downloadIndex, loadingDate);
        }
    };
    /**
     * Callback from the movie quality popup. It stores the chosen clarity, then builds and queues
     * a movie download with checkToDownloadMovie. That method resets mClarity to "FD" when it
     * finishes.
     */
    MovieDownLoadQualityPopupWindow.DownloadStarter movieDownListener = (videoUrl, ipId, playAuth, isOnline, subtitleUrl, isDublist, titleLanguage, pure, clarity, loadingDate) -> {
        mClarity = clarity;
        checkToDownloadMovie(videoUrl, playAuth, isOnline, subtitleUrl, isDublist, titleLanguage, pure, clarity, loadingDate);
    };

    private ParentCommonAlertFrameDialog alertFrameDialog;

    private UserDevicePopupWindow deviceListPopupWindow;
    private ShootDubPopup dubShootPopupWindow;

    private List<GreenDownLoad> mGreenDownLoadDataList;
    private MovieDownLoadQualityPopupWindow movieDownLoadQualityPopupWindow;
    private List<EpisodeEntity> mEpisodeEntityList;


    /**
     * Handles only error code 102005: it clears the user and refreshes the episode tags and
     * collect state. Every other code is ignored here.
     */
    private final OnPlayerAuthentErrorListener authentErrorListener = new OnPlayerAuthentErrorListener() {
        @Override
        public void onAuthError(int errorCode, String errorMessage) {
            if (errorCode == 102005) {
                clearUser();
                refreshDisplayEpisodeUI();
                return;
            }
        }
    };

    /**
     * DLNA切换当前视频字幕
     */
    private void changeDLNASubtitleAction(int type) {
        // Changes subtitles while casting. A logged-in VIP, or a white-listed movie, saves the
        // type in SubtitlePrefs, resumes the cast from its position and updates the controller. A
        // logged-in non-VIP sees the VIP dialog. A logged-out user goes to login. Unlike
        // changeSubtitleAction, this path does not store changeSubtitleType.
        saveLocalLog("----changeDLNASubtitleAction--type: " + type);
        if (isLogin()) {
            if (VipManager.getInstance().isVipActive() || presenter.isWhiteListMovie()) {
                if (dlnaSettingPop != null) {
                    dlnaSettingPop.dismiss();
                }
                // The preference is written before resumeFromPosition, and the controller is told
                // last, with true as its second argument.
                SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).switchSubtitleType(type);
                DlnaCastManager.getInstance().resumeFromPosition();
                if (parentPlayerController != null) {
                    parentPlayerController.changeSubtitle(type, true);
                }
            } else {
                ParentCommonAlertFrameDialog.getInstance(this, 4,
                        false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                            @Override
                            public void onLeft() {
                                AnimationPlayListManager manager = presenter.getAnimationPlayListManager();
                                if(manager != null){
                                    // Choosing the left button resets the cast popup's subtitle
                                    // options. The options depend on whether the current episode's
                                    // ipId is in the IpIdChecker list.
                                    dlnaSettingPop.updateSubtitleOptions(IpIdChecker.getInstance().isIpIdInList(String.valueOf(manager.getCurrentPlayEpisode().getIpId())));
                                }
                            }

                            @Override
                            public void onRight() {
                                showCheckParent(new PlayUnLockListener() {
                                    @Override
                                    public void unlockSuccess() {
                                        // Once the parent check passes, the user goes to the
                                        // purchase page with from = 0, so no subtitle change is
                                        // re-applied after payment.
                                        toLoginAction(1, 0); // 解锁成功  跳到续费页
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {

                            }
                        }).show(getSupportFragmentManager(), "dlnaNeedVipDialog");
            }
        } else {
            toLoginAction(0, 0);
        }
    }

    /**
     * Switches the audio language and keeps the current playback position. The presenter restarts
     * the episode at the captured millisecond position, and the download episode view then
     * re-marks the current episode.
     */
    private void changeLanguage(int language) {
        if (null != presenter && null != presenter.getAnimationPlayListManager()) {
            EpisodeEntity currentPlayEpisode = presenter.getAnimationPlayListManager().getCurrentPlayEpisode();
            // If the other language is banned for this episode, a toast appears and the method
            // returns before any cast or player state changes.
            if (null != currentPlayEpisode && currentPlayEpisode.isOppositeLanguageHasBan()) {
                ToastUtil.showToast("对应语言已被禁看");
                return;
            }
        }

        // An active cast is stopped and reported before the switch, so the old stream does not
        // keep playing on the device.
        if (DlnaCastManager.getInstance().castReady) {
            DlnaCastManager.getInstance().stopAndReport();
        }

        // The position is captured before any switching and narrowed to int for the presenter. An
        // int can hold millisecond positions of about 24 days.
        long currentMSTime = playerManager.getCurrentPosition();
        // Language 1 shows the first pair of tip strings and any other value the second pair. Each
        // pair has a variant for mobile networks and one for other networks.
        if (language == 1) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),
                    NetworkUtil.isMobile(application)
                            ? getString(R.string.play_language_ch_mob_tip_text) : getString(R.string.play_language_ch_tip_text));
        } else {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),
                    NetworkUtil.isMobile(application)
                            ? getString(R.string.play_language_en_mob_tip_text) : getString(R.string.play_language_en_tip_text));
        }

        if (null != presenter) {
            presenter.onSwitchLanguage((int) currentMSTime);
        }

        if (null != allCollectEpisodeView) {
            allCollectEpisodeView.updateCurrentEpisode();
        }
    }

    private void changeSeasonTab(PlayerSeasonVO playerSeason) {
        // isFastClick drops repeated season taps, and a null season is ignored. Otherwise the
        // presenter loads the chosen season.
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        if (null != playerSeason) {
            presenter.selectSeason(playerSeason);
        }
    }

    /**
     * 切换当前视频字幕
     */
    private void changeSubtitleAction(int type) {
        // Changes subtitles during local playback. A VIP or a white-listed movie switches at once
        // through the player manager. Otherwise the requested type is stored in changeSubtitleType
        // first, so that the login or payment listener can apply it once the user qualifies.
        saveLocalLog("----changeSubtitleAction--type: " + type);
        if (isLogin()) {
            if (VipManager.getInstance().isVipActive() || presenter.isWhiteListMovie()) {
                if (settingPop != null) {
                    settingPop.dismiss();
                }
                playerManager.changeSubtitle(type);
            } else {
                changeSubtitleType = type;
                ParentCommonAlertFrameDialog.getInstance(this, 4,
                        false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                            @Override
                            public void onLeft() {
                                if (settingPop != null) {
                                    // Declining the VIP dialog resets the settings popup's
                                    // subtitle state to the subtitle that is actually playing.
                                    settingPop.refreshSubtitleState();
                                }
                            }

                            @Override
                            public void onRight() {
                                showCheckParent(new PlayUnLockListener() {
                                    @Override
                                    public void unlockSuccess() {
                                        // from = 2 tells the vipSuccess callback in toLoginAction
                                        // to call changeSubtitleAction again with the stored
                                        // changeSubtitleType.
                                        toLoginAction(1, 2); // 解锁成功  跳到续费页
                                        if (settingPop != null) {
                                            settingPop.dismiss();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {

                            }
                        }).show(getSupportFragmentManager(), "subtitleNeedVipDialog");
            }
        } else {
            changeSubtitleType = type;
            toLoginAction(0, 2);
        }
    }

    /**
     * 检测下载列表状态
     */
    private void checkToDownload(String videoUrl, int ipId, String playAuth, int isOnline, String subtitleUrl, boolean isDublist, String titleLanguage, int pure, String clarity, int downloadIndex, String loadingDate) {
        // Starts an episode download from the list prepared by initCachePopupData. It returns
        // quietly if the activity is already destroyed or the list is null or empty. Otherwise it
        // updates the record at downloadIndex, writes it with status 1, starts the download and
        // logs the details.
        if (isDestroyed()) {
            return;
        }
        if (null == mGreenDownLoadDataList || mGreenDownLoadDataList.isEmpty()) {
            return;
        }
        GreenDownLoad greenDownLoad = mGreenDownLoadDataList.get(downloadIndex);
        greenDownLoad.setSubtitleUrl(subtitleUrl);
        greenDownLoad.setVid(videoUrl);
        greenDownLoad.setClarity(clarity);
        greenDownLoad.setIsNew(pure);
        greenDownLoad.setPlayAuth(playAuth);
        // The boolean isDublist is stored as pure (1 or 0), while the integer pure argument goes
        // into setIsNew.
        greenDownLoad.setPure(isDublist ? 1 : 0);
        greenDownLoad.setPureDesc(titleLanguage);
        greenDownLoad.setMStatus(1);
        greenDownLoad.setListenImg(loadingDate);
        // The record is persisted before startDownloadAction, so the stored entry already has its
        // URL, auth and status when the download begins.
        updateDownload(greenDownLoad);
        startDownloadAction(videoUrl, playAuth, isOnline, clarity);
        saveLocalLog("DownloadUtils----家长端视频-----开始下载 --------->" + "videoName : " + greenDownLoad.getEpisodeTitle() + ", vid :" + videoUrl + "  ,downloadIndex :" + downloadIndex + "--ipId :" + isOnline + "--isPure :" + isDublist + "--pureDesc: " + titleLanguage + "--pure: " + pure + "--clarity: " + clarity);
    }

    /**
     * Queues a download of the current movie. A new record is built from the current episode, the
     * clarity, the language, the subtitle URL and the player's description. It starts at once only
     * when queryDownloadingAndWait finds nothing in progress.
     */
    private void checkToDownloadMovie(String videoUrl, String playAuth, int isOnline, String subtitleUrl, boolean isDublist, String titleLanguage, int pure, String clarity, String loadingDate) {
        if (isDestroyed()) {
            return;
        }
        EpisodeEntity currentPlayEpisode = presenter.getAnimationPlayListManager().getCurrentPlayEpisode();

        GreenDownLoad greenDownLoad = DownloadUtils.getInstance(ZalneNiaApplication.getAppContext())
                .buildDownload(51,
                        0,
                        currentPlayEpisode,
                        clarity,
                        presenter.getLanguage(),
                        subtitleUrl, playerManager.getDescp());
        saveLocalLog("DownloadUtils-----电影-----开始下载 --------->" + "videoName : " + greenDownLoad.getEpisodeTitle() + ", vid :" + videoUrl + "--ipId :" + isOnline + "--isPure :" + isDublist + "--pureDesc: " + titleLanguage + "--pure: " + pure + "--clarity: " + clarity);

        GreenDownLoad downloadingData = queryDownloadingAndWait();
        // No active download: start now and mark the record with status 1. If another download is
        // running, the record is saved with status 2 and not started here.
        if (null == downloadingData) {
            startDownloadAction(videoUrl, playAuth, isOnline, clarity);
            greenDownLoad.setMStatus(1);
        } else {
            greenDownLoad.setMStatus(2);
        }

        greenDownLoad.setVid(videoUrl);
        greenDownLoad.setClarity(clarity);
        greenDownLoad.setPlayAuth(playAuth);
        greenDownLoad.setPure(isDublist ? 1 : 0);
        greenDownLoad.setPureDesc(titleLanguage);
        greenDownLoad.setIsNew(pure);
        greenDownLoad.setSubtitleUrl(subtitleUrl);
        greenDownLoad.setListenImg(loadingDate);
        // Persisting happens after the status is set, whichever branch ran, so the stored row
        // shows whether it started or is waiting.
        updateDownload(greenDownLoad);

        // mClarity goes back to "FD" so that the next cache popup does not inherit this movie's
        // clarity. The presenter then refreshes the download button state.
        mClarity = "FD";
        presenter.refreshDownloadStatus();
    }

    /**
     * Fills the tab lists according to play type. Types 0, 2, 4, 7 and 9 get an info tab and a
     * subtitle tab. Type 10 gets a drama tab and a subtitle tab. Types 5 and 6 get no tabs and
     * show the download episode overlay. Any other type adds nothing.
     */
    private void createFragment() {
        // These are the same list objects the pager adapter was built with in
        // createPlayerFragmentAdapter. Adding to them and then calling notifyDataSetChanged makes
        // the pages appear, which is why initView creates the adapter first.
        List<ParentBaseFragment> fragmentList = this.fragmentList;
        List<String> tabTitleList = this.tabTitleList;
        int currentPlayType = getCurrentPlayType();
        if (currentPlayType == 0
                || currentPlayType == 2
                || currentPlayType == 4
                || currentPlayType == 7
                || currentPlayType == 9) {
            tabTitleList.add("视频");
            // Fragments are looked up in the fragment manager first. After a recreation an
            // existing instance is reused instead of adding a second copy.
            parentPlayerInfoFragment = (ParentPlayerInfoFragment) findFragmentFromCache(ParentPlayerInfoFragment.class.getName());
            if (null == parentPlayerInfoFragment) {
                parentPlayerInfoFragment = ParentPlayerInfoFragment.newInstance(presenter.getAnimationPlayListManager(), currentPlayType);
            }
            fragmentList.add(parentPlayerInfoFragment);

            tabTitleList.add("台词");
            parentPlayerSubtitleFragment = (ParentPlayerSubtitleFragmentV2) findFragmentFromCache(ParentPlayerSubtitleFragmentV2.class.getName());
            if (null == parentPlayerSubtitleFragment) {
                parentPlayerSubtitleFragment = ParentPlayerSubtitleFragmentV2.Companion.newInstance();
            }
            fragmentList.add(parentPlayerSubtitleFragment);
            pageAdapter.notifyDataSetChanged();

            // When the subtitle tab was requested on entry, switching to page 1 is posted so that
            // it runs after the pager has processed the adapter change.
            if (isNeedSelectSubtitle) {
                binding.PlayerViewPager.post(() -> {
                    binding.PlayerViewPager.setCurrentItem(1);
                });
            }

        } else if (currentPlayType == 5
                || currentPlayType == 6) { // 下载内容
            showDownloadEpisodeView();
        } else if (currentPlayType == 10) {
            tabTitleList.add("选集");
            parentPlayerDramaFragment = (ParentPlayerDramaFragment) findFragmentFromCache(ParentPlayerDramaFragment.class.getName());
            if (null == parentPlayerDramaFragment) {
                parentPlayerDramaFragment = ParentPlayerDramaFragment.Companion.newInstance();
            }
            fragmentList.add(parentPlayerDramaFragment);

            tabTitleList.add("台词");
            parentPlayerSubtitleFragment = (ParentPlayerSubtitleFragmentV2) findFragmentFromCache(ParentPlayerSubtitleFragmentV2.class.getName());
            if (null == parentPlayerSubtitleFragment) {
                parentPlayerSubtitleFragment = ParentPlayerSubtitleFragmentV2.Companion.newInstance();
            }
            fragmentList.add(parentPlayerSubtitleFragment);
            pageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the pager adapter and connects the tab layout to the pager. The tab titles come from
     * tabTitleList by position, so that list must be in step with fragmentList.
     */
    private void createPlayerFragmentAdapter() {
        List<ParentBaseFragment> fragmentList = this.fragmentList;
        pageAdapter = new ParentPagerAdapter(this, fragmentList);
        binding.PlayerViewPager.setAdapter(pageAdapter);
        mediator = new TabLayoutMediator(binding.playerTabLayout, binding.PlayerViewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // The custom tab view is inflated only the first time a tab is configured.
                        // Later reconfigurations reuse it and just update the text.
                        if (tab.getCustomView() == null) {
                            View view = LayoutInflater.from(ParentPlayerActivity.this)
                                    .inflate(R.layout.tab_item, binding.playerTabLayout, false);
                            tab.setCustomView(view);
                            TextView textView = view.findViewById(R.id.tab_item_name);
                            textView.setText(tabTitleList.get(position));
                        } else {
                            TextView textView = tab.getCustomView().findViewById(R.id.tab_item_name);
                            textView.setText(tabTitleList.get(position));
                        }
                    }
                });
        onTabSelectedListener = new OnPlayerTabSelectedListener();
        onTabBehaviorListener = new OnPlayerTabBehaviorListener(tabTitleList);
        binding.playerTabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // The selection listener is added before attach, so it also sees the selection made while
        // the mediator populates the tabs and while page 0 is set.
        mediator.attach();
        binding.PlayerViewPager.setCurrentItem(0);
        // The behavior listener is added one frame later. The first tab selected during attach and
        // setCurrentItem(0) therefore never reaches it, and only user-driven tab changes do.
        binding.playerTabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.playerTabLayout.addOnTabSelectedListener(onTabBehaviorListener);
            }
        });

    }

    private void dismissDlnaPopupWindow() {
        if (null != dlnaPopupWindow
                && dlnaPopupWindow.isShowing()) {
            dlnaPopupWindow.dismiss();
        }
    }

    private void dismissMoreEpisodePopupWindow() {
        if (moreEpisodePopupWindow != null && moreEpisodePopupWindow.isShowing()) {
            moreEpisodePopupWindow.dismiss();
        }
    }

    /**
     * Returns the first fragment in the support fragment manager whose class name equals the given
     * name exactly, so subclasses do not match. It returns null when none is found.
     */
    private Fragment findFragmentFromCache(String name) {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment.getClass().getName().equals(name)) {
                return fragment;
            }
        }
        return null;
    }

    private void hideLoadingLottie() {
        binding.playerLoadingGroup.setVisibility(View.GONE);
        binding.playerLoadingLottie.cancelAnimation();
    }

    private void notifyPlayEndEvent() {
        // Only play type 9 forwards the end-of-play notice to the info fragment.
        if (getCurrentPlayType() == 9) {
            if (null != parentPlayerInfoFragment) {
                parentPlayerInfoFragment.notifyEndEvent();
            }
        }
    }

    private void onFinish() {

        // The cast is exited on leaving only when it is ready and the player's limit view is
        // showing. In any other state the cast is left as it is.
        if (DlnaCastManager.getInstance().castReady
                && playerManager.getLimitViewShowing()) {
            DlnaCastManager.getInstance().exitCast();
        }
        // 通过链接打开且是唯一页面时回到家长端首页
        if (isOpenBySchemeAndUniqueActivity()) {
            // When the screen was opened from a link and is the only activity, the parent home
            // opens with clear-top before finish, so the user does not fall out of the app.
            Log.i("---Shared_Reflux---","---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeTypeClearTop("");
        }
        finish();
    }


    private void paymentAction() {
        // Opens the payment page with "0", unlike the "SU" argument toLoginAction uses.
        saveLocalLog("paymentAction");
        toPay(this, "0", currentPage);

    }

    private void refreshDisplayEpisodeUI() {
        // Called after auth errors and login changes. It updates the episode tags and collect
        // state shown in the info fragment, and the more-episodes view if it is showing.
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.refreshEpisodeTag();
            parentPlayerInfoFragment.refreshCollect();
        }
        if (null != moreEpisodePopupWindow && moreEpisodePopupWindow.isShowing()) {
            moreEpisodePopupWindow.updateEpisodeTag();
        }
    }


    private void requestDetail() {
        // The error widget is hidden and the loading animation shown first. The presenter's reply
        // later reaches onGetPlayerDetailSuccess, which hides the loading, or
        // onGetPlayerDetailFail, which shows the error view with a retry.
        binding.playerNotContentWidget.setVisibility(View.GONE);
        showLoadingLottie();
        if (null != presenter) {
            presenter.requestPlayerDetail();
        }
    }

    protected void shareInfo(SHARE_MEDIA shareMedia) {
        // The share sheet is closed unless the activity is destroyed. The presenter's share data
        // is then passed to a new ShareHelper with no callback.
        if (sharePopupWindow != null && !isDestroyed()) {
            sharePopupWindow.dismiss();
        }
        DramaInfoEntity shareEntity = presenter.generateShareInfo();
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.shareDrama(this, shareMedia, shareEntity, null);
    }


    private void showCheckParent(PlayUnLockListener playUnLockListener) {
        showArithmeticCheckFrameDialog(currentPage, playUnLockListener);
    }

    private void showCreatePlaylist(List<JSONObject> addArray, List<JSONObject> delArray) {
        // Adds to or removes from playlists. The loading overlay follows the helper's callbacks.
        // On dismiss, playback restarts only if the activity is resumed, not actively paused and
        // not blocked, and the share-open flag is cleared.
        PlaylistAddHelper.addDramaToPlaylist(ParentPlayerActivity.this, addArray, delArray, new PlaylistAddHelper.LoadingCallback() {
            @Override
            public void onShowLoading() {
                showBaseLoadingView();
            }

            @Override
            public void onHideLoading() {
                hideBaseLoadingView();
            }

            @Override
            public void onDismissListener() {
                if (playerManager != null && !playerManager.isActivePause()
                        && isResumed
                        && !playerManager.isBlockViewShowing()) {
                    playerManager.start();
                }
                mIsSharePopupWindowShowing = false;
            }
        });
    }

    /**
     * 更多 DLNA功能 设置弹框
     */
    private void showDLNASettingPopWindow() {
        // Builds or reuses the cast settings popup. It returns early without a presenter, a list
        // manager or a current episode, because every refresh below reads the current episode.
        if (null == presenter) {
            return;
        }
        AnimationPlayListManager playListManager = presenter.getAnimationPlayListManager();
        if (null == playListManager) {
            return;
        }
        if (null == playListManager.getCurrentPlayEpisode()) {
            return;
        }
        if (dlnaSettingPop == null) {
            dlnaSettingPop = new PlayerSettingPopWindow(this, settingModel);
        }
        // The old listener is removed first, so the state updates below run with no listener
        // attached. A new listener is set afterwards.
        dlnaSettingPop.setOnSettingChangeListener(null);

        dlnaSettingPop.refreshQualityChecked();
        dlnaSettingPop.updateSubtitleState(DlnaCastManager.getInstance().isPure(),
                SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType(),
                DlnaCastManager.getInstance().getPureDesc(),
                IpIdChecker.getInstance().isIpIdInList(String.valueOf(playListManager.getCurrentPlayEpisode().getIpId())));
        int currentPlayType = getCurrentPlayType();
        // Play type 4 only marks the checked language. Other types rebuild the language options
        // and pass whether the content is a movie or animation download.
        if (currentPlayType == 4) {
            dlnaSettingPop.updateLanguageChecked(playListManager.getCurrentPlayEpisode(),
                    presenter.getLanguage());

        } else {
            dlnaSettingPop.updateLanguageOptions(playListManager.getCurrentPlayEpisode(),
                    playListManager.getCurrentLanguage(), isMovieDownload || isAnimationDownload);
        }
        dlnaSettingPop.refreshLoopMode(currentPlayType);
        dlnaSettingPop.setOnSettingChangeListener(new PlayerSettingPopWindow.OnSettingChangeListener() {

            @Override
            public void onLanguageChange(int language) {
                // Language switching while casting follows changeLanguage, with a banned-language
                // toast and the position captured first. The difference is that it always shows
                // the non-mobile tips and marks the cast as seeking instead of stopping it.
                if (null != presenter) {
                    EpisodeEntity currentPlayEpisode = playListManager.getCurrentPlayEpisode();
                    if (null != currentPlayEpisode && currentPlayEpisode.isOppositeLanguageHasBan()) {
                        ToastUtil.showToast("对应语言已被禁看");
                        return;
                    }
                }
                long currentMSTime = playerManager.getCurrentPosition();
                if (language == 1) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),
                            getString(R.string.play_language_ch_tip_text));
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(),
                            getString(R.string.play_language_en_tip_text));
                }

                DlnaCastManager.getInstance().markSeeking();
                if (null != presenter) {
                    presenter.onSwitchLanguage((int) currentMSTime);
                }

                if (null != allCollectEpisodeView) {
                    allCollectEpisodeView.updateCurrentEpisode();
                }
            }

            @Override
            public void onQualityChange(String quality) {
                // The quality is saved in the preferences before the toast. The four codes FD, HD,
                // LD and SD each have a toast. Any other code is still saved and sent to the cast
                // without a toast, then the cast seeks and replays.
                QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setClarityType(quality);
                switch (quality) {

                    case "FD":
                        ToastUtil.showToast(getString(R.string.quality_fluent));
                        break;
                    case "HD":
                        ToastUtil.showToast(getString(R.string.quality_1080));
                        break;
                    case "LD":
                        ToastUtil.showToast(getString(R.string.quality_low));
                        break;
                    case "SD":
                        ToastUtil.showToast(getString(R.string.quality_stand));
                        break;
                    default:
                        break;
                }
                DlnaCastManager.getInstance().setClarity(quality);
                DlnaCastManager.getInstance().seekAndReplay();
            }

            @Override
            public void onSubtitleChange(int subtitleType) {
                changeDLNASubtitleAction(subtitleType);
            }

        });
        dlnaSettingPop.showAtAnchor(binding.parentPlayerAnimationLayout, binding.parentPlayerMaskView);
    }

    private void showDeviceListPopupWindow() {
        // The device list popup is created once and reused, and it is anchored to the player
        // layout each time it is shown.
        if (null == deviceListPopupWindow) {
            deviceListPopupWindow = new UserDevicePopupWindow(ParentPlayerActivity.this);
        }
        deviceListPopupWindow.show(binding.parentPlayerAnimationLayout);
    }

    private void showDlnaPopupWindow() {
        // The popup opens only while a cast is ready or the local player has initialized. Playback
        // pauses while the popup shows, and a behavior event is sent before the device list
        // appears.
        if (DlnaCastManager.getInstance().castReady || playerManager.isInitSuccess()) { // 如果设备处于投屏状态 或者播放器已经初始化成功,才开始进入弹窗显示
            if (playerManager == null) {
                return;
            }
            if (playerManager.isPlaying()) {
                playerManager.pause();
            }
            BehaviorUtil.sendDLNAPlayBehavior();
            if (null == dlnaPopupWindow) {
                dlnaPopupWindow = new DlnaDevicePopupWindow(ParentPlayerActivity.this);
                // The item click listener is set only when the popup is first created, so it is
                // attached exactly once across reuse.
                dlnaPopupWindow.setOnDLNAItemClickListener(new DlnaDevicePopupWindow.DlnaItemClickListener() {
                    @Override
                    public void onItemClick(LelinkServiceInfo mIConnectInfo) {
                        // Connection order: set the listener, record the local position as the
                        // start point, connect to the device, close the popup, then switch the
                        // subtitle fragment to cast mode.
                        DlnaCastManager.getInstance().setOnDLNAListener(playerDLNAListener);
                        DlnaCastManager.getInstance().setStartPosition((int) playerManager.getCurrentPosition());
                        DlnaCastManager.getInstance().connectDevice(mIConnectInfo);
                        dismissDlnaPopupWindow();

                        if(parentPlayerSubtitleFragment != null){
                            parentPlayerSubtitleFragment.setDLNAMode(true);
                        }
                    }
                });
            }
            // The play list is pushed on every opening, not only at creation, so a connection made
            // from the popup uses the current episode, language and sheet context.
            DlnaCastManager.getInstance().setPlayList(presenter.getAnimationPlayListManager(),
                    presenter.getLanguage(),
                    getCurrentPlayType(),
                    collectIds,
                    sheetConfig,
                    historyVOs);
            dlnaPopupWindow.show(binding.parentPlayerAnimationLayout);
            // When the popup closes, local playback restarts unless the user paused it or a block
            // view is showing.
            dlnaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (playerManager != null && !playerManager.isActivePause() &&
                            !playerManager.isBlockViewShowing()) {
                        playerManager.start();
                    }
                }
            });
        }

    }

    private void showDownloadEpisodeView() {
        // Created and added to parentPlayerAddView on first use only, with load-more turned off.
        // Later calls just show it again.
        if (null == allCollectEpisodeView) {
            allCollectEpisodeView = new PlayerAllCollectEpisodeView(ParentPlayerActivity.this, true);
            allCollectEpisodeView.setEnableLoadMore(false);
            allCollectEpisodeView.setPlayerMoreTabLeftTitle("我的下载");
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            binding.parentPlayerAddView.addView(allCollectEpisodeView, layoutParams);
        }
        allCollectEpisodeView.show();
    }

    private void showDubShootPopupWindow(boolean isCooperate) {
        // The popup is created once and reused. Its click and dismiss listeners are set again on
        // every show, because the dub and shoot clicks remove the dismiss listener.
        if (null == dubShootPopupWindow) {
            dubShootPopupWindow = new ShootDubPopup(this);
        }

        if (playerManager.isPlaying()) {
            playerManager.pause();
        }

        dubShootPopupWindow.setOnDubShootClickListener(new ShootDubPopup.DubShootClickListener() {
            @Override
            public void onClickDub() {
                // The dismiss listener is removed before opening dubbing, so closing the popup
                // while leaving does not restart playback.
                dubShootPopupWindow.setOnDismissListener(null);
                toDub();
            }

            @Override
            public void onClickShoot() {
                if (UserConfigHelper.isFastClick()) {
                    return;
                }
                // An episode id of -1 means there is nothing to shoot, and the click is ignored
                // before any dismiss or login handling.
                if (presenter.getAnimationPlayListManager().getCurrentPlayEpisodeId() == -1) {
                    return;
                }
                dubShootPopupWindow.setOnDismissListener(null);
                if (!isLogin()) {
                    toLoginAction(0, 0);
                } else if (!UserConfigHelper.isVip()) {
                    showVipHintDialog();
                } else {
                    ParentRouter.openShoot(currentPage, presenter.getAnimationPlayListManager().getCurrentPlayEpisodeId(),isCooperate);
                    EventLogReporter.getInstance().sendClickFields1(fromPage, currentPage, "button", "snaptogether");
                }
            }

        });

        dubShootPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (playerManager != null && !playerManager.isActivePause() &&
                        !playerManager.isBlockViewShowing()) {
                    saveLocalLog("----showDubShootPopupWindow--onDismiss--start");
                    playerManager.start();
                }
            }
        });
        dubShootPopupWindow.showAnchored(binding.parentPlayerAnimationLayout, binding.parentPlayerMaskView);
    }

    private void showErrorView() {
        // Shows the network-error state with a refresh button. Refreshing calls requestDetail
        // again, which hides this widget and shows the loading animation.
        hideLoadingLottie();
        DataExceptionView.ExceptionConfig config = new DataExceptionView.ExceptionConfig.Builder()
                .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                .setImgSize(getDimenPX(R.dimen.sw_84dp))
                .setNeedRefresh(true)
                .setTips1("抱歉，网络似乎走丢了")
                .setTips2("试试重新连接网络吧")
                .build();
        binding.playerNotContentWidget.show(config);
        binding.playerNotContentWidget.setRefreshClickListener(new DataExceptionView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                requestDetail();
            }
        });
    }

    private void showLoadingLottie() {
        binding.playerLoadingGroup.setVisibility(View.VISIBLE);
        binding.playerLoadingLottie.playAnimation();
    }

    private void showMoreEpisodePopupWindow() {
        // Needs the info fragment and its episode list. Without either it returns. The view is
        // added once and reused, and the last argument to setInfo is false only for play type 9.
        if (parentPlayerInfoFragment == null) return;
        List<PlayerSeasonVO> seasonList = presenter.getSeasonList();
        List<EpisodeEntity> episodeList = parentPlayerInfoFragment.getEpisodeList();
        String tabKey = parentPlayerInfoFragment.getTabKey();
        String seasonDesc = parentPlayerInfoFragment.getSeasonDesc();
        boolean isNewSeason = parentPlayerInfoFragment.isNewSeason();

        if (null == episodeList) {
            return;
        }

        if (null == moreEpisodePopupWindow) {
            moreEpisodePopupWindow = new PlayerMoreEpisodeView(ParentPlayerActivity.this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            binding.parentPlayerAddView.addView(moreEpisodePopupWindow, layoutParams);
        }
        moreEpisodePopupWindow.setInfo(seasonList, episodeList, tabKey, seasonDesc, isNewSeason, getCurrentPlayType() != 9);
        moreEpisodePopupWindow.show();
    }

    private void showMovieCachePopupWindow() {
        if (presenter.getAnimationPlayListManager().isPlayListEmpty()) {
            saveLocalLog("---showMovieCachePopupWindow---isPlayListEmpty---");
            return;
        }

        EpisodeEntity currentPlayEpisode = presenter.getAnimationPlayListManager().getCurrentPlayEpisode();

        if (null != currentPlayEpisode && currentPlayEpisode.isDownload()) {
            playerManager.pause();
            movieDownLoadQualityPopupWindow = new MovieDownLoadQualityPopupWindow(
                    ParentPlayerActivity.this,
                    currentPlayEpisode,
                    presenter.getLanguage(),
                    playerManager.isFullScreen(), movieDownListener);

            movieDownLoadQualityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    saveLocalLog("---showMovieCachePopupWindow---onDismiss---");
                    if (playerManager != null && !playerManager.isActivePause()
                            && !playerManager.isBlockViewShowing()) {
                        playerManager.start();
                    }
                    mIsCachePopupWindowShowing = false;
                }
            });
            movieDownLoadQualityPopupWindow.showAtAnchor(binding.parentPlayerAnimationLayout, binding.parentPlayerMaskView);
            // The cache flag is set after show, and the dismiss listener clears it. The settings
            // popup's dismiss listener reads it so that it does not resume playback underneath.
            mIsCachePopupWindowShowing = true;
        } else {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_reject_for_copyright));
        }
    }

    /**
     * 添加播单
     */
    private void showPlaylistDramaDialog(List<EpisodeEntity> playEpisodeList, boolean isShowDramaName) {
        // Shows the episode picker for adding to a playlist. A confirmed choice goes through
        // showCreatePlaylist after the fast-click guard. On dismiss, playback restarts under the
        // same resumed, not-paused and not-blocked conditions.
        saveLocalLog("playEpisodeList:" + playEpisodeList);
        EpisodeSelectDialog playlistDialog = EpisodeSelectDialog.newInstance(playEpisodeList, isShowDramaName, new EpisodeSelectDialog.EpisodeSelectListener() {
            @Override
            public void onAddPlaylist(List<JSONObject> addArray, List<JSONObject> delArray) {
                if (UserConfigHelper.isFastClick()) {
                    return;
                }
                showCreatePlaylist(addArray, delArray);
            }

            @Override
            public void onShowLoading() {
                showBaseLoadingView();
            }

            @Override
            public void onHideLoading() {
                hideBaseLoadingView();
            }

            @Override
            public void onDismissListener() {
                if (playerManager != null && !playerManager.isActivePause()
                        && isResumed
                        && !playerManager.isBlockViewShowing()) {
                    playerManager.start();
                }
            }
        });
        playlistDialog.show(getSupportFragmentManager(), "播放器添加播单弹框");
    }

    private void showSelectSeasonPopup(View view) {
        // A new season popup is built on each call. measure(0, 0) uses unspecified measure specs
        // to get the content's natural width. That width centres the popup under the anchor: an
        // anchor 300 px wide with content 200 px wide gives an x offset of 50.
        SeasonListPopupWindow seasonListPopupWindow = new SeasonListPopupWindow(this);
        seasonListPopupWindow.setData(presenter.getLanguage());
        View contentView = seasonListPopupWindow.getContentView();
        contentView.measure(0, 0);
        // 设置弹出位置
        seasonListPopupWindow.showAsDropDown(view,
                (view.getWidth() - contentView.getMeasuredWidth()) / 2, getResources().getDimensionPixelSize(R.dimen.sw_4dp));
        seasonListPopupWindow.setOnLanguageItemClickListener(new SeasonListPopupWindow.OnLanguageItemClickListener() {
            @Override
            public void onLanguageItemClick(int seasonId, int seasonType) {
                // The id from the popup item is used as a language for changeLanguage, not as a
                // season.
                changeLanguage(seasonId);
            }
        });
        seasonListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, the info fragment resets its season button state.
                if (parentPlayerInfoFragment != null) {
                    parentPlayerInfoFragment.resetSeasonButtonState();
                }
            }
        });
    }

    /**
     * 视频设置弹框
     */
    private void showSettingPopupWindow() {
        // Opens the local settings popup. It needs the player manager, a valid current language
        // (not -1) and a current episode. Playback pauses before a new popup is built.
        if (playerManager == null) {
            return;
        }
        if (presenter.getAnimationPlayListManager().getCurrentLanguage() == -1) {
            //无有效语言
            return;
        }
        EpisodeEntity playEpisode = presenter.getAnimationPlayListManager().getCurrentPlayEpisode();
        if (playEpisode == null) {
            return;
        }

        if (playerManager.isPlaying()) {
            playerManager.pause();
        }

        settingPop = new PlayerSettingsPopup(this, settingModel);
        settingPop.setOnSettingChangeListener(null);

        int currentPlayType = getCurrentPlayType();
        // Play type 4 only marks the chosen language. Other types rebuild the language options for
        // the current episode.
        if (currentPlayType == 4) {
            settingPop.setLanguageState(playEpisode, presenter.getLanguage());
        } else {
            settingPop.setLanguageOptions(playEpisode, presenter.getLanguage());
        }
        settingPop.updateLoopInfo(currentPlayType);
        settingPop.setQualitySelection(playEpisode, playerManager.getCurrentTempQuality());
        settingPop.setSpeedTicks();
        settingPop.updateSubtitleVisibility(playerManager.getCurrentPlayInfoEntity(), playEpisode,
                playerManager.getCurrentTempSubtitle()); // 设置字幕可见性
        settingPop.setOnSettingChangeListener(new PlayerSettingsPopup.OnSettingChangeListener() {
            @Override
            public void onFeedBackIssue(LogOssEntity logOssEntity) {
                saveFeedBack("---onFeedBackIssue---");
                // The dismiss listener is cleared before dismissing for the feedback page, so
                // playback stays paused while feedback is filed.
                if (null != settingPop) {
                    settingPop.setOnDismissListener(null);
                }
                String objectKey = logOssEntity.getObjectKey();
                if (settingPop != null && settingPop.isShowing()) {
                    settingPop.dismiss();
                }

                ParentRouter.openFeedbackIssue(TextUtil.renderString(currentPage), playerManager.createFeedBackIssueEntity(objectKey));

            }

            @Override
            public void onLanguageChange(int language) {
                ParentPlayerActivity.this.changeLanguage(language);

            }

            @Override
            public void onQualityChange(String quality) {
                playerManager.selectTrack(quality);
            }

            @Override
            public void onSpeedChange(float speed) {
                // The speed is applied to the player and then stored in the model. The speed
                // observer in initView also applies it, but it skips the default speed.
                playerManager.setSpeed(speed);
                settingModel.getSpeed().setValue(speed);
            }

            @Override
            public void onSubtitleChange(int subtitleType) {
                changeSubtitleAction(subtitleType);
            }

            @Override
            public void share() {
                // Sharing goes back through EventBus as button type 3, which
                // onClickEvent(ParentPlayerButtonEvent) sends to showSharePopupWindow.
                EventBus.getDefault().post(new ParentPlayerButtonEvent(3, false));
            }
        });
        settingPop.showAnchored(binding.parentPlayerAnimationLayout, binding.parentPlayerMaskView);
        settingPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, playback restarts only if neither the cache popup nor the share
                // popup was opened from here and the user has not paused.
                if (playerManager != null && !playerManager.isActivePause() &&
                        !mIsCachePopupWindowShowing && !mIsSharePopupWindowShowing) { //缓存弹框和分享弹框打开，也不能出现连播
                    saveLocalLog("----showSettingPopupWindow--onDismiss--start");
                    playerManager.start();
                }
            }
        });
    }

    private void showVipHintDialog() {
        // Shows the VIP purchase prompt. It does nothing without a player manager and pauses
        // playback first. The alertFrameDialog field keeps the dialog so that onResume can tell it
        // is on screen.
        if (playerManager == null) {
            return;
        }
        if (playerManager.isPlaying()) {
            playerManager.pause();
        }
        // A one-element array serves as a mutable flag inside the anonymous listeners. Once
        // onRight has started the parent check, a later onLeft no longer restarts playback.
        final boolean[] isNeedCheckParent = {false};

        alertFrameDialog = ParentCommonAlertFrameDialog.getInstance(ParentPlayerActivity.this,
                4,
                false,
                null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                        if (isNeedCheckParent[0]) {
                            return;
                        }
                        if (playerManager != null && !playerManager.isActivePause() &&
                                isResumed
                                && !playerManager.isBlockViewShowing()) {
                            // Playback stays paused while the settings popup is still open on
                            // screen, both here and in the unlockFailed path.
                            if (settingPop != null) {
                                if (settingPop.isShowing()) {
                                    return;
                                }
                            }
                            playerManager.start();
                        }
                    }

                    @Override
                    public void onRight() {
                        isNeedCheckParent[0] = true;
                        showCheckParent(new PlayUnLockListener() {
                            @Override
                            public void unlockFailed() {
                                if (playerManager != null && !playerManager.isActivePause() &&
                                        isResumed
                                        && !playerManager.isBlockViewShowing()) {
                                    if (settingPop != null) {
                                        if (settingPop.isShowing()) {
                                            return;
                                        }
                                    }
                                    playerManager.start();
                                }
                            }

                            @Override
                            public void unlockSuccess() {
                                toLoginAction(1, 0); // 解锁成功  跳到续费页
                            }
                        });
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        alertFrameDialog.show(getSupportFragmentManager(), "buyVipDialog");
    }

    private void toDub() {
        // The dub behavior is reported first. The checks then run in order: login, presenter
        // present, dubbing supported, VIP, non-empty accompaniment id. Only when all pass does the
        // dub player open.
        BehaviorUtil.sendNormalBehavior("配音");

        if (!isLogin()) {
            toLoginAction(0, 0);
            return;
        }

        if (null == presenter) {
            return;
        }

        if (!presenter.isSupportDub()) {
            ToastUtil.showToast("该动画不支持配音哦");
            return;
        }
        if (!UserConfigHelper.isVip()) {
            showVipHintDialog();
        } else if (TextUtils.isEmpty(presenter.getBcIpId())) {
            ToastUtil.showToast("伴唱资源id为空，请重试");
        } else {
            // The episode ids default to 0 when there is no current episode, so the dub screen
            // still opens with the accompaniment id.
            int clEnId = 0;
            int clEnSeasonId = 0;

            EpisodeEntity episodeEntity = presenter.getAnimationPlayListManager().getCurrentPlayEpisode();
            if (episodeEntity != null) {
                clEnId = episodeEntity.getEnId();
                clEnSeasonId = episodeEntity.getEnSeasonId();
            }

            ParentRouter.openDubPlayerIpTarget(currentPage, presenter.getBcIpId(), clEnSeasonId, clEnId);
        }
    }

    /**
     * 关闭投屏设置弹窗
     */
    protected void dismissDlnaSettingPop() {
        // Closes the cast settings popup if it is showing. When it was never created or is already
        // hidden, nothing happens.
        if (null != dlnaSettingPop && dlnaSettingPop.isShowing()) {
            dlnaSettingPop.dismiss();
        }
    }

    @Override
    public void displayPlayerError(int errorCode, String errorMessage) {
        // The loading animation is hidden first, so the error view is not covered. The error
        // itself needs both the player manager and the display.
        hideLoadingLottie();
        if (playerManager == null) {
            return;
        }
        if (parentPlayerDisplay == null) {
            return;
        }
        parentPlayerDisplay.showPlayErrorView(errorCode, errorMessage);
    }

    /**
     * Builds a display name for the episode. For ipId 300000 it returns just the episode name.
     * Otherwise it joins show, season and episode with "_", for example "A", "S1" and "E3" give
     * "A_S1_E3". It returns null if any part is empty.
     */
    public String getCurrentVideoName() {
        AnimationPlayListManager animationPlayListManager = presenter.getAnimationPlayListManager();

        if (presenter != null && animationPlayListManager != null &&
                animationPlayListManager.getCurrentPlayEpisode() != null) {
            EpisodeEntity currentEpisode = animationPlayListManager.getCurrentPlayEpisode();

            if(currentEpisode.getIpId() == 300000){ // 该IpId只返回当前播放名称
                return animationPlayListManager.getCurrentPlayName();
            }

            String mShowName = currentEpisode.getIpName();
            String mSeasonTitle = animationPlayListManager.getCurrentPlaySeasonName();
            String mEpisodeTitle = animationPlayListManager.getCurrentPlayName();
            if (!TextUtils.isEmpty(mShowName) &&
                    !TextUtils.isEmpty(mSeasonTitle) &&
                    !TextUtils.isEmpty(mEpisodeTitle)) {
                return mShowName + "_" + mSeasonTitle + "_" + mEpisodeTitle;
            }
        }
        return null;
    }

    public int getLastOrCurrentSubtitleIndex() {
        // Returns -1 when there is no player manager yet.
        return null != playerManager ? playerManager.getLastOrCurrentSubtitleIndex() : -1;
    }

    public void initCachePopupData() {
        // Rebuilds the download list from the whole play episode list using the current subtitle,
        // mClarity and the player description. The popup gets that list, the current index, the
        // info tab key, and a flag that is false for play type 9.
        saveLocalLog("---initCachePopupData---");

        mEpisodeEntityList = presenter.getAnimationPlayListManager().getPlayEpisodeList();
        int curIndex = presenter.getAnimationPlayListManager().getCurrentPlayIndex();
        mGreenDownLoadDataList = DownloadUtils.getInstance(ZalneNiaApplication.getAppContext())
                .buildMovieDownloadList(getCurrentDownSubtitle(),
                        0,
                        mEpisodeEntityList,
                        mClarity, playerManager.getDescp());

        if (mCachePopupWindow != null) {
            boolean playByFullListForCache = getCurrentPlayType() != 9;
            mCachePopupWindow.setEpisodeData(
                    getCurrentDownSubtitle(),
                    mGreenDownLoadDataList,
                    mEpisodeEntityList,
                    playByFullListForCache,
                    parentPlayerInfoFragment == null ? null : parentPlayerInfoFragment.getTabKey(), curIndex);
        }
    }

    @Override
    protected void initData() {
        // The player widget is built first. Playback and the detail request wait until the ready
        // count equals the number of tab fragments. With two tabs this happens when the count
        // reaches 2. For types 5 and 6 the list is empty, so the count of 0 set in onCreate
        // matches at once.
        initPlayerWidget();
        Integer fragmentReadyCount = settingModel.getFragmentReadyCount().getValue();
        if (fragmentReadyCount != null && fragmentReadyCount == fragmentList.size()) { // fragment 已全部创建
            saveLocalLog("PPAIN 直接初始化");
            if (presenter != null) {
                presenter.justPlay();
                requestDetail();
            }
        } else {
            saveLocalLog("PPAIN 监听初始化");
            // The observer stays registered for the activity's lifecycle. Each change that equals
            // fragmentList.size() starts playback and requests the detail.
            settingModel.getFragmentReadyCount().observe(ParentPlayerActivity.this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer count) {
                    saveLocalLog("PPAIN fragment 已创建数量" + count);
                    if (count != null && count == fragmentList.size()) {
                        saveLocalLog("PPAIN 监听初始化-执行");
                        if (presenter != null) {
                            presenter.justPlay();
                            requestDetail();
                        }
                    }
                }
            });
        }
    }

    protected void initPlayerWidget() {
        int currentPlayType = getCurrentPlayType();
        // The order matters: the list manager, controller, display, state listener and auth
        // listener are all bound to the new player manager before playback starts in initData.
        playerManager = new ZalneniaPlayerManager(binding.playerView, true);
        playerManager.setSourceTag(presenter.getSourceTag());
        playerManager.bindPlayListManager(presenter.getAnimationPlayListManager());
        parentPlayerController = new ParentPlayerControllerV2(this);
        playerManager.bindController(parentPlayerController);
        parentPlayerDisplay = new ParentPlayerDisplay(this);
        playerManager.bindDisplay(parentPlayerDisplay);
        playerManager.bindStateListener(onPlayerStateListener);
        playerManager.setxChain(fromPage);
        playerManager.setSkip(UserConfigHelper.isSettingAllowed());
        playerManager.bindPlayerAuthentErrorListener(authentErrorListener);

        // Play type 10 runs the player as type 6 and play type 9 as type 8, while types 5 and 6
        // switch on cache mode for downloaded content.
        if (currentPlayType == 10) {
            playerManager.setCurrentPlayerType(6);
        }

        if (currentPlayType == 5
                || currentPlayType == 6) {
            playerManager.setCacheMode(true);
        }
        if (currentPlayType == 9) {
            playerManager.setCurrentPlayerType(8);
        }
        // Share is enabled on the controller according to whether the sheet is a system sheet, and
        // only when a sheet config was passed.
        if (null != sheetConfig) {
            parentPlayerController.shareAble(sheetConfig.isSysSheet());
        }
        //需要自动全屏的播放这里自动全屏
        if (isNeedAutoFullscreen) {
            // Entries that ask for auto-fullscreen switch screens here, before playback starts.
            playerManager.changeScreen();
        }

        if (null != parentPlayerSubtitleFragment) {
            // If the subtitle fragment already has its listener it is wired at once. Otherwise a
            // one-shot lifecycle observer waits for ON_CREATE, wires it, and removes itself so it
            // cannot fire again.
            if(null != parentPlayerSubtitleFragment.getOnSubtitleInfoListener()) {
                playerManager.setSubtitleInfoListener(parentPlayerSubtitleFragment.getOnSubtitleInfoListener());
            }else {
                parentPlayerSubtitleFragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if(event == Lifecycle.Event.ON_CREATE){
                            playerManager.setSubtitleInfoListener(parentPlayerSubtitleFragment.getOnSubtitleInfoListener());
                            parentPlayerSubtitleFragment.getLifecycle().removeObserver(this);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void initPresenter() {
        // Chooses the presenter by play type: 0 or 2 animation, 4 movie, 5 downloaded animation, 6
        // downloaded movie, 7 collection, 9 sheet, 10 drama record. Each gets its own ids or
        // config from the base class fields.
        super.initPresenter();
        int currentPlayType = getCurrentPlayType();
        if (currentPlayType == 0
                || currentPlayType == 2) {
            presenter = new ParentAnimationPlayerPresenter(this, settingModel);
            ((ParentAnimationPlayerPresenter) presenter).setAnimationConfig(ipId, seasonId, episodeId, null, targetLevel);
            ((ParentAnimationPlayerPresenter) presenter).setFormHistory(isFromHistory);
        } else if (currentPlayType == 4) {
            presenter = new ParentMoviePlayerPresenter(this, settingModel);
            ((ParentMoviePlayerPresenter) presenter).setMovieConfig(movieId);
        } else if (currentPlayType == 5) {
            presenter = new ParentDownloadAnimationPlayerPresenter(this, settingModel);
            ((ParentDownloadAnimationPlayerPresenter) presenter).setDownloadConfig(ipId, seasonId, episodeId);
        } else if (currentPlayType == 6) {
            presenter = new ParentDownloadMoviePlayerPresenter(this, settingModel);
            ((ParentDownloadMoviePlayerPresenter) presenter).setMovieConfig(movieId);
        } else if (currentPlayType == 7) {
            presenter = new ParentCollectPlayerPresenter(this, settingModel);
            ((ParentCollectPlayerPresenter) presenter).setAnimationConfig(ipId, seasonId, episodeId, collectIds, targetLevel);
        } else if (currentPlayType == 9) {
            presenter = new ParentTelbeNixPlayerPresenter(this, settingModel);
            ((ParentTelbeNixPlayerPresenter) presenter).setTelbeNixConfig(sheetConfig);
        } else if (currentPlayType == 10) {
            presenter = new ParentPlayerDramaRecordPlayerPresenter(this, settingModel);
            ((ParentPlayerDramaRecordPlayerPresenter) presenter).setDramaRecordConfig(historyVOs, tabIndex, dramaIndex);
        }
        // The model learns the play type and the list manager after the presenter exists, because
        // the list manager comes from it.
        settingModel.setCurrentType(currentPlayType);
        settingModel.setPlayListManager(presenter.getAnimationPlayListManager());

        if (null != presenter) {
            presenter.setSource(fromPage);
            presenter.setTargetLanguage(targetLanguage);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // There are at most two tabs here, so a limit of 7 keeps every page created and attached
        // instead of creating pages only when swiped to.
        binding.PlayerViewPager.setOffscreenPageLimit(7);
        // 设置ViewPager2可滑动
        binding.PlayerViewPager.setUserInputEnabled(true);
        // The adapter must exist before createFragment, which fills the lists the adapter shares
        // and calls notifyDataSetChanged on it.
        createPlayerFragmentAdapter();
        createFragment();
        settingModel.getSpeed().observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                // The default speed is not pushed to the player from here. Other values set
                // through the model are applied at once.
                if (aFloat == UserConfigHelper.getDefaultSpeed()) {
                    return;
                }
                playerManager.setSpeed(aFloat);
            }
        });
        settingModel.getLoop().observe(this, new Observer<Pair<Boolean, Integer>>() {
            @Override
            public void onChanged(Pair<Boolean, Integer> pair) {
                // The pair's second value is the play mode and its first value says whether to
                // show a toast. An unchanged mode is ignored. Switching from mode 1 to mode 3 with
                // true sets 3 and shows the sequential-play toast. Mode 11 is announced as no
                // loop.
                int playMode = presenter.getAnimationPlayListManager().getPlayMode();
                if (pair.getSecond() == playMode) {
                    return;
                }
                presenter.getAnimationPlayListManager().setPlayMode(pair.getSecond());
                if (pair.getFirst()) {
                    switch (pair.getSecond()) {
                        case 1:
                            showToast("单集循环");
                            break;
                        case 2:
                            showToast("列表循环");
                            break;
                        case 3:
                            showToast("顺序播放");
                            break;
                        case 11:
                            showToast("无循环");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    public boolean isBlockViewShowing() {
        // Returns false when the player manager has not been created.
        return null != playerManager ? playerManager.isBlockViewShowing() : false;
    }

    /**
     * 网络切换从4G到WiFi
     */
    @Override
    public void on4GToWifi() {
        // The network change reaches the player only while the screen is resumed, so a background
        // switch does not restart playback.
        super.on4GToWifi();
        saveFeedBack("networkStateon4GToWifi");
        if (null != playerManager && isResumed) {
            playerManager.on4GToWifi();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveFeedBack("onActivityResult-->requestCode:" + requestCode + " resultCode:" + resultCode + " data:" + data);
        // For request code 10023 with RESULT_OK, the list manager is bound again, fullscreen is
        // left, the download and collect states are refreshed, and playback restarts at the
        // returned position. Request code 10010 replays unless VipManager reports a restriction.
        if (resultCode == RESULT_OK && requestCode == 10023) {
            long currentPosition = data.getLongExtra("currentPosition", 0);
            playerManager.bindPlayListManager(presenter.getAnimationPlayListManager());
            if (playerManager.isFullScreen()) {
                playerManager.changeScreen();
            }
            presenter.refreshDownloadStatus();
            presenter.refreshCollectStatus();
            presenter.setToBreakTime((int) currentPosition);
            presenter.justPlay();
        } else if (requestCode == 10010 && !VipManager.getInstance().isRestricted()) {
            saveFeedBack("loginSuccess replay3");
            presenter.replay(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannedPlayEvent(BannedPlayEvent event) {
        // Shows the play-limit view with the limit carried in the event.
        playerManager.showPlayLimit(event.playLimit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBehaviorEvent(ParamsEvent event) {
        // Behavior parameters are reported only while resumed. The current stream's cloud type is
        // added under "cdn", which is null when there is no play info.
        if (!isResumed) {
            return;
        }
        HashMap<String, Object> params = event.getParams();
        if (params == null) {
            saveFeedBack("parent-TAG: Behavior params is null, not reported");
            return;
        }
        PlayInfoEntity info = playerManager.getCurrentPlayInfoEntity();
        params.put("cdn", info != null ? String.valueOf(info.getCloudType()) : null);
        presenter.sendBehaviorEvent(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(PlayNextEvent event) {
        // A next-episode request is handled only while resumed. The presenter path,
        // onPlayNextEpisode, calls the same playNextEpisode without that check.
        if (!isResumed) {
            return;
        }
        playNextEpisode(event);
    }

    @Override
    public void onCompletion(DownloadTask info) {
        super.onCompletion(info);
        saveLocalLog("下载完成----------->" + "info: " + info.getTaskInfo());
        // After a download completes, the cache popup rows and the info fragment's download marks
        // are refreshed.
        refreshCachePopupData();
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.updateEpisodeListDownload();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 默认非全屏
        setFullScreen(false);
        // The settings model and its ready count of 0 are created before super.onCreate, so they
        // exist before the base class does its creation work. initData compares against this
        // count.
        showAudioFloat = false;
        showParentTvFloat = false;
        settingModel = new ViewModelProvider(this).get(PlayerSettingModel.class);
        settingModel.getFragmentReadyCount().setValue(0);
        super.onCreate(savedInstanceState);
        // currentPage is set to "player" after super.onCreate. Routing, payment and reporting
        // calls in this class pass it on.
        currentPage = "player";
        registerNeedNotificationsPermission();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: close the cast popup, release the player, detach the mediator, drop the
        // model's list manager, stop the animation, release the presenter, report the play end,
        // unregister from EventBus and the notification receiver.
        super.onDestroy();
        dismissDlnaPopupWindow();
        if (playerManager != null) {
            playerManager.release();
        }
        if (null != mediator) {
            mediator.detach();
        }
        if (null != settingModel) {
            settingModel.setPlayListManager(null);
        }
        binding.playerLoadingLottie.cancelAnimation();
        if (null != presenter) {
            presenter.releasePlayList();
            presenter.onDestoryPresenter();
        }
        playEnd();
        EventBus.getDefault().unregister(this);
        unregisterNeedNotificationsPermission();
    }

    @Override
    public void onGetCollectState(boolean isCollect) {
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.updateCollectionState(isCollect);
        }
    }

    @Override
    public void onGetEpisodeListFail() {
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.putEpisodeListFail();
        }
    }

    @Override
    public void onGetEpisodeListSuccess(List<EpisodeEntity> episodeList, String episodeListTag, String seasonDesc, boolean isNewSeason) {
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.putEpisodeListSuccess(episodeList, episodeListTag, seasonDesc, isNewSeason);
        }
        if (null != parentPlayerDramaFragment) {
            parentPlayerDramaFragment.putDramaList(episodeList, episodeListTag);
        }
        if (null != moreEpisodePopupWindow && moreEpisodePopupWindow.isShowing()) {
            moreEpisodePopupWindow.updateEpisodeList(episodeList, episodeListTag, seasonDesc, isNewSeason);
        }
        if (null != parentPlayerController) {
            if (parentPlayerController.isBigControllerShowing()) {
                parentPlayerController.updateDramaList();
            }
        }
    }

    @Override
    public void onGetPlayerDetailFail() {
        saveFeedBack("parent-TAG获取详情页信息失败");
        showErrorView();
    }

    @Override
    public void onGetPlayerDetailSuccess(PlayerDetail playerDetail) {
        hideLoadingLottie();
        saveFeedBack("parent-TAG获取详情页信息成功");
        if (null != parentPlayerInfoFragment) {
            saveFeedBack("parent-TAG-设置信息页信息");
            parentPlayerInfoFragment.setInfo(playerDetail);
        }
        if (playerDetail instanceof HttpListResult
                || playerDetail instanceof PackageDownloadEntity) {
            if (null != allCollectEpisodeView) {
                allCollectEpisodeView.addInfo(playerDetail);
            }
        }
    }

    @Override
    public void onGetPlayingName(String playingName) {
        // Both the title and the controller language come from the presenter's current state.
        // Nothing happens before the player manager exists.
        if (null != playerManager) {
            playerManager.putPlayingTitle(playingName);
            playerManager.updateControllerLanguage(presenter.getLanguage());
        }
    }

    @Override
    public void onGetRecommendListSuccess(List<ParentPlayerInfoBean> recommendList) {
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.putRecommendListSuccess(recommendList);
        }
    }

    @Override
    public void onGetRecommendTitleSuccess(ParentPlayerInfoBean recommendTitle) {
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.putRecommendTitleSuccess(recommendTitle);
        }
    }

    @Override
    public void onGetVideoDownloadState(boolean databaseStatus, boolean isDownload) {
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.updateDownloadState(databaseStatus, isDownload);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back or Escape closes things in priority order: cast popup, more-episodes view,
        // controller drawer, locked controls (which are shown instead of exiting), fullscreen.
        // Only then does the screen finish.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
            if (null != dlnaPopupWindow
                    && dlnaPopupWindow.isShowing()) {
                dismissDlnaPopupWindow();
                return true;
            }

            if (null != moreEpisodePopupWindow
                    && moreEpisodePopupWindow.isShowing()) {
                dismissMoreEpisodePopupWindow();
                return true;
            }
            if (parentPlayerController.isDrawerOpen()) {
                parentPlayerController.closeDrawer();
                return true;
            }
            if (playerManager.isLock()) { // 无论是否是全屏，当面板锁住时显示锁
                playerManager.showController();
                return true;
            }
            if (playerManager.isFullScreen()) {
                playerManager.changeScreen();
                return true;
            }
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        // isCanReceive acts as a one-shot gate. The first login event clears it and hands off to
        // the sync helper, and later events are ignored until something sets it again.
        saveLocalLog("onLoginEvent-------isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("--------->onLoginEvent");
        syncInfoUtils.handleLoginSuccess(userInfo);
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        // The disconnect is logged together with whether the network is mobile. The player manager
        // then shows its disconnected state.
        saveFeedBack("networkStateonNetDisconnected  " + NetworkUtil.isMobile(this));
        if (null != playerManager) {
            playerManager.onNetDisconnected();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with recreate=true replaces the current intent and recreates the activity, so
        // the new extras go through initPresenter again.
        if (intent.getBooleanExtra("recreate", false)) {
            // 设置新的Intent
            setIntent(intent);
            recreate();
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        saveFeedBack("parent-TAG: onOrientationChanged" + orientation);
        // Orientation changes are ignored while the settings popup is open, and applied only while
        // resumed.
        if (null != settingPop && settingPop.isShowing()) {
            return;
        }
        if (isResumed) {
            playerManager.setOrientation(orientation);
        }
    }

    /**
     * 收藏播单刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOwnPlaylistUpdateNoticeEvent(PlaylistEvent event) {
        // Reacts only to events for the user's own sheet whose id matches the one playing. A name
        // change updates the title at once. Refresh, sort and delete events only mark the list for
        // reload in onResume. Deleting all own sheets closes the screen.
        if (event == null) {
            return;
        }
        saveLocalLog("---event.getNotice(): " + event.getType());
        saveLocalLog("---event.getOwnId(): " + event.getOwnId());

        if (sheetConfig == null) {
            return;
        }

        if (!isOwnSheet()) {
            saveLocalLog("---isNotOwnSheet()---");
            return;
        }

        saveLocalLog("---sheetConfig.getSheetID(): " + sheetConfig.getSheetID());
        if (!Objects.equals(event.getOwnId(), sheetConfig.getSheetID())) {
            saveLocalLog("---playListId--different---");
            return;
        }

        if (event.getType() == PlaylistEventType.MODIFY) {
            saveLocalLog("当前播单更新的名称: " + event.getOwnName());
            sheetConfig.setSheetTitle(TextUtil.renderString(event.getOwnName()));
            parentPlayerInfoFragment.updateSheetTitleName(event.getOwnName());
        } else if (event.getType() == PlaylistEventType.REFRESH) {
            mIsNeedRefreshPlayList = true;
        } else if (event.getType() == PlaylistEventType.SORT) {
            mIsNeedRefreshPlayList = true;
        } else if (event.getType() == PlaylistEventType.DELETE) {
            // If a reload is already pending, a delete event is ignored. A delete with an empty
            // list also changes nothing.
            if (mIsNeedRefreshPlayList == true) { //如果上次已经是更新过了，此处直接无效
                return;
            }
            List<?> deleteIds = event.getDelDramaList();
            if (null == deleteIds || deleteIds.isEmpty()) {
                return;
            }
            saveLocalLog("---deleteIds: " + GsonUtils.toJson(deleteIds));
            mIsNeedRefreshPlayList = true;
        } else if (event.getType() == PlaylistEventType.DELETE_ALL) { //删除自己创建的所有播单
            boolean isDeleteAll = event.getDeleteAll();
            saveLocalLog("---isDeleteAll: " + isDeleteAll);
            if (isDeleteAll) {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        // The player is told it is no longer resumed before the pause, so its own handling knows
        // the screen is in the background.
        super.onPause();
        if (null != playerManager) {
            playerManager.setResumed(false);
        }
        if (null != playerManager
                && playerManager.isPlaying()) {
            playerManager.pause();
        }
    }

    @Override
    public void onPlayEnd(boolean hasNext) {
        // The end view gets whether a next episode exists and the presenter's ipId. Any active
        // cast is then exited and the cast view hidden.
        playerManager.showPlayEndView(hasNext, presenter.getIpId());
        notifyPlayEndEvent();
        if (DlnaCastManager.getInstance().castReady) {
            DlnaCastManager.getInstance().exitCast();
            playerManager.hideDlnaView();
        }
    }

    @Override
    public void onPlayNextEpisode(PlayNextEvent nextEvent) {
        // Same update path as the EventBus next-episode event, but without the resumed check.
        playNextEpisode(nextEvent);
    }

    @Override
    public void onPlayVideo(String vid, int ipId, int episodeId, int language, boolean isPure) {
        saveFeedBack("parent-TAG: onPlayOnlineVideo");
        saveFeedBack("parent-TAG: currentLanguage = " + presenter.getLanguage() + "  onPlayOnlineView");

        // Playback goes to the cast device when a cast is ready or the cast view is showing.
        // Otherwise it plays locally.
        if (DlnaCastManager.getInstance().castReady || playerManager.isDlnaViewShowing()) {

            saveFeedBack("parent-TAG: 播放投屏视频");

            // With the cast view already showing, the current stream is stopped and reported, the
            // list is sent again, and the cast seeks and replays. A ready cast without that view
            // sets the listener and starts at "0" instead.
            if (playerManager.isDlnaViewShowing()) {
                // 切换视频前先停止当前投屏
                DlnaCastManager.getInstance().stopAndReport();

                DlnaCastManager.getInstance().setPlayList(
                        presenter.getAnimationPlayListManager(),
                        presenter.getLanguage(),
                        getCurrentPlayType(),
                        collectIds,
                        sheetConfig,
                        historyVOs);
                DlnaCastManager.getInstance().seekAndReplay();
            } else {
                DlnaCastManager.getInstance().setOnDLNAListener(playerDLNAListener);
                DlnaCastManager.getInstance().setPlayList(
                        presenter.getAnimationPlayListManager(),
                        presenter.getLanguage(),
                        getCurrentPlayType(),
                        collectIds,
                        sheetConfig, historyVOs);
                DlnaCastManager.getInstance().startPlay("0");
            }

            if(parentPlayerSubtitleFragment != null){
                parentPlayerSubtitleFragment.setDLNAMode(true);
            }

            // The device name can be null if no connected device is known. The success view still
            // shows the episode name.
            LelinkServiceInfo info = DlnaCastManager.getInstance().getConnectedDevice();
            String dlnaDeviceName = null;
            if (info != null) {
                dlnaDeviceName = info.getName();
            }
            playerManager.showDlnaSuccessView(presenter.getAnimationPlayListManager().getCurrentPlayName(), dlnaDeviceName);
        } else {
            saveFeedBack("parent-TAG: 播放视频");
            // Local playback sets the presenter's language first, then starts the episode, and
            // returns the subtitle fragment to normal mode.
            playerManager.setLanguage(presenter.getLanguage());
            playerManager.startPlayZalneniaMedia(ipId, String.valueOf(episodeId), vid, language, isPure);
            //回退到普通播放状态
            if(parentPlayerSubtitleFragment != null){
                parentPlayerSubtitleFragment.setDLNAMode(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(ProgressEvent progressEvent) {
        if (!isResumed) {
            return;
        }
        // The event's progress value is used as a subtitle type and goes through the same login
        // and VIP checks as a manual subtitle choice.
        changeSubtitleAction(progressEvent.getProgress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistCollectChange(StatusEvent statusEvent) {
        if (statusEvent == null) {
            return;
        }
        saveLocalLog("更新我的收藏状态：" + statusEvent.getFlag());
        // The collect state from the event is copied into the info fragment when it exists.
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.updateCollectionState(statusEvent.getFlag());
        }
    }

    @Override
    public void onProgress(DownloadTask info, int percent) {
        super.onProgress(info, percent);
    }

    @Override
    public void onRefreshDubState(boolean needRefresh, boolean isDubbed, boolean isDubbing) {
        // The three dub flags are passed unchanged to the info fragment when it exists.
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.updateDubState(needRefresh, isDubbed, isDubbing);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadSubtitleEvent(LoginEvent event) {
        // After a login event, subtitles reload only while the screen is resumed.
        if (!isResumed) {
            return;
        }
        if (null != playerManager) {
            playerManager.reloadSubtitle();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The deleted-cache flag is cleared only once the info fragment has refreshed its
        // episodes. If the fragment is missing, the flag stays set for a later resume.
        if (isDeletedCache) {
            if (parentPlayerInfoFragment != null) {
                parentPlayerInfoFragment.refreshEpisodes();
                isDeletedCache = false;
            }
        }
        if (null != playerManager) {
            // The player is marked resumed before the checks below, even when one of them keeps
            // playback paused.
            playerManager.setResumed(true);
            // 以下弹框显示时不自动恢复播放
            if (null != settingPop && settingPop.isShowing()) {
                // Any of these popups or the VIP dialog being on screen keeps playback paused.
                // Each one restarts playback from its own dismiss listener.
                return;
            }
            if (null != mCachePopupWindow && mCachePopupWindow.isShowing()) {
                return;
            }
            if (null != movieDownLoadQualityPopupWindow && movieDownLoadQualityPopupWindow.isShowing()) {
                return;
            }
            if (null != sharePopupWindow && sharePopupWindow.isShowing()) {
                return;
            }
            if (null != dlnaPopupWindow && dlnaPopupWindow.isShowing()) {
                return;
            }
            if (dubShootPopupWindow != null && dubShootPopupWindow.isShowing()) {
                return;
            }
            // A DialogFragment counts as showing only when it is added and its dialog exists and
            // is showing.
            if (alertFrameDialog != null && alertFrameDialog.isAdded()) {
                Dialog dialog = alertFrameDialog.getDialog();
                if (null != dialog) {
                    if (dialog.isShowing()) {
                        return;
                    }
                }
            }
            // 无网界面显示时按当前网络类型处理，否则恢复播放
            if (playerManager.isNoNetViewShowing()) {
                // With the no-network view up, the current network type decides the recovery path:
                // mobile uses the Wi-Fi-to-4G handling and Wi-Fi the reverse. With neither,
                // nothing happens.
                if (NetworkUtil.isMobile(application)) {
                    playerManager.onWifiTo4G();
                } else if (NetworkUtil.isWifi(application)) {
                    playerManager.on4GToWifi();
                }
            } else {
                // Otherwise playback resumes only if the user did not pause, no block view is
                // showing and the controller drawer is closed.
                if (!playerManager.isActivePause() && !playerManager.isBlockViewShowing()&&!parentPlayerController.isDrawerOpen()) {
                    saveLocalLog("onResume--->start()");
                    playerManager.start();
                }
            }


            // 播放器返回以后要去做对应的播单刷新
            if (isOwnSheet() && mIsNeedRefreshPlayList) {
                // The pending reload flag is cleared before the request, so repeated resumes do
                // not request the detail again.
                mIsNeedRefreshPlayList = false;
                showLoadingLottie();
                if (null != presenter) {
                    presenter.requestPlayerDetail();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeekEvent(TimeEvent timeEvent) {
        // Seeks only while resumed. Negative timestamps are ignored. After seeking, playback
        // starts if it was stopped and no block view is showing, so a seek from the subtitle list
        // also resumes.
        if (!isResumed) {
            return;
        }
        if (playerManager == null) {
            return;
        }
        if (timeEvent.getTimestamp() >= 0) {
            playerManager.seekTo((int) timeEvent.getTimestamp());

            if (!playerManager.isPlaying() && !playerManager.isBlockViewShowing()) {
                playerManager.start();
            }
        }
    }

    @Override
    public void onShowBlackListAlert() {
        // The black-list hint is shown for the current page, with true as the flag.
        showBlackLitHintDialog(currentPage, true);
    }

    @Override
    public void onStart(DownloadTask info) {
        super.onStart(info);
    }

    @Override
    public void onStartRefreshEpisodeList() {
        if (null != parentPlayerInfoFragment) {
            // Tells the info fragment that an episode list refresh has started.
            parentPlayerInfoFragment.startRefreshEpisodeList();
        }
    }

    @Override
    protected void onStop() {
        // The player display is reset whenever the screen stops.
        super.onStop();
        if (playerManager != null) {
            playerManager.displayReset();
        }
    }

    @Override
    public void onUpdateLanguageParams() {
        if (null != playerManager) {
            // The player takes the presenter's current language whenever the presenter reports a
            // change.
            playerManager.setLanguage(presenter.getLanguage());
        }
    }

    @Override
    public void onUpdateSeasonList(List<PlayerSeasonVO> seasonList) {
        // 更新 playerViewPager 中的季集信息 tab 页展示
        if (null != parentPlayerInfoFragment) {
            // The season list goes to the info fragment, the drama fragment's tabs, and the
            // more-episodes view if it is showing.
            parentPlayerInfoFragment.refreshSeasonList(seasonList);
        }
        if (null != parentPlayerDramaFragment) {
            parentPlayerDramaFragment.putTabList(seasonList);
        }
        if (null != moreEpisodePopupWindow && moreEpisodePopupWindow.isShowing()) {
            moreEpisodePopupWindow.updateSeasonList(seasonList);
        }
    }

    @Override
    public void onUpdateSeasonState(int seasonState) {
        // The season state updates every view that shows season tabs. The large controller is
        // updated only while it is showing.
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.updateSeasonState(seasonState);
        }

        if (null != parentPlayerDramaFragment) {
            parentPlayerDramaFragment.updateSelectedTab(seasonState);
        }

        if (null != moreEpisodePopupWindow && moreEpisodePopupWindow.isShowing()) {
            moreEpisodePopupWindow.updateSeasonState(seasonState);
        }
        if (null != parentPlayerController) {
            if (parentPlayerController.isBigControllerShowing()) {
                parentPlayerController.updateSeasonTab(seasonState);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipAlertEvent(SkipEvent event) {
        // The VIP prompt ignores rapid repeat taps and events while not resumed. Logged-in users
        // see the VIP dialog and others go to login.
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        if (!isResumed) {
            return;
        }
        if (UserConfigHelper.isLoggedIn()) {
            showVipHintDialog();
        } else {
            toLoginAction(0, 0);
        }
    }

    /**
     * 网络切换从WiFi到4G
     */
    @Override
    public void onWifiTo4G() {
        // As in on4GToWifi, the switch reaches the player only while the screen is resumed.
        super.onWifiTo4G();
        saveFeedBack("networkStateonWifiTo4G");
        if (null != playerManager && isResumed) {
            playerManager.onWifiTo4G();
        }
    }

    public void playEnd() {
        // Reports video completion with the report ids stored on the application and the current
        // token. onDestroy calls it.
        saveLocalLog("---playEnd()---");
        //埋点统计视频完成播放
        PlayRecordUtils.getInstance()
                .reportVideoComplete(String.valueOf(1), ZalneNiaApplication.reportUdid, ZalneNiaApplication.reportChannel, getToken());
    }

    protected void playNextEpisode(PlayNextEvent event) {
        //1.更新当前播放的剧集
        int mIndex = event.getIndex();
        int currentPlayEpisodeId = event.getEpisodeId();
        int seasonId = event.getSeasonId();
        presenter.updateEpisodeList(event.getEpisodeList(), currentPlayEpisodeId, event.getTabKey(), false);

        //2.更新播放器中ui部分
        if (null != parentPlayerInfoFragment) {
            parentPlayerInfoFragment.updateEpisodeListUI(event);
        }
        if (null != parentPlayerDramaFragment) {
            parentPlayerDramaFragment.updateSelectedDrama(event.getSelectedIndex());
        }
        if (null != moreEpisodePopupWindow && moreEpisodePopupWindow.isShowing()) {
            moreEpisodePopupWindow.updateEpisodeSelect(event.getSelectedIndex());
        }
        if (null != allCollectEpisodeView) {
            allCollectEpisodeView.updateEpisodeSelect(event.getSelectedIndex());
        }
    }

    @Override
    protected void rePlay() {
        // The device warning is hidden before the presenter starts playback again.
        saveFeedBack("---rePlay---");
        parentPlayerDisplay.hideDevicesWarningView();
        presenter.justPlay();
    }

    public void refreshCachePopupData() {
        // Refreshes the cache popup rows when the popup exists. onCompletion calls this after each
        // finished download.
        saveLocalLog("---refreshCachePopupData---");
        if (mCachePopupWindow != null) {
            mCachePopupWindow.refreshItems();
        }
    }

    /**
     * 注册通知权限监听
     */
    protected void registerNeedNotificationsPermission() {
        //添加监听通知权限
        needNotificationsPermission = new NeedNotificationsPermission();
        // The receiver is registered with LocalBroadcastManager, so it only hears in-process
        // broadcasts with this action. unregisterNeedNotificationsPermission in onDestroy removes
        // it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zalnenia_need_notifications");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                .registerReceiver(needNotificationsPermission, intentFilter);
    }

    @Override
    public boolean requestPostNotificationsPermission() {
        // On API 33 and later it returns whether POST_NOTIFICATIONS is granted, asking for it if
        // not. Earlier versions have no runtime permission and get true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean isGranted = PermissionUtils.isPermissionGranted(this,
                    "android.permission.POST_NOTIFICATIONS");
            if (!isGranted) { //如果没有权限，申请权限
                PermissionUtils.requestNotificationPermissionWithMessage(ParentPlayerActivity.this, "确认允许切换后台后仍连续投屏吗？");
            }
            return isGranted;
        }
        return true;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setLightStatusBar(this, false);
    }

    /**
     * 动画缓存弹框
     */
    public void showAnimationCachePopupWindow(boolean isNeedCheck) {
        // Opens the episode cache popup. isNeedCheck controls whether an empty play list stops it.
        // The player pauses, the popup is built and filled through initCachePopupData, and the
        // cache flag is set after it is shown.
        saveLocalLog("---showAnimationCachePopupWindow---isNeedCheck: " + isNeedCheck);
        if (isNeedCheck) {
            if (presenter.getAnimationPlayListManager().isPlayListEmpty()) {
                saveLocalLog("---showAnimationCachePopupWindow---isPlayListEmpty---");
                return;
            }
        }
        playerManager.pause();
        saveLocalLog("---showAnimationCachePopupWindow---1111---");
        mCachePopupWindow = new VideoEpisodeCachePopup2(ParentPlayerActivity.this, mCachePopupWindowListener);
        initCachePopupData();
        mCachePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                saveLocalLog("---showAnimationCachePopupWindow---onDismiss---");
                // On dismiss, playback restarts only while resumed, not actively paused and not
                // blocked. The cache flag is then cleared.
                if (isResumed
                        && null != playerManager && !playerManager.isActivePause()
                        && !playerManager.isBlockViewShowing()) {
                    playerManager.start();
                }
                mIsCachePopupWindowShowing = false;
            }
        });
        mCachePopupWindow.showAtBottom(binding.parentPlayerAnimationLayout, binding.parentPlayerMaskView);
        mIsCachePopupWindowShowing = true;
    }

    public void showDubHint() {
        binding.dubHint.show();
    }

    protected void showSharePopupWindow() {
        // An empty play list leaves the share sheet closed. Otherwise the player pauses, the share
        // behavior is reported, and a new sheet replaces the old one.
        if (presenter.getAnimationPlayListManager().isPlayListEmpty()) {
            saveLocalLog("---showSharePopupWindow---isPlayListEmpty---");
            return;
        }
        playerManager.pause();
        BehaviorUtil.sendNormalBehavior("分享");
        sharePopupWindow = new SharePopupWindow(this, new SharePopupWindow.OnShareActionListener() {
            @Override
            public void onShareAction(SHARE_MEDIA shareMedia) {
                // A fast second tap closes the sheet without sharing, so a double tap cannot start
                // two shares.
                if (UserConfigHelper.isFastClick()) {
                    if (sharePopupWindow != null && !isDestroyed()) {
                        sharePopupWindow.dismiss();
                    }
                    return;
                }
                shareInfo(shareMedia);
            }
        });

        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (playerManager != null && !playerManager.isActivePause() &&
                        !playerManager.isBlockViewShowing()) {
                    playerManager.start();
                }
                mIsSharePopupWindowShowing = false;
            }
        });
        sharePopupWindow.showAtBottom(binding.parentPlayerAnimationLayout, binding.parentPlayerMaskView);
        // The share flag is set once the sheet is showing. It keeps the settings popup's dismiss
        // listener from restarting playback.
        mIsSharePopupWindowShowing = true;
    }

    @Override
    public void showWhiteText() {
        if (playerManager != null) {
            playerManager.showWhiteText();
        }
    }

    public void startDownloadAction(String playUrl, String playAuth, int isOnline, String clarity) {
        // Downloads start and stop only when the base class has a downloadUtils. Without it these
        // calls do nothing.
        if (downloadUtils == null) {
            return;
        }
        downloadUtils.startDownload(playUrl, playAuth, isOnline, clarity);
    }

    public void stopDownload(String url) {
        if (downloadUtils == null) {
            return;
        }
        downloadUtils.stopDownload2(url);
    }

    /**
     * action: 0:登录页 1:购买页
     * from: 1:收藏  2:字幕
     */
    public void toLoginAction(int action, int from) {
        // Before navigating, the settings popup's dismiss listener is cleared and every settings
        // popup and the drawer are closed, so nothing restarts playback on the way out. The login
        // listener captures action and from for the result callbacks.
        if (settingPop != null) {
            settingPop.setOnDismissListener(null);
        }
        if (null != settingPop && settingPop.isShowing()) {
            settingPop.dismiss();
        }
        if (null != dlnaSettingPop && dlnaSettingPop.isShowing()) {
            dlnaSettingPop.dismiss();
        }
        parentPlayerController.closeDrawer();
        saveLocalLog("----toLoginAction---" + "action: " + action + "---from: " + from);
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void vipSuccess() {
                saveLocalLog("loginStatus----vipSuccess---" + "action: " + action);
                // After a successful purchase (action 1), a pending subtitle change is applied
                // first if from == 2. Then the episode UI is refreshed and playback replays.
                if (action == 1) {
                    if (from == 2) {
                        changeSubtitleAction(changeSubtitleType);
                    }
                    saveFeedBack("loginStatus---loginSuccess replay0");
                    refreshDisplayEpisodeUI();
                    presenter.replay(true);
                }
            }

            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                token = getToken();
                int vip = VipManager.getInstance().getVip();
                refreshDisplayEpisodeUI();
                saveLocalLog("loginStatus----loginSuccess---vip: " + vip);
                saveLocalLog("loginStatus----loginSuccess---from: " + from);
                // After login: a VIP user coming from collect replays. A VIP user coming from
                // subtitles replays and then re-applies the stored subtitle type. Anyone else goes
                // to payment if payment is required, or otherwise replays. The
                // "PlayerLoginSuccess" string event is posted in every case.
                if (from == 1 && UserConfigHelper.isVip()) {
                    saveFeedBack("loginStatus---loginSuccess replay from collect");
                    presenter.replay(true);
                } else if (from == 2 && UserConfigHelper.isVip()) {
                    presenter.replay(true);
                    changeSubtitleAction(changeSubtitleType);
                } else {
                    if (UserConfigHelper.isNeedPay()) {
                        saveFeedBack("loginStatus---to paymentAction");
                        playerManager.pause();
                        paymentAction();
                    } else {
                        saveFeedBack("loginStatus---loginSuccess replay1");
                        presenter.replay(true);
                    }
                }
                EventBus.getDefault().post("PlayerLoginSuccess");
            }
        });
        // Action 0 opens login with "12" and the current page. Action 1 opens payment with "SU",
        // whichever branch of the isNeedPay check runs.
        if (action == 0) {
            saveLocalLog("-------------->loginAction");
            loginProAction("12", currentPage);
        } else if (action == 1) {
            if (UserConfigHelper.isNeedPay()) {
                toPay(ParentPlayerActivity.this, "SU", currentPage);
            } else {
                toPay(ParentPlayerActivity.this, "SU", currentPage);
            }
        }
    }

    /**
     * 取消注册通知权限监听
     */
    protected void unregisterNeedNotificationsPermission() {
        // Unregisters only if registration created the receiver.
        if (null != needNotificationsPermission) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(needNotificationsPermission);
        }
    }

    @Override
    protected ParentAnimationPlayerBinding bindParentView() {
        // Supplies the view binding type that BaseNormalPlayerActivity expects.
        return ParentAnimationPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onBindMusicService() {

    }

    @Override
    protected void onUnBindMusicService() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(EmptyEventMarkerB eventB) {
        // The flag is only set here. onResume does the refresh, so the episode list updates when
        // the user comes back to this screen.
        isDeletedCache = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(PositionEvent positionEvent) {
        if (!isResumed) {
            return;
        }
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        // First value 0 opens IP topics with ipId, and any other value opens film topics with
        // movieId. The second value is passed through as the topic position.
        if (positionEvent.getFirst() == 0) {
            ParentRouter.openIpTopicsClearTop(currentPage, positionEvent.getSecond(), ipId);
        } else {
            ParentRouter.openFilmTopicsClearTop(currentPage, positionEvent.getSecond(), movieId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(SeasonPlayerEvent playerEvent) {
        if (!isResumed) {
            return;
        }
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        // A season tap goes through changeSeasonTab, which checks isFastClick again and ignores a
        // null season.
        changeSeasonTab(playerEvent.getPlayerSeason());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ViewShownEvent viewShownEvent) {
        if (!isResumed) {
            return;
        }
        // The season popup is anchored to the view carried in the event.
        showSelectSeasonPopup(viewShownEvent.getView());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(SheetConfigEvent sheetConfigEvent) {
        if (!isResumed) {
            return;
        }
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        // System sheets open the default playlist detail, and the user's own sheets open the
        // clear-top own-sheet detail.
        if (sheetConfigEvent.getSheetConfig().isSysSheet()) {
            ParentRouter.openPlaylistDetailDefault(sheetConfigEvent.getSheetConfig().getSheetID());
        } else {
            ParentRouter.openPlaylistOwnDetailClearTop(sheetConfigEvent.getSheetConfig().getSheetID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ParentRecommendClickEvent event) {
        if (!isResumed) {
            return;
        }
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        // The recommendation click is reported first. Content types 1 and 2 open a new player with
        // the content id and close this one. Any other type is reported but goes nowhere.
        BehaviorUtil.sendRecommendBehavior(event.getContentId(), event.getContentName(), event.getPosition());
        if (event.getContentType() == 1) {
            ParentRouter.openAnimationPlayerRecreateExtra(currentPage, event.getContentId(), 0, 0, null);
            finish();
        } else if (event.getContentType() == 2) {
            ParentRouter.openAnimationPlayerRecreate(currentPage, event.getContentId(), null);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(TitleEvent titleEvent) {
        if (!isResumed) {
            return;
        }
        // The event's title is used as the quality track to select.
        playerManager.selectTrack(titleEvent.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(CountEvent countEvent) {
        if (!isResumed) {
            return;
        }
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        // The event's count is used as the target language for changeLanguage.
        changeLanguage(countEvent.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ReloadEvent reloadEvent) {
        if (!isResumed) {
            return;
        }
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        // A reload event opens the more-episodes view, which returns early when the info fragment
        // or its episode list is missing.
        showMoreEpisodePopupWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(ShareEvent shareEvent) {
        if (!isResumed) {
            return;
        }
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        // Shares directly to the chosen platform, skipping the share sheet.
        shareInfo(shareEvent.getShareMedia());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ParentPlayerButtonEvent buttonEvent) {
        if (!isResumed) {
            return;
        }
        if (UserConfigHelper.isFastClick()) {
            return;
        }
        // Routes player button events by type: 1 collect, 2 cache, 3 share, 4 subtitle tab, 5 dub,
        // 6 dub or shoot popup, 7 add to playlist, 8 cloud movie player. Most types first check
        // login and VIP.
        switch (buttonEvent.getType()) {
            case 1: // 收藏
                if (UserConfigHelper.isLoggedIn()) {
                    if (UserConfigHelper.isVip()) {
                        // Collect uses type 10 for play types 4 and 6 and type 5 for every other
                        // play type.
                        int type = 10;
                        if (getCurrentPlayType() == 4 || getCurrentPlayType() == 6) {
                            type = 10;
                        } else {
                            type = 5;
                        }
                        boolean isCollect = buttonEvent.isCollect();
                        if (isCollect) {
                            BehaviorUtil.sendNormalBehavior("取消收藏");
                            presenter.requestDelEpisodeCollect(type);
                            ToastUtil.showToast(presenter.getCancelCollectStr());
                        } else {
                            BehaviorUtil.sendNormalBehavior("收藏");
                            presenter.requestAddEpisodeCollect(type);
                            ToastUtil.showToast(presenter.getAddCollectStr());
                        }
                        // The collect mark flips right after the request is issued, without
                        // waiting for a server reply, and the playlist store shows a refreshing
                        // state.
                        parentPlayerInfoFragment.updateCollectionState(!isCollect);

                        PlaylistStateStore.getInstance().showRefreshing();

                    } else {
                        showVipHintDialog();
                    }
                } else {
                    toLoginAction(0, 1);
                }
                break;
            case 2: // 缓存
                // Cache checks in order: login, then VIP or a white-listed movie, then mobile
                // network without the allowance (which shows the 4G prompt), then the device
                // warning. Only then does play type 4 get the movie popup and the others the
                // episode popup.
                if (!isLogin()) {
                    toLoginAction(0, 0);
                } else if (!isVipValid() && !presenter.isWhiteListMovie()) {
                    showVipHintDialog();
                } else if (NetworkUtil.isMobile(ZalneNiaApplication.getAppContext()) && !checkNetworkLimit()) {
                    showOpen4GDownload(getCurrentPlayType(), on4GDownloadListener);
                } else if (parentPlayerDisplay.isShowDevicesWarningView()) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.device_error_download_tip));
                } else {
                    if (getCurrentPlayType() == 4) {
                        showMovieCachePopupWindow();
                    } else {
                        showAnimationCachePopupWindow(true);
                    }
                }
                break;
            case 7: // 添加播单
                if (UserConfigHelper.isLoggedIn()) {
                    if (UserConfigHelper.isVip()) {
                        // An empty play list ends the action without pausing. Otherwise playback
                        // pauses before either playlist dialog appears.
                        List<EpisodeEntity> playEpisodeList = presenter.getAnimationPlayListManager().getPlayEpisodeList();
                        if (playEpisodeList.isEmpty()) {
                            return;
                        }
                        if (playerManager.isPlaying()) {
                            playerManager.pause();
                        }

                        List<JSONObject> addArray = new ArrayList<>();
                        JSONObject play = new JSONObject();
                        int currentPlayType = getCurrentPlayType();
                        boolean isShowDramaName = true;
                        if (currentPlayType == 4) {
                            EpisodeEntity playEpisode = presenter.getAnimationPlayListManager().getCurrentPlayEpisode();
                            if (playEpisode == null) {
                                return;
                            }
                            // A movie adds itself directly, using the absolute value of its id
                            // with type 2. The same one-item list is passed as both the add and
                            // the delete argument.
                            play.put("contentId", Math.abs(playEpisode.getId()));
                            play.put("type", 2);
                            addArray.add(play);
                            showCreatePlaylist(addArray, addArray);
                            return;

                        } else if (currentPlayType == 9) {
                            // For play type 9 the picker hides drama names.
                            isShowDramaName = false;
                        }

                        showPlaylistDramaDialog(playEpisodeList, isShowDramaName);
                    } else {
                        showVipHintDialog();
                    }
                } else {
                    toLoginAction(0, 0);
                }
                break;
            case 3: // 分享
                showSharePopupWindow();
                break;
            case 4: // 切换到台词页
                // Page 1 is selected only when at least two tab pages exist, so types 5 and 6 with
                // no tabs are unaffected.
                if (fragmentList.size() > 1) {
                    binding.PlayerViewPager.setCurrentItem(1);
                }
                break;
            case 5: // 配音
                toDub();
                break;
            case 6: // 配音/拍摄弹框
                if (!isLogin()) {
                    toLoginAction(0, 0);
                } else {
                    showDubShootPopupWindow(buttonEvent.isCooperateLogoShow());
                }
                break;
            case 8:
                if (!isLogin()) {
                    toLoginAction(0, 0);
                } else if (!UserConfigHelper.isVip()) {
                    showVipHintDialog();
                } else {
                    // An active cast is exited and its view hidden before the cloud movie player
                    // opens with the movie id and the current episode name.
                    if (DlnaCastManager.getInstance().castReady) {
                        DlnaCastManager.getInstance().exitCast();
                        playerManager.hideDlnaView();
                    }
                    ParentRouter.openCloudMoviePlayer(this, movieId, presenter.getAnimationPlayListManager().getCurrentPlayName());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the in-process broadcast that asks for notification permission. It acts only on the
     * expected action and only while this activity is on top, so a background player does not show
     * the permission prompt.
     */
    private class NeedNotificationsPermission extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtil.isEmpty(action)) {
                return;
            }
            if (!TextUtils.equals("zalnenia_need_notifications", action)) {
                return;
            }
            if (!isTopActivity()) {
                return;
            }

            requestPostNotificationsPermission();
        }
    }

    /**
     * Created in registerNeedNotificationsPermission and checked for null before unregistering in
     * onDestroy.
     */
    private NeedNotificationsPermission needNotificationsPermission;//通知广播监听
}
