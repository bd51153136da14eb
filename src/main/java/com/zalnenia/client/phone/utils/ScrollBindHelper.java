/*
 * Links a SeekBar and a NestedScrollView in both directions. bind() registers one helper as the
 * listener on both widgets, so moving the seekbar scrolls the view and scrolling the view moves
 * the seekbar. Progress runs inverted: progress is scrollRange minus scrollY, so full progress
 * means the top of the content. The range is worked out again on every callback, from the first
 * child's height minus the scroll view's height. isTracking is set while the user drags the thumb,
 * and it stops scroll callbacks from writing progress back during the drag.
 */
package com.zalnenia.client.phone.utils;

import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.SeekBar;

import com.zalnenia.library.utils.LogUtil;

/**
 * 将SeekBar与NestedScrollView双向绑定，可动态隐藏SeekBar
 */
public class ScrollBindHelper implements NestedScrollView.OnScrollChangeListener, SeekBar.OnSeekBarChangeListener {

    private final NestedScrollView scrollView;
    /**
     * First child of the scroll view, taken once at construction; its height sets the scrollable
     * range.
     */
    private final View contentView;

    public static final long DELAY_MILLIS = 10L;

    private final SeekBar seekBar;
    private int scrollRange;
    private boolean isTracking;

    private ScrollBindHelper(SeekBar seekBar, NestedScrollView scrollView) {
        this.seekBar = seekBar;
        this.scrollView = scrollView;
        // Needs the scroll view to have a child already, and the reference is not refreshed if
        // that child changes.
        this.contentView = scrollView.getChildAt(0);
    }

    /**
     * Refreshes scrollRange and the seekbar max from the current heights, then returns the current
     * scroll offset. For example, content 2000 px tall in a 500 px view gives a range of 1500;
     * content shorter than the view gives a negative range.
     */
    private int updateScrollRange() {
        scrollRange = contentView.getHeight() - scrollView.getHeight();
        seekBar.setMax(scrollRange);
        return scrollView.getScrollY();
    }
    private int getScrollRange(){
        System.out.println(contentView.getHeight() - scrollView.getHeight());
        return contentView.getHeight() - scrollView.getHeight();
    }

    /**
     * Creates the helper and registers it on both widgets, replacing any listeners set on them
     * earlier.
     */
    public static ScrollBindHelper bind(SeekBar seekBar, NestedScrollView scrollView) {
        ScrollBindHelper helper = new ScrollBindHelper(seekBar, scrollView);
        seekBar.setOnSeekBarChangeListener(helper);
        scrollView.setOnScrollChangeListener(helper);
        return helper;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        updateScrollRange();
        // Turns progress into a scroll offset: with range 1500, progress 1500 scrolls to 0 (the
        // top) and progress 0 scrolls to 1500. This also runs for the setProgress call in
        // onScrollChange, because SeekBar reports programmatic changes too.
        scrollView.scrollTo(0,(scrollRange - progress));
        LogUtil.LogI("ScrollBindHelper","progress: " + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.isTracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.isTracking = false;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScollX, int oldScrollY) {
        // Ignores scroll events while the thumb is dragged, so they don't fight the drag.
        if(isTracking) return;
        final int scrollY2 = updateScrollRange();
        // Example: range 1500 and scrollY 300 give progress 1200.
        int progress = scrollRange - scrollY2;
        seekBar.setProgress(progress);
        seekBar.setTag(progress);
        LogUtil.LogI("ScrollBindHelper","progress: " + scrollY2);
    }

    private void hideSeekBar(){
        seekBar.setVisibility(View.GONE);
    }

    private void showSeekBar(){
        seekBar.setVisibility(View.VISIBLE);
    }


}
