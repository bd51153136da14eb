/*
 * Looks up the fragment's root layout, list and empty-state widget inside the given view and
 * stores them in the fragment's fields. Unbind clears those fields again so the fragment stops
 * holding the views.
 */
package com.zalnenia.client.phone.parent.search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.NotContentWidget;

public class SearchFilmFragment_ViewBinding implements Unbinder {
    private SearchFilmFragment target;

    @UiThread
    public SearchFilmFragment_ViewBinding(SearchFilmFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, and the quoted
        // field name appears in that error.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
        target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NotContentWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFilmFragment target = this.target;
        // A second unbind fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.rvList = null;
        target.notContentWidget = null;
    }
}
