/*
 * Keeps an emoji panel and the soft keyboard for one input field from being used together: opening
 * one hides the other. emojiShown is set by this class as the panel slides in and out, while
 * keyboardShown is inferred from the window's visible frame on every global layout, and both flags
 * guard the show and hide calls. Taps and focus on the field switch from the panel to the
 * keyboard, and the toggle button switches either way with a 150 ms gap. The listener hears each
 * state change.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnenia.client.phone.R;

/**
 * 表情面板控制器，负责管理表情面板的显示/隐藏逻辑和软键盘状态检测
 */
public class EmojiPanelController {
    
    /**
     * 表情面板事件监听器
     */
    public interface EmojiPanelListener {
        /**
         * 当表情面板显示时回调
         */
        void onEmojiShown();
        
        /**
         * 当表情面板隐藏时回调
         */
        void onEmojiHidden();
        
        /**
         * 当软键盘显示时回调
         */
        void onSoftKeyboardShown();
        
        /**
         * 当软键盘隐藏时回调
         */
        void onSoftKeyboardHidden();
    }

    private final AppCompatActivity activity;
    private final EditText inputEditText;
    private final View emojiPanel;
    private final ImageView toggleButton;

    /**
     * Flipped as soon as a show or hide is requested, before any animation runs, so repeated
     * requests are ignored.
     */
    private boolean emojiShown = false;
    /**
     * Only checkKeyboardState writes this. showKeyboard and hideKeyboard ask the system and wait
     * for the next layout pass to update it.
     */
    private boolean keyboardShown = false;

    private EmojiPanelListener listener;

    /**
     * 构造函数
     *
     * @param activity       Activity实例
     * @param inputEditText  输入框
     * @param emojiPanel     表情面板视图
     * @param toggleButton   切换按钮（表情图标）
     */
    public EmojiPanelController(AppCompatActivity activity,
                              EditText inputEditText,
                              View emojiPanel,
                              ImageView toggleButton) {
        this.activity = activity;
        this.inputEditText = inputEditText;
        this.emojiPanel = emojiPanel;
        this.toggleButton = toggleButton;
        // Listeners are wired in the constructor, so the views and the activity's content view
        // must already exist.
        setupListeners();
        observeKeyboardLayout();
    }

    /**
     * 设置事件监听器
     *
     * @param listener 事件监听器
     */
    public void setListener(EmojiPanelListener listener) {
        this.listener = listener;
    }

    private void setupListeners() {
        if (toggleButton != null) {
            toggleButton.setOnClickListener(this::onToggleClick);
        }
        inputEditText.setOnClickListener(this::onInputClick);
        inputEditText.setOnFocusChangeListener(this::onFocusChange);
    }

    private void onToggleClick(View v) {
        toggleEmojiPanel();
    }

    private void onInputClick(View view) {
        // A tap on the field while the panel is up swaps the panel for the keyboard; with the
        // keyboard already up, nothing happens.
        if (emojiShown) {
            hideEmojiPanel();
            showKeyboard();
        } else if (!keyboardShown) {
            showKeyboard();
        }
    }

    private void onFocusChange(View view, boolean hasFocus) {
        // Losing focus is ignored; only gaining focus can bring up the keyboard.
        if (hasFocus) {
            if (emojiShown) {
                hideEmojiPanel();
                showKeyboard();
            } else if (!keyboardShown) {
                showKeyboard();
            }
        }
    }

    private void observeKeyboardLayout() {
        final View content = activity.findViewById(android.R.id.content);
        // Every global layout pass, such as the keyboard resizing the window, re-measures the
        // keyboard state.
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyboardState(content));
    }

    private void checkKeyboardState(View root) {
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);

        int screenHeight = root.getRootView().getHeight();
        // The part of the root view below the visible frame is taken as the keyboard height.
        int keypadHeight = screenHeight - rect.bottom;

        // More than 15% of the root height counts as a keyboard. A 2000 px root with its visible
        // bottom at 1200 gives 800 > 300, so shown; a 100 px bar gives 100 < 300, so hidden.
        boolean isKeyboardNow = keypadHeight > screenHeight * 0.15;

        // Callbacks fire only on a change, not on every layout pass.
        if (isKeyboardNow != keyboardShown) {
            keyboardShown = isKeyboardNow;
            if (keyboardShown && listener != null) {
                listener.onSoftKeyboardShown();
            } else if (!keyboardShown && listener != null) {
                listener.onSoftKeyboardHidden();
            }
        }
    }

    /**
     * 显示表情面板
     */
    public void requestShowEmoji() {
        if (emojiShown) return;
        emojiShown = true;
        // Showing is posted to the panel's message queue, so it runs after pending layout work
        // rather than inside this call.
        emojiPanel.post(this::showEmojiPanelNow);
    }

    /**
     * 立即显示表情面板
     */
    private void showEmojiPanelNow() {
        // The panel starts shifted down by its own height and slides up to rest over 500 ms.
        int translationY = emojiPanel.getHeight();
        emojiPanel.setTranslationY(translationY);
        emojiPanel.setVisibility(View.VISIBLE);
        emojiPanel.animate()
                .translationY(0f)
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        if (toggleButton != null) {
            toggleButton.setImageResource(R.mipmap.icon_gray_keyboard);
        }
        if (listener != null) {
            listener.onEmojiShown();
        }
    }

    /**
     * 隐藏表情面板
     */
    public void hideEmojiPanel() {
        if (!emojiShown) return;
        emojiShown = false;

        final int translationY = emojiPanel.getHeight();
        // Slides the panel down by its own height over 200 ms and sets it GONE only when the
        // animation ends, so it stays visible while moving.
        emojiPanel.animate()
                .translationY(translationY)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(this::hideEmojiPanelView)
                .start();

        // The icon and the listener are updated immediately, not when the animation ends.
        if (toggleButton != null) {
            toggleButton.setImageResource(R.mipmap.ic_emoji_show_btn);
        }
        if (listener != null) {
            listener.onEmojiHidden();
        }
    }

    private void hideEmojiPanelView() {
        emojiPanel.setVisibility(View.GONE);
    }

    /**
     * 显示软键盘
     */
    public void showKeyboard() {
        // Relies on the flag from the last layout pass. Focus is requested first so the keyboard
        // attaches to this field.
        if (keyboardShown) return;
        inputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        if (!keyboardShown) return;
        // The keyboard is closed through whichever view holds focus; with no focused view, nothing
        // is done.
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
    }

    /**
     * 隐藏所有面板（键盘和表情面板）
     */
    public void hideAllPanels() {
        hideKeyboard();
        hideEmojiPanel();
    }

    /**
     * 切换表情面板显示/隐藏状态
     */
    public void toggleEmojiPanel() {
        if (emojiShown) {
            hideEmojiPanel();
            // Each side opens 150 ms after the other starts closing, in both directions of the
            // toggle.
            emojiPanel.postDelayed(this::showKeyboard, 150);
        } else {
            hideKeyboard();
            emojiPanel.postDelayed(this::requestShowEmoji, 150);
        }
    }

    /**
     * 获取表情面板是否显示
     */
    public boolean isEmojiShown() {
        return emojiShown;
    }

    /**
     * 获取软键盘是否显示
     */
    public boolean isKeyboardShown() {
        return keyboardShown;
    }
}
