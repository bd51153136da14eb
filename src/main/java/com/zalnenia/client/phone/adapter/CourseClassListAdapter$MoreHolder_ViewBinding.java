/*
 * Looks up the more-button image and its container layout in an inflated row and stores them on a
 * MoreHolder, then clears them on unbind. The constructor must run before those fields are read;
 * after unbind the holder's two view fields are null.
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

public class CourseClassListAdapter$MoreHolder_ViewBinding implements Unbinder {
  private CourseClassListAdapter.MoreHolder target;

  @UiThread
  public CourseClassListAdapter$MoreHolder_ViewBinding(CourseClassListAdapter.MoreHolder target,
      View source) {
    this.target = target;

    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageView.class);
    target.itemMoreView = Utils.findRequiredViewAsType(source, R.id.item_more_view, "field 'itemMoreView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseClassListAdapter.MoreHolder target = this.target;
    // A second unbind finds the target already nulled and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreBtn = null;
    target.itemMoreView = null;
  }
}
