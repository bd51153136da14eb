/*
 * Connects the inputBg, viewInputSend and viewInputSelectImg views in a MessageFragment2 layout to
 * its btnClick, each through a debouncing listener, and detaches them in unbind. The constructor
 * keeps each view in a field so unbind can remove its listener. unbind may run only once.
 */
package com.zalnenia.client.phone.parent.family.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MessageFragment2_ViewBinding implements Unbinder {
    private MessageFragment2 target;

    private View inputBgView;
    private View sendView;
    private View selectImgView;

    @UiThread
    public MessageFragment2_ViewBinding(final MessageFragment2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source, so the layout must contain
        // all three views.
        view = Utils.findRequiredView(source, R.id.inputBg, "method 'btnClick'");
        inputBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewInputSend, "method 'btnClick'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewInputSelectImg, "method 'btnClick'");
        selectImgView = view;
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
        // target doubles as the bound flag: it is cleared first, so a second unbind throws instead
        // of touching views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        inputBgView.setOnClickListener(null);
        inputBgView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        selectImgView.setOnClickListener(null);
        selectImgView = null;
    }
}
