/*
 * Builds custom RemoteViews layouts for a music notification on a builder supplied by the caller,
 * then posts the result. The setters store title, lyric, artist, playing state and cover.
 * updateNotification then builds a fresh big and small layout, fills the big one with title, lyric
 * and cover and the small one with artist and cover, attaches both along with a content intent,
 * and posts under id 19910714. The constructor creates the three control PendingIntents once,
 * targeting ParentMusicPlayerService.
 */
package com.zalnenia.client.phone.parent.musictool;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.audio.AudioPlayerActivity;
import com.zalnenia.client.phone.parent.audio.MixAudioPlayerActivity;
import com.zalnenia.client.phone.parent.musicserver.ParentMusicPlayerService;
import com.zalnenia.library.utils.SysUtil;

public class MusicNotificationViews {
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

    private final Context context;
    /**
     * FLAG_UPDATE_CURRENT refreshes an existing PendingIntent for a matching Intent. The
     * constructor adds FLAG_IMMUTABLE on API 31+ before the control intents are built.
     */
    private int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;

    private PendingIntent playPausePendingIntent;
    private PendingIntent nextPendingIntent;
    private PendingIntent prevPendingIntent;
    /**
     * Supplied by the caller and reused on every update, so settings the caller put on it carry
     * into each post.
     */
    private final NotificationCompat.Builder builder;
    private String title;
    private String lyric;
    private String artist;
    private boolean playing;
    private Bitmap cover;


    public MusicNotificationViews(Context context, NotificationCompat.Builder builder) {
        this.context = context;
        this.builder = builder;
        //PendingIntent FLAG_IMMUTABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Runs after the flag check, because the control intents are created with
        // pendingIntentFlags.
        initActions();
    }

    private PendingIntent createContentIntent(String mediaType) {
        // Only the media type decides the target: "XT" opens MixAudioPlayerActivity, and any other
        // value, null included, opens AudioPlayerActivity.
        PendingIntent pendingIntent;
        //点击跳转播放页面
        if (TextUtils.equals(mediaType, "XT")) {
            //跳转播放页面
            Intent approveIntent = new Intent(context, MixAudioPlayerActivity.class);
            pendingIntent = PendingIntent.getActivity(context, 0,
                    approveIntent, getPendingIntentFlags());
        } else {
            Intent approveIntent = new Intent(context, AudioPlayerActivity.class);
            pendingIntent = PendingIntent.getActivity(context, 0,
                    approveIntent, getPendingIntentFlags());
        }
        return pendingIntent;
    }


    private void initActions() {
        //通知栏上一首Intent 封装成PendingIntent
        Intent prevIntent = new Intent(context, ParentMusicPlayerService.class);
        // All three intents use the same service and request code 0 and differ only in action.
        // That is enough to give them distinct PendingIntents, which the service tells apart by
        // action.
        prevIntent.setAction(ACTION_PREVIOUS);
        prevPendingIntent = PendingIntent.getService(context, 0, prevIntent, pendingIntentFlags);
        //通知栏播放暂停Intent 封装成PendingIntent
        Intent playPauseIntent = new Intent(context, ParentMusicPlayerService.class);
        playPauseIntent.setAction(ACTION_PLAY_PAUSE);
        playPausePendingIntent = PendingIntent.getService(context, 0, playPauseIntent, pendingIntentFlags);
        //通知栏下一首Intent 封装成PendingIntent
        Intent nextIntent = new Intent(context, ParentMusicPlayerService.class);
        nextIntent.setAction(ACTION_NEXT);
        nextPendingIntent = PendingIntent.getService(context, 0, nextIntent, pendingIntentFlags);
    }

    /**
     * Rich Notification
     */
    public RemoteViews createBigRemoteViews() {
        // Returns a layout with click handlers, text colours and button icons set, but no text or
        // cover; updateNotification adds those. When SysUtil.isDarkModeEnabled returns true, white
        // text and the _w icons are used; otherwise black text and the plain icons. The play
        // button shows the pause icon while playing is true and the play icon otherwise.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_music_player_big_new);
        remoteViews.setOnClickPendingIntent(R.id.notification_pre, prevPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.notification_play, playPausePendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.notification_next, nextPendingIntent);

        if (SysUtil.isDarkModeEnabled(context)) {
            remoteViews.setTextColor(R.id.notification_text_view, ContextCompat.getColor(context, R.color.white));
            remoteViews.setTextColor(R.id.notification_lrc, ContextCompat.getColor(context, R.color.color_f8f8f8));

            remoteViews.setImageViewResource(R.id.notification_pre, R.drawable.notification_up_w);
            remoteViews.setImageViewResource(R.id.notification_next, R.drawable.notification_next_w);
            if (playing) {
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_pause_w);
            } else {
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_play_w);
            }
        } else {
            remoteViews.setTextColor(R.id.notification_text_view, ContextCompat.getColor(context, R.color.black));
            remoteViews.setTextColor(R.id.notification_lrc, ContextCompat.getColor(context, R.color.color_706a6a));
            remoteViews.setImageViewResource(R.id.notification_pre, R.drawable.notification_up);
            remoteViews.setImageViewResource(R.id.notification_next, R.drawable.notification_next);
            if (playing) {
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);
            } else {
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_play);
            }
        }
        return remoteViews;
    }

    /**
     * Small Notification
     */
    public RemoteViews createSmallRemoteViews() {
        // Follows the same rules as the big layout but uses another layout resource with no lyric
        // line, so only one text colour is set.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_music_player_new);
        remoteViews.setOnClickPendingIntent(R.id.notification_pre, prevPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.notification_play, playPausePendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.notification_next, nextPendingIntent);
        if (SysUtil.isDarkModeEnabled(context)) {
            remoteViews.setTextColor(R.id.notification_text_view, ContextCompat.getColor(context, R.color.white));

            remoteViews.setImageViewResource(R.id.notification_pre, R.drawable.notification_up_w);
            remoteViews.setImageViewResource(R.id.notification_next, R.drawable.notification_next_w);

            if (playing) {
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_pause_w);
            } else {
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_play_w);
            }
        } else {
            remoteViews.setTextColor(R.id.notification_text_view, ContextCompat.getColor(context, R.color.black));

            remoteViews.setImageViewResource(R.id.notification_pre, R.drawable.notification_up);
            remoteViews.setImageViewResource(R.id.notification_next, R.drawable.notification_next);

            if (playing) {
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_pause);
            } else {
                remoteViews.setImageViewResource(R.id.notification_play, R.drawable.notification_play);
            }
        }

        return remoteViews;
    }

    public int getPendingIntentFlags() {
        return pendingIntentFlags;
    }


    public void updateNotification(String mediaType) {
        // Both layouts are rebuilt on each call, so the dark-mode check and the play/pause icon
        // reflect the state at that moment. The big layout shows title and lyric; the small one
        // shows artist.
        RemoteViews remoteViews = createBigRemoteViews();
        RemoteViews smallRemoteViews = createSmallRemoteViews();
        remoteViews.setTextViewText(R.id.notification_text_view, this.title);
        remoteViews.setTextViewText(R.id.notification_lrc, this.lyric);
        // A null cover skips this step, so the layout's own image stays in place.
        if (this.cover != null) {
            remoteViews.setImageViewBitmap(R.id.notification_image_view, this.cover);
        }

        smallRemoteViews.setTextViewText(R.id.notification_text_view, this.artist);
        if (this.cover != null) {
            smallRemoteViews.setImageViewBitmap(R.id.notification_image_view, this.cover);
        }
        // setWhen stamps each post with the current time.
        builder.setCustomContentView(smallRemoteViews)
                .setCustomBigContentView(remoteViews)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(createContentIntent(mediaType));
        // Uses the same value as NOTIFICATION_ID in MusicNotificationManager, so this post
        // replaces whatever notification the app holds under that id.
        NotificationManagerCompat.from(context).notify(19910714, builder.build());
    }


    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The bitmap is put into both layouts at the next updateNotification. Setting null leaves the
     * layout's own image.
     */
    public void setCover(Bitmap cover) {
        this.cover = cover;
    }

    public void clear() {
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    /**
     * Read when the layouts are built, to pick the play or pause icon; it takes effect only at the
     * next updateNotification.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
