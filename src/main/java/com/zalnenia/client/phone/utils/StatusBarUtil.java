package com.zalnenia.client.phone.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏工具类：颜色、透明沉浸、文字深浅、高度
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** 状态栏背景色（颜色资源） */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    public static void setColor(Activity activity, int colorResId) {
        setStatusBarColor(activity, colorResId);
    }

    /** 状态栏透明，内容延伸到状态栏下 */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setImmersive(Activity activity) {
        setTransparent(activity);
    }

    /** darkText 为 true 时状态栏文字为深色 */
    public static void setImmersive(Activity activity, boolean darkText) {
        setTransparent(activity);
        setStatusBarDarkText(activity, darkText);
    }

    public static void makeStatusBarTransparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setImmersiveStatusBar(Activity activity) {
        setTransparent(activity);
    }

    /** darkText 为 true 时状态栏文字、图标为深色 */
    public static void setStatusBarDarkText(Activity activity, boolean darkText) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setStatusBarTextDark(Activity activity, boolean darkText) {
        setStatusBarDarkText(activity, darkText);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean darkText) {
        setStatusBarDarkText(activity, darkText);
    }

    public static void setStatusBarDarkMode(Activity activity, boolean darkText) {
        setStatusBarDarkText(activity, darkText);
    }

    public static void setDarkMode(Activity activity, boolean darkText) {
        setStatusBarDarkText(activity, darkText);
    }

    /** 浅色状态栏（深色文字） */
    public static void setLightStatusBar(Activity activity, boolean light) {
        setStatusBarDarkText(activity, light);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setStatusBarDarkText(activity, light);
    }

    public static void setLightMode(Activity activity, boolean light) {
        setStatusBarDarkText(activity, light);
    }

    /** 状态栏高度（像素） */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
