/*
 * Glide transformation that cuts the centred largest square out of a bitmap, draws it as a circle
 * through a clamped BitmapShader, and can paint a ring on top. The cache key encodes stroke width
 * and color. As a result, equals, hashCode and the disk cache key all treat differently configured
 * instances as different transformations.
 */
package com.zalnenia.client.phone.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆形裁剪的 Glide Transformation，可选配圆形描边（通过 strokeWidth 与 circleColor）。
 */
public class CircleCropTransformation extends BitmapTransformation {

    /**
     * 圆形描边画笔，仅当使用 {@link #CircleCropTransformation(int, int)} 构造时初始化；
     * 默认构造时为 null，此时不绘制描边。
     */
    private Paint strokePaint;

    /**
     * 描边宽度（像素）。
     */
    private float strokeWidth;

    /**
     * Leaves strokePaint null and strokeWidth 0, giving a plain circle whose diameter is the
     * shorter side.
     */
    public CircleCropTransformation() {

    }

    private Bitmap cropCircle(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The side length is the shorter side minus half the stroke, truncated. For example,
        // 200x300 with stroke 8 gives 196, and x=2, y=52 centre the square.
        int size = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) - (strokeWidth / 2));
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(bitmap, x, y, size, size);

        Bitmap result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (strokePaint != null) {
            // A STROKE paint straddles its path, so shrinking the radius by half the stroke keeps
            // the ring inside the bitmap: radius 98 with stroke 8 draws from 90 to 98.
            canvas.drawCircle(r, r, r - (strokeWidth / 2), strokePaint);
        }
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the result size depends only on the source bitmap.
        return cropCircle(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKey().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransformation && cacheKey().equals(((CircleCropTransformation) o).cacheKey());
    }

    @Override
    public int hashCode() {
        return cacheKey().hashCode();
    }

    /**
     * Instances without a stroke share the bare class name, so every default instance is equal to
     * every other.
     */
    private String cacheKey() {
        return CircleCropTransformation.class.getName()
                + (strokePaint == null ? "" : ";" + strokeWidth + ";" + strokePaint.getColor());
    }

    /**
     * 带描边构造：strokeWidth 描边宽度（像素），circleColor 描边颜色。
     */
    public CircleCropTransformation(int strokeWidth, int circleColor) {
        this.strokeWidth = strokeWidth;

        this.strokePaint = new Paint();
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(circleColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(this.strokeWidth);
    }
}
