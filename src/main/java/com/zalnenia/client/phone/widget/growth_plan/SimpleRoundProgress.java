/*
 * Draws a circular progress ring: a full background circle in roundColor, with an arc in
 * progressColor on top whose sweep is progress/max of 360 degrees, starting at startAngle. The
 * constructor reads the starting values from the SimpleRoundProgress styleable attributes, and
 * synchronized setters change them later. setProgress rejects negative values, clamps to max and
 * schedules a redraw with postInvalidate. STROKE style draws an open arc; FILL draws a filled
 * wedge from the centre.
 */
package com.zalnenia.client.phone.widget.growth_plan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class SimpleRoundProgress extends View {
    // 画笔
    private Paint paint = new Paint();
    /**
     * roundPaint draws the background circle; paint draws the progress arc.
     */
    private Paint roundPaint = new Paint();

    // 圆环颜色
    private int roundColor;
    // 圆环宽度
    private float roundWidth;
    // 圆环进度颜色
    private int progressColor;
    // 圆环进度宽度
    private float progressWidth;
    // 最大进度
    private int max;
    // 代表实型还是空心，风格
    private int style;
    /**
     * Values of the style attribute, compared in onDraw to pick the arc style and whether it joins
     * the centre.
     */
    public static final int FILL = 1;
    public static final int STROKE = 0;

    // 起始角度
    private int startAngle;
    // 当前进度
    private int progress;

    /**
     * The one- and two-argument constructors chain down to the three-argument one, which reads the
     * attributes.
     */
    public SimpleRoundProgress(Context context) {
        this(context, null);
    }

    /**
     * The progress paint's style is not set here; onDraw sets it on every draw from style.
     */
    private void initPaint() {
        roundPaint.setStrokeWidth(roundWidth);
        roundPaint.setColor(roundColor);
        roundPaint.setAntiAlias(true);
        // 结束圆角
        roundPaint.setStrokeCap(Paint.Cap.ROUND);
        // 空心
        roundPaint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(progressWidth);
        paint.setColor(progressColor);
        paint.setAntiAlias(true);
        // 结束圆角
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs
                , R.styleable.SimpleRoundProgress);

        // 下标对应 R.styleable.SimpleRoundProgress 中的属性
        roundColor = typedArray.getColor(3, 0xFFFF0000);
        // Ring width defaults to 5 px, and the progress width falls back to the ring width when
        // its attribute is absent.
        roundWidth = typedArray.getDimension(4, 5);
        progressColor = typedArray.getColor(1, 0xFF00FF00);
        progressWidth = typedArray.getDimension(2, roundWidth);

        max = typedArray.getInteger(0, 100);
        style = typedArray.getInt(6, STROKE);
        // Canvas angles run clockwise from three o'clock, so the default of 90 starts the arc at
        // the bottom.
        startAngle = typedArray.getInt(5, 90);

        typedArray.recycle();
        initPaint();
    }

    private void saveFeedbackData(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("SimpleRoundProgress:" + msg);
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int cx = getWidth() / 2;
        int cy = getHeight() / 2;

        // The radius comes from the half-width and the progress stroke. For example, a width of
        // 100 with progressWidth 10 gives cx 50 and radius 45, keeping the stroke inside the view
        // horizontally.
        int radius = (int) (cx - progressWidth / 2);
        // 绘制圆环底色
        roundPaint.setStrokeWidth(roundWidth);
        roundPaint.setColor(roundColor);
        canvas.drawCircle(cx, cy, radius, roundPaint);

        //画进度
        switch (style) {
            case STROKE:
                paint.setStyle(Paint.Style.STROKE);
                break;

            case FILL:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }

        paint.setStrokeWidth(progressWidth);
        paint.setColor(progressColor);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        // Integer degrees, with max 0 giving no arc. For example, progress 25 and max 100 give
        // 25*360/100 = 90 degrees.
        int sweep = max > 0 ? progress * 360 / max : 0;
        switch (style) {
            // 空心
            case STROKE:
                canvas.drawArc(oval, startAngle, sweep, false, paint);
                break;
            // 实心
            case FILL:
                // useCenter true joins the arc ends to the centre, drawing a pie wedge.
                canvas.drawArc(oval, startAngle, sweep, true, paint);
                break;
        }
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }

        // Values above max are clamped, so with max 100, setProgress(150) stores 100.
        if (progress > max) {
            progress = max;
        }

        this.progress = progress;
        // postInvalidate schedules the redraw, so progress can be set from a non-UI thread.
        postInvalidate();
    }

    public synchronized void setProgressColor(int color) {
        saveFeedbackData("--setProgressColor--color: " + color);
        this.progressColor = color;
    }

    public synchronized void setProgressColor(int color, float alpha) {
        saveFeedbackData("--setProgressColor--color: " + color);
        this.progressColor = color;
        // The ring becomes the same RGB as the progress colour at the given alpha.
        this.roundColor = setColorAlpha(color, alpha);
    }

    /**
     * 设置透明度
     *
     * @param rgb   ARGB
     * @param alpha alpha
     * @return int
     */
    public int setColorAlpha(int rgb, float alpha) {
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 1) {
            alpha = 1;
        }

        // Alpha is clamped to 0..1 and scaled, so 0.5 gives (int) 127.5 = 127.
        int a = (int) (alpha * 255);

        // Keeps the low 24 RGB bits and drops the input's own alpha byte.
        int red = rgb & 0xffffff;

        // Puts the new alpha in the top byte. For example, alpha 0.5 on 0xFF336699 gives
        // 0x7F336699.
        return a << 24 | red;
    }

    /**
     * One width is applied to both the ring and the progress arc.
     */
    public synchronized void setRoundWidth(float width) {
        this.progressWidth = width;
        this.roundWidth = width;
    }
}
