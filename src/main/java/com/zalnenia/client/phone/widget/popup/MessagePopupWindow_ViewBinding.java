/*
 * Connects MessagePopupWindow's annotated fields to the matching views in its inflated layout and
 * routes the button's clicks to btnClick; unbind undoes all of this. Each lookup throws if the id
 * is absent or the view has the wrong type, and the error names the field concerned.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MessagePopupWindow_ViewBinding implements Unbinder {

    private MessagePopupWindow target;

    /**
     * Kept so unbind can remove the click listener after the target's fields are cleared.
     */
    private View btnTextView;

    @UiThread
    public MessagePopupWindow_ViewBinding(MessagePopupWindow target, View source) {
        this.target = target;
        target.rootLayout = Utils.findRequiredViewAsType(source,R.id.rootLayout,"field 'rootLayout'", ConstraintLayout.class);
        target.messageLogo = Utils.findRequiredViewAsType(source,R.id.messageLogo,"field 'messageLogo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source,R.id.title,"field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source,R.id.subtitle,"field 'subtitle'", TextView.class);
        // A single lookup serves both the btnText field and the click handler, which is why its
        // description names both.
        View view = Utils.findRequiredView(source,R.id.btnText,"field 'btnText' and method 'btnClick'");
        target.btnText = Utils.castView(view,R.id.btnText,"field 'btnText'", TextView.class);
        btnTextView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, then forwards to btnClick.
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
        MessagePopupWindow target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rootLayout = null;
        target.messageLogo = null;
        target.title = null;
        target.subtitle = null;
        target.btnText = null;
        btnTextView.setOnClickListener(null);
        btnTextView = null;
    }
}
