/*
 * Fills the five view fields of CourseListActivity by looking each id up under a root view and
 * casting it to the field's type, and sets them back to null on unbind.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, naming the quoted
    // field in the message.
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", PagingRecyclerView.class);
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottomImage, "field 'bottomImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    // A second unbind throws instead of doing nothing; clearing target on the next line is what
    // makes this check fire.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.back = null;
    target.title = null;
    target.rvList = null;
    target.bottomImage = null;
  }
}
