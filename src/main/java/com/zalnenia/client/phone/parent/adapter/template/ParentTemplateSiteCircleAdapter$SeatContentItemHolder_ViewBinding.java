/*
 * Wires the three views of one item layout into a SeatContentItemHolder by id, and later clears
 * them. The constructor looks up each view in source and fails at once if an id is absent or the
 * view has another type. unbind drops the holder reference, nulls the fields and may run only
 * once.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateSiteCircleAdapter$SeatContentItemHolder_ViewBinding implements Unbinder {
    private ParentTemplateSiteCircleAdapter.SeatContentItemHolder target;

    @UiThread
    public ParentTemplateSiteCircleAdapter$SeatContentItemHolder_ViewBinding(ParentTemplateSiteCircleAdapter.SeatContentItemHolder target,
                                                                             View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the view is missing or is
        // not of the given class.
        target.mRelateContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'mRelateContainer'", LinearLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.item_cover, "field 'mIvCover'", ImageLoadView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentTemplateSiteCircleAdapter.SeatContentItemHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelateContainer = null;
        target.mIvCover = null;
        target.mTvTitle = null;
    }
}
