/*
 * Creates RecyclerView holders whose item view is the layout_shimmer container, with a chosen item
 * layout inflated inside it.
 */
package com.zalnenia.client.phone.widget.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        super(inflater.inflate(R.layout.layout_shimmer, parent, false));
        ViewGroup shimmerLayout = (ViewGroup) itemView;
        // Inflating against the container without attaching it gives the item layout params.
        // Copying those params to the container makes the wrapper take the item's size; if there
        // are none, the container keeps its own.
        View view = inflater.inflate(layoutResId, shimmerLayout, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            shimmerLayout.setLayoutParams(params);
        }
        shimmerLayout.addView(view);
    }

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId, OnItemViewHolderCreateListener listener) {
        super(inflater.inflate(R.layout.layout_shimmer, parent, false));
        ViewGroup shimmerLayout = (ViewGroup) itemView;
        View view = inflater.inflate(layoutResId, shimmerLayout, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            shimmerLayout.setLayoutParams(params);
        }
        shimmerLayout.addView(view);
        // Called last, once the holder is fully built. The listener is called without a null
        // check.
        listener.onViewHolderCreate(this);
    }
}
