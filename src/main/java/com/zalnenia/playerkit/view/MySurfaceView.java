/*
 * A SurfaceView used as a render view whose measured size comes from a MeasureHelper fed with the
 * video size, scale type and rotation from the IRenderView setters. Scale and size changes request
 * a new layout so the size is measured again. It registers itself for surface lifecycle callbacks,
 * which only log.
 */
package com.zalnenia.playerkit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zalnenia.playerkit.render.IRenderView;
import com.zalnenia.playerkit.render.MeasureHelper;

public class MySurfaceView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {

    private SurfaceHolder surfaceHolder;
    private MeasureHelper mMeasureHelper;

    public MySurfaceView(Context context) {
        super(context);
        initView();
    }

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MySurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor runs this, so the helper exists before the first onMeasure and the holder
     * callback is registered once per view.
     */
    private void initView() {
        mMeasureHelper = new MeasureHelper();
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] measuredDimension = mMeasureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        // The helper returns width at index 0 and height at index 1, and they are used exactly as
        // returned.
        setMeasuredDimension(measuredDimension[0], measuredDimension[1]);
    }

    @Override
    public void setScaleType(int screenRatioType) {
        Log.i("@@@@", "scaleType = " + screenRatioType);
        mMeasureHelper.setScreenScale(screenRatioType);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        mMeasureHelper.setVideoRotation(degree);
        // Rotation goes both to the helper for measuring and to the view itself, but no relayout
        // is requested.
        setRotation(degree);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A size with a zero or negative side, such as 0 by 720, is ignored and the last valid
        // size keeps driving measurement.
        if (videoWidth > 0 && videoHeight > 0) {
            mMeasureHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public Bitmap doScreenShot() {
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {


    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i("MySurfaceView","==========surfaceChanged==========");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i("MySurfaceView","==========surfaceCreated==========");

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i("MySurfaceView","==========surfaceCreated==========");


    }
}
