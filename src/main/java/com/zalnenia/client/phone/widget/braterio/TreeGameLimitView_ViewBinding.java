/*
 * Connects the six ButterKnife-annotated fields of TreeGameLimitView to views found by id and
 * clears them on unbind, per the Unbinder contract. TreeGameLimitView's own ButterKnife.bind call
 * is what creates this binding.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TreeGameLimitView_ViewBinding implements Unbinder {
    private TreeGameLimitView target;

    @UiThread
    public TreeGameLimitView_ViewBinding(TreeGameLimitView target) {
        this(target, target);
    }

    /**
     * source is the root of the inflated layout. Every lookup throws if its id is missing or the
     * view has another type, so the layout must declare all six ids.
     */
    @UiThread
    public TreeGameLimitView_ViewBinding(TreeGameLimitView target, View source) {
        this.target = target;

        target.backBtn = Utils.findRequiredViewAsType(source, R.id.limit_btn_back, "field 'backBtn'", ImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
        target.exitBtn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'exitBtn'", TextView.class);
        target.timeBtn = Utils.findRequiredViewAsType(source, R.id.time_btn, "field 'timeBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TreeGameLimitView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind hits the check above and throws.
        this.target = null;

        // After this, the target's fields no longer refer to any of the bound views.
        target.backBtn = null;
        target.logo = null;
        target.tip = null;
        target.btnLayout = null;
        target.exitBtn = null;
        target.timeBtn = null;
    }
}
