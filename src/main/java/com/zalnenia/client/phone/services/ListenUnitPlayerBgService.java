/*
 * Keeps a foreground notification for listen mode and lets bound clients change it. On Android O
 * and later, onCreate first builds the compact and expanded RemoteViews. Their previous, play and
 * next buttons send PREV, PLAY and NEXT broadcasts. onCreate then calls
 * startForegroundNotification with empty text, so the service goes foreground at once. A client
 * bound through PlayerBinder can then restart the notification with titles, set its line of text,
 * switch the play/pause icon and cancel it. All updates share one builder, one helper and one pair
 * of RemoteViews, and each re-posts under the same id so it replaces the previous notification.
 */
package com.zalnenia.client.phone.services;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.NotificationTarget;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;

import app.notify.ChannelConfig;
import app.notify.NotificationHelper;

public class ListenUnitPlayerBgService extends Service {

    /**
     * Single id used by startForeground, every notifyById update and cancel, so each post replaces
     * the same notification; it is also the request code of the content PendingIntent.
     */
    private final int notificationId = 9876;
    //通知渠道
    private NotificationHelper notificationHelper;

    private Notification notification;
    /**
     * Created by startForegroundNotification; while it is null, refreshNotificationViews and
     * updatePlayNotification post nothing.
     */
    private NotificationCompat.Builder notificationBuilder;

    public static final int PREV_REQUEST_CODE = 1;
    public static final int PLAY_REQUEST_CODE = 2;
    public static final int NEXT_REQUEST_CODE = 3;

    public static final int STATE_STOPPED = 4;

    /**
     * 通知栏按钮广播
     */
    public static final String INTENT_ACTION_KEY = "LISTEN_UNIT_INTENT_ACTION";
    public static final String PLAY_ACTION_KEY = "LISTEN_UNIT_PLAY_ACTION";
    public static final String PAUSE_ACTION_KEY = "LISTEN_UNIT_PAUSE_ACTION";


    /**
     * Built by createControlButtons and reused by every update, so the button click intents and
     * text set earlier carry over; null when createControlButtons has not run.
     */
    private RemoteViews compactViews;
    private RemoteViews expandedViews;

    @TargetApi(Build.VERSION_CODES.M)
    NotificationTarget compactNotificationTarget;
    NotificationTarget expandedNotificationTarget;

    private Context context;

    private PlayerBinder binder;

    /**
     * Returned from onBind; each method forwards to the service method of the same name.
     */
    public class PlayerBinder extends Binder {
        public void startForegroundNotification(String unitName, String albumName) {
            ListenUnitPlayerBgService.this.startForegroundNotification(unitName, albumName);
        }

        public void updatePlayNotification(String imgUrl, String playUnitName) {
            ListenUnitPlayerBgService.this.updatePlayNotification(imgUrl, playUnitName);
        }

        public void cancelNotification() {
            ListenUnitPlayerBgService.this.cancelNotification();
        }


        /**
         * 状态更新  播放/暂停 按钮
         */
        public void updatePlayNotificationState(String playState) {
            ListenUnitPlayerBgService.this.updatePlayNotificationState(playState);
        }
    }


    /**
     * 更新通知栏的视图
     *
     * @param state 播放状态
     */
    private void refreshNotificationViews(int state) {


        logFeedback("initNotify 通知栏更新 state: " + state);

        // The views from createControlButtons are reused so their button intents and text stay.
        RemoteViews statusViews = compactViews != null ? compactViews : new RemoteViews(getPackageName(), R.layout.notification_music_player);
        RemoteViews statusViewsBig = expandedViews != null ? expandedViews : new RemoteViews(getPackageName(), R.layout.notification_music_player_big);

        //根据播放状态切换播放/暂停图标
        switch (state) {
            case 2:
                logFeedback("initNotify PLAY_STATUS");
                statusViews.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);
                statusViewsBig.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);

                break;
            case 3:
                logFeedback("initNotify PAUSE_STATUS");
                statusViews.setImageViewResource(R.id.notification_play, R.drawable.notification_play);
                statusViewsBig.setImageViewResource(R.id.notification_play, R.drawable.notification_play);
                break;
            default:
                break;
        }

        statusViews.setTextColor(R.id.notification_text_view, Color.BLACK);
        statusViewsBig.setTextColor(R.id.notification_text_view, Color.BLACK);

        // notificationHelper is assigned just before notificationBuilder in
        // startForegroundNotification, so a non-null builder means the helper exists too; before
        // that call the views are changed but nothing is posted.
        if (notificationBuilder != null) {
            notificationBuilder.setCustomContentView(statusViews);
            notificationBuilder.setCustomBigContentView(statusViewsBig);
            notificationHelper.notifyById(notificationId, notificationBuilder.build());
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // binder is created in onCreate, so this returns the same PlayerBinder for every bind
        // after creation.
        return binder;
    }

    /**
     * 日志上报
     */
    private void logFeedback(String content) {
        // Each entry is prefixed with a foreground or background marker, based on whether the app
        // is in the foreground when the line is logged.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save((SysUtil
                .isAppOnForeground(ZalneNiaApplication.getAppContext()) ? "(前台)" : "(后台)") + content);
    }

    /**
     * 通知栏控制按钮的intent 广播
     */
    private void createControlButtons() {

        // Both layouts get the same three PendingIntents, so the buttons act alike in collapsed
        // and expanded form.
        compactViews = new RemoteViews(getPackageName(), R.layout.notification_music_player);
        expandedViews = new RemoteViews(getPackageName(), R.layout.notification_music_player_big);
        // 上一首
        Intent prevIntent = new Intent("PREV");
        // Each button has its own action and request code, so the three broadcasts stay distinct
        // PendingIntents.
        PendingIntent prevPendingIntent = PendingIntent.getBroadcast(this, PREV_REQUEST_CODE, prevIntent, PendingIntent.FLAG_IMMUTABLE);
        compactViews.setOnClickPendingIntent(R.id.notification_pre, prevPendingIntent);
        expandedViews.setOnClickPendingIntent(R.id.notification_pre, prevPendingIntent);

        // 播放
        Intent playIntent = new Intent("PLAY");
        PendingIntent playPendingIntent = PendingIntent.getBroadcast(this, PLAY_REQUEST_CODE, playIntent, PendingIntent.FLAG_IMMUTABLE);
        compactViews.setOnClickPendingIntent(R.id.notification_play, playPendingIntent);
        expandedViews.setOnClickPendingIntent(R.id.notification_play, playPendingIntent);
        // 下一首
        Intent nextIntent = new Intent("NEXT");
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, NEXT_REQUEST_CODE, nextIntent, PendingIntent.FLAG_IMMUTABLE);
        compactViews.setOnClickPendingIntent(R.id.notification_next, nextPendingIntent);
        expandedViews.setOnClickPendingIntent(R.id.notification_next, nextPendingIntent);
    }


    /**
     * 开始前台通知
     */
    public void startForegroundNotification(String unitName, String albumName) {
        // Tapping the notification reopens the activity currently on top: SysUtil supplies its
        // class name, and when that name is empty the intent gets no component.
        Intent intentOfCurrentActivity = new Intent();
        intentOfCurrentActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);// 如果该Activity已在栈顶，则重复利用
        String topValue = SysUtil.getTopActivity(context);
        if (!TextUtils.isEmpty(topValue)) {//设置顶部的Activity
            intentOfCurrentActivity.setComponent(new ComponentName(getPackageName(), topValue));
        }

        //设置点击通知栏回到当前播放的Activity
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, notificationId, intentOfCurrentActivity, PendingIntent.FLAG_IMMUTABLE);

        // Each call replaces the helper and builder, so the shared state belongs to the latest
        // call; the channel is created in its group before newBuilder uses the same channel id.
        notificationHelper = new NotificationHelper(this);
        String id = "10014";
        String name = "听单模式";
        String description = "动画-听单模式功能";
        ChannelConfig channel = new ChannelConfig(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(description);
        notificationHelper.createChannelInGroup("20010", "常规通知", channel);

        notificationBuilder = notificationHelper.newBuilder(id);
        // compactViews and expandedViews are null here unless createControlButtons ran first,
        // which onCreate does only on Android O and later.
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContent(compactViews)//设置非展开的样式
                .setCustomBigContentView(expandedViews)//设置展开的样式
                .setContentText(albumName)
                .setContentIntent(contentPendingIntent)//设置点击跳转到的Activity
                .setAutoCancel(true)
                .setPriority(2)
                .setContentTitle(unitName)
                .setVibrate(new long[]{0})
                .setSound(null);//去掉系统声音

        notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_NO_CLEAR;//设置不可清除通知

        // Promotes the service to foreground and shows this notification under notificationId.
        startForeground(notificationId, notification);

    }


    /**
     * 状态更新  播放/暂停 按钮
     */
    private void updatePlayNotificationState(String playState) {
        logFeedback("---updatePlayNotificationState--action: " + playState);
        // 通知栏播放按钮更新
        int dataPlayState = 0;
        // playState must be non-null; only the exact string PLAY maps to 2 (pause icon shown), and
        // any other value maps to 3 (play icon shown).
        if (playState.equals("PLAY")) {//播放
            dataPlayState = 2;
        } else {//暂停
            dataPlayState = 3;
        }
        refreshNotificationViews(dataPlayState);
    }

    /**
     * 更新播放的通知内容
     */
    public void updatePlayNotification(String lessonImgUrl, String contentText) {
        logFeedback("---updatePlayNotification--contentText: " + contentText);
        if (notificationBuilder == null) return;
        RemoteViews compactView = compactViews != null ? compactViews : new RemoteViews(getPackageName(), R.layout.notification_music_player);
        RemoteViews expandedView = expandedViews != null ? expandedViews : new RemoteViews(getPackageName(), R.layout.notification_music_player_big);
        // The text is written into the shared views, so later icon refreshes that reuse these
        // views keep it.
        compactView.setTextViewText(R.id.notification_text_view, contentText);
        expandedView.setTextViewText(R.id.notification_text_view, contentText);

        notificationBuilder.setCustomContentView(compactView);
        notificationBuilder.setCustomBigContentView(expandedView);
        notificationHelper.notifyById(notificationId, notificationBuilder.build());
    }


    /**
     * 取消通知栏
     */
    public void cancelNotification() {
        // The helper is null until startForegroundNotification runs, so cancelling before then
        // does nothing.
        if (notificationHelper != null)
            notificationHelper.cancel(notificationId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binder must exist before any client binds, since onBind only returns this field.
        binder = new PlayerBinder();

        context = getApplicationContext();

        // 添加通知至 状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Order matters: the views and their buttons must exist before
            // startForegroundNotification puts them into the builder.
            createControlButtons();
            // 创建通知栏，立即显示一个默认通知
            startForegroundNotification("", "");

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除通知栏
        cancelNotification();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        } else {
            stopSelf();
        }
    }


}
