package com.zalnenia.client.phone.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 宽高动画：把 view 从当前宽高渐变到目标宽高
 */
public class ViewSizeAnimation extends Animation {
    private final View view;
    private final int startWidth;
    private final int startHeight;
    private final int targetWidth;
    private final int targetHeight;

    public ViewSizeAnimation(View view, int targetWidth, int targetHeight) {
        this.view = view;
        this.startWidth = view.getLayoutParams().width < 0 ? view.getWidth() : view.getLayoutParams().width;
        this.startHeight = view.getLayoutParams().height < 0 ? view.getHeight() : view.getLayoutParams().height;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        lp.height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
