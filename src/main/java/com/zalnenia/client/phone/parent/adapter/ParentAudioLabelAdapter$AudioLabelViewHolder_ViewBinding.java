/*
 * Binds the one label text view of a tag-row holder when built and clears it on unbind. A second
 * unbind throws.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentAudioLabelAdapter$AudioLabelViewHolder_ViewBinding implements Unbinder {

    private ParentAudioLabelAdapter.AudioLabelViewHolder target;

    @UiThread
    public ParentAudioLabelAdapter$AudioLabelViewHolder_ViewBinding(ParentAudioLabelAdapter.AudioLabelViewHolder target, View source) {
        this.target = target;
        // Fails with an error naming tvTagName when the row layout lacks that id or the view is
        // not a TextView.
        target.tvTagName = Utils.findRequiredViewAsType(source,
                R.id.tvTagName, "field 'tvTagName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ParentAudioLabelAdapter.AudioLabelViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTagName = null;
    }
}
