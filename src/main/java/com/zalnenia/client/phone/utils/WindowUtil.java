package com.zalnenia.client.phone.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;

/**
 * 弹窗窗口沉浸式与截图
 */
public class WindowUtil {

    /** 窗口沉浸式：隐藏状态栏和导航栏 */
    public static void setImmersive(Window window) {
        if (window != null) {
            WindowUtils.setImmersive(window.getDecorView());
        }
    }

    public static void adjustView(View view) {
        WindowUtils.setImmersive(view);
    }

    public static void setupWindow(Window window) {
        setImmersive(window);
    }

    public static void applyDialogWindow(Window window) {
        setImmersive(window);
    }

    public static void setupDialogWindow(Window window) {
        setImmersive(window);
    }

    public static void initWindow(Window window) {
        setImmersive(window);
    }

    public static void adjustWindow(Window window) {
        setImmersive(window);
    }

    public static void setWindowStyle(Window window) {
        setImmersive(window);
    }

    public static void setDialogWindow(Window window) {
        setImmersive(window);
    }

    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }

    /** 把 view 当前内容画成 Bitmap */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
