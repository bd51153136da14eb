/*
 * Binds BigMovieActivity's back button, title, top bar, list and root layout into its fields.
 * Clicks on the back button go to onViewClicked. unbind nulls those fields and detaches the
 * listener. The target field marks whether the binding is still live.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class BigMovieActivity_ViewBinding implements Unbinder {
    private BigMovieActivity target;

    private View backBtnView;

    @UiThread
    public BigMovieActivity_ViewBinding(BigMovieActivity target) {
        // Searches under the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigMovieActivity_ViewBinding(final BigMovieActivity target, View source) {
        this.target = target;

        View view;
        // Throws if back_btn is missing; the view is kept in backBtnView so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // Debouncing lets only one of several rapid taps reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
        target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
        target.subjectIpList = Utils.findRequiredViewAsType(source, R.id.subject_ip_list, "field 'subjectIpList'", RecyclerView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigMovieActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.titleName = null;
        target.topControllerView = null;
        target.subjectIpList = null;
        target.rootLayout = null;

        // Removing the listener releases the anonymous class that captures the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
