/*
 * Shows one image tag centered in a frame that fills its parent, and lets callers hide or show
 * that tag or swap its drawable. Every constructor runs init, so the image exists before any
 * public method is called. Its size comes from ResolutionUtil scaling. saveLocalLog only hands a
 * path to FeedBackUtil and does not touch the view.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class TriangleSpaceFinishView extends FrameLayout {
    private ImageView img;


    public TriangleSpaceFinishView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TriangleSpaceFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TriangleSpaceFinishView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        img = new ImageView(context);
        // Both the width and the height go through px2dp2pxWidth.
        final FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(28.800001f), resolutionUtil.px2dp2pxWidth(51.840004f));
        imgParams.gravity=Gravity.CENTER;
        img.setImageResource(R.drawable.icon_finished_triangle_tag);
        addView(img,imgParams);
    }

    public void isShowImageTag(boolean isShow){
        if(img==null){
            return;
        }
        // GONE frees the tag's layout space, which INVISIBLE would keep.
        img.setVisibility(isShow?VISIBLE:GONE);
    }

    protected void saveLocalLog(String appPath) {
        FeedBackUtil feedBackUtil=FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        feedBackUtil.save(appPath);
    }

    /**
     * Despite its name, this replaces the image content, not the background. A null drawable
     * leaves the current image unchanged.
     */
    public void setImageBackGroundColor(Drawable drawable) {
        if (drawable == null | img == null) {
            return;
        }
        try {
            img.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
