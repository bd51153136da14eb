/*
 * Connects the holder's annotated fields to views in the inflated row and later releases them. The
 * constructor looks up each id under source and assigns the result to target, failing when a
 * required view is absent or of another type. unbind clears the same fields and drops its
 * reference to the holder, so it can run only once.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DubPlayerInfoMoreHolder_ViewBinding implements Unbinder {
    private DubPlayerInfoMoreHolder target;

    @UiThread
    public DubPlayerInfoMoreHolder_ViewBinding(DubPlayerInfoMoreHolder target, View source) {
        this.target = target;

        target.itemMoreTitle = Utils.findRequiredViewAsType(source, R.id.itemMoreTitle, "field 'itemMoreTitle'", AppCompatTextView.class);
        target.itemRightArrow = Utils.findRequiredViewAsType(source, R.id.itemRightArrow, "field 'itemRightArrow'", AppCompatImageView.class);
        target.itemMoreRightTitle = Utils.findRequiredViewAsType(source, R.id.itemMoreRightTitle, "field 'itemMoreRightTitle'", AppCompatTextView.class);
        target.itemMoreList = Utils.findRequiredViewAsType(source, R.id.itemMoreList, "field 'itemMoreList'", RecyclerView.class);
        // itemLine is looked up without a type check, matching its plain View field.
        target.itemLine = Utils.findRequiredView(source, R.id.itemLine, "field 'itemLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DubPlayerInfoMoreHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so this binding no longer holds the holder.
        this.target = null;

        target.itemMoreTitle = null;
        target.itemRightArrow = null;
        target.itemMoreRightTitle = null;
        target.itemMoreList = null;
        target.itemLine = null;
    }
}
