/*
 * Links TopTitleViewHolder's five view fields to views in its inflated header row by id, and nulls
 * them all on unbind. Each binding may be unbound only once.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TopTitleViewHolder_ViewBinding implements Unbinder {

    private TopTitleViewHolder target;

    @UiThread
    public TopTitleViewHolder_ViewBinding(TopTitleViewHolder target, View source) {
        this.target = target;
        // Every lookup is required. The first missing id or wrong view type throws, and
        // construction stops there, before any later fields are set.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field \'topTitle\'", TextView.class);
        target.topTime = Utils.findRequiredViewAsType(source, R.id.topTime, "field \'topTime\'", TextView.class);
        target.topToPlay = Utils.findRequiredViewAsType(source, R.id.topToPlay, "field \'topToPlay\'", LinearLayout.class);
        target.topToPlayText = Utils.findRequiredViewAsType(source, R.id.topToPlayText, "field \'topToPlayText\'", TextView.class);
        // The icon must be an ImageView, and its layout params are later cast to
        // LinearLayout.LayoutParams, so it must sit inside a LinearLayout.
        target.topToPlayIcon = Utils.findRequiredViewAsType(source, R.id.topToPlayIcon, "field \'topToPlayIcon\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopTitleViewHolder target = this.target;
        if (target == null) {
            // this.target is nulled on the first unbind, so calling unbind again always reaches
            // this throw.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling every field stops the holder from keeping references to views after unbind.
            // Reading them afterwards gives null.
            target.topTitle = null;
            target.topTime = null;
            target.topToPlay = null;
            target.topToPlayText = null;
            target.topToPlayIcon = null;
        }
    }
}
