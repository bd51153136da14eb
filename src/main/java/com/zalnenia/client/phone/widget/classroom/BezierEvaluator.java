/*
 * Computes points on a quadratic Bezier curve from startValue to endValue, bent toward a fixed
 * control point, for a ValueAnimator over PointF.
 */
package com.zalnenia.client.phone.widget.classroom;

import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.util.Log;

/**
 * 贝塞尔曲线路径效果
 */

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF mControlPoint;//中间控制点的坐标
    private PointF pointCur;//当前位置信息

    public BezierEvaluator(PointF controlPoint) {
        mControlPoint = controlPoint;
        pointCur = new PointF();
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        Log.i("@@@@@@", "fraction = " + fraction);
        // For example, with fraction 0.5 and x values 0, 100 and 200 for start, control and end:
        // 0.25*0 + 0.5*100 + 0.25*200 = 100.
        pointCur.x = (1 - fraction) * (1 - fraction) * startValue.x + 2 * fraction * (1 - fraction) * mControlPoint.x + fraction * fraction * endValue.x;
        pointCur.y = (1 - fraction) * (1 - fraction) * startValue.y + 2 * fraction * (1 - fraction) * mControlPoint.y + fraction * fraction * endValue.y;
        // The same PointF instance is returned on every call, so callers must read its coordinates
        // before the next evaluate call.
        return pointCur;
    }
}
