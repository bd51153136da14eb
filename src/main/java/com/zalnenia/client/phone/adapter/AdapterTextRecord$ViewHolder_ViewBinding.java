/*
 * Finds the five views of an AdapterTextRecord.ViewHolder in the row view by id and stores them in
 * the holder's fields. unbind later drops the holder reference and nulls those fields again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AdapterTextRecord$ViewHolder_ViewBinding implements Unbinder {
    private AdapterTextRecord.ViewHolder target;

    @UiThread
    public AdapterTextRecord$ViewHolder_ViewBinding(AdapterTextRecord.ViewHolder target, android.view.View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row view or the view has
        // another class. The quoted field name is used only in that error message.
        target.connect_layout = Utils.findRequiredViewAsType(source, R.id.connect_layout,
                "field 'connect_layout'", RelativeLayout.class);
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout,
                "field 'title_layout'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title,
                "field 'title'", TextView.class);
        target.phaseNo = Utils.findRequiredViewAsType(source, R.id.phaseNo,
                "field 'phaseNo'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time,
                "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterTextRecord.ViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws. The local copy lets the
        // fields still be cleared after the reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.connect_layout = null;
        target.title_layout = null;
        target.title = null;
        target.phaseNo = null;
        target.time = null;

    }
}
