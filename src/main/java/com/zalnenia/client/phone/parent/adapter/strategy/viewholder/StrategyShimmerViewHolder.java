/*
 * Holds the loading placeholder for the Q&A block: it inflates the skeleton layout and, when the
 * root view is a ShimmerLayout, starts its shimmer once in the constructor.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.ItemStrategyHomeQaSkeletonBinding;

public class StrategyShimmerViewHolder extends BindingViewHolder<ItemStrategyHomeQaSkeletonBinding> {
    public StrategyShimmerViewHolder(@NonNull ViewGroup parent) {
        super(ItemStrategyHomeQaSkeletonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        /**
         * 骨架
         */
        View view = itemView;
        // There is no bind step, so this is the only place the animation starts; a root of any
        // other type stays static.
        if (view instanceof ShimmerLayout) {
            ((ShimmerLayout) view).startShimmerAnimation();
        }
    }
}
