/*
 * Wires the five view fields of the list row holder to the views with matching ids in a row view,
 * and clears them again on unbind. The constructor must find each view, and unbind can run only
 * once per binding.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * Keeps the holder it filled so that unbind can clear the same fields later.
 */
public class AVCommonListAdapter$CommendListViewHolder_ViewBinding implements Unbinder {
  private AVCommonListAdapter.CommendListViewHolder target;

  @UiThread
  public AVCommonListAdapter$CommendListViewHolder_ViewBinding(AVCommonListAdapter.CommendListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not an
    // ImageView. The quoted field name is used in that error message.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AVCommonListAdapter.CommendListViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.sort = null;
    target.playLottie = null;
    target.nameText = null;
    target.menuBtn = null;
  }
}
