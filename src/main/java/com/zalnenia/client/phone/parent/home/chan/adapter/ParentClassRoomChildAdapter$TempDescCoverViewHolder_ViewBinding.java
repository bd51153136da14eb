/*
 * Binds the cover image view of a TempDescCoverViewHolder from its row view and clears that
 * reference on unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentClassRoomChildAdapter$TempDescCoverViewHolder_ViewBinding implements Unbinder {
    private ParentClassRoomChildAdapter.TempDescCoverViewHolder target;

    @UiThread
    public ParentClassRoomChildAdapter$TempDescCoverViewHolder_ViewBinding(ParentClassRoomChildAdapter.TempDescCoverViewHolder target, View source) {
        this.target = target;

        // If R.id.iv_desc_cover is missing from the row or is not an ImageLoadView, ButterKnife
        // throws, and the quoted field name appears in the message.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_desc_cover, "field 'ivCover'", ImageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentClassRoomChildAdapter.TempDescCoverViewHolder target = this.target;
        // Clearing target below makes a second call fail here instead of nulling the field again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
    }
}
