/*
 * Binds WordThisActivity's back, connect and root_layout fields to views found under a root view,
 * and routes back clicks to onViewClicked. unbind clears the fields and the listener again.
 */
package com.zalnenia.client.phone.braterio.word;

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

public class WordThisActivity_ViewBinding implements Unbinder {
    private WordThisActivity activity;
    /**
     * Keeps the back view so that unbind can detach the listener it set.
     */
    private View view2131362143;

    @UiThread
    public WordThisActivity_ViewBinding(WordThisActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordThisActivity_ViewBinding(final WordThisActivity target, View source) {
        activity = target;

        View view;
        // findRequiredView fails at bind time if the layout has no R.id.back view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131362143 = view;
        // The debouncing listener drops a click that comes right after another and then calls
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.connect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connect'", RecyclerView.class);
        target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordThisActivity target = activity;
        // A second unbind throws, because activity is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.back = null;
        target.connect = null;
        target.root_layout = null;

        // Detaching the listener removes its reference to the activity.
        view2131362143.setOnClickListener(null);
        view2131362143 = null;
    }
}
