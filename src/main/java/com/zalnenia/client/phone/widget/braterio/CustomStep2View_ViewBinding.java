/*
 * Wires nine fields of a CustomStep2View to the views with matching ids under a source view, and
 * nulls them all on unbind; CustomStep2View reaches it through ButterKnife.bind(this, this).
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.UpArrowView;

public class CustomStep2View_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind, and null afterwards, which is how a repeated unbind is
     * detected.
     */
    private CustomStep2View target;

    @UiThread
    public CustomStep2View_ViewBinding(CustomStep2View target) {
        this(target, target);
    }

    @UiThread
    public CustomStep2View_ViewBinding(CustomStep2View target, View source) {
        this.target = target;

        target.weekTitle = Utils.findRequiredViewAsType(source, R.id.weekTitle, "field 'weekTitle'", TextView.class);
        target.weekPager = Utils.findRequiredViewAsType(source, R.id.weekPager, "field 'weekPager'", RecyclerView.class);
        target.dayTitle = Utils.findRequiredViewAsType(source, R.id.dayTitle, "field 'dayTitle'", TextView.class);
        target.dayPager = Utils.findRequiredViewAsType(source, R.id.dayPager, "field 'dayPager'", RecyclerView.class);
        target.upArrowView1 = Utils.findRequiredViewAsType(source, R.id.upArrowView1, "field 'upArrowView1'", UpArrowView.class);
        target.upArrowView2 = Utils.findRequiredViewAsType(source, R.id.upArrowView2, "field 'upArrowView2'", UpArrowView.class);
        target.dayLessons = Utils.findRequiredViewAsType(source, R.id.dayLessons, "field 'dayLessons'", TextView.class);
        target.studyWeeks = Utils.findRequiredViewAsType(source, R.id.studyWeeks, "field 'studyWeeks'", TextView.class);
        target.studyEndDate = Utils.findRequiredViewAsType(source, R.id.studyEndDate, "field 'studyEndDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomStep2View target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any second call stops at the check above.
        this.target = null;

        // The widget's view fields are nulled, so code reading them after unbind finds null rather
        // than the old views.
        target.weekTitle = null;
        target.weekPager = null;
        target.dayTitle = null;
        target.dayPager = null;
        target.upArrowView1 = null;
        target.upArrowView2 = null;
        target.dayLessons = null;
        target.studyWeeks = null;
        target.studyEndDate = null;
    }
}
