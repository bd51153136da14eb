/*
 * Fills the card, image and label fields of a normal template-one row holder by id from the row
 * view, and on unbind nulls them so the holder drops its views.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplateOneContentAdapter$TemplateOneNormalItemHolder_ViewBinding implements Unbinder {
    private TemplateOneContentAdapter.TemplateOneNormalItemHolder target;

    @UiThread
    public TemplateOneContentAdapter$TemplateOneNormalItemHolder_ViewBinding(TemplateOneContentAdapter.TemplateOneNormalItemHolder target, View source) {
        this.target = target;

        target.mCardViewNormal = Utils.findRequiredViewAsType(source, R.id.template_one_normal_cardView, "field 'mCardViewNormal'", CardView.class);
        target.mIvNormal = Utils.findRequiredViewAsType(source, R.id.template_one_normal_iv, "field 'mIvNormal'", ImageLoadView.class);
        // This label id ends in a capital L, unlike the big row's label id. The row layout must
        // use the same spelling or this required lookup throws.
        target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_one_normal_Label, "field 'mLabelType'", LabelTypeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TemplateOneContentAdapter.TemplateOneNormalItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeated call is caught by the
        // check above.
        this.target = null;

        target.mCardViewNormal = null;
        target.mIvNormal = null;
        target.mLabelType = null;
    }
}
