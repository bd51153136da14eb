/*
 * Finds the avatar image view and the selected label of a BabyAvatarAdapter row and stores them in
 * the holder. unbind clears both and throws if it runs a second time. The headerImg id must refer
 * to an ImageLoadView in the row layout, or the lookup fails when the holder is created.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BabyAvatarAdapter$AvatarViewHolder_ViewBinding implements Unbinder {
  private BabyAvatarAdapter.AvatarViewHolder target;

  @UiThread
  public BabyAvatarAdapter$AvatarViewHolder_ViewBinding(BabyAvatarAdapter.AvatarViewHolder target,
      View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.selectedText = Utils.findRequiredViewAsType(source, R.id.selectedText, "field 'selectedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyAvatarAdapter.AvatarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.selectedText = null;
  }
}
