package com.zalnenia.client.phone.adapter;

import com.github.florent37.viewanimator.AnimationListener;

/**
 * Runs when an item's click pulse ends. It stops the pending mark replay first, then reports the
 * click.
 */
class AnimationStopListener implements AnimationListener.Stop {
    final ItemClickListener itemClickListener;

    AnimationStopListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onStop() {
        if (itemClickListener.adapter.lastAnimatedView != null) {
            // Removes only the replay queued on lastAnimatedView; other rows' pending posts are
            // untouched.
            itemClickListener.adapter.lastAnimatedView.removeCallbacks(itemClickListener.adapter.playMarkRunnable);
        }
        if (itemClickListener.adapter.listener != null) {
            itemClickListener.adapter.listener.onItemAnimationEnd(itemClickListener.holder.itemView, itemClickListener.position);
        }
    }
}
