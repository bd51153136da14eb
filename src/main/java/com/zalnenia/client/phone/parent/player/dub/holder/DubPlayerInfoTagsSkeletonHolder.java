/*
 * Loading placeholder for the tags row. After the parent constructor inflates and sizes the row,
 * it swaps the icon for the shimmer drawable and gives the count and tags fixed widths with
 * shimmer backgrounds. It then starts the shimmer animation if the row root is a ShimmerLayout.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class DubPlayerInfoTagsSkeletonHolder extends DubPlayerInfoTagsHolder {

    public DubPlayerInfoTagsSkeletonHolder(@NonNull ViewGroup parent) {
        super(parent);
        itemDubIcon.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemDubCount.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(80);
        itemDubCount.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemDubCount.setText(" ");
        itemTags.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(120);
        itemTags.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemTags.setText(" ");
        View itemView = this.itemView;
        // The animation starts only when the inflated root is a ShimmerLayout; any other root
        // shows static placeholders.
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) itemView).startShimmerAnimation();
        }
    }
}
