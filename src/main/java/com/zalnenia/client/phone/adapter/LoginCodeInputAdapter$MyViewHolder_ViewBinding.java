/*
 * Connects LoginCodeInputAdapter.MyViewHolder to its row by finding the num_text TextView by id in
 * the constructor and clearing the field in unbind. A missing view, or one of another class, fails
 * during construction.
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
     * An {@link Unbinder} which binds the views of a {@link LoginCodeInputAdapter.MyViewHolder}.
     */
    public class LoginCodeInputAdapter$MyViewHolder_ViewBinding implements Unbinder {
        private LoginCodeInputAdapter.MyViewHolder target;

        @UiThread
        public LoginCodeInputAdapter$MyViewHolder_ViewBinding(LoginCodeInputAdapter.MyViewHolder target, View source) {
            this.target = target;

            target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            LoginCodeInputAdapter.MyViewHolder target = this.target;
            // The binding can be cleared only once; a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.numText = null;
        }
    }
