/*
 * Binds seven child views of the record top view to its fields by id, and nulls them again on
 * unbind. The binding can search the view's own children or a separately supplied source view.
 * Unbind may run only once per binding.
 */
package com.zalnenia.client.phone.parent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentRecordTopView_ViewBinding implements Unbinder {
    private ParentRecordTopView target;

    @UiThread
    public ParentRecordTopView_ViewBinding(ParentRecordTopView target) {
        // Uses the view itself as the search root, so every id must belong to its own inflated
        // children.
        this(target, target);
    }

    @UiThread
    public ParentRecordTopView_ViewBinding(ParentRecordTopView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the found view is not of the
        // requested class.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.modelLayout = Utils.findRequiredViewAsType(source, R.id.modelLayout, "field 'modelLayout'", LinearLayout.class);
        target.singleText = Utils.findRequiredViewAsType(source, R.id.singleText, "field 'singleText'", TextView.class);
        target.wholeText = Utils.findRequiredViewAsType(source, R.id.wholeText, "field 'wholeText'", TextView.class);
        target.completeLayout = Utils.findRequiredViewAsType(source, R.id.completeLayout, "field 'completeLayout'", LinearLayout.class);
        target.completeImg = Utils.findRequiredViewAsType(source, R.id.completeImg, "field 'completeImg'", ImageView.class);
        target.completeText = Utils.findRequiredViewAsType(source, R.id.completeText, "field 'completeText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentRecordTopView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so any later unbind call hits the check
        // above and throws instead of clearing twice.
        this.target = null;

        target.backBtn = null;
        target.modelLayout = null;
        target.singleText = null;
        target.wholeText = null;
        target.completeLayout = null;
        target.completeImg = null;
        target.completeText = null;
    }
}
