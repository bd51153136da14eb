/*
 * Connects the nine view fields of GrowthMapPlanNoCompleteHintDialog to the inflated layout and
 * releases them again. The constructor looks up each id in the source view and stores it on the
 * target. unbind clears those fields and may be called only once per binding.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class GrowthMapPlanNoCompleteHintDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog being bound; unbind sets it to null and then uses that null to detect a
     * second call.
     */
    private GrowthMapPlanNoCompleteHintDialog target;

    @UiThread
    public GrowthMapPlanNoCompleteHintDialog_ViewBinding(GrowthMapPlanNoCompleteHintDialog target, View source) {
        this.target = target;

        target.relateBottom = Utils.findRequiredViewAsType(source, R.id.relateBottom, "field 'relateBottom'", RelativeLayout.class);
        target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tvHintTitle, "field 'tvHintTitle'", TypefaceTextView.class);
        target.lineaContentOne = Utils.findRequiredViewAsType(source, R.id.lineaContentOne, "field 'lineaContentOne'", LinearLayout.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.fourLevelView = Utils.findRequiredViewAsType(source, R.id.fourLevelView, "field 'fourLevelView'", FourLevelView.class);
        target.lineaBottom = Utils.findRequiredViewAsType(source, R.id.lineaBottom, "field 'lineaBottom'", LinearLayout.class);
        target.tvAdjustPlan = Utils.findRequiredViewAsType(source, R.id.tvAdjustPlan, "field 'tvAdjustPlan'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    }

    /**
     * The first call clears the stored target and then nulls every bound field on it. A second
     * call finds the target already null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        GrowthMapPlanNoCompleteHintDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before its fields, so the binding no longer refers to the
            // dialog even while the fields are being released.
            this.target = null;
            target.relateBottom = null;
            target.tvHintTitle = null;
            target.lineaContentOne = null;
            target.title1 = null;
            target.title2 = null;
            target.fourLevelView = null;
            target.lineaBottom = null;
            target.tvAdjustPlan = null;
            target.tvOk = null;
        }
    }
}
