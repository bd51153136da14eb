/*
 * Connects EnScreenActivity's bound fields and its onViewClicked handler to views in its layout,
 * searching the decor view by default. Each required lookup throws if the id is missing or the
 * view has the wrong type. The back container and the tvScreen text view forward clicks to
 * onViewClicked through debouncing listeners. Those two views are kept so unbind can detach their
 * listeners after clearing every bound field. Calling unbind a second time throws.
 */
package com.zalnenia.client.phone.activity.classChildren.en;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;

public class EnScreenActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private EnScreenActivity target;
    private View viewLineaBack;
    /**
     * Holds the tvScreen view so unbind can remove its listener.
     */
    private View viewTvScreen;

    @UiThread
    public EnScreenActivity_ViewBinding(EnScreenActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnScreenActivity_ViewBinding(final EnScreenActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
        target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
        viewLineaBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // The frame_hint id fills the mRelateScreen field.
        target.mRelateScreen = Utils.findRequiredViewAsType(source, R.id.frame_hint, "field 'mRelateScreen'", RelativeLayout.class);
        // The tvScreen id fills the mTvHintScreen field and also takes clicks.
        view = Utils.findRequiredView(source, R.id.tvScreen, "field 'mTvHintScreen' and method 'onViewClicked'");
        target.mTvHintScreen = Utils.castView(view, R.id.tvScreen, "field 'mTvHintScreen'", TextView.class);
        viewTvScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Requires rv_content_screen to be a WrapRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_screen, "field 'mRecyclerView'", WrapRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnScreenActivity target = this.target;
        // Throws on a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLineaBack = null;
        target.mIvBack = null;
        target.mTitle = null;
        target.mRelateScreen = null;
        target.mTvHintScreen = null;
        target.mRecyclerView = null;
        // Removing the listeners means the views no longer hold a reference to the activity.
        viewLineaBack.setOnClickListener(null);
        viewLineaBack = null;
        viewTvScreen.setOnClickListener(null);
        viewTvScreen = null;

    }
}
