package com.zalnenia.library.utils;

import android.annotation.SuppressLint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * @desription: TextView 文本截取 设置查看更多
 */
public class MoreTextUtil {
    /**
     * Static and not read by the listeners, which each keep their own flag per view.
     */
    private static boolean hasMeasure = false;//避免重复处理onGlobalLayout
    /**
     * Set after the listener is added, which still works because the listener reads it only at
     * layout time.
     */
    private static int colorId;

    /**
     * 设置查看更多
     *
     * @param colorId 颜色id
     */
    public static void setMore(TextView textView, int colorId) {
        setMore(textView, "...", " 查看更多 >");
        MoreTextUtil.colorId = colorId;
    }

    /**
     * 设置查看更多
     *
     * @param ellipsize 省略符号
     * @param store     追加的可点击文字
     */
    @SuppressLint("NewApi")
    private static void setMore(final TextView textV, final String ellipsize, final String store) {
        if (textV == null) return;
        // A TextView with no line limit reports Integer.MAX_VALUE; it is given 5 lines so
        // truncation can happen.
        if (Integer.MAX_VALUE == textV.getMaxLines()) textV.setMaxLines(5);
        textV.setEllipsize(TextUtils.TruncateAt.END);
        textV.setVerticalScrollBarEnabled(true);//竖向滚动条显示
        hasMeasure = false;
        // Runs after layout, when line count and Layout exist; the listener removes itself once
        // the view has a Layout.
        textV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean hasMeasure = false;//每个监听各自记录

            @Override
            public void onGlobalLayout() {
                if (hasMeasure) return;
                if (textV.getLayout() == null) return;
                textV.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int maxLines = textV.getMaxLines();
                int lines = textV.getLineCount();
                Log.d("TextViewLinesUtil", "maxLines==" + maxLines + "==lines==" + lines);
                // Text is truncated only when it reaches the line limit.
                if (lines >= maxLines) {
                    Layout layout = textV.getLayout();//根据限定的值显示出的文本
                    String deletedText = layout.getText().toString();//删除字符后的内容
                    int end = layout.getLineEnd(maxLines - 1);//获取第maxLines-1行文字在没有截断情况下的结尾序号
                    Log.d("TextViewLinesUtil", "end==" + end);
                    // Drops six characters before the end of the last visible line; e.g. end 120
                    // keeps characters 0 to 113. An end below 6 keeps nothing.
                    deletedText = deletedText.substring(0, Math.max(0, end - 6));
                    Log.d("TextViewLinesUtil", "缩略的文字==" + deletedText);
                    //设置删除后的字符和可点击字符
                    final String allText = textV.getText().toString();//记录当前全部内容
                    // Set before setText, which triggers another layout pass; the listener is
                    // already removed, so it does not truncate its own output again.
                    hasMeasure = true;
                    //需拼串的内容: 原文本+省略号+查看更多
                    SpannableString spannableString = new SpannableString(deletedText + ellipsize + store);
                    //设置部分文字的点击事件
                    ClickableSpan clickableSpan = new MyClickableSpan(allText, colorId);
                    // The span covers only the appended store text, e.g. the last 7 characters of
                    // " 查看更多 >".
                    spannableString.setSpan(clickableSpan, spannableString.length() - store.length(),
                            spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//SPAN_EXCLUSIVE_EXCLUSIVE:headless, tailless. 长度不会随编辑而增长
                    textV.setText(spannableString);
                    textV.setHighlightColor(textV.getResources().getColor(android.R.color.transparent));//设置选中后的颜色只不过在设置可点击文字的背景色
                    textV.setMovementMethod(LinkMovementMethod.getInstance());//加点击监听器 ，如果要点击生效必须要加
                }
            }
        });
    }

    /**
     * Draws the appended link in the given color without underline or shadow; a click clears the
     * view's movement method.
     */
    static class MyClickableSpan extends ClickableSpan {
        private String text;
        private int color;

        MyClickableSpan(String text, int color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            ((TextView) widget).setMovementMethod(null);
        }

        @Override
        public void updateDrawState(@NotNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
