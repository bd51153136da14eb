/*
 * Provides a bottom input panel for writing a comment, with a rich text editor, an emoji grid and
 * a send button, and it rides on top of the soft keyboard. show marks the panel as wanted and
 * focuses the editor to bring up the keyboard. The keyboard detector then makes the panel visible
 * and slides it up by the keyboard height. hide does the reverse: it clears the wanted flag, hides
 * the keyboard and sets the panel to GONE after a delay. Text changes update a count label and the
 * send button's opacity, and a valid send passes the anonymous flag and the text to the listener.
 */
package com.zalnenia.client.phone.parent.family.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiPanelController;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.KeyboardHeightDetector;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ViewCommentReplyFunctionLayoutBinding;

/**
 * Comment reply function layout.
 * <p>
 * A floating bottom panel for comment input with a text editor
 * and an emoji picker. It follows the soft keyboard while shown.
 */
public class CommentReplyFunctionLayout extends ConstraintLayout {

    private ViewCommentReplyFunctionLayoutBinding binding;

    /**
     * Character count reported by the editor's callback; both the count label and the send check
     * use it instead of the string length.
     */
    private int inputLength = 0;
    private int maxLength = 100;
    /**
     * True when the count is zero or above maxLength; it dims the send button.
     */
    private boolean overLimit = false;
    private boolean anonymous = false;
    private String hint = "聊聊你的想法吧！";
    /**
     * Set by show and cleared by hide; keyboard callbacks only reveal the panel while it is true.
     */
    private boolean showing = false;
    /**
     * Last target passed to setReplyTarget; a change from one target to another clears the draft.
     */
    private String replyTarget = null;

    private SendClickListener sendClickListener;

    public CommentReplyFunctionLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CommentReplyFunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommentReplyFunctionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewCommentReplyFunctionLayoutBinding.inflate(inflater, this, true);

        // Starts hidden and becomes visible only when the keyboard callback reports the keyboard
        // as shown.
        setVisibility(View.GONE);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommentReplyFunctionLayout);
            // Index 1 holds the max length (default 100) and index 0 the hint. If attrs exist but
            // no hint is set, the default text is kept.
            maxLength = ta.getInt(1, 100);
            String attrHint = ta.getString(0);
            if (attrHint != null) {
                hint = attrHint;
            }
            ta.recycle();
        }

        // Both helpers cast the context to an activity, and the emoji helper needs an
        // AppCompatActivity, so any other context makes these casts throw ClassCastException.
        setupEmojiHelper();
        setupKeyboardListener();
        setupListeners();
    }

    private void setupEmojiHelper() {
        new EmojiPanelController(
                (AppCompatActivity) getContext(),
                binding.viewInputContentEdit,
                binding.inputViewEmojiLayout,
                binding.viewInputSelectImg
        );
    }

    private void setupKeyboardListener() {
        new KeyboardHeightDetector(
                (Activity) getContext(),
                (height, visible) -> moveWithKeyboard(height, visible)
        );
    }

    private void setupListeners() {
        binding.viewInputContentEdit.setHint(hint);
        updateSendEnabled(false);

        // Clicks that reach the panel itself hide it.
        setOnClickListener(v -> onOutsideClick(v));

        binding.viewInputSelectImg.setVisibility(View.VISIBLE);

        binding.inputViewEmojiLayout.setOnEmojiClickListener(new EmojiConstraintLayout.OnEmojiClickListener() {
            @Override
            public void onDeleteClick() {
                binding.viewInputContentEdit.onDeleteKey();
            }

            @Override
            public void onEmojiClick(MomentActGetVO momentActGetVO) {
                binding.viewInputContentEdit.append(momentActGetVO.getActIcon());
            }
        });

        binding.viewInputContentEdit.setOnRichContentEditTextListener(
                new RichContentEditText.OnRichContentEditTextListener() {
                    @Override
                    public void onInputContentLength(int contentCount, String content) {
                        inputLength = contentCount;
                        // An empty editor counts as invalid: 0/100 and 101/100 both dim the send
                        // button, while 100/100 enables it.
                        overLimit = inputLength > maxLength || inputLength == 0;
                        updateCountText();
                        updateSendEnabled(!overLimit);
                    }
                }
        );

        binding.viewInputSend.setOnClickListener(v -> onSendClick(v));
    }

    private void updateCountText() {
        String text = inputLength + "/" + maxLength;
        SpannableString spannable = new SpannableString(text);
        // Only the count part is colored; for 105/100 the span covers the first three characters,
        // "105".
        if (inputLength > maxLength) {
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff5000)),
                    0,
                    String.valueOf(inputLength).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        binding.viewInputCountText.setText(spannable);
    }

    private void updateSendEnabled(boolean enabled) {
        // The button stays clickable when dimmed, and onSendClick runs its own empty and length
        // checks.
        binding.viewInputSend.setAlpha(enabled ? 1F : 0.4F);
    }

    public boolean hasVisibleRoot() {
        return binding.getRoot().getVisibility() == VISIBLE;
    }

    public CommentReplyFunctionLayout setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
        return this;
    }

    public CommentReplyFunctionLayout setHint(String hint) {
        this.hint = hint;
        binding.viewInputContentEdit.setHint(hint);
        return this;
    }

    public CommentReplyFunctionLayout setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        updateCountText();
        return this;
    }

    public void show() {
        showing = true;
        // Focus and keyboard are requested 150 ms later; the panel itself appears through the
        // keyboard callback, not here.
        postDelayed(() -> focusInput(), 150);
    }

    public void setReplyTarget(String target) {
        String previous = replyTarget;
        replyTarget = target;
        // Switching from one non-null target to a different one clears the draft. The first target
        // after null, or the same target again, keeps it. In every case the panel is shown.
        if (previous != null && !previous.equals(target)) {
            clearInput();
        }
        show();
    }

    public void setSendClickListener(SendClickListener listener) {
        sendClickListener = listener;
    }

    public void clearInput() {
        binding.viewInputContentEdit.setText("");
    }

    public void hideKeyboardAsync() {
        post(() -> clearFocusAndHideKeyboard());
    }

    public void hide() {
        showing = false;
        hideKeyboardAsync();
        // The keyboard is hidden on the next message-loop pass, and the panel is set to GONE 250
        // ms after hide is called.
        postDelayed(() -> hideLayout(), 250);
    }

    private void onOutsideClick(View view) {
        hide();
    }

    private void onSendClick(View view) {
        // Checks run in this order: no listener, a fast double tap, empty text, then a count over
        // maxLength. Each one returns without sending, and only the last two show a toast.
        if (sendClickListener == null) return;

        String text = binding.viewInputContentEdit.getText().toString();
        if (ClickUtils.isFastDoubleClick()) return;

        if (TextUtil.isEmpty(text)) {
            ToastUtil.showCustomBlackToast(getContext(), "还没评论哦");
            return;
        }

        if (inputLength > maxLength) {
            ToastUtil.showToast("评论文字数不能超过" + maxLength + "个字哦");
            return;
        }

        // The text is sent as typed; hide then clears the showing flag but leaves the text in the
        // editor.
        sendClickListener.onSend(anonymous, text);
        hide();
    }

    private void focusInput() {
        binding.viewInputContentEdit.requestFocus();
        ScreenUtils.showKeyboard(getContext(), binding.viewInputContentEdit);
    }

    private void clearFocusAndHideKeyboard() {
        binding.viewInputContentEdit.clearFocus();
        ScreenUtils.hideKeyboard((Activity) getContext());
    }

    private void hideLayout() {
        setVisibility(View.GONE);
    }

    private void moveWithKeyboard(int height, boolean visible) {
        Log.d("Keyboard", "高度: " + height + " 是否可见: " + visible);
        if (visible) {
            // Keyboard events that arrive while the panel is not wanted are ignored.
            if (!showing) return;
            setVisibility(View.VISIBLE);
            clearAnimation();
            // The negative translation lifts the panel by exactly the keyboard height; a 900 px
            // keyboard moves it 900 px up over 300 ms.
            animate().translationY(-height)
                    .setDuration(300)
                    .start();
        } else {
            // When the keyboard goes away the panel slides back to offset 0, but visibility is
            // left to hide.
            animate().translationY(0)
                    .setDuration(200)
                    .start();
        }
    }

    public boolean getAnonymous() {
        return anonymous;
    }

    public interface SendClickListener {
        void onSend(boolean anonymous, String content);
    }

}
