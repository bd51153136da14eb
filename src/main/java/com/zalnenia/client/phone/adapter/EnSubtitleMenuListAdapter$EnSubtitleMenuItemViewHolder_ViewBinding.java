/*
 * Connects a subtitle menu row holder to its layout. The constructor finds the tv_menu TextView in
 * the row and stores it in tvMenu, which the holder's own constructor then resizes. unbind clears
 * the field again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class EnSubtitleMenuListAdapter$EnSubtitleMenuItemViewHolder_ViewBinding implements Unbinder {
    private EnSubtitleMenuListAdapter.EnSubtitleMenuItemViewHolder target;

    @UiThread
    public EnSubtitleMenuListAdapter$EnSubtitleMenuItemViewHolder_ViewBinding(EnSubtitleMenuListAdapter.EnSubtitleMenuItemViewHolder target, View source) {
        this.target = target;

        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnSubtitleMenuListAdapter.EnSubtitleMenuItemViewHolder target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMenu = null;
    }
}
