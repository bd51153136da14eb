/*
 * Wires seven buttons of HistoryFragment to a single handler, btnClick, and removes that wiring on
 * unbind. Each button is found by id in the root view, stored in its own field and given a
 * debouncing listener that passes the clicked view on. Because every button reaches the same
 * handler, btnClick has to tell them apart by the view it receives. unbind drops target, every
 * listener and every stored view, and may run only once.
 */
package com.zalnenia.client.phone.parent.parentCenter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HistoryFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; its null value is how a repeated unbind is detected.
     */
    private HistoryFragment target;
    private View topEditBtn;
    private View deleteBtn;
    private View checkAllBtn;
    private View videoBtn;
    private View movieBtn;
    private View playListBtn;
    private View listenBtn;

    /**
     * Every lookup uses findRequiredView, so the layout must contain all seven ids or binding
     * fails with a message naming btnClick. The debouncing listeners collapse rapid repeated taps
     * into one call.
     */
    @UiThread
    public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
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
        // This button and the three after it go to the same handler as the edit, delete and
        // select-all buttons.
        view = Utils.findRequiredView(source, R.id.videoBtn, "method 'btnClick'");
        videoBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.movieBtn, "method 'btnClick'");
        movieBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.playListBtn, "method 'btnClick'");
        playListBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.listenBtn, "method 'btnClick'");
        listenBtn = view;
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
        // Guards against a second unbind, which would otherwise reach the now-null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Each listener is removed before its reference is cleared, so the views no longer call
        // into the fragment.
        topEditBtn.setOnClickListener(null);
        topEditBtn = null;
        deleteBtn.setOnClickListener(null);
        deleteBtn = null;
        checkAllBtn.setOnClickListener(null);
        checkAllBtn = null;
        videoBtn.setOnClickListener(null);
        videoBtn = null;
        movieBtn.setOnClickListener(null);
        movieBtn = null;
        playListBtn.setOnClickListener(null);
        playListBtn = null;
        listenBtn.setOnClickListener(null);
        listenBtn = null;
    }
}
