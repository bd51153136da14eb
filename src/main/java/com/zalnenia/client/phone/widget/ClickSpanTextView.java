/*
 * Sets text with one or two coloured ranges and, when a listener is given, makes those ranges
 * tappable, reporting the start index of the range that was tapped. In every setContent variant
 * the "length" arguments go to setSpan as exclusive end indices, not as lengths. Tapping works
 * only after init installs LinkMovementMethod, and that happens only for a non-null listener. The
 * underline flag is read by each span whenever it is drawn.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * <p/>
 * description 局部字体变色可以点击事件
 */

public class ClickSpanTextView extends AppCompatTextView {

    /**
     * Shared by every TextClick span; each call to a setContent variant replaces it.
     */
    private ClickListener clickListener;
    private boolean isShowUnderline;

    public ClickSpanTextView(Context context) {
        super(context);

    }

    public ClickSpanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickSpanTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * LinkMovementMethod routes taps to ClickableSpan.onClick, and the transparent highlight stops
     * a coloured block from showing behind a pressed span.
     */
    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setContent(String content, int color, int startIndex1, int length1, int startIndex2, int length2, ClickListener clickListener) {
        this.clickListener = clickListener;
        if (clickListener != null) {
            init();
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color);
        // setSpan throws if the range lies outside the text or ends before it starts. For "Read
        // the Terms", startIndex1 9 and length1 14 colour "Terms".
        spannableString.setSpan(colorSpan1, startIndex1, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpa2 = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpa2, startIndex2, length2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (clickListener != null) {
            // Each click span carries the start index of its own range, so the listener can tell
            // the two ranges apart: a tap on the first reports startIndex1.
            TextClick click1 = new TextClick(startIndex1);
            spannableString.setSpan(click1, startIndex1, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextClick click2 = new TextClick(startIndex2);
            spannableString.setSpan(click2, startIndex2, length2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
    }

    /***
     *
     * @param content  总共要显示的内容
     * @param color    要特殊显示的颜色
     * @param startIndex1  需要设置颜色的文字起始位置
     * @param length1  需要设置颜色的文字结束位置
     * @param startIndex2
     * @param length2
     * @param clickListener
     */
    public void setContentV2(String content, int color, int startIndex1, int length1, int startIndex2, int length2, ClickListener clickListener) {
        this.clickListener = clickListener;
        if (clickListener != null) {
            init();
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan1, startIndex1, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpa2 = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpa2, startIndex2, length2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Unlike setContent, both ranges are coloured here but only the first is made clickable.
        if (clickListener != null) {
            TextClick click1 = new TextClick(startIndex1);
            spannableString.setSpan(click1, startIndex1, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
    }

    public void setContent(String content, int color, int startIndex1, int length1, ClickListener clickListener) {
        this.clickListener = clickListener;
        if (clickListener != null) {
            init();
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan1, startIndex1, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (clickListener != null) {
            TextClick click1 = new TextClick(startIndex1);
            spannableString.setSpan(click1, startIndex1, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);

    }

    /**
     * Adds no colour span, so the clickable range looks like the rest of the text apart from an
     * optional underline; with a null listener the text is shown plain.
     */
    public void setContent(String content, int startIndex1, int length1, ClickListener clickListener) {
        this.clickListener = clickListener;
        if (clickListener != null) {
            init();
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);

        if (clickListener != null) {
            TextClick click1 = new TextClick(startIndex1);
            spannableString.setSpan(click1, startIndex1, length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);

    }

    /**
     * Returns this so it can be chained before a setContent call.
     */
    public ClickSpanTextView showUndelline(boolean isShow) {
        this.isShowUnderline = isShow;
        return this;
    }

    private class TextClick extends ClickableSpan {
        private int startIndex;

        private TextClick(int startIndex) {
            this.startIndex = startIndex;
        }

        /**
         * Super is not called, so ClickableSpan's link colour is not applied and the
         * ForegroundColorSpan colour, if any, shows through; only the underline is set here.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(isShowUnderline);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (clickListener != null) {
                clickListener.onClick(startIndex);
            }
        }
    }

    public interface ClickListener {
        void onClick(int clickStartIndex);
    }

}
