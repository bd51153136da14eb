/*
 * Links a ComChildChoiceLevelAdapter.ViewHolder to its row view. The constructor finds numText and
 * rootLayout by id and stores them in the holder, and unbind sets both back to null.
 * ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ComChildChoiceLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ComChildChoiceLevelAdapter.ViewHolder target;

    @UiThread
    public ComChildChoiceLevelAdapter$ViewHolder_ViewBinding(ComChildChoiceLevelAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Throws at once if the id is absent or the view has another type, instead of leaving a
        // null field.
        target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TypefaceTextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComChildChoiceLevelAdapter.ViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numText = null;
        target.rootLayout = null;
    }
}
