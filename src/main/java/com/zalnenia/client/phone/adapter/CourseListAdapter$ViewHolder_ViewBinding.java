/*
 * Binds the four view fields of a CourseListAdapter.ViewHolder to the views with matching ids in
 * its item view, and clears them on unbind. The constructor does every lookup at once, and unbind
 * may run only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private CourseListAdapter.ViewHolder target;

  @UiThread
  public CourseListAdapter$ViewHolder_ViewBinding(CourseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not of the given type; the quoted
    // text names the field in that error.
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.coverImage, "field 'coverImage'", ImageLoadView.class);
    target.enTitle = Utils.findRequiredViewAsType(source, R.id.enTitle, "field 'enTitle'", TextView.class);
    target.cnTitle = Utils.findRequiredViewAsType(source, R.id.cnTitle, "field 'cnTitle'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImage = null;
    target.enTitle = null;
    target.cnTitle = null;
    target.tag = null;
  }
}
