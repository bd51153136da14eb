// Stand-in for Toaster (com.hjq.toast.Toaster), not served by the registry.
// Shows toasts with the application context through android.widget.Toast; the style builds the
// view, and the text goes into its android.R.id.message TextView when it has one. A call off the main
// thread is posted to it, as the library shows a toast asked for from any thread.
package com.hjq.toast;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

public class Toaster {
    private static final int LONG_TEXT_LENGTH = 20;

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void show(ToastParams params) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(params));
            return;
        }
        Context context = ActivityThread.currentApplication();
        IToastStyle<?> style = params.style != null ? params.style : new BlackToastStyle();
        View view = style.createView(context);
        TextView messageView = view.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setText(params.text);
        }
        int duration = params.duration;
        if (duration == -1) {
            duration = params.text != null && params.text.length() > LONG_TEXT_LENGTH ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        toast.show();
    }
}
