package com.zalnenia.client.phone.adapter;

import android.view.View;

import com.github.florent37.viewanimator.AnimationListener;

/**
 * Runs when the tap pulse ends. It re-enables the view that StepItemClickListener disabled, then
 * routes the tap: free mode goes to onLockedClick, a reached step to onFinished or onItemClick.
 *
 * Runs when an item's click pulse ends. It stops the pending mark replay first, then reports the
 * click.
 */
class AnimationStopListener implements AnimationListener.Stop {

    final StepItemClickListener parent;
    final View view;
    final ItemClickListener itemClickListener;

    AnimationStopListener(StepItemClickListener parent, View view) {
        this.parent = parent;
        this.view = view;
        this.itemClickListener = null;
    }

    AnimationStopListener(ItemClickListener itemClickListener) {
        this.parent = null;
        this.view = null;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onStop() {
        if (itemClickListener != null) {
            if (itemClickListener.adapter.lastAnimatedView != null) {
                // Removes only the replay queued on lastAnimatedView; other rows' pending posts are
                // untouched.
                itemClickListener.adapter.lastAnimatedView.removeCallbacks(itemClickListener.adapter.playMarkRunnable);
            }
            if (itemClickListener.adapter.listener != null) {
                itemClickListener.adapter.listener.onItemAnimationEnd(itemClickListener.holder.itemView, itemClickListener.position);
            }
            return;
        }
        // Re-enabled even when no stepListener is set.
        if (view != null) {
            view.setEnabled(true);
        }
        if (parent.adapter.stepListener != null) {
            if (parent.adapter.freeMode) {
                parent.adapter.stepListener.onLockedClick(parent.holder.itemView);
                return;
            }
            // steps beyond the current one are not reached yet
            if (parent.adapter.currentStep < parent.position + 1) {
                parent.adapter.stepListener.onStepClick(parent.position + 1, parent.holder.itemView);
            } else {
                if (parent.adapter.finished) {
                    parent.adapter.stepListener.onFinished();
                } else {
                    parent.adapter.stepListener.onItemClick(parent.position + 1);
                }
            }
        }
    }
}
