// Stand-in for NewbieGuide (com.app.hubert.guide.model.HighLight), not served by the registry.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;

    HighLight(View view, Shape shape, int round, int padding) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }

    /** 高亮区域（相对于给定的浮层视图） */
    RectF getRectF(View target) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int[] targetLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        float left = location[0] - targetLocation[0] - padding;
        float top = location[1] - targetLocation[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }
}
