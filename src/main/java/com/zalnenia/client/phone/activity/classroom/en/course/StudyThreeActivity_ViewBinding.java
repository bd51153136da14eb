/*
 * Binds the views of a StudyThreeActivity screen to the activity's fields and connects three of
 * them to its onViewClicked method. The constructor looks up each view by id under a root view,
 * casts it, and stores it on the activity. For the back button and the left and right images, it
 * also installs a click listener. unbind later clears every field and listener it set, and may run
 * only once.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.course.StudyThreeEndView;

public class StudyThreeActivity_ViewBinding implements Unbinder {
  private StudyThreeActivity target;

  /**
   * Kept only so unbind can detach the click listener; the two view fields below serve the same
   * purpose.
   */
  private View btnBackView;

  private View imageLeftView;

  private View imageRightView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public StudyThreeActivity_ViewBinding(StudyThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyThreeActivity_ViewBinding(final StudyThreeActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is missing from the layout,
    // naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Each bound click goes through ButterKnife's debouncing listener, which ignores rapid
    // repeated clicks. It passes the clicked view on, so onViewClicked can tell the three buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step, so a view of the wrong class
    // fails here rather than later in the activity.
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", StarTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_left, "field 'imageLeft' and method 'onViewClicked'");
    target.imageLeft = Utils.castView(view, R.id.image_left, "field 'imageLeft'", ImageView.class);
    imageLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vpSingle = Utils.findRequiredViewAsType(source, R.id.vp_single, "field 'vpSingle'", NoScrollViewPager.class);
    target.getStarView = Utils.findRequiredViewAsType(source, R.id.get_star_view, "field 'getStarView'", GetStarView.class);
    target.studyThreeEndView = Utils.findRequiredViewAsType(source, R.id.study_three_end_view, "field 'studyThreeEndView'", StudyThreeEndView.class);
    target.vpSingleLayout = Utils.findRequiredViewAsType(source, R.id.vp_single_layout, "field 'vpSingleLayout'", RelativeLayout.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyThreeActivity target = this.target;
    // A second unbind call fails here, because the first call nulls target before clearing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvStar = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.imageLeft = null;
    target.imageRight = null;
    target.vpSingle = null;
    target.getStarView = null;
    target.studyThreeEndView = null;
    target.vpSingleLayout = null;
    target.rlNumber = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the bound
    // views no longer keep it reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imageLeftView.setOnClickListener(null);
    imageLeftView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
  }
}
