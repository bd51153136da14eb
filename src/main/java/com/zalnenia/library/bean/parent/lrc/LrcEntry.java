/*
 * Holds one timed lyric line, with an optional second text, and turns it into a wrapped
 * StaticLayout for drawing. A caller sets time and texts, then calls init with a paint, width,
 * gravity and show mode. init builds the layout, caches the chosen showText and resets offset.
 * getHeight and getStaticLayout read that layout afterwards, and compareTo orders entries by time.
 */
package com.zalnenia.library.bean.parent.lrc;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.zalnenia.library.utils.TextUtil;

public class LrcEntry implements Comparable<LrcEntry> {
    public static final int GRAVITY_CENTER = 0;
    public static final int GRAVITY_LEFT = 1;
    public static final int GRAVITY_RIGHT = 2;

    private long time;
    private String text;
    private String secondText;
    private String showText;
    private StaticLayout staticLayout;
    private boolean isNormal = false;
    /**
     * Starting value for offset; init writes this same value back each time the layout is rebuilt.
     */
    private float offset = Float.MIN_VALUE;

    public LrcEntry() {

    }

    public LrcEntry(long time, String text) {
        this.time = time;
        this.text = text;
    }


    // 1: only text, 2: only secondText, otherwise both on two lines
    private String getShowText(int mTextGravity) {
        // Besides returning the string, each branch caches it in showText, the same field that
        // getShowText() returns and setShowText overwrites.
        switch (mTextGravity) {
            default:
            case GRAVITY_CENTER:
                showText = TextUtil.renderString(text) + "\n" + TextUtil.renderString(secondText);
                break;
            case GRAVITY_LEFT:
                showText = TextUtil.renderString(text);
                break;
            case GRAVITY_RIGHT:
                showText = TextUtil.renderString(secondText);
                break;
        }
        return showText;
    }

    public int getHeight() {
        // Returns 0 until init has built a layout.
        return staticLayout == null ? 0 : staticLayout.getHeight();
    }

    public float getOffset() {
        return offset;
    }

    public String getSecondText() {
        return secondText;
    }

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }


    public void init(TextPaint mTextPaint, int mWidth, int mTextGravity, int mShowMode) {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        // Only GRAVITY_LEFT and GRAVITY_RIGHT change the alignment; GRAVITY_CENTER and any other
        // value keep ALIGN_CENTER.
        switch (mTextGravity) {

            case GRAVITY_LEFT:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case GRAVITY_RIGHT:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
        }
        // StaticLayout wraps the text at mWidth with 1.5x line spacing and no extra padding, so
        // longer text or both texts on two lines give a taller getHeight.
        staticLayout = new StaticLayout(getShowText(mShowMode), mTextPaint, mWidth, alignment, 1.5f, 0f, false);
        offset = Float.MIN_VALUE;
    }


    public boolean isNormal() {
        return isNormal;
    }


    public void setNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }


    @Override
    public int compareTo(LrcEntry entry) {
        // A null argument puts this entry first; otherwise the time difference decides, e.g. 2000
        // against 1500 gives 500, so this entry sorts after.
        if (entry == null) return -1;
        return (int) (time - entry.getTime());
    }

    /**
     * Returns null until init or setShowText has run.
     */
    public String getShowText() {
        return showText;
    }
}
