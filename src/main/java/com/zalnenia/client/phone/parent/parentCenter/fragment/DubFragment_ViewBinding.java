/*
 * Connects the three DubFragment buttons to its btnClick method and later disconnects them. The
 * constructor looks up each button by id in the given root view, keeps a reference to it and
 * installs a debouncing listener that forwards the clicked view to target.btnClick. unbind clears
 * target, each listener and each reference, and may be called only once.
 */
package com.zalnenia.client.phone.parent.parentCenter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DubFragment_ViewBinding implements Unbinder {
    private DubFragment target;
    private View topEditBtn;
    private View deleteBtn;
    private View checkAllBtn;

    /**
     * findRequiredView fails if a button id is missing from the layout; the description string
     * names the handler in that error.
     */
    @UiThread
    public DubFragment_ViewBinding(final DubFragment target, View source) {
        this.target = target;
        View view;

        view = Utils.findRequiredView(source, R.id.topEditBtn, "method 'btnClick'");
        topEditBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'btnClick'");
        deleteBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'btnClick'");
        checkAllBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        topEditBtn.setOnClickListener(null);
        topEditBtn = null;
        deleteBtn.setOnClickListener(null);
        deleteBtn = null;
        checkAllBtn.setOnClickListener(null);
        checkAllBtn = null;
    }
}
