/*
 * Clips an ImageView's drawable to a rounded rectangle with radius rectRadius. onDraw draws the
 * image into an offscreen layer, then paints a rounded rectangle in DST_IN mode, so only image
 * pixels under that shape remain. onLayout keeps the rectangle equal to the view bounds. A view
 * with no drawable draws normally.
 */
package com.zalnenia.client.phone.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    private float rectRadius; //圆角的大小
    private PorterDuffXfermode mXfermode;//为了防止重复创建Xfermode对象
    private int drawableResourceId; //ImageView中图片的ID
    private RectF roundRect;    //圆角矩形
    private Paint paint;    //画笔


    public RoundImageView(Context context) {
        super(context);
        init();
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    //初始化画笔
    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The view has no size yet at this point, so this rectangle stays empty until onLayout
        // resizes it.
        roundRect = new RectF(0, 0, getWidth(), getHeight());

    }

    //重写onDraw函数
    @Override
    protected void onDraw(Canvas canvas) {
        //下面的方法仅仅针对图片来显示圆角矩形图片
        if (getDrawable() != null) {
            //新建一个图层，设置图层的范围
            int count = 0;
            if (Build.VERSION.SDK_INT >= 21) {
                // The layer limits the blend: DST_IN removes only pixels in this layer that fall
                // outside the rounded shape, and leaves whatever was already on the canvas alone.
                // Below API 21, count stays 0 and no layer is saved.
                count = canvas.saveLayer(roundRect, null);
            }
            super.onDraw(canvas);
            paint.setXfermode(mXfermode);   //设置图像的混合模式
            canvas.drawRoundRect(roundRect, rectRadius, rectRadius, paint);   //绘制矩形

            paint.setXfermode(null);
            canvas.restoreToCount(count);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        roundRect.set(0, 0, getWidth(), getHeight());   //设置圆角矩形的大小
    }

    //设置圆角矩形的弧度大小
    public void setRectAdius(float radius) {
        // The radius is in pixels; the default of 0 leaves square corners.
        this.rectRadius = radius;
        invalidate();   //刷新
    }
}
