/*
 * Shows short, centred custom toasts in two kinds. The first is a text toast drawn on a reused
 * CourseToastView. The second is a fixed pause-state toast drawn on PlayOnPauseStateToastView. The
 * Toast and both content views live in static fields that every call shares. The content views are
 * created lazily from the application context.
 */
package com.zalnenia.client.phone.widget.course;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class CourseToastUtil {
    private static CourseToastView toastView;

    private static Toast singleToast;
    private static PlayOnPauseStateToastView pauseToastView;


    /**
     * 显示全局 Toast
     */
    public static void showPlayPauseStateToast(Context context) {
        // From API 26 on, every show builds a new Toast; below that, the first Toast is kept and
        // shown again.
        if (singleToast == null || Build.VERSION.SDK_INT >= 26) {
            singleToast = new Toast(context);
        }
        // The pause view is created once with the application context and shared by later
        // toasts.
        if (pauseToastView == null) {
            pauseToastView = new PlayOnPauseStateToastView(context.getApplicationContext());
        }
        singleToast.setView(pauseToastView);
        singleToast.setDuration(Toast.LENGTH_SHORT);
        singleToast.setGravity(Gravity.CENTER, 0, 0);
        singleToast.show();
    }

    public static void showShortToast(Context mContext, String show) {
        showWidgetToast(mContext, show, Toast.LENGTH_SHORT);
    }

    private static void showWidgetToast(Context context, String show, int duration) {
        // Null or empty text returns before anything is touched, so no toast appears and the
        // stored toast is left as it was.
        if (TextUtils.isEmpty(show)) {
            return;
        }
        if (singleToast == null || Build.VERSION.SDK_INT >= 26) {
            singleToast = new Toast(context);
        }
        if (toastView == null) {
            toastView = new CourseToastView(context.getApplicationContext());
        }
        // The text is set on the shared view before it is attached, so the toast shows the new
        // message.
        toastView.setText(show);
        singleToast.setView(toastView);
        singleToast.setDuration(duration);
        singleToast.setGravity(Gravity.CENTER, 0, 0);
        singleToast.show();
    }
}
