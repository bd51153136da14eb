/*
 * Connects the big item holder's nine view fields to the views under a given root view, and
 * releases them again in unbind. The constructor looks up each field by resource id and casts it
 * to the declared widget class. ButterKnife's findRequiredViewAsType throws an
 * IllegalStateException naming the field when a view is absent or has the wrong class, so a layout
 * change that drops an id fails at holder creation. unbind nulls every field, and a second call
 * throws.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateThirteenAdapter$TemplateThirteenBigItemHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private ParentTemplateThirteenAdapter.TemplateThirteenBigItemHolder target;

    @UiThread
    public ParentTemplateThirteenAdapter$TemplateThirteenBigItemHolder_ViewBinding(ParentTemplateThirteenAdapter.TemplateThirteenBigItemHolder target, View source) {
        this.target = target;

        // The quoted text only labels the field in the exception raised when R.id.exposureRoot is
        // missing from source or is not an ExposureFrameLayout.
        target.exposureFrameLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureFrameLayout'", ExposureFrameLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
        target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
        target.lineaTitleContainer = Utils.findRequiredViewAsType(source, R.id.lineaTitleContainer, "field 'lineaTitleContainer'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRightFlag = Utils.findRequiredViewAsType(source, R.id.ivRightFlag, "field 'ivRightFlag'", ImageView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
        target.mLabelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'mLabelType'", LabelTypeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentTemplateThirteenAdapter.TemplateThirteenBigItemHolder target = this.target;
        // A null target means unbind already ran, so a second call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding stops holding the holder even though the
        // field writes follow.
        this.target = null;

        target.exposureFrameLayout = null;
        target.cardView = null;
        target.relateContainer = null;
        target.ivCover = null;
        target.lineaTitleContainer = null;
        target.tvTitle = null;
        target.ivRightFlag = null;
        target.tvSubtitle = null;
        target.mLabelType = null;
    }
}
