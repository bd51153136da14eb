/*
 * Binds the root frame and the avatar image of a BabyAvatarChooseAdapter row into the holder, and
 * unbind releases both. The highlight ring is drawn as rootLayout's background, so the row layout
 * must give that id to a FrameLayout. A second unbind throws because target is already cleared.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BabyAvatarChooseAdapter$BabyAvatarChooseViewHolder_ViewBinding implements Unbinder {
  private BabyAvatarChooseAdapter.BabyAvatarChooseViewHolder target;

  @UiThread
  public BabyAvatarChooseAdapter$BabyAvatarChooseViewHolder_ViewBinding(
      BabyAvatarChooseAdapter.BabyAvatarChooseViewHolder target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyAvatarChooseAdapter.BabyAvatarChooseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.headerImg = null;
  }
}
