/*
 * Connects LoginCodeInputNewAdapter.MyViewHolder to its row by finding the codeText TextView by id
 * in the constructor and clearing the field in unbind. A missing view, or one of another class,
 * fails during construction.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

    /**
     * An {@link Unbinder} which binds the views of a {@link LoginCodeInputNewAdapter.MyViewHolder}.
     */
    public class LoginCodeInputNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
        private LoginCodeInputNewAdapter.MyViewHolder target;

        @UiThread
        public LoginCodeInputNewAdapter$MyViewHolder_ViewBinding(LoginCodeInputNewAdapter.MyViewHolder target, View source) {
            this.target = target;

            target.codeText = Utils.findRequiredViewAsType(source, R.id.codeText, "field 'codeText'", TextView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            LoginCodeInputNewAdapter.MyViewHolder target = this.target;
            // The binding can be cleared only once; a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.codeText = null;
        }
    }
