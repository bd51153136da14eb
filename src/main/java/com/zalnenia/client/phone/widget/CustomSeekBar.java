package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zalnenia.library.bean.video.TickData;

import java.util.ArrayList;
import java.util.List;

/**
 * 带刻度的 SeekBar，按 TickData 的位置（进度值）在轨道上画出刻度圆点
 */
public class CustomSeekBar extends AppCompatSeekBar {

    private final List<TickData> mTickDataList = new ArrayList<>();
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 用 tickDataList 替换当前所有刻度
     */
    public void setTicks(List<TickData> tickDataList) {
        mTickDataList.clear();
        if (tickDataList != null) {
            mTickDataList.addAll(tickDataList);
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTickDataList.isEmpty() || getMax() <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float radius = getHeight() / 8f;
        for (TickData tickData : mTickDataList) {
            // 刻度颜色为颜色资源 id
            mTickPaint.setColor(getResources().getColor(tickData.getColor()));
            float x = left + trackWidth * tickData.getLocation() / getMax();
            canvas.drawCircle(x, centerY, radius, mTickPaint);
        }
        // 滑块画在刻度之上
        if (getThumb() != null) {
            int save = canvas.save();
            canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
            getThumb().draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
