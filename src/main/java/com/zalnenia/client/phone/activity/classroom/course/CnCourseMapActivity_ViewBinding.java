/*
 * Looks up each view field of CnCourseMapActivity inside a root view and assigns it. It sends
 * clicks on the back button and the medal icon to onViewClicked through DebouncingOnClickListener.
 * The two clicked views are kept in viewSource and viewSource1 so unbind can later remove their
 * listeners, after clearing every field it set.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;

public class CnCourseMapActivity_ViewBinding implements Unbinder {
  private CnCourseMapActivity target;

  private View viewSource;

  private View viewSource1;

  @UiThread
  public CnCourseMapActivity_ViewBinding(CnCourseMapActivity target) {
    // Uses the window's decor view as the root, so all the ids must appear in the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CnCourseMapActivity_ViewBinding(final CnCourseMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleSubject = Utils.findRequiredViewAsType(source, R.id.tvTitleSubject, "field 'tvTitleSubject'", TextView.class);
    target.tvLearningNumber = Utils.findRequiredViewAsType(source, R.id.tvLearningNumber, "field 'tvLearningNumber'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", StarTextView.class);
    view = Utils.findRequiredView(source, R.id.ivMedal, "field 'ivMedal' and method 'onViewClicked'");
    target.ivMedal = Utils.castView(view, R.id.ivMedal, "field 'ivMedal'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linea_switch = Utils.findRequiredViewAsType(source, R.id.linea_switch, "field 'linea_switch'", LinearLayout.class);
    target.tvHintNotLearn = Utils.findRequiredViewAsType(source, R.id.tvSwitch_NotLearned, "field 'tvHintNotLearn'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.cn_course_map_switch, "field 'switchView'", Switch.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_map_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CnCourseMapActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.tvTitleSubject = null;
    target.tvLearningNumber = null;
    target.tvStar = null;
    target.ivMedal = null;
    target.linea_switch = null;
    target.tvHintNotLearn = null;
    target.switchView = null;
    target.recyclerView = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
