/*
 * Renders a rounded download button whose look and label follow a DownloadState. setState resets
 * progress and picks the colours and label for each state. In LOADING_DOWN, updateProgress applies
 * progress against maxProgress, refreshes the label and fires the completion listener. onDraw
 * draws either a plain filled background or, while loading, an outline with a hard-edged fill and
 * a label that changes colour where the fill edge crosses it. maxProgress starts at 0, so
 * percentages stay non-finite until setMaxProgress is called.
 */
package com.zalnenia.client.phone.parent.hardware.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalnenia.client.phone.R;

public class DownloadButtonView extends View {

    // 下载相关状态
    public enum DownloadState {
        EXCHANGE,
        LOADING_DOWN,
        PAUSE_DOWN,
        END_DOWN,
        NOT_DOWN

    }

    /**
     * onDraw reads this to choose between plain drawing and loading drawing.
     */
    private DownloadState state = DownloadState.NOT_DOWN;

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private Paint strokePaint;

    private LinearGradient textGradient; // 文本渐变器
    private float progress = 0f;
    private String label = "下载点读包";
    private float cornerRadius = 60f; // 圆角半径

    /**
     * The divisor for every percentage and fill fraction; it stays 0 until setMaxProgress is
     * called.
     */
    private float maxProgress;

    /**
     * The loading outline is inset by half this value on every side, keeping the 5 px stroke
     * inside the view.
     */
    private int padding = 10; // 内边距

    private CompleteListener completeListener;

    public interface CompleteListener {
        public void onComplete();
    }

    public DownloadButtonView(Context context) {
        super(context);
        initPaints();
    }

    public DownloadButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DownloadButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE); // 标签颜色白色
        textPaint.setTextSize(35); // 标签大小 35
        textPaint.setTextAlign(Paint.Align.CENTER); // 标签居中

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setAntiAlias(true); // 确保抗锯齿
        progressPaint.setStyle(Paint.Style.FILL); // 设置填充样式

        // All four paints must exist before this call, because setState sets colours on them.
        setState(DownloadState.NOT_DOWN);
    }

    public void updateProgress(int progress) {
        // Updates arriving outside LOADING_DOWN are dropped, so the state must be set first.
        if (state == DownloadState.LOADING_DOWN) {
            this.progress = progress;
            // For example, progress 50 with maxProgress 200 gives 25%.
            this.label = "下载中 " + String.format("%.0f%%", (float)progress / (float) (maxProgress) * 100f);
            // The int is compared exactly to the float bound, so the listener fires only when
            // progress lands on maxProgress itself.
            if (this.completeListener != null && progress == maxProgress) {
                this.completeListener.onComplete();
            }
            invalidate();
        }
    }

    public void setState(DownloadState state) {
        this.state = state;
        // Every state change, including entering LOADING_DOWN, starts again from zero progress.
        this.progress = 0f;
        switch (state) {
            case NOT_DOWN:
                this.label = "下载点读包";
                backgroundPaint.setColor(getResources().getColor(R.color.color_ff4344)); // 未下和暂停下载背景颜色 FF4344
                textPaint.setColor(Color.WHITE);
                break;
            case PAUSE_DOWN:
                this.label = "继续下载";
                backgroundPaint.setColor(getResources().getColor(R.color.color_ff4344)); // 未下和暂停下载背景颜色 FF4344
                textPaint.setColor(Color.WHITE);
                break;
            case EXCHANGE:
                this.label = "去兑换";
                backgroundPaint.setColor(getResources().getColor(R.color.transparent_10)); // 兑换背景颜色 跟随背景
                textPaint.setColor(getResources().getColor(R.color.color_706a6a)); // 兑换文本颜色 706A6A
                break;
            case LOADING_DOWN:
                // progress was just reset to the float 0f, so this label reads 0.0% until
                // updateProgress reformats it.
                this.label = "下载中 " + this.progress + "%";
                // The text colour is not set here; onDraw sets it for this state on every frame.
                backgroundPaint.setColor(getResources().getColor(R.color.color_f8f8f8)); // 下载中背景颜色 F8F8F8
                strokePaint.setColor(getResources().getColor(R.color.color_ff4344)); // 外边框和颜色 FF4344
                progressPaint.setColor(getResources().getColor(R.color.color_ff4344)); // 进度条和颜色 FF4344
                break;
            case END_DOWN:
                this.label = "已下载";
                backgroundPaint.setColor(getResources().getColor(R.color.color_30_ff4344)); // 下载完成背景颜色 #30FF4344
                textPaint.setColor(Color.WHITE);
                break;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 按钮的宽度和高度
        int width = getWidth();

        int height = getHeight();

        float paddingHalf = padding / 2f;

        // 准备绘制画板颜色
        if (state == DownloadState.LOADING_DOWN) {
            // 外边框
            RectF borderRect = new RectF(paddingHalf, paddingHalf, width - paddingHalf, height - paddingHalf);
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, strokePaint);
            // 边框内容
            float progressWidth = progress / maxProgress;
            // 定义渐变
            LinearGradient progressGradient = new LinearGradient(
                    0, 0, width, 0,
                    new int[]{
                            getResources().getColor(R.color.color_ff4344), // 起始颜色
                            getResources().getColor(R.color.color_ffffff) // 结束颜色（白色）
                    },
                    new float[]{
                            progressWidth, // 起始位置
                            progressWidth + 0.001f // 结束位置，留出一点空间以实现平滑过渡
                    },
                    Shader.TileMode.CLAMP);
            // The fill fraction is, for example, 50 of 200 = 0.25. Two stops a hair apart make a
            // hard edge: red up to the fraction and white after it, with CLAMP extending each
            // colour to its end.
            progressPaint.setShader(progressGradient);
            // 绘制圆角矩形表示进度
            RectF progressRect = new RectF(paddingHalf, paddingHalf, width - paddingHalf, height - paddingHalf);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);

            // The pixel position of the fill edge, measured across the whole width.
            float mProgress = (progress / maxProgress) * getMeasuredWidth(); // 当前进度对应的像素宽度

            float mTextWidth = textPaint.measureText(label);

            float mPadding = getMeasuredWidth() / 2f;

            float mTargetX = mTextWidth / 2f;

            float textEndX = getMeasuredWidth() / 2f + mTargetX;

            // Gives where the fill edge falls within the centred text, as a fraction of the text
            // width. Width 400 and text width 100 put the text at 150..250, so an edge at 200
            // gives (50 - 200 + 200) / 100 = 0.5.
            float textProgressRatio = (mTargetX - mPadding + mProgress) / mTextWidth;

            // Three cases follow. If the edge hasn't reached the text's left side, the label is
            // red. If the edge is inside the text, a gradient makes the covered part white and
            // leaves the rest red. If the edge is past the text, the label is white.
            if (mProgress <= mPadding - mTargetX) {
                // 设置文本颜色
                textPaint.setShader(null);
                textPaint.setColor(getResources().getColor(R.color.color_ff4344));
            } else if (mProgress <= textEndX) {
                // 定义渐变
                textGradient = new LinearGradient(
                        (getMeasuredWidth() - mTextWidth) / 2f, 0,
                        (getMeasuredWidth() + mTextWidth) / 2f, 0,
                        new int[]{
                                getResources().getColor(R.color.color_ffffff), // 起始颜色（白色）
                                getResources().getColor(R.color.color_ff4344) // 结束颜色
                        },
                        new float[]{
                                textProgressRatio, // 起始位置
                                textProgressRatio + 0.001f // 结束位置，留出一点空间以实现平滑过渡
                        },
                        Shader.TileMode.CLAMP);
                // 应用渐变效果
                textPaint.setShader(textGradient);
            } else {
                // 设置文本颜色
                textPaint.setShader(null);
                textPaint.setColor(getResources().getColor(R.color.color_ffffff));
            }
        } else {
            // Clears shaders left over from loading so the flat colours set by setState apply.
            progressPaint.setShader(null);
            textPaint.setShader(null);
            RectF borderRect = new RectF(0, 0, width, height);
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, backgroundPaint);
        }
        // 绘制按钮标签
        float x = width / 2f;
        // This baseline centres the glyphs: ascent -30 and descent 8 shift it 11 below the middle.
        float y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(label, x, y, textPaint);
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press counts as a click immediately and the event is consumed; all other actions get
        // the default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 点击事件
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // 点击事件
        return super.performClick();
    }

    public void setOnProgressCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }
}
