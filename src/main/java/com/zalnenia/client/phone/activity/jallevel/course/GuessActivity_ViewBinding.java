/*
 * Binds GuessActivity's fields to views found under a root view and routes taps on both the back
 * button and the light title view to the same onViewClicked(View) method. The tapped view is
 * passed along so the handler can tell the two apart. Every lookup is required and fails at
 * binding time if an id is absent from the layout. unbind clears every field, removes both click
 * listeners and can run only once.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.jallevel.LightTitleView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GuessActivity_ViewBinding implements Unbinder {
  private GuessActivity target;

  private View viewBackBtn;

  private View viewLightTitle;

  @UiThread
  public GuessActivity_ViewBinding(GuessActivity target) {
    // Decor view is the search root; call this only after GuessActivity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessActivity_ViewBinding(final GuessActivity target, View source) {
    this.target = target;

    View view;
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The light title view is resolved like the back button: one lookup, then a typed cast plus a
    // saved reference for unbind.
    view = Utils.findRequiredView(source, R.id.light_title_view, "field 'lightTitleView' and method 'onViewClicked'");
    target.lightTitleView = Utils.castView(view, R.id.light_title_view, "field 'lightTitleView'", LightTitleView.class);
    viewLightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same handler as the back button; the view argument is the only thing that distinguishes
        // the two sources.
        target.onViewClicked(v);
      }
    });
    target.topPageText = Utils.findRequiredViewAsType(source, R.id.top_page_text, "field 'topPageText'", TextView.class);
    target.guessPager = Utils.findRequiredViewAsType(source, R.id.guess_pager, "field 'guessPager'", NoScrollViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    // These fields get no listener, so unbind only nulls them.
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomImage = null;
    target.backBtn = null;
    target.lightTitleView = null;
    target.topPageText = null;
    target.guessPager = null;
    target.rootLayout = null;
    target.lottieAnimationView = null;

    // Both saved click views are detached so neither listener keeps the activity reachable.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewLightTitle.setOnClickListener(null);
    viewLightTitle = null;
  }
}
