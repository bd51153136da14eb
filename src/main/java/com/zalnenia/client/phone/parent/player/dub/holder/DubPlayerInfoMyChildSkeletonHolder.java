/*
 * Turns the child card into a loading placeholder after the parent constructor has built and
 * scaled it. The avatar, name, age, thumbs-up image and text, and IP line get shimmer drawables.
 * The text views also get a single space and a fixed scaled width, so each one shows as a bar,
 * while the like count stays hidden. When the root view is a ShimmerLayout the animation starts at
 * once.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class DubPlayerInfoMyChildSkeletonHolder extends DubPlayerInfoMyChildHolder {

    public DubPlayerInfoMyChildSkeletonHolder(@NonNull ViewGroup parent) {
        super(parent);

        itemChildImg.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));

        itemChildName.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemChildName.setText(" ");
        // The widths 50, 30, 46 and 180 all go through px2dp2pxWidthNew, the helper the parent
        // uses for horizontal sizes.
        itemChildName.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(50);

        itemChildAge.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemChildAge.setText(" ");
        itemChildAge.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(30);

        itemChildThumbsUpImg.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));

        itemChildThumbsUpText.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemChildThumbsUpText.setText(" ");
        itemChildThumbsUpText.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(46);

        itemChildIpName.setText(" ");
        itemChildIpName.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(180);
        itemChildIpName.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));

        // The parent already sets this GONE, and repeating it keeps the like count hidden in the
        // placeholder.
        itemChildWkLikeNum.setVisibility(View.GONE);

        // Without a ShimmerLayout root the placeholders still show but do not animate.
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) itemView).startShimmerAnimation();
        }
    }
}
