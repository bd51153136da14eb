/*
 * Draws a circular progress ring out of a fixed total of 15 steps, with a fraction label such as
 * "7/15" and an image in the middle. It keeps two values. mProgress is animated by setProgress
 * over 870 ms and reported to an optional listener on each frame. mDefaultProgress is set only by
 * setProgressNum, which also sets mProgress directly with no animation. onDraw paints in layers: a
 * full background ring, the arc for mProgress, the arc for mDefaultProgress in the same paint, the
 * label, and last the bitmap, so later layers cover earlier ones. Paints, fonts and the bitmap are
 * built once in init.
 */
package com.zalnenia.client.phone.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.annotations.Nullable;

public class ProgressBarView extends View {

    /**
     * Length in milliseconds of every setProgress animation, which runs at constant speed.
     */
    private static final int ANIMATION_DURATION = 870;//进度条动画时长
    /**
     * Recomputed on each drawImage call and used only to place the bitmap.
     */
    private int ImageLeft;
    private int ImageTop;
    private Bitmap mBitmap;
    private int strokeWidth;
    /**
     * Static progress drawn as a second arc over the animated one; the label shows whichever of
     * this and mProgress is larger.
     */
    private float mDefaultProgress;//当前进度
    private float mProgress;//当前进度
    /**
     * Denominator for both arcs and for the listener's percentage. The "15" in the label is a
     * separate literal, so changing this field alone leaves the label text as it is.
     */
    private int mTotalProgress = 15;//总进度
    private int mGoldAmount;
    private int textSize;
    private Paint mPaintBack;
    private Paint mPaint;
    private Paint mPaintText;
    private Paint mPaintTextTwo;
    private Typeface scoreTypeFace;
    private Typeface hanFace;
    private ValueAnimator mValueAnimator;
    private OnProgressChangedListener mListener;
    private ResolutionUtil resolutionUtil;
    private boolean speed = true;

    public ProgressBarView(Context context) {
        super(context);
        init();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        scoreTypeFace = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        hanFace = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Stroke width and text size are design pixel values scaled for the screen. The stroke
        // width also insets every arc's bounds so the rounded stroke stays inside the view.
        strokeWidth = resolutionUtil.px2dp2pxWidth(23.04f);
        textSize = resolutionUtil.px2sp2px(34.56f);

        mBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.progress_bar_view_image);
        mPaintBack = new Paint();
        mPaintBack.setColor(getResources().getColor(R.color.color_f1f1f1));
        mPaintBack.setStyle(Paint.Style.STROKE);
        mPaintBack.setAntiAlias(true);
        mPaintBack.setStrokeCap(Paint.Cap.ROUND);
        mPaintBack.setStrokeWidth(strokeWidth);


        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.color_d19ef4));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);


        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setStyle(Paint.Style.FILL);
        mPaintText.setTypeface(hanFace);
        mPaintText.setColor(getResources().getColor(R.color.color_706A6A));
        // The already scaled textSize goes through sp2px again, so the drawn size also grows with
        // the user's font scale.
        mPaintText.setTextSize(sp2px(textSize));

        mPaintTextTwo = new Paint();
        mPaintTextTwo.setAntiAlias(true);
        mPaintTextTwo.setStyle(Paint.Style.FILL);
        mPaintTextTwo.setTypeface(scoreTypeFace);
        mPaintTextTwo.setColor(getResources().getColor(R.color.color_d19ef4));
        mPaintTextTwo.setTextSize(sp2px(textSize));
    }

    /**
     * 画出圆环及焦点
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBack(canvas);
        drawProgress(canvas);
        drawProgressDefault(canvas);
        drawText(canvas);
        drawImage(canvas);
    }

    //画底色进度条
    private void drawBack(Canvas canvas) {
        // Bounds are inset by the stroke width on each side; sweeping the full 360 degrees gives
        // the background ring.
        RectF oval = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        canvas.drawArc(oval, 0, 360f, false, mPaintBack);
    }

    //画进度条
    private void drawProgress(Canvas canvas) {

        RectF oval = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        // Starts at -90 degrees, the top of the ring, and sweeps clockwise in proportion: progress
        // 5 of 15 gives 5 / 15 × 360 = 120 degrees.
        canvas.drawArc(oval, -90f, (float) (mProgress / mTotalProgress) * 360f, false, mPaint);
    }

    //画紫色进度条
    private void drawProgressDefault(Canvas canvas) {

        RectF oval = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
        // Uses the same paint and bounds as drawProgress, so when both values are set the visible
        // arc is the longer of the two.
        canvas.drawArc(oval, -90f, (float) (mDefaultProgress / mTotalProgress) * 360f, false, mPaint);
    }

    //画中间多少份
    private void drawText(Canvas canvas) {

        // Both values are truncated, so an animated 6.8 shows as 6 until it reaches 7.
        int progress = (int) mProgress;
        int defaultP = (int) mDefaultProgress;

        String label1 = "/";
        int textWidth1 = (int) mPaintText.measureText(label1, 0, 1);
        int textHeight = getTextHeight();
        // The "/" is centred horizontally. The number is drawn to end at its left edge, and "15"
        // starts at its right edge. In a 200 px view with a 10 px slash, textX is 95, and a 20 px
        // wide "7" is drawn from x = 75.
        int textX = getWidth() / 2 - textWidth1 / 2;
        // The baseline sits below the view centre by half the bitmap height plus half the text
        // height, using integer halves.
        float textY = getHeight() / 2 + mBitmap.getHeight() / 2 + textHeight / 2;
        canvas.drawText(label1, textX, textY, mPaintText); // 绘制 /
        // On a tie the else branch shows mDefaultProgress, which is the same number.
        if (progress > defaultP) {
            int textWidth3 = (int) mPaintTextTwo.measureText(String.valueOf(progress), 0, String.valueOf(progress).length());
            canvas.drawText(progress + "", textX - textWidth3, textY, mPaintTextTwo);
        } else {
            int textWidth3 = (int) mPaintTextTwo.measureText(String.valueOf(defaultP), 0, String.valueOf(defaultP).length());
            canvas.drawText(defaultP + "", textX - textWidth3, textY, mPaintTextTwo);
        }
        canvas.drawText("15", textX + textWidth1, textY, mPaintText);
    }

    /**
     * 获取文字的高度
     *
     * @return int
     */
    private int getTextHeight() {
        Paint.FontMetrics fm = mPaintText.getFontMetrics();
        // Full line height from ascent to descent, rounded up; it is used only to place the label
        // vertically.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    //画探针
    private void drawImage(Canvas canvas) {

        Paint p = new Paint(); //设置画笔
        p.setStyle(Paint.Style.FILL); //设置填充样式
        // The bitmap is centred horizontally; its top is a fixed scaled 72 design pixels rather
        // than derived from the view height.
        ImageLeft = getWidth() / 2 - mBitmap.getWidth() / 2;
        ImageTop = resolutionUtil.px2dp2pxHeight(72);
        //绘制bitmap
        canvas.drawBitmap(mBitmap, ImageLeft, ImageTop, p);
    }

    private int sp2px(int sp) {
        // Converts using the display's scaled density, which includes the user's font size
        // setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setProgress(int progress) {

        //如果当前有动画正在执行，停止它
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }

        // Any earlier animation is cancelled first, so quick repeated calls do not overlap. Given
        // a single value, the animator treats progress as its end value.
        mValueAnimator = ValueAnimator.ofFloat(progress); //设置ValueAnimator结束值
        mValueAnimator.setDuration(ANIMATION_DURATION); //设置动画持续时长
        mValueAnimator.setInterpolator(new LinearInterpolator()); //设置插值器
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { //设置监听

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the animated value and reports it along with its share of
                // mTotalProgress as a percentage; 6 gives 6 × 100 / 15 = 40.
                mProgress = (float) animation.getAnimatedValue(); //获取当前进度
                Log.i("TAG", "onAnimationUpdate: " + mProgress);

                if (mListener != null) {
                    //回调接口方法
                    mListener.onProgressChanged(mProgress, mProgress * 100f / mTotalProgress);
                }
                invalidate(); //重新绘制
            }
        });
        mValueAnimator.start(); //开始执行动画
    }

    public void setProgressNum(int num) {

        // Sets both values at once, with no animation and no listener callback.
        mProgress = mDefaultProgress = num;
        invalidate();
    }

    /**
     * 添加属性动画数值改变回调接口的方法
     *
     * @param listener 回调接口
     */
    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    /**
     * Receives the raw animated progress and its percentage of the total on every animation frame.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(float progress, float percent);
    }
}
