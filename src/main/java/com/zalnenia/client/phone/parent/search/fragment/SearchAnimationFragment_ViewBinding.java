/*
 * Connects SearchAnimationFragment to its layout. It looks up each annotated view by id, casts it
 * and stores it in the fragment's field. It sends clicks on both tab labels to onBtnClick. unbind
 * reverses all of this and can run only once per binding.
 */
package com.zalnenia.client.phone.parent.search.fragment;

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
import com.zalnenia.client.phone.widget.NoContentForParentSearchWidget;

public class SearchAnimationFragment_ViewBinding implements Unbinder {
    private SearchAnimationFragment target;

    private View label1View;
    private View label2View;

    @UiThread
    public SearchAnimationFragment_ViewBinding(final SearchAnimationFragment target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.label1, "field 'label1' and method 'onBtnClick'");
        target.label1 = Utils.castView(view, R.id.label1, "field 'label1'", TextView.class);
        label1View = view;
        // ButterKnife's debouncing listener ignores extra clicks that come in quick succession, so
        // a double tap cannot switch tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.label2, "field 'label2' and method 'onBtnClick'");
        target.label2 = Utils.castView(view, R.id.label2, "field 'label2'", TextView.class);
        label2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
        target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NoContentForParentSearchWidget.class);
    }

    /**
     * Clearing target first makes a second call throw. After that, the fragment's view fields are
     * nulled and the click listeners are detached.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchAnimationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.label1 = null;
        target.label2 = null;
        target.rvList = null;
        target.notContentWidget = null;

        label1View.setOnClickListener(null);
        label1View = null;
        label2View.setOnClickListener(null);
        label2View = null;
    }
}
