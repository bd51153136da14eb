/*
 * Wires DubHomeActivity's annotated fields to the views under a given root and sends clicks on the
 * back button and the go-to-dub row to btnClick. The constructor must run after the layout is set,
 * because every lookup is required and fails when its id is missing. unbind reverses the wiring by
 * clearing each field and detaching both click listeners.
 */
package com.zalnenia.client.phone.dub.portrait;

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
import com.zalnenia.client.phone.widget.NotContentWidget;

/**
 * Provides a binding from {@link DubHomeActivity} to its associated view hierarchy.
 *
 * @see #DubHomeActivity_ViewBinding(DubHomeActivity, View)
 */
public class DubHomeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private DubHomeActivity target;
    /**
     * The two clickable views are kept so that unbind can remove their listeners later.
     */
    private View backBtnView;
    private View lineaToDubView;

    /**
     * @param target Target activity for binding.
     */
    @UiThread
    public DubHomeActivity_ViewBinding(DubHomeActivity target) {
        // The activity's decor view serves as the search root for the whole window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * <p>Fails if any required view could not be found in the given source view.
     *
     * @param target Target activity for binding.
     * @param source The view to source of the injection.
     */
    @UiThread
    public DubHomeActivity_ViewBinding(final DubHomeActivity target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        // findRequiredView followed by castView yields both the view for the listener and the
        // typed field.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // The debouncing listener drops quick repeat taps before btnClick sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvGoDub = Utils.findRequiredViewAsType(source, R.id.tvGoDub, "field 'tvGoDub'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'mRvList'", RecyclerView.class);
        target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NotContentWidget.class);
        view = Utils.findRequiredView(source, R.id.lineaToDub, "field 'mLineaToDub' and method 'btnClick'");
        target.mLineaToDub = Utils.castView(view, R.id.lineaToDub, "field 'mLineaToDub'", LinearLayout.class);
        lineaToDubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DubHomeActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.topLayout = null;
        target.backBtn = null;
        target.title = null;
        target.tvGoDub = null;
        target.mRvList = null;
        target.notContentWidget = null;
        target.mLineaToDub = null;

        // Removing the listeners releases the anonymous listeners, each of which holds the
        // activity reference.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        lineaToDubView.setOnClickListener(null);
        lineaToDubView = null;
    }
}
