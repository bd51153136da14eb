/*
 * Draws a day label such as "3天" in white over a standard ProgressBar, centred in the segment that
 * the current progress reaches. setProgress stores the value and rebuilds the label before the
 * base bar updates. onDraw paints the base bar first and then the label on top.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TodayIntroduceProgressBar extends ProgressBar {

    private Paint mPaint;
    private int progress;
    private String text;

    public TodayIntroduceProgressBar(Context context) {
        super(context);
        initText();
    }

    public TodayIntroduceProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }



    public TodayIntroduceProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initText();
    }


    private void initText() {
        mPaint = new Paint();

        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(25);
    }

    /**
     * The label is built only for positive progress; zero or a negative value gives an empty
     * string, so no text is visible.
     */
    private void setText(int progress) {
        this.progress = progress;
        if(progress>0) {
            text = progress + "天";
        }else{
            text="";
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();
        this.mPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        int max = getMax();

        // Splits the width into max equal segments and centres the text in segment number
        // progress. With width 700, max 7 and progress 3: 700/14 = 50, times 5 gives 250, and half
        // the text width is then subtracted. The division is integer, so width/(max*2) is
        // truncated first.
        int x = (getWidth() / (max * 2)) * ((progress * 2) - 1) - rect.centerX();
        // Text bounds sit mostly above the baseline, so centerY is usually negative; subtracting
        // it moves the baseline down and centres the text vertically.
        int y = (getHeight() / 2) - rect.centerY();


        canvas.drawText(this.text, x, y, this.mPaint);
    }

    @Override
    public void setProgress(int progress) {
        // The label is updated before super.setProgress, so it already matches the new value when
        // the bar next draws.
        setText(progress);
        super.setProgress(progress);
    }
}
