/*
 * Connects a big-tile holder of SongHomeContentAdapter to the views in its item layout. The
 * constructor finds three views by id in source and stores them in the holder's fields. unbind
 * sets those fields back to null and works only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Keeps the holder it filled so unbind can clear the same holder later.
 */
public class SongHomeContentAdapter$TemplateSixBigItemHolder_ViewBinding implements Unbinder {
    private SongHomeContentAdapter.TemplateSixBigItemHolder target;

    @UiThread
    public SongHomeContentAdapter$TemplateSixBigItemHolder_ViewBinding(SongHomeContentAdapter.TemplateSixBigItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent under
        // source or the view found is not of the given class.
        target.mCardViewBig = Utils.findRequiredViewAsType(source, R.id.template_six_big_cardView, "field 'mCardViewBig'", RelativeLayout.class);
        target.mIvBig = Utils.findRequiredViewAsType(source, R.id.template_six_big_iv, "field 'mIvBig'", ImageLoadView.class);
        target.mLabelType = Utils.findRequiredViewAsType(source, R.id.item_normal_labelType, "field 'mLabelType'", LabelTypeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SongHomeContentAdapter.TemplateSixBigItemHolder target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardViewBig = null;
        target.mIvBig = null;
        target.mLabelType = null;
    }
}
