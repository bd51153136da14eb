/*
 * Links CloudMovieSubjectActivity's annotated fields to views in its layout and sends back-button
 * clicks to onViewClicked. The one-argument constructor searches from the window's decor view.
 * Every lookup is required and fails with a message naming the field if the id is missing. unbind
 * reverses this once: it clears the fields, removes the click listener from the back view and
 * drops its references. A second call throws.
 */
package com.zalnenia.client.phone.activity.cloud_subject;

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

public class CloudMovieSubjectActivity_ViewBinding implements Unbinder {
    private CloudMovieSubjectActivity target;

    private View sourceView;

    @UiThread
    public CloudMovieSubjectActivity_ViewBinding(CloudMovieSubjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudMovieSubjectActivity_ViewBinding(final CloudMovieSubjectActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
        target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
        // The back view is kept so that unbind can remove its click listener.
        sourceView = view;
        // The debouncing listener drops rapid repeat clicks before passing the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
        target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rvMovieList, "field 'rvMovieList'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.playAlphaBgView = Utils.findRequiredView(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'");
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudMovieSubjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineaBack = null;
        target.mIvBack = null;
        target.rvMovieList = null;
        target.title = null;
        target.playAlphaBgView = null;
        target.rootLayout = null;

        // Removing the listener stops the view from holding on to the activity after unbinding.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
