/*
 * Connects the course content row's holder to its layout by looking up the hint text and the inner
 * course list by id. unbind clears both fields, and target is nulled first, so a second unbind
 * throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class FamilyCourseContentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private FamilyCourseContentViewBinder.ViewHolder target;

  @UiThread
  public FamilyCourseContentViewBinder$ViewHolder_ViewBinding(
      FamilyCourseContentViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type, naming the field in the
    // message.
    target.mTvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'mTvTypeHint'", TextView.class);
    target.mRvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_content_list, "field 'mRvCourseList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyCourseContentViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeHint = null;
    target.mRvCourseList = null;
  }
}
