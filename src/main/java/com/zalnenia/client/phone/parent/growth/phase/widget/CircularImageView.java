/*
 * Draws a round avatar as three layers: a filled circle, a ring border, and the bitmap clipped to
 * an inner circle, all painted over what the base image view draws. The two load methods request a
 * square bitmap of a given size through the app's image loader and set the border and fill state.
 * They then hand the result to setAvatarBitmap, which stores it for onDraw. Each setter only
 * stores a value and calls invalidate, so the next draw picks up the new fields.
 */
package com.zalnenia.client.phone.parent.growth.phase.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 圆形ImageView
 */
public class CircularImageView extends AppCompatImageView {
    /**
     * Shared by the three drawing passes in onDraw, each of which sets its own colour and style.
     */
    private Paint paint;
    private Bitmap avatarBitmap;
    /**
     * Border thickness in pixels; it is zero until a load method or setBorderWidth sets it.
     */
    private int borderWidth;
    private int borderColor = Color.WHITE;
    private int viewWidth, viewHeight;
    private int circleBackgroundColor = Color.TRANSPARENT;

    public CircularImageView(Context context) {
        super(context);
        init();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * 加载圆形头像
     */
    public void loadAvatarRes(int drawableId, int size, int borderW) {
        try {
            // Only the width is set up front; the fill and the border colour are reset once the
            // bitmap arrives.
            setBorderWidth(borderW);
            ImageLoader.with(this).asBitmap().load(drawableId)
                    .circleCrop()
                    .dontTransform()
                    .skipMemoryCache(true)
                    .transform(new CircleCropTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(size, size)
                    .into(new BitmapImageViewTarget(this) {

                        @Override
                        protected void setResource(Bitmap resource) {
                            super.setResource(resource);
                            // This calls this class's override, so it clears the circle fill, not
                            // the view's background. The next line's colour 0 makes the border
                            // ring fully transparent.
                            setBackgroundColor(Color.TRANSPARENT);
                            setBorderColor(0);
                            setAvatarBitmap(resource);
                        }
                    });
        } catch (Exception e) {
            // Any exception thrown while building the request is only printed, and the view keeps
            // its previous state.
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形头像
     */
    public void loadAvatarUrl(String url, int size, int circleBorderColor, int borderW) {
        try {
            // Both branches set the border colour. A zero width leaves any earlier borderWidth in
            // place.
            if(borderW == 0){
                setBorderColor(circleBorderColor);
            }else {
                setBorderColor(circleBorderColor);
                setBorderWidth(borderW);
            }
            url = ImageLoadView.getCompressUrl(url, size, size);
            // The fill uses the border colour, so transparent parts of the avatar show that
            // colour.
            setCircleBackgroundColor(circleBorderColor);
            ImageLoader.with(this).asBitmap().load(url)
                    .circleCrop()
                    .dontTransform()
                    .skipMemoryCache(true)
                    .transform(new CircleCropTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(size, size)
                    .into(new BitmapImageViewTarget(this) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            super.setResource(resource);
                            setAvatarBitmap(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs first, so the drawable set by the load target is painted and then covered by the
        // circles below.
        super.onDraw(canvas);

        viewWidth = getWidth();
        viewHeight = getHeight();
        // Recomputed on every draw. For a 54 x 60 view the radius is 27, centred at (27, 30).
        int circleRadius = Math.min(viewWidth, viewHeight) / 2;
        float centerX = viewWidth / 2f;
        float centerY = viewHeight / 2f;

        // 绘制圆形背景
        paint.setColor(circleBackgroundColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, circleRadius, paint);

        // 绘制圆形边框
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        // A stroke is centred on its path, so pulling it in by half the width keeps the ring's
        // outer edge at circleRadius. With radius 27 and width 3, the ring spans 24 to 27.
        canvas.drawCircle(centerX, centerY, circleRadius - borderWidth / 2f, paint);

        // 绘制头像
        if (avatarBitmap != null) {
            // With no local matrix, the shader maps the bitmap's pixels one to one from the view's
            // top-left corner, without scaling. The loads request a size-by-size bitmap.
            BitmapShader shader = new BitmapShader(avatarBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setStyle(Paint.Style.FILL);

            int saveCount = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
            // Shrinks by the full border width so the avatar ends where the ring begins, at radius
            // 24 in the example above.
            canvas.drawCircle(centerX, centerY, circleRadius - borderWidth, paint);
            // Cleared so the fill and border passes on the next draw use plain colour.
            paint.setShader(null);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * 设置头像
     */
    public void setAvatarBitmap(Bitmap bitmap) {
        this.avatarBitmap = bitmap;
        invalidate();
    }

    /**
     * 设置圆形背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Redirected to the circle fill, so the view's own background is not changed by this call.
        this.circleBackgroundColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    public void setBorderWidth(int width) {
        this.borderWidth = width;
        invalidate();
    }

    public void setCircleBackgroundColor(int color) {
        this.circleBackgroundColor = color;
        invalidate();
    }

}
