/*
 * Connects CourseSelectAgePopupWindow to its content view. The constructor looks up type1, type2
 * and bg_view, stores them in the popup's fields and routes clicks on all three to onViewClicked.
 * unbind undoes this by clearing the fields and listeners, and it may run only once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CourseSelectAgePopupWindow_ViewBinding implements Unbinder {
  private CourseSelectAgePopupWindow target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View type1ClickView;

  private View type2ClickView;

  private View bgViewClickView;

  @UiThread
  public CourseSelectAgePopupWindow_ViewBinding(final CourseSelectAgePopupWindow target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.type1, "field 'type1' and method 'onViewClicked'");
    target.type1 = Utils.castView(view, R.id.type1, "field 'type1'", ImageView.class);
    type1ClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // dispatching, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'onViewClicked'");
    target.type2 = Utils.castView(view, R.id.type2, "field 'type2'", ImageView.class);
    type2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView' and method 'onViewClicked'");
    target.bgView = Utils.castView(view, R.id.bg_view, "field 'bgView'", LinearLayout.class);
    bgViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSelectAgePopupWindow target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type1 = null;
    target.type2 = null;
    target.bgView = null;

    type1ClickView.setOnClickListener(null);
    type1ClickView = null;
    type2ClickView.setOnClickListener(null);
    type2ClickView = null;
    bgViewClickView.setOnClickListener(null);
    bgViewClickView = null;
  }
}
