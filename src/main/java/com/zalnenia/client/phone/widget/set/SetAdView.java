/*
 * Shows a single remote image centred on a rounded background, sized from ResolutionUtil's
 * getHeight value minus two 46.08 margins and one 48.96 gap, halved, with a 163:72 width-to-height
 * ratio. initView fixes the image view's size, and setViewInfo requests the image at that same
 * computed size.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

public class SetAdView extends FrameLayout{

    private ImageLoadView adImg;
    private ResolutionUtil resolutionUtil;

    public SetAdView(Context context) {
        super(context);
        initView();
    }

    public SetAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SetAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setBackgroundResource(R.drawable.corners_bg_for_set_ad_view_btn);
        adImg = new ImageLoadView(getContext());
        adImg.setId(R.id.set_baby_header_img_id);
        addView(adImg);
        LayoutParams babyHeaderParams = (LayoutParams) adImg.getLayoutParams();
        babyHeaderParams.gravity = Gravity.CENTER;
        // Integer math, left to right. Example: if getHeight() were 1080 and the conversions gave
        // 46 and 49, the width is (1080 - 92 - 49) / 2 = 469, and the height on the next line is
        // 469 * 72 / 163 = 207. Multiplying before dividing keeps the truncation loss small.
        babyHeaderParams.width = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidth(46.08f) * 2 - resolutionUtil.px2dp2pxWidth(48.960003f)) / 2;
        babyHeaderParams.height = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidth(46.08f) * 2 - resolutionUtil.px2dp2pxWidth(48.960003f)) / 2 * 72 / 163;
    }

    /**
     * Repeats the formulas from initView so the requested image size matches the laid-out size;
     * changing one formula without the other loads the image at a size other than the one shown.
     */
    public void setViewInfo(String url) {
        adImg.setCommonImg(ZalneNiaApplication.getAppContext(), url,
                (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidth(46.08f) * 2 - resolutionUtil.px2dp2pxWidth(48.960003f)) / 2,
                (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidth(46.08f) * 2 - resolutionUtil.px2dp2pxWidth(48.960003f)) / 2 * 72 / 163);
    }
}
