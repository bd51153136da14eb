/*
 * Binds CourseDetailActivity's view fields by id and routes back-button clicks to onViewClicked
 * through a DebouncingOnClickListener. The one-argument constructor searches the window's decor
 * view, and the two-argument one fills each field, with Utils failing when a required view is
 * missing. unbind clears the fields and the click listener, and it may run only once, because a
 * second call throws.
 */
package com.zalnenia.client.phone.course.obteno.step;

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
import com.zalnenia.client.phone.widget.obteno.StarTextView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View viewBackBtn;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootView'", RelativeLayout.class);
    View view;
    // A single lookup serves both the backBtn field and the click binding, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    target.starTextView = Utils.findRequiredViewAsType(source, R.id.tvStar_details, "field 'starTextView'", StarTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_Course_details, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.backBtn = null;
    target.bottomImage = null;
    target.starTextView = null;
    target.tvTitle = null;
    target.recyclerView = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
