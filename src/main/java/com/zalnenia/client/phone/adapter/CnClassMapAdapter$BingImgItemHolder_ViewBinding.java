/*
 * Generated ButterKnife binding that finds the big_img view in an item's root, stores it in
 * BingImgItemHolder.img, and clears that field again on unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CnClassMapAdapter$BingImgItemHolder_ViewBinding implements Unbinder {
  private CnClassMapAdapter.BingImgItemHolder target;

  @UiThread
  public CnClassMapAdapter$BingImgItemHolder_ViewBinding(CnClassMapAdapter.BingImgItemHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'img'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CnClassMapAdapter.BingImgItemHolder target = this.target;
    // Because target is nulled before the field is cleared, a second unbind call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
