/*
 * Shows a rounded bar with a percentage label below it. The value comes either from setProgress or
 * from a ValueAnimator that counts from 0 to max over duration milliseconds. Each animator frame
 * goes through updateProgress, which stores the value, notifies the listener and invalidates.
 * onDraw then derives the filled width and the label from progress and max. setMax and
 * setDurationTime reconfigure the same animator instance that startAnimation runs.
 */
package com.zalnenia.client.phone.parent.hardware.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class CustomProgressBar extends View {
    private Paint progressPaint;
    private Paint textPaint;
    private Paint trackPaint;
    private int progress = 0;
    private int max = 100;
    private String progressText = "0%";
    /**
     * This is an upper bound only: onDraw lowers it to half the bar height and stores the result,
     * so it never grows back.
     */
    private float cornerRadius = 20f;
    private ProgressListener progressListener;
    /**
     * Created once in initPaints from every constructor, so startAnimation calls start without a
     * null check.
     */
    private ValueAnimator animator;
    private int duration = 5000;  // 动画时长,毫秒

    protected ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    public interface ProgressListener {
        public void onProgress(int progress);
    }

    public CustomProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(getResources().getColor(R.color.color_f4f4f4)); // 轨道背景颜色
        trackPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(getResources().getColor(R.color.color_ff4344)); // 进度条颜色
        progressPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.color_222222)); // 文字颜色
        textPaint.setTextSize(35); // 文字大小 35
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER); // 文字居中

        // 创建从当前进度到最大值的属性动画
        animator = ValueAnimator.ofInt(progress, max);
        // The range set just above starts at progress, which is still 0, so it runs 0 to 100 until
        // setMax replaces it.
        animator.setDuration(duration); // 动画时长,毫秒
        animator.setRepeatCount(0); // 循环次数
        animator.setRepeatMode(ValueAnimator.RESTART); // 循环模式
        animator.addUpdateListener(animation -> updateProgress(animation));
    }

    private void updateProgress(ValueAnimator animation) {
        // An ofInt animator yields Integer values, so the cast unboxes the current step.
        progress = (int) animation.getAnimatedValue();
        if (this.progressListener != null) {
            progressListener.onProgress(progress);
        }
        // Produces a whole percentage: for example, progress 37 of max 50 gives 74%.
        progressText = String.format("%.0f%%", (float) (progress) / (float) (max) * 100);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // The drawing height comes from resolutionUtil, not getHeight, so the bar sits at the same
        // offset whatever the measured height.
        int height = resolutionUtil.getChildrenViewWidthOrHeight(812, 20);
        int barHeight = resolutionUtil.getChildrenViewWidthOrHeight(812, 8);
        // Uses float division: progress 30 of max 100 on a 600 px wide view fills 180 px. A max of
        // 0 yields infinity or NaN rather than an exception.
        float progressWidth = (float) progress / max * width;
        RectF trackRect = new RectF(0, height / 2 - barHeight / 2, width, height / 2 + barHeight / 2);
        cornerRadius = Math.min(cornerRadius, barHeight / 2f); // 确保圆角不会超过高度的一半
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);
        RectF progressRect = new RectF(0, height / 2 - barHeight / 2, progressWidth, height / 2 + barHeight / 2);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
        progressText = String.format("%.0f%%", (float) (progress) / (float) (max) * 100);
        // The label is centred horizontally, with its baseline 50 px below the bottom edge of the
        // bar.
        canvas.drawText(progressText, width / 2f, height / 2 + barHeight / 2 + 50f, textPaint);
    }

    public void setProgress(int progress) {
        // Stored as given, with no clamping and without moving the animator.
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        if (animator != null) {
            // The new range restarts at 0 rather than at the current progress.
            animator.setIntValues(0, max);
        }
        invalidate();
    }

    public void setDurationTime(int durationTime) {
        this.duration = durationTime;
        if (animator != null) {
            animator.setDuration(durationTime);
        }
    }

    public void setOnProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }


    public void startAnimation() {
        animator.start();
    }

    public void pauseAnimation() {
        // Pause is only requested while the animator is running; otherwise this call does nothing.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

}
