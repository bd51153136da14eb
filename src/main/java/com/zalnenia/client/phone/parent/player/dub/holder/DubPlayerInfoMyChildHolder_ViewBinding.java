/*
 * Connects the child-card holder's eight annotated fields to the views of the inflated row and
 * releases them again. The constructor assigns each field from a lookup of its id under source,
 * failing when a required view is missing or of the wrong type, so the layout must contain every
 * id listed here. unbind is allowed once: it drops the holder reference first, then nulls every
 * field, and a second call throws. Subclasses that override unbind must call through to it, as
 * CallSuper marks.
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

public class DubPlayerInfoMyChildHolder_ViewBinding implements Unbinder {
    private DubPlayerInfoMyChildHolder target;

    @UiThread
    public DubPlayerInfoMyChildHolder_ViewBinding(DubPlayerInfoMyChildHolder target, View source) {
        this.target = target;

        // The avatar is looked up as ImageLoadView, so the layout must declare that view class
        // under this id.
        target.itemChildImg = Utils.findRequiredViewAsType(source, R.id.itemChildImg, "field 'itemChildImg'", ImageLoadView.class);
        target.itemChildName = Utils.findRequiredViewAsType(source, R.id.itemChildName, "field 'itemChildName'", AppCompatTextView.class);
        target.itemChildAge = Utils.findRequiredViewAsType(source, R.id.itemChildAge, "field 'itemChildAge'", AppCompatTextView.class);
        target.itemChildThumbsUpImg = Utils.findRequiredViewAsType(source, R.id.itemChildThumbsUpImg, "field 'itemChildThumbsUpImg'", AppCompatImageView.class);
        target.itemChildWkLikeNum = Utils.findRequiredViewAsType(source, R.id.itemChildWkLikeNum, "field 'itemChildWkLikeNum'", AppCompatTextView.class);
        target.itemChildThumbsUpText = Utils.findRequiredViewAsType(source, R.id.itemChildThumbsUpText, "field 'itemChildThumbsUpText'", AppCompatTextView.class);
        target.itemChildIpName = Utils.findRequiredViewAsType(source, R.id.itemChildIpName, "field 'itemChildIpName'", AppCompatTextView.class);
        // Only this background view is fetched untyped, matching its plain View field.
        target.itemChildImgBg = Utils.findRequiredView(source, R.id.itemChildImgBg, "field 'itemChildImgBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DubPlayerInfoMyChildHolder target = this.target;
        // A repeated unbind finds target null and throws rather than clearing twice.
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
