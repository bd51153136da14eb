/*
 * Binds the activity's annotated views by id and routes clicks on the back image to onClicked
 * through a debouncing listener, and unbind clears those references and removes the listener
 * again.
 */
package com.zalnenia.client.phone.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CreatePasswordActivity_ViewBinding implements Unbinder {
    private CreatePasswordActivity target;
    private View clickView;

    @UiThread
    public CreatePasswordActivity_ViewBinding(CreatePasswordActivity target) {
        // With no root view given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreatePasswordActivity_ViewBinding(final CreatePasswordActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, so the
        // layout must contain all of them.
        target.codeTitleView = Utils.findRequiredViewAsType(source, R.id.code_title_view, "field 'codeTitleView'", TextView.class);
        target.codeMsgText = Utils.findRequiredViewAsType(source, R.id.code_msg_text, "field 'codeMsgText'", TextView.class);
        target.sendAgainBtn = Utils.findRequiredViewAsType(source, R.id.send_again_btn, "field 'sendAgainBtn'", TextView.class);
        target.codeInputRecyclerView = Utils.findRequiredViewAsType(source, R.id.code_input_recycler_view, "field 'codeInputRecyclerView'", RecyclerView.class);
        target.codeNumberInput = Utils.findRequiredViewAsType(source, R.id.code_number_input, "field 'codeNumberInput'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'backBtn' and method 'onClicked'");
        target.backBtn = Utils.castView(view, R.id.iv_back, "field 'backBtn'", ImageView.class);
        // Kept so unbind can remove the click listener later.
        clickView = view;
        // The debouncing listener drops rapid repeat clicks before onClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreatePasswordActivity target = this.target;
        // A second unbind throws because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.codeTitleView = null;
        target.codeMsgText = null;
        target.sendAgainBtn = null;
        target.codeInputRecyclerView = null;
        target.codeNumberInput = null;
        target.backBtn = null;

        // Removing the listener stops the view from calling back into the released activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
