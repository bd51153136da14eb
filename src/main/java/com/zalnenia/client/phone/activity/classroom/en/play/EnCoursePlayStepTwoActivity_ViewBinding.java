/*
 * Looks up seven required views of the step-two screen and stores them in the activity's fields,
 * with no click handling bound. The one-argument constructor searches the window's decor view, so
 * the activity's content must be set before it runs. A missing id or a view of the wrong type
 * throws during construction. unbind clears the same fields and can run only once; calling it
 * again throws IllegalStateException.
 */
package com.zalnenia.client.phone.activity.classroom.en.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.play.CourseStep2PlayerView;

public class EnCoursePlayStepTwoActivity_ViewBinding implements Unbinder {
  private EnCoursePlayStepTwoActivity target;

  @UiThread
  public EnCoursePlayStepTwoActivity_ViewBinding(EnCoursePlayStepTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnCoursePlayStepTwoActivity_ViewBinding(EnCoursePlayStepTwoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType casts to the given class, so changing a view's type in the layout
    // must be matched in this line and in the activity's field.
    target.qaPlayView = Utils.findRequiredViewAsType(source, R.id.qa_play_view, "field 'qaPlayView'", CourseStep2PlayerView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.getStarView = Utils.findRequiredViewAsType(source, R.id.get_star_view, "field 'getStarView'", GetStarView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", StarTextView.class);
    target.ivThesaurus = Utils.findRequiredViewAsType(source, R.id.iv_enCourseMap_thesaurus, "field 'ivThesaurus'", ImageView.class);
    target.thesaurusLottie = Utils.findRequiredViewAsType(source, R.id.thesaurus_lottie, "field 'thesaurusLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnCoursePlayStepTwoActivity target = this.target;
    // Copies the target to a local and nulls the reference first, so any later call ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qaPlayView = null;
    target.rlTopBar = null;
    target.getStarView = null;
    target.btnBack = null;
    target.tvStar = null;
    target.ivThesaurus = null;
    target.thesaurusLottie = null;
  }
}
