/*
 * Plays a list of AudioDataEntity items one after another, each from its own audio URL, through a
 * single MediaPlayer that is rebuilt for every item. playList resets the index and calls playNext.
 * The player's completion and error callbacks both advance currentIndex and call playNext again,
 * so a failed item is reported and skipped instead of stopping the list. When the index passes the
 * end, the callback gets onPlayComplete, and release then drops the player, the list and the
 * callback, so setCallback is needed again before the next list.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.evaluation.AudioDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.io.IOException;
import java.util.List;

public class EntityAudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Receives a start or error event for each item, carrying the item's list index, and one
     * completion event after the last item.
     */
    public interface EntityPlaybackCallback {
        void onPlayStarted(int position);
        void onPlayComplete();
        void onPlayError(int position, String message);
    }

    private Context context;
    private MediaPlayer mediaPlayer;
    private List<AudioDataEntity> entities;
    private EntityPlaybackCallback callback;
    private String audioPath;
    private String onlineAudioUrl;
    private boolean isKeyAudioOnline = false;
    /**
     * Index into entities of the item being prepared or played; playList resets it to 0 and
     * moveToNext advances it.
     */
    private int currentIndex = 0;

    public EntityAudioPlayer(@NonNull Context context) {
        // Only the application context is kept, so a passed activity is not retained by this
        // object.
        this.context = context.getApplicationContext();
    }

    protected void logDebug(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setCallback(EntityPlaybackCallback callback) {
        logDebug("---setCallback()---");
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }

    public void playList(@NonNull List<AudioDataEntity> entities) {
        // An empty list completes at once without creating a player and leaves any earlier list
        // and player untouched.
        if (entities.isEmpty()) {
            if (callback != null) callback.onPlayComplete();
            return;
        }
        this.entities = entities;
        currentIndex = 0;
        playNext();
    }


    private void playNext() {
        logDebug("---playNext()---currentIndex: " + currentIndex);
        logDebug("---playNext()---isKeyAudioOnline: " + isKeyAudioOnline);
        // Reached after the last item finishes or fails; for a three-item list this happens when
        // currentIndex becomes 3.
        if (currentIndex >= entities.size()) {
            if (callback != null) callback.onPlayComplete();
            release();
            return;
        }

        AudioDataEntity entity = entities.get(currentIndex);
        try {
            // The previous item's player is released before a new one is built, so only one
            // MediaPlayer is held at a time.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);

            String audio = resolveAudioUrl(entity);
            mediaPlayer.setDataSource(audio);

            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (callback != null) callback.onPlayStarted(currentIndex);
                    mp.start();
                }
            });
        } catch (IOException | IllegalArgumentException e) {
            // A blank URL from resolveAudioUrl or a rejected data source lands here; handleError
            // reports this item and moves straight on to the next one.
            handleError("Prepare failed: " + e.getMessage());
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        logDebug("---onCompletion---");
        moveToNext();
    }

    private void moveToNext() {
        logDebug("---moveToNextAndPlay--currentIndex: " + currentIndex);
        currentIndex++;
        playNext();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handleError("MediaPlayer error: what=" + what + ", extra=" + extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion, which would advance the index a second time.
        return true;
    }

    private void handleError(String message) {
        logDebug("---handleError--currentIndex: " + currentIndex);
        // The index is captured before moveToNext increments it, so the error names the item that
        // failed.
        int pos = currentIndex;
        if (callback != null) callback.onPlayError(pos, message);
        moveToNext();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void release() {
        logDebug("---release()----");
        if (mediaPlayer != null) {
            // stop is only called while playing; release alone handles a player that is prepared,
            // paused or idle.
            if (isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        entities = null;
        callback = null;
    }

    /**
     * Returns the entity's URL unchanged; a null or whitespace-only URL throws
     * IllegalArgumentException whatever the keywordFlag, and playNext turns that into an error
     * callback.
     */
    private String resolveAudioUrl(AudioDataEntity entity) {
        String audioUrl = entity.getAudioUrl();

        if (entity.isKeywordFlag()) {
            if (audioUrl == null || audioUrl.trim().isEmpty()) {
                throw new IllegalArgumentException("audioUrl is required when keywordFlag=true");
            }
        } else {
            if (audioUrl == null || audioUrl.trim().isEmpty()) {
                throw new IllegalArgumentException("audioUrl is required when keywordFlag=false");
            }
        }
        return audioUrl;
    }

}
