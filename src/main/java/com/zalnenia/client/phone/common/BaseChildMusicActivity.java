/*
 * Base for child audio pages: it binds ParentMusicPlayerService in onCreate and ties its listeners
 * to that binding. When the connection is made, it calls onMusicServiceReady, registers the
 * player-state and notification-permission listeners, and then calls onBindMusicService. The
 * listeners are removed on an unexpected disconnect or in onDestroy. EventBus events are handled
 * on the main thread: playback errors become dialogs chosen by error code, and a main-device event
 * sets a replay that runs on the next onResume.
 */
package com.zalnenia.client.phone.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import app.parent.callback.LoginCallback;

import holder.AudioPlayErrorEvent;
import holder.FlagHolder;

import app.player.NotificationPermissionListener;
import app.player.PlayerListeners;
import app.player.PlayerStateListener;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 儿童音频相关界面基类
 */
public abstract class BaseChildMusicActivity<T extends ViewBinding> extends BaseChildClientActivity<T> {
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected, so subclasses must not
     * use it before onMusicServiceReady.
     */
    protected ParentMusicPlayerService musicService;

    /**
     * Guards against binding twice in onCreate and makes onDestroy unbind only a live connection.
     */
    protected boolean serviceBound = false;
    /**
     * paused follows onPause/onResume; needReplay is set by onSetMainDeviceSuccessEvent and
     * cleared by rePlay.
     */
    private boolean paused, needReplay = false;
    private boolean sessionFlag;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ParentMusicPlayerService.ParentMusicPlayerBinder binder = (ParentMusicPlayerService.ParentMusicPlayerBinder) service;
            musicService = binder.getService();
            serviceBound = true;
            saveBasePageLog("绑定服务");
            // Hook order on connect: onMusicServiceReady runs before the base listeners are
            // registered, and onBindMusicService runs after them.
            onMusicServiceReady();
            onBindInBase();
            onBindMusicService();
            musicService.registerMusicTimingEndListener(musicTimingEndListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Listeners are unregistered while musicService is still set; it is cleared only at
            // the end, because nulling it first would make those calls fail.
            serviceBound = false;
            saveBasePageLog("意外解绑服务");
            onUnBindInBase();
            onUnBindMusicService();
            musicService.unregisterMusicTimingEndListener(musicTimingEndListener);
            musicService = null;
        }
    };
    /**
     * Mirrors player state to the floating view; each error, pause or completion reports not
     * playing.
     */
    private final PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onError(int errorCode, String errorMsg) {
            saveBasePageLog("BaseState--> :onPlayerError ：" + errorCode + " ：" + errorMsg);
            setFloatViewPlayingState(false);
        }

        @Override
        public void onFullscreenChanged(boolean fullscreen) {
            saveBasePageLog("BaseState--> :当前播放状态 ：" + fullscreen);
            // The fullscreen flag is stored as the shared playing state and passed on as the
            // floating view's playing state.
            AudioPlaylistState.getInstance().setPlaying(fullscreen);
            // 通知悬浮窗当前播放状态
            setFloatViewPlayingState(fullscreen);
        }

        @Override
        public void onPause() {
            setFloatViewPlayingState(false);
        }

        @Override
        public void onPlayerCompleted() {
            saveBasePageLog("BaseState--> :onPlayerCompleted ：");
            setFloatViewPlayingState(false);
        }

        @Override
        public void onResume() {}

        @Override
        public void onRetry() {}

        @Override
        public void onStop() {}
    };
    /**
     * Only a live page that is on top asks for the permission, so pages stacked below do not each
     * show a request.
     */
    private final NotificationPermissionListener notificationPermissionListener = new NotificationPermissionListener() {
        @Override
        public void onNeedPermission() {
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
     * Forwards the service's timing-end signal to onMusicTimingEnd, which subclasses can override.
     */
    private final PlayerListeners.SimpleListener musicTimingEndListener = new PlayerListeners.SimpleListener() {
        @Override
        public void onEvent() {
            onMusicTimingEnd();
        }
    };

    /**
     * If the service is already playing, it is started as well as bound (as a foreground service
     * on Android 12 and later), so it is not tied only to this binding; BIND_AUTO_CREATE creates
     * it when it is not running.
     */
    private void bindService() {
        Intent intent = new Intent(this, ParentMusicPlayerService.class);
        if (musicService != null && musicService.isPlaying()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.startForegroundService(this, intent);
            } else {
                startService(intent);
            }
        }
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Called once the connection is made; it needs a non-null musicService.
     */
    private void onBindInBase() {
        // 播放器状态监听
        musicService.registerPlayerStateListener(playerStateListener);
        musicService.registerNeedNotifacationPermissionsListener(notificationPermissionListener);
        AppListenVO vo = musicService.getCurrentVo();
        if (vo != null) {
            saveLocalLog("当前播放资源为：" + vo.getName());
        }
    }

    private void onUnBindInBase() {
        musicService.unregisterPlayerStateListener(playerStateListener);
        musicService.unregisterNeedNotifacationPermissionsListener(notificationPermissionListener);
    }

    private void saveBasePageLog(String msg) {
        saveLocalLog("PAPService in page--> " + msg);
    }

    /**
     * Logged every time, but only the top activity shows the dialog, so one error does not open a
     * dialog on each open page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayErrorEvent(AudioPlayErrorEvent event) {
        saveFeedBack("---onAudioPlayErrorEvent---");
        if (isTopActivity()) {
            showAudioPlayErrorDialog(event.errorCode, event.errorMessage);
        }
    }

    /**
     * Final and empty, so subclasses cannot use this hook.
     */
    @Override
    protected final void initData() {}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!serviceBound) {
            bindService();
        }
        // Registered for the activity's whole life and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // If audio is still playing, the service is started before unbinding so playback can go on
        // after this page is gone.
        super.onDestroy();
        if (serviceBound) {
            if (musicService != null && musicService.isPlaying()) {
                Intent intent = new Intent(this, ParentMusicPlayerService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ContextCompat.startForegroundService(this, intent);
                } else {
                    startService(intent);
                }
            }
            unbindService(serviceConnection);
            serviceBound = false;
            saveBasePageLog("解绑服务");
            // Same cleanup as an unexpected disconnect, but musicService is not set to null here.
            onUnBindInBase();
            onUnBindMusicService();
            musicService.unregisterMusicTimingEndListener(musicTimingEndListener);
        }
        EventBus.getDefault().unregister(this);
    }

    protected void onMusicTimingEnd() {
        saveBasePageLog("限制结束");
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the top page reacts to request code 1000; when the first permission is granted, the
        // bound service rebuilds its media session.
        if (isTopActivity() && requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveBasePageLog("请求通知权限成功");
                if (serviceBound && musicService != null) {
                    musicService.refreshMediaSession();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // The replay waits until the page is visible, since the event may arrive while it is
        // paused.
        if (needReplay) {
            rePlay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetMainDeviceSuccessEvent(FlagHolder flagHolder) {
        saveFeedBack("---onSetMainDeviceSuccessEvent---");
        needReplay = true;
    }

    /**
     * Closes a visible device-limit dialog and, if a resource is loaded, tells the service
     * playback started; needReplay is cleared unless the activity is already destroyed.
     */
    protected void rePlay() {
        if (isDestroyed()) {
            return;
        }
        if (deviceLimitDialog != null && deviceLimitDialog.getDialog() != null && deviceLimitDialog.getDialog().isShowing()) {
            deviceLimitDialog.dismiss();
            if (musicService.getCurrentVo() != null) {
                musicService.notifyPlaybackStarted();
            }
        }
        needReplay = false;
    }

    protected void saveFeedBack(String logStr) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logStr);
    }

    /**
     * Only logs here; subclasses override it to update their floating view.
     */
    protected void setFloatViewPlayingState(boolean isPlay) {
        saveBasePageLog("---setFloatViewPlayingState---isPlaying: " + isPlay);
    }

    /**
     * Ignores the argument and always asks the base class for full screen.
     */
    @Override
    public void setFullScreen(boolean fullScreen) {
        // 始终全屏显示
        super.setFullScreen(true);
    }

    /**
     * Picks a reaction by code: 102005 releases the float and shows the kick-out; 201001/201002
     * show the member-expired dialog; 201005 and 201007 show device-limit dialogs; any other code
     * shows an alert, e.g. 500 with "Timeout" shows "Timeout\n错误码:500".
     */
    public void showAudioPlayErrorDialog(int errorCode, final String message) {
        if (isDestroyed()) {
            return;
        }
        if (errorCode == 102005) {
            sendReleaseMusicFloatBroadcast();
            showLoginKickOut();
        } else if (errorCode != 201001 && errorCode != 201002) {
            if (errorCode == 201005) {
                showDeviceNumLimitDialog();
            } else if (errorCode == 201007) {
                sendVideoPlayBroadCase();
                showDeviceLimitDialog(message);
            } else {
                ParentCommonAlertFrameDialog.getInstance(this,
                        43, true,
                        message + "\n错误码:" + errorCode,
                                new ParentCommonAlertFrameDialog.OnDialogListener() {
                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public void onLeft() {
                                        // The left button logs and uploads feedback; the right
                                        // button retries through retryPlay and also uploads.
                                        saveLocalLog("ErrorTipDialog 确认,反馈日志");
                                        FeedbackLogUploader.getInstance().uploadFeedbackLog();
                                        onFinish();
                                    }

                                    @Override
                                    public void onRight() {
                                        retryPlay();
                                        FeedbackLogUploader.getInstance().uploadFeedbackLog();
                                    }
                                })
                        .show(getSupportFragmentManager(), "showErrorTipDialog");
            }
        } else {
            showMemberExpired(currentPage, true, new LoginCallback() {
                @Override
                public void toLogin() {
                   toLoginAction();
                }
            });
        }
    }

    /**
     * Skipped while paused, so a background page neither shows the kick-out nor releases the
     * player.
     */
    @Override
    public void showLoginKickOut() {
        if (paused) {
            return;
        }
        super.showLoginKickOut();
        if (musicService != null) {
            musicService.releaseAll();
        }
    }

    /**
     * Shorthand that uses the current page and sends the login button to toLoginAction.
     */
    public void showMemberExpired() {
        showMemberExpired(currentPage, true, new LoginCallback() {
            @Override
            public void toLogin() {
                toLoginAction();
            }
        });
    }

    protected void toLoginAction() {
        saveLocalLog("------->去登录");
        loginAction(currentPage);
    }

    /**
     * Checks the network first; when connected it only writes a log entry.
     */
    protected void toPayment() {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        saveLocalLog("---->进入会员中心");
    }

    protected void batchQueryCollection() {}

    /**
     * Called after the base listeners are registered in onServiceConnected; musicService is set by
     * then.
     */
    protected abstract void onBindMusicService();

    /**
     * Called first on connect, right after musicService and serviceBound are set.
     */
    protected abstract void onMusicServiceReady();

    /**
     * Called on unexpected disconnect and in onDestroy, while musicService is still set.
     */
    protected abstract void onUnBindMusicService();

    /**
     * Reached from the error alert's right button; empty by default.
     */
    protected void retryPlay() {}
}
