/*
 * Binds the grid-type holder's text view from the item layout by id, and clears that reference
 * again on unbind.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ScreenTypeItemAdapter$GridTypeViewHolder_ViewBinding implements Unbinder {
  private ScreenTypeItemAdapter.GridTypeViewHolder target;

  @UiThread
  public ScreenTypeItemAdapter$GridTypeViewHolder_ViewBinding(ScreenTypeItemAdapter.GridTypeViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a TextView, so a layout change
    // fails at bind time.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvTypeHint, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenTypeItemAdapter.GridTypeViewHolder target = this.target;
    // Allowed once per binding; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
  }
}
