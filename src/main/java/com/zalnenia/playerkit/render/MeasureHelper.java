/*
 * Computes the pixel size a video view should take from its parent's measure specs, the video's
 * own size, its rotation and a numeric scale mode. The setters only store state, and doMeasure
 * reads it and returns {width, height}. setVideoSize, setVideoRotation and setScreenScale must
 * therefore be called before measuring for the result to reflect them.
 */
package com.zalnenia.playerkit.render;

import android.util.Log;
import android.view.View;

public class MeasureHelper
{
    private int mVideoWidth, mVideoHeight;
    private int mVideoRotationDegree = 0;
    /**
     * 0, or any value other than 1 to 5, selects the default aspect-fit branch.
     */
    private int mCurrentScreenScale;

    public int[] doMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // At 90 or 270 degrees the video is shown sideways, so the parent's width limit applies to
        // the video's height and the other way round.
        if (mVideoRotationDegree == 90 || mVideoRotationDegree == 270) {
            int tempSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempSpec;
        }

        Log.i("@@@@", "mVideoWidth = " + mVideoWidth + " ,mVideoHeight = " + mVideoHeight);

        // 获取测量模式和相应的尺寸
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

        //手动设置宽高比，由使用者决定
        int w;
        int h;

        // Starts from the video size. getDefaultSize replaces it with the spec size under EXACTLY
        // or AT_MOST and keeps it under UNSPECIFIED.
        w = View.getDefaultSize(mVideoWidth, widthMeasureSpec);
        h = View.getDefaultSize(mVideoHeight, heightMeasureSpec);


        Log.i("@@@@", "width = " + w + " ,height = "+ h);

        switch (mCurrentScreenScale) {
            case 1: // 16:9
                // Integer division truncates first. For w 1080, w/16*9 is 67*9 = 603, so an h of
                // 1920 becomes 603; otherwise w is derived from h.
                if (h>w/16*9) {
                    h = w/16*9;
                }else {
                    w = h/9*16;
                }
                break;
            case 2: // 4:3
                if (h>w/4*3) {
                    h = w/4*3;
                }else {
                    w = h/3*4;
                }
                break;
            case 3: // 填满父布局，直接返回测量规格
                w = widthMeasureSpec;
                h = heightMeasureSpec;
                break;
            case 4: // 视频原始尺寸
                w = mVideoWidth;
                h = mVideoHeight;
                break;
            case 5: // 居中裁剪
                if (mVideoWidth > 0 && mVideoHeight > 0) {
                    // Cross-multiplying compares aspect ratios without division, and the side that
                    // is too small grows so the video covers the view. For example, a 1920x1080
                    // video in 1080x1080: 1920*1080 > 1080*1080, so w becomes 1920 and h stays
                    // 1080.
                    if (mVideoWidth * h  > w * mVideoHeight) {
                        w = mVideoWidth * h / mVideoHeight;
                    } else {
                        h = mVideoHeight * w / mVideoWidth;
                    }
                }
                break;
            default:
                // With no known video size, the sizes from getDefaultSize are returned unchanged.
                if (mVideoWidth > 0 && mVideoHeight > 0) {
                    if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                        w = widthSpecSize;
                        h = heightSpecSize;

                        // for compatibility, we adjust size based on aspect ratio
                        if ( mVideoWidth * h  < w * mVideoHeight ) {
                            w = h * mVideoWidth / mVideoHeight;
                        } else if ( mVideoWidth * h  > w * mVideoHeight ) {

                            h = w * mVideoHeight / mVideoWidth;
                        }
                    } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                        // only the width is fixed, adjust the height to match aspect ratio if possible
                        w = widthSpecSize;
                        h = w * mVideoHeight / mVideoWidth;

                        // Under AT_MOST the derived height is clamped, which gives up the exact
                        // aspect ratio.
                        if (heightSpecMode == View.MeasureSpec.AT_MOST && h > heightSpecSize) {
                            h = heightSpecSize;
                        }
                    } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                        // only the height is fixed, adjust the width to match aspect ratio if possible
                        h = heightSpecSize;
                        w = h * mVideoWidth / mVideoHeight;
                        if (widthSpecMode == View.MeasureSpec.AT_MOST && w > widthSpecSize) {
                            w = widthSpecSize;
                        }
                    } else {
                        // neither the width nor the height are fixed, try to use actual video size
                        w = mVideoWidth;
                        h = mVideoHeight;

                        // The two checks run in order, so a height clamp can be followed by a
                        // width clamp that recomputes h from the clamped width.
                        if (heightSpecMode == View.MeasureSpec.AT_MOST && h > heightSpecSize) {
                            // too tall, decrease both width and height
                            h = heightSpecSize;
                            w = h * mVideoWidth / mVideoHeight;
                        }
                        if (widthSpecMode == View.MeasureSpec.AT_MOST && w > widthSpecSize) {
                            // too wide, decrease both width and height
                            w = widthSpecSize;
                            h = w * mVideoHeight / mVideoWidth;
                        }
                    }
                }
                break;
        }

        return new int[]{w, h};
    }


    public void setScreenScale(int screenScale) {
        mCurrentScreenScale = screenScale;

    }

    public void setVideoRotation(int rotationDegree) {
        this.mVideoRotationDegree = rotationDegree;
    }

    public void setVideoSize(int width, int height) {
        this.mVideoWidth = width;
        this.mVideoHeight = height;
    }
}
