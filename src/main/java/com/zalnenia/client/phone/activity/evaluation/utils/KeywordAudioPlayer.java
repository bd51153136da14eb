/*
 * Plays either a list of AudioDataEntity items in order or one standalone URL or local file, using
 * a MediaPlayer rebuilt for each item. In list mode, items whose keywordFlag is set play a shared
 * keyword recording chosen by isKeyAudioOnline: the online URL or the local path given to the list
 * call. The other items play their own audio URL. Completion and errors both advance currentIndex
 * and call playNext until the list ends, and then release clears the player, the list and the
 * callback. In single mode, set by playOnlineUrl or playLocalFile, completion and errors are
 * reported once with position 0 and nothing more is played.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.evaluation.AudioDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.io.IOException;
import java.util.List;

public class KeywordAudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * position is the list index, 0 in single mode; keywordFlag tells whether the shared keyword
     * recording or the entity's own URL is playing, and is false in single mode.
     */
    public interface KeywordPlaybackCallback {
        void onPlayStarted(int position, boolean keywordFlag);
        void onPlayComplete();
        void onPlayError(int position, String message);
    }

    private Context context;
    private MediaPlayer mediaPlayer;
    private List<AudioDataEntity> entities;
    private KeywordPlaybackCallback callback;
    private String audioPath;
    private String onlineAudioUrl;
    private boolean isKeyAudioOnline = false;
    /**
     * Chooses single mode, in which completion and errors end playback instead of moving through
     * entities; each public play method sets it before starting.
     */
    private boolean isSingleAudioOnlineOrLocal = false;
    private int currentIndex = 0;

    public KeywordAudioPlayer(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    protected void logDebug(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setCallback(KeywordPlaybackCallback callback) {
        logDebug("---setCallback()---");
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }

    /**
     * 播放音频列表：根据 KeywordFlag 定制逻辑
     */
    public void playOnlineListByUrl(@NonNull List<AudioDataEntity> entities, String onlineAudioUrl) {
        // An empty list completes at once and leaves the mode flags and stored sources unchanged.
        if (entities.isEmpty()) {
            if (callback != null) callback.onPlayComplete();
            return;
        }
        isSingleAudioOnlineOrLocal = false;
        this.entities = entities;
        currentIndex = 0;
        this.onlineAudioUrl = onlineAudioUrl;
        isKeyAudioOnline = true;
        playNext();
    }
    /**
     * Sets up the same state as playOnlineListByUrl, so keyword items play onlineAudioUrl.
     */
    public void playOnlineList(@NonNull List<AudioDataEntity> entities, String onlineAudioUrl) {
        if (entities.isEmpty()) {
            if (callback != null) callback.onPlayComplete();
            return;
        }
        isSingleAudioOnlineOrLocal = false;
        this.entities = entities;
        currentIndex = 0;
        this.onlineAudioUrl = onlineAudioUrl;
        isKeyAudioOnline = true;
        playNext();
    }

    /**
     * Local variant: keyword items play the file at audioPath; the stored onlineAudioUrl is kept
     * but not read while isKeyAudioOnline is false.
     */
    public void playList(@NonNull List<AudioDataEntity> entities, String audioPath) {
        if (entities.isEmpty()) {
            if (callback != null) callback.onPlayComplete();
            return;
        }
        isSingleAudioOnlineOrLocal = false;
        this.entities = entities;
        currentIndex = 0;
        this.audioPath = audioPath;
        isKeyAudioOnline = false;
        playNext();
    }

    public void playOnlineUrl(String onlineAudioUrl) {
        isSingleAudioOnlineOrLocal = true;
        // currentIndex is reset so that onPlayStarted reports position 0 for the single source.
        currentIndex = 0;
        this.onlineAudioUrl = onlineAudioUrl;
        playOnlineAudioUrl();
    }

    public void playLocalFile(String audioPath) {
        isSingleAudioOnlineOrLocal = true;
        currentIndex = 0;
        this.audioPath = audioPath;
        playLocalAudioFile();
    }

    private void playNext() {
        logDebug("---playNext()---currentIndex: " + currentIndex);
        logDebug("---playNext()---isKeyAudioOnline: " + isKeyAudioOnline);
        // Reached after the last item finishes or fails; release also drops the callback here, so
        // it must be set again before the next list.
        if (currentIndex >= entities.size()) {
            if (callback != null) callback.onPlayComplete();
            release();
            return;
        }

        AudioDataEntity entity = entities.get(currentIndex);
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);

            // Example: for the list [keyword item, plain item] played with playList(list, path),
            // item 0 plays path and item 1 plays its own audioUrl.
            if (entity.isKeywordFlag()) {
                if (isKeyAudioOnline) {
                    String audio = onlineAudioUrl;
                    // A missing keyword source throws into the catch below, which reports this
                    // index and skips to the next item.
                    if (TextUtil.isEmpty(audio)) {
                        throw new IllegalArgumentException("recordPahOnline is required when keywordFlag=true");
                    }
                    mediaPlayer.setDataSource(audio);
                } else {
                    if (TextUtil.isEmpty(audioPath)) {
                        throw new IllegalArgumentException("recordPah is required when keywordFlag=true");
                    }
                    mediaPlayer.setDataSource(audioPath);
                }
            } else {
                String audio = entity.getAudioUrl();
                if (audio == null || audio.trim().isEmpty()) {
                    throw new IllegalArgumentException("audioUrl is required when keywordFlag=false");
                }
                mediaPlayer.setDataSource(audio);
            }

            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // entity is the item captured for this player, so the reported flag matches
                    // the source that was set on it.
                    if (callback != null) callback.onPlayStarted(currentIndex, entity.isKeywordFlag());
                    mp.start();
                }
            });
        } catch (IOException | IllegalArgumentException e) {
            handleError("Prepare failed: " + e.getMessage());
        }
    }

    private void playOnlineAudioUrl() {
        logDebug("---playOnLineAudioUrl()---");
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);

            // The URL is not checked here; a rejected URL throws and, in single mode, is reported
            // with position 0 without moving on.
            mediaPlayer.setDataSource(onlineAudioUrl);

            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (callback != null) callback.onPlayStarted(currentIndex, false);
                    mp.start();
                }
            });
        } catch (Exception e) {
            handleError("Prepare failed: " + e.getMessage());
        }
    }


    private void playLocalAudioFile() {
        logDebug("---playLocalAudioUFile()---");
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);

            mediaPlayer.setDataSource(audioPath);

            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (callback != null) callback.onPlayStarted(currentIndex, false);
                    mp.start();
                }
            });
        } catch (Exception e) {
            handleError("Prepare failed: " + e.getMessage());
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        logDebug("---onCompletion---isSingleAudioOnlineOrLocal: " + isSingleAudioOnlineOrLocal);
        // In single mode the player and callback are kept after completion; in list mode playback
        // moves on to the next item.
        if (isSingleAudioOnlineOrLocal) {
            if (callback != null) callback.onPlayComplete();
        } else {
            moveToNextAndPlay();
        }
    }

    private void moveToNextAndPlay() {
        logDebug("---moveToNextAndPlay--currentIndex: " + currentIndex);
        currentIndex++;
        playNext();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handleError("MediaPlayer error: what=" + what + ", extra=" + extra);
        // Returning true stops onCompletion from also firing, which in list mode would skip an
        // extra item.
        return true;
    }

    private void handleError(String message) {
        logDebug("---handleError--currentIndex: " + currentIndex + "--isSingleAudioOnlineOrLocal: " + isSingleAudioOnlineOrLocal);

        if (isSingleAudioOnlineOrLocal) {
            if (callback != null) callback.onPlayError(0, message);
        } else {
            // Captured before the increment so the error names the failed item; for example, a
            // failure at index 2 reports 2, and playback then tries index 3.
            int pos = currentIndex;
            if (callback != null) callback.onPlayError(pos, message);
            moveToNextAndPlay();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void release() {
        logDebug("---release()----");

        // Releasing the player also ends any playback in progress; isKeyAudioOnline, the stored
        // sources and currentIndex stay as they are until the next play call sets them.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        entities = null;
        callback = null;
    }

}
