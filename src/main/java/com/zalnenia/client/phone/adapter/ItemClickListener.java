/*
 * Handles a click on a stage card by passing the clicked view to
 * ViewAnimHelper.pulseSmallWithStop, along with an AnimationStopListener that wraps this object,
 * so the adapter, holder and bind-time position travel with the animation.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.utils.ViewAnimHelper;

class ItemClickListener implements View.OnClickListener {
    final JalleVelStageListAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    ItemClickListener(JalleVelStageListAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        ViewAnimHelper.pulseSmallWithStop(view, new AnimationStopListener(this));
    }
}
