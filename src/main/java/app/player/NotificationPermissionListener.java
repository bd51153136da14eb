package app.player;

/**
 * 播放需要通知权限
 */
public interface NotificationPermissionListener {
    void onNeedPermission();
}
