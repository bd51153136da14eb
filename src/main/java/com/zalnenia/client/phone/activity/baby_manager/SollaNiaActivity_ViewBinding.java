/*
 * Connects the two clickable views of the activity's layout at construction and releases them in
 * unbind. Each click is forwarded with the clicked View, so onViewClicked picks the action by its
 * id. unbind may run only once, and afterwards the binding holds no reference to the activity or
 * its views.
 */
package com.zalnenia.client.phone.activity.baby_manager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * Wires the back and add-baby views to SollaNiaActivity.onViewClicked.
 */
public class SollaNiaActivity_ViewBinding implements Unbinder {
    private SollaNiaActivity target;

    private View backView;
    private View addBelveVo;

    @UiThread
    public SollaNiaActivity_ViewBinding(SollaNiaActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SollaNiaActivity_ViewBinding(final SollaNiaActivity target, View source) {
        this.target = target;

        View view;
        // Fails at once if the view is missing, naming the target method in the message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops closely repeated clicks, in addition to the activity's
        // isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.addBabyBtn, "method 'onViewClicked'");
        addBelveVo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SollaNiaActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;
        addBelveVo.setOnClickListener(null);
        addBelveVo = null;
    }
}
