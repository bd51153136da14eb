/*
 * Looks up the five views of a TodayRecommendNoLoginHintDialog in its inflated layout, stores them
 * in the dialog's fields, and nulls them on unbind. The dialog casts mLineaContain's params to
 * FrameLayout params and mLineaContent's to LinearLayout params. The layout must therefore place
 * those views in parents of those types.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TodayRecommendNoLoginHintDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a later unbind then throws IllegalStateException.
     */
    private TodayRecommendNoLoginHintDialog target;

    @UiThread
    public TodayRecommendNoLoginHintDialog_ViewBinding(TodayRecommendNoLoginHintDialog target,
            View source) {
        this.target = target;

        // Throws, naming mLineaContain, if linea_contain is absent or is not a LinearLayout.
        target.mLineaContain = Utils.findRequiredViewAsType(source, R.id.linea_contain, "field 'mLineaContain'", LinearLayout.class);
        target.mLineaContent = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'mLineaContent'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvHintTwo = Utils.findRequiredViewAsType(source, R.id.tvHintTwo, "field 'tvHintTwo'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayRecommendNoLoginHintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineaContain = null;
        target.mLineaContent = null;
        target.title = null;
        target.tvHintTwo = null;
        target.ivClose = null;
    }
}
