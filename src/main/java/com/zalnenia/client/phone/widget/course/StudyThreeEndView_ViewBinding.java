/*
 * Connects StudyThreeEndView's four annotated fields to the views of its inflated layout;
 * ButterKnife.bind finds this class by name and calls the two-argument constructor with the
 * inflated root. Each lookup throws if its id is missing or the view has another type. unbind
 * clears the fields and may run once, since a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class StudyThreeEndView_ViewBinding implements Unbinder {
  private StudyThreeEndView target;

  @UiThread
  public StudyThreeEndView_ViewBinding(StudyThreeEndView target) {
    // The view serves as both the target and the root searched for ids.
    this(target, target);
  }

  @UiThread
  public StudyThreeEndView_ViewBinding(StudyThreeEndView target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.aniLottie = Utils.findRequiredViewAsType(source, R.id.ani_lottie, "field 'aniLottie'", LottieAnimationView.class);
    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'btnKnow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyThreeEndView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.title = null;
    target.aniLottie = null;
    target.btnKnow = null;
  }
}
