/*
 * Connects ListenButton's five annotated fields to the child views with matching ids, and unbind
 * clears them again. Both constructors search the button itself as the source, which works because
 * the button is the root of its inflated layout.
 */
package com.zalnenia.client.phone.course.obteno.practice.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ListenButton_ViewBinding implements Unbinder {
  private ListenButton target;

  @UiThread
  public ListenButton_ViewBinding(ListenButton target) {
    this(target, target);
  }

  @UiThread
  public ListenButton_ViewBinding(ListenButton target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.listenPlayingAnim = Utils.findRequiredViewAsType(source, R.id.listenPlayingAnim, "field 'listenPlayingAnim'", LottieAnimationView.class);
    target.listenButtonBG = Utils.findRequiredViewAsType(source, R.id.listenButtonBG, "field 'listenButtonBG'", CardView.class);
    target.listenButton = Utils.findRequiredViewAsType(source, R.id.listenButton, "field 'listenButton'", CardView.class);
    target.listenIcon = Utils.findRequiredViewAsType(source, R.id.listenIcon, "field 'listenIcon'", AppCompatImageView.class);
    target.listenText = Utils.findRequiredViewAsType(source, R.id.listenText, "field 'listenText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenButton target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listenPlayingAnim = null;
    target.listenButtonBG = null;
    target.listenButton = null;
    target.listenIcon = null;
    target.listenText = null;
  }
}
