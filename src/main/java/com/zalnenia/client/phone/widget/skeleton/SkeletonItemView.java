/*
 * A ShimmerLayout preset for single skeleton items. Its look is set in code, so every constructor
 * gives the same shimmer.
 */
package com.zalnenia.client.phone.widget.skeleton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class SkeletonItemView extends ShimmerLayout {

    public SkeletonItemView(Context context) {
        super(context);
        init();
    }

    public SkeletonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SkeletonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * An angle of 0 gives a level sweep. The mask width of 0.3 and the 2300 duration set the
     * band's size and speed.
     */
    private void init() {
        setShimmerColor(ContextCompat.getColor(getContext(), R.color.text_color_white_30));
        setShimmerAngle(0);
        setMaskWidth(0.3f);
        setShimmerAnimationDuration(2300);
    }
}
