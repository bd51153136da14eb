/*
 * Treats the device as silent when the music stream volume is zero or no AudioManager is
 * available.
 */
package com.zalnenia.client.phone.utils

import android.content.Context
import android.media.AudioManager

object SilentModeUtils {
    @JvmStatic
    fun isSilent(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            ?: return true
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0
    }
}
