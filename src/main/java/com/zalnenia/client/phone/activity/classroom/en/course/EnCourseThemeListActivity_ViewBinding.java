/*
 * Binds the activity's view fields to views found by id under a root view, and sends clicks on the
 * back and vocabulary buttons to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind clears every bound field and both
 * click listeners, and a second call throws.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;

public class EnCourseThemeListActivity_ViewBinding implements Unbinder {
  private EnCourseThemeListActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view2131362149;

  /**
   * Kept so unbind can detach the vocabulary button's click listener.
   */
  private View view2131364940;

  @UiThread
  public EnCourseThemeListActivity_ViewBinding(EnCourseThemeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnCourseThemeListActivity_ViewBinding(final EnCourseThemeListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the quoted text names the field in the error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view2131362149 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", StarTextView.class);
    view = Utils.findRequiredView(source, R.id.ivThesaurus, "field 'ivThesaurus' and method 'onViewClicked'");
    target.ivThesaurus = Utils.castView(view, R.id.ivThesaurus, "field 'ivThesaurus'", ImageView.class);
    view2131364940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_contents, "field 'recyclerView'", RecyclerView.class);
    target.guideParent = Utils.findRequiredViewAsType(source, R.id.guide_parent, "field 'guideParent'", RelativeLayout.class);
    target.locationView = Utils.findRequiredView(source, R.id.locationView, "field 'locationView'");
    target.animationGuideView = Utils.findRequiredViewAsType(source, R.id.animationGuide, "field 'animationGuideView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnCourseThemeListActivity target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.backBtn = null;
    target.tvTitle = null;
    target.tvStar = null;
    target.ivThesaurus = null;
    target.recyclerView = null;
    target.guideParent = null;
    target.locationView = null;
    target.animationGuideView = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view2131362149.setOnClickListener(null);
    view2131362149 = null;
    view2131364940.setOnClickListener(null);
    view2131364940 = null;
  }
}
