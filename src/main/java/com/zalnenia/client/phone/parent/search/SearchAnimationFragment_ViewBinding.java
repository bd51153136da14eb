/*
 * Connects SearchAnimationFragment's annotated fields to views found in the inflated layout and
 * routes taps on both tab labels to onBtnClick. unbind reverses this: it nulls the fields, which
 * makes the fragment's result handlers return early, and it removes the click listeners.
 */
package com.zalnenia.client.phone.parent.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.NotContentWidget;

/**
 * Binds exactly one fragment; unbind may be called only once.
 */
public class SearchAnimationFragment_ViewBinding implements Unbinder {
    private SearchAnimationFragment target;

    /**
     * Kept so unbind can remove the click listeners that the constructor set.
     */
    private View label1ClickView;
    private View label2ClickView;

    @UiThread
    public SearchAnimationFragment_ViewBinding(SearchAnimationFragment fragment, View source) {
        target = fragment;
        // A required view missing from the layout throws at bind time, with the given description
        // in the message.
        fragment.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        View label1 = Utils.findRequiredView(source, R.id.label1, "field 'label1' and method 'onBtnClick'");
        fragment.label1 = Utils.castView(label1, R.id.label1, "field 'label1'", TextView.class);
        label1ClickView = label1;
        // The debouncing listener ignores rapid repeated taps before forwarding to onBtnClick.
        label1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onBtnClick(v);
            }
        });
        View label2 = Utils.findRequiredView(source, R.id.label2, "field 'label2' and method 'onBtnClick'");
        fragment.label2 = Utils.castView(label2, R.id.label2, "field 'label2'", TextView.class);
        label2ClickView = label2;
        label2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onBtnClick(v);
            }
        });
        fragment.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
        fragment.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NotContentWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAnimationFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.label1 = null;
        target.label2 = null;
        target.rvList = null;
        target.notContentWidget = null;

        // Removing the listeners keeps later taps on detached views from reaching the fragment.
        label1ClickView.setOnClickListener(null);
        label1ClickView = null;
        label2ClickView.setOnClickListener(null);
        label2ClickView = null;
    }
}
