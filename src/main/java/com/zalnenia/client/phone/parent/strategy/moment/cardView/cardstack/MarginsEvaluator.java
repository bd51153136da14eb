/*
 * Interpolates RelativeLayout margins for an animator, starting from CardUtils.cloneParams of the
 * start params and moving each margin toward the end params by the animation fraction.
 */
package com.zalnenia.client.phone.parent.strategy.moment.cardView.cardstack;

import android.animation.TypeEvaluator;
import android.widget.RelativeLayout;

public class MarginsEvaluator implements TypeEvaluator<RelativeLayout.LayoutParams> {

    @Override
    public RelativeLayout.LayoutParams evaluate(float fraction, RelativeLayout.LayoutParams startLayout, RelativeLayout.LayoutParams endLayout) {

        RelativeLayout.LayoutParams layoutAnim = CardUtils.cloneParams(startLayout);

        // Each delta is truncated toward zero: start 10, end 45 and fraction 0.5 give 10 + (int)
        // 17.5 = 27.
        layoutAnim.leftMargin   += (int) ( (endLayout.leftMargin - startLayout.leftMargin) * fraction);
        layoutAnim.rightMargin  += (int) ( (endLayout.rightMargin - startLayout.rightMargin) * fraction);
        layoutAnim.topMargin    += (int) ( (endLayout.topMargin - startLayout.topMargin) * fraction);
        layoutAnim.bottomMargin += (int) ( (endLayout.bottomMargin - startLayout.bottomMargin) * fraction);

        return layoutAnim;
    }
}
