/*
 * Connects the screen-head row holder to its layout. The constructor finds the view with id rvList
 * in the row and stores it in the holder's recyclerView field. unbind clears that field so the
 * row's view is no longer held.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class EnScreenHeadViewAdapter$EnScreenHeadViewHolder_ViewBinding implements Unbinder {
    private EnScreenHeadViewAdapter.EnScreenHeadViewHolder target;

    @UiThread
    public EnScreenHeadViewAdapter$EnScreenHeadViewHolder_ViewBinding(EnScreenHeadViewAdapter.EnScreenHeadViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnScreenHeadViewAdapter.EnScreenHeadViewHolder target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
