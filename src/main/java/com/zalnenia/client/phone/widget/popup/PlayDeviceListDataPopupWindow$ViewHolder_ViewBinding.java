/*
 * Binds the device-list popup's ViewHolder to its layout. The constructor looks up the title,
 * device list and loading bar by id and assigns them to the holder. unbind clears those fields
 * again and may run only once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayDeviceListDataPopupWindow$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private PlayDeviceListDataPopupWindow.ViewHolder target;

    @UiThread
    public PlayDeviceListDataPopupWindow$ViewHolder_ViewBinding(PlayDeviceListDataPopupWindow.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.deviceTitle = Utils.findRequiredViewAsType(source, R.id.deviceTitle, "field 'deviceTitle'", TextView.class);
        target.deviceList = Utils.findRequiredViewAsType(source, R.id.deviceList, "field 'deviceList'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayDeviceListDataPopupWindow.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deviceTitle = null;
        target.deviceList = null;
        target.progressBar = null;
    }
}
