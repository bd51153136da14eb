/*
 * Connects AuditActivity's view fields to the matching views found by id under a root view. It
 * also sends clicks on the back area and the button to AuditActivity.onViewClicked. unbind undoes
 * both steps, and it can run only once.
 */
package com.zalnenia.client.phone.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AuditActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; a null value here marks the bindings as already released.
     */
    private AuditActivity target;
    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View lineaBackView;
    private View buttonView;

    @UiThread
    public AuditActivity_ViewBinding(AuditActivity target) {
        // Uses the window's decor view as the root, so every id is searched for in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuditActivity_ViewBinding(final AuditActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: if the id is not in the layout, binding fails with this description
        // instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
        target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
        lineaBackView = view;
        // The debouncing listener collapses rapid repeated taps into one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Typed lookup: the view must exist and be of the given class, or binding fails with the
        // description.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.connect_layout = Utils.findRequiredViewAsType(source, R.id.connect_layout, "field 'connect_layout'", RelativeLayout.class);
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
        target.schedule = Utils.findRequiredViewAsType(source, R.id.schedule, "field 'schedule'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.connect_rv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connect_rv'", RecyclerView.class);
        target.button_layout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'button_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineaBack = null;
        target.mIvBack = null;
        target.title = null;
        target.connect_layout = null;
        target.title_layout = null;
        target.schedule = null;
        target.time = null;
        target.connect_rv = null;
        target.button_layout = null;
        target.button = null;
        target.hint = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // click listeners.
        lineaBackView.setOnClickListener(null);
        lineaBackView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
