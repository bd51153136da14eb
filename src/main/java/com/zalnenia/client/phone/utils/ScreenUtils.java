package com.zalnenia.client.phone.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 屏幕、窗口、软键盘及防重复点击工具类
 */
public class ScreenUtils {

    /** 快速点击判定间隔 */
    private static final long FAST_CLICK_INTERVAL = 500L;
    /** 长间隔快速点击判定间隔 */
    private static final long LONG_FAST_CLICK_INTERVAL = 1000L;

    private static long lastClickTime;

    private ScreenUtils() {
    }

    /** 距上次点击不足 500ms 时返回 true */
    public static boolean isFastClick() {
        return isWithinInterval(FAST_CLICK_INTERVAL);
    }

    /** 距上次点击不足 1000ms 时返回 true */
    public static boolean isLongFastClick() {
        return isWithinInterval(LONG_FAST_CLICK_INTERVAL);
    }

    /** 距上次点击不足 interval 毫秒时返回 true，否则记下本次点击时间 */
    public static synchronized boolean isWithinInterval(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** 窗口内容延伸到刘海区域 */
    public static void enableDisplayCutout(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /** 隐藏底部导航栏和状态栏 */
    public static void applyImmersiveMode(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void adjustPopupView(View view) {
        applyImmersiveMode(view);
    }

    public static void hideSystemUI(Window window) {
        applyImmersiveMode(window.getDecorView());
    }

    public static void showSystemUI(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** 全屏并隐藏系统栏 */
    public static void applyFullscreenFlags(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        enableDisplayCutout(window);
        applyImmersiveMode(window.getDecorView());
    }

    /** 弹窗窗口：铺满屏幕、延伸到刘海区域并隐藏系统栏 */
    public static void setupDialogWindow(Window window) {
        enableDisplayCutout(window);
        applyImmersiveMode(window.getDecorView());
    }

    public static void setupWindow(Window window) {
        setupDialogWindow(window);
    }

    /** 屏幕宽度（像素） */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 弹出软键盘 */
    public static void showSoftInput(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    public static void showKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    /** 收起软键盘 */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /** 触点是否落在 view 之内 */
    public static boolean isTouchInsideView(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    /** 焦点是输入框且触点在其之外时返回 true，用于决定是否收起软键盘 */
    public static boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view instanceof EditText) {
            return !isTouchInsideView(view, event);
        }
        return false;
    }

    public static boolean shouldHideKeyboard(View view, MotionEvent event) {
        return isTouchOutsideEditText(view, event);
    }

    public static boolean shouldHideInput(View view, MotionEvent event) {
        return isTouchOutsideEditText(view, event);
    }

    public static boolean isTouchOutsideView(View view, MotionEvent event) {
        return isTouchOutsideEditText(view, event);
    }

    /** 列表：横向线性布局 */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /** 价格文字中的 ¥ 按 proportion 缩小 */
    public static CharSequence shrinkYenSymbol(String text, float proportion) {
        SpannableString spannable = new SpannableString(text);
        int index = text.indexOf('¥');
        if (index >= 0) {
            spannable.setSpan(new RelativeSizeSpan(proportion), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** 复制文字到剪贴板 */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
