/*
 * Links an option cell holder to its layout: the constructor looks up the tvTypeHint view in the
 * row and stores it in mTvType, and unbind later drops both that reference and the target.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AnimationGridTypeScreenAdapter$GridTypeViewHolder_ViewBinding implements Unbinder {
  private AnimationGridTypeScreenAdapter.GridTypeViewHolder target;

  @UiThread
  public AnimationGridTypeScreenAdapter$GridTypeViewHolder_ViewBinding(
      AnimationGridTypeScreenAdapter.GridTypeViewHolder target, View source) {
    this.target = target;

    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvTypeHint, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationGridTypeScreenAdapter.GridTypeViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
  }
}
