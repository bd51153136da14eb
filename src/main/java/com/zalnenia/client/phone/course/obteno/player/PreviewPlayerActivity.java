/*
 * Plays a lesson's preview video in a StepPlayerView whose controller shows only the full-screen
 * button. When the video completes, it opens the lesson player with the received part list and
 * closes itself. Intent extras are injected first and the view is bound next, because the player
 * setup and playback read both. A play record is posted once at creation. The activity also drives
 * the player through login and payment callbacks, pause and resume, and network changes. The
 * resumed flag gates whether Wi-Fi/4G switches are forwarded to the player.
 */
package com.zalnenia.client.phone.course.obteno.player;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.course.obteno.player.filteruseless.BasePlayerStateListener;
import com.zalnenia.client.phone.course.obteno.player.view.StepPlayerOneController;
import com.zalnenia.client.phone.course.obteno.player.view.StepPlayerView;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerController;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.ZalneniaPlayerManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;
import com.zalnenia.library.bean.obteno.ReportEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程预览视频播放器，播放结束后进入课程播放器
 */
@Route(path = "/activity/course/obteno/preview_player")
public class PreviewPlayerActivity extends BasePlayerActivity {

    @BindView(R.id.previewVideoView)
    StepPlayerView previewVideoView;

    /**
     * Created in initPlayerWidget during onCreate. Later callbacks still null-check it before use.
     */
    public ZalneniaPlayerManager playerManager;
    /**
     * These fields are filled by ARouter.inject from intent extras whose keys match the names.
     * String fields keep their defaults when an extra is missing.
     */
    @Autowired(name = "descpVid")
    String descpVid;
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "titleColor")
    String titleColor;
    @Autowired(name = "partList")
    ArrayList<LessonPartListEntity> partList;
    @Autowired(name = "descpTitle")
    String descpTitle;
    /**
     * True between onResumeCheck and onPause. It decides whether network-type switch callbacks
     * reach the player.
     */
    private boolean resumed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_obteno_preview_player);
        // Injection must come before initData and replayVideo, which read descpVid and descpTitle.
        // ButterKnife binding must come before initPlayerWidget, which wraps previewVideoView.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initData();
        replayVideo();
        // The preview video key doubles as the report's biz and code.
        reportPlayRecord(TextUtil.renderString(descpVid));
    }

    private void initData() {
        initPlayerWidget();
    }

    /**
     * The controller and display are attached before playback starts, and the state listener
     * routes back, retry, completion and login clicks to this activity. Recording, ban checks,
     * speed changes and config sync are all turned off for the preview.
     */
    private void initPlayerWidget() {
        //初始化
        playerManager = new ZalneniaPlayerManager(previewVideoView, false);
        //创建播放器控制
        ParentPlayerController controller = new StepPlayerOneController(this);
        controller.hideListenButton();  //隐藏听按钮
        controller.hideTvButton(); //隐藏TV按钮
        controller.hideMoreButton(); //隐藏设置按钮
        controller.onlyFullScreen(); //只显示全屏按钮
        //绑定播放器控制
        playerManager.bindController(controller);
        // 绑定播放器显示界面
        playerManager.bindDisplay(new ParentPlayerDisplay(this));
        // 绑定播放器状态监听
        playerManager.bindStateListener(playerListener);
        playerManager.setxChain("");
        // 设置当前清晰度标记
        playerManager.setCurrentQuality("SD");
        //禁用播放器的封禁检查
        playerManager.setCheckBanned(false);
        //禁用播放器记录播放数据的功能
        playerManager.setSaveRecord(false);
        //禁止倍速功能
        playerManager.setLockSpeed(true);
        //禁止同步配置
        playerManager.setNeedSyncConfig(false);
    }

    /**
     * Also called from the retry button and from the login and VIP callbacks, not only at
     * creation. The title is set right after playback is requested.
     */
    private void replayVideo() {
        if (playerManager != null) {
            playerManager.startPlayZalneniaMedia(74, descpVid, "0", 0, false);
            //设置播放中显示的标题
            playerManager.putPlayingTitle(descpTitle);
        }
    }

    /**
     * 上报预览视频的播放记录
     *
     * @param historyId 预览视频的key
     */
    private void reportPlayRecord(String historyId) {
        // rst is fixed at "incomplete" however much of the preview is watched. The presenter's
        // lesson report instead derives rst from the finish flag.
        ReportEntity entity = new ReportEntity();
        entity.setBiz(historyId);
        entity.setCode(historyId);
        entity.setRst("incomplete"); //课程中的预览记录都是incomplete状态
        entity.setScn("lesson");
        RetrofitManager.getInstance().postObtenoReportRecord(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        }, lifecycleOwner);
    }

    /**
     * 播放器点击事件监听
     */
    private final BasePlayerStateListener playerListener = new BasePlayerStateListener() {

        @Override
        public void onPlayerClickBack() {
            finish();
        }

        @Override
        public void onPlayerClickRetry() {
            replayVideo();
        }

        @Override
        public void onPlayerCompletion() {
            //播放完毕回调
            ParentRouter.openObtenoPlayer(fromPage, partList, 0, titleColor);
            finish();
        }

        @Override
        public void onPlayerToLogin() {
            // Action 0 is the plain login path in loginThenAction.
            loginThenAction(0);
        }
    };


    /**
     * The login listener is registered before login or payment starts, so it is in place when the
     * result arrives. Action 0 opens login, and action 1 opens payment with "SU" in both branches.
     * Any other value only registers the listener. After login, an SVIP user gets a paused player
     * and the payment flow, while other users get a replay. In either case a "PlayerLoginSuccess"
     * string event is posted. A VIP success replays only when the action was 1.
     */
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
                    replayVideo();
                }
                EventBus.getDefault().post("PlayerLoginSuccess");
            }

            @Override
            public void vipSuccess() {
                saveLocalLog("loginStatus----vipSuccess---action: " + action);
                if (action == 1) {
                    saveLocalLog("loginStatus---loginSuccess replay0");
                    replayVideo();
                }
            }
        });
        if (action == 0) {
            saveLocalLog("-------------->loginAction");
            loginAction("0", playerTag);
        } else if (action == 1) {
            if (UserConfigHelper.isSvip()) {
                toPay(PreviewPlayerActivity.this, "SU", playerTag);
            } else {
                toPay(PreviewPlayerActivity.this, "SU", playerTag);
            }

        }
    }


    @Override
    protected void onDestroy() {
        // The player is released after the base class has torn down.
        super.onDestroy();
        if (playerManager != null) {
            playerManager.release();
        }
        postVideoCompleteEvent2();
    }

    /**
     * 当程序切页时会调用这个方法
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before pausing, so network-type switches that arrive while in the background are
        // not forwarded.
        resumed = false;
        if (playerManager != null) {
            playerManager.setResumed(false);
        }
        // The player is paused only if it is playing, so an already paused player is left alone.
        if (playerManager != null && playerManager.isPlaying()) {
            playerManager.pause();
        }
    }

    /**
     * 当程序切页时会调用这个方法
     */
    @Override
    protected void onResumeCheck() {
        resumed = true;
        if (playerManager != null) {
            playerManager.setResumed(true);
            // If the no-network view is up, playback is recovered by replaying a network switch.
            // Mobile data is checked first, so it wins when both are reported connected. Otherwise
            // playback restarts, unless the user paused it or the block view is showing.
            if (playerManager.isNoNetViewShowing()) {
                if (NetworkUtil.isMobileConnected(application)) {
                    playerManager.onWifiTo4G();
                } else if (NetworkUtil.isWifiConnected(application)) {
                    playerManager.on4GToWifi();
                }
            } else if (!playerManager.isActivePause() && !playerManager.isBlockViewShowing()) {
                saveLocalLog("onResume--->start()");
                playerManager.start();
            }
        }

    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        // A disconnect is forwarded even when the activity is not resumed, unlike the two switch
        // callbacks below.
        if (playerManager != null) {
            playerManager.onNetDisconnected();
        }
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        // Switches are ignored in the background. onResumeCheck handles the current network state
        // on return.
        if (playerManager != null && resumed) {
            playerManager.onWifiTo4G();
        }
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        if (playerManager != null && resumed) {
            playerManager.on4GToWifi();
        }
    }

    /**
     * Runs on the main thread. isCanReceive is cleared before the login is handled, so a duplicate
     * event is ignored until the flag is set true again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(loginUserInfo);
    }

}
