/*
 * Draws a round progress indicator: a filled disc, a white ring over its edge, and a coloured arc
 * that starts at twelve o'clock and sweeps mProgress out of mMax. onMeasure fixes the size from
 * the diameter attribute, ignoring the parent's measure specs, and derives the radius from it.
 * onDraw uses that radius and builds the arc's bounding box on the first draw. setProgress stores
 * the value and asks for a redraw.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

/**
 * <p/>
 * description 自定义圆形进度控件
 */

public class CircleProgressbarView extends View {
    /**
     * The stroke width is a raw pixel value, not passed through ResolutionUtil, and it is also
     * subtracted from the radius so the ring fits inside the view.
     */
    private float mStrokeWidth = 13;
    private float mRadius = 200;
    private Paint mBgPaint;
    private Paint mBackPaint;
    private Paint mFrontPaint;
    private int mProgress = 0;
    private int mMax = 100;
    private int mWidth;
    private int mHeight;
    private RectF mRect;

    private ResolutionUtil resolutionUtil;
    private float diameter;

    public CircleProgressbarView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // With no AttributeSet the default diameter and fill colour are used; paints and
        // resolutionUtil are always created, since measuring and drawing rely on both.
        diameter = 70;
        int bgColor = ContextCompat.getColor(getContext(), R.color.transparent_20);
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CircleProgressbarView);
            // Attributes are read by their position in the CircleProgressbarView styleable: index
            // 1 is the diameter and index 0 the fill colour.
            diameter = typedArray.getFloat(1, 70);
            bgColor = typedArray.getColor(0, bgColor);
            typedArray.recycle();
        }

        resolutionUtil = ResolutionUtil.getInstance(context);
        mBgPaint = new Paint();
        mBgPaint.setColor(bgColor);
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL);

        mBackPaint = new Paint();
        mBackPaint.setColor(Color.WHITE);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(mStrokeWidth);

        mFrontPaint = new Paint();
        mFrontPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ff4334));
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE);
        mFrontPaint.setStrokeWidth(mStrokeWidth);
    }

    private void initRect() {
        // The box is built only once, from the size measured before the first draw. With mWidth
        // 100, mRadius is 37 and the diameter 74, so left is (100 - 74) / 2 = 13 and right is 87.
        if (mRect == null) {
            mRect = new RectF();
            int diameter = (int) (mRadius * 2);
            int left = (mWidth - diameter) / 2;
            int top = (mHeight - diameter) / 2;
            int right = left + diameter;
            int bottom = top + diameter;
            mRect.set(left, top, right, bottom);
        }
    }

    public CircleProgressbarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleProgressbarView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initRect();
        // Casting before dividing avoids integer division: progress 25 of 100 gives 90 degrees,
        // drawn clockwise from -90, the top.
        float sweepAngle = ((float) mProgress / mMax) * 360;
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBgPaint);
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBackPaint);
        canvas.drawArc(mRect, -90, sweepAngle, false, mFrontPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On pads the diameter shrinks to 70 percent and is truncated, so the default 70 becomes
        // 49 before conversion.
        mWidth = resolutionUtil.px2dp2pxWidthNew(SysUtil.isPad(getContext())?((int) (diameter * 0.7)):diameter);
        mHeight = resolutionUtil.px2dp2pxWidthNew(SysUtil.isPad(getContext())?((int) (diameter * 0.7)):diameter);

        mRadius = mWidth / 2 - mStrokeWidth;
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }
}
