/*
 * Links a spacer row holder to its layout: the constructor looks up the tvSpaceHint view in the
 * row and stores it in mTvSpace, and unbind later drops both that reference and the target.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AnimationGridTypeScreenAdapter$GridTypeSpaceViewHolder_ViewBinding implements Unbinder {
  private AnimationGridTypeScreenAdapter.GridTypeSpaceViewHolder target;

  @UiThread
  public AnimationGridTypeScreenAdapter$GridTypeSpaceViewHolder_ViewBinding(
      AnimationGridTypeScreenAdapter.GridTypeSpaceViewHolder target, View source) {
    this.target = target;

    target.mTvSpace = Utils.findRequiredViewAsType(source, R.id.tvSpaceHint, "field 'mTvSpace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationGridTypeScreenAdapter.GridTypeSpaceViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSpace = null;
  }
}
