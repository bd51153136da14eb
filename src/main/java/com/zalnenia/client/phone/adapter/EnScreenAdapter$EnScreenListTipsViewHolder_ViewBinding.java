/*
 * Connects the seven views of the tips header holder in EnScreenAdapter to its fields and later
 * releases them. The constructor runs when the holder calls ButterKnife.bind on its inflated view.
 * Every id must therefore exist in that layout before the holder's constructor goes on to resize
 * the views. unbind drops the holder reference first, so a second unbind fails instead of clearing
 * the fields twice.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnScreenAdapter$EnScreenListTipsViewHolder_ViewBinding implements Unbinder {
    private EnScreenAdapter.EnScreenListTipsViewHolder target;

    @UiThread
    public EnScreenAdapter$EnScreenListTipsViewHolder_ViewBinding(EnScreenAdapter.EnScreenListTipsViewHolder target,
                                                                  View source) {
        this.target = target;

        // tvDescribe must be an ExpandableTextView in the layout, because the adapter later sets
        // its text and its check-more listener through this field.
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_tip_top_bg, "field 'ivTopBg'", ImageLoadView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.relateBottom = Utils.findRequiredViewAsType(source, R.id.relate_bottom, "field 'relateBottom'", RelativeLayout.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", ExpandableTextView.class);
        target.linea_bottom = Utils.findRequiredViewAsType(source, R.id.linea_bottom, "field 'linea_bottom'", LinearLayout.class);
        target.ivFlagBottom = Utils.findRequiredViewAsType(source, R.id.ivFlagBottom, "field 'ivFlagBottom'", ImageView.class);
        target.tvTipsBottom = Utils.findRequiredViewAsType(source, R.id.tvTipsBottom, "field 'tvTipsBottom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnScreenAdapter.EnScreenListTipsViewHolder target = this.target;
        // A second call to unbind reaches this throw, since the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBg = null;
        target.tvTitle = null;
        target.relateBottom = null;
        target.tvDescribe = null;
        target.linea_bottom = null;
        target.ivFlagBottom = null;
        target.tvTipsBottom = null;
    }
}
