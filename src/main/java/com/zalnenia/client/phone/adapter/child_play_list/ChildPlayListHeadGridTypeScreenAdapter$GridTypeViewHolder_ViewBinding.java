/*
 * Binds the label holder of ChildPlayListHeadGridTypeScreenAdapter through ButterKnife. The
 * constructor looks up tvTypeHint in the item view and stores it in mTvType, failing if it is
 * missing or is not a TextView.
 */
package com.zalnenia.client.phone.adapter.child_play_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildPlayListHeadGridTypeScreenAdapter$GridTypeViewHolder_ViewBinding implements Unbinder {
  private ChildPlayListHeadGridTypeScreenAdapter.GridTypeViewHolder target;

  @UiThread
  public ChildPlayListHeadGridTypeScreenAdapter$GridTypeViewHolder_ViewBinding(
      ChildPlayListHeadGridTypeScreenAdapter.GridTypeViewHolder target, View source) {
    this.target = target;

    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvTypeHint, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildPlayListHeadGridTypeScreenAdapter.GridTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mTvType = null;
  }
}
