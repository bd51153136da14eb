/*
 * Links GetStarView's annotated fields to its inflated children and sends clicks on the know
 * button to its onClick. unbind clears the fields and the click listener, and it may run only once
 * per binding.
 */
package com.zalnenia.client.phone.widget.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.GetStarNoticeButton;
import com.zalnenia.client.phone.widget.classroom.StarAnimationView;

public class GetStarView_ViewBinding implements Unbinder {
  private GetStarView target;

  private View knowBtnView;

  @UiThread
  public GetStarView_ViewBinding(GetStarView target) {
    this(target, target);
  }

  @UiThread
  public GetStarView_ViewBinding(GetStarView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The error
    // message names the field.
    target.aniLottie = Utils.findRequiredViewAsType(source, R.id.star_ani_lottie, "field 'aniLottie'", LottieAnimationView.class);
    target.starAnimationView = Utils.findRequiredViewAsType(source, R.id.star_animation_view, "field 'starAnimationView'", StarAnimationView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.i_know_btn, "field 'knowBtn' and method 'onClick'");
    target.knowBtn = Utils.castView(view, R.id.i_know_btn, "field 'knowBtn'", GetStarNoticeButton.class);
    knowBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetStarView target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aniLottie = null;
    target.starAnimationView = null;
    target.knowBtn = null;

    // Removing the listener stops clicks from reaching the unbound target.
    knowBtnView.setOnClickListener(null);
    knowBtnView = null;
  }
}
