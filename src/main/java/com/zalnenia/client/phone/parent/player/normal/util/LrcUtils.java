package com.zalnenia.client.phone.parent.player.normal.util;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * 歌词工具：时间格式化、动画时长缩放重置
 */
public class LrcUtils {

    /**
     * 毫秒转为 mm:ss
     */
    public static String formatTime(long milli) {
        int minutes = (int) (milli / 60000);
        int seconds = (int) (milli / 1000 % 60);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * 系统关闭动画时 ValueAnimator 时长缩放为 0，这里强制恢复为 1，保证歌词滚动动画可见
     */
    public static void resetDurationScale() {
        try {
            Field mField = ValueAnimator.class.getDeclaredField("sDurationScale");
            mField.setAccessible(true);
            if (mField.getFloat(null) == 0) {
                mField.setFloat(null, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
