/*
 * Foreground service that keeps a media-playback notification up while audio plays in listen-only
 * mode. onCreate builds a blank notification at once and makes the service foreground; bound
 * clients then use LocalBinder to rebuild it with song and singer text, change those two fields in
 * place, or cancel it. The helper, builder and notification fields are the shared state:
 * updateNotification reuses the builder from the last showNotification, and onStartCommand
 * re-promotes the service with the last built notification. The id 9528 ties the cancel, update
 * and foreground calls to one entry.
 */
package com.zalnenia.client.phone.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.SysUtil;

import app.notify.ChannelConfig;
import app.notify.NotificationHelper;

/**
 * 只听模式展示通知栏service
 */

public class PlayListenService extends Service {

    /**
     * Created in onCreate and handed to every binding client by onBind.
     */
    private LocalBinder binder;
    /**
     * Application context, used for the top-activity lookup and for the PendingIntent.
     */
    private Context context;

    //本地通知管理器
    private NotificationHelper notifyHelper;
    private NotificationCompat.Builder builder;
    private Notification notification;

    /**
     * The same id goes to startForeground, notifyById and cancel, so all three act on one
     * notification.
     */
    private final int notificationId = 9528;

    /**
     * 取消通知栏
     */
    public void cancelNotification() {
        // The helper is null until the first showNotification, so a cancel before that does
        // nothing.
        if (notifyHelper != null) {
            notifyHelper.cancel(notificationId);
        }
    }

    /**
     * 展示通知栏
     */
    public void showNotification(String songName, String singerName) {

        Intent intent = new Intent();

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        //获取最上层activity路径名
        String topActivityName = SysUtil.getTopActivity(context);
        // When no top activity name is found, the intent gets no component and carries only the
        // single-top flag.
        if (!TextUtils.isEmpty(topActivityName)) {
            ComponentName cn = new ComponentName(getPackageName(), topActivityName);
            intent.setComponent(cn);
        }

        // Tapping opens whichever activity was on top when this was built; FLAG_IMMUTABLE stops
        // the wrapped intent from being altered when it is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 9528, intent,
                PendingIntent.FLAG_IMMUTABLE);

        // A new helper is created and the channel set up on every call, so this method can run
        // before anything else has initialised them.
        notifyHelper = new NotificationHelper(this);
        String channelId = "10011";
        String channelName = "只听模式";
        ChannelConfig channelConfig = new ChannelConfig(channelId, channelName,
                NotificationManagerCompat.IMPORTANCE_DEFAULT);//重要性默认
        channelConfig.setDescription("动画 - 只听模式功能");
        notifyHelper.createChannelInGroup("20010", "常规通知", channelConfig);
        builder = notifyHelper.newBuilder(channelId);
        //通知图标
        builder.setSmallIcon(R.mipmap.ic_launcher)
               //通知内容  添加播放的歌曲信息
               .setContentText(singerName)
               //意图启动内容
               .setContentIntent(pendingIntent)
               .setAutoCancel(true)
               .setPriority(-1)
               //通知内容  添加播放的歌曲信息
               .setContentTitle(songName)
               //振动设置
               .setVibrate(new long[] {0})
               //提示
               .setSound(null);

        notification = builder.build();

        //设置前台展示通知栏(将Service设置为前台服务)
        //点击通知栏不可删除  FLAG_NO_CLEAR=32
        notification.flags |= 0x20;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK=2;
            startForeground(notificationId, notification, 2);
        } else {
            startForeground(notificationId, notification);
        }

    }

    /**
     * 更新通知栏
     */
    public void updateNotification(String songName, String singerName) {
        // Before showNotification has run, the builder is null and the update is dropped; onCreate
        // calls showNotification, so normally the builder exists.
        if (builder != null) {
            //通知内容  添加播放的歌曲信息
            builder.setContentTitle(songName);
            builder.setContentText(singerName);
            notifyHelper.notifyById(notificationId, builder.build());
        }
    }


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Service第一次被创建后调用，调用startService()来开启Service的时候调用。
     */
    @Override
    public void onCreate() {
        super.onCreate();

        binder = new LocalBinder();
        // context must be set before the showNotification call below, which reads it for the
        // top-activity lookup and the PendingIntent.
        context = getApplicationContext();

        //默认展示字符
        showNotification("", "");
    }

    /**
     * Service销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除通知栏
        cancelNotification();
        //Service不再是前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // stopForeground(true) also removes the notification; below O the service calls
            // stopSelf instead.
            stopForeground(true);
        } else {
            stopSelf();
        }

    }

    /**
     * Service已经开启后当再次执行startService时，onStartCommand()方法将被执行，这个方法中尽量要减少乱七八糟的逻辑，不影响主线程。
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeats the foreground promotion on each start command with the last built notification,
        // which is null only if showNotification never ran.
        if (notification != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK=2;
                startForeground(notificationId, notification, 2);
            } else {
                startForeground(notificationId, notification);
            }
        }

        //Service被终止的时候，系统会尝试保留一个状态不为0的Service实例，后面执行Intent将重新实例化一个Service。
        return START_STICKY;
    }

    /**
     * Forwarder that lets bound clients call the service's notification methods directly.
     */
    public class LocalBinder extends Binder {

        /**
         * 展示通知栏
         */
        public void showNotification(String songName, String singerName) {
            PlayListenService.this.showNotification(songName, singerName);
        }

        /**
         * 更新通知栏
         */
        public void updateNotification(String songName, String singerName) {
            PlayListenService.this.updateNotification(songName, singerName);
        }

        /**
         * 取消通知栏
         */
        public void cancelNotification() {
            PlayListenService.this.cancelNotification();
        }

    }

}
