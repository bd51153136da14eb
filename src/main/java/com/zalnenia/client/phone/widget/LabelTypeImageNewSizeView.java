/*
 * Label view that keeps LabelTypeImageView's behaviour but replaces its initView, sizing the inner
 * image from dimension resources instead of fixed values. The constructors add nothing of their
 * own, so all setup comes through the parent.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class LabelTypeImageNewSizeView extends LabelTypeImageView {

    public LabelTypeImageNewSizeView(Context context) {
        super(context);
    }

    public LabelTypeImageNewSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelTypeImageNewSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        ViewGroup.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        imageView = new ImageLoadView(context);
        // Width and height come from the sw_38dp and sw_23dp dimensions via getDimenPX, so they
        // follow whatever values the resource set provides.
        mImageWidth = getDimenPX(R.dimen.sw_38dp);
        mImageHeight = getDimenPX(R.dimen.sw_23dp);
        RelativeLayout.LayoutParams imageParamH = new RelativeLayout.LayoutParams(mImageWidth,mImageHeight);
        // Centers the image inside the wrap-content layout.
        setGravity(Gravity.CENTER);
        addView(imageView, imageParamH);
    }
}
