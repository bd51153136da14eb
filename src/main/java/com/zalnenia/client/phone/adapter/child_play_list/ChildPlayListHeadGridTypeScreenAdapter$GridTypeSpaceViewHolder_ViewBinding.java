/*
 * Binds the spacer holder of ChildPlayListHeadGridTypeScreenAdapter through ButterKnife. The
 * constructor looks up the view with id tvSpaceHint in the item view and stores it in mTvSpace,
 * failing if that view is missing or is not a TextView.
 */
package com.zalnenia.client.phone.adapter.child_play_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildPlayListHeadGridTypeScreenAdapter$GridTypeSpaceViewHolder_ViewBinding implements Unbinder {
  private ChildPlayListHeadGridTypeScreenAdapter.GridTypeSpaceViewHolder target;

  @UiThread
  public ChildPlayListHeadGridTypeScreenAdapter$GridTypeSpaceViewHolder_ViewBinding(
      ChildPlayListHeadGridTypeScreenAdapter.GridTypeSpaceViewHolder target, View source) {
    this.target = target;

    target.mTvSpace = Utils.findRequiredViewAsType(source, R.id.tvSpaceHint, "field 'mTvSpace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildPlayListHeadGridTypeScreenAdapter.GridTypeSpaceViewHolder target = this.target;
    // A second unbind throws, because the first one already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSpace = null;
  }
}
