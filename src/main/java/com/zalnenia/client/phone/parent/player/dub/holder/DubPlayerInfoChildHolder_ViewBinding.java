/*
 * Binds DubPlayerInfoChildHolder's view fields by looking up each id in the inflated row and
 * casting it to the field's type, and clears them again on unbind. This is the ButterKnife binding
 * that runs when the holder calls ButterKnife.bind, so its field list must match the holder's
 * @BindView annotations.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class DubPlayerInfoChildHolder_ViewBinding implements Unbinder {
    private DubPlayerInfoChildHolder target;

    /**
     * Each required lookup fails with an exception naming the field if the view is absent or of
     * another type. itemChildImgBg is looked up as a plain View with no cast.
     */
    @UiThread
    public DubPlayerInfoChildHolder_ViewBinding(DubPlayerInfoChildHolder target, View source) {
        this.target = target;

        target.itemChildImg = Utils.findRequiredViewAsType(source, R.id.itemChildImg, "field 'itemChildImg'", ImageLoadView.class);
        target.itemChildName = Utils.findRequiredViewAsType(source, R.id.itemChildName, "field 'itemChildName'", AppCompatTextView.class);
        target.itemChildAge = Utils.findRequiredViewAsType(source, R.id.itemChildAge, "field 'itemChildAge'", AppCompatTextView.class);
        target.itemChildThumbsUpImg = Utils.findRequiredViewAsType(source, R.id.itemChildThumbsUpImg, "field 'itemChildThumbsUpImg'", AppCompatImageView.class);
        target.itemChildWkLikeNum = Utils.findRequiredViewAsType(source, R.id.itemChildWkLikeNum, "field 'itemChildWkLikeNum'", AppCompatTextView.class);
        target.itemChildThumbsUpText = Utils.findRequiredViewAsType(source, R.id.itemChildThumbsUpText, "field 'itemChildThumbsUpText'", AppCompatTextView.class);
        target.itemChildIpName = Utils.findRequiredViewAsType(source, R.id.itemChildIpName, "field 'itemChildIpName'", AppCompatTextView.class);
        target.itemChildImgBg = Utils.findRequiredView(source, R.id.itemChildImgBg, "field 'itemChildImgBg'");
    }

    /**
     * Single use: the target is nulled first, so a second call throws instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        DubPlayerInfoChildHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemChildImg = null;
        target.itemChildName = null;
        target.itemChildAge = null;
        target.itemChildThumbsUpImg = null;
        target.itemChildWkLikeNum = null;
        target.itemChildThumbsUpText = null;
        target.itemChildIpName = null;
        target.itemChildImgBg = null;
    }
}
