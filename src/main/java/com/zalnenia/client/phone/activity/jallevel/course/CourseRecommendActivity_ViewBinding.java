/*
 * Connects CourseRecommendActivity's views to its fields and routes clicks on the back and start
 * buttons to onViewClicked, and unbind reverses this. Each required view is looked up by id in the
 * given source view. The two clickable views are kept so their listeners can be removed later.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CourseRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CourseRecommendActivity target;

  private View backBtnView;

  private View startBtnView;

  @UiThread
  public CourseRecommendActivity_ViewBinding(CourseRecommendActivity target) {
    // For an activity, the window's decor view is the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRecommendActivity_ViewBinding(final CourseRecommendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'descText'", TextView.class);
    target.contentRcv = Utils.findRequiredViewAsType(source, R.id.content_rcv, "field 'contentRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", TextView.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.mTvHintBottom = Utils.findRequiredViewAsType(source, R.id.tvHint_bottom, "field 'mTvHintBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecommendActivity target = this.target;
    // A second call to unbind fails at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleText = null;
    target.descText = null;
    target.contentRcv = null;
    target.startBtn = null;
    target.rootLayout = null;
    target.mTvHintBottom = null;

    // Removing the listeners stops later clicks from reaching the activity after its fields are
    // cleared.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
