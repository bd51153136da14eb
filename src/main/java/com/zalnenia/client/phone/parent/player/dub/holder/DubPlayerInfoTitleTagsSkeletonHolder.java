/*
 * Loading placeholder for the head, title and tags row. It runs the parent constructor for
 * inflation and scaling, then replaces the head and dub icon images with the shimmer drawable. The
 * title, count and tags get widths of 150, 80 and 120 through px2dp2pxWidthNew, plus shimmer
 * backgrounds and blank text. It starts the shimmer animation only when the row root is a
 * ShimmerLayout.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class DubPlayerInfoTitleTagsSkeletonHolder extends DubPlayerInfoTitleTagsHolder {

    public DubPlayerInfoTitleTagsSkeletonHolder(ViewGroup parent) {
        super(parent);
        itemHead.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemTitle.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(150);
        itemTitle.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemTitle.setText(" ");
        itemDubIcon.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemDubCount.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(80);
        itemDubCount.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemDubCount.setText(" ");
        itemTags.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(120);
        itemTags.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemTags.setText(" ");
        View itemView = this.itemView;
        // Other root types keep the static placeholders.
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) itemView).startShimmerAnimation();
        }
    }
}
