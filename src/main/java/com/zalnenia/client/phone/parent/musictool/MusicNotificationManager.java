/*
 * Keeps one media-style notification for a playback service, and moves the service to the
 * foreground the first time that notification is posted. Callers fill in title, artist, times,
 * playing state and cover through the setters, then call show. show posts message 0 to a private
 * HandlerThread, where updateNotification lazily creates the channel and builder, pushes the same
 * values to the MediaSessionManager, builds and posts the notification, and starts a Glide cover
 * load. When the bitmap arrives, message 1 reposts the notification with it as the large icon.
 * stop quits the thread, removes the notification and releases the session.
 */
package com.zalnenia.client.phone.parent.musictool;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.music.MusicPlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.audio.AudioPlayerActivity;
import com.zalnenia.client.phone.parent.audio.MixAudioPlayerActivity;
import com.zalnenia.client.phone.parent.growth.level_xt.ChildXTPlayerActivity;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MusicNotificationManager {

    /**
     * Used only by the cover-failure log; the other logs use the fixed tag
     * "NotifyBuilderManagerCC".
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * 下一首
     */
    public final static String ACTION_NEXT = "NEXT";
    /**
     * 上一首
     */
    public final static String ACTION_PREVIOUS = "PREVIOUS";
    /**
     * 播放/暂停
     */
    public final static String ACTION_PLAY_PAUSE = "PLAY_PAUSE";

    /**
     * startForeground, notify and cancel all use this one id, so every update replaces the same
     * notification. MusicNotificationViews posts with the same value.
     */
    private final static int NOTIFICATION_ID = 19910714;

    private final Service service;
    /**
     * FLAG_UPDATE_CURRENT makes a repeated request for a matching Intent refresh the existing
     * PendingIntent. The constructor adds FLAG_IMMUTABLE on API 31+ before initActions reads this
     * field.
     */
    private int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
    /**
     * Becomes true on the first updateNotification that calls startForeground, and false again in
     * stop. A loaded cover is posted only while this is true, so a bitmap that arrives after stop
     * is dropped.
     */
    private boolean foreground = false;

    /**
     * Null until the first updateNotification. Its null check there triggers creation of the
     * channel and the builder.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private Notification notification;
    private PendingIntent playPausePendingIntent;
    private PendingIntent nextPendingIntent;
    private PendingIntent prevPendingIntent;

    /**
     * Created in the constructor with the service's callback. It gets the metadata on every
     * rebuild and supplies the token for the media style.
     */
    private final MediaSessionManager controller;

    /**
     * Every rebuild runs on this thread. show creates it and stop ends it.
     */
    private HandlerThread handlerThread;


    //线程传递的信息
    private Handler handler;

    /**
     * The setters write these fields and the handler thread reads them at the next rebuild.
     * Nothing changes on screen until show is called.
     */
    private String title;
    private String artist;
    private long duration;
    private long position;
    private boolean playing;
    private String coverUrl;
    //记录上次的封面地址
    private String lastCoverUrl;
    /**
     * Kept so that loadCover can clear the pending request when the cover URL changes.
     */
    private CustomTarget<Bitmap> coverTarget;
    /**
     * Holds the value last passed to show; it decides which player screen a tap on the
     * notification opens.
     */
    private String mediaType;

    public MusicNotificationManager(Service service, MediaSessionCompat.Callback callback) {
        this.service = service;
        this.controller = new MediaSessionManager(service, null, callback);
        //PendingIntent FLAG_IMMUTABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Must come after the flag check, because the three control intents are created with
        // pendingIntentFlags.
        initActions();
    }

    /**
     * 创建播放页面PendingIntent
     */
    private PendingIntent createContentIntent(String mediaType) {
        // Chooses the activity with two tests: is the app role "parents", and does the media type
        // equal "XT". For example, role "parents" with type "XT" opens MixAudioPlayerActivity. Any
        // other role with a null type opens MusicPlayerActivity, because TextUtils.equals treats
        // null as unequal to "XT".
        PendingIntent pendingIntent;
        //点击跳转播放页面
        if (ZalneNiaApplication.appRole.equals("parents")) {
            //跳转播放页面
            if (TextUtils.equals(mediaType, "XT")) {
                Intent approveIntent = new Intent(service, MixAudioPlayerActivity.class);
                pendingIntent = PendingIntent.getActivity(service, 0,
                        approveIntent, getPendingIntentFlags());
            } else {
                Intent approveIntent = new Intent(service, AudioPlayerActivity.class);
                pendingIntent = PendingIntent.getActivity(service, 0,
                        approveIntent, getPendingIntentFlags());
            }
        } else {
            if (TextUtils.equals(mediaType, "XT")) {
                Intent approveIntent = new Intent(service, ChildXTPlayerActivity.class);
                pendingIntent = PendingIntent.getActivity(service, 0,
                        approveIntent, getPendingIntentFlags());
            } else {
                Intent approveIntent = new Intent(service, MusicPlayerActivity.class);
                pendingIntent = PendingIntent.getActivity(service, 0,
                        approveIntent, getPendingIntentFlags());
            }
        }
        return pendingIntent;
    }

    private String createChannel() {
        // Needs notificationManager to be set already; initNotification sets it just before
        // calling here. Below API 26 no channel is created, and the returned id only goes to the
        // builder. Low importance keeps the frequent updates silent.
        String name = service.getString(R.string.app_name);
        String channelId = "10010";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name,
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("通知栏播放控制");
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return channelId;
    }


    private void initActions() {
        //通知栏上一首Intent 封装成PendingIntent
        Intent prevIntent = new Intent(service, ParentMusicPlayerService.class);
        // All three intents target ParentMusicPlayerService with request code 0 and differ only in
        // action. The action takes part in Intent matching, so each one gets its own
        // PendingIntent, and the service tells them apart by the action constant.
        prevIntent.setAction(ACTION_PREVIOUS);
        prevPendingIntent = PendingIntent.getService(service, 0, prevIntent, pendingIntentFlags);
        //通知栏播放暂停Intent 封装成PendingIntent
        Intent playPauseIntent = new Intent(service, ParentMusicPlayerService.class);
        playPauseIntent.setAction(ACTION_PLAY_PAUSE);
        playPausePendingIntent = PendingIntent.getService(service, 0,
                playPauseIntent, pendingIntentFlags);
        //通知栏下一首Intent 封装成PendingIntent
        Intent nextIntent = new Intent(service, ParentMusicPlayerService.class);
        nextIntent.setAction(ACTION_NEXT);
        nextPendingIntent = PendingIntent.getService(service, 0, nextIntent, pendingIntentFlags);
    }


    private void initNotification() {
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        String notificationChannelId = createChannel();
        // Runs once, from the first updateNotification. Priority 2 and visibility 1 are
        // NotificationCompat's PRIORITY_MAX and VISIBILITY_PUBLIC; on API 26+ the channel's
        // importance applies instead of the priority.
        builder = new NotificationCompat.Builder(service, notificationChannelId).setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(2).setVisibility(1);
    }

    private void loadCover(String url) {
        // The URL is recorded before the request finishes, so the same URL is not requested again,
        // whatever the first load's outcome. A new URL or none clears the earlier load, so a late
        // cover of the previous track is not shown.
        if (!TextUtils.isEmpty(url) && TextUtils.equals(lastCoverUrl, url)) {
            return;
        }
        if (coverTarget != null) {
            Glide.with(service).clear(coverTarget);
            coverTarget = null;
        }
        if (TextUtils.isEmpty(url)) {
            // A track without a cover shows no image, rather than the previous track's cover.
            builder.setLargeIcon((Bitmap) null);
            lastCoverUrl = null;
            return;
        }
        lastCoverUrl = url;
        coverTarget = Glide.with(service)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Log.e(TAG, "onLoadFailed: ");
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide delivers this callback on the main thread, so the bitmap is handed
                        // to the handler thread, which owns the builder. Message 1 means a cover
                        // is ready, while message 0 is a full rebuild.
                        if (foreground) {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = resource;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void updateNotification() {
        Log.i("NotifyBuilderManagerCC", "in isPlaying: " + Thread.currentThread().getName());
        // Runs on the handler thread. The builder must exist before the style and actions are set.
        // loadCover runs before build, so when the new track has no cover, the old cover is
        // already gone from this build.
        if (notificationManager == null) {
            initNotification();
        }
        // The session metadata is refreshed on every rebuild, before the style reads the session
        // token.
        controller.updateMetadata(coverUrl, title, title, artist, duration, position, playing);
        if (builder != null) {
            // Indices 0, 1 and 2 are the three actions added by updateActions, so the compact view
            // shows previous, play/pause and next.
            androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2)
                    .setMediaSession(controller.getSessionToken());
            builder.setStyle(mediaStyle);
            updateActions();
            builder.setContentTitle(title);
            builder.setContentText(artist);
            // A new content intent is set on each rebuild, because mediaType can change between
            // show calls.
            builder.setContentIntent(createContentIntent(mediaType));
            loadCover(coverUrl);
            notification = builder.build();
            // FLAG_NO_CLEAR stops the notification from being removed by a clear-all.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // startForeground runs once per foreground period; after that, only notify reposts. On
            // API 29+ the media-playback service type is declared.
            if (!foreground) {
                foreground = true;
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    service.startForeground(NOTIFICATION_ID, notification);
                }
            }
            // This also runs right after startForeground has already posted the same notification;
            // the repeat simply replaces it under the same id.
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }


    /**
     * mActions is a restricted builder field, hence the lint suppression. The builder must already
     * exist, which holds because every caller runs after updateNotification.
     */
    @SuppressLint("RestrictedApi")
    private void updateActions() {
        Log.i("NotifyBuilderManagerCC", "in isPlaying: " + playing);
        // The icon follows playing: pause while playing, play while paused. Both point to the same
        // toggle intent.
        int playingActionIcon = playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
        //清除旧的操作按钮
        if (!builder.mActions.isEmpty()) {
            builder.mActions.clear();
        }
        // This order gives indices 0, 1, 2, the same numbers passed to setShowActionsInCompactView in updateNotification. It
        // runs on each rebuild and again when a cover arrives, which is why the earlier actions
        // are cleared first.
        builder
                .addAction(android.R.drawable.ic_media_previous, "Previous", prevPendingIntent)
                .addAction(playingActionIcon, "Pause", playPausePendingIntent)
                .addAction(android.R.drawable.ic_media_next, "Next", nextPendingIntent);
    }

    public void stop() {
        //结束通知线程
        if (handlerThread != null) {
            // quit drops the messages still queued, then the thread ends. show() then
            // sees it is not alive and starts a new one.
            handlerThread.quit();
        }
        // notificationManager is set only once a notification has been built, so the foreground
        // teardown is skipped when show never ran. stopForeground(true) also removes the
        // notification, and cancel clears the same id.
        if (notificationManager != null) {
            service.stopForeground(true);
            notificationManager.cancel(NOTIFICATION_ID);
            foreground = false;
        }
        // Releases the session created in the constructor; this happens whether or not a
        // notification was shown.
        controller.release();
    }


    public int getPendingIntentFlags() {
        return pendingIntentFlags;
    }


    public boolean isForeground() {
        return foreground;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCoverUrl(String coverUrl) {
        // Stores whatever ImageLoadView.getCompressUrl returns for a 200 by 200 size. loadCover
        // compares this processed value with lastCoverUrl.
        this.coverUrl = ImageLoadView.getCompressUrl(coverUrl, 200, 200);
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public synchronized void show(String mediaType) {
        // Set before posting and read later on the handler thread, when the content intent is
        // built.
        this.mediaType = mediaType;
        //在后台线程中更新通知
        if (handlerThread == null || !handlerThread.isAlive()) {
            Log.i("NotifyBuilderManagerCC", "创建新的HandlerThread");
            // A thread that has quit is no longer alive, so after stop a new thread and a new
            // handler replace the old ones.
            handlerThread = new HandlerThread("NotifyBuilderManagerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Message 0 is a full rebuild from the current fields.
                    if (msg.what == 0) {
                        updateNotification();
                    } else if (msg.what == 1) {
                        // The actions are refreshed so the play/pause icon tracks playing, even
                        // when only the cover changed.
                        updateActions();
                        if (msg.obj instanceof Bitmap) {
                            // Only the large icon changes here; every other builder setting is
                            // whatever the last rebuild left.
                            builder.setLargeIcon((Bitmap) msg.obj);
                            //设置不可以清除
                            notification = builder.build();
                            notification.flags |= Notification.FLAG_NO_CLEAR;
                            notificationManager.notify(NOTIFICATION_ID, notification);
                        }
                    }
                }
            };
        }
        // Each show queues one rebuild. Quick repeated calls queue several, and each one reads the
        // fields as they are when it runs.
        handler.sendEmptyMessage(0);
    }
}
