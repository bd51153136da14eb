/*
 * Connects WordTestFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view id in source and stores the typed view in the target's field. The
 * three clickable views get debouncing listeners that all call onViewClicked. unbind later clears
 * every field and listener and may run only once per binding.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.FingerTipView;

public class WordTestFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the binding as already cleared.
   */
  private WordTestFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View options1Click;
  private View options2Click;
  private View playClick;

  @UiThread
  public WordTestFragment_ViewBinding(final WordTestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. Its message names the field given in the string.
    target.options1Img = Utils.findRequiredViewAsType(source, R.id.options1_img, "field 'options1Img'", LottieAnimationView.class);
    // Clickable views are first found as plain views, so the same reference can be cast into the
    // field and also get the listener.
    View options1ClickView = Utils.findRequiredView(source, R.id.options1_view, "field 'options1View' and method 'onViewClicked'");
    target.options1View = Utils.castView(options1ClickView, R.id.options1_view, "field 'options1View'", CardView.class);
    options1Click = options1ClickView;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked, so a
    // double tap cannot call checkAnswer twice.
    options1ClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.options2Img = Utils.findRequiredViewAsType(source, R.id.options2_img, "field 'options2Img'", LottieAnimationView.class);
    View options2ClickView = Utils.findRequiredView(source, R.id.options2_view, "field 'options2View' and method 'onViewClicked'");
    target.options2View = Utils.castView(options2ClickView, R.id.options2_view, "field 'options2View'", CardView.class);
    options2Click = options2ClickView;
    options2ClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.optionsParent = Utils.findRequiredViewAsType(source, R.id.options_parent, "field 'optionsParent'", LinearLayout.class);
    target.finger1 = Utils.findRequiredViewAsType(source, R.id.finger1, "field 'finger1'", FingerTipView.class);
    target.finger2 = Utils.findRequiredViewAsType(source, R.id.finger2, "field 'finger2'", FingerTipView.class);
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.play_lottie, "field 'playLottie'", LottieAnimationView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    // The play button follows the same pattern and shares the same handler. onViewClicked tells
    // the views apart by id.
    View playClickView = Utils.findRequiredView(source, R.id.play_view, "field 'playView' and method 'onViewClicked'");
    target.playView = Utils.castView(playClickView, R.id.play_view, "field 'playView'", FrameLayout.class);
    playClick = playClickView;
    playClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.wordText = Utils.findRequiredViewAsType(source, R.id.word_text, "field 'wordText'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.options1Lottie = Utils.findRequiredViewAsType(source, R.id.options1_lottie, "field 'options1Lottie'", LottieAnimationView.class);
    target.options2Lottie = Utils.findRequiredViewAsType(source, R.id.options2_lottie, "field 'options2Lottie'", LottieAnimationView.class);
    target.newbieGuide = Utils.findRequiredViewAsType(source, R.id.newbie_guide, "field 'newbieGuide'", LottieAnimationView.class);
    target.options1Layout = Utils.findRequiredViewAsType(source, R.id.options1_card_view, "field 'options1Layout'", CardView.class);
    target.options2Layout = Utils.findRequiredViewAsType(source, R.id.options2_card_view, "field 'options2Layout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordTestFragment target = this.target;
    // A second unbind call fails with IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.options1Img = null;
    target.options1View = null;
    target.options2Img = null;
    target.options2View = null;
    target.optionsParent = null;
    target.finger1 = null;
    target.finger2 = null;
    target.playLottie = null;
    target.placeholder = null;
    target.playView = null;
    target.wordText = null;
    target.bottomView = null;
    target.options1Lottie = null;
    target.options2Lottie = null;
    target.newbieGuide = null;
    target.options1Layout = null;
    target.options2Layout = null;

    // Listeners are removed so the views stop routing clicks to a fragment that no longer holds
    // them.
    options1Click.setOnClickListener(null);
    options1Click = null;
    options2Click.setOnClickListener(null);
    options2Click = null;
    playClick.setOnClickListener(null);
    playClick = null;
  }
}
