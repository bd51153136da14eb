/*
 * A SurfaceView that clips its own drawing to a rounded rectangle. The corner radius comes from
 * the scaling helper or from setRadius. A radius of -1 turns clipping off and falls back to the
 * default draw. The view registers itself as its holder's callback, but the callbacks only log
 * surface lifecycle events.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zalnenia.library.utils.ResolutionUtil;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder surfaceHolder;

    private ResolutionUtil resolutionUtil;

    /**
     * -1 means no rounding, and draw checks for this exact value.
     */
    private float  radius = -1;

    public MySurfaceView(Context context) {
        super(context);
        resolutionUtil = ResolutionUtil.getInstance(context);
        radius = resolutionUtil.px2dp2pxWidth(20.0f);
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);

    }

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resolutionUtil = ResolutionUtil.getInstance(context);
        radius = resolutionUtil.px2dp2pxWidth(20.0f);
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
    }

    /**
     * This constructor neither sets the radius nor registers the callback. The radius stays -1, so
     * drawing is unclipped unless setRadius is called.
     */
    public MySurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    /**
     * The int is stored as a float. Passing -1 restores unclipped drawing, and 0 still clips, but
     * with square corners.
     */
    public void setRadius(int radius) {
       this.radius = radius;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i("MySurfaceView","==========surfaceCreated==========");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i("MySurfaceView","==========surfaceChanged==========");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i("MySurfaceView","==========surfaceDestroyed==========");
    }


    @Override
    public void draw(Canvas canvas) {
        Log.i("MySurfaceView","==========  draw  ==========");
        if(radius == -1){
           super.draw(canvas);
           return;
        }
        // The path is rebuilt on every draw, so it always matches the current width and height.
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius,radius, Path.Direction.CCW);
        // From API 28, clipPath with REPLACE throws for apps targeting that level, so the
        // single-argument intersecting call is used there. Older levels use REPLACE, which
        // discards any earlier clip.
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.clipPath(path);
        } else {
            canvas.clipPath(path, Region.Op.REPLACE);
        }
        // super.draw runs after clipping, so everything it draws is cut to the rounded shape.
        super.draw(canvas);
    }
}
