/*
 * Connects MineMoreSetView's four row fields to the views with matching ids in its layout, and
 * clears those fields again on unbind.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MineMoreSetView_ViewBinding implements Unbinder {

    private MineMoreSetView target;

    @UiThread
    public MineMoreSetView_ViewBinding(MineMoreSetView target) {
        // The one-argument form searches the target view itself for the ids.
        this(target, target);
    }

    @UiThread
    public MineMoreSetView_ViewBinding(MineMoreSetView target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a view of another class fails
        // binding instead of leaving a null field.
        target.appModel = Utils.findRequiredViewAsType(source, R.id.appModel, "field 'appModel'", MineItemView.class);
        target.checkTypeSet = Utils.findRequiredViewAsType(source, R.id.checkTypeSet, "field 'checkTypeSet'", MineItemView.class);
        target.changePassword = Utils.findRequiredViewAsType(source, R.id.changePassword, "field 'changePassword'", MineItemView.class);
        target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.pushSwitch, "field 'pushSwitch'", MineItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineMoreSetView target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appModel = null;
        target.checkTypeSet = null;
        target.changePassword = null;
        target.pushSwitch = null;
    }
}
