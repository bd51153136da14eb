package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.zalnenia.client.phone.R;

/**
 * 星级评分（只读），支持半星：共 5 颗星，按 setStar 的分数画亮星
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private float starImageSize = 40;
    private float starPadding = 10;
    private float starStep;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starEmptyDrawable = getResources().getDrawable(R.drawable.icon_rating_star_empty);
        starFillDrawable = getResources().getDrawable(R.drawable.icon_rating_star_fill);
    }

    /**
     * 设置星星大小
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
        requestLayout();
    }

    /**
     * 设置星星的间隔
     */
    public void setStarPadding(float starPadding) {
        this.starPadding = starPadding;
        requestLayout();
    }

    /**
     * 设置分数，0 到 5，可为半星
     */
    public void setStar(float star) {
        starStep = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (starImageSize * STAR_COUNT + starPadding * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) starImageSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = (int) starImageSize;
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + (int) (i * (starImageSize + starPadding));
            starEmptyDrawable.setBounds(left, top, left + size, top + size);
            starEmptyDrawable.draw(canvas);
            float fill = Math.min(1f, starStep - i);
            if (fill > 0) {
                // 不足一颗星时只画左侧一部分
                ClipDrawable clip = new ClipDrawable(starFillDrawable.getConstantState().newDrawable(), Gravity.LEFT, ClipDrawable.HORIZONTAL);
                clip.setBounds(left, top, left + size, top + size);
                clip.setLevel((int) (fill * 10000));
                clip.draw(canvas);
            }
        }
    }
}
