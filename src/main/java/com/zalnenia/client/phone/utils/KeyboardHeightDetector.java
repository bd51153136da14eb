/*
 * Reports the soft keyboard's height in pixels and whether it is shown, using two sources: a
 * window-insets listener and a global-layout listener. The layout listener reads the root insets,
 * or, when there are none, compares the visible display frame with the root height. Both sources
 * feed notifyHeightChanged, which calls the listener only when the height and visibility pair
 * differs from the last one reported. The constructor attaches the listeners, and detach removes
 * them.
 */
package com.zalnenia.client.phone.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class KeyboardHeightDetector {
    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int height, boolean visible);
    }

    private final View rootView;
    private final KeyboardHeightListener listener;
    /**
     * Starts at -1 so that the first computed height, which is never negative, always differs and
     * produces an initial callback.
     */
    private int keyboardHeight = -1;
    private boolean keyboardVisible = false;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardHeightDetector(@NonNull Activity activity, @NonNull KeyboardHeightListener listener) {
        this(activity.getWindow().getDecorView(), listener);
    }

    public KeyboardHeightDetector(@NonNull View rootView, @NonNull KeyboardHeightListener listener) {
        this.rootView = rootView;
        this.listener = listener;
        attachListeners();
    }

    private void attachListeners() {
        // Insets listener; on API 30+ visibility comes from the ime insets, otherwise from a height threshold
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            onApplyWindowInsets(v, insets);
            // Hands back the insets it received without consuming any.
            return insets;
        });

        // Layout fallback: uses root insets when available, else the visible display frame
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
                if (insets != null) {
                    // Prefer insets handled in onApplyWindowInsets; but keep a robust path here
                    handleInsets(insets);
                    return;
                }
                // fallback to heuristic using visible display frame
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                // Example: a root height of 2400 px and a frame bottom of 1500 px give 900 px; at
                // density 2.75, 80 dp is 220 px, so the keyboard counts as visible.
                int keypadHeight = screenHeight - r.bottom;
                boolean visible = keypadHeight > dpToPx(80);
                // Clamped to 0 when the visible frame extends past the root height.
                int height = Math.max(0, keypadHeight);
                notifyHeightChanged(height, visible, "legacy-diff");
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Requests an insets pass right away, so the current state is reported without waiting for
        // a change.
        ViewCompat.requestApplyInsets(rootView);
    }

    private WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        handleInsets(insets);
        return insets;
    }

    private void handleInsets(@NonNull WindowInsetsCompat insets) {
        // Use ime and subtract navigation bar to approximate keyboard occupied height
        androidx.core.graphics.Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        androidx.core.graphics.Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // Subtracting the navigation bar keeps its height out of the result: an ime bottom of 900
        // px over a 130 px bar gives 770 px, and the max clamps to 0 when the bar is taller than
        // the ime inset.
        int overlap = Math.max(0, imeInsets.bottom - navInsets.bottom);
        boolean visible;
        int height;
        if (Build.VERSION.SDK_INT >= 30) {
            height = overlap;
            visible = insets.isVisible(WindowInsetsCompat.Type.ime());
        } else {
            height = overlap;
            // Fallback heuristic for visibility if isVisible not available
            visible = height > dpToPx(60);
        }
        notifyHeightChanged(height, visible, "insets");
    }

    private void notifyHeightChanged(int heightPx, boolean visible, String source) {
        // Drops repeats, since both sources can fire for the same keyboard change.
        if (heightPx == keyboardHeight && visible == keyboardVisible) {
            return;
        }
        keyboardHeight = heightPx;
        keyboardVisible = visible;
        Log.i("KHDetectorV2", source + " -> height=" + heightPx + " visible=" + visible);
        listener.onKeyboardHeightChanged(heightPx, visible);
    }

    private int dpToPx(int dp) {
        return Math.round(dp * rootView.getResources().getDisplayMetrics().density);
    }

    public void detach() {
        if (layoutListener != null) {
            try {
                // Removal can throw if the observer is no longer alive. That error is ignored so
                // detach still clears the insets listener, and the null check makes repeated calls
                // harmless.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } catch (Throwable ignored) {
            }
            layoutListener = null;
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView, null);
    }
}
