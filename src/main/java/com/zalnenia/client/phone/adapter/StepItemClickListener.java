/*
 * Handles a tap on a step tile: repeated fast taps are dropped, the tile is disabled, and a small
 * pulse runs whose AnimationStopListener re-enables it and routes the tap using the adapter's step
 * state.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;

class StepItemClickListener implements View.OnClickListener {

    final CourseClassStepAdapter adapter;
    final CourseClassStepAdapter.MyViewHolder holder;
    final int position;

    StepItemClickListener(CourseClassStepAdapter adapter, CourseClassStepAdapter.MyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {

        if(ScreenUtils.isFastClick())
            return;

        v.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(v, new AnimationStopListener(this, v));
    }
}
