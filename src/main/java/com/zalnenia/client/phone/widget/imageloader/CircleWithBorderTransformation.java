/*
 * Glide transformation that crops a bitmap to a circle and strokes a one-color ring along its
 * edge. The border width arrives in dp and is turned into pixels once, in the constructor.
 */
package com.zalnenia.client.phone.widget.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 功能描述：glide 对图片进行圆形裁剪，并在周围进行设置边框
 */
public class CircleWithBorderTransformation extends BitmapTransformation {
    private final int borderColor;
    private final float borderWidth;

    /**
     * 构造方法，传入边框颜色和边框宽度
     *
     * @param borderColor 边框颜色
     * @param borderWidth 边框宽度
     * @param context     上下文
     */
    public CircleWithBorderTransformation(int borderColor, float borderWidth, Context context) {
        this.borderColor = borderColor;
        // Stored in pixels, so both the drawn stroke and the cache key use the converted value.
        this.borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, context.getResources().getDisplayMetrics());
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 进行圆形裁剪
        Bitmap bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);

        // 在裁剪后的 Bitmap 上创建画布
        Canvas canvas = new Canvas(bitmap);

        // 创建画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);

        // 绘制边框
        float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f - borderWidth / 2;
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, radius, paint);

        return bitmap;
    }



    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Color and width are both in the key, so transformations with different borders do not
        // share cached results.
        messageDigest.update(("CircleWithBorderTransformation" + borderColor + borderWidth).getBytes(StandardCharsets.UTF_8));
    }
}
