/*
 * Fills the seven views of SollaNiaContentAdapter.SollaNiaContentViewHolder from the item view and
 * nulls them in unbind. They run from the root layout and avatar through the nickname, age,
 * current marker and set-current button to the edit icon.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SollaNiaContentAdapter$SollaNiaContentViewHolder_ViewBinding implements Unbinder {
    private SollaNiaContentAdapter.SollaNiaContentViewHolder target;

    @UiThread
    public SollaNiaContentAdapter$SollaNiaContentViewHolder_ViewBinding(SollaNiaContentAdapter.SollaNiaContentViewHolder target, View source) {
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type. A mismatched layout therefore fails when the holder is created, not during
        // a later bind.
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'avatar'", ImageLoadView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
        target.currentLayout = Utils.findRequiredViewAsType(source, R.id.currentLayout, "field 'currentLayout'", LinearLayout.class);
        target.setCurrentBtn = Utils.findRequiredViewAsType(source, R.id.setCurrentBtn, "field 'setCurrentBtn'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SollaNiaContentAdapter.SollaNiaContentViewHolder target = this.target;
        // Clearing target before the fields means a second unbind sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.avatar = null;
        target.tvNickName = null;
        target.tvAge = null;
        target.currentLayout = null;
        target.setCurrentBtn = null;
        target.ivEdit = null;
    }
}
