/*
 * Binds the spacer holder's text view from its item by id and releases it on unbind, after which
 * the binding cannot be unbound again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * 占位布局
 */
public class GridTypeScreenAdapter$GridTypeSpaceViewHolder_ViewBinding implements Unbinder {
  private GridTypeScreenAdapter.GridTypeSpaceViewHolder target;

  @UiThread
  public GridTypeScreenAdapter$GridTypeSpaceViewHolder_ViewBinding(
      GridTypeScreenAdapter.GridTypeSpaceViewHolder target, View source) {
    this.target = target;

    // Fails when the holder is constructed if the layout lacks tvSpaceHint or that view is not a
    // TextView.
    target.mTvSpace = Utils.findRequiredViewAsType(source, R.id.tvSpaceHint, "field 'mTvSpace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridTypeScreenAdapter.GridTypeSpaceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.mTvSpace = null;
  }
}
