/*
 * Binds the timing-type row holder's title text and checkbox image to views found by id in the row
 * layout, and clears them again on unbind. Each lookup is required, so a missing view or a view of
 * another type fails here in the constructor rather than later.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentAudioTimingTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ParentAudioTimingTypeAdapter.MyViewHolder target;

    @UiThread
    public ParentAudioTimingTypeAdapter$MyViewHolder_ViewBinding(
            ParentAudioTimingTypeAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentAudioTimingTypeAdapter.MyViewHolder target = this.target;
        // Unbinding twice is refused: the first call nulls target, so a second call throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.checkbox = null;
    }
}
