/*
 * Runs the audio-only playback screen for an animation. It lays a FakeListenView over the player
 * layout, forwards player callbacks to that view, and routes the view's buttons to the player
 * manager, the presenter and the play-list manager. initPresenter builds a TimingHelper that it
 * shares with the presenter, and the helper's callbacks save timer progress to PlayListenPrefs.
 * onCreate later restores that saved state through initCountDown. The episode panel, the timing
 * popup and the share sheet all sit over one mask view, which is shown with them and hidden when
 * they close.
 */
package com.zalnenia.client.phone.parent.player.normal;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.presenter.ParentAudioPlayerPresenter;
import com.zalnenia.client.phone.parent.player.normal.view.AudioPlayerMoreEpisodeView;
import com.zalnenia.client.phone.parent.player.normal.view.FakeListenView;
import com.zalnenia.client.phone.parent.player.normal.view.helper.TimingHelper;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerListener;
import com.zalnenia.client.phone.parent.popwindown.SharePopupWindow;
import com.zalnenia.client.phone.parent.widget.ParentSharePlatformWidget;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.widget.dialog.AudioErrorTipDialog;
import com.zalnenia.client.phone.widget.play.ParentVideoRadioControllerView;
import com.zalnenia.client.phone.widget.popup.ParentAudioTimingTypePopupWindow;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import com.zalnenia.client.phone.parent.event.SeasonPlayerEvent;
import com.zalnenia.client.phone.parent.event.PlayNextEvent;

@Route(path = "/activity/parent/animation_audio_player")
public class ParentAudioPlayerActivity extends ParentPlayerActivity {

    /**
     * Filled from the "posterUrl" launch extra and passed to the view as its poster; it stays at
     * its default when the extra is absent.
     */
    @Autowired(name = "posterUrl")
    public String posterUrl;

    /**
     * Created in initPresenter and also handed to the presenter, so the activity and the presenter
     * act on the same timer state.
     */
    private TimingHelper timingHelper;
    /**
     * Built on the first timing click and reused on later clicks.
     */
    private ParentAudioTimingTypePopupWindow timingTypePopupWindow;

    /**
     * Added over the player layout in onCreate and null before that, which is why the timer
     * callbacks check it.
     */
    private FakeListenView mFakeListenView;
    /**
     * Created on the first showPlayListView call that gets past its checks, then reused; list and
     * season callbacks touch it only while it is showing.
     */
    private AudioPlayerMoreEpisodeView mAudioPlayerMoreEpisodeView;
    /**
     * Guards showErrorTipDialog so that errors arriving in a row open at most one dialog; either
     * dialog button clears it.
     */
    private boolean errorTipDialogShowing;
    /**
     * Set by setControllerDefault; when true, the next play tap asks the presenter to replay
     * instead of resuming, and the flag is cleared.
     */
    private boolean isTimingDone = false;

    /**
     * Reverses the bottom-in transition started in onCreate, so the screen slides out downward
     * when it closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_page_keep, R.anim.anim_bottom_out);
    }

    @Override
    protected void initPlayerWidget() {
        super.initPlayerWidget();
        playerManager.setSkipPreviewEnd(true);
        playerManager.bindPlayerListener(new OnPlayerListener() {
            @Override
            public void onAuthSuccess(boolean isUserCanWatchFullEpisode, int episodeSource) {
                if (isUserCanWatchFullEpisode) {
                    mFakeListenView.showLoginTip(episodeSource);
                } else {
                    mFakeListenView.hideLoginTip();
                }
            }

            @Override
            public void onProgressUpdate(int position, int loadedSize, int currentTotalSize) {
                mFakeListenView.setProgress(position, loadedSize, currentTotalSize);

            }

            @Override
            public void onNetError() {
                ToastUtil.showToast(getString(R.string.net_error));
            }

            // Besides opening the dialog, this clears the loading indicator and the playing state
            // so the view does not keep showing either after a failure.
            @Override
            public void onError(int errorCode, String errorMsg) {
                showErrorTipDialog(errorCode, errorMsg);
                mFakeListenView.hideLoading();
                mFakeListenView.pause();
            }

            @Override
            public void onLoadingStart() {
                mFakeListenView.showLoading();
            }

            @Override
            public void onLoadingEnd() {
                mFakeListenView.hideLoading();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onAutoPause() {
                mFakeListenView.pauseState();
            }
        });
    }

    @Override
    protected void initPresenter() {
        handleExtraParams();
        presenter = new ParentAudioPlayerPresenter(this, settingModel);
        // 设置播放的动画信息
        presenter.setAnimationConfig(ipId, seasonId, episodeId, null, targetLevel);

        if (presenter != null) {
            presenter.setSource(fromPage);
            presenter.setTargetLanguage(targetLanguage);
        }

        timingHelper = new TimingHelper();
        timingHelper.setOnTimingListener(new TimingHelper.OnTimingListener() {

            @Override
            public void onReset() {
                if (null != mFakeListenView) {
                    mFakeListenView.resetTiming();
                }
                PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).resetAudioTiming();
            }

            @Override
            public void onTimingTick(long millis) {
                int second = (int) (millis / 1000);
                PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioTimingSecond(second);
                int totalSecond = second % (60 * 60);
                int mins = second / 60;
                int sec = totalSecond % 60;

                if (null != mFakeListenView) {
                    if (mins < 1) {
                        mFakeListenView.updateMins(sec);
                    } else {
                        mFakeListenView.updateMins(mins);
                    }
                }
            }

            @Override
            public void onTimingFinish() {

                if (playerManager != null) {
                    playerManager.pauseActively();
                }

                if (null != mFakeListenView) {
                    mFakeListenView.pauseState();
                }
                if (null != timingHelper) {
                    timingHelper.reset();
                }
            }

            @Override
            public void onEpisodeFinish() {
                PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setAudioTimingIndex(timingHelper.getPlayEpisode());
                if (null != mFakeListenView) {
                    mFakeListenView.updateCount(timingHelper.getTotolEpisode(), timingHelper.getPlayEpisode() + 1);
                }
            }
        });
        ((ParentAudioPlayerPresenter) presenter).setTimingHelper(timingHelper);
        refreshPlayMode();
    }

    /**
     * Applies the play mode saved in PlayListenPrefs to the play-list manager. Values 1 and 4 pass
     * through and any other stored value becomes mode 2. Nothing happens when the presenter has no
     * play-list manager.
     */
    private void refreshPlayMode() {
        AnimationPlayListManager playListManager = presenter.getAnimationPlayListManager();
        if (playListManager != null) {

            int model = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode();
            switch (model) {
                case 1:
                    playListManager.setPlayMode(1);
                    break;
                case 4:
                    playListManager.setPlayMode(4);
                    break;
                default:
                    playListManager.setPlayMode(2);
            }
        }
    }

    /**
     * Restores the saved timer type. 0 clears the timer, 1 to 3 count by episodes and resume at
     * the saved episode index, and 4 to 7 count by time and resume from the saved seconds. Any
     * other value leaves the helper untouched.
     */
    private void initCountDown() {
        int model = PlayListenPrefs.getInstance(application).getAudioTimingType();
        switch (model) {
            case 0:
                timingHelper.reset();
                break;
            // timing by episode count
            case 1:
            case 2:
            case 3:
                timingHelper.startTiming(model);
                timingHelper.setPlayEpisode(PlayListenPrefs.getInstance(application).getAudioTimingIndex());
                if (mFakeListenView != null) {
                    mFakeListenView.updateCount(timingHelper.getTotolEpisode(), timingHelper.getPlayEpisode() + 1);
                }
                break;
            // timing by minutes
            case 4:
            case 5:
            case 6:
            case 7:
                timingHelper.startTiming(model);
                // The saved seconds are multiplied by a long literal, so the millisecond value is
                // computed in long arithmetic.
                timingHelper.startCountDown(PlayListenPrefs.getInstance(application).getAudioTimingSecond() * 1000L);
                if (mFakeListenView != null) {
                    // Shows the saved seconds as whole minutes plus one: 90 saved seconds displays
                    // 2, and 30 displays 1.
                    mFakeListenView.updateMins((int) (PlayListenPrefs.getInstance(application).getAudioTimingSecond() / 60L) + 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayVideo(String epName, int type, int vid, int position, boolean isVip) {
        saveFeedBack("parent-TAG: 动画电台播放视频");
        playerManager.setLanguage(presenter.getLanguage());
        playerManager.startPlayZalneniaMedia(type, String.valueOf(vid), epName, position, isVip);
    }

    @Override
    public void onOrientationChanged(int orientationLandscape) {

    }

    @Override
    public void onPlayEnd(boolean showSharePop) {
        playerManager.showPlayEndView(showSharePop, presenter.getIpId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding.parentPlayerAnimationLayout is used only after super.onCreate.
        super.onCreate(savedInstanceState);

        // Lets the layout draw under the status bar, which is then made transparent with dark text
        // turned off.
        binding.parentPlayerAnimationLayout.setFitsSystemWindows(false);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setStatusBarDarkText(this, false);

        overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep);

        // Releases the floating music player by broadcast, and ends DLNA casting when a cast is
        // ready, before this screen builds its own view.
        sendReleaseMusicFloatBroadcast();
        if (DlnaCastManager.getInstance().castReady) {
            DlnaCastManager.getInstance().exitCast();
        }

        mFakeListenView = new FakeListenView(this);
        mFakeListenView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.parentPlayerAnimationLayout.addView(mFakeListenView);
        // posterUrl may be null here when the launch extra was missing.
        mFakeListenView.setAudioPoster(posterUrl);

        mFakeListenView.setOnAudioButtonClickListener(new ParentVideoRadioControllerView.OnAudioControllerListener() {
            @Override
            public void onPlayClick() {
                // Once isTimingDone is set, the presenter replays and the flag is cleared;
                // otherwise the player manager resumes.
                if (isTimingDone) {//定时结束
                    presenter.replay(true);
                    isTimingDone = false;
                } else {
                    playerManager.start();
                }
            }

            @Override
            public void onPauseClick() {
                playerManager.pauseActively();
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                playerManager.seekTo(progress);
            }
        });


        mFakeListenView.setOnClickActionListener(new FakeListenView.OnClickActionListener() {
            @Override
            public void onClickPrevious() {
                if (!NetworkUtil.isNetworkConnected(application)) {
                    ToastUtil.showToast(getString(R.string.net_error));
                    return;
                }
                AnimationPlayListManager playListManager = presenter.getAnimationPlayListManager();
                if (playListManager == null || playListManager.isPlayListEmpty()) {
                    return;
                }
                playListManager.userPre();
                playNextEpisode(new PlayNextEvent(
                        playListManager.getCurrentPlayEpisode()
                        , playListManager.getPlayEpisodeList()
                        , playListManager.getCurrentPlayIndex()
                        , playListManager.getPlayerListKey()));
            }

            @Override
            public void onClickNext() {
                if (!NetworkUtil.isNetworkConnected(application)) {
                    ToastUtil.showToast(getString(R.string.net_error));
                    return;
                }
                AnimationPlayListManager playListManager = presenter.getAnimationPlayListManager();
                if (playListManager == null || playListManager.isPlayListEmpty()) {
                    return;
                }
                playListManager.userNext();
                playNextEpisode(new PlayNextEvent(
                        playListManager.getCurrentPlayEpisode()
                        , playListManager.getPlayEpisodeList()
                        , playListManager.getCurrentPlayIndex()
                        , playListManager.getPlayerListKey()));
            }

            @Override
            public void onClickList() {
                showPlayListView();
            }

            @Override
            public void onClickLogin() {
                if (UserConfigHelper.isLoggedIn()) {
                    toLoginAction(1, 0);
                } else {
                    toLoginAction(0, 0);
                }
            }

            @Override
            public void onClickPlayMode() {
                refreshPlayMode();
            }

            @Override
            public void onClickTiming() {
                onTimingClick();
            }

            @Override
            public void onClickShare() {
            showSharePopupWindow();
            }
        });

        // Runs last, after mFakeListenView exists, so the restored counts reach the view.
        initCountDown();
    }

    @Override
    public void onGetPlayingName(String playingName) {
        super.onGetPlayingName(playingName);
        mFakeListenView.setAudioEpisodeName(playingName);
        if (null != presenter.getAnimationPlayListManager()) {
            EpisodeEntity episodeEntity = presenter.getAnimationPlayListManager().getCurrentPlayEpisode();
            if (episodeEntity != null) {
                mFakeListenView.setAudioSubname(episodeEntity.getIpName() + " " + presenter.getAnimationPlayListManager().getCurrentPlaySeasonName());
            }
        }
    }

    /**
     * Returns without showing anything when the activity is destroyed or a dialog is already open.
     */
    private void showErrorTipDialog(int errorCode, String errorMsg) {
        if (isDestroyed()) {
            return;
        }
        if (errorTipDialogShowing) {
            return;
        }
        errorTipDialogShowing = true;
        // Confirm retries through presenter.replay when the play list still has items, and
        // otherwise only logs that no retry is possible. Both buttons clear the showing flag and
        // upload the feedback log.
        AudioErrorTipDialog.getInstance(this, errorCode, errorMsg, new AudioErrorTipDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                errorTipDialogShowing = false;
                // 重新播放
                if (!presenter.getAnimationPlayListManager().isPlayListEmpty()) {
                    saveLocalLog("ErrorTipDialog 重试播放");
                    presenter.replay(true);
                } else {
                    saveLocalLog("ErrorTipDialog CurrentPlayEpisode = null 无法重试");
                    saveLocalLog("ErrorTipDialog setSeekbarState getDuration: 0, getBufferPosition: 0,getCurPosition: 0");

                }
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
            }

            @Override
            public void onCancel() {
                errorTipDialogShowing = false;
                saveLocalLog("ErrorTipDialog 确认,反馈日志");
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
            }
        }).show(getFragmentManager(), "audioErrorTipDialog");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_BACK:
                if (mAudioPlayerMoreEpisodeView != null && mAudioPlayerMoreEpisodeView.isShowing()) {
                    dismissAudioPlayerMoreEpisodeView();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The mask is hidden even when the panel was never created.
     */
    private void dismissAudioPlayerMoreEpisodeView() {
        if (mAudioPlayerMoreEpisodeView != null) {
            mAudioPlayerMoreEpisodeView.dismiss();
        }
        binding.parentPlayerMaskView.setVisibility(View.GONE);
    }

    @Override
    public void onGetEpisodeListSuccess(List<EpisodeEntity> list, String tabKey, String positionKey, boolean isLast) {
        super.onGetEpisodeListSuccess(list, tabKey, positionKey, isLast);

        if (mAudioPlayerMoreEpisodeView != null) {
            if (mAudioPlayerMoreEpisodeView.isShowing()) {
                final PlayerSeasonVO seasonEntity = presenter.getCurrentSeason();
                boolean seasonIsVip = false;
                if (null != seasonEntity && seasonEntity.getNewType() == 1) {
                    seasonIsVip = true;
                }
                mAudioPlayerMoreEpisodeView.updateEpisodeList(list, tabKey, seasonIsVip);
            }
        }
    }

    @Override
    public void onGetEpisodeListFail() {
        super.onGetEpisodeListFail();
        if (mAudioPlayerMoreEpisodeView != null) {
            if (mAudioPlayerMoreEpisodeView.isShowing()) {
                mAudioPlayerMoreEpisodeView.requestError();
            }
        }
    }

    @Override
    public void onUpdateSeasonState(int state) {
        super.onUpdateSeasonState(state);

        if (mAudioPlayerMoreEpisodeView != null) {
            if (mAudioPlayerMoreEpisodeView.isShowing()) {
                mAudioPlayerMoreEpisodeView.updateSeasonState(state);
            }
        }
    }


    @Override
    protected void playNextEpisode(PlayNextEvent episodePlayEvent) {
        super.playNextEpisode(episodePlayEvent);
        if (mAudioPlayerMoreEpisodeView != null) {
            if (mAudioPlayerMoreEpisodeView.isShowing()) {
                mAudioPlayerMoreEpisodeView.updateEpisodeSelect(episodePlayEvent.getSelectedIndex());
            }
        }
    }

    /**
     * 设置默认的播放暂停
     */
    public void setControllerDefault() {
        // Puts the view in paused state with zeroed progress and sets isTimingDone, so the next
        // play tap replays through the presenter.
        mFakeListenView.pauseState();
        mFakeListenView.setProgress(0, 0, 0);
        isTimingDone = true;
    }


    @Override
    public void onClickEvent(SeasonPlayerEvent episode) {
        if (null != mAudioPlayerMoreEpisodeView) {
            if (mAudioPlayerMoreEpisodeView.isShowing()) {
                mAudioPlayerMoreEpisodeView.showLoadingLottie();
            }
        }
        super.onClickEvent(episode);
    }

    @Override
    public void onClickEvent(PlayNextEvent episodePlayEvent) {
        super.onClickEvent(episodePlayEvent);
        dismissAudioPlayerMoreEpisodeView();
    }

    @Override
    protected void showSharePopupWindow() {
        if (presenter.getAnimationPlayListManager().isPlayListEmpty()) {
            saveLocalLog("---showSharePopupWindow---isPlayListEmpty---");
            return;
        }
        sharePopupWindow = new SharePopupWindow(this, new SharePopupWindow.OnShareActionListener() {
            @Override
            public void onShareAction(SHARE_MEDIA shareMedia) {
                if (!NetworkUtil.isNetworkConnected(application)) {
                    ToastUtil.showToast(getString(R.string.net_error));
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
            }
        });
        binding.parentPlayerMaskView.bringToFront();
        binding.parentPlayerAddView.bringToFront();
        sharePopupWindow.showAtBottom(binding.parentPlayerAnimationLayout, binding.parentPlayerMaskView);
    }

    /**
     * Builds the timing popup once. A chosen type updates the view and restarts the helper with
     * that type, unless the activity is finishing or destroyed. Dismissing the popup hides the
     * mask that is shown here.
     */
    public void onTimingClick() {
        if (timingTypePopupWindow == null) {
            timingTypePopupWindow = new ParentAudioTimingTypePopupWindow(this);

            timingTypePopupWindow.setIPopupWindowListener(new ParentAudioTimingTypePopupWindow.IPopupWindowListener() {
                @Override
                public void changeTiming(int type) {
                    if (!isFinishing() && !isDestroyed()) {
                        mFakeListenView.setTimingType(type);
                        mFakeListenView.updateUI(type);
                        timingHelper.startTiming(type);
                    }
                }
            });

            timingTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    binding.parentPlayerMaskView.setVisibility(View.GONE);
                }
            });
        }

        binding.parentPlayerMaskView.bringToFront();
        binding.parentPlayerMaskView.setVisibility(View.VISIBLE);
        timingTypePopupWindow.show(binding.parentPlayerAnimationLayout);
    }

    /**
     * Needs a network connection and the info fragment, and returns before showing anything when
     * the fragment's episode list is null. The panel is filled with the seasons, the episodes, the
     * current tab key and the VIP flag. Tapping the mask closes it.
     */
    private void showPlayListView() {
        if (!NetworkUtil.isNetworkConnected(application)){
            ToastUtil.showToast(getString(R.string.net_error));
            return;
        }

        if (parentPlayerInfoFragment == null) {
            return;
        }

        binding.parentPlayerMaskView.bringToFront();
        binding.parentPlayerAddView.bringToFront();

        ((ConstraintLayout.LayoutParams) binding.parentPlayerAddView.getLayoutParams()).topToTop = 0;
        // 获取动画的seasonList列表
        List<PlayerSeasonVO> seasonList = presenter.getSeasonList();
        // 获取动画的剧集列表
        List<EpisodeEntity> episodeEntities = parentPlayerInfoFragment.getEpisodeList();
        // 正在播放的季
        final PlayerSeasonVO seasonEntity = presenter.getCurrentSeason();
        boolean seasonIsVip = false;
        if (null != seasonEntity && seasonEntity.getNewType() == 1) {
            seasonIsVip = true;
        }

        String seasonName = parentPlayerInfoFragment.getTabKey();
        if (episodeEntities == null) {
            return;
        }

        if (mAudioPlayerMoreEpisodeView == null) {
            mAudioPlayerMoreEpisodeView = new AudioPlayerMoreEpisodeView(this);
            // The panel is 60% of the resolution height and sits at the bottom; a height of 2000
            // pixels gives a 1200-pixel panel.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.6 * resolution.getHeight()));
            layoutParams.gravity = Gravity.BOTTOM;
            binding.parentPlayerAddView.addView(mAudioPlayerMoreEpisodeView, layoutParams);
        }

        mAudioPlayerMoreEpisodeView.setInfo(seasonList, episodeEntities, seasonName, seasonIsVip);
        mAudioPlayerMoreEpisodeView.show();

        binding.parentPlayerMaskView.setVisibility(View.VISIBLE);
        binding.parentPlayerMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAudioPlayerMoreEpisodeView();
            }
        });
    }
}
