/*
 * Looks up the large image view in an inflated item layout, stores it on a BingImgItemHolder, and
 * clears that reference again on unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnClassMapAdapter$BingImgItemHolder_ViewBinding implements Unbinder {
  private EnClassMapAdapter.BingImgItemHolder target;

  @UiThread
  public EnClassMapAdapter$BingImgItemHolder_ViewBinding(EnClassMapAdapter.BingImgItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails here if big_img is absent or is not an ImageLoadView, so a
    // bound holder never keeps a null img.
    target.img = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'img'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnClassMapAdapter.BingImgItemHolder target = this.target;
    // The target is nulled before its field is cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
