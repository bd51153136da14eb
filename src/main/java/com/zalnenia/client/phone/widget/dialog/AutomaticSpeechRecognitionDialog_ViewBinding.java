/*
 * Connects the dialog's annotated fields to views in the inflated popup layout and sends taps on
 * the close image to onClickAction. The constructor looks up each required view and checks its
 * type, failing at once if one is missing or wrong. unbind reverses the work by clearing each
 * field and the click listener, and it may run only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class AutomaticSpeechRecognitionDialog_ViewBinding implements Unbinder {
  private AutomaticSpeechRecognitionDialog target;

  /**
   * Holds the close view so unbind can detach its click listener.
   */
  private View view7f0a05d2;

  @UiThread
  public AutomaticSpeechRecognitionDialog_ViewBinding(AutomaticSpeechRecognitionDialog target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.main_heading = Utils.findRequiredViewAsType(source, R.id.main_heading, "field 'main_heading'", TextView.class);
    target.context_layout = Utils.findRequiredViewAsType(source, R.id.context_layout, "field 'context_layout'", CardView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.headAnimation = Utils.findRequiredViewAsType(source, R.id.head_animation, "field 'headAnimation'", LottieAnimationView.class);
    target.animation = Utils.findRequiredViewAsType(source, R.id.animation, "field 'animation'", LottieAnimationView.class);
    target.top_image = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'top_image'", ImageView.class);
    // Looked up as a plain View first because it serves both as a field and as the click source
    // that gets a listener.
    view = Utils.findRequiredView(source, R.id.dismiss, "field 'dismiss' and method 'onClickAction'");
    target.dismiss = Utils.castView(view, R.id.dismiss, "field 'dismiss'", ImageView.class);
    view7f0a05d2 = view;
    // A debouncing listener filters out rapid repeat taps before onClickAction sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    target.headline_layout = Utils.findRequiredViewAsType(source, R.id.headline_layout, "field 'headline_layout'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AutomaticSpeechRecognitionDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.main_heading = null;
    target.context_layout = null;
    target.title_layout = null;
    target.headAnimation = null;
    target.animation = null;
    target.top_image = null;
    target.dismiss = null;
    target.headline_layout = null;

    // Detaching the listener stops later taps from reaching a dialog whose fields are now null.
    view7f0a05d2.setOnClickListener(null);
    view7f0a05d2 = null;
  }
}
