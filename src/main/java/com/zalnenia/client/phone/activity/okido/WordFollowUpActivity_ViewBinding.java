/*
 * Binds WordFollowUpActivity's views into its fields and sends clicks on four of them (back
 * button, play lottie layout, recording layout, play read layout) to the activity's onViewClicked.
 * Each clickable view is also kept in a field of this class so unbind can detach its listener. The
 * listeners are ButterKnife debouncing listeners, which drop a further click that arrives before
 * the main thread re-enables clicking after the first. Lookups throw IllegalStateException naming
 * the field when an id is missing or the class differs. unbind first nulls the activity fields,
 * then removes the listeners, and works only once.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.WordScrollViewPager;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;

public class WordFollowUpActivity_ViewBinding implements Unbinder {
  private WordFollowUpActivity target;

  /**
   * Kept apart from target.backBtn because unbind nulls that field before it detaches the
   * listener.
   */
  private View backButtonView;

  private View playLottieLayoutView;

  private View recordingLayoutView;

  private View playReadLayoutView;

  @UiThread
  public WordFollowUpActivity_ViewBinding(WordFollowUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordFollowUpActivity_ViewBinding(final WordFollowUpActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first and cast afterwards, because the same view is both
    // stored in a field and given a listener; the description names both uses so a missing id
    // reports which one failed.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backButtonView = view;
    // All four listeners forward the clicked view to the same method, so onViewClicked receives
    // the view and has to tell the four sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.connectLayout = Utils.findRequiredViewAsType(source, R.id.connect_layout, "field 'connectLayout'", RelativeLayout.class);
    target.guessLayout = Utils.findRequiredViewAsType(source, R.id.guess_layout, "field 'guessLayout'", RelativeLayout.class);
    target.guessPager = Utils.findRequiredViewAsType(source, R.id.guess_pager, "field 'guessPager'", WordScrollViewPager.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.buttonLayouts = Utils.findRequiredViewAsType(source, R.id.button_layouts, "field 'buttonLayouts'", RelativeLayout.class);
    // Same pattern for the play lottie layout; playLottie below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.play_lottie_layout, "field 'playLottieLayout' and method 'onViewClicked'");
    target.playLottieLayout = Utils.castView(view, R.id.play_lottie_layout, "field 'playLottieLayout'", RelativeLayout.class);
    playLottieLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.play_lottie, "field 'playLottie'", LottieAnimationView.class);
    // Same pattern for the recording layout; the recording animation below has no listener.
    view = Utils.findRequiredView(source, R.id.recording_layout, "field 'recordingLayout' and method 'onViewClicked'");
    target.recordingLayout = Utils.castView(view, R.id.recording_layout, "field 'recordingLayout'", RelativeLayout.class);
    recordingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recording = Utils.findRequiredViewAsType(source, R.id.recording, "field 'recording'", LottieAnimationView.class);
    // Same pattern for the play read layout, the last of the four clickable views.
    view = Utils.findRequiredView(source, R.id.play_read_layout, "field 'playReadLayout' and method 'onViewClicked'");
    target.playReadLayout = Utils.castView(view, R.id.play_read_layout, "field 'playReadLayout'", RelativeLayout.class);
    playReadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playReadPointNo = Utils.findRequiredViewAsType(source, R.id.play_read_point_no, "field 'playReadPointNo'", ImageView.class);
    target.playReadPoint = Utils.findRequiredViewAsType(source, R.id.play_read_point, "field 'playReadPoint'", ImageView.class);
    target.playReadAnimation = Utils.findRequiredViewAsType(source, R.id.play_read_animation, "field 'playReadAnimation'", LottieAnimationView.class);
    target.combinationLayout = Utils.findRequiredViewAsType(source, R.id.combination_layout, "field 'combinationLayout'", RelativeLayout.class);
    target.toReadBgTopImage = Utils.findRequiredViewAsType(source, R.id.to_read_bg_top_image, "field 'toReadBgTopImage'", ImageView.class);
    // Typed as OkidoStepLottieView, so the layout has to declare that custom view at this id or
    // the cast throws.
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", OkidoStepLottieView.class);
    target.newbieGuide = Utils.findRequiredViewAsType(source, R.id.newbie_guide, "field 'newbieGuide'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordFollowUpActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.connectLayout = null;
    target.guessLayout = null;
    target.guessPager = null;
    target.selectGroup = null;
    target.buttonLayout = null;
    target.word = null;
    target.scoreTv = null;
    target.buttonLayouts = null;
    target.playLottieLayout = null;
    target.playLottie = null;
    target.recordingLayout = null;
    target.recording = null;
    target.playReadLayout = null;
    target.playReadPointNo = null;
    target.playReadPoint = null;
    target.playReadAnimation = null;
    target.combinationLayout = null;
    target.toReadBgTopImage = null;
    target.lottieAnimationView = null;
    target.newbieGuide = null;

    // Listeners are removed through the saved views, since the activity fields were nulled above;
    // this stops a late click from reaching onViewClicked on an unbound activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    playLottieLayoutView.setOnClickListener(null);
    playLottieLayoutView = null;
    recordingLayoutView.setOnClickListener(null);
    recordingLayoutView = null;
    playReadLayoutView.setOnClickListener(null);
    playReadLayoutView = null;
  }
}
