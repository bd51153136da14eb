/*
 * Binds PkgListActivity's view fields to views looked up by id in a source view, and sends clicks
 * on the back icon and the left cover to the activity's onViewClicked. Each lookup is a required
 * one, so a missing id throws during construction. unbind nulls the fields and detaches both click
 * listeners, and it can run only once.
 */
package com.zalnenia.client.phone.activity.pkg;

import android.view.View;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.adapter.WrapRecyclerView;

public class PkgListActivity_ViewBinding implements Unbinder {
    private PkgListActivity target;

    @UiThread
    public PkgListActivity_ViewBinding(PkgListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PkgListActivity_ViewBinding(final PkgListActivity target, View source) {
        this.target = target;

        target.mLineaBack = Utils.findRequiredViewAsType(source, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.ivBack, "field 'mIvBack'", ImageView.class);
        // Held here so unbind can detach this listener after the target's fields have been
        // cleared.
        viewIVBACK = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_screen, "field 'mRecyclerView'", WrapRecyclerView.class);
        target.mFrameLeftContainer = Utils.findRequiredViewAsType(source, R.id.frame_left_contain, "field 'mFrameLeftContainer'", FrameLayout.class);
        target.mLeftHintRecyclerView = Utils.findRequiredViewAsType(source, R.id.leftHintRecyclerView, "field 'mLeftHintRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.leftCover, "field 'leftCover' and method 'onViewClicked'");
        // Kept as a plain View with no cast; both listeners call the same onViewClicked, which
        // receives either ivBack or leftCover.
        target.leftCover = view;
        viewLeftCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PkgListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw the exception above.
        this.target = null;

        target.mLineaBack = null;
        target.mIvBack = null;
        target.titleName = null;
        target.mRecyclerView = null;
        target.mFrameLeftContainer = null;
        target.mLeftHintRecyclerView = null;
        target.leftCover = null;

        // The views are reached through these fields because target's copies were nulled above;
        // removing the listeners drops the anonymous classes' reference to the activity.
        viewIVBACK.setOnClickListener(null);
        viewIVBACK = null;
        viewLeftCover.setOnClickListener(null);
        viewLeftCover = null;
    }

    private View viewIVBACK;
    private View viewLeftCover;
}
