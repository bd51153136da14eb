/*
 * Finds the title text and class list by id under the given root view and assigns them to the
 * fragment's fields; unbind sets both back to null.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class JalleVelCourseStageFragment_ViewBinding implements Unbinder {
  private JalleVelCourseStageFragment target;

  @UiThread
  public JalleVelCourseStageFragment_ViewBinding(JalleVelCourseStageFragment target, View source) {
    this.target = target;

    target.stageTitleText = Utils.findRequiredViewAsType(source, R.id.stage_title_text, "field 'stageTitleText'", TextView.class);
    target.classList = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'classList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCourseStageFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stageTitleText = null;
    target.classList = null;
  }
}
