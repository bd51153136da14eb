/*
 * Measures how many lines a text wraps into at a given pixel width, using a StaticLayout built
 * from the TextView's paint, text size, typeface and font-padding setting. measureLines first sets
 * the text on the view, then posts the measurement to the view's message queue. The count
 * therefore arrives through the callback later, not while measureLines is still running.
 */
package com.zalnenia.client.phone.utils.textUtils

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

/**
 * TextView 文本行数测量工具。
 *
 * 根据当前 TextView 的字号、字体和是否包含字体内边距，计算指定文本在固定宽度下的行数。
 */
object TextLayoutHelper {

    /**
     * 计算指定文本在给定宽度下的行数。
     */
    private fun countLines(
        textView: TextView,
        text: CharSequence,
        textWidth: Int
    ): Int {
        // apply changes the view's own paint object rather than a copy, writing the current size
        // and typeface onto it.
        val paint = textView.paint.apply {
            textSize = textView.textSize
            typeface = textView.typeface
        }
        // Both branches use the same spacing: the builder takes (add 0, multiply 1), while the
        // older constructor takes (multiply 1f, add 0f) in the opposite order.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(textView.includeFontPadding)
                .build()
                .lineCount
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(
                text,
                paint,
                textWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                textView.includeFontPadding
            ).lineCount
        }
    }

    private fun notifyLineCount(
        textView: TextView,
        text: CharSequence,
        textWidth: Int,
        onLineCountReady: (Int) -> Unit
    ) {
        onLineCountReady(countLines(textView, text, textWidth))
    }

    /**
     * 设置 [text] 后，通过 [TextView.post] 计算其在 [textWidth] 下的行数并回调给调用方。
     */
    fun measureLines(
        textView: TextView,
        text: CharSequence,
        textWidth: Int,
        onLineCountReady: (Int) -> Unit
    ) {
        // The line count is computed from the text argument and textWidth, not from the view's own
        // measured width.
        textView.text = text
        textView.post {
            notifyLineCount(textView, text, textWidth, onLineCountReady)
        }
    }
}
