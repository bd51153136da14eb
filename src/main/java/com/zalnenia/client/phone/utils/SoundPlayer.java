package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * 播放一段 raw 短音效（SoundPool），一个实例对应一个音效
 */
public class SoundPlayer {

    private final SoundPool soundPool;
    private final int soundId;
    private final boolean loop;
    private int streamId;
    private boolean paused;

    public SoundPlayer(Context context, int rawResId) {
        this(context, rawResId, false);
    }

    public SoundPlayer(Context context, int rawResId, boolean loop) {
        this.loop = loop;
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
        soundId = soundPool.load(context, rawResId, 1);
    }

    /** 音效加载完成回调 */
    public void setOnCompleteListener(final OnCompleteListener2 listener) {
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status == 0 && listener != null) {
                    listener.complete();
                }
            }
        });
    }

    public void setOnLoadCompleteListener(OnCompleteListener2 listener) {
        setOnCompleteListener(listener);
    }

    public void play() {
        streamId = soundPool.play(soundId, 1f, 1f, 1, loop ? -1 : 0, 1f);
        paused = false;
    }

    public void pause() {
        soundPool.pause(streamId);
        paused = true;
    }

    public void resume() {
        soundPool.resume(streamId);
        paused = false;
    }

    /** 暂停与继续交替 */
    public void togglePause() {
        if (paused) {
            resume();
        } else {
            pause();
        }
    }

    public void stop() {
        soundPool.stop(streamId);
    }

    public void release() {
        soundPool.release();
    }

    public interface OnCompleteListener2 {
        void complete();
    }
}
