/*
 * Video view that lets callers make the SurfaceView background transparent or black and read the
 * render view held by ZalneniaVideoView.
 */
package com.zalnenia.client.phone.course.obteno.player.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.playerkit.render.IRenderView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

/**
 * ZalneniaVideoView 的子类
 * <p>
 * 对外提供 SurfaceView 背景设置和 iRenderView 访问。
 */
public class StepPlayerView extends ZalneniaVideoView {

    public StepPlayerView(@NonNull Context context) {
        super(context);
    }

    public StepPlayerView(@NonNull Context context, float aspectRatio) {
        super(context, aspectRatio);
    }

    public StepPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置 SurfaceView 背景为透明
     */
    public void setTransparentBackground() {
        // Only a SurfaceView render view is changed; for any other render type, or null, the call
        // does nothing.
        if (iRenderView instanceof SurfaceView) {
            ((SurfaceView) iRenderView).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 设置 SurfaceView 背景为黑色
     */
    public void setBlackBackground() {
        // Same type check as above; only the color differs.
        if (iRenderView instanceof SurfaceView) {
            ((SurfaceView) iRenderView).setBackgroundColor(Color.BLACK);
        }
    }

    public IRenderView getRenderView() {
        // Returns the render view exactly as ZalneniaVideoView holds it, whatever its type.
        return this.iRenderView;
    }
}
