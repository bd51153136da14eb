/*
 * Binds the custom IP card holder's container, avatar image view, and name and episode-count texts
 * by id from the item layout, and clears them on unbind. Every lookup is required, so a missing
 * view or a view of another type fails at construction.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentPhaseCustomIpListAdapter$CustomIpContentViewHolder_ViewBinding implements Unbinder {
    private ParentPhaseCustomIpListAdapter.CustomIpContentViewHolder target;

    @UiThread
    public ParentPhaseCustomIpListAdapter$CustomIpContentViewHolder_ViewBinding(
            ParentPhaseCustomIpListAdapter.CustomIpContentViewHolder target, View source) {
        this.target = target;

        // The holder reads lineaContainer's layout params right after binding, so this assignment
        // must succeed before that.
        target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_item_contain, "field 'lineaContainer'", LinearLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.ivIpAvatar, "field 'avatar'", ImageLoadView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tvIpName, "field 'name'", TypefaceTextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.tvIpCount, "field 'number'", TypefaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentPhaseCustomIpListAdapter.CustomIpContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw "Bindings already cleared." instead of
        // repeating the clearing.
        this.target = null;

        target.lineaContainer = null;
        target.avatar = null;
        target.name = null;
        target.number = null;
    }
}
