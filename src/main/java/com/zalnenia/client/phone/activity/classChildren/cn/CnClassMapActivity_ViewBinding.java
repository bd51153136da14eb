/*
 * ButterKnife binder for CnClassMapActivity. It looks up each annotated view by id in the source
 * view, assigns it to the activity's field, and wires the back and filter containers to
 * onViewClicked through debouncing listeners. unbind reverses this, nulling every field and
 * removing both click listeners.
 */
package com.zalnenia.client.phone.activity.classChildren.cn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CnClassMapActivity_ViewBinding implements Unbinder {
    private CnClassMapActivity target;
    
    private View lineaBackView;
    private View lineaScreenView;

    @UiThread
    public CnClassMapActivity_ViewBinding(CnClassMapActivity target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CnClassMapActivity_ViewBinding(final CnClassMapActivity target, View source) {
        this.target = target;

        View view;
        // The two clickable views are kept in fields so that unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
        target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
        lineaBackView = view;
        // Clicks go through ButterKnife's DebouncingOnClickListener, which ignores a click
        // arriving right after another one before passing it to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linea_screen, "field 'mLineaScreen' and method 'onViewClicked'");
        target.mLineaScreen = Utils.castView(view, R.id.linea_screen, "field 'mLineaScreen'", LinearLayout.class);
        lineaScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvFlagScreen = Utils.findRequiredViewAsType(source, R.id.ivFlag_screen, "field 'mIvFlagScreen'", ImageView.class);
        target.mTvHintScreen = Utils.findRequiredViewAsType(source, R.id.tvHint_screen, "field 'mTvHintScreen'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CnClassMapActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineaBack = null;
        target.mIvBack = null;
        target.mTitle = null;
        target.mLineaScreen = null;
        target.mIvFlagScreen = null;
        target.mTvHintScreen = null;
        target.mRecyclerView = null;

        // Listeners are removed so these views no longer hold a reference back to the activity.
        lineaBackView.setOnClickListener(null);
        lineaBackView = null;

        lineaScreenView.setOnClickListener(null);
        lineaScreenView = null;
    }
}
