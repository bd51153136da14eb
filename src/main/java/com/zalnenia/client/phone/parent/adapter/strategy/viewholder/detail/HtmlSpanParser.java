/*
 * Turns a small HTML-like markup into a SpannableStringBuilder with styled, clickable ranges.
 * parse scans the text once and appends plain text to builder. It pushes each opening tag on
 * tagStack along with the builder offset where that tag starts. A closing tag takes the nearest
 * open tag of the same name, records its end offset and styles that range. Only span tags with a
 * known class and br tags have an effect; other tags are dropped and their inner text is kept.
 * Each instance owns its builder and stack, so a second parse call would append to the same
 * builder.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlSpanParser {
    private final String text;
    private final SpannableStringBuilder builder;
    private final Stack<HtmlTag> tagStack;
    private final SpanClickListener listener;

    public HtmlSpanParser(String text, SpanClickListener listener) {
        this.text = text;
        this.builder = new SpannableStringBuilder();
        this.tagStack = new Stack<>();
        this.listener = listener;
    }

    // 添加点击事件处理
    private void addClickSpan(HtmlTag tag, String type, String content) {
        // Every known span class gets this click span, and a click passes the covered text and the
        // class to the listener. For "link", the underline and link color set by super stay. Every
        // other class loses the underline and takes one of two fixed colors: one for the two
        // bold_blue classes, the other for the rest.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onSpanClick(content, type);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                if (!"link".equals(type)) {
                    ds.setUnderlineText(false); //设置是否要添加下划线
                    //加粗蓝色字体
                    if ("bold_blue_ip".equals(type)) {
                        ds.setColor(Color.parseColor("#587CB1"));
                    } else if ("bold_blue_film".equals(type)) {
                        ds.setColor(Color.parseColor("#587CB1"));
                    } else if ("bold".equals(type)) {
                        ds.setColor(Color.parseColor("#231815"));
                    } else {
                        ds.setColor(Color.parseColor("#231815"));
                    }
                }
            }
        };

        builder.setSpan(clickableSpan, tag.start, tag.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void handleSpanTag(HtmlTag tag) {
        String spanClass = extractAttr(tag.attrs, "class");
        // The covered text is read before any span is set, because spans don't change the
        // characters. Example: a<span class="red">b</span> gives start 1, end 2 and content "b".
        String content = builder.subSequence(tag.start, tag.end).toString();

        if (spanClass != null) {
            // An unknown class, or a span with no class attribute, leaves its text unstyled and
            // not clickable.
            switch (spanClass) {
                case "italic":
                    applySpan(tag, new StyleSpan(android.graphics.Typeface.ITALIC));
                    addClickSpan(tag, spanClass, content);
                    break;
                case "underline":
                    addClickSpan(tag, spanClass, content);
                    applySpan(tag, new UnderlineSpan());
                    break;
                case "red":
                    addClickSpan(tag, spanClass, content);
                    applySpan(tag, new ForegroundColorSpan(0xFFFF0000));
                    break;
                case "link":
                    applySpan(tag, new ForegroundColorSpan(Color.CYAN));
                    applySpan(tag, new UnderlineSpan());
                    addClickSpan(tag, spanClass, content);
                    break;
                case "bold_blue_ip":
                case "bold_blue_film":
                    addClickSpan(tag, spanClass, content);
                    break;
            }
        }
    }

    private void applySpan(HtmlTag tag, Object span) {
        builder.setSpan(span, tag.start, tag.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void closeTag(HtmlTag tag) {
        switch (tag.name) {
            case "span":
                handleSpanTag(tag);
                break;
            case "br":
                builder.append("\n");
                break;
        }
    }

    private String extractAttr(String attrs, String attrName) {
        // Does a non-greedy match of the first attrName="..." pair and returns null for
        // single-quoted or unquoted values. Example: attrs class="link" id="x" gives "link".
        Pattern pattern = Pattern.compile(attrName + "=\"(.*?)\"");
        Matcher matcher = pattern.matcher(attrs);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Pops tags until it reaches the nearest one named tagName, then pushes the skipped tags back
     * in their old order. This way an out-of-order close leaves the other open tags on the stack.
     * A close with no matching open tag changes nothing.
     */
    private void closeTagByName(String tagName) {
        Stack<HtmlTag> temp = new Stack<>();
        HtmlTag foundTag = null;

        while (!tagStack.isEmpty()) {
            HtmlTag tag = tagStack.pop();
            if (tag.name.equals(tagName)) {
                foundTag = tag;
                break;
            } else {
                temp.push(tag);
            }
        }

        while (!temp.isEmpty()) {
            tagStack.push(temp.pop());
        }

        if (foundTag != null) {
            foundTag.end = builder.length();
            closeTag(foundTag);
        }
    }

    private void openTag(String fullTag) {
        // Only the first run of whitespace splits the name from the attributes: span class="red"
        // gives name "span" and attrs class="red".
        String[] parts = fullTag.split("\\s+", 2);
        String name = parts[0];
        String attrs = parts.length > 1 ? parts[1] : "";

        int start = builder.length();
        HtmlTag tag = new HtmlTag(name, attrs, start);
        tagStack.push(tag);

        // A br or self-closing tag is closed at once with zero length, so a br's newline lands
        // exactly where the tag appears.
        if (fullTag.endsWith("/") || "br".equals(name)) {
            closeTagByName(name);
        }
    }

    public Spanned parse() {
        int index = 0;
        // Example: for "x<b>y", the loop appends "x", pushes b at offset 1, appends "y", and the
        // tail loop then closes b at offset 2. Since b has no case in closeTag, nothing is styled.
        while (index < text.length()) {
            int tagStart = text.indexOf('<', index);
            if (tagStart == -1) {
                builder.append(text.substring(index));
                break;
            }

            if (tagStart > index) {
                builder.append(text.substring(index, tagStart));
            }

            int tagEnd = text.indexOf('>', tagStart);
            // A '<' with no later '>' is kept as literal text, together with the rest of the
            // input.
            if (tagEnd == -1) {
                builder.append(text.substring(tagStart));
                break;
            }

            String tagContent = text.substring(tagStart + 1, tagEnd);
            if (tagContent.startsWith("/")) {
                closeTagByName(tagContent.substring(1));
            } else {
                openTag(tagContent);
            }

            index = tagEnd + 1;
        }

        // Tags still open when the input ends are closed at the end of the text, innermost first.
        while (!tagStack.isEmpty()) {
            HtmlTag tag = tagStack.pop();
            tag.end = builder.length();
            closeTag(tag);
        }

        return builder;
    }

    /**
     * end stays -1 until the tag is closed, and spans are set only after that.
     */
    static class HtmlTag {
        String name;
        String attrs;
        int start;
        int end;

        public HtmlTag(String name, String attrs, int start) {
            this.name = name;
            this.attrs = attrs;
            this.start = start;
            this.end = -1;
        }
    }
}
