/*
 * Connects ParentSearchHistoryView's @BindView fields and its clear-button click to views found
 * under a source view. The constructor looks up each view and assigns it to the target, failing if
 * one is missing or has the wrong type. unbind undoes this once: it nulls the fields and detaches
 * the click listener.
 */
package com.zalnenia.client.phone.widget.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.foldview.FoldLayout;

public class ParentSearchHistoryView_ViewBinding implements Unbinder {
    private ParentSearchHistoryView target;

    /**
     * Kept so that unbind can remove the click listener set here.
     */
    private View historyClearButtonView;

    @UiThread
    public ParentSearchHistoryView_ViewBinding(ParentSearchHistoryView target) {
        // Uses the target itself as the root for view lookups.
        this(target, target);
    }

    @UiThread
    public ParentSearchHistoryView_ViewBinding(ParentSearchHistoryView target, View source) {
        this.target = target;

        target.historyTitleLayout = Utils.findRequiredViewAsType(source, R.id.history_title_layout, "field 'historyTitleLayout'", RelativeLayout.class);
        target.historyTitleText = Utils.findRequiredViewAsType(source, R.id.history_title_text, "field 'historyTitleText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.history_clear_btn, "field 'historyClearBtn' and method 'onBtnClick'");
        target.historyClearBtn = Utils.castView(view, R.id.history_clear_btn, "field 'historyClearBtn'", ImageView.class);
        historyClearButtonView = view;
        // Sends clicks to onBtnClick through DebouncingOnClickListener, which filters out rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnClick(view);
            }
        });
        target.flowList = Utils.findRequiredViewAsType(source, R.id.flow_list, "field 'flowList'", FoldLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentSearchHistoryView target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.historyTitleLayout = null;
        target.historyTitleText = null;
        target.historyClearBtn = null;
        target.flowList = null;

        // Detaches the forwarding listener so the button no longer calls into the target.
        historyClearButtonView.setOnClickListener(null);
        historyClearButtonView = null;
    }
}
