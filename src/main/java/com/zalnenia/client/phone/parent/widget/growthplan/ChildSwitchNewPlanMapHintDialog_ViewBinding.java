/*
 * Butter Knife binding for ChildSwitchNewPlanMapHintDialog: the constructor stores six required
 * views in the dialog's fields, and the two action buttons also get debounced listeners that
 * forward to onViewClicked. The close icon is only bound here; its click handler is set by the
 * dialog's initView. unbind nulls the fields and detaches both listeners, and throws if called a
 * second time.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ChildSwitchNewPlanMapHintDialog_ViewBinding implements Unbinder {
    private ChildSwitchNewPlanMapHintDialog target;
    /**
     * Kept so unbind can remove the listeners after the dialog's fields are nulled.
     */
    private View detailClickView;
    private View toExperienceClickView;

    @UiThread
    public ChildSwitchNewPlanMapHintDialog_ViewBinding(ChildSwitchNewPlanMapHintDialog target, View source) {
        this.target = target;

        View view;
        target.cardCover = Utils.findRequiredViewAsType(source, R.id.card_cover, "field 'cardCover'", CardView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.lineaBtnParent = Utils.findRequiredViewAsType(source, R.id.lineaBtnParent, "field 'lineaBtnParent'", LinearLayout.class);
        // Found as a plain View so the same reference can be cast into the field and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.detailBt, "field 'detailBt' and method 'onViewClicked'");
        target.detailBt = Utils.castView(view, R.id.detailBt, "field 'detailBt'", TypefaceTextView.class);
        detailClickView = view;
        // Drops a click that follows another before clicks are re-enabled on the main thread, so
        // one tap cannot dismiss and fire the callback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.toExperienceBt, "field 'toExperienceBt' and method 'onViewClicked'");
        target.toExperienceBt = Utils.castView(view, R.id.toExperienceBt, "field 'toExperienceBt'", TypefaceTextView.class);
        toExperienceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // Bound last and without a listener from this class.
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildSwitchNewPlanMapHintDialog target = this.target;
        // Clearing target before the fields makes a repeated call fail with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardCover = null;
        target.ivCover = null;
        target.lineaBtnParent = null;
        target.detailBt = null;
        target.toExperienceBt = null;
        target.closeBtn = null;

        // Only the two listeners set in the constructor are removed; the close icon's listener
        // from initView stays on the view.
        detailClickView.setOnClickListener(null);
        detailClickView = null;
        toExperienceClickView.setOnClickListener(null);
        toExperienceClickView = null;
    }
}
