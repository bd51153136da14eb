/*
 * Connects a big-image list item holder to its layout. The constructor finds the required big_img
 * view and stores it in the holder's img field. unbind clears both that field and the stored
 * target, so a second call fails.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class IpListAdapter$BingImgItemHolder_ViewBinding implements Unbinder {
    private IpListAdapter.BingImgItemHolder target;

    @UiThread
    public IpListAdapter$BingImgItemHolder_ViewBinding(IpListAdapter.BingImgItemHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'img'", ImageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IpListAdapter.BingImgItemHolder target = this.target;
        // A first unbind has already set target to null, so a repeated call throws here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
    }
}
