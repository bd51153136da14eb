package com.zalnenia.client.phone.widget.okido;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 带打点的进度条，在轨道上按百分比位置画出圆点
 */
public class TickSeekBar extends AppCompatSeekBar {

    private final List<TickData> mTickDataList = new ArrayList<>();
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TickSeekBar(Context context) {
        super(context);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTicks(List<TickData> tickDataList) {
        mTickDataList.clear();
        if (tickDataList != null) {
            mTickDataList.addAll(tickDataList);
        }
        invalidate();
    }

    public void clearTicks() {
        mTickDataList.clear();
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTickDataList.isEmpty()) {
            return;
        }
        float left = getPaddingLeft();
        float trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float radius = getHeight() / 8f;
        for (TickData tickData : mTickDataList) {
            mTickPaint.setColor(getResources().getColor(tickData.getColor()));
            float x = left + trackWidth * tickData.getLocation() / 100f;
            canvas.drawCircle(x, centerY, radius, mTickPaint);
        }
    }

    /**
     * 打点数据
     */
    public static class TickData {
        /**
         * 位置，占进度条的百分数
         */
        private float location;
        /**
         * 颜色资源 id
         */
        private int color;

        public TickData(float location, int color) {
            this.location = location;
            this.color = color;
        }

        public float getLocation() {
            return location;
        }

        public int getColor() {
            return color;
        }
    }
}
