/*
 * Connects SearchAudioFragment to its layout. The constructor looks up each required view by id,
 * casts it, stores it in the fragment's fields and routes clicks on both tab labels to onBtnClick.
 * unbind undoes this by clearing the fields and the click listeners, and it can run only once per
 * binding.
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

public class SearchAudioFragment_ViewBinding implements Unbinder {

    private SearchAudioFragment target;

    /**
     * The label views are kept so that unbind can remove their click listeners after the
     * fragment's own fields are cleared.
     */
    private View label1ClickView;

    private View label2ClickView;

    @UiThread
    public SearchAudioFragment_ViewBinding(final SearchAudioFragment target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        // findRequiredView fails if the id is not in the layout, and the description string names
        // the field and method in that error.
        View label1View = Utils.findRequiredView(source, R.id.label1, "field 'label1' and method 'onBtnClick'");
        target.label1 = Utils.castView(label1View, R.id.label1, "field 'label1'", TextView.class);
        label1ClickView = label1View;
        // DebouncingOnClickListener drops a click that follows right after another, so a fast
        // double tap calls onBtnClick once.
        label1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnClick(view);
            }
        });
        View label2View = Utils.findRequiredView(source, R.id.label2, "field 'label2' and method 'onBtnClick'");
        target.label2 = Utils.castView(label2View, R.id.label2, "field 'label2'", TextView.class);
        label2ClickView = label2View;
        label2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnClick(view);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
        target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NoContentForParentSearchWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAudioFragment target = this.target;
        // A second unbind throws because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.label1 = null;
        target.label2 = null;
        target.rvList = null;
        target.notContentWidget = null;

        label1ClickView.setOnClickListener(null);
        label1ClickView = null;
        label2ClickView.setOnClickListener(null);
        label2ClickView = null;
    }
}
