/*
 * Shows an expiry date as three VipDateEndItemView boxes in a row, for year, month and day, each
 * with its own unit label. initViews builds and sizes the boxes once. setDate then hands each
 * value and its unit to the matching box, which animates its own number on its own.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class VipDateEndView extends LinearLayout {
    private ResolutionUtil resolutionUtil;
    private VipDateEndItemView yearView;
    private VipDateEndItemView monthView;
    private VipDateEndItemView dayView;

    public VipDateEndView(Context context) {
        super(context);
        initViews();
    }

    public VipDateEndView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VipDateEndView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // LinearLayout is horizontal by default, so the boxes line up left to right. addView comes
        // first so that getLayoutParams returns generated LinearLayout.LayoutParams that can be
        // cast and changed.
        yearView = new VipDateEndItemView(getContext());
        addView(yearView);
        LayoutParams layoutParams = (LayoutParams)yearView.getLayoutParams();
        // The year box is 100 wide against 64 for month and day, which gives room for its longer
        // number; all three share a height of 50 before scaling.
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(100f);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(50f);

        monthView = new VipDateEndItemView(getContext());
        addView(monthView);
        layoutParams = (LayoutParams)monthView.getLayoutParams();
        // Month and day each get a left margin of 5 as the gap after the box before them.
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5f);
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(64f);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(50f);

        dayView = new VipDateEndItemView(getContext());
        addView(dayView);
        layoutParams = (LayoutParams)dayView.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5f);
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(64f);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(50f);
    }

    /**
     * Values are passed on with no range check; setDate(y, 6, 1) puts 6 in the month box and 1 in
     * the day box, and each box counts up on its own.
     */
    public void setDate(int year, int month, int day) {
        yearView.setDate(year,"年");
        monthView.setDate(month,"月");
        dayView.setDate(day,"日");
    }
}
