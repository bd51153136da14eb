/*
 * Plays the collapse or expand animation resource on a view for 300 ms with a fast-out-linear-in
 * curve. setFillAfter(true) keeps the view at the animation's final frame after it ends, while the
 * view's layout bounds stay as they were, since a view Animation changes only how it is drawn.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.zalnenia.client.phone.R;

public class ExpandCollapseAnim {
    public static void collapse(Context mContext, View view) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.collapse);
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        // This duration overrides any duration declared in the animation resource.
        animation.setDuration(300);
        animation.setInterpolator(new FastOutLinearInInterpolator());
        view.startAnimation(animation);
    }

    public static void expand(Context mContext, View view) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.expand);
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        animation.setInterpolator(new FastOutLinearInInterpolator());
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
