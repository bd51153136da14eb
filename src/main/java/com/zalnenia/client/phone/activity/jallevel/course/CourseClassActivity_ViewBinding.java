/*
 * Binds a CourseClassActivity's seven view fields, found by id under the window's decor view or a
 * given source view, and sends taps on the back button and the class report button to its
 * onViewClicked. unbind nulls those fields and detaches both listeners. It clears its target
 * first, so calling it twice throws IllegalStateException.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CourseClassActivity_ViewBinding implements Unbinder {
  private CourseClassActivity target;

  private View backBtnClickView;

  /**
   * Held so unbind can detach this listener after classReportBtn is nulled.
   */
  private View classReportClickView;

  @UiThread
  public CourseClassActivity_ViewBinding(CourseClassActivity target) {
    // Views are searched under the decor view, so the content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseClassActivity_ViewBinding(final CourseClassActivity target, View source) {
    this.target = target;

    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stageTitleText = Utils.findRequiredViewAsType(source, R.id.stage_title_text, "field 'stageTitleText'", TextView.class);
    target.stageDescText = Utils.findRequiredViewAsType(source, R.id.stage_desc_text, "field 'stageDescText'", TextView.class);
    // The id class_report is stored in the field classReportBtn; the quoted description names the
    // field in any lookup error.
    view = Utils.findRequiredView(source, R.id.class_report, "field 'classReportBtn' and method 'onViewClicked'");
    target.classReportBtn = Utils.castView(view, R.id.class_report, "field 'classReportBtn'", ImageView.class);
    classReportClickView = view;
    // Both buttons share the activity's handler, which receives the clicked view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.classStepList = Utils.findRequiredViewAsType(source, R.id.class_step_list, "field 'classStepList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomImage = null;
    target.backBtn = null;
    target.stageTitleText = null;
    target.stageDescText = null;
    target.classReportBtn = null;
    target.classStepList = null;
    target.rootLayout = null;

    // The anonymous listeners hold the activity, so removing them drops those references along
    // with the field values.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    classReportClickView.setOnClickListener(null);
    classReportClickView = null;
  }
}
