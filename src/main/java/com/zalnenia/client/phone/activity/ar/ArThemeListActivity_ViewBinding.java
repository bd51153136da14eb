/*
 * Fills the theme list activity's view fields and sends back-icon clicks to onViewClicked. The
 * constructor looks up each id under a root view, which defaults to the window's decor view. The
 * back icon is also kept in backView so unbind can detach its listener. unbind nulls the fields
 * and can run only once.
 */
package com.zalnenia.client.phone.activity.ar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ArThemeListActivity_ViewBinding implements Unbinder {
    private ArThemeListActivity target;

    /**
     * The back icon, kept separately so unbind can remove the listener set here.
     */
    private View backView;

    @UiThread
    public ArThemeListActivity_ViewBinding(ArThemeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArThemeListActivity_ViewBinding(ArThemeListActivity target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        // Found as a plain View first, so one reference can be cast into the field, stored, and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_contents, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArThemeListActivity target = this.target;
        // A second unbind call throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.topLayout = null;
        target.ivBack = null;
        target.topTitle = null;
        target.recyclerView = null;

        // The listener holds the activity, so clearing it drops the view's link to the target.
        backView.setOnClickListener(null);
        backView = null;
    }
}
