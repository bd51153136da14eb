/*
 * Links TopTestViewHolder's rvTest field to the nested RecyclerView inside its inflated row, and
 * clears that link on unbind, which may happen only once.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TopTestViewHolder_ViewBinding implements Unbinder {

    private TopTestViewHolder target;

    @UiThread
    public TopTestViewHolder_ViewBinding(TopTestViewHolder target, View source) {
        this.target = target;
        // This throws during construction if the layout has no rvTest view or that view is not a
        // RecyclerView.
        target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field \'rvTest\'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopTestViewHolder target = this.target;
        if (target == null) {
            // The target is cleared on the first unbind, so a repeat call always lands here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvTest = null;
        }
    }
}
