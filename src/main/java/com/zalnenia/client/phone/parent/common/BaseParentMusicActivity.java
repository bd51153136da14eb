/*
 * Binds each parent-side screen to ParentMusicPlayerService and drives an optional floating music
 * bar from that service's callbacks. onCreate binds the service and creates the MusicFloatView
 * only if isCanShowMusicFloat is already true. When the connection arrives, the base listeners are
 * registered and the bar is synced with the current track. After that, player state, track
 * changes, release and timing-end events update or remove the bar, and the bar's own taps go back
 * to the service as pause/resume, next, close and open-player actions. EventBus delivers
 * main-device and playback-error events, where error codes pick a dialog. onDestroy releases the
 * bar and reverses the binding.
 */
package com.zalnenia.client.phone.parent.common;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.audio_float.MusicFloatView;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import androidx.viewbinding.ViewBinding;
import app.parent.callback.LoginCallback;
import holder.AudioPlayErrorEvent;
import holder.FlagHolder;
import app.player.NotificationPermissionListener;
import app.player.PlayerListeners;
import app.player.PlayerReleaseListener;
import app.player.PlayerStateListener;
import app.player.AppClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the view binding type and implement onBindMusicService/onUnBindMusicService,
 * which run after the base's own listener setup and teardown.
 */
public abstract class BaseParentMusicActivity<T extends ViewBinding> extends BaseParentClientActivityV2<T> {

    /**
     * Set in onServiceConnected and cleared on an unexpected disconnect; isBindService follows the
     * same state and guards the float bar's play and next actions.
     */
    protected ParentMusicPlayerService connService;
    protected boolean isBindService = false;

    /**
     * Created in onCreate only when isCanShowMusicFloat is already true, and nulled in
     * releaseFloatView; the float helpers below all check it for null, so on screens without a bar
     * they only write a log line.
     */
    private MusicFloatView floatingWindowManager;
    /**
     * True between onPause and onResume; while true, showLoginKickOut does nothing.
     */
    private boolean isOnStop;

    public FloatMusicViewListener mFloatMusicViewListener;
    private boolean isCanShowMusicFloat = false;

    /**
     * Set by the main-device success event and consumed by the next onResume, which calls rePlay;
     * rePlay clears it again.
     */
    private boolean isCanReplay = false;

    /**
     * 绑定音频服务
     */
    private void bindService() {
        Intent musicPlayerIntent = new Intent(this, ParentMusicPlayerService.class);
        if (connService != null && connService.isPlaying()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.startForegroundService(this, musicPlayerIntent);
            } else {
                startService(musicPlayerIntent);
            }
        }
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected runs asynchronously
        // afterwards, so connService stays null for the rest of onCreate.
        this.bindService(musicPlayerIntent, this.conn, Service.BIND_AUTO_CREATE);
    }

    /**
     * 音频服务管理
     */
    private final ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because the binder comes from ParentMusicPlayerService running in
            // this process.
            ParentMusicPlayerService.ParentMusicPlayerBinder binder = (ParentMusicPlayerService.ParentMusicPlayerBinder) service;
            connService = binder.getService();
            isBindService = true;
            saveBasePageLog("绑定服务");
            // The base listeners are registered and the bar is synced before the subclass hook
            // runs, so onBindMusicService sees the bar already reflecting the current track.
            onBindInBase();
            onBindMusicService();
            // The timing-end listener is kept apart from the four base listeners; onDestroy
            // removes it after unbinding.
            connService.registerMusicTimingEndListener(musicTimingEndListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service's process goes away; the binding stays
            // registered, so onServiceConnected runs again if the service restarts and registers
            // everything afresh.
            connService = null;
            isBindService = false;
            saveBasePageLog("意外解绑服务");
            onUnBindInBase();
            onUnBindMusicService();
            if (connService != null) {
                connService.unregisterMusicTimingEndListener(musicTimingEndListener);
            }
        }
    };

    /**
     * 父类中的播放器层级操作监听的实现
     */
    private final PlayerStateListener onPlayerStateListenerInBase = new PlayerStateListener() {
        @Override
        public void onFullscreenChanged(boolean isPlaying) {
            // The flag passed here is the playing state; it is mirrored both into the
            // AudioPlaylistState singleton and into the bar's play button.
            saveBasePageLog("BaseState--> :当前播放状态 ：" + isPlaying);
            AudioPlaylistState.getInstance().setPlaying(isPlaying);

            setFloatViewPlayingState(isPlaying);
        }

        @Override
        public void onPause() {
            setFloatViewPlayingState(false);
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onStop() {
            /**
             * 停止时 关闭加载页面
             */
            loadViewStop();
        }

        @Override
        public void onRetry() {
            /**
             * 显示loading加载中
             */
            loadViewStart();
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            /**
             * 出现错误的状态
             */
            saveBasePageLog("BaseState--> :onPlayerError ："+errorCode+" ："+errorMessage);

            // Errors and completion only reset the play icon here; the error dialog comes through
            // AudioPlayErrorEvent instead.
            setFloatViewPlayingState(false);
        }

        @Override
        public void onPlayerCompleted() {
            /**
             * 播放结束的状态
             */
            saveBasePageLog("BaseState--> :onPlayerCompleted ："+"");
            setFloatViewPlayingState(false);
        }

    };

    /**
     * 通知权限请求的实现
     */
    private final NotificationPermissionListener onNeedNotificationPermissionsListenerInBase = new NotificationPermissionListener() {
        @Override
        public void onNeedPermission() {
            // Every bound activity gets this callback, so the destroyed and top-activity checks
            // leave the request to the visible screen only.
            if (isDestroyed()) {
                return;
            }

            if (isTopActivity()) {
                saveBasePageLog("请求通知权限");
                requestPostNotificationsPermission();
            }
        }
    };
    /**
     * 播放器手动关闭监听的实现
     */
    private final PlayerReleaseListener onPlayerReleaseListener = new PlayerReleaseListener() {
        @Override
        public void onPlayerRelease() {
            // The owning screen hears about the release before the window is detached and its
            // listener cleared.
            if (mFloatMusicViewListener != null) {
                mFloatMusicViewListener.onFloatViewRelease();
            }

            removeFloatView();
        }

    };

    /**
     * 接收播放VO发生变化的回调
     */
    private final AppClickListener onPlayerVOChangeListenerInBase = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO vo, int type) {
            // Runs for each new track the service reports; the content is set before showing, so a
            // newly attached bar opens with the right cover, title and play state.
            saveBasePageLog("---onVOChange---inBase---isCanShowMusicFloat: "+isCanShowMusicFloat);
            if (!isCanShowMusicFloat) {
                return;
            }

            if (vo == null) {
                return;
            }

            setFloatViewData(
                    TextUtil.renderString(vo.getImg()),
                    renderPlayInfo(vo),
                    connService.isPlaying());

            saveBasePageLog("---onVOChange---inBase---isFloatViewShowing: "+isFloatViewShowing());
            if (!isFloatViewShowing()) {
                // A limited bar stays hidden on track changes until setFloatViewLimitShow(false)
                // is called.
                if (isFloatViewLimitShow()) {
                    saveBasePageLog("---onVOChange---inBase---isFloatViewLimitShow: "+isFloatViewLimitShow());
                    return;
                }

                showMusicFloatView();
            }

        }
    };

    /**
     * 音频定时结束
     */
    private final PlayerListeners.SimpleListener musicTimingEndListener = new PlayerListeners.SimpleListener() {

        @Override
        public void onEvent() {
            onMusicTimingEnd();
        }
    };

    /**
     * 底部浮窗回调
     */
    private final MusicFloatView.MusicFloatListener floatEventCallBack = new MusicFloatView.MusicFloatListener() {

        /**
         * 悬浮窗播放暂停点击事件
         */
        @Override
        public void onPlayPause() {
            saveBasePageLog("---FloatEventCallBack---onPlayOrPause---");

            // Taps are ignored until the service is bound.
            if (!isBindService) {
                return;
            }

            if (connService != null) {
                // The action sent depends only on connService.isVipUser(): true pauses, false
                // resumes.
                if (connService.isVipUser()) {
                    saveBasePageLog("---FloatEventCallBack---connService.pausePlayback()---");
                    connService.pausePlayback();
                } else {
                    saveBasePageLog("---FloatEventCallBack---connService.start()---");
                    connService.resumePlayback();
                }
            }

        }

        @Override
        public void onNext() {
            saveBasePageLog("---FloatEventCallBack---nextAction---isBindService: "+isBindService);

            if (!isBindService) {
                return;
            }

            if (connService != null) {
                connService.skipToNextTrack();
            }
        }

        @Override
        public void onClose() {
            saveBasePageLog("---releaseMusicPlayer---");
            // Closing goes through sendReleaseMusicFloatBroadcast rather than removing this view
            // directly.
            sendReleaseMusicFloatBroadcast();

        }

        /**
         * 跳转播放详情页
         */
        @Override
        public void onOpen() {
            // The source type picks the route: "XT" opens the mix player and also passes rssType,
            // "TT" opens the plain audio player, and any other or empty type, or a null track,
            // opens nothing. Both routes pass album, language, audio id and viewSource, and slide
            // in from the bottom.
            AppListenVO vo = connService.getCurrentVo();
            if (vo != null) {
                if (!TextUtil.isEmpty(connService.getSourceType()) && connService.getSourceType().equals("XT")) {
                    ARouter.getInstance()
                            .build("/activity/parent/mixAudioPlayer")
                            .withString("rssType", vo.getRssType())
                            .withInt("albumId", vo.getSeasonId())
                            .withInt("albumLang", vo.getLang())
                            .withInt("audioId", vo.getId())
                            .withInt("viewSource", connService.getViewSource())
                            .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                            .navigation();
                } else if (!TextUtil.isEmpty(connService.getSourceType()) && connService.getSourceType().equals("TT")) {
                    ARouter.getInstance()
                            .build("/activity/parent/audioPlayer")
                            .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                            .withInt("albumId", vo.getSeasonId())
                            .withInt("albumLang", vo.getLang())
                            .withInt("audioId", vo.getId())
                            .withInt("viewSource", connService.getViewSource())
                            .navigation();
                }
            }
        }

        @Override
        public void hide() {
            saveBasePageLog("---FloatEventCallBack---hide()---");

            // Visibility changes are only forwarded to the screen's listener; the base changes
            // nothing itself.
            if (mFloatMusicViewListener != null) {
                mFloatMusicViewListener.hide();
            }
        }

        @Override
        public void show() {
            saveBasePageLog("---FloatEventCallBack---show()---");

            if (mFloatMusicViewListener != null) {
                mFloatMusicViewListener.show();
            }
        }
    };

    /**
     * Both loading helpers are driven by player state (onRetry/onStop) and do nothing without a
     * bar.
     */
    private void loadViewStart() {
        saveBasePageLog("---loadViewStart---");
        if (floatingWindowManager != null) {
            floatingWindowManager.showLoading();
        }
    }

    private void loadViewStop() {
        saveBasePageLog("---loadViewStop---");
        if (floatingWindowManager != null) {
            floatingWindowManager.hideLoading();
        }
    }

    /**
     * Registers the four base listeners, then syncs the bar with any track that is already loaded,
     * so a screen opened during playback shows it at once.
     */
    private void onBindInBase() {
        connService.registerPlayerStateListener(onPlayerStateListenerInBase);
        connService.registerPlayerVOChangeListener(onPlayerVOChangeListenerInBase);
        connService.registerNeedNotifacationPermissionsListener(onNeedNotificationPermissionsListenerInBase);
        connService.registerPlayerReleaseListener(onPlayerReleaseListener);


        AppListenVO vo = connService.getCurrentVo();
        if (vo != null) {
            // The track is logged even on screens that never show the bar.
            saveLocalLog("当前播放资源为：" + vo.getName());

            saveBasePageLog("---onBindInBase----isCanShowMusicFloat: "+isCanShowMusicFloat);
            if (!isCanShowMusicFloat) {
                return;
            }

            // Unlike onAppClick, this path ignores the limit flag: the bar is attached first and
            // then filled, so the view shows the current track whether or not it was already
            // showing.
            if (isFloatViewShowing()) {
                // 界面已经显示，更新界面数据
                setFloatViewData(
                        TextUtil.renderString(vo.getImg()),
                        renderPlayInfo(vo),
                        connService.isPlaying());

            } else {

                showMusicFloatView();
                setFloatViewData(
                        TextUtil.renderString(vo.getImg()),
                        renderPlayInfo(vo),
                        connService.isPlaying());
            }
        }

    }
    /**
     * Undoes onBindInBase's four registrations; does nothing when connService is null.
     */
    private void onUnBindInBase() {

        if (connService != null) {
            connService.unregisterPlayerStateListener(onPlayerStateListenerInBase);
            connService.unregisterPlayerVOChangeListener(onPlayerVOChangeListenerInBase);
            connService.unregisterNeedNotifacationPermissionsListener(onNeedNotificationPermissionsListenerInBase);
            connService.unregisterPlayerReleaseListener(onPlayerReleaseListener);
        }

    }

    /**
     * 播放资源名称显示
     */
    private String renderPlayInfo(AppListenVO vo) {
        if (vo == null) {
            return "";
        }

        // Films show only their name; other items join the name and the IP name with a hyphen.
        if (vo.isFilm()) {
            return TextUtil.renderString(vo.getName());
        } else {
            return TextUtil.renderString(vo.getName())
                    .concat("-")
                    .concat(TextUtil.renderString(vo.getIpName()));
        }
    }

    /**
     * 音频服务绑定成功时回调
     */
    protected abstract void onBindMusicService();

    /**
     * 音频服务解绑
     */
    protected abstract void onUnBindMusicService();

    /**
     * 音频播放重试
     */
    protected void retryPlay() {

    }

    /**
     * The fixed prefix marks every base-class log line for filtering in the local log.
     */
    private void saveBasePageLog(String content) {
        saveLocalLog("PAPService in page--> " + content);
    }

    protected void saveFeedBack(String content) {
        // Goes to FeedBackUtil on the application context, separate from saveLocalLog.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // isBindService is false on a new instance, so each activity instance binds once.
        if (!isBindService) {
            bindService();
        }



        saveBasePageLog("---onCreate--isCanShowMusicFloat: "+isCanShowMusicFloat);

        // The flag is read after super.onCreate, so setIsCanShowMusicFloat(true) must run before
        // this point; setting it later leaves floatingWindowManager null and every float helper a
        // no-op for this activity.
        if (isCanShowMusicFloat) {
            floatingWindowManager = new MusicFloatView(this);
        }

        // Activates the two @Subscribe handlers below; onDestroy unregisters them.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        // The bar is released before the superclass teardown, and because only onCreate creates
        // it, it cannot come back on this instance.
        releaseFloatView();
        super.onDestroy();

        // Teardown mirrors onServiceConnected: unbind, clear the flag, remove the base listeners,
        // run the subclass hook, then drop the timing-end listener while connService is still set.
        if (isBindService) {
            unbindService(conn);
            isBindService = false;
            saveBasePageLog("解绑服务");

            onUnBindInBase();
            onUnBindMusicService();

            if (connService != null) {
                connService.unregisterMusicTimingEndListener(musicTimingEndListener);
            }
        }

        EventBus.getDefault().unregister(this);
    }


    /**
     * Subclasses that override this should call super to keep the bar removal.
     */
    protected void onMusicTimingEnd() {
        saveBasePageLog("限制结束");
        removeFloatView();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the top activity acts on the result; a granted first result for request code 1000
        // makes the bound service rebuild its media session.
        if (!isTopActivity()) {
            return;
        }

        if (requestCode == 1000
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveBasePageLog("请求通知权限成功");
            if (isBindService) {
                if (connService != null) {
                    // 申请权限成功后，刷新media session
                    connService.refreshMediaSession();
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Marks the paused window in which login kick-outs are skipped.
        isOnStop = true;
    }

    @Override
    protected void onResume() {

        super.onResume();

        isOnStop = false;

        // A main-device change that arrived while this screen was away is replayed when it
        // returns.
        if (isCanReplay) {
            rePlay();
        }
    }

    /*
     * 成功设置了 主设备的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetMainDeviceSuccessEvent(FlagHolder holder) {
        saveFeedBack("---onSetMainDeviceSuccessEvent---");

        // Only records the event; rePlay waits for the next onResume.
        isCanReplay = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayErrorEvent(AudioPlayErrorEvent event) {
        saveFeedBack("---onAudioPlayErrorEvent---");

        // Only the top activity shows the dialog, so stacked screens don't each open one.
        if (isTopActivity()) {
            showAudioPlayErrorDialog(
                    event.errorCode,
                    event.message);
        }
    }

    /**
     * Acts only when the inherited deviceLimitDialog is showing: dismisses it and, if a track is
     * loaded, notifies the service that playback started. isCanReplay is cleared unless the
     * activity is already destroyed.
     */
    protected void rePlay() {

        if (isDestroyed()) {
            return;
        }

        if (deviceLimitDialog != null
                && deviceLimitDialog.getDialog() != null
                && deviceLimitDialog.getDialog().isShowing()) {
            deviceLimitDialog.dismiss();
            if (connService.getCurrentVo() != null) {
                connService.notifyPlaybackStarted();
            }
        }

        isCanReplay = false;
    }

    public void setFloatViewData(String imagePath, String showTitle, Boolean isPlaying) {
        saveBasePageLog("---setFloatViewData()---");
        if (floatingWindowManager != null) {
            floatingWindowManager.setShowData(imagePath, showTitle, isPlaying);
        }
    }

    /**
     * The listener is set on every show because removeFloatView clears it, so a bar shown again
     * after a removal still gets its callbacks.
     */
    public void showMusicFloatView() {
        saveBasePageLog("---showMusicFloatView()---");
        if (floatingWindowManager != null) {
            floatingWindowManager.setListener(floatEventCallBack);
            floatingWindowManager.showFloatingWindow();
        }
    }

    protected void setFloatViewPlayingState(boolean isPlaying) {
        saveBasePageLog("---setFloatViewPlayingState---isPlaying: "+isPlaying);

        if (floatingWindowManager != null) {
            floatingWindowManager.setPlayingState(isPlaying);
        }
    }

    /**
     * An attached bar is restored; otherwise a new one is attached only while the service reports
     * playback.
     */
    public void reVisibilityMusicFloat() {
        saveBasePageLog("---reVisibilityMusicFloat---");

        if (floatingWindowManager == null) {
            return;
        }

        if (isFloatViewShowing()) {
            saveBasePageLog("---reVisibilityMusicFloat---reVisibility---");
            floatingWindowManager.restoreFloatView();
        } else {
            saveBasePageLog("---reVisibilityMusicFloat---connService.isRuning(): "+(connService!=null && connService.isPlaying()));
            if (connService != null && connService.isPlaying()) {
                saveBasePageLog("---reVisibilityMusicFloat---addView---");
                showMusicFloatView();
            }
        }

    }

    public void hideMusicFloat() {
        saveBasePageLog("---hideMusicFloat---");
        if (floatingWindowManager != null) {
            floatingWindowManager.hideFloatView();
        }
    }

    /**
     * Detaches the bar but keeps the instance, so showMusicFloatView can attach it again later.
     */
    public void removeFloatView() {
        saveBasePageLog("---removeFloatView()---");

        if (floatingWindowManager != null) {
            floatingWindowManager.removeFloatingWindow();
            floatingWindowManager.clearListener();
        }
    }

    /**
     * Unlike removeFloatView, this drops the instance, and every float helper then turns into a
     * no-op.
     */
    public void releaseFloatView() {
        saveBasePageLog("---releaseFloatView()---");

        if (floatingWindowManager != null) {
            floatingWindowManager.removeFloatingWindow();
            floatingWindowManager.clearListener();
            floatingWindowManager = null;
        }
    }

    /**
     * 悬浮窗是否在显示中
     */
    public boolean isFloatViewShowing() {
        // All three queries return false when there is no bar.
        return floatingWindowManager != null && floatingWindowManager.isViewAdded();
    }

    public boolean isFloatViewNeedShow() {
        return floatingWindowManager != null && floatingWindowManager.isNeedShow();
    }

    public boolean isFloatViewLimitShow() {
        return floatingWindowManager != null && floatingWindowManager.isLimited();
    }

    public void setFloatViewLimitShow(boolean isLimitShow) {
        saveBasePageLog("---setFloatViewLimitShow()---isLimitShow: "+isLimitShow);

        if (floatingWindowManager == null) {
            return;
        }

        floatingWindowManager.setLimitShow(isLimitShow);
    }

    /**
     * Only takes effect if called before onCreate checks the flag; afterwards it still gates
     * onBindInBase and onAppClick, but there is no view left to show.
     */
    public void setIsCanShowMusicFloat(boolean isCanShowMusicFloat) {
        saveBasePageLog("---setIsCanShowMusicFloat---isCanShow: "+isCanShowMusicFloat);
        this.isCanShowMusicFloat = isCanShowMusicFloat;
    }

    /**
     * Final so subclasses cannot override it; returns true only while a bound service reports
     * playback.
     */
    @Override
    protected final boolean isNeedAppModeViewRaise() {
        if (connService != null) {
            return connService.isPlaying();
        }

        return false;
    }

    protected void batchQueryCollection() {

    }

    protected void updateFreeType() {

    }

    public void showAudioPlayErrorDialog(
            final int errorCode,
            final String errorMessage) {

        if (isDestroyed()) {
            return;
        }

        // The branch is chosen by code: 102005 releases the bar and shows the login kick-out;
        // 201001 and 201002 show member-expired with a login callback; 201005 shows the
        // device-count dialog; 201007 shows the device-limit dialog with the server message.
        if (errorCode == 102005) {

            sendReleaseMusicFloatBroadcast();
            this.showLoginKickOut();
        } else if (errorCode == 201001
                || errorCode == 201002) {

            showMemberExpired(currentPage, true, new LoginCallback() {
                @Override
                public void toLogin() {
                    toLoginAction();
                }
            });

        } else if (errorCode == 201005) {

            showDeviceNumLimitDialog();

        } else if (errorCode == 201007) {

            showDeviceLimitDialog(errorMessage);
        } else {

            // For any other code the alert shows the message with the code appended, e.g. message
            // "Timeout" and code 500 give "Timeout\n错误码:500".
            String message = errorMessage + "\n错误码:" + errorCode;

            ParentCommonAlertFrameDialog.getInstance(
                            this,
                            43,
                            false,
                            message,

                            new ParentCommonAlertFrameDialog.OnDialogListener() {
                                @Override
                                public void onFinish() {

                                }

                                @Override
                                public void onLeft() {
                                    // The left button uploads the feedback log and then calls this
                                    // listener's empty onFinish.
                                    saveLocalLog("ErrorTipDialog 确认,反馈日志");

                                    FeedbackLogUploader feedbackLog = FeedbackLogUploader.getInstance();
                                    feedbackLog.uploadFeedbackLog();
                                    onFinish();
                                }

                                @Override
                                public void onRight() {

                                    // The right button retries through the subclass's retryPlay
                                    // before uploading the log.
                                    retryPlay();
                                    FeedbackLogUploader feedbackLog = FeedbackLogUploader.getInstance();
                                    feedbackLog.uploadFeedbackLog();
                                }

                            })
                    .show(getSupportFragmentManager(), "showErrorTipDialog");
        }
    }

    protected void toPayment() {
        // Without a network a toast is shown and nothing is logged; otherwise only the log line is
        // written here.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        saveLocalLog("---->进入会员中心");
    }

    /**
     * Hooks the hosting screen supplies: show/hide come from the bar's own callbacks, and
     * onFloatViewRelease runs when the player is released.
     */
    public interface FloatMusicViewListener {
        void show();

        void hide();

        void onFloatViewRelease();
    }

    public void toLoginAction() {
        loginProAction(currentPage);
    }

    @Override
    public void showLoginKickOut() {
        // Skipped while paused; otherwise the inherited kick-out is shown and the service releases
        // all its player resources.
        if (isOnStop) {
            return;
        }

        super.showLoginKickOut();
        if (connService != null) {
            connService.releaseAll();
        }
    }

    public void showMemberExpired() {
        showMemberExpired(currentPage, true, new LoginCallback() {
            @Override
            public void toLogin() {
                toLoginAction();
            }
        });
    }

    public void setFloatMusicViewListener(Activity activity, FloatMusicViewListener listener) {
        // The activity is used only for the log line; the listener replaces any earlier one.
        saveLocalLog("---setFloatMusicViewListener---"+"activity: "+(activity==null?"":activity.getClass().getName()));

        mFloatMusicViewListener = listener;
    }
}
