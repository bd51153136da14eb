package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class CornerSurfaceView extends SurfaceView {

    private Canvas mCanvas;
    private ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    public CornerSurfaceView(Context context) {
        super(context);
    }

    public CornerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Intersects the existing clip with the view's full bounds before drawing. Both corner radii are
     * 0, so the clip is a plain rectangle.
     */
    @Override
    public void draw(Canvas canvas) {
        mCanvas = canvas;
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, this.getWidth(), this.getHeight()), 0, 0, Path.Direction.CCW);
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
