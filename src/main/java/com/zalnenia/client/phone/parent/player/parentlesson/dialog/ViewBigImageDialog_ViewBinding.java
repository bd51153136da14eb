/*
 * Binds the dialog's bigImgView from the inflated view by its id and clears it again on unbind. A
 * binding can be unbound only once.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;

public class ViewBigImageDialog_ViewBinding implements Unbinder {
  private ViewBigImageDialog target;

  @UiThread
  public ViewBigImageDialog_ViewBinding(ViewBigImageDialog target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a SubsamplingScaleImageView; the quoted field
    // name is used in that error message.
    target.bigImgView = Utils.findRequiredViewAsType(source, R.id.bigImgView, "field 'bigImgView'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewBigImageDialog target = this.target;
    // A second unbind throws, and the target is cleared before the field so the binding no longer
    // holds the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigImgView = null;
  }
}
