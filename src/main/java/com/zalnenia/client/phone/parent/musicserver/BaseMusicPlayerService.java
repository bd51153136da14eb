/*
 * Hosts one shared playlist and one player manager for subclasses: onCreate creates a
 * MusicPlayList and a MusicPlayerManager and links the list to the manager. Auth, progress, state
 * and content-change listeners are forwarded to the manager. Notification-permission and release
 * listeners are kept in this class's own lists, and subclasses fire them. Most register and
 * unregister methods dereference player, so they work only after onCreate has run.
 */
package com.zalnenia.client.phone.parent.musicserver;

import android.app.Service;

import com.zalnenia.client.phone.parent.musictool.MusicPlayList;
import com.zalnenia.client.phone.parent.musictool.MusicPlayerManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.AppClickListener;
import app.player.NotificationPermissionListener;
import app.player.PlayAuthListener;
import app.player.PlaybackTimeListener;
import app.player.PlayerReleaseListener;
import app.player.PlayerStateListener;

public abstract class BaseMusicPlayerService extends Service {
    protected MusicPlayList playlist;
    protected MusicPlayerManager player;
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener may add or remove listeners
     * while the list is being fired without a ConcurrentModificationException.
     */
    protected final List<NotificationPermissionListener> notificationPermissionListeners = new CopyOnWriteArrayList();
    protected final List<PlayerReleaseListener> playerReleaseListeners = new CopyOnWriteArrayList();// 播放器关闭回调
    @Override
    public void onCreate() {
        super.onCreate();
        playlist = new MusicPlayList();
        // From here on the manager exists, and the forwarding register and unregister methods
        // below depend on it.
        player = new MusicPlayerManager(getApplicationContext());// 播放器管理类
        // Links the list and the manager, so subclasses that read the playlist field see the list
        // the manager was given.
        player.setPlayList(playlist);// 播放列表
    }

    /**
     * 注册播放授权监听
     *
     * @param listener 授权监听方法
     */
    public void registerAuthListener(PlayAuthListener listener) {
        player.addAuthStateListener(listener);
    }

    /**
     * 通知栏开启监听
     *
     * @param listener 回调方法
     */
    public void registerNeedNotifacationPermissionsListener(NotificationPermissionListener listener) {
        // A listener already in the list is ignored, so registering the same instance twice still
        // gives it one callback per event.
        if (notificationPermissionListeners.contains(listener)) {
            return;
        }
        notificationPermissionListeners.add(listener);
    }

    public void registerPlayerProgressListener(PlaybackTimeListener listener) {
        player.addPlayerProgressListener(listener);
    }

    /**
     * 注册播放器关闭监听
     *
     * @param listener 方法
     */
    public void registerPlayerReleaseListener(PlayerReleaseListener listener) {
        // Same duplicate guard as for permission listeners, so each listener's onPlayerRelease
        // runs once per release.
        if (playerReleaseListeners.contains(listener)) {
            return;
        }
        playerReleaseListeners.add(listener);
    }

    /**
     * 播放状态监听
     */
    public void registerPlayerStateListener(PlayerStateListener listener) {
        player.addPlayerStateListener(listener);
    }

    /**
     * 播放内容切换监听
     *
     * @param listener 方法
     */
    public void registerPlayerVOChangeListener(AppClickListener listener) {
        player.addPlayerVOChangeListener(listener);
    }

    public void unregisterAuthListener(PlayAuthListener listener) {
        player.removeAuthListener(listener);
    }

    public void unregisterNeedNotifacationPermissionsListener(NotificationPermissionListener listener) {
        // Removing a listener that was never added is a no-op on the list.
        notificationPermissionListeners.remove(listener);
    }

    public void unregisterPlayerProgressListener(PlaybackTimeListener listener) {
        player.removePlayerProgressListener(listener);
    }

    public void unregisterPlayerReleaseListener(PlayerReleaseListener listener) {
        playerReleaseListeners.remove(listener);
    }

    public void unregisterPlayerStateListener(PlayerStateListener listener) {
        player.removePlayerStateListener(listener);
    }

    public void unregisterPlayerVOChangeListener(AppClickListener listener) {
        player.removePlayerVOChangeListener(listener);
    }
}
