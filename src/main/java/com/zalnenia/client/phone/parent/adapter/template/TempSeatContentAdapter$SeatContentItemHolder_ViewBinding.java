/*
 * Gives TempSeatContentAdapter.SeatContentItemHolder its five view fields, looked up by id under
 * the source view, and clears them in unbind. ButterKnife.bind in the holder's constructor runs
 * it, so the fields exist before the holder sizes its views.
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
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TempSeatContentAdapter$SeatContentItemHolder_ViewBinding implements Unbinder {
    private TempSeatContentAdapter.SeatContentItemHolder target;

    @UiThread
    public TempSeatContentAdapter$SeatContentItemHolder_ViewBinding(TempSeatContentAdapter.SeatContentItemHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing,
        // and casts to the given class.
        target.exposureFrameLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureFrameLayout'", ExposureFrameLayout.class);
        target.mRelateContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'mRelateContainer'", LinearLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.item_cover, "field 'mIvCover'", ImageLoadView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTvTitle'", TextView.class);
        target.mTvAdLabel = Utils.findRequiredViewAsType(source, R.id.item_adLabel, "field 'mTvAdLabel'", TypefaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TempSeatContentAdapter.SeatContentItemHolder target = this.target;
        // A second unbind throws, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any access to the holder's views finds null.
        target.exposureFrameLayout = null;
        target.mRelateContainer = null;
        target.mIvCover = null;
        target.mTvTitle = null;
        target.mTvAdLabel = null;
    }
}
