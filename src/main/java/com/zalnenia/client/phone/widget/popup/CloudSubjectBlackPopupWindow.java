/*
 * Shows a tip string in a small popup built from one styled TextView beside an anchor view. The
 * constructor creates and styles the TextView once, with sizes from ResolutionUtil, and each show
 * call replaces its text, measures it and drops the popup below the anchor, shifted left by the
 * text's width.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 特色学科弹框
 */

public class CloudSubjectBlackPopupWindow extends PopupWindow {
    /**
     * Supplies the pixel values for text size, padding, line spacing and the vertical offset, and
     * is shared by the constructor and show.
     */
    private final ResolutionUtil resolutionUtil;
    private TextView contentTextView;

    public CloudSubjectBlackPopupWindow(Context context) {
        super(context);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        contentTextView = new TextView(context);

        contentTextView.setBackgroundResource(R.drawable.bg_popwindow_black);
        setContentView(contentTextView);
        contentTextView.setTextColor(context.getResources().getColor(R.color.color_white));
        contentTextView.setTextSize(resolutionUtil.px2sp2px(34.56f));

        contentTextView.setPadding(resolutionUtil.px2dp2pxWidth(23.04f), resolutionUtil.px2dp2pxWidth(34.56f)
                , resolutionUtil.px2dp2pxWidth(20.16f), resolutionUtil.px2dp2pxWidth(18.144001f));
        contentTextView.setLineSpacing(resolutionUtil.px2dp2pxHeight(5.76f), 1);
        contentTextView.setGravity(Gravity.CENTER_VERTICAL);

        setFocusable(true);
        setTouchable(true);

        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

    }

    public void show(View anchor, String tip){
        contentTextView.setText(tip);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the natural width of
        // the new tip, which the next line reads.
        contentTextView.measure(0, 0);
        // For a tip measuring 300 px wide, offsetX is -300, which moves the popup left by its own
        // text width from where Gravity.END would place it.
        int offsetX = - ( this.contentTextView.getMeasuredWidth() ) ;
        int offsetY = resolutionUtil.px2dp2pxHeight(14.400001f);

        showAsDropDown(anchor, offsetX, offsetY, Gravity.END);
    }
}
