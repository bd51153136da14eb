/*
 * Looks up the six child views of a DubMoreView by id inside a source view, including the icon and
 * subtitle that the panel shows or hides, and assigns them to its package-private fields. unbind
 * sets them all back to null. A missing view, or one of the wrong type, makes the lookup fail with
 * the field description given.
 */
package com.zalnenia.client.phone.parent.player.dub.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DubMoreView_ViewBinding implements Unbinder {
    private DubMoreView target;

    @UiThread
    public DubMoreView_ViewBinding(DubMoreView target) {
        // The one-argument form searches the target itself, which suits a panel that inflated its
        // own layout.
        this(target, target);
    }

    @UiThread
    public DubMoreView_ViewBinding(DubMoreView target, View source) {
        this.target = target;

        target.viewTopBg = Utils.findRequiredView(source, R.id.viewTopBg, "field 'viewTopBg'");
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.viewTitle, "field 'viewTitle'", AppCompatTextView.class);
        target.itemChildWkIcon = Utils.findRequiredViewAsType(source, R.id.itemChildWkIcon, "field 'itemChildWkIcon'", AppCompatImageView.class);
        target.viewSubtitle = Utils.findRequiredViewAsType(source, R.id.viewSubtitle, "field 'viewSubtitle'", AppCompatTextView.class);
        target.playerMoreTabClose = Utils.findRequiredViewAsType(source, R.id.playerMoreTabClose, "field 'playerMoreTabClose'", AppCompatImageView.class);
        target.viewList = Utils.findRequiredViewAsType(source, R.id.viewList, "field 'viewList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is set to null on the first call.
        DubMoreView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its target before clearing the fields, so after unbind it holds no
        // reference to the panel.
        this.target = null;

        target.viewTopBg = null;
        target.viewTitle = null;
        target.itemChildWkIcon = null;
        target.viewSubtitle = null;
        target.playerMoreTabClose = null;
        target.viewList = null;
    }
}
