/*
 * Connects the normal item holder's seven view fields to views found under a given root, and
 * releases them in unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws an
 * IllegalStateException naming the field if the id is absent from the inflated layout or the view
 * has another class. The exposure root id is bound here as an ExposureLinearLayout, while the big
 * item binds the same id as an ExposureFrameLayout. Each item layout must therefore declare the
 * matching class.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateThirteenAdapter$TemplateThirteenNormalItemHolder_ViewBinding implements Unbinder {
    private ParentTemplateThirteenAdapter.TemplateThirteenNormalItemHolder target;

    @UiThread
    public ParentTemplateThirteenAdapter$TemplateThirteenNormalItemHolder_ViewBinding(ParentTemplateThirteenAdapter.TemplateThirteenNormalItemHolder target, View source) {
        this.target = target;

        target.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
        target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.mLabelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'mLabelType'", LabelTypeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentTemplateThirteenAdapter.TemplateThirteenNormalItemHolder target = this.target;
        // unbind may run only once per binding, and a null target means it already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These writes drop the holder's references to the views; the holder object itself stays
        // usable only until it is rebound.
        target.exposureLinearLayout = null;
        target.linearContainer = null;
        target.cardView = null;
        target.ivCover = null;
        target.tvTitle = null;
        target.tvDescribe = null;
        target.mLabelType = null;
    }
}
