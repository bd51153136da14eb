/*
 * Connects the contactCustomer view in a MessageFragment4 layout to its btnClick method. The
 * constructor does this, and unbind undoes it.
 */
package com.zalnenia.client.phone.parent.family.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MessageFragment4_ViewBinding implements Unbinder {
    private MessageFragment4 target;

    private View contactCustomer;

    @UiThread
    public MessageFragment4_ViewBinding(final MessageFragment4 fragment, View source) {
        this.target = fragment;

        // Throws if the layout has no contactCustomer view, so btnClick's view id check always
        // sees this id.
        View view = Utils.findRequiredView(source, R.id.contactCustomer, "method 'btnClick'");
        contactCustomer = view;

        // The debouncing listener drops rapid repeat taps before they reach btnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.btnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment4 target = this.target;
        // A second unbind call throws, because target is nulled after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        contactCustomer.setOnClickListener(null);
        this.contactCustomer = null;
    }
}
