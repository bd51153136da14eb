/*
 * Hosts the step player screen. onCreate injects the launch arguments, creates the presenter with
 * partList, partIndex and fromPage, sets up a ZalneniaPlayerManager, then asks the presenter to
 * load data while the alert layout shows a loading state. The presenter answers through StepView:
 * onStepsLoaded binds a multi-step controller, onStepDetailLoaded binds a single-step one,
 * showAlertWithSound plays a sound before handing back with onAlertSoundEnd, and playStepMedia
 * starts each video. Player events from playerListener and step-tag events from the event bus go
 * back to the presenter. The resumed flag controls whether playback restarts and whether
 * network-change callbacks reach the player.
 */
package com.zalnenia.client.phone.course.obteno.player;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.course.obteno.player.dialog.StepGetStarDialog;
import com.zalnenia.client.phone.course.obteno.player.dialog.StepItemCompleteDialog;
import com.zalnenia.client.phone.course.obteno.player.dialog.StepKeepStayDialog;
import com.zalnenia.client.phone.course.obteno.player.dialog.StepPreviewDialog;
import com.zalnenia.client.phone.course.obteno.player.filteruseless.BasePlayerStateListener;
import com.zalnenia.client.phone.course.obteno.player.presenter.ObtenoPlayerPresenter;
import com.zalnenia.client.phone.course.obteno.player.view.StepAlertView;
import com.zalnenia.client.phone.course.obteno.player.view.StepPlayerController;
import com.zalnenia.client.phone.course.obteno.player.view.StepPlayerOneController;
import com.zalnenia.client.phone.course.obteno.player.view.StepPlayerView;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.parent.playertool.controller.PlayerController;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.bean.obteno.AppObtenoStepDetailVO;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.StepSelectEvent;

/**
 * Full-screen player for the steps of one obteno part. The presenter drives the step flow; this
 * activity owns the player manager, binds a controller, and shows the alert layout and the
 * dialogs.
 */
@Route(path = "/activity/course/obteno/player")
public class StepPlayerActivity extends BasePlayerActivity implements StepContract.StepView {
    @BindView(R.id.stepAlertLayout)
    StepAlertView stepAlertLayout;
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    @BindView(R.id.stepVideoView)
    StepPlayerView stepVideoView;

    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;

    @Autowired(name = "partList")
    ArrayList<LessonPartListEntity> partList;
    @Autowired(name = "index")
    int partIndex;
    @Autowired(name = "titleColor")
    String titleColor;

    @Autowired(name = "fromPage")
    String fromPage;


    /**
     * True from onResumeCheck until onPause. Network-switch callbacks reach the player only while
     * it is true.
     */
    private boolean resumed = false;
    /**
     * Created in onCreate, so it is null before then; the other methods check for null before
     * using it.
     */
    public ZalneniaPlayerManager playerManager;
    private StepContract.StepPresenter presenter;
    /**
     * Null until the presenter reports its steps. resetPlayer clears it so that the next load
     * binds a new controller of the matching kind.
     */
    private PlayerController playerController;


    /**
     * Makes the alert layout visible with its loading state before loading starts.
     * showAlertWithSound later hides the loading state, and the layout itself is hidden when the
     * sound finishes.
     */
    private void initData() {
        stepAlertLayout.setVisibility(View.VISIBLE);
        stepAlertLayout.showLoading();
        presenter.loadData();
    }

    /**
     * Sets up the player for step videos: fixed SD quality, locked speed, and no banned check,
     * record saving or config sync. playerListener is a field set when the object is constructed,
     * so it already exists when onCreate calls this.
     */
    private void initPlayerWidget() {
        playerManager = new ZalneniaPlayerManager(stepVideoView, false);
        playerManager.bindDisplay(new ParentPlayerDisplay(this));
        playerManager.bindStateListener(playerListener);
        playerManager.setxChain("");
        playerManager.setCurrentQuality("SD");
        playerManager.setCheckBanned(false);
        playerManager.setSaveRecord(false);
        playerManager.setLockSpeed(true);
        playerManager.setNeedSyncConfig(false);
    }

    /**
     * Used when one step detail is loaded. The listen, TV and more buttons are hidden before the
     * controller is bound to the manager.
     */
    private void bindOneStepController() {
        playerController = new StepPlayerOneController(this);
        playerController.hideListenButton();
        playerController.hideTvButton();
        playerController.hideMoreButton();
        playerController.onlyFullScreen();
        playerManager.bindController(playerController);
    }

    /**
     * Used when a list of steps is loaded. The controller is bound first and then given the step
     * list.
     */
    private void bindStepController(List<AppObtenoStepDetailVO> list) {
        playerController = new StepPlayerController(this);
        playerManager.bindController(playerController);
        playerController.onlyFullScreen();
        ((StepPlayerController) playerController).setSteps(list);
    }

    /**
     * Any SafeDialogFragment held by the fragment manager counts as blocking. onResumeCheck uses
     * this so that playback does not restart under an open dialog.
     */
    private boolean hasBlockingDialog() {
        List<Fragment> dialogFragments = getSupportFragmentManager().getFragments();
        for (Fragment dialogFragment : dialogFragments) {
            if (dialogFragment instanceof SafeDialogFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pauses playback before showing the dialog. Cancel restarts playback only when isActivePause
     * is false; Exit closes the page.
     */
    private void showKeepStayDialog() {
        if (playerManager != null) {
            playerManager.pause();
        }
        StepKeepStayDialog.newInstance(new StepKeepStayDialog.KeepStayListener() {
            @Override
            public void onClickCancel() {
                if (playerManager != null) {
                    if (!playerManager.isActivePause()) {
                        playerManager.start();
                    }
                }
            }

            @Override
            public void onClickExit() {
                exitPage();
            }
        }).show(getSupportFragmentManager(), "stepKeepStayDialog");
    }

    @Override
    public void showItemCompleteDialog(String title, String subtitle, boolean isLastItem) {
        // Next and Replay both go to presenter.onCompleteAction: Next passes true and Replay
        // passes false.
        StepItemCompleteDialog.createDialog(title, subtitle, isLastItem, new StepItemCompleteDialog.ItemCompleteListener() {
            @Override
            public void onClickNext() {
                presenter.onCompleteAction(true);
            }

            @Override
            public void onClickReplay() {
                presenter.onCompleteAction(false);
            }
        }).show(getSupportFragmentManager(), "stepItemCompleteDialog");
    }

    @Override
    public void showAlertWithSound(String partName, String subtitle, int sound) {
        // Does nothing until the presenter exists. The alert stays visible while the sound plays;
        // when it finishes, the alert is hidden and the presenter is told through onAlertSoundEnd.
        if (presenter != null) {
            stepAlertLayout.setPartInfo(presenter.getStepType(), partName, titleColor);
            stepAlertLayout.setSubtitle(subtitle);
            stepAlertLayout.startPlaySound(new StepAlertView.PlaybackFinishListener() {
                @Override
                public void onFinished() {
                    stepAlertLayout.setVisibility(View.GONE);
                    presenter.onAlertSoundEnd();
                }
            });
            stepAlertLayout.hideLoading();
        }
    }

    @Override
    public void exitPage() {
        finish();
    }

    @Override
    public void resetPlayer() {
        // Detaches and nulls the current controller so the next onStepsLoaded or
        // onStepDetailLoaded binds a fresh one. It then reloads, starting again from the loading
        // state.
        if (playerManager != null && playerController != null) {
            playerManager.removeContraler(playerController);
            playerController = null;
        }
        initData();
    }

    @Override
    public void showPreviewDialog(int index) {
        StepPreviewDialog.newInstance(index, new StepPreviewDialog.ContinueListener() {
            @Override
            public void continueNext() {
                presenter.continueToNext();
            }
        }).show(getSupportFragmentManager(), "stepPreviewDialog");
    }

    /**
     * Marks the page as resumed. Playback restarts unless a blocking dialog is open, the
     * no-network view is showing, the player was actively paused or its block view is showing.
     * While the no-network view is up, it instead replays the network-change callback that matches
     * the connection now available, mobile first and then Wi-Fi.
     */
    @Override
    protected void onResumeCheck() {
        resumed = true;
        if (playerManager != null) {
            playerManager.setResumed(true);
            if (hasBlockingDialog()) {
                return;
            }
            if (playerManager.isNoNetViewShowing()) {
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
    public void loginThenAction(int action) {
        saveLocalLog("----toLoginAction---action: " + action);
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                int vip = VipManager.getInstance().getVip();
                saveLocalLog("loginStatus----loginSuccess---vip: " + vip);
                if (UserConfigHelper.isSvip()) {
                    saveLocalLog("loginStatus---to paymentAction");
                    playerManager.pause();
                    paymentAction();
                } else {
                    saveLocalLog("loginStatus---loginSuccess replay1");
                    presenter.replay();
                }
            }

            @Override
            public void vipSuccess() {
                saveLocalLog("loginStatus----vipSuccess---action: " + action);
                if (action == 1) {
                    saveLocalLog("loginStatus---loginSuccess replay0");
                    presenter.replay();
                }
            }
        });
        if (action == 0) {
            saveLocalLog("-------------->loginAction");
            loginAction("0", playerTag);
        } else if (action == 1) {
            if (UserConfigHelper.isSvip()) {
                toPay(StepPlayerActivity.this, "SU", playerTag);
            } else {
                toPay(StepPlayerActivity.this, "SU", playerTag);
            }
        }
    }

    @Override
    public void showGetStarDialog(int star, int step) {
        StepGetStarDialog.createPartDialog(star, step, new StepGetStarDialog.GetStarListener() {
            @Override
            public void onClickNext() {
                if (presenter != null) {
                    presenter.nextStep();
                }
            }

            @Override
            public void onClickReplay() {
                if (presenter != null) {
                    presenter.replay();
                }
            }

            @Override
            public void onAutoNext() {
                if (presenter != null) {
                    presenter.nextStep();
                }
            }

        }).show(getSupportFragmentManager(), "onShowGetStarDialog");
    }

    @Override
    public void playStepMedia(int index, int lessionCode, String key) {
        if (playerController instanceof StepPlayerController) {
            ((StepPlayerController) playerController).setCurrentVideoIndex(index);
            ((StepPlayerController) playerController).updateProgressAndTime(0, 0);
        }
        if (playerManager != null) {
            playerManager.startPlayZalneniaMedia(lessionCode, key, "0", 0, false);
        }
    }


    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        if (playerManager != null) {
            if (resumed) {
                playerManager.on4GToWifi();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_obteno_player);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        playerTag = "obteno_step";
        presenter = new ObtenoPlayerPresenter(this);
        presenter.initStep(partList, partIndex, fromPage);
        initPlayerWidget();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerManager != null) {
            playerManager.release();
        }
        if (releaseSoundOnDestroy) {
            MediaPlayerUtil2.getInstance().stop();
            MediaPlayerUtil2.getInstance().release();
        }
        postVideoCompleteEvent2();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: {
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    if (playerManager != null) {
                        if (playerManager.isLock()) {
                            return true;
                        }
                    }
                    if (stepAlertLayout.getVisibility() != View.VISIBLE) {
                        if (presenter != null && presenter.isAllStepsDone()) {
                            exitPage();
                        } else {
                            showKeepStayDialog();
                        }
                        return true;
                    }
                }
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("onLoginEvent");
            syncInfoUtils.handleLoginSuccess(loginUserInfo);
        }
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        if (playerManager != null) {
            playerManager.onNetDisconnected();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (playerManager != null) {
            playerManager.setResumed(false);
        }
        if (playerManager != null && playerManager.isPlaying()) {
            playerManager.pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepTagClick(StepSelectEvent event) {
        if (presenter != null) {
            presenter.onTagClicked(event.getIndex());
        }
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        if (playerManager != null) {
            if (resumed) {
                playerManager.onWifiTo4G();
            }
        }
    }

    @Override
    public void onStepsLoaded(List<AppObtenoStepDetailVO> syllableSteps) {
        if (playerController == null) {
            bindStepController(syllableSteps);
        }
    }

    @Override
    public void onStepDetailLoaded(AppObtenoStepDetailVO syllableStep) {
        if (playerController == null) {
            bindOneStepController();
        }
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    @Override
    public void setPlayingTitle(String title) {
        if (playerManager != null) {
            playerManager.putPlayingTitle(title);
        }
    }

    /**
     * Cleared only by onPartSelected, so that onDestroy then neither stops nor releases the shared
     * sound player during the move to the next page.
     */
    private boolean releaseSoundOnDestroy = true;

    @Override
    public void onPartSelected(LessonPartListEntity part, int position) {
        releaseSoundOnDestroy = false;
        exitPage();
        ParentRouter.openObtenoPractice(playerTag, part, position,titleColor);
    }

    /**
     * Maps player UI callbacks to presenter calls and page actions. Back from the player UI
     * follows the same exit-or-stay rule as the Back key, but without the lock and alert checks.
     */
    private final BasePlayerStateListener playerListener = new BasePlayerStateListener() {
        @Override
        public void onPlayerClickBack() {
            if (presenter != null && presenter.isAllStepsDone()) {
                exitPage();
            } else {
                showKeepStayDialog();
            }
        }

        @Override
        public void onPlayerClickRetry() {
            if (presenter != null) {
                presenter.retry();
            }
        }

        @Override
        public void onPlayerToLogin() {
            loginThenAction(0);
        }

        @Override
        public void onPlayerShowDeviceList() {
            showDeviceListPopup(rootLayout);
        }

        @Override
        public void onPlayerCompletion() {
            stepVideoView.setBlackBackground();
            if (presenter != null) {
                presenter.onPlaybackCompleted();
            }
        }

        @Override
        public void onPlayerPreparedAndSeekTo() {
            stepVideoView.setTransparentBackground();
        }
    };

}
