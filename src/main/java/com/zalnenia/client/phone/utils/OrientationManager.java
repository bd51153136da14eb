/*
 * Watches device tilt through an OrientationEventListener and reports portrait, landscape or
 * reverse landscape to one callback. It reports only while the system auto-rotate setting is on,
 * and only when the bucket differs from the last one reported. Angles between the buckets are
 * ignored, so the last state holds until the device clearly settles in another one. start creates
 * the listener once and enables it, stop disables it, and destroy also drops it so that the next
 * start builds a new one.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;

public class OrientationManager {
    private static final String TAG = "k1";
    private OrientationChangeListener callback;
    /**
     * Starts as portrait, so a first reading in the portrait range is not reported.
     */
    private int lastOrientation = ORIENTATION_PORTRAIT;
    public static final int ORIENTATION_PORTRAIT = 0;//竖屏模式
    public static final int ORIENTATION_LANDSCAPE = 1;//横屏模式（角度 260~280）
    public static final int ORIENTATION_REVERSE = 2;//反向横屏模式（角度 80~100）
    private OrientationEventListener orientationListener;
    private Context context;

    public OrientationManager(Context context) {
        // 只使用应用的上下文
        this.context = context.getApplicationContext();
    }

    public void destroy() {
        stop();
        orientationListener = null;
    }

    public void start() {
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int rotation) {
                    // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, sent when the device
                    // lies roughly flat.
                    if (rotation == -1) {
                        return;
                    }
                    // Read on every sensor event, so toggling auto-rotate takes effect without
                    // restarting the listener.
                    boolean autoRotateOn = (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1);
                    // 检测是否开启了自动旋转
                    if (!autoRotateOn) {
                        return;
                    }
                    // OrientationEventListener：根据手机摆放的角度而变换状态
                    if (rotation < 100 && rotation > 80) {
                        // The bounds are open, so 81 to 99 is reverse landscape and 261 to 279 is
                        // landscape; exactly 80 or 100 falls in the ignored gap.
                        if (lastOrientation == ORIENTATION_REVERSE) {
                            return;
                        }
                        lastOrientation = ORIENTATION_REVERSE;
                        if (callback != null) {
                            callback.onOrientationChanged(ORIENTATION_REVERSE);
                        }
                    } else if (rotation < 280 && rotation > 260) {
                        if (lastOrientation == ORIENTATION_LANDSCAPE) {
                            return;
                        }
                        lastOrientation = ORIENTATION_LANDSCAPE;
                        if (callback != null) {
                            callback.onOrientationChanged(ORIENTATION_LANDSCAPE);
                        }
                    } else if (rotation < 10 || rotation > 350 || (rotation < 190 && rotation > 170)) {
                        // Portrait includes upside down: 0 to 9, 351 to 359 and 171 to 189 all map
                        // to ORIENTATION_PORTRAIT.
                        if (lastOrientation == ORIENTATION_PORTRAIT) {
                            return;
                        }
                        lastOrientation = ORIENTATION_PORTRAIT;
                        if (callback != null) {
                            callback.onOrientationChanged(ORIENTATION_PORTRAIT);
                        }
                    }
                }
            };
        }
        // Calling start again re-enables the existing listener without creating another.
        orientationListener.enable();
    }

    public void stop() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    public void setOnOrientationListener(OrientationChangeListener callback) {
        this.callback = callback;
    }

    public interface OrientationChangeListener {
        /**
         * 横竖屏切换回调
         *
         * @param orientation ORIENTATION_PORTRAIT - 竖屏
         *                    ORIENTATION_LANDSCAPE - 横屏
         *                    ORIENTATION_REVERSE - 反向横屏
         */
        void onOrientationChanged(int orientation);
    }
}
