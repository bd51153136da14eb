/*
 * Renders text with emoji spans built by EmojiTextUtils and, through setTopicText, turns the first
 * occurrence of the topic tag into a coloured clickable span that calls the registered
 * TopicClickListener. Each setter replaces the whole text and then switches interaction on or off:
 * LinkMovementMethod, focus and clickability are enabled only when a topic span was attached, so
 * plain content behaves like a normal non-interactive label. The listener is read at click time,
 * so it may be set before or after the text.
 */
package com.zalnenia.client.phone.parent.family.moment.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;

/**
 * 轻量富文本 TextView，负责表情渲染和话题高亮点击。
 */
public class RichContentTextView extends AppCompatTextView {

    /**
     * Read only when the topic span is clicked; while it is null a click on the topic does
     * nothing.
     */
    private TopicClickListener listener;

    public RichContentTextView(Context context) {
        super(context);
        init();
    }

    public RichContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A transparent highlight colour hides the background LinkMovementMethod paints over a
        // span while it is pressed.
        setHighlightColor(Color.TRANSPARENT);
        setLongClickable(false);
        setIncludeFontPadding(false);
    }

    /**
     * 设置内容文本，并使其中第一次出现的话题标记高亮可点击。
     *
     * @param fullText 完整内容文本
     * @param topic    话题标题
     */
    public void setTopicText(String fullText, String topic) {
        // A null text returns before anything changes, so the previous text and interaction state
        // stay as they were.
        if (fullText == null) {
            return;
        }

        // 解析表情，并确定可点击的话题片段
        SpannableStringBuilder contentBuilder = EmojiTextUtils.buildEmojiSpannable(getContext(), fullText);
        boolean hasTopicSpan = false;

        // An empty tag skips highlighting entirely and leaves hasTopicSpan false.
        String topicToken = EmojiTextUtils.buildTopicTag(topic);
        if (!TextUtils.isEmpty(topicToken)) {
            // Offsets are searched in fullText but applied to contentBuilder, so the span covers
            // the tag only while the emoji builder keeps characters at their original positions;
            // for example, a 5-character tag found at index 3 spans 3 to 8.
            int start = fullText.indexOf(topicToken);
            if (start >= 0) {
                int end = start + topicToken.length();
                hasTopicSpan = true;
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the tag out of the
                // clickable range.
                contentBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener != null) {
                            listener.onTopicClick();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overrides the default link look: a fixed colour resource and no
                        // underline.
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.color_587cb1));
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 把处理完的内容写进 TextView
        setText(contentBuilder);

        // 根据是否存在可点击话题，决定是否开启文本交互
        if (hasTopicSpan) {
            // LinkMovementMethod is needed for the ClickableSpan to receive taps, so it is turned
            // on only when one exists.
            enableInteraction();
        } else {
            disableInteraction();
        }
    }

    public void setOnTopicClickListener(TopicClickListener listener) {
        this.listener = listener;
    }

    /**
     * 话题点击监听。
     */
    public interface TopicClickListener {
        void onTopicClick();
    }

    /**
     * 设置纯文本内容（含 emoji），关闭所有交互。
     */
    public void setTextContent(String text) {
        if (text == null) {
            return;
        }
        // Replaces any topic span set earlier and turns interaction off again.
        setText(EmojiTextUtils.buildEmojiSpannable(getContext(), text));
        disableInteraction();
    }

    /**
     * 关闭文本交互与点击事件，使其表现为普通文本。
     */
    private void disableInteraction() {
        // Removing the movement method and focus lets touches fall through to parent views such as
        // list items.
        setFocusable(false);
        setClickable(false);
        setMovementMethod(null);
    }

    /**
     * 恢复文本交互能力，用于需要点击 ClickableSpan 的时刻。
     */
    private void enableInteraction() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());
    }


}
