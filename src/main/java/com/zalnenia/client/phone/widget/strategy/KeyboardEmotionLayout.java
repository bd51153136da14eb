/*
 * Coordinates the soft keyboard with an emotion panel shown over a scroll view. A global layout
 * listener infers the keyboard from the gap between the root view's height and the visible window
 * frame, then records its height and notifies the listener. The panel is later given that height
 * so it can take the keyboard's place. setupViews supplies the scroll view and panel and hooks the
 * fields whose focus sets the current EditText. Until the relevant view is set, the show, hide,
 * toggle and scroll methods do nothing.
 */
package com.zalnenia.client.phone.widget.strategy;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

/**
 * 软键盘和表情键盘切换管理的组件
 */
public class KeyboardEmotionLayout extends RelativeLayout {
    private NestedScrollView mScrollView;
    private View mEmotionView;
    private EditText mCurrentEditText;

    /**
     * Holds the last keyboard height in pixels seen by the layout listener. It stays 0 until a
     * keyboard is first detected and is not reset when the keyboard hides.
     */
    private int mKeyboardHeight = 0;
    private boolean mIsKeyboardShowing = false;
    private boolean mIsEmotionShowing = false;
    /**
     * Rounds to the nearest pixel: 50 dp at density 3 gives 150.5, which truncates to 150.
     */
    private int dpToPx(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    public interface OnKeyboardEmotionListener {
        void onKeyboardShow(int keyboardHeight);
        void onKeyboardHide();
        void onEmotionShow(int emotionHeight);
        void onEmotionHide();
    }

    private OnKeyboardEmotionListener mListener;

    public KeyboardEmotionLayout(Context context) {
        super(context);
        init();
    }

    public KeyboardEmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardEmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor adds this listener once, and it is never removed, so it runs on each
        // global layout pass.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindowVisibleDisplayFrame(r);
                int screenHeight = getRootView().getHeight();
                // For example, a root view 2400 px tall with the visible frame ending at 1500
                // gives 900.
                int keypadHeight = screenHeight - r.bottom;

                // The threshold is 200 raw pixels, not dp; any smaller gap counts as no keyboard.
                boolean isKeyboardShowing = keypadHeight > 200;

                // Each transition is reported once. A keyboard that appears while the panel is
                // showing is not recorded, so its height is not taken and no show or later hide
                // callback follows for it.
                if (isKeyboardShowing && !mIsKeyboardShowing && !mIsEmotionShowing) {
                    mKeyboardHeight = keypadHeight;
                    mIsKeyboardShowing = true;
                    if (mListener != null) {
                        mListener.onKeyboardShow(keypadHeight);
                    }
                    scrollToCurrentEditText();
                } else if (!isKeyboardShowing && mIsKeyboardShowing) {
                    mIsKeyboardShowing = false;
                    if (mListener != null) {
                        mListener.onKeyboardHide();
                    }
                }
            }
        });
    }

    public void setOnKeyboardEmotionListener(OnKeyboardEmotionListener listener) {
        this.mListener = listener;
    }

    public void setupViews(NestedScrollView scrollView, View emotionView, EditText... editTexts) {
        this.mScrollView = scrollView;
        this.mEmotionView = emotionView;

        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mCurrentEditText = (EditText) v;
                    // With the panel open, moving focus between fields keeps the panel and only
                    // scrolls, instead of raising the keyboard.
                    if (!mIsEmotionShowing) {
                        showKeyboard();
                    } else {
                        scrollToCurrentEditText();
                    }
                }
            });
        }

        if (mEmotionView != null) {
            mEmotionView.setVisibility(GONE);
        }
    }

    public void showKeyboard() {
        if (mCurrentEditText == null) return;
        mCurrentEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mCurrentEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        if (mCurrentEditText == null) return;
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mCurrentEditText.getWindowToken(), 0);
    }

    public void showEmotionView() {
        if (mEmotionView == null || mIsEmotionShowing) return;

        mIsEmotionShowing = true;
        mEmotionView.setVisibility(VISIBLE);
        if(mKeyboardHeight > 0) {
            // The cast assumes the panel's layout params are RelativeLayout.LayoutParams, as they
            // are for a direct child of a RelativeLayout.
            RelativeLayout.LayoutParams params = (LayoutParams) mEmotionView.getLayoutParams();
            params.height = mKeyboardHeight;
            mEmotionView.setLayoutParams(params);
        }
        if (mListener != null) {
            // getHeight still reflects the last completed layout, so it need not match the height
            // just assigned.
            mListener.onEmotionShow(mEmotionView.getHeight());
        }
        scrollToCurrentEditText();
    }

    public void hideEmotionView() {
        if (mEmotionView == null || !mIsEmotionShowing) return;

        mIsEmotionShowing = false;
        mEmotionView.setVisibility(GONE);
        if (mListener != null) {
            mListener.onEmotionHide();
        }
    }

    public void toggleEmotionView() {
        if (mEmotionView == null) return;

        // Clearing the panel flag before showKeyboard lets the layout listener record the keyboard
        // when it reappears. The other branch hides the keyboard before the panel takes its place.
        if (mIsEmotionShowing) {
            hideEmotionView();
            showKeyboard();
        } else {
            hideKeyboard();
            showEmotionView();
        }
    }

    public boolean isKeyboardShowing() {
        return mIsKeyboardShowing;
    }

    public boolean isEmotionShowing() {
        return mIsEmotionShowing;
    }

    public int getKeyboardHeight() {
        return mKeyboardHeight;
    }

    public void scrollToCurrentEditText() {
        // Does nothing until setupViews has supplied a scroll view and some field has gained
        // focus.
        if (mScrollView == null || mCurrentEditText == null) return;

        int[] location = new int[2];
        mCurrentEditText.getLocationOnScreen(location);
        int[] scrollLocation = new int[2];
        mScrollView.getLocationOnScreen(scrollLocation);
        // For example, a field 600px down the scrolled content at density 3 gives 600 - 150 = 450.
        int y = location[1] - scrollLocation[1] + mScrollView.getScrollY() - dpToPx(50);

        // The offset is clamped at 0, so a field within 50 dp of the content's top scrolls to the
        // very top rather than to a negative offset.
        mScrollView.smoothScrollTo(0, Math.max(y, 0));
    }
}
