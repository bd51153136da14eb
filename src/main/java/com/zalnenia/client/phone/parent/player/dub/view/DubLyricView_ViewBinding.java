/*
 * Looks up the five child views of a DubLyricView by id inside a source view and assigns them to
 * its package-private fields; unbind clears them again. A missing view, or one of the wrong type,
 * makes the lookup fail with the given field description.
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

public class DubLyricView_ViewBinding implements Unbinder {
    private DubLyricView target;

    @UiThread
    public DubLyricView_ViewBinding(DubLyricView target) {
        // The one-argument form searches the target itself, which suits a view that has inflated
        // its own layout.
        this(target, target);
    }

    @UiThread
    public DubLyricView_ViewBinding(DubLyricView target, View source) {
        this.target = target;

        target.viewTopBg = Utils.findRequiredView(source, R.id.viewTopBg, "field 'viewTopBg'");
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.viewTitle, "field 'viewTitle'", AppCompatTextView.class);
        target.playerMoreTabClose = Utils.findRequiredViewAsType(source, R.id.playerMoreTabClose, "field 'playerMoreTabClose'", AppCompatImageView.class);
        target.dramaDetailList = Utils.findRequiredViewAsType(source, R.id.dramaDetailList, "field 'dramaDetailList'", RecyclerView.class);
        target.dramaLyricList = Utils.findRequiredViewAsType(source, R.id.dramaLyricList, "field 'dramaLyricList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is set to null on the first call.
        DubLyricView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its target before clearing the fields, so the panel's view references
        // are released together.
        this.target = null;

        target.viewTopBg = null;
        target.viewTitle = null;
        target.playerMoreTabClose = null;
        target.dramaDetailList = null;
        target.dramaLyricList = null;
    }
}
