/*
 * Plays audio from a URL through one shared static MediaPlayer. Each of the three play methods
 * creates the player on first use or resets it, then attaches new listeners, sets the source and
 * prepares asynchronously, so playback begins in onPrepared. The play methods differ only in how
 * they report start and error: by broadcast, not at all, or through the stored callback. pause,
 * resume and release act on the same player and keep the paused flag in step with it. Two helpers
 * percent-encode URL strings while keeping chosen reserved characters literal.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * All state is static, so every play method shares one MediaPlayer, and the error and prepared
 * listeners are the ones set by whichever play method was called last.
 */
public class AudioPlayer {
    /**
     * Created lazily by the play methods and set back to null by release, so getPlayer can return
     * null.
     */
    public static MediaPlayer player;
    /**
     * Set only by playWithCallback; its listeners read this field when an event fires rather than
     * capturing it at call time.
     */
    public static PlayerCallback callback;
    /**
     * True only between a pause that took effect and the next resume, reset or release; resume
     * checks it so it only restarts playback that pause stopped.
     */
    public static boolean paused = false;

    public static MediaPlayer getPlayer() {
        return player;
    }

    /**
     * Null or empty input gives "". Example: "a b/c?x=1&y=%" encodes to
     * "a+b%2Fc%3Fx%3D1%26y%3D%25" and the replacements turn it back into "a+b/c?x=1&y=%".
     */
    public static String encodeUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String encodedUrl = null;
        try {
            // Decodes the default-charset bytes as UTF-8; when the default charset is UTF-8, as on
            // Android, the string is unchanged.
            encodedUrl = new String(url.getBytes(), "UTF-8");
            encodedUrl = URLEncoder.encode(encodedUrl, "UTF-8");
            encodedUrl = encodedUrl.replace("%3A", ":");
            encodedUrl = encodedUrl.replace("%2F", "/");
            encodedUrl = encodedUrl.replace("%20", "+");
            encodedUrl = encodedUrl.replace("%3F", "?");
            encodedUrl = encodedUrl.replace("%3D", "=");
            encodedUrl = encodedUrl.replace("%26", "&");
            // "%25" is restored last, so a literal "%3A" in the input, encoded as "%253A", matches
            // none of the earlier replacements and comes out as "%3A" rather than ":".
            encodedUrl = encodedUrl.replace("%25", "%");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedUrl;
    }

    public static String encodeUrlSimple(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String encodedUrl = null;
        try {
            encodedUrl = new String(url.getBytes(), "UTF-8");
            encodedUrl = URLEncoder.encode(encodedUrl, "UTF-8");
            encodedUrl = encodedUrl.replace("%3A", ":");
            encodedUrl = encodedUrl.replace("%2F", "/");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedUrl;
    }

    /**
     * Reports start and failure by broadcasting the actions "line_music_start" and
     * "line_music_error" through the application context.
     */
    public static void playLineMusic(final Context context, String url,
            OnCompletionListener completionListener) {
        // Listeners are attached on every call. Later calls reset the player to idle, which
        // setDataSource requires.
        final Context appContext = context.getApplicationContext();
        if (player == null) {
            player = new MediaPlayer();
        } else {
            player.reset();
            // After a reset no paused playback remains, so a later resume must not call start.
            paused = false;
        }
        player.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The reset returns the player to idle so that the next play call can set a
                // source. Returning false makes MediaPlayer also call the completion listener.
                player.reset();
                appContext.sendBroadcast(new Intent("line_music_error"));
                return false;
            }
        });
        player.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                try {
                    // Start happens here because the player can start only after preparation has
                    // finished.
                    mp.start();
                    appContext.sendBroadcast(new Intent("line_music_start"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The completion listener is replaced on every call, like the error and prepared
            // listeners.
            player.setOnCompletionListener(completionListener);
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            // These exceptions are only printed and lead to no broadcast, because the error
            // listener fires only for errors that the player reports.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as playLineMusic, but it has no start or error reporting of its own.
     */
    public static void playUrl(String url, OnCompletionListener completionListener) {
        if (player == null) {
            player = new MediaPlayer();
        } else {
            player.reset();
            paused = false;
        }
        player.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                player.reset();
                return false;
            }
        });
        player.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                try {
                    mp.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(completionListener);
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playWithCallback(String url, PlayerCallback playerCallback,
            OnCompletionListener completionListener) {
        callback = playerCallback;
        if (player == null) {
            player = new MediaPlayer();
        } else {
            player.reset();
            paused = false;
        }
        player.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                player.reset();
                // This runs before the false return, so the callback hears of the error before the
                // completion listener does.
                callback.onPlayError();
                return false;
            }
        });
        player.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                try {
                    mp.start();
                    // Because this call is inside the try, an exception thrown by onPlayStart is
                    // printed and does not propagate.
                    callback.onPlayStart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(completionListener);
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PlayerCallback getCallback() {
        return callback;
    }

    /**
     * Returns false before the first play call and after release.
     */
    public static boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    public static void pause() {
        // A player that is still preparing is not playing, so this does nothing and paused stays
        // false.
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public static void release() {
        if (player != null) {
            // Setting the field to null makes the next play call create a new player instead of
            // reusing a released one.
            player.release();
            player = null;
        }
        paused = false;
    }

    public static void resume() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    /**
     * Implemented by callers of playWithCallback. onPlayStart fires after start, and onPlayError
     * fires after the player is reset.
     */
    public interface PlayerCallback {
        void onPlayError();

        void onPlayStart();
    }
}
