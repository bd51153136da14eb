/*
 * ButterKnife-style binder that connects AdvanceFirstHintView's fields to the views in its
 * inflated layout and sends clicks on the three tappable children to its onClick. The constructor
 * looks up every id in source and throws if one is missing or has the wrong type. unbind reverses
 * everything and may run only once.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AdvanceFirstHintView_ViewBinding implements Unbinder
{
    private AdvanceFirstHintView target;

    /**
     * These fields keep the clickable views so unbind can detach their listeners after the
     * target's own fields are nulled.
     */
    private View viewIvClose;
    private View viewCancelBtn;
    private View viewStartBtn;

    @UiThread
    public AdvanceFirstHintView_ViewBinding(AdvanceFirstHintView target) {
        // Passing the view as its own source means ids are searched among its own descendants.
        this(target, target);
    }

    @UiThread
    public AdvanceFirstHintView_ViewBinding(final AdvanceFirstHintView target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception message if the id is absent or the cast
        // fails.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // The debouncing wrapper filters rapid repeat taps before the target's own fast-click
        // check sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onClick'");
        target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
        viewCancelBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
        target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", TextView.class);
        viewStartBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first, so a second unbind call hits the null
        // check and throws.
        AdvanceFirstHintView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivClose = null;
        target.imageView = null;
        target.tvHint = null;
        target.btnLayout = null;
        target.cancelBtn = null;
        target.startBtn = null;

        // Clearing the listeners stops the views from holding the anonymous classes, which in turn
        // reference the target.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewCancelBtn.setOnClickListener(null);
        viewCancelBtn = null;
        viewStartBtn.setOnClickListener(null);
        viewStartBtn = null;
    }
}
