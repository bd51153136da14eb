/*
 * Connects SearchFilmFragment to its layout by looking up the root layout, list and empty widget
 * by id and storing them in the fragment's fields. No click handlers are bound here. unbind clears
 * those fields and can run only once.
 */
package com.zalnenia.client.phone.parent.search.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.NoContentForParentSearchWidget;

public class SearchFilmFragment_ViewBinding implements Unbinder {

    private SearchFilmFragment target;

    @UiThread
    public SearchFilmFragment_ViewBinding(final SearchFilmFragment target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
        target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NoContentForParentSearchWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFilmFragment target = this.target;
        // A second unbind throws because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.rvList = null;
        target.notContentWidget = null;
    }
}
