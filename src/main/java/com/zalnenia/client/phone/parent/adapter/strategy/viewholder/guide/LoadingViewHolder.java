/*
 * Placeholder row from a skeleton layout. startShimmer animates it only when the inflated root is
 * a ShimmerLayout and does nothing otherwise.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemStrategyGuideSkeletonHeadBinding;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class LoadingViewHolder extends BindingViewHolder<ItemStrategyGuideSkeletonHeadBinding> {

    public LoadingViewHolder(@NonNull ViewGroup parent) {
        super(ItemStrategyGuideSkeletonHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void startShimmer() {
        // The check keeps a root that is not a ShimmerLayout from causing a ClassCastException.
        if (itemView instanceof ShimmerLayout) {
            // 启动动画效果
            ((ShimmerLayout) itemView).startShimmerAnimation();
        }
    }
}
