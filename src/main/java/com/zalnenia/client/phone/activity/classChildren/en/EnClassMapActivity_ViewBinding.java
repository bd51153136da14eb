/*
 * Connects EnClassMapActivity's bound fields and its onViewClicked handler to views in the
 * activity's layout. The one-argument constructor searches the window's decor view. Each required
 * lookup throws if the id is missing or the view has the wrong type. The back and screen
 * containers get click listeners that forward to onViewClicked, and their views are kept so unbind
 * can detach them. unbind clears every bound field and may run only once.
 */
package com.zalnenia.client.phone.activity.classChildren.en;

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

public class EnClassMapActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is what marks the bindings as cleared.
     */
    private EnClassMapActivity target;
    /**
     * Kept only so that unbind can remove its click listener.
     */
    private View viewLineaBack;
    private View viewLineaScreen;

    @UiThread
    public EnClassMapActivity_ViewBinding(EnClassMapActivity target) {
        // Uses the decor view as the search root, so any view in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnClassMapActivity_ViewBinding(final EnClassMapActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
        target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
        viewLineaBack = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession before forwarding to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Finds the view and checks its type in a single step, since it has no click handler.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linea_screen, "field 'mLineaScreen' and method 'onViewClicked'");
        target.mLineaScreen = Utils.castView(view, R.id.linea_screen, "field 'mLineaScreen'", LinearLayout.class);
        viewLineaScreen = view;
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
        EnClassMapActivity target = this.target;
        // A second call to unbind throws instead of failing quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLineaBack = null;
        target.mIvBack = null;
        target.mTitle = null;
        target.mLineaScreen = null;
        target.mIvFlagScreen = null;
        target.mTvHintScreen = null;
        target.mRecyclerView = null;
        // Removing the listeners means the views no longer hold a reference to the activity.
        viewLineaBack.setOnClickListener(null);
        viewLineaBack = null;
        viewLineaScreen.setOnClickListener(null);
        viewLineaScreen = null;

    }
}
