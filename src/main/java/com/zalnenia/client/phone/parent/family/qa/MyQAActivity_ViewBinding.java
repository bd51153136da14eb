/*
 * ButterKnife binding for MyQAActivity: finds iv_back and askBtn in the source view and sends
 * their clicks through DebouncingOnClickListener to target.btnClick. unbind detaches both
 * listeners and drops the references, and it may be called only once.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MyQAActivity_ViewBinding implements Unbinder {
    private MyQAActivity target;

    private View backView;
    private View askView;


    @UiThread
    public MyQAActivity_ViewBinding(MyQAActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public MyQAActivity_ViewBinding(final MyQAActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws if the id is missing and uses the description string in the
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
        backView = view;
        // The debouncing listener filters rapid repeated clicks before calling btnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.askBtn, "method 'btnClick'");
        askView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });


    }


    @Override
    @CallSuper
    public void unbind() {
        MyQAActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Detaching the listeners stops clicks from reaching the activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
        askView.setOnClickListener(null);
        askView = null;

    }
}
