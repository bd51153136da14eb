/*
 * Lays an animated light band over any view as a loading placeholder. addShimmer makes sure the
 * target sits in a FrameLayout, wrapping it in a new one at the same index with its layout params
 * when needed, then stacks a full-size ShimmerView above it and starts it. removeShimmer stops and
 * detaches that view and leaves any wrapper in place. A static weak map keyed by target view
 * blocks a second shimmer on the same view until removeShimmer clears the entry.
 */
package com.zalnenia.client.phone.parent.strategy.moment.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ShimmerUtils {

    /**
     * Keys are weak, and the value is a weak reference, so the map alone never keeps a ShimmerView
     * alive; the view stays reachable while it is attached to its container.
     */
    private static final WeakHashMap<View, WeakReference<ShimmerView>> shimmerViews = new WeakHashMap<>();


    public static void addShimmer(View targetView,float cornerRadius) {
        if (targetView == null) return;
        if (shimmerViews.containsKey(targetView)) return;
        Context context = targetView.getContext();
        if (!(targetView.getParent() instanceof FrameLayout)) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            if (parent == null) return;
            int index = parent.indexOfChild(targetView);
            parent.removeView(targetView);
            FrameLayout container = new FrameLayout(context);
            // The wrapper takes over the target's original layout params, while the target gets
            // new match-parent params inside it.
            container.setLayoutParams(targetView.getLayoutParams());
            parent.addView(container, index);
            container.addView(targetView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        FrameLayout container = (FrameLayout) targetView.getParent();
        ShimmerView shimmerView = new ShimmerView(context, cornerRadius);
        // Added after the target, so it draws on top of it.
        container.addView(shimmerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        shimmerView.start();

        shimmerViews.put(targetView, new WeakReference<>(shimmerView));
    }


    public static void removeShimmer(View targetView) {
        if (targetView == null) return;


        WeakReference<ShimmerView> shimmerRef = shimmerViews.remove(targetView);
        ShimmerView shimmerView = shimmerRef != null ? shimmerRef.get() : null;
        if (shimmerView != null) {
            shimmerView.stop();

            ViewGroup parent = (ViewGroup) shimmerView.getParent();
            if (parent != null) {
                parent.removeView(shimmerView);
            }
        }
    }


    private static class ShimmerView extends View {
        private Paint paint;
        private Matrix matrix;
        private LinearGradient gradient;
        private ValueAnimator animator;
        private float translateX;
        private int viewWidth, viewHeight;
        private float cornerRadius;
        private boolean stopped;

        public ShimmerView(Context context,float cornerRadius) {
            super(context);
            this.cornerRadius = cornerRadius;
            paint = new Paint();
            matrix = new Matrix();
            setWillNotDraw(false);
        }

        private void setupShimmer() {
            // Covers the case where stop runs after start posted this setup but before the setup
            // executes.
            if (stopped) return;
            // Sizes are read here, after start's post, rather than in the constructor, where they
            // are still zero.
            viewWidth = getWidth();
            viewHeight = getHeight();


            gradient = new LinearGradient(
                    -viewWidth, 0,  // 起始点
                    0, 0,           // 结束点
                    new int[]{
                            Color.TRANSPARENT,                                           // 透明
                            ContextCompat.getColor(getContext(), R.color.text_color_white_30), // 白色30%
                            Color.TRANSPARENT                                            // 透明
                    },
                    new float[]{0f, 0.3f, 1f},
                    Shader.TileMode.CLAMP
            );

            paint.setShader(gradient);


            // The band spans -w to 0 and the animator shifts it from -w to 2w. With w = 100 it
            // starts over -200..-100, covers the whole view at 100, and ends over 100..200 past
            // the right edge, every 2300 ms.
            animator = ValueAnimator.ofFloat(-viewWidth, viewWidth * 2f);
            animator.setDuration(2300);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                translateX = (float) animation.getAnimatedValue();
                invalidate();
            });

            animator.start();
        }


        public void start() {
            post(this::setupShimmer);
        }


        public void stop() {
            stopped = true;
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Nothing is drawn until the posted setup has built the gradient.
            if (gradient == null) return;

            // 更新渐变位置
            matrix.reset();
            matrix.setTranslate(translateX, 0);
            gradient.setLocalMatrix(matrix);

            // 绘制高亮效果
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        }
    }

}
