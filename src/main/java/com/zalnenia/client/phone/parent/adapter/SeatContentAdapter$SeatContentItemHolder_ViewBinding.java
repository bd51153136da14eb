/*
 * Finds the five views of a section content item by id, checks their types, and stores them in the
 * holder so that unbind can later null them. The exposure root and the item container are stored
 * under fields whose names differ from their ids, so a layout change must keep these ids.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SeatContentAdapter$SeatContentItemHolder_ViewBinding implements Unbinder {

    private SeatContentAdapter.SeatContentItemHolder target;

    @UiThread
    public SeatContentAdapter$SeatContentItemHolder_ViewBinding(SeatContentAdapter.SeatContentItemHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the
        // source view or the view has another type.
        target.exposureFrameLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureFrameLayout'", ExposureFrameLayout.class);
        target.mRelateContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'mRelateContainer'", LinearLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.item_cover, "field 'mIvCover'", ImageLoadView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTvTitle'", TextView.class);
        target.mTvAdLabel = Utils.findRequiredViewAsType(source, R.id.item_adLabel, "field 'mTvAdLabel'", TypefaceTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SeatContentAdapter.SeatContentItemHolder target = this.target;
        // Unbinding twice fails here because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exposureFrameLayout = null;
        target.mRelateContainer = null;
        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvAdLabel = null;
    }
}
