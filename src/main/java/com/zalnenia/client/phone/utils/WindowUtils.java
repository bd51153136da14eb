package com.zalnenia.client.phone.utils;

import android.app.Activity;
import android.view.View;

/**
 * 沉浸式：隐藏状态栏和导航栏
 */
public class WindowUtils {

    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN;

    /** 对 view 设置沉浸式标志，系统栏被唤出后再次隐藏 */
    public static void setImmersive(final View view) {
        if (view == null) {
            return;
        }
        view.setSystemUiVisibility(IMMERSIVE_FLAGS);
        view.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                view.setSystemUiVisibility(IMMERSIVE_FLAGS);
            }
        });
    }

    public static void setImmersive(Activity activity) {
        setImmersive(activity.getWindow().getDecorView());
    }

    public static void setupDecorView(View view) {
        setImmersive(view);
    }

    public static void setFullScreen(View view) {
        setImmersive(view);
    }

    public static void apply(View view) {
        setImmersive(view);
    }

    public static void hideNavigationBars(View view) {
        setImmersive(view);
    }

    public static void hideNavigationBar(View view) {
        setImmersive(view);
    }

    public static void hideSystemUi(View view) {
        setImmersive(view);
    }

    public static void applyImmersive(View view) {
        setImmersive(view);
    }

    public static void adjustContentView(View view) {
        setImmersive(view);
    }

    public static void setupWindow(View view) {
        setImmersive(view);
    }
}
