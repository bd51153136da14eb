/*
 * Gives ParentTemplateUgcAdapter.TemplateOneViewHolder its nine view fields, looked up by id under
 * the source view, and clears them again in unbind. The constructor runs from ButterKnife.bind in
 * the holder's constructor, so every field is set before the holder sizes its views. unbind may be
 * called only once.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateUgcAdapter$TemplateOneViewHolder_ViewBinding implements Unbinder {
    private ParentTemplateUgcAdapter.TemplateOneViewHolder target;

    @UiThread
    public ParentTemplateUgcAdapter$TemplateOneViewHolder_ViewBinding(ParentTemplateUgcAdapter.TemplateOneViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing from the layout. It also casts the view to the given class.
        target.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
        target.lineaTop = Utils.findRequiredViewAsType(source, R.id.linea_top, "field 'lineaTop'", LinearLayout.class);
        // bgIpHead is a plain View, so it is only looked up and no cast is checked.
        target.bgIpHead = Utils.findRequiredView(source, R.id.bgIpHead, "field 'bgIpHead'");
        target.ivIpHead = Utils.findRequiredViewAsType(source, R.id.ivIpHead, "field 'ivIpHead'", ImageLoadView.class);
        target.tvIpName = Utils.findRequiredViewAsType(source, R.id.tvIpName, "field 'tvIpName'", TextView.class);

        target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ParentTemplateUgcAdapter.TemplateOneViewHolder target = this.target;
        // Guards against a second unbind: once target is nulled, any later call lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the views, so any access after
        // unbind hits null.
        target.exposureLinearLayout = null;
        target.lineaTop = null;
        target.bgIpHead = null;
        target.ivIpHead = null;
        target.tvIpName = null;
        target.linearContainer = null;
        target.cardView = null;
        target.ivCover = null;
        target.tvTitle = null;
    }
}
