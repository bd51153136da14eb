/*
 * Connects MinePlayListView's title, VIP badge and two playlist rows to the views with matching
 * ids, and clears those fields on unbind.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MinePlayListView_ViewBinding implements Unbinder {

    private MinePlayListView target;

    @UiThread
    public MinePlayListView_ViewBinding(MinePlayListView target) {
        // The one-argument form looks the ids up inside the target view itself.
        this(target, target);
    }

    @UiThread
    public MinePlayListView_ViewBinding(MinePlayListView target, View source) {
        this.target = target;

        // Lookups are required and typed, so a missing id or a view of the wrong class fails at
        // bind time rather than later.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
        target.collectPlayList = Utils.findRequiredViewAsType(source, R.id.collectPlayList, "field 'collectPlayList'", MineItemView.class);
        target.definePlayList = Utils.findRequiredViewAsType(source, R.id.definePlayList, "field 'definePlayList'", MineItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MinePlayListView target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.vipLabel = null;
        target.collectPlayList = null;
        target.definePlayList = null;
    }
}
