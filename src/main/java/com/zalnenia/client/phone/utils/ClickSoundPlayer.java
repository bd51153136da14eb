/*
 * Plays one short click sound from a SoundPool limited to a single stream. It uses the builder API
 * on Lollipop and later and the older constructor before that, and it swallows any exception from
 * loading the sound.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.zalnenia.client.phone.R;

public class ClickSoundPlayer {

    private static ClickSoundPlayer instance;

    private SoundPool soundPool;
    private int soundId;

    private ClickSoundPlayer(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        try {
            soundId = soundPool.load(ctx, R.raw.click_sound, 1);
        } catch (Exception ignored) {
        }
    }

    /**
     * The context is used only on the first call to load the sound; later calls return the
     * existing player whatever context they pass.
     */
    public static ClickSoundPlayer getInstance(Context ctx) {
        if (instance == null) {
            instance = new ClickSoundPlayer(ctx);
        }
        return instance;
    }

    public void playClick() {
        // Plays at 0.8 volume on both channels, with priority 0, no loop and normal rate.
        soundPool.play(soundId, 0.8f, 0.8f, 0, 0, 1f);
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
        }
    }
}
