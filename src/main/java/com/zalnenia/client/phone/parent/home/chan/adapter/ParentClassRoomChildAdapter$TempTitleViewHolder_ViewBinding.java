/*
 * Wires the tvContent text view of a TempTitleViewHolder to its row view. On unbind it drops both
 * the holder and the view from this binding, and a second unbind throws.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentClassRoomChildAdapter$TempTitleViewHolder_ViewBinding implements Unbinder {
    private ParentClassRoomChildAdapter.TempTitleViewHolder target;

    @UiThread
    public ParentClassRoomChildAdapter$TempTitleViewHolder_ViewBinding(ParentClassRoomChildAdapter.TempTitleViewHolder target,
                                                                       View source) {
        this.target = target;

        // A missing tvContent id, or a view that is not a TextView, makes this lookup throw while
        // the holder is being built.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentClassRoomChildAdapter.TempTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
