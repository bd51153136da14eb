/*
 * Fills ChoiceLimitTimeView's three TextView fields by id from a source view, and sets them back
 * to null on unbind.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChoiceLimitTimeView_ViewBinding implements Unbinder {
    private ChoiceLimitTimeView target;

    @UiThread
    public ChoiceLimitTimeView_ViewBinding(ChoiceLimitTimeView target) {
        // Uses the target itself as the view tree to search.
        this(target, target);
    }

    @UiThread
    public ChoiceLimitTimeView_ViewBinding(ChoiceLimitTimeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view is
        // not a TextView, so a layout lacking any of these ids breaks binding.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.startTimeText = Utils.findRequiredViewAsType(source, R.id.startTimeText, "field 'startTimeText'", TextView.class);
        target.endTimeText = Utils.findRequiredViewAsType(source, R.id.endTimeText, "field 'endTimeText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceLimitTimeView target = this.target;
        // A second unbind throws because the target reference was already dropped by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.startTimeText = null;
        target.endTimeText = null;
    }
}
