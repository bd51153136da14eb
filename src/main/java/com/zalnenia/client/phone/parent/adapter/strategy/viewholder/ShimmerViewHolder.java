/*
 * Inflates a banner-and-topic skeleton layout. When its root is a ShimmerLayout, it starts the
 * shimmer animation once in the constructor, so the placeholder animates from creation with
 * nothing to bind.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.ItemStrategyHomeBannerTopicSkeletonBinding;

public class ShimmerViewHolder extends BindingViewHolder<ItemStrategyHomeBannerTopicSkeletonBinding> {
    public ShimmerViewHolder(@NonNull ViewGroup container) {
        super(ItemStrategyHomeBannerTopicSkeletonBinding.inflate(
                LayoutInflater.from(container.getContext()),
                container,
                false
        ));
        if(this.itemView instanceof ShimmerLayout) {
            ((ShimmerLayout)this.itemView).startShimmerAnimation();
        }
    }
}
