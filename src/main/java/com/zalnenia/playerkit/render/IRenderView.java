/*
 * Contract for a video render surface: it exposes its View, takes the video's size, rotation and
 * scale type, captures a bitmap, and releases its resources.
 */
package com.zalnenia.playerkit.render;

import android.graphics.Bitmap;
import android.view.View;

public interface IRenderView
{
    View getView();

    void setScaleType(int scaleType);

    void setVideoSize(int width, int height);

    void setVideoRotation(int rotationDegree);

    Bitmap doScreenShot();

    void release();
}
