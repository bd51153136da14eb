/*
 * Glide transformation that redraws an image with rounded corners at the source's own width and
 * height, not at outWidth and outHeight. The corner radius is given in dp, converted to pixels
 * once in the constructor and used for all four corners.
 */
package com.zalnenia.client.phone.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    //圆角半径
    private float cornerRadius;

    public RoundedCornersTransform(float cornerRadius) {
        //根据手机系统的分辨率将dp转为px
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to px with the system density, for example 8 dp at density 3.0 gives 24 px.
        // Each instance keeps its own radius.
        this.cornerRadius = cornerRadius * scale;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not passed on, so the output is the same size as the source
        // bitmap.
        return roundCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
    //具体圆角处理

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Reuses a pooled ARGB_8888 bitmap of the source size when one is available and allocates
        // a new one only otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        //创建画布并画圆角矩形
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints source pixels at their own positions, so the rounded rectangle
        // below copies the image and leaves the areas outside the corners undrawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        //画出圆角图片
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }
}
