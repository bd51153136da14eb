/*
 * Draws a circular progress ring: a full background ring, a white disc inside it, and a coloured
 * arc that starts at the top and runs clockwise in proportion to progress over totalProgress (3 by
 * default). Two values feed the arc. setFixedProgress sets both values at once and redraws, while
 * setDynamicProgress animates animatedProgress over 870 ms and reports the end to the
 * OnProgressChangedListener. Both arcs use the same paint, so the longer of the two is what shows.
 * Stroke width and text size are scaled through ResolutionUtil at construction.
 */
package com.zalnenia.client.phone.parent.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 扭扭蛋进度条View
 *
 */
public class TwistedEggProgressView extends View {

    /**
     * Value drawn by the animated arc; each animation frame and setFixedProgress set it.
     */
    private float animatedProgress = 0;//当前进度
    /**
     * Drawn as its own arc on top of the animated one, so the ring shows at least this much.
     */
    private float fixedProgress;//固定进度值
    private Paint bgArcPaint, circlePaint, progressArcPaint, totalTextPaint, progressTextPaint;
    /**
     * Denominator for both arcs; at 3, each unit of progress fills 120 degrees.
     */
    private int totalProgress = 3;//进度总值
    private ValueAnimator animator;//动态刷新进度动画

    protected Typeface boldTypeface; //粗体
    protected Typeface lightTypeface; //细体
    protected int textSize,strokeWidth;
    private OnProgressChangedListener progressListener;
    private ResolutionUtil resolutionUtil;

    public TwistedEggProgressView(Context context) {
        super(context);
        initPaints();
    }

    public TwistedEggProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TwistedEggProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints(){
        // initData has to run first, because the ring paints read strokeWidth and the text paints
        // read textSize.
        initData();

        //背景圆环
        bgArcPaint = new Paint();
        bgArcPaint.setColor(getResources().getColor(R.color.color_F3EBDE));
        bgArcPaint.setStyle(Paint.Style.STROKE);//非填充
        bgArcPaint.setAntiAlias(true);//抗锯齿
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);//圆角
        bgArcPaint.setStrokeWidth(strokeWidth);//设置圆环宽度

        circlePaint = new Paint();
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL);//设置填充
        circlePaint.setAntiAlias(true);//抗锯齿

        progressArcPaint = new Paint();
        progressArcPaint.setColor(getResources().getColor(R.color.color_d19ef4));
        progressArcPaint.setStyle(Paint.Style.STROKE);//非填充
        progressArcPaint.setAntiAlias(true);//抗锯齿
        progressArcPaint.setStrokeCap(Paint.Cap.ROUND);//圆角
        progressArcPaint.setStrokeWidth(strokeWidth);

        totalTextPaint = new Paint();
        totalTextPaint.setAntiAlias(true); // 设置抗锯齿
        totalTextPaint.setStyle(Paint.Style.FILL); // 填充类型
        totalTextPaint.setColor(getResources().getColor(R.color.color_706A6A)); // 字体颜色
        totalTextPaint.setTextSize(spToPx(textSize)); // 字号

        progressTextPaint = new Paint();
        progressTextPaint.setAntiAlias(true); // 设置抗锯齿
        progressTextPaint.setStyle(Paint.Style.FILL); // 填充类型
        progressTextPaint.setColor(getResources().getColor(R.color.color_d19ef4)); // 字体颜色
        progressTextPaint.setTextSize(spToPx(textSize)); // 字号

    }

    private void initData(){
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Both values are scaled through ResolutionUtil, so ring thickness and text size follow
        // the screen.
        strokeWidth = resolutionUtil.getChildrenViewWidthOrHeight(812,10);
        textSize = resolutionUtil.px2sp2pxNew(18);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroundArc(canvas);//背景圆环
        drawCenterCircle(canvas);//中心圆填充

        drawDynamicProgress(canvas);//动画刷新进度圆环
        drawFixedProgress(canvas);//固定进度圆环
    }

    /**
     * 绘制背景圆环
     */
    private void drawBackgroundArc(Canvas canvas) {
        // The oval is inset by strokeWidth on every side, so the stroke stays inside the view. A
        // non-square view gives an ellipse here, while the centre disc uses the shorter side.
        RectF oval = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        float startAngle = 0;//绘制起始位置角度
        float sweepAngle = 360;//绘制角度
        boolean useCenter = false;
        canvas.drawArc(oval, startAngle, sweepAngle, useCenter, bgArcPaint);
    }

    /**
     * 中心圆填充
     */
    private void drawCenterCircle(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int radius =  Math.min(width,height)/2;
        // The radius min/2 - 1.5 strokeWidth reaches the ring's inner edge. In a 200-pixel view
        // with stroke 10, the ring's centre line is at 90 and its inner edge at 85, and the disc
        // radius is 100 - 5 - 10 = 85.
        canvas.drawCircle(width / 2f, height / 2f, radius - strokeWidth/2 - strokeWidth, circlePaint);
    }

    /**
     * 绘制进度圆环
     */
    private void drawDynamicProgress(Canvas canvas) {
        RectF oval = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        // -90 degrees is twelve o'clock, and a positive sweep runs clockwise; 2 of 3 gives 240
        // degrees.
        float startAngle = -90;//绘制起始位置角度
        float sweepAngle;//绘制角度
        if (animatedProgress > 0) {
            sweepAngle = 360 * (animatedProgress / totalProgress);
            boolean useCenter = false;
            canvas.drawArc(oval, startAngle, sweepAngle, useCenter, progressArcPaint);
        }
    }

    /**
     * 绘制固定进度圆环
     */
    private void drawFixedProgress(Canvas canvas) {
        RectF oval = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        float startAngle = -90;//绘制起始位置角度
        float sweepAngle;//绘制角度
        if (fixedProgress > 0) {
            // Same formula as the animated arc and drawn afterwards, so the longer arc sets what
            // is visible.
            sweepAngle = 360 * (fixedProgress / totalProgress);
            boolean useCenter = false;
            canvas.drawArc(oval, startAngle, sweepAngle, useCenter, progressArcPaint);
        }
    }

    /**
     * 绘制进度文本
     */
    private void drawProgressText(Canvas canvas){
        // Both values are truncated to whole numbers. A slash is centred horizontally, the count
        // is placed right-aligned just before it, and the total follows after a small scaled gap.
        int progress = (int) animatedProgress;
        int fixedProgressValue = (int) fixedProgress;
        int width = getWidth();
        int textDistance = resolutionUtil.getChildrenViewWidthOrHeight(812,2);
        String expiryText = "/";
        int expiryTextWidth = (int) totalTextPaint.measureText(expiryText, 0, expiryText.length());
        int textHeight = getTextHeight();
        int startX = width / 2 - expiryTextWidth / 2;
        // The baseline sits one text height plus a scaled margin above the bottom edge.
        int startY = (int) (getHeight() - textHeight -   resolutionUtil.getChildrenViewWidthOrHeight(812,15));
        canvas.drawText(expiryText, startX, startY, totalTextPaint);
        String progressText;
        // Shows whichever count is larger, so a running animation below the fixed value does not
        // lower the displayed number.
        if (progress > fixedProgressValue) {
            progressText = progress + "";
            int progressTextWidth = (int) progressTextPaint.measureText(progressText, 0, progressText.length());
            canvas.drawText(progressText, startX - (progressTextWidth), startY, progressTextPaint);
        }else {
            progressText = fixedProgressValue + "";
            int progressTextWidth = (int) progressTextPaint.measureText(progressText, 0, progressText.length());
            canvas.drawText(progressText, startX - (progressTextWidth), startY, progressTextPaint);
        }
        String totalText = String.valueOf(totalProgress);
        canvas.drawText(totalText, startX + expiryTextWidth + textDistance, startY, totalTextPaint);
    }

    private int spToPx(int sp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts sp to pixels using the display metrics' scaled density.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                metrics);
        return px;
    }

    /**
     * 设置进度总值
     */
    public void setTotalProgress(int totalProgress){
        this.totalProgress = totalProgress;
        invalidate();
    }

    /**
     * 设置固定进度
     */
    public void setFixedProgress(int fixedProgress) {
        this.fixedProgress = fixedProgress;
        // Copies the value into animatedProgress as well, so both arcs show it right away without
        // an animation.
        animatedProgress = fixedProgress;
        invalidate();
    }

    /**
     * 执行动态进度刷新动画
     */
    public void setDynamicProgress(int progress) {
        if (animator != null) {
            // On Android, cancelling an animator also sends its end callback, so a replaced
            // animation still reports finished to the listener.
            animator.cancel();
        }
        // A single-value animator ends at progress; each frame passes through onAnimationUpdate.
        animator = ValueAnimator.ofFloat(progress);
        animator.setDuration(870);
        animator.setInterpolator(new LinearInterpolator());//匀速插值器
        animator.addUpdateListener(animation -> onAnimationUpdate(animation));
        animator.start();
        // The end listener is attached after start(), which still works because the 870 ms
        // animation ends on a later frame.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (progressListener!=null){
                    progressListener.onProgressFinished();
                }
            }

        });
    }

    /**
     * 动态刷新进度回调
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        // Each frame stores the float value and redraws, so the arc grows smoothly rather than in
        // whole steps.
        animatedProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener progressListener){
        this.progressListener = progressListener;
    }

    private int getTextHeight(){
        Paint.FontMetrics fontMetrics = totalTextPaint.getFontMetrics();
        // Full line height from ascent to descent, rounded up; drawProgressText uses it to lift
        // the baseline.
        return (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    /**
     * 动画执行完成监听
     */
    public interface OnProgressChangedListener{
        void onProgressFinished();
    }
}
