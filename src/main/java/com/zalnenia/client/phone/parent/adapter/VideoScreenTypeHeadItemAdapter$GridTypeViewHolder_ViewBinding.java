/*
 * Wires the grid holder's mTvType field to the TextView with id tvTypeHint in the given item view,
 * and throws if that view is absent or of another type. Unbind sets the field back to null.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class VideoScreenTypeHeadItemAdapter$GridTypeViewHolder_ViewBinding implements Unbinder {
    private VideoScreenTypeHeadItemAdapter.GridTypeViewHolder target;

    @UiThread
    public VideoScreenTypeHeadItemAdapter$GridTypeViewHolder_ViewBinding(VideoScreenTypeHeadItemAdapter.GridTypeViewHolder target, View source) {
        this.target = target;

        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvTypeHint, "field 'mTvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoScreenTypeHeadItemAdapter.GridTypeViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvType = null;
    }
}
