/*
 * Connects each annotated TakePhotoView field to its view from the inflated layout and clears the
 * fields again on unbind. The constructor fills every field by looking up its id in the source
 * view and checking the type. unbind nulls the same fields and drops the stored target, so it can
 * run only once per binding.
 */
package com.zalnenia.client.phone.widget.vr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.playerkit.view.RoundFrameLayout;

public class TakePhotoView_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind knows which view to clear; it is null after unbind.
     */
    private TakePhotoView target;

    @UiThread
    public TakePhotoView_ViewBinding(TakePhotoView target) {
        // Uses the target as its own source, which fits TakePhotoView because it inflates its
        // layout into itself.
        this(target, target);
    }

    @UiThread
    public TakePhotoView_ViewBinding(TakePhotoView target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails during
        // binding, not at first use; the quoted field name goes into that error message.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
        target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photoLayout'", RoundFrameLayout.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageLoadView.class);
        target.photoImg = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photoImg'", ImageView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
        target.photoSave = Utils.findRequiredViewAsType(source, R.id.photo_save, "field 'photoSave'", ImageView.class);
        target.photoSaveTx = Utils.findRequiredViewAsType(source, R.id.photo_save_tx, "field 'photoSaveTx'", TextView.class);
        target.wxShare = Utils.findRequiredViewAsType(source, R.id.wx_share, "field 'wxShare'", ImageView.class);
        target.wxShareTx = Utils.findRequiredViewAsType(source, R.id.wx_share_tx, "field 'wxShareTx'", TextView.class);
        target.wxfShare = Utils.findRequiredViewAsType(source, R.id.wxf_share, "field 'wxfShare'", ImageView.class);
        target.wxfShareTx = Utils.findRequiredViewAsType(source, R.id.wxf_share_tx, "field 'wxfShareTx'", TextView.class);
        target.cameraLayout = Utils.findRequiredViewAsType(source, R.id.camera_layout, "field 'cameraLayout'", LinearLayout.class);
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
        target.cameraTx = Utils.findRequiredViewAsType(source, R.id.camera_tx, "field 'cameraTx'", TextView.class);
        target.gonePhotoLayout = Utils.findRequiredViewAsType(source, R.id.gone_photo_layout, "field 'gonePhotoLayout'", FrameLayout.class);
        target.gonePhoto = Utils.findRequiredViewAsType(source, R.id.gone_photo, "field 'gonePhoto'", ImageLoadView.class);
        target.gonePhotoImg = Utils.findRequiredViewAsType(source, R.id.gone_photo_img, "field 'gonePhotoImg'", ImageView.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'tipLayout'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakePhotoView target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, so the binding stops holding the view
        // even though the fields are nulled afterwards.
        this.target = null;

        // Every bound field is set back to null, so any later use of these views in TakePhotoView,
        // such as a click or setGreen, would find them null.
        target.backBtn = null;
        target.photoLayout = null;
        target.photo = null;
        target.photoImg = null;
        target.shareLayout = null;
        target.photoSave = null;
        target.photoSaveTx = null;
        target.wxShare = null;
        target.wxShareTx = null;
        target.wxfShare = null;
        target.wxfShareTx = null;
        target.cameraLayout = null;
        target.camera = null;
        target.cameraTx = null;
        target.gonePhotoLayout = null;
        target.gonePhoto = null;
        target.gonePhotoImg = null;
        target.tipLayout = null;
        target.loading = null;
        target.tip = null;
    }
}
