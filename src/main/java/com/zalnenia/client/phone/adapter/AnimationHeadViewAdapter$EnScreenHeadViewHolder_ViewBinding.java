/*
 * Links a head row holder to its layout: the constructor looks up the rvList RecyclerView in the
 * row and stores it, and unbind later drops both that reference and the target.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AnimationHeadViewAdapter$EnScreenHeadViewHolder_ViewBinding implements Unbinder {
  private AnimationHeadViewAdapter.EnScreenHeadViewHolder target;

  @UiThread
  public AnimationHeadViewAdapter$EnScreenHeadViewHolder_ViewBinding(
      AnimationHeadViewAdapter.EnScreenHeadViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationHeadViewAdapter.EnScreenHeadViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
