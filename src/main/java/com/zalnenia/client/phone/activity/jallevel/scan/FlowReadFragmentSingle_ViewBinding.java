/*
 * Connects FlowReadFragmentSingle to its inflated view. The constructor finds each required view
 * by id and stores it in the fragment's field, and gives the play button and the animation view a
 * debouncing click listener that calls the fragment's onViewClicked. unbind nulls those seven
 * fields, detaches both listeners and drops the fragment reference, so a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class FlowReadFragmentSingle_ViewBinding implements Unbinder {
  private FlowReadFragmentSingle target;

  /**
   * Kept as a plain View only so unbind can remove its listener.
   */
  private View viewIvStart;

  private View viewLottieAnimation;

  @UiThread
  public FlowReadFragmentSingle_ViewBinding(final FlowReadFragmentSingle target, View source) {
    this.target = target;

    View view;
    target.rlSingle = Utils.findRequiredViewAsType(source, R.id.rl_single, "field 'rlSingle'", RelativeLayout.class);
    target.tvSingnumber = Utils.findRequiredViewAsType(source, R.id.tv_singnumber, "field 'tvSingnumber'", TextView.class);
    target.tvSingnumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_singnumber_two, "field 'tvSingnumberTwo'", TextView.class);
    target.tvEnglistText = Utils.findRequiredViewAsType(source, R.id.tv_englist_text, "field 'tvEnglistText'", TextView.class);
    target.tvChineseText = Utils.findRequiredViewAsType(source, R.id.tv_chinese_text, "field 'tvChineseText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageLoadView.class);
    viewIvStart = view;
    // Listeners forward to the same onViewClicked, which switches on the clicked view's id. The
    // debouncing base drops a click that arrives before the previous one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottie_animation_view, "field 'lottieAnimationView' and method 'onViewClicked'");
    target.lottieAnimationView = Utils.castView(view, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    viewLottieAnimation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowReadFragmentSingle target = this.target;
    // The first unbind cleared target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSingle = null;
    target.tvSingnumber = null;
    target.tvSingnumberTwo = null;
    target.tvEnglistText = null;
    target.tvChineseText = null;
    target.ivStart = null;
    target.lottieAnimationView = null;

    // The listeners hold the fragment, so detaching them keeps the views from keeping it
    // reachable.
    viewIvStart.setOnClickListener(null);
    viewIvStart = null;
    viewLottieAnimation.setOnClickListener(null);
    viewLottieAnimation = null;
  }
}
