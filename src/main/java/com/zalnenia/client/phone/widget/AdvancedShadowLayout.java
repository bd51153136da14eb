/*
 * A ConstraintLayout that paints its own rounded-rectangle background with a blurred shadow and
 * clips its children to the same rounded shape. The shape is inset by shadowRadius on each side
 * whose shadow is enabled, which leaves room for the blur inside the view bounds. onDraw paints
 * the background and shadow, then dispatchDraw draws the children inside the clip. All settings
 * are read from XML once in init, and the touch handler only switches the background to the
 * pressed colour.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

public class AdvancedShadowLayout extends ConstraintLayout {
    /**
     * Used both for painting the background and as the paint of the software layer.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused path that is rebuilt on every draw pass.
     */
    private final Path path = new Path();

    /**
     * Path.addRoundRect reads these values as x,y radius pairs clockwise from top-left, and each
     * pair holds one value, so every corner is circular. When no attributes are given, all values
     * are zero and the corners are square.
     */
    private float[] cornerRadii = new float[8]; // 八个角：左上、左上、右上、右上、右下、右下、左下、左下
    private int shadowColor = 0xFF000000;
    private float shadowRadius = 0f;
    private float shadowDx = 0f;
    private float shadowDy = 0f;
    private boolean shadowLeft = true, shadowTop = true, shadowRight = true, shadowBottom = true;
    private int backgroundColor = 0xFFFFFFFF;
    private int backgroundColorPressed = 0xFFFFFFFF;
    private boolean isPressed = false;

    public AdvancedShadowLayout(Context context) {
        this(context, null);
    }

    public AdvancedShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvancedShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setWillNotDraw(false);
        // Shadow layers on shapes are drawn only in software rendering on older
        // hardware-accelerated canvases.
        setLayerType(LAYER_TYPE_SOFTWARE, paint); // 必须开启软件渲染

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdvancedShadowLayout);

            // Each corner falls back from its own attribute to its edge's value, then to the
            // general radius, then to 0. Example: radius 8 with only topLeft 12 gives TL 12, TR 8,
            // BR 8, BL 8.
            float radius = typedArray.getDimension(R.styleable.AdvancedShadowLayout_advanced_radius, 0f);
            // 上边两角的默认圆角（样式索引 6）
            float radiusTop = typedArray.getDimension(6, radius);
            // 下边两角的默认圆角（样式索引 3）
            float radiusBottom = typedArray.getDimension(3, radius);
            float radiusTL = typedArray.getDimension(R.styleable.AdvancedShadowLayout_advanced_radius_topLeft, radiusTop);
            float radiusTRfinal = typedArray.getDimension(R.styleable.AdvancedShadowLayout_advanced_radius_topRight, radiusTop);
            float radiusBR = typedArray.getDimension(R.styleable.AdvancedShadowLayout_advanced_radius_bottomRight, radiusBottom);
            float radiusBLfinal = typedArray.getDimension(R.styleable.AdvancedShadowLayout_advanced_radius_bottomLeft, radiusBottom);

            cornerRadii = new float[] {
                    radiusTL, radiusTL,
                    radiusTRfinal, radiusTRfinal,
                    radiusBR, radiusBR,
                    radiusBLfinal, radiusBLfinal
            };
            // Used as the shadow colour when the attribute is absent.
            shadowColor = typedArray.getColor(R.styleable.AdvancedShadowLayout_advanced_shadowColor, Color.parseColor("#33000000"));
            shadowRadius = typedArray.getDimension(R.styleable.AdvancedShadowLayout_advanced_shadowRadius, 0f);
            shadowDx = typedArray.getDimension(R.styleable.AdvancedShadowLayout_advanced_shadowDx, 0f);
            shadowDy = typedArray.getDimension(R.styleable.AdvancedShadowLayout_advanced_shadowDy, 0f);

            // 四边阴影的统一默认值（样式索引 9）
            boolean defaultShadowEnabled = typedArray.getBoolean(9, true);

            // hasValue is needed because the result of getBoolean with a default cannot tell an
            // absent attribute from an explicit one.
            boolean hasLeft = typedArray.hasValue(R.styleable.AdvancedShadowLayout_advanced_shadowLeft);
            boolean hasTop = typedArray.hasValue(R.styleable.AdvancedShadowLayout_advanced_shadowTop);
            boolean hasRight = typedArray.hasValue(R.styleable.AdvancedShadowLayout_advanced_shadowRight);
            boolean hasBottom = typedArray.hasValue(R.styleable.AdvancedShadowLayout_advanced_shadowBottom);

            // 单独指定了任意一边时，未指定的边默认不显示阴影
            if (hasLeft || hasTop || hasRight || hasBottom) {
                defaultShadowEnabled = false;
            }

            // Example: if only shadowBottom=true is set, the left, top and right shadows are off
            // and the bottom shadow is on.
            shadowLeft = typedArray.getBoolean(R.styleable.AdvancedShadowLayout_advanced_shadowLeft, defaultShadowEnabled);
            shadowTop = typedArray.getBoolean(R.styleable.AdvancedShadowLayout_advanced_shadowTop, defaultShadowEnabled);
            shadowRight = typedArray.getBoolean(R.styleable.AdvancedShadowLayout_advanced_shadowRight, defaultShadowEnabled);
            shadowBottom = typedArray.getBoolean(R.styleable.AdvancedShadowLayout_advanced_shadowBottom, defaultShadowEnabled);

            backgroundColor = typedArray.getColor(R.styleable.AdvancedShadowLayout_advanced_background, 0xFFFFFFFF);
            backgroundColorPressed = typedArray.getColor(R.styleable.AdvancedShadowLayout_advanced_backgroundPressed, 0xFFFFFFFF);

            // Returns the array to the system pool, so it must come after all the reads.
            typedArray.recycle();
        }

        setClickable(false); // 仍然不拦截点击
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // These insets must match the ones in onDraw, or the child clip would not line up with the
        // painted background. Example: shadowRadius 10 with only the bottom shadow on gives the
        // rect (0, 0, w, h-10).
        float leftPadding = shadowLeft ? shadowRadius : 0;
        float topPadding = shadowTop ? shadowRadius : 0;
        float rightPadding = shadowRight ? shadowRadius : 0;
        float bottomPadding = shadowBottom ? shadowRadius : 0;

        RectF rect = new RectF(leftPadding, topPadding, getWidth() - rightPadding, getHeight() - bottomPadding);
        path.reset();
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW);

        // 设置内容裁剪区域为圆角背景路径
        canvas.save();
        // View.draw calls onDraw before dispatchDraw, so this clip applies to the children only
        // and not to the background shadow.
        canvas.clipPath(path);

        super.dispatchDraw(canvas); // 绘制子View内容（将被裁剪）

        // Removes the clip, so later drawing such as the foreground is not cut to the rounded
        // shape.
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float leftPadding = shadowLeft ? shadowRadius : 0;
        float topPadding = shadowTop ? shadowRadius : 0;
        float rightPadding = shadowRight ? shadowRadius : 0;
        float bottomPadding = shadowBottom ? shadowRadius : 0;

        RectF rect = new RectF(leftPadding, topPadding, getWidth() - rightPadding, getHeight() - bottomPadding);

        float dx = shadowDx;
        float dy = shadowDy;

        // An offset toward a side whose shadow is off is dropped to zero. Example: dy 4 with the
        // bottom shadow off becomes 0, so no shadow spills below the shape.
        if (!shadowLeft && dx < 0) dx = 0;
        if (!shadowRight && dx > 0) dx = 0;
        if (!shadowTop && dy < 0) dy = 0;
        if (!shadowBottom && dy > 0) dy = 0;

        if (shadowRadius > 0) {
            // shadowRadius serves as both the blur radius and the inset, so the blur fits inside
            // the view.
            paint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        } else {
            // Clearing is needed because the paint is reused, and an earlier shadow layer would
            // otherwise stay on it.
            paint.clearShadowLayer(); // 无阴影半径时清除阴影
        }

        // 按下颜色为默认值 0xFFFFFFFF 时视为未设置
        paint.setColor(isPressed && backgroundColorPressed != 0xFFFFFFFF
                ? backgroundColorPressed
                : backgroundColor);

        path.reset();
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Only records the pressed state for onDraw's colour choice. With a pressed colour set, the
     * gesture is kept so up and cancel arrive; otherwise returning false leaves the touch to
     * other handlers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN, UP and CANCEL change the state. Other actions leave it unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPressed = true;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isPressed = false;
                invalidate();
                break;
        }
        return backgroundColorPressed != 0xFFFFFFFF;
    }
}
