/*
 * Fills the three view fields of a big template-one row holder from its row view, and on unbind
 * clears them again so the holder no longer holds those view references.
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

public class TemplateOneContentAdapter$TemplateOneBigItemHolder_ViewBinding implements Unbinder {
    private TemplateOneContentAdapter.TemplateOneBigItemHolder target;

    @UiThread
    public TemplateOneContentAdapter$TemplateOneBigItemHolder_ViewBinding(TemplateOneContentAdapter.TemplateOneBigItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType finds each id under source and casts the view to the given class.
        // The quoted field name goes into the exception raised when the view is missing or of
        // another type.
        target.mCardViewBig = Utils.findRequiredViewAsType(source, R.id.template_one_big_cardView, "field 'mCardViewBig'", CardView.class);
        target.mIvBig = Utils.findRequiredViewAsType(source, R.id.template_one_big_iv, "field 'mIvBig'", ImageLoadView.class);
        target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_one_big_label, "field 'mLabelType'", LabelTypeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TemplateOneContentAdapter.TemplateOneBigItemHolder target = this.target;
        // A second unbind call fails here instead of passing silently, because the first call
        // already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardViewBig = null;
        target.mIvBig = null;
        target.mLabelType = null;
    }
}
