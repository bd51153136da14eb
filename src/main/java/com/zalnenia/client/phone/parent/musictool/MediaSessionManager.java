package com.zalnenia.client.phone.parent.musictool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class MediaSessionManager {
    private static final String TAG = "ZalneniaMediaSessionManager";

    private static final long SUPPORTED_ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            | PlaybackStateCompat.ACTION_SEEK_TO
            | PlaybackStateCompat.ACTION_PLAY_PAUSE;

    private final Context context;
    private Handler handler;
    private MediaSessionCompat.Callback callback;

    private MediaSessionCompat session;

    private String artUrl;

    private Target<Bitmap> artTarget;

    private Bitmap artBitmap;

    public MediaSessionManager(Context context, Handler handler, MediaSessionCompat.Callback callback) {
        this.context = context;
        this.handler = handler;
        this.callback = callback;
    }

    private synchronized void createSession(MediaSessionCompat.Callback callback) {
        session = new MediaSessionCompat(context, TAG);
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        session.setCallback(callback, handler);
        session.setActive(true);
    }

    public synchronized MediaSessionCompat.Token getSessionToken() {
        if (session == null) {
            createSession(callback);
        }
        return session.getSessionToken();
    }

    public synchronized void release() {
        if (null != artTarget) {
            // Clearing the target cancels a pending art load so its callback does not fire after
            // release.
            Glide.with(context).clear(artTarget);
        }
        // The next session loads the art again, even for the same URL.
        artUrl = null;

        if (null != session) {
            // The callback is detached before deactivating so the released session sends no more
            // transport events to it.
            session.setCallback(null);
            session.setActive(false);
            session.release();
            session = null;
        }
    }

    public synchronized void updateMetadata(final String artUrl, final String title, final String album, final String description, final long duration,
                                            final long position, final boolean isPlaying) {
        // The session is created on first use, here or in getSessionToken.
        if (session == null) {
            createSession(callback);
        }
        final MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()// 歌名
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)// 专辑名
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)// 描述
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)// 时长
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
        if (TextUtils.equals(this.artUrl, artUrl) && null != artBitmap) {
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, artBitmap);
        }
        session.setMetadata(builder.build());

        final int state = isPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;

        // Speed 1 means normal rate; position is passed through as given.
        session.setPlaybackState(new PlaybackStateCompat.Builder().setActions(SUPPORTED_ACTIONS).setState(state, position, 1).build());

        // Art is reloaded only when the URL changes; TextUtils.equals treats two nulls as equal,
        // so a null URL after a null URL loads nothing.
        if (!TextUtils.equals(this.artUrl, artUrl)) {
            this.artUrl = artUrl;
            artBitmap = null;
            if (null != artTarget) {
                Glide.with(context).clear(artTarget);
            }
            artTarget = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
                    // This callback runs after updateMetadata has returned. Locking on the manager
                    // orders it with release(), and the null/active check skips the update once
                    // the session is gone.
                    synchronized (MediaSessionManager.this) {
                        if (null != session && session.isActive()) {
                            // This is the builder from the call that started the load, so the art
                            // is attached to that call's title, album and duration.
                            artBitmap = resource;
                            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource);
                            session.setMetadata(builder.build());
                        }
                    }
                }

                @Override
                public void onLoadCleared(@Nullable final Drawable placeholder) {
                    // Glide may reuse a cleared bitmap, so it is not attached again.
                    artBitmap = null;
                }
            };
            Glide.with(context).asBitmap().load(this.artUrl).into(artTarget);
        }
    }
}
