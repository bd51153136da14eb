/*
 * Butter Knife view binding for the "more" item holder: the constructor finds the two required
 * child views in the inflated item and stores them in the holder's fields, and unbind clears them
 * again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class EnCourseClassListAdapter$MoreHolder_ViewBinding implements Unbinder {
  private EnCourseClassListAdapter.MoreHolder target;

  @UiThread
  public EnCourseClassListAdapter$MoreHolder_ViewBinding(EnCourseClassListAdapter.MoreHolder target,
      View source) {
    this.target = target;

    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageView.class);
    target.itemMoreView = Utils.findRequiredViewAsType(source, R.id.item_more_view, "field 'itemMoreView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnCourseClassListAdapter.MoreHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreBtn = null;
    target.itemMoreView = null;
  }
}
