/*
 * Binds the grid item holder's type label from the item view by id and nulls it on unbind. A
 * second unbind throws because the target has already been cleared.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GridTypeScreenAdapter$GridTypeViewHolder_ViewBinding implements Unbinder {
  private GridTypeScreenAdapter.GridTypeViewHolder target;

  @UiThread
  public GridTypeScreenAdapter$GridTypeViewHolder_ViewBinding(GridTypeScreenAdapter.GridTypeViewHolder target,
      View source) {
    this.target = target;

    // Throws during holder construction if tvTypeHint is missing or is not a TextView.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvTypeHint, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridTypeScreenAdapter.GridTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
  }
}
