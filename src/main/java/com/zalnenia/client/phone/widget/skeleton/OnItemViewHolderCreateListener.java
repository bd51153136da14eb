/*
 * Callback run once a ShimmerViewHolder has finished wrapping its item layout.
 */
package com.zalnenia.client.phone.widget.skeleton;

public interface OnItemViewHolderCreateListener {
    void onViewHolderCreate(ShimmerViewHolder holder);
}
