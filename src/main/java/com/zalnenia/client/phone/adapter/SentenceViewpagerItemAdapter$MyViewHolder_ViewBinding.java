/*
 * Connects a SentenceViewpagerItemAdapter.MyViewHolder to the views inside its item layout, and
 * later disconnects it. The constructor looks up each id under the given source view and writes
 * the typed view straight into the holder's package-visible fields. unbind reverses that by
 * nulling the same fields. The two calls must happen in that order, and unbind may run only once
 * because the first call clears the stored target.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class SentenceViewpagerItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SentenceViewpagerItemAdapter.MyViewHolder target;

  @UiThread
  public SentenceViewpagerItemAdapter$MyViewHolder_ViewBinding(
      SentenceViewpagerItemAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the inflated layout, or the view found
    // has a different type, ButterKnife throws instead of leaving the field null.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.play_lottie, "field 'playLottie'", LottieAnimationView.class);
    target.playImg = Utils.findRequiredViewAsType(source, R.id.play_img, "field 'playImg'", ImageView.class);
    target.playView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'playView'", FrameLayout.class);
    target.wordText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'wordText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceViewpagerItemAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.llContent = null;
    target.playLottie = null;
    target.playImg = null;
    target.playView = null;
    target.wordText = null;
  }
}
