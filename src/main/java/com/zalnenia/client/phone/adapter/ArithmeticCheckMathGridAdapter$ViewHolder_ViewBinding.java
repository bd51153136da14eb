/*
 * Binds the single digit text view of an arithmetic grid cell to its view holder and clears it
 * again. The constructor stores the holder and fills mathNumber from the root view. unbind nulls
 * the target, then the field, and a repeated unbind throws because the target is already null.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ArithmeticCheckMathGridAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ArithmeticCheckMathGridAdapter.ViewHolder target;

    @UiThread
    public ArithmeticCheckMathGridAdapter$ViewHolder_ViewBinding(ArithmeticCheckMathGridAdapter.ViewHolder viewHolder,
                                                                 View source) {
        this.target = viewHolder;

        viewHolder.mathNumber = Utils.findRequiredViewAsType(source, R.id.math_number, "field 'mathNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArithmeticCheckMathGridAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        viewHolder.mathNumber = null;
    }
}
