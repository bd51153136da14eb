// Stand-in for NewbieGuide (com.app.hubert.guide.model.GuidePage), not served by the registry.
package com.app.hubert.guide.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutResId;
    private int backgroundColor = 0xb2000000;
    private boolean everywhereCancelable = true;
    private OnLayoutInflatedListener onLayoutInflatedListener;
    private Animation enterAnimation;
    private Animation exitAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, Object relativeGuide) {
        highLights.add(new HighLight(view, shape, round, padding));
        return this;
    }

    public GuidePage setLayoutRes(int resId) {
        this.layoutResId = resId;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public GuidePage setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    public GuidePage setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }

    /** 画出半透明背景，并在高亮处挖空 */
    public FrameLayout createLayout(Context context) {
        return new FrameLayout(context) {
            private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                setWillNotDraw(false);
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }

            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(backgroundColor);
                for (HighLight highLight : highLights) {
                    RectF rectF = highLight.getRectF(this);
                    switch (highLight.shape) {
                        case CIRCLE:
                            canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.max(rectF.width(), rectF.height()) / 2, clearPaint);
                            break;
                        case OVAL:
                            canvas.drawOval(rectF, clearPaint);
                            break;
                        case ROUND_RECTANGLE:
                            canvas.drawRoundRect(rectF, highLight.round, highLight.round, clearPaint);
                            break;
                        default:
                            canvas.drawRect(rectF, clearPaint);
                            break;
                    }
                }
            }
        };
    }
}
