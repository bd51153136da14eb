/*
 * Connects FamilyCourseActivity to its layout: the constructor looks up the two lists and the back
 * button by id and stores them in the activity's fields. It routes back-button clicks, through a
 * debouncing listener, to viewOnClick, and unbind reverses all of this.
 */
package com.zalnenia.client.phone.activity.jallevel.family;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class FamilyCourseActivity_ViewBinding implements Unbinder {
  private FamilyCourseActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View backView;

  @UiThread
  public FamilyCourseActivity_ViewBinding(FamilyCourseActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyCourseActivity_ViewBinding(final FamilyCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mRv_contents = Utils.findRequiredViewAsType(source, R.id.rv_list_contents, "field 'mRv_contents'", RecyclerView.class);
    target.mRv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'mRv_label'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIv_back' and method 'viewOnClick'");
    target.mIv_back = Utils.castView(view, R.id.iv_back, "field 'mIv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyCourseActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_contents = null;
    target.mRv_label = null;
    target.mIv_back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
