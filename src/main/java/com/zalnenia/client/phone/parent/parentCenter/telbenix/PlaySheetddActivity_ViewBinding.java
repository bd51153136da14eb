/*
 * ButterKnife binding that fills the activity's @BindView fields from a view tree and clears them
 * again. Construction looks up each id and assigns the typed view. unbind nulls every field so the
 * activity no longer holds its views, and it can succeed only once per binding.
 */
package com.zalnenia.client.phone.parent.parentCenter.telbenix;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.search.PlaylistSearchTopView;

public class PlaySheetddActivity_ViewBinding implements Unbinder {
    private PlaySheetddActivity target;

    @UiThread
    public PlaySheetddActivity_ViewBinding(PlaySheetddActivity target) {
        // Without an explicit root, lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaySheetddActivity_ViewBinding(PlaySheetddActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.topSearchView = Utils.findRequiredViewAsType(source, R.id.topSearchView, "field 'topSearchView'", PlaylistSearchTopView.class);
        target.ipRecyclerView = Utils.findRequiredViewAsType(source, R.id.ipRecyclerView, "field 'ipRecyclerView'", RecyclerView.class);
        target.keywordNullView = Utils.findRequiredViewAsType(source, R.id.keywordNullView, "field 'keywordNullView'", TextView.class);
        target.searchNullView = Utils.findRequiredViewAsType(source, R.id.searchNullView, "field 'searchNullView'", NotContentWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaySheetddActivity target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fields, so it keeps no hold on
        // the activity afterwards.
        this.target = null;

        target.topLayout = null;
        target.backBtn = null;
        target.title = null;
        target.topSearchView = null;
        target.ipRecyclerView = null;
        target.keywordNullView = null;
        target.searchNullView = null;
    }
}
