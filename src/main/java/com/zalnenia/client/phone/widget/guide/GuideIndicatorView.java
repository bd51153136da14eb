package com.zalnenia.client.phone.widget.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 引导页圆点指示器：当前页画成长条并用该页主色，其它页为半透明白点
 */
public class GuideIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int dotSize;
    private final int dotSpace;
    private final int currentWidth;
    private int num;
    private int current;
    private int currentColor = Color.WHITE;

    public GuideIndicatorView(Context context) {
        super(context);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(context);
        dotSize = resolutionUtil.px2dp2pxWidth(23.04f);
        dotSpace = resolutionUtil.px2dp2pxWidth(17.28f);
        currentWidth = dotSize * 3;
    }

    public void setNum(int num) {
        this.num = num;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int position, int color) {
        current = position;
        currentColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = num > 0 ? currentWidth + (num - 1) * (dotSize + dotSpace) : 0;
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), dotSize + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float top = getPaddingTop();
        float radius = dotSize / 2f;
        for (int i = 0; i < num; i++) {
            float width = i == current ? currentWidth : dotSize;
            paint.setColor(i == current ? currentColor : 0x80FFFFFF);
            rect.set(x, top, x + width, top + dotSize);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += width + dotSpace;
        }
    }
}
