package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开收起的文本：超过 maxLines 行时收起并在末尾显示“展开”，展开后末尾显示“收起”。
 * 设置了 OnCheckMoreListener 时，点“展开”只回调 onShowMore，不在原地展开。
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final String ELLIPSIS = "...";
    private static final String TEXT_EXPAND = "展开";
    private static final String TEXT_SHRINK = "收起";

    private int maxLinesOnShrink = 3;
    private int tipColor = Color.parseColor("#ffa300");
    // 不在声明处赋值：父类构造中 setText 已写入它
    private CharSequence origText;
    private int layoutWidth;
    private int currState = STATE_SHRINK;
    private OnExpandListener expandListener;
    private OnCheckMoreListener checkMoreListener;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getMaxLines() > 0 && getMaxLines() != Integer.MAX_VALUE) {
            maxLinesOnShrink = getMaxLines();
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void setCheckMoreListener(OnCheckMoreListener listener) {
        this.checkMoreListener = listener;
    }

    /**
     * 列表中复用时使用：宽度由外部给出，state 为 STATE_EXPAND 或 STATE_SHRINK
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        layoutWidth = futureTextViewWidth;
        currState = expandState;
        setText(text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        origText = text == null ? "" : text;
        super.setText(getNewTextByConfig(), BufferType.SPANNABLE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (layoutWidth == 0 && w > 0) {
            layoutWidth = w;
            post(() -> super.setText(getNewTextByConfig(), BufferType.SPANNABLE));
        }
    }

    private CharSequence getNewTextByConfig() {
        if (origText == null || layoutWidth <= 0) {
            return origText;
        }
        int width = layoutWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return origText;
        }
        TextPaint paint = getPaint();
        Layout layout = new StaticLayout(origText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (layout.getLineCount() <= maxLinesOnShrink) {
            return origText;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (currState == STATE_SHRINK) {
            // 收起时截到最后一行能放下省略号与“展开”为止
            int end = layout.getLineEnd(maxLinesOnShrink - 1);
            String tail = ELLIPSIS + TEXT_EXPAND;
            while (end > 0) {
                CharSequence candidate = new SpannableStringBuilder(origText.subSequence(0, end)).append(tail);
                Layout test = new StaticLayout(candidate, paint, width, Layout.Alignment.ALIGN_NORMAL,
                        getLineSpacingMultiplier(), getLineSpacingExtra(), false);
                if (test.getLineCount() <= maxLinesOnShrink) {
                    break;
                }
                end--;
            }
            builder.append(origText.subSequence(0, end)).append(ELLIPSIS);
            appendTip(builder, TEXT_EXPAND);
        } else {
            builder.append(origText);
            appendTip(builder, TEXT_SHRINK);
        }
        return builder;
    }

    private void appendTip(SpannableStringBuilder builder, String tip) {
        int start = builder.length();
        builder.append(tip);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(tipColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void toggle() {
        if (currState == STATE_SHRINK && checkMoreListener != null) {
            checkMoreListener.onShowMore();
            return;
        }
        currState = currState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        super.setText(getNewTextByConfig(), BufferType.SPANNABLE);
        if (expandListener != null) {
            if (currState == STATE_EXPAND) {
                expandListener.onExpand(this);
            } else {
                expandListener.onShrink(this);
            }
        }
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public interface OnCheckMoreListener {
        void onShowMore();
    }
}
