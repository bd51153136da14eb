/*
 * Binds the device-name TextView of a cast-device row into its holder, and unbind clears that
 * field again. A second unbind throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BrowseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BrowseAdapter.ViewHolder holder;

    @UiThread
    public BrowseAdapter$ViewHolder_ViewBinding(BrowseAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.deviceName = Utils.findRequiredViewAsType(view, R.id.device_name, "field 'deviceName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowseAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            // Reached on a repeated unbind, since the first call nulled holder.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        viewHolder.deviceName = null;
    }
}
