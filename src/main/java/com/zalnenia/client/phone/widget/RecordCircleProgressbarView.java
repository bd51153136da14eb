/*
 * Draws a ring progress indicator in three parts: a transparent filled disc, a full ring in the
 * backColor attribute colour, and a white arc. The arc starts at the top and sweeps clockwise in
 * proportion to mProgress out of 100. onMeasure fixes the view size from the diameter attribute,
 * ignoring parent constraints, and derives the radius from that size. The first onDraw then builds
 * the arc bounds from that radius. setProgress stores the value and requests a redraw.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.ResolutionUtil;

public class RecordCircleProgressbarView extends View {
    //整个view的宽高
    private float mWidth;
    private float mHeight;

    //外层圆环
    private Paint mBgPaint;
    private Paint mBackPaint;
    //内部扇形圆
    private Paint mFrontPaint;
    //圆半径
    private float mRadius = 200;

    /**
     * Unscaled stroke width; both ring paints and the radius multiply it by the aspect-ratio
     * scale.
     */
    private float mStrokeWidth = 12;
    private RectF mRect;
    // 当前进度
    private int mProgress =0;
    // 最大进度
    private int mMax = 100;
    private float diameter;
    private ResolutionUtil resolutionUtil;

    public RecordCircleProgressbarView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public RecordCircleProgressbarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RecordCircleProgressbarView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Paints and resolutionUtil are always set; with no attributes the defaults are used.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbarView);
        // Without the attributes, the diameter defaults to 70 and the ring colour to
        // transparent_20.
        diameter = t.getFloat(R.styleable.CircleProgressbarView_diameter, 70);
        int backC = t.getColor(R.styleable.CircleProgressbarView_backColor,ContextCompat.getColor(getContext(),R.color.transparent_20));

        t.recycle();
        resolutionUtil = ResolutionUtil.getInstance(context);

        //设置底部背景
        mBgPaint = new Paint();
        mBgPaint.setColor(ContextCompat.getColor(getContext(),R.color.transparent));
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL);

        //设置外层圆环画笔
        mBackPaint = new Paint();
        mBackPaint.setColor(backC);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(mStrokeWidth*resolutionUtil.getScaleWithAspectRatio());

        //设置扇形画笔
        mFrontPaint = new Paint();
        mFrontPaint.setColor(ContextCompat.getColor(getContext(),R.color.white));
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE);
        mFrontPaint.setStrokeWidth(mStrokeWidth*resolutionUtil.getScaleWithAspectRatio());
    }

    private void initRect() {
        // Built once, on the first draw; later measurements change mRadius for the circles but not
        // this rectangle. The bounds are a centred square with a side of twice the radius,
        // truncated to ints.
        if (mRect == null) {
            mRect = new RectF();
            int left = ((int) mWidth - (int) (mRadius * 2)) / 2;
            int top = ((int) mHeight - (int) (mRadius * 2)) / 2;
            mRect.set(left, top, (left + (int) (mRadius * 2)), (top + (int) (mRadius * 2)));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        initRect();

        // 计算当前进度在总进度中所占的比例
        float angle = ((float) mProgress / mMax) * 360;
        // 绘制底部背景圆
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBgPaint);
        // 绘制外层圆环
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBackPaint);

        // 绘制白色进度圆弧
        canvas.drawArc(mRect, -90, angle, false, mFrontPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sides use the same width-scaled value, so the view is always square. A diameter of
        // 70 gives 70 × 2 × 1.44 = 201.6 design pixels before scaling, and the incoming measure
        // specs are not applied.
        mWidth = resolutionUtil.px2dp2pxWidth(diameter * 2*1.44f)*resolutionUtil.getScaleWithAspectRatio();
        mHeight = resolutionUtil.px2dp2pxWidth(diameter * 2*1.44f)*resolutionUtil.getScaleWithAspectRatio();
        // Subtracting the scaled stroke width keeps the ring stroke inside the view bounds.
        mRadius = mWidth / 2 - mStrokeWidth*resolutionUtil.getScaleWithAspectRatio();
        setMeasuredDimension((int) mWidth, (int) mHeight);
    }

    public void setProgress(int progress) {
        Log.i("setProgress","setProgress = "+progress);
        mProgress = progress;
        invalidate();
    }

}
