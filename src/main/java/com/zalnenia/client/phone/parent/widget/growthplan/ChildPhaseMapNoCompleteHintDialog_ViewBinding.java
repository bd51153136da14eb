/*
 * Butter Knife binding for ChildPhaseMapNoCompleteHintDialog: the constructor stores four required
 * views in the dialog's fields, throwing if an id is missing or of the wrong type, and unbind
 * nulls them. No listeners are set here; the button's click handler comes from the dialog's
 * initView.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ChildPhaseMapNoCompleteHintDialog_ViewBinding implements Unbinder {
    private ChildPhaseMapNoCompleteHintDialog target;

    @UiThread
    public ChildPhaseMapNoCompleteHintDialog_ViewBinding(ChildPhaseMapNoCompleteHintDialog target, View source) {
        this.target = target;

        target.relateCenter = Utils.findRequiredViewAsType(source, R.id.relateCenter, "field 'relateCenter'", RelativeLayout.class);
        target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tvHintTitle, "field 'tvHintTitle'", TypefaceTextView.class);
        target.fourLevelView = Utils.findRequiredViewAsType(source, R.id.fourLevelView, "field 'fourLevelView'", FourLevelView.class);
        target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Cleared first so that a second unbind call throws at the check instead of repeating the
        // work.
        ChildPhaseMapNoCompleteHintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relateCenter = null;
        target.tvHintTitle = null;
        target.fourLevelView = null;
        target.tvKnow = null;
    }
}
