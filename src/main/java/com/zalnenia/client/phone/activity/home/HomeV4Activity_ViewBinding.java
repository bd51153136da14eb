/*
 * Attaches click listeners to five views in HomeV4Activity's layout. All of them go to the single
 * onViewClicked method, which must tell the views apart by id. No fields of the activity are
 * assigned here. The views are kept only so that unbind, which may run once, can remove their
 * listeners.
 */
package com.zalnenia.client.phone.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HomeV4Activity_ViewBinding implements Unbinder {
    private HomeV4Activity target;
    /**
     * Each field holds one clicked view solely for listener removal in unbind.
     */
    private View homeBottomFastBackView;
    private View activeFloatImgView;
    private View activeFloatExitView;
    private View activeNarrowFloatExitView;
    private View activeNarrowFloatImgView;

    @UiThread
    public HomeV4Activity_ViewBinding(HomeV4Activity target) {
        // Searches for the ids under the window's decor view, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeV4Activity_ViewBinding(final HomeV4Activity target, View source) {
        this.target = target;

        View view;
        // A required lookup: if this id is not in the layout, binding fails with the description
        // instead of leaving that click unhandled.
        view = Utils.findRequiredView(source, R.id.home_bottom_fast_back_btn, "method 'onViewClicked'");
        homeBottomFastBackView = view;
        // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.active_float_img, "method 'onViewClicked'");
        activeFloatImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.active_float_exit_btn, "method 'onViewClicked'");
        activeFloatExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.active_narrow_float_exit_btn, "method 'onViewClicked'");
        activeNarrowFloatExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.active_narrow_float_img, "method 'onViewClicked'");
        activeNarrowFloatImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeV4Activity target = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listeners drops the views' references to the activity held by the anonymous
        // listeners.
        homeBottomFastBackView.setOnClickListener(null);
        homeBottomFastBackView = null;
        activeFloatImgView.setOnClickListener(null);
        activeFloatImgView = null;
        activeFloatExitView.setOnClickListener(null);
        activeFloatExitView = null;
        activeNarrowFloatExitView.setOnClickListener(null);
        activeNarrowFloatExitView = null;
        activeNarrowFloatImgView.setOnClickListener(null);
        activeNarrowFloatImgView = null;
    }
}
