/*
 * Plays sounds from app assets or urls through one MediaPlayer kept in a static field behind a
 * singleton. Each play call resets the player, sets the new source and calls prepareAsync.
 * Playback starts only in the prepared callback, so the call returns before audio begins. The
 * prepared and paused flags gate stop and resume. release frees the player, and the next
 * getInstance creates a fresh one. Source errors are caught and shown as a toast, and the listener
 * variants also fire the completion callback.
 */
package com.zalnenia.client.phone.utils.sindsound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.Toast;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

/**
 * 声音播放类
 *
 */

public class MediaPlayerUtil2 {
    public static final int STATE_READY = 1;
    public static final String TAG = "com.zalnenia.client.phone.utils.sindsound.b";
    private static MediaPlayer mediaPlayer;
    private static MediaPlayerUtil2 instance;
    /**
     * Set by pause and cleared by resume and stop; resume only acts while this is true.
     */
    private boolean paused = false;
    /**
     * Set in each prepared callback and cleared by stop and release; stop does nothing while this
     * is false.
     */
    private boolean prepared = false;

    /**
     * Locks on the class so two threads cannot both create the instance or the player. It also
     * recreates the player after release() has set it to null.
     */
    public static MediaPlayerUtil2 getInstance() {
        synchronized (MediaPlayerUtil2.class) {
            if (null == instance) {
                instance = new MediaPlayerUtil2();
            }
            if (null == mediaPlayer) {
                mediaPlayer = new MediaPlayer();
            }
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Skips when the player is not playing, so paused stays false and a later resume does
        // nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    /**
     * 播放资源文件
     *
     * @param context
     * @param path    音频路径
     */
    public void playFromAssets(Context context, String path) {
        // The field is null after release(), until getInstance runs again.
        if (mediaPlayer == null) {
            Toast.makeText(context, "播放器初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            AssetFileDescriptor fd = context.getAssets().openFd(path);
            // reset returns the player to the idle state, which setDataSource requires before it
            // accepts a new source.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // Closing the descriptor right after setDataSource returns is allowed for MediaPlayer.
            fd.close();
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
            // Clears any completion listener a previous caller attached, so it cannot fire for
            // this sound.
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // start runs only here, after the asynchronous preparation finishes.
                    prepared = true;
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            // A missing asset path makes openFd throw, which ends here with only a toast; nothing
            // is played.
            e.printStackTrace();
            Toast.makeText(context, "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 播放资源文件
     *
     * @param context
     * @param looping 播放模式，是否循环播放
     * @param path    音频路径
     */
    public void playFromAssetsLooping(Context context, boolean looping, String path) {
        if (mediaPlayer == null) {
            Toast.makeText(context, "播放器初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(path);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            // Same flow as playFromAssets, except that looping comes from the caller.
            mediaPlayer.setLooping(looping);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 播放资源文件
     *
     * @param context
     * @param looping  播放模式
     * @param path     音频路径
     * @param listener 回调
     */
    public void playFromAssetsWithListener(Context context, boolean looping, String path, MediaPlayer.OnCompletionListener listener) {
        if (mediaPlayer == null) {
            Toast.makeText(context, "播放器初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(path);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mediaPlayer.setLooping(looping);
            mediaPlayer.prepareAsync();
            // Only logs. Returning false makes MediaPlayer go on to call the completion listener,
            // so a playback error still reaches the caller.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.i("MediaPlayerUtil", "--------->onError--->(" + what + "," + extra + ")");
                    return false;
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.i("MediaPlayerUtil", "--------->onPrepared");
                    prepared = true;
                    mediaPlayer.start();
                }
            });
            // Attached even when null, which removes any earlier completion listener.
            mediaPlayer.setOnCompletionListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                // When the source fails, the listener is called at once with the shared player, so
                // code waiting for the sound to end is not left waiting.
                listener.onCompletion(mediaPlayer);
            }
            Toast.makeText(context, "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 播放url
     *
     * @param url yuyin
     */
    public void playUrl(String url) {
        if (mediaPlayer == null) {
            Toast.makeText(ZalneNiaApplication.getAppContext(), "播放器初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            mediaPlayer.reset();
            // Unlike the other play methods, this one calls neither setLooping nor
            // setOnCompletionListener.
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ZalneNiaApplication.getAppContext(), "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 播放url
     *
     * @param url      音频地址
     * @param looping  是否循环播放
     * @param listener 回调
     */
    public void playUrlWithListener(String url, boolean looping, MediaPlayer.OnCompletionListener listener) {
        Log.i("MediaPlayerUtil", "url = " + url);
        if (mediaPlayer == null) {
            Toast.makeText(ZalneNiaApplication.getAppContext(), "播放器初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(looping);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    mediaPlayer.start();
                }
            });
            // A null listener leaves the completion listener untouched rather than clearing it,
            // unlike playFromAssetsWithListener.
            if (null != listener) {
                mediaPlayer.setOnCompletionListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onCompletion(mediaPlayer);
            }
            Toast.makeText(ZalneNiaApplication.getAppContext(), "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 释放mediaplayer资源
     */
    public void release() {
        if (mediaPlayer != null) {
            Log.i("MediaPlayerUtil", "--------->release");
            prepared = false;
            // Frees the native player. The null assignment below makes every instance method skip
            // its work until getInstance creates a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 清除onCompletionListener
     */
    public void clearCompletionListener() {
        if (mediaPlayer != null) {
            // Drops a listener set by a listener variant, so the next completion does not call it.
            mediaPlayer.setOnCompletionListener(null);
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        // Only a pause made through pause() can be resumed; a player that was never paused that
        // way is left as it is.
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mediaPlayer != null && prepared) {
            // Both flags are cleared, so a following resume does nothing and a new play call is
            // needed before sound plays again.
            mediaPlayer.stop();
            prepared = false;
            paused = false;
            Log.i("MediaPlayerUtil", "--------->stop");
        }
    }

}
