/*
 * Keeps a SeekBar and a NestedScrollView in step, with the bar inverted against the scroll
 * position: progress equals the maximum scroll range minus scrollY. bind creates the binder and
 * installs it as both views' listener, replacing any listeners set before. The range is recomputed
 * from the first child's height on each event, and isTracking, true while the user drags the bar,
 * stops scroll events from writing back into the bar during a drag.
 */
package com.zalnenia.client.phone.utils;

import android.view.View;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;

import com.zalnenia.library.utils.LogUtil;

public class SeekBarScrollBinder implements SeekBar.OnSeekBarChangeListener, NestedScrollView.OnScrollChangeListener {

    private final SeekBar seekBar;
    private final NestedScrollView scrollView;
    private final View contentView;

    private boolean isTracking;
    private int maxScrollRange;

    private SeekBarScrollBinder(SeekBar seekBar, NestedScrollView scrollView) {
        this.seekBar = seekBar;
        this.scrollView = scrollView;
        // Only the first child is measured; NestedScrollView holds a single direct child.
        this.contentView = scrollView.getChildAt(0);
    }

    public static final long DEFAULT_DELAY_MS = 10;

    public static SeekBarScrollBinder bind(SeekBar seekBar, NestedScrollView scrollView) {
        SeekBarScrollBinder binder = new SeekBarScrollBinder(seekBar, scrollView);
        seekBar.setOnSeekBarChangeListener(binder);
        scrollView.setOnScrollChangeListener(binder);
        return binder;
    }

    private int getScrollRange() {
        System.out.println(contentView.getHeight()-scrollView.getHeight());
        return contentView.getHeight() - scrollView.getHeight();
    }

    private int updateMaxAndGetScrollY() {
        // The range is content height minus viewport height, e.g. 1500 − 600 = 900, so progress
        // runs from 0 to 900 and progress 900 maps to scrollY 0, the top.
        maxScrollRange = contentView.getHeight() - scrollView.getHeight();
        seekBar.setMax(maxScrollRange);
        return scrollView.getScrollY();
    }

    private void hideSeekBar() {
        seekBar.setVisibility(View.GONE);
    }

    private void showSeekBar() {
        seekBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        if (isTracking) {
            return;
        }
        int scrollYPos = updateMaxAndGetScrollY();
        int progress = maxScrollRange - scrollYPos;
        seekBar.setProgress(progress);
        seekBar.setTag(progress);
        LogUtil.LogI("ScrollBindHelper","progress: "+scrollYPos);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        updateMaxAndGetScrollY();
        // Inverts progress back into a scroll offset; with a range of 900, progress 300 scrolls to
        // y = 600.
        scrollView.scrollTo(0, maxScrollRange - progress);
        LogUtil.LogI("ScrollBindHelper","progress: "+progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isTracking = false;
    }
}
