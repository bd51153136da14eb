/*
 * Supplies two default padding sets for XCL chart views, in left, top, right, bottom order, with
 * each value converted from dp to pixels by DensityUtil.dip2px for the view's context. Subclasses
 * pass these arrays to their charts' setPadding.
 */
package com.zalnenia.client.phone.widget.tree;

import android.content.Context;
import android.util.AttributeSet;

import org.xclcharts.common.DensityUtil;
import org.xclcharts.view.ChartView;

public class BaseLineChartView extends ChartView {


    public BaseLineChartView(Context context) {
        super(context);
    }

    public BaseLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds a new four-element array on each call, so a caller may change it freely; on a screen
     * with density 2.0 the left value of 40dp becomes 80 px. The line chart uses only the top and
     * bottom entries and sets its own left and right.
     */
    protected int[] getBarLnDefaultSpadding() {
        int[] ltrb = new int[4];
        ltrb[0] = DensityUtil.dip2px(this.getContext(), 40);//left
        ltrb[1] = DensityUtil.dip2px(this.getContext(), 10);//top
        ltrb[2] = DensityUtil.dip2px(this.getContext(), 20);//right
        ltrb[3] = DensityUtil.dip2px(this.getContext(), 30);//bottom

        return ltrb;

    }


    /**
     * Pie charts get a much larger top inset (65dp) than the side and bottom insets (20dp each).
     */
    protected int[] getPieDefaultSpadding() {

        int[] ltrb = new int[4];
        ltrb[0] = DensityUtil.dip2px(this.getContext(), 20); //left
        ltrb[1] = DensityUtil.dip2px(this.getContext(), 65); //top
        ltrb[2] = DensityUtil.dip2px(this.getContext(), 20); //right
        ltrb[3] = DensityUtil.dip2px(this.getContext(), 20); //bottom

        return ltrb;

    }


    /**
     * Only forwards to ChartView; subclasses override it to hand the new size to their charts.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


}
