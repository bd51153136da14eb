/*
 * ViewPager whose width is fixed to its widest child: each child is measured with unlimited width
 * and the parent's height spec, then the largest measured width is passed to the superclass as an
 * exact width.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class IpListViewPager extends ViewPager {
    public IpListViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {

        int width = 0;
        for(int i=0;i<getChildCount();++i) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if(w > width) {
                width = w;
            }
        }

        // E.g. children of 120 and 300 px give an exact width of 300; with no children the width
        // is 0.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public IpListViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
