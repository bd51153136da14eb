/*
 * Connects the tvName view of an inflated row to the holder's name field and later clears that
 * link, in the form ButterKnife uses for its bindings.
 */
package com.zalnenia.client.phone.parent.all_article;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AgeTypeScreenListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AgeTypeScreenListAdapter.ViewHolder target;

    @UiThread
    public AgeTypeScreenListAdapter$ViewHolder_ViewBinding(AgeTypeScreenListAdapter.ViewHolder target, View source) {
        this.target = target;
        // Fails with an exception quoting "field 'name'" if the row layout has no tvName TextView.
        target.name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgeTypeScreenListAdapter.ViewHolder viewHolder = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.name = null;
    }
}
