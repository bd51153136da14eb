/*
 * Turns text holding [em:N] codes into spans that draw bitmaps from EmojiUpdateManager, marks a
 * topic tag as a clickable span, and cuts long text to a set number of lines ending in "...".
 * bindTextWithTopic connects the spans to ClickableLinkMovementMethod, so link taps and blank taps
 * reach a TopicClickListener. ellipsizeToLines works in two passes: it lifts the line limit, then,
 * after the view has laid out, applyEllipsis measures the last allowed line and rebuilds the text
 * with a line height span.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.LineHeightSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.model.EmojiUpdateManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for rendering emoji codes and topic tags in text views.
 */
public class EmojiTextUtils {

    /**
     * Matches one code such as [em:12], where group 0 is the whole token and group 1 the digits. A
     * code with no digits, like [em:], does not match and stays as text.
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile("\\[em:(\\d+)]");

    /**
     * Grows the view's layout height to fit the given number of lines plus vertical padding and
     * never shrinks it. With line height 40, two lines and padding 8 and 8, the target is 96. A
     * view without layout params is left alone.
     */
    private static void adjustHeightForLines(TextView tv, int targetLines) {
        int lineHeight = tv.getLineHeight();
        int paddingTop = tv.getPaddingTop();
        int paddingBottom = tv.getPaddingBottom();
        int totalHeight = lineHeight * targetLines + paddingTop + paddingBottom;
        int currentHeight = tv.getHeight();
        if (currentHeight < totalHeight) {
            ViewGroup.LayoutParams lp = tv.getLayoutParams();
            if (lp != null) {
                lp.height = totalHeight;
                tv.setLayoutParams(lp);
                tv.requestLayout();
            }
        }
    }

    /**
     * Puts one line height span over the whole text. Emoji-only text gets 1.2 times the base, so a
     * base of 40 gives 48, plus an absolute size of the same number in pixels. Empty text gets no
     * span.
     */
    private static void applyLineHeightSpan(SpannableStringBuilder span, int baseHeight, boolean onlyEmoji) {
        int len = span.length();
        if (len == 0) return;
        FixedLineHeightSpan lhSpan = new FixedLineHeightSpan(baseHeight);
        if (onlyEmoji) {
            int targetHeight = (int) (baseHeight * 1.2f);
            lhSpan = new FixedLineHeightSpan(targetHeight);
        }
        span.setSpan(lhSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 固定文本大小不受系统字体大小设置影响
        if (onlyEmoji) {
            span.setSpan(new AbsoluteSizeSpan((int) (baseHeight * 1.2f), false), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The text and its emoji-only flag are captured now. The line limit and ellipsize are cleared
     * so the next layout holds every line, and the cut is posted to run after that layout. Empty
     * text is left untouched.
     */
    public static void ellipsizeToLines(TextView tv, int maxLines) {
        CharSequence text = tv.getText();
        if (TextUtils.isEmpty(text)) return;
        boolean onlyEmoji = isOnlyEmojiText(text);
        tv.setMaxLines(Integer.MAX_VALUE);
        tv.setEllipsize(null);
        tv.post(() -> applyEllipsis(tv, maxLines, text, onlyEmoji));
    }

    /**
     * From API 28 the view's own line height is used. Earlier versions fall back to the font's
     * ascent-to-descent span, so ascent -30 and descent 8 give 38.
     */
    private static int getLineHeightCompat(TextView tv, TextPaint textPaint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return tv.getLineHeight();
        } else {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            return fm.descent - fm.ascent;
        }
    }

    /**
     * Normalises a title into a tag with a leading '#' and one trailing space, so "cats" and "
     * #cats" both give "#cats ". Null or blank titles give an empty string.
     */
    public static String buildTopicTag(String title) {
        if (title == null || title.trim().isEmpty()) return "";
        String text = title.trim();
        if (text.startsWith("#") && text.endsWith(" ")) {
            return text;
        }
        if (!text.startsWith("#")) {
            text = "#" + text;
        }
        if (!text.endsWith(" ")) {
            text = text + " ";
        }
        return text;
    }

    /**
     * Rebuilds emoji-only text cut at end, clamped to the text length, and follows it with the
     * ellipsis. Spanned input is copied through subSequence so emoji image spans inside the kept
     * range stay attached. The emoji-only line height and size are applied to the whole result,
     * and line spacing is reset to a multiplier of 1 with no extra.
     */
    private static void setEllipsizedText(TextView tv, CharSequence original, int maxLines, int end, String ellipsis) {
        if (end > original.length()) {
            end = original.length();
        }
        
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (end > 0) {
            if (original instanceof Spanned) {
                builder.append(original.subSequence(0, end));
            } else {
                builder.append(original, 0, end);
            }
        }
        
        if (builder.length() == 0) {
            builder.append("\u200B"); 
        }
        
        builder.append(ellipsis);
        
        int baseHeight = getLineHeightCompat(tv, tv.getPaint());
        applyLineHeightSpan(builder, baseHeight, true);
        tv.setText(builder);
        tv.setMaxLines(maxLines);
        tv.setIncludeFontPadding(true);
        tv.setLineSpacing(0f, 1f);
    }

    /**
     * True when the text holds only emoji codes and whitespace, as in "[em:1] [em:2]". "[em:1]x"
     * gives false, and null or blank text also gives false.
     */
    public static boolean isEmojiOnly(String text) {
        if (text == null || text.trim().isEmpty()) return false;
        String cleaned = stripEmojiCodes(text).trim();
        return cleaned.isEmpty();
    }

    /**
     * Works on the plain characters of a CharSequence and ignores spans. It is true only when
     * removing every code leaves blank text and at least one code was present.
     */
    private static boolean isOnlyEmojiText(CharSequence text) {
        if (TextUtils.isEmpty(text)) return false;
        String plain = text.toString();
        String cleaned = plain.replaceAll("\\[em:\\d+\\]", "").trim();
        return cleaned.isEmpty() && plain.contains("[em:");
    }

    private static void adjustHeightLater(TextView tv, int maxLines) {
        adjustHeightForLines(tv, maxLines);
    }

    /**
     * Runs after layout. With no layout yet it falls back to the platform END ellipsis, and text
     * that already fits only gets its line limit back. Otherwise it takes the last allowed line
     * and shortens it from the right until the kept part plus "..." fits the padded width.
     * Example: line offsets 40 to 60, width 300, ellipsis 18. A width of 310 at 60 and 295 at 59
     * fail, 280 at 58 passes, so the text is cut at 58.
     */
    private static void applyEllipsis(TextView tv, int maxLines, CharSequence original, boolean onlyEmoji) {
        Layout layout = tv.getLayout();
        if (layout == null) {
            tv.setMaxLines(maxLines);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            return;
        }

        if (layout.getLineCount() <= maxLines) {
            tv.setMaxLines(maxLines);
            return;
        }

        // These are the offsets of the last line that may be shown; with maxLines 3 that is line
        // index 2.
        int targetLine = maxLines - 1;
        int start = layout.getLineStart(targetLine);
        int end = layout.getLineEnd(targetLine);

        int originalLength = original.length();
        if (start >= originalLength) {
            tv.setMaxLines(maxLines);
            return;
        }
        
        if (end > originalLength) {
            end = originalLength;
        }

        TextPaint paint = tv.getPaint();
        float availableWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        String ellipsis = "...";
        float ellipsisWidth = paint.measureText(ellipsis);

        int safeEnd = end;
        for (int i = end; i > start; i--) {
            int currentEnd = Math.min(i, originalLength);
            if (currentEnd <= start) continue;
            
            try {
                float textWidth = Layout.getDesiredWidth(original.subSequence(start, currentEnd), paint);
                if (textWidth + ellipsisWidth <= availableWidth) {
                    safeEnd = currentEnd;
                    break;
                }
            } catch (IndexOutOfBoundsException e) {
                continue;
            }
        }

        int finalEnd = Math.min(safeEnd, originalLength);
        if (finalEnd <= start) {
            finalEnd = start + 1;
        }
        if (finalEnd > originalLength) {
            finalEnd = originalLength;
        }
        
        // Emoji-only text goes through setEllipsizedText to get the enlarged line height and size.
        if (onlyEmoji) {
            setEllipsizedText(tv, original, maxLines, finalEnd, ellipsis);
            return;
        }
        
        // Spanned input is copied with its spans, so emoji images and a topic span inside the kept
        // range survive the cut.
        SpannableStringBuilder ssb;
        if (finalEnd <= originalLength) {
            if (original instanceof Spanned) {
                ssb = new SpannableStringBuilder(original.subSequence(0, finalEnd));
            } else {
                ssb = new SpannableStringBuilder(original, 0, finalEnd);
            }
        } else {
            ssb = new SpannableStringBuilder(original);
        }
        
        ssb.append(ellipsis);

        int baseHeight = getLineHeightCompat(tv, paint);
        applyLineHeightSpan(ssb, baseHeight, onlyEmoji);
        tv.setText(ssb);
        tv.setMaxLines(maxLines);
        tv.setIncludeFontPadding(true);

        if (onlyEmoji) {
            tv.post(() -> adjustHeightLater(tv, maxLines));
        }
    }

    /**
     * Returns the text with an image span over each code for which EmojiUpdateManager has a
     * bitmap, looked up by the whole token such as "[em:12]". Codes without a bitmap stay as text,
     * and null gives an empty builder.
     */
    public static SpannableStringBuilder buildEmojiSpannable(Context ctx, String text) {
        if (text == null) return new SpannableStringBuilder();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        Matcher m = EMOJI_PATTERN.matcher(text);
        while (m.find()) {
            String code = m.group(0);
            Bitmap bmp = EmojiUpdateManager.getInstance().getBitmap(code);
            if (bmp != null) {
                EmojiImageSpan imgSpan = new EmojiImageSpan(ctx, bmp);
                ssb.setSpan(imgSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * Shows raw with emoji images. If the tag built from title occurs in raw, its first occurrence
     * gets a colored clickable span; title "cats" needs "#cats " in raw, trailing space included.
     * Taps on the tag call onTopicClick and taps elsewhere call onClick, each only when tcl is not
     * null.
     */
    public static void bindTextWithTopic(Context context, TextView tv, String title, String raw, TopicClickListener tcl) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(raw);

        Matcher matcher = EMOJI_PATTERN.matcher(raw);
        while (matcher.find()) {
            String code = matcher.group(0);
            Bitmap bitmap = EmojiUpdateManager.getInstance().getBitmap(code);
            if (bitmap != null) {
                EmojiTextUtils.EmojiImageSpan imageSpan = new EmojiTextUtils.EmojiImageSpan(context, bitmap);
                ssb.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        String topicStr = buildTopicTag(title);
        if (!TextUtils.isEmpty(topicStr)) {
            int topicStart = raw.indexOf(topicStr);
            if (topicStart >= 0) {
                int topicEnd = topicStart + topicStr.length();

                if (topicEnd <= ssb.length()) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (tcl != null) {
                                tcl.onTopicClick();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(context, R.color.color_587cb1));
                            ds.setUnderlineText(false);
                        }
                    };
                    ssb.setSpan(clickableSpan, topicStart, topicEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        tv.setText(ssb);
        tv.setMovementMethod(new ClickableLinkMovementMethod(new ClickableLinkMovementMethod.OnLinkClickListener() {
            @Override
            public void onLinkClick(View widget, ClickableSpan span) {
                span.onClick(widget);
            }

            @Override
            public void onEmptyAreaClick(View widget) {
                // Forward empty text taps to the host click listener.
                if (tcl != null) {
                    tcl.onClick();
                }
            }
        }));
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Draws an emoji bitmap as a square 1.4 times the text height, centred on the text, while
     * reporting the text's own font metrics so the image does not make the line taller. draw reads
     * the drawable bounds that getSize sets, so layout must measure a span before drawing it.
     */
    public static class EmojiImageSpan extends ImageSpan {

        private final Drawable drawable;

        public EmojiImageSpan(Context ctx, Bitmap bitmap) {
            super(ctx, bitmap, DynamicDrawableSpan.ALIGN_BASELINE);
            this.drawable = getDrawable();
        }

        @Override
        public void draw(
                @NonNull Canvas canvas,
                CharSequence text,
                int start,
                int end,
                float x,
                int top,
                int y,
                int bottom,
                @NonNull Paint paint) {

            // With ascent -30 and descent 8 the text is 38 high and the image 53. At baseline 100
            // the image top is 100 + 8 - 19 - 26 = 63, which puts the image centre at about 89,
            // level with the text centre at 89.
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int textHeight = fm.descent - fm.ascent;
            int imageHeight = drawable.getBounds().height();
            // Center the emoji vertically on the text.
            int transY = y + fm.descent - textHeight / 2 - imageHeight / 2;

            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(
                @NonNull Paint paint,
                CharSequence text,
                int start,
                int end,
                Paint.FontMetricsInt fm) {

            Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
            int textHeight = textFm.descent - textFm.ascent;
            // Emoji are slightly larger than surrounding text.
            int size = (int) (textHeight * 1.4f);
            
            drawable.setBounds(0, 0, size, size);

            // Copying the text metrics lets the image, which is taller than the text, reach beyond
            // the ascent and descent instead of enlarging the line.
            if (fm != null) {
                fm.ascent = textFm.ascent;
                fm.descent = textFm.descent;
                fm.top = textFm.top;
                fm.bottom = textFm.bottom;
            }
            return size;
        }
    }


    /**
     * Forces each line it covers to a set height by splitting the difference from the font height
     * evenly above and below. Target 48 with ascent -30 and descent 8 adds 5 on each side, giving
     * ascent -35 and descent 13. An odd difference loses a pixel to integer division, and a target
     * below the font height shrinks the line.
     */
    public static class FixedLineHeightSpan implements LineHeightSpan {
        private final int lineHeight; // 总目标高度（含字体+emoji 居中留白）

        public FixedLineHeightSpan(int lineHeight) {
            this.lineHeight = lineHeight;
        }

        @Override
        public void chooseHeight(CharSequence charSequence, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
            if (fm == null) {
                return;
            }

            int originAscent = fm.ascent;
            int originDescent = fm.descent;
            int originTop = fm.top;
            int originBottom = fm.bottom;

            int originHeight = originDescent - originAscent;

            int extraSpace = (lineHeight - originHeight) / 2;
            fm.ascent = originAscent - extraSpace;
            fm.descent = originDescent + extraSpace;
            fm.top = originTop - extraSpace;
            fm.bottom = originBottom + extraSpace;
        }
    }

    /**
     * onClick receives taps outside any link, and onTopicClick receives taps on the topic span.
     */
    public interface TopicClickListener {
        void onClick();

        void onTopicClick();
    }

    /**
     * Removes every emoji code; null gives an empty string.
     */
    public static String stripEmojiCodes(String text) {
        if (text == null) return "";
        return EMOJI_PATTERN.matcher(text).replaceAll("");
    }

    /**
     * Removes the first exact match of topicTitle, so "a #x b" with "#x" gives "a  b". Null or
     * blank input on either side, or no match, returns content as given, including null.
     */
    public static String removeFirstOccurrence(String content, String topicTitle) {
        if (content == null || content.trim().isEmpty() || topicTitle == null || topicTitle.trim().isEmpty()) {
            return content;
        }
        int index = content.indexOf(topicTitle);
        if (index == -1) {
            return content;
        }
        int end = index + topicTitle.length();
        if (end > content.length()) {
            return content;
        }
        return content.substring(0, index) + content.substring(end);
    }

    /**
     * Works like buildEmojiSpannable but on a SpannableString, and the bitmap lookup uses only the
     * digits, such as "12" for [em:12].
     */
    public static SpannableString buildEmojiString(Context ctx, String text) {
        SpannableString ss = new SpannableString(text);
        Matcher matcher = EMOJI_PATTERN.matcher(text);
        while (matcher.find()) {
            String code = matcher.group(1);
            Bitmap bmp = EmojiUpdateManager.getInstance().getBitmap(code);
            if (bmp != null) {
                EmojiImageSpan span = new EmojiImageSpan(ctx, bmp);
                ss.setSpan(span, matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
