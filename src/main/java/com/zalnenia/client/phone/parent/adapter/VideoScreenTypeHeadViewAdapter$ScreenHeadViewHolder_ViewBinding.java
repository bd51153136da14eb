/*
 * Wires the head holder's recyclerView field to the RecyclerView with id rvList in the row view,
 * and throws if it is absent or not a RecyclerView. Unbind clears the field again.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class VideoScreenTypeHeadViewAdapter$ScreenHeadViewHolder_ViewBinding implements Unbinder {
    private VideoScreenTypeHeadViewAdapter.ScreenHeadViewHolder target;

    @UiThread
    public VideoScreenTypeHeadViewAdapter$ScreenHeadViewHolder_ViewBinding(VideoScreenTypeHeadViewAdapter.ScreenHeadViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoScreenTypeHeadViewAdapter.ScreenHeadViewHolder target = this.target;
        // Unbinding twice throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
