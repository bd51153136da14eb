/*
 * A text view that indents the first line of its text by a pixel amount, 50 by default. It copies
 * the current text into a builder and covers all of it with one leading-margin span. Every
 * constructor and setFirstLineIndent rebuild that span.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IndentedTextView extends AppCompatTextView {

    private int firstLineIndent = 50;

    public IndentedTextView(Context context) {
        super(context);
        init();
    }

    public IndentedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndentedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 在初始化时应用缩进
        applyIndent();
    }

    public void setFirstLineIndent(int px) {
        this.firstLineIndent = px;
        applyIndent();
    }

    private void applyIndent() {
        SpannableStringBuilder builder = new SpannableStringBuilder(getText());

        // 移除现有的LeadingMarginSpan
        LeadingMarginSpan[] spans = builder.getSpans(0, builder.length(), LeadingMarginSpan.class);
        for (LeadingMarginSpan span : spans) {
            builder.removeSpan(span);
        }

        // 添加新的LeadingMarginSpan
        LeadingMarginSpan.Standard leadingMarginSpan =
                new LeadingMarginSpan.Standard(firstLineIndent, 0);
        // The second argument is 0, so only the first line of each paragraph moves and wrapped
        // lines start at the edge.
        builder.setSpan(leadingMarginSpan, 0, builder.length(),
                android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        setText(builder);
    }

}
