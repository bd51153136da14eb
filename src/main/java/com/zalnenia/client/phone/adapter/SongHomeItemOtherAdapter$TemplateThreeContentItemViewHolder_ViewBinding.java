/*
 * Connects the cover-tile holder of SongHomeItemOtherAdapter to its card, cover image, name and
 * label views by id, and unbind later clears those four fields. The parent is looked up as a
 * CardView, so the layout must use that class under template_three_item_cardView.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SongHomeItemOtherAdapter$TemplateThreeContentItemViewHolder_ViewBinding implements Unbinder {
    private SongHomeItemOtherAdapter.TemplateThreeContentItemViewHolder target;

    @UiThread
    public SongHomeItemOtherAdapter$TemplateThreeContentItemViewHolder_ViewBinding(SongHomeItemOtherAdapter.TemplateThreeContentItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing under source or the view
        // found has a different class.
        target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.template_three_item_cardView, "field 'mCardViewParent'", CardView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.template_three_item_ivCover, "field 'mIvCover'", ImageLoadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.template_three_item_name, "field 'mTvName'", TextView.class);
        target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_three_item_labelType, "field 'mLabelType'", LabelTypeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SongHomeItemOtherAdapter.TemplateThreeContentItemViewHolder target = this.target;
        // A repeated unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardViewParent = null;
        target.mIvCover = null;
        target.mTvName = null;
        target.mLabelType = null;
    }
}
