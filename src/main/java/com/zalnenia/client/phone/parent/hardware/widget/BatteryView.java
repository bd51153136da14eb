/*
 * Draws a small horizontal battery icon followed by its percentage text. setBatteryLevel clamps
 * the level, recolours the fill and tip paints, then invalidates. onDraw lays out a faded track, a
 * fill proportional to the level, a triangular tip and the text, using sizes scaled through
 * resolutionUtil rather than the view's width. Only the vertical position depends on the view
 * height.
 */
package com.zalnenia.client.phone.parent.hardware.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class BatteryView extends View {
    /**
     * Fill colour for the charged portion; setBatteryLevel switches it to a warning colour at 20
     * or below.
     */
    private Paint levelPaint;
    private Paint trackPaint;
    private Paint textPaint;
    /**
     * Colour of the triangular tip: solid only when the level is exactly 100, faded otherwise.
     */
    private Paint tipPaint;

    /**
     * Kept in 0..100 by setBatteryLevel; the starting value of 100 matches the solid tip colour
     * set in initPaints.
     */
    private int batteryLevel = 100;
    private float cornerRadius;

    protected ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    public BatteryView(Context context) {
        super(context);
        initPaints();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Every constructor creates all four paints here, so setBatteryLevel can recolour them without
     * null checks.
     */
    private void initPaints() {
        levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelPaint.setColor(getResources().getColor(R.color.color_222222));
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(getResources().getColor(R.color.color_222222_20));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.color_222222));
        textPaint.setSubpixelText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tipPaint.setColor(getResources().getColor(R.color.color_222222));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int batteryWidth = resolutionUtil.getChildrenViewWidthOrHeight(812, 17); // 主体宽度
        int batteryHeight = resolutionUtil.getChildrenViewWidthOrHeight(812, 10); // 主体高度
        int batteryLeft = resolutionUtil.getChildrenViewWidthOrHeight(812, 24); // 左侧边距
        // For example, a view height of 40 and a body height of 20 give a top of 10 and a bottom
        // of 30.
        int batteryTop = (height - batteryHeight) / 2; // 垂直居中
        int batteryRight = batteryLeft + batteryWidth;
        int batteryBottom = batteryTop + batteryHeight;

        cornerRadius = resolutionUtil.getChildrenViewWidthOrHeight(812, 2);

        RectF batteryRect = new RectF(batteryLeft, batteryTop, batteryRight, batteryBottom);
        canvas.drawRoundRect(batteryRect, cornerRadius, cornerRadius, trackPaint);

        // The integer arithmetic runs before the float assignment, so the width is truncated: a
        // body width of 34 at level 55 gives 1870 / 100 = 18.
        float levelWidth = batteryWidth * batteryLevel / 100;
        RectF levelRect = new RectF(batteryLeft, batteryTop, batteryLeft + levelWidth, batteryBottom);
        canvas.drawRoundRect(levelRect, cornerRadius, cornerRadius, levelPaint);

        // 绘制电池头部
        int headWidth = resolutionUtil.getChildrenViewWidthOrHeight(812, 1.5f);// 电池头部宽度
        int headHeight = resolutionUtil.getChildrenViewWidthOrHeight(812, 4);// 电池头部高度
        int headLeft = batteryRight + resolutionUtil.getChildrenViewWidthOrHeight(812, 1); // 右侧边距

        // 绘制三角形头部
        int headMargin = (batteryHeight - headHeight) / 2;
        // The tip is inset by headMargin above and below, so a body height of 20 and a tip height
        // of 8 leave 6 on each side.
        Path trianglePath = new Path();
        trianglePath.moveTo(headLeft, batteryTop + headMargin);
        // The apex sits headWidth to the right at the body's mid-height, so the triangle points
        // right.
        trianglePath.lineTo(headLeft + headWidth, batteryTop + (batteryHeight / 2));
        trianglePath.lineTo(headLeft, batteryBottom - headMargin);
        trianglePath.close();

        canvas.drawPath(trianglePath, tipPaint);

        // 绘制百分比
        String percentageText = batteryLevel + "%";
        // With CENTER alignment, the x passed to drawText is the centre of the text.
        textPaint.setTextSize(30);
        textPaint.setTextAlign(Paint.Align.CENTER);
        int textWidth = (int) textPaint.measureText(percentageText);
        // Adding half the measured width makes the text's left edge start just past the tip plus a
        // small gap.
        int textX = headLeft + headWidth + resolutionUtil.px2dp2pxWidthNew(3.0f) + (textWidth / 2);   // 电池头部右侧
        // This y is a baseline, pushed below the body's mid-line so the glyphs look vertically
        // centred.
        int textY = batteryTop + (batteryHeight / 2) + resolutionUtil.px2dp2pxWidthNew(4.0f); // 竖向居中
        canvas.drawText(percentageText, textX, textY, textPaint);
    }



    public void setBatteryLevel(int level) {
        // Clamps the input, so 150 becomes 100 and -5 becomes 0.
        batteryLevel = Math.max(0, Math.min(level, 100));
        if (batteryLevel <= 20) {
            levelPaint.setColor(getResources().getColor(R.color.color_ff4344));
        } else {
            levelPaint.setColor(getResources().getColor(R.color.color_222222));
        }
        if (batteryLevel == 100) {
            tipPaint.setColor(getResources().getColor(R.color.color_222222));
        } else {
            tipPaint.setColor(getResources().getColor(R.color.color_222222_20));
        }
        invalidate();
    }




}
