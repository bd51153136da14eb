/*
 * Connects a normal-tile holder of SongHomeContentAdapter to the four views in its item layout.
 * The constructor writes each looked-up view into the matching holder field, and unbind clears
 * those fields again. It relies on the holder fields being visible from this package.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SongHomeContentAdapter$TemplateSixNormalItemHolder_ViewBinding implements Unbinder {
    private SongHomeContentAdapter.TemplateSixNormalItemHolder target;

    @UiThread
    public SongHomeContentAdapter$TemplateSixNormalItemHolder_ViewBinding(SongHomeContentAdapter.TemplateSixNormalItemHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing under source or the view is
        // of another class, so a layout without any one of these four views cannot be bound.
        target.mCardViewNormal = Utils.findRequiredViewAsType(source, R.id.template_six_normal_cardView, "field 'mCardViewNormal'", RelativeLayout.class);
        target.mIvNormal = Utils.findRequiredViewAsType(source, R.id.template_six_normal_iv, "field 'mIvNormal'", ImageLoadView.class);
        target.mLabelType = Utils.findRequiredViewAsType(source, R.id.item_normal_labelType, "field 'mLabelType'", LabelTypeImageView.class);
        // The name view is looked up by the template_three_item_name id, which this normal-item
        // layout must contain.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.template_three_item_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SongHomeContentAdapter.TemplateSixNormalItemHolder target = this.target;
        // Unbinding twice throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardViewNormal = null;
        target.mIvNormal = null;
        target.mLabelType = null;
        target.mTvName = null;
    }
}
