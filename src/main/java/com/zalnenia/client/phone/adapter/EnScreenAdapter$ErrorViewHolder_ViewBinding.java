/*
 * Looks up the four views of the empty-data holder in EnScreenAdapter, stores them in its fields
 * and clears them on unbind. The holder resizes mRelateContainer, mLineaError and mIvCover right
 * after this constructor returns, so those lookups must succeed first.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnScreenAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
    private EnScreenAdapter.ErrorViewHolder target;

    @UiThread
    public EnScreenAdapter$ErrorViewHolder_ViewBinding(EnScreenAdapter.ErrorViewHolder target, View source) {
        this.target = target;

        // When the holder widens this container it casts its layout params to FrameLayout's, so
        // the container's parent in the layout must be a FrameLayout.
        target.mRelateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'mRelateContainer'", RelativeLayout.class);
        target.mLineaError = Utils.findRequiredViewAsType(source, R.id.linea_error, "field 'mLineaError'", LinearLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", ImageLoadView.class);
        target.mHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'mHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnScreenAdapter.ErrorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelateContainer = null;
        target.mLineaError = null;
        target.mIvCover = null;
        target.mHint = null;
    }
}
