/*
 * Plays short audio clips from app assets, local file paths or URLs through one MediaPlayer kept
 * in a static field behind a lazily created singleton. getInstance creates both under a class lock
 * and makes a new player if release has set it to null. A reference kept across release therefore
 * sees a null player and only shows a toast until getInstance is called again. Every play method
 * resets the player, sets a new source, prepares asynchronously and starts in the prepared
 * listener, so a new play call replaces whatever was playing. pause and resume share the
 * pausedByUser flag, so resume only restarts playback that pause stopped.
 */
package com.zalnenia.client.phone.utils.sindsound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.Toast;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

/**
 * 播放工具类
 */
public class MediaPlayerUtil {

    public static final String CLASS_NAME = "com.zalnenia.client.phone.utils.sindsound.a";
    public static final int STATE_READY = 1;

    /**
     * 声明一个播放器变量
     */
    private static MediaPlayer player;

    private static MediaPlayerUtil instance;

    /**
     * 音乐是否被用户暂停
     */
    private boolean pausedByUser = false;

    public static MediaPlayerUtil getInstance() {
        // Both null checks sit inside the class lock, so two threads cannot create two instances
        // or two players at once.
        synchronized (MediaPlayerUtil.class) {
            if (instance == null) {
                instance = new MediaPlayerUtil();
            }
            if (player == null) {
                player = new MediaPlayer();
            }
        }
        return instance;
    }

    /**
     * @return 是否正在播放
     */
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    /**
     * 暂停播放器音乐
     */
    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            // Recorded only when a playing clip was actually paused, which lets resume tell a user
            // pause apart from a clip that ended or was never started.
            pausedByUser = true;
        }
    }

    /**
     * 从assets目录中读取音频文件，并进行播放
     *
     * @param mContext             上下文
     * @param questionAudioAddress 音频文件
     */
    public void playAsset(Context mContext, String questionAudioAddress) {
        if (player == null)
            Toast.makeText(mContext, "播放器初始化失败", Toast.LENGTH_SHORT).show();
        else {
            try {
                AssetManager assetManager = mContext.getAssets();
                // openFd works only for assets stored uncompressed in the package; a compressed
                // asset throws here and reaches the catch, which shows the error toast.
                AssetFileDescriptor afd = assetManager.openFd(questionAudioAddress);
                try {
                    player.reset();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    // Closing in finally releases the descriptor even when reset or setDataSource
                    // throws; closing right after setDataSource returns is allowed because the
                    // player does not rely on the caller keeping it open.
                    afd.close();
                }
                player.setLooping(false);//设置是否循环播放
                // prepareAsync returns at once, and playback begins only when the prepared
                // listener set below calls start.
                player.prepareAsync();
                // Clears a completion listener left by playAssetWithListener or playUrl, so that
                // earlier callback does not fire when this clip ends.
                player.setOnCompletionListener(null);
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, "资源文件有误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 从assets目录中读取音频文件，并进行播放
     *
     * @param mContext             上下文
     * @param looping              是否循环播放
     * @param questionAudioAddress 音频文件
     */
    public void playAssetLooping(Context mContext, boolean looping, String questionAudioAddress) {
        if (player == null)
            Toast.makeText(mContext, "播放器初始化失败", Toast.LENGTH_SHORT).show();
        else {
            try {
                AssetManager assetManager = mContext.getAssets();
                AssetFileDescriptor afd = assetManager.openFd(questionAudioAddress);
                try {
                    player.reset();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    afd.close();
                }
                player.setLooping(looping);//设置是否循环播放
                player.prepareAsync();
                player.setOnCompletionListener(null);
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, "资源文件有误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 从assets目录中读取音频文件，并进行播放,监听播放状态
     *
     * @param mContext             上下文
     * @param looping              是否循环播放
     * @param questionAudioAddress 音频文件
     * @param onCompletionListener 播放监听
     */
    public void playAssetWithListener(Context mContext, boolean looping, String questionAudioAddress, final MediaPlayer.OnCompletionListener onCompletionListener) {
        if (player == null) {
            Toast.makeText(mContext, "播放器初始化失败", Toast.LENGTH_SHORT).show();
        } else {
            try {
                AssetManager assetManager = mContext.getAssets();
                AssetFileDescriptor afd = assetManager.openFd(questionAudioAddress);
                // The listener is installed before the source is opened, so it is already set when
                // the catch below calls it on failure.
                player.setOnCompletionListener(onCompletionListener);
                try {
                    player.reset();
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    afd.close();
                }
                player.setLooping(looping);//设置是否循环播放
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the listener is called directly with the player, so a caller
                // waiting for completion still continues after a missing or unreadable asset.
                if (onCompletionListener != null)
                    onCompletionListener.onCompletion(player);
                Toast.makeText(mContext, "资源文件有误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 从文件路径中读取音频文件
     *
     * @param path 文件路径
     */
    public void playFile(String path) {
        if (player == null) {
            Toast.makeText(ZalneNiaApplication.getAppContext(), "播放器初始化失败", Toast.LENGTH_SHORT).show();
        } else {
            try {
                player.reset();
                // Unlike the asset methods, this sets neither looping nor a completion listener,
                // so it uses whatever the player already holds.
                player.setDataSource(path);
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ZalneNiaApplication.getAppContext(), "资源文件有误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 进行播放网络音频资源
     *
     * @param url                  网络资源文件路径
     * @param looping              是否循环播放
     * @param onCompletionListener 播放监听，播放完后回调
     */
    public void playUrl(String url,
                        boolean looping,
                        final MediaPlayer.OnCompletionListener onCompletionListener) {
        Log.i("MediaPlayerUtil", "url = " + url);
        if (player == null) {
            Toast.makeText(ZalneNiaApplication.getAppContext(), "播放器初始化失败", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // A null listener is never handed to the player, so this call does not clear a
                // listener set earlier.
                if (onCompletionListener != null) {
                    player.setOnCompletionListener(onCompletionListener);
                }
                player.reset();
                player.setDataSource(url);
                player.setLooping(looping);
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // As in playAssetWithListener, a bad URL or failed setup still reports completion,
                // so callers waiting on the listener do not wait forever.
                if (onCompletionListener != null)
                    onCompletionListener.onCompletion(player);
                Toast.makeText(ZalneNiaApplication.getAppContext(), "资源文件有误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 销毁所有操作
     */
    public void release() {
        if (player != null) {
            // 停止播放
            if (player.isPlaying()) {
                player.stop();
            }
            // 释放播放器内部资源
            player.release();
            // Setting the static field to null makes every play method show the init-failed toast
            // until getInstance creates a new player.
            player = null;
        }
    }

    /**
     * 重新播放音乐
     */
    public void resume() {
        // Restarts only when pause set the flag, then clears it so a second resume does nothing.
        if (player != null && pausedByUser) {
            player.start();
            pausedByUser = false;
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        // Does nothing unless playing; after stop the player has to be reset and prepared again
        // before it can play, which every play method does.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }
}
