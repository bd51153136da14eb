/*
 * Binds a ChoosePageFragment's fourteen view fields from a given root view and routes taps on the
 * two option frames and the play frame to the fragment's onViewClicked. The fragment reaches this
 * binding through ButterKnife.bind with its own root view in initData. unbind nulls every field
 * and removes the three listeners. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.FingerTipView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ChoosePageFragment_ViewBinding implements Unbinder {
  private ChoosePageFragment target;

  /**
   * The three click views are kept here so their listeners can be removed after the fragment's
   * fields are nulled.
   */
  private View options1ClickView;

  private View options2ClickView;

  private View playClickView;

  @UiThread
  public ChoosePageFragment_ViewBinding(final ChoosePageFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message.
    target.options1Img = Utils.findRequiredViewAsType(source, R.id.options1_img, "field 'options1Img'", ImageLoadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.options1_view, "field 'options1View' and method 'onViewClicked'");
    target.options1View = Utils.castView(view, R.id.options1_view, "field 'options1View'", FrameLayout.class);
    options1ClickView = view;
    // onViewClicked switches on the view's id, so all three frames share it; the debouncing
    // listener discards rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.options2Img = Utils.findRequiredViewAsType(source, R.id.options2_img, "field 'options2Img'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.options2_view, "field 'options2View' and method 'onViewClicked'");
    target.options2View = Utils.castView(view, R.id.options2_view, "field 'options2View'", FrameLayout.class);
    options2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.optionsParent = Utils.findRequiredViewAsType(source, R.id.options_parent, "field 'optionsParent'", LinearLayout.class);
    target.finger1 = Utils.findRequiredViewAsType(source, R.id.finger1, "field 'finger1'", FingerTipView.class);
    target.finger2 = Utils.findRequiredViewAsType(source, R.id.finger2, "field 'finger2'", FingerTipView.class);
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.play_lottie, "field 'playLottie'", LottieAnimationView.class);
    target.playImg = Utils.findRequiredViewAsType(source, R.id.play_img, "field 'playImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_view, "field 'playView' and method 'onViewClicked'");
    target.playView = Utils.castView(view, R.id.play_view, "field 'playView'", FrameLayout.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wordText = Utils.findRequiredViewAsType(source, R.id.word_text, "field 'wordText'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.options1Lottie = Utils.findRequiredViewAsType(source, R.id.options1_lottie, "field 'options1Lottie'", LottieAnimationView.class);
    target.options2Lottie = Utils.findRequiredViewAsType(source, R.id.options2_lottie, "field 'options2Lottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePageFragment target = this.target;
    // target is cleared first so a repeated unbind fails here rather than on the click views it
    // has already nulled.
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
    target.playImg = null;
    target.playView = null;
    target.wordText = null;
    target.bottomView = null;
    target.options1Lottie = null;
    target.options2Lottie = null;

    // The anonymous listeners capture the fragment, so removing them drops those references along
    // with the field values.
    options1ClickView.setOnClickListener(null);
    options1ClickView = null;
    options2ClickView.setOnClickListener(null);
    options2ClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
  }
}
