/*
 * Looks up the eight views of a plan-list row inside the item view and assigns them to the
 * matching fields of JalleVelEnlightenmentPlanAdapter.ViewHolder. On unbind it sets all of them
 * back to null.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class JalleVelEnlightenmentPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JalleVelEnlightenmentPlanAdapter.ViewHolder target;

    @UiThread
    public JalleVelEnlightenmentPlanAdapter$ViewHolder_ViewBinding(JalleVelEnlightenmentPlanAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent from the layout or the view
        // has another type. The row layout must therefore supply all eight ids with these types.
        target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
        target.ivLock = Utils.findRequiredViewAsType(source, R.id.ivLock, "field 'ivLock'", ImageView.class);
        target.tvTrailHint = Utils.findRequiredViewAsType(source, R.id.tvTrailHint, "field 'tvTrailHint'", TextView.class);
        target.weekName = Utils.findRequiredViewAsType(source, R.id.weekName, "field 'weekName'", TextView.class);
        target.weekTitle = Utils.findRequiredViewAsType(source, R.id.weekTitle, "field 'weekTitle'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // nulling the fields twice. After unbind, the holder's view fields are null and must not
        // be used.
        JalleVelEnlightenmentPlanAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relateContainer = null;
        target.ivCover = null;
        target.ivLocation = null;
        target.ivLock = null;
        target.tvTrailHint = null;
        target.weekName = null;
        target.weekTitle = null;
        target.ivArrow = null;
    }
}
