/*
 * Binds CollectTimmyView's annotated fields to views in its inflated layout and clears them again
 * on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which throws if
 * the view is absent or of another type, and writes the result straight into the non-private
 * field. unbind nulls the same fields and the stored target, so a second call throws.
 */
package com.zalnenia.client.phone.widget.vr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CollectTimmyView_ViewBinding implements Unbinder {
    private CollectTimmyView target;

    /**
     * Delegates to the two-argument form with the target as the source, so ids are searched in the
     * target's own tree.
     */
    @UiThread
    public CollectTimmyView_ViewBinding(CollectTimmyView target) {
        this(target, target);
    }

    @UiThread
    public CollectTimmyView_ViewBinding(CollectTimmyView target, View source) {
        this.target = target;

        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
        target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
        target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
        target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
        target.wxShare = Utils.findRequiredViewAsType(source, R.id.wx_share, "field 'wxShare'", ImageView.class);
        target.wxShareTx = Utils.findRequiredViewAsType(source, R.id.wx_share_tx, "field 'wxShareTx'", TextView.class);
        target.wxfShare = Utils.findRequiredViewAsType(source, R.id.wxf_share, "field 'wxfShare'", ImageView.class);
        target.wxfShareTx = Utils.findRequiredViewAsType(source, R.id.wxf_share_tx, "field 'wxfShareTx'", TextView.class);
        target.honoraryLayout = Utils.findRequiredViewAsType(source, R.id.honorary_layout, "field 'honoraryLayout'", LinearLayout.class);
        target.honoraryTitle = Utils.findRequiredViewAsType(source, R.id.honorary_title, "field 'honoraryTitle'", TextView.class);
        target.honorary = Utils.findRequiredViewAsType(source, R.id.honorary, "field 'honorary'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and clearing this.target first makes unbind one-shot: a
        // repeat call sees null and throws IllegalStateException.
        CollectTimmyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any CollectTimmyView method that touches these fields, such as setData or
        // the click handler, would throw NullPointerException.
        target.backBtn = null;
        target.contentLayout = null;
        target.title1 = null;
        target.title2 = null;
        target.title3 = null;
        target.title4 = null;
        target.title5 = null;
        target.title6 = null;
        target.wxShare = null;
        target.wxShareTx = null;
        target.wxfShare = null;
        target.wxfShareTx = null;
        target.honoraryLayout = null;
        target.honoraryTitle = null;
        target.honorary = null;
    }
}
