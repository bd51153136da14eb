/*
 * Copies the four views a TodayChildRenInfoDialog needs out of an inflated view tree into that
 * dialog's fields, and nulls them again on unbind. Call unbind only once: it clears target first,
 * so a second call finds null and throws.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class TodayChildRenInfoDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards; that null is how unbind tells
     * the bindings are already cleared.
     */
    private TodayChildRenInfoDialog target;

    @UiThread
    public TodayChildRenInfoDialog_ViewBinding(TodayChildRenInfoDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id, or if the view is not
        // of the requested class, and puts the quoted field name in the error message.
        target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'lineaContainer'", LinearLayout.class);
        target.titleHint = Utils.findRequiredViewAsType(source, R.id.titleHint, "field 'titleHint'", TypefaceTextView.class);
        target.rvChildContent = Utils.findRequiredViewAsType(source, R.id.rvChildContent, "field 'rvChildContent'", RecyclerView.class);
        target.listLoading = Utils.findRequiredViewAsType(source, R.id.list_loading, "field 'listLoading'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayChildRenInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineaContainer = null;
        target.titleHint = null;
        target.rvChildContent = null;
        target.listLoading = null;
    }
}
