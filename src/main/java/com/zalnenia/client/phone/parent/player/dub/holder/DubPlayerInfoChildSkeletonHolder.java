/*
 * Placeholder version of the child row. It reuses the parent's inflation and sizing, then turns
 * each image and text view into a shimmer-backed block, and starts the shimmer when the row's root
 * is a ShimmerLayout.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class DubPlayerInfoChildSkeletonHolder extends DubPlayerInfoChildHolder {


    public DubPlayerInfoChildSkeletonHolder(@NonNull ViewGroup viewGroup) {
        super(viewGroup);

        // Runs after super, so these settings override the parent's setup. The text views get a
        // one-space text and a fixed converted width, so each shows as a sized bar.
        itemChildImg.setImageDrawable(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.shimmer_bg));
        itemChildName.setBackground(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.shimmer_bg));
        itemChildName.setText(" ");
        itemChildName.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(50.0F);
        itemChildAge.setBackground(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.shimmer_bg));
        itemChildAge.setText(" ");
        itemChildAge.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(30.0F);
        itemChildThumbsUpImg.setImageDrawable(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.shimmer_bg));
        itemChildThumbsUpText.setBackground(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.shimmer_bg));
        itemChildThumbsUpText.setText(" ");
        itemChildThumbsUpText.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(46.0F);
        itemChildIpName.setText(" ");
        itemChildIpName.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(180.0F);
        itemChildIpName.setBackground(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.shimmer_bg));
        itemChildWkLikeNum.setVisibility(View.GONE);
        // Without a ShimmerLayout root the placeholder still shows, just without animation.
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) itemView).startShimmerAnimation();
        }
    }
}
