/*
 * Connects ExercisesActivity's bound fields to views found under a root view and wires the back
 * button's tap to onViewClicked, then undoes both in unbind. Every lookup is required, so a layout
 * missing any of these ids fails at binding time rather than later.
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

public class ExercisesActivity_ViewBinding implements Unbinder {
  private ExercisesActivity target;

  private View viewBackBtn;

  @UiThread
  public ExercisesActivity_ViewBinding(ExercisesActivity target) {
    // Uses the window's decor view as the search root, so it can find the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExercisesActivity_ViewBinding(final ExercisesActivity target, View source) {
    this.target = target;

    View view;
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    // The back button is found as a plain View first, so one reference is both cast into backBtn
    // and kept in viewBackBtn for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap does not start onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.stageTitleText = Utils.findRequiredViewAsType(source, R.id.stage_title_text, "field 'stageTitleText'", TextView.class);
    target.classStepList = Utils.findRequiredViewAsType(source, R.id.class_step_list, "field 'classStepList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisesActivity target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomImage = null;
    target.backBtn = null;
    target.stageTitleText = null;
    target.classStepList = null;
    target.rootLayout = null;

    // Detaching the listener drops the activity reference held by the anonymous listener.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
