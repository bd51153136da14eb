/*
 * Reports the soft keyboard's height and visibility for an activity to a listener. The constructor
 * registers a watcher on the window's decor view: a window-insets listener on Android 11 and
 * later, and a global layout listener on older versions. Both paths compute a height in pixels and
 * keep the last reported height and visibility in shared fields. They call the listener only when
 * either value changes, and release detaches the layout listener where one was added and drops the
 * listener reference.
 */
package com.zalnenia.client.phone.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

public class KeyboardHeightWatcher {

    public interface KeyboardHeightListener {
        /**
         * 键盘高度变化时回调
         * @param height 键盘高度(px)
         * @param visible 键盘是否可见
         */
        void onKeyboardHeightChanged(int height, boolean visible);
    }

    private final View decorView;
    private KeyboardHeightListener keyboardListener;
    /**
     * Shared by both paths; starting at 0 and false means a first event with no keyboard is not
     * reported.
     */
    private int lastKeyboardHeight = 0;
    private boolean keyboardVisible = false;

    public KeyboardHeightWatcher(Activity activity, KeyboardHeightListener listener) {
        this.keyboardListener = listener;
        this.decorView = activity.getWindow().getDecorView();
        registerListener();
    }

    private int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        Insets keyboard = insets.getInsets(WindowInsets.Type.ime());
        Insets navBar = insets.getInsets(WindowInsets.Type.navigationBars());

        // The IME inset minus the navigation bar inset, clamped at zero: an IME bottom of 900 with
        // a 120 px bar gives 780 and visible, and a hidden keyboard with IME bottom 0 gives -120,
        // clamped to 0 and not visible.
        int height = keyboard.bottom - navBar.bottom;
        if (height < 0) height = 0;

        boolean visible = keyboard.bottom > navBar.bottom;

        if (keyboardListener != null && (height != lastKeyboardHeight || visible != keyboardVisible)) {
            lastKeyboardHeight = height;
            keyboardVisible = visible;
            keyboardListener.onKeyboardHeightChanged(height, visible);
        }

        // Hands the insets on to the view's own handling, so the decor view still applies them.
        return v.onApplyWindowInsets(insets);
    }

    /**
     * 动态注册监听，兼容老版本
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);

            int screenHeight = decorView.getRootView().getHeight();
            // Height is what the visible frame lacks from the root height, minus the navigation
            // bar height from the system dimen (0 when the resource is not found): root 2400,
            // frame 1500 and bar 120 give 780.
            int keyboardHeight = screenHeight - rect.height() - getNavigationBarHeight(decorView.getContext());
            if (keyboardHeight < 0) keyboardHeight = 0;

            // Visibility uses a 15% threshold rather than height > 0: with a 2400 px root, heights
            // up to 360 count as hidden, so 780 counts as visible.
            boolean visible = keyboardHeight > screenHeight * 0.15;

            if (keyboardListener != null &&
                    (keyboardHeight != lastKeyboardHeight || visible != keyboardVisible)) {
                lastKeyboardHeight = keyboardHeight;
                keyboardVisible = visible;
                keyboardListener.onKeyboardHeightChanged(keyboardHeight, visible);
            }
        }
    };

    private void registerListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用 WindowInsetsListener
            decorView.setOnApplyWindowInsetsListener((v, insets) -> onApplyInsets(v, insets));
        } else {
            // Android 11 以下使用 GlobalLayoutListener
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * 释放监听器（可选，但建议在 Activity/Fragment 销毁时调用以避免内存泄漏）
     */
    public void release() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Android 11 以下移除 GlobalLayoutListener
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        // Both paths check for a null listener, so clearing it stops further callbacks.
        keyboardListener = null; // 释放引用，避免内存泄漏
    }
}
