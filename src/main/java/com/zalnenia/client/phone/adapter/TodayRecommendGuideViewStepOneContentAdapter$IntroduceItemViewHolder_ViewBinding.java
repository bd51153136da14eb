/*
 * Connects an IntroduceItemViewHolder to the views inside its row. The constructor looks up
 * nineteen views in source by resource id and stores each one in the matching holder field. unbind
 * later clears those fields. The constructor needs a source that contains every listed id, and
 * unbind may run only once per instance.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class TodayRecommendGuideViewStepOneContentAdapter$IntroduceItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and reset to null by unbind, and that null
   * is how a repeated unbind is detected.
   */
  private TodayRecommendGuideViewStepOneContentAdapter.IntroduceItemViewHolder target;

  @UiThread
  public TodayRecommendGuideViewStepOneContentAdapter$IntroduceItemViewHolder_ViewBinding(
      TodayRecommendGuideViewStepOneContentAdapter.IntroduceItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If source has no view with the id, or the view is not of the given
    // class, Utils throws, and the quoted field text names the holder field in that error.
    target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'parentView'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'topTitle'", TypefaceTextView.class);
    target.lineaVideo = Utils.findRequiredViewAsType(source, R.id.lineaVideo, "field 'lineaVideo'", RelativeLayout.class);
    target.tvHintVideo = Utils.findRequiredViewAsType(source, R.id.tvHintVideo, "field 'tvHintVideo'", TextView.class);
    target.progressVideo = Utils.findRequiredViewAsType(source, R.id.progress_video, "field 'progressVideo'", ProgressBar.class);
    target.tvProgressVideo = Utils.findRequiredViewAsType(source, R.id.tvProgressVideo, "field 'tvProgressVideo'", TextView.class);
    target.lineaGame = Utils.findRequiredViewAsType(source, R.id.lineaGame, "field 'lineaGame'", RelativeLayout.class);
    target.tvHintGame = Utils.findRequiredViewAsType(source, R.id.tvHintGame, "field 'tvHintGame'", TextView.class);
    target.progressGame = Utils.findRequiredViewAsType(source, R.id.progress_game, "field 'progressGame'", ProgressBar.class);
    target.tvProgressGame = Utils.findRequiredViewAsType(source, R.id.tvProgressGame, "field 'tvProgressGame'", TextView.class);
    // No type check here, because the holder field is a plain View.
    target.spaceLine = Utils.findRequiredView(source, R.id.space_line, "field 'spaceLine'");
    target.lineaSentence = Utils.findRequiredViewAsType(source, R.id.lineaSentence, "field 'lineaSentence'", RelativeLayout.class);
    target.tvHintSentence = Utils.findRequiredViewAsType(source, R.id.tvHintSentence, "field 'tvHintSentence'", TextView.class);
    target.tvCoreWordNum = Utils.findRequiredViewAsType(source, R.id.tvCoreWordNum, "field 'tvCoreWordNum'", TypefaceTextView.class);
    target.tvCoreWordNumberUnit = Utils.findRequiredViewAsType(source, R.id.tvCoreWordNumberUnit, "field 'tvCoreWordNumberUnit'", TextView.class);
    target.frameCheckWord = Utils.findRequiredViewAsType(source, R.id.fragment_checkWord, "field 'frameCheckWord'", FrameLayout.class);
    target.tvGoCheckWord = Utils.findRequiredViewAsType(source, R.id.tvGoCheckWord, "field 'tvGoCheckWord'", TextView.class);
    target.ivSeal = Utils.findRequiredViewAsType(source, R.id.ivSeal, "field 'ivSeal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayRecommendGuideViewStepOneContentAdapter.IntroduceItemViewHolder target = this.target;
    // A second call finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are nulled, so neither this binder nor the
    // holder keeps the row's views alive afterwards.
    this.target = null;

    target.relateContainer = null;
    target.parentView = null;
    target.topTitle = null;
    target.lineaVideo = null;
    target.tvHintVideo = null;
    target.progressVideo = null;
    target.tvProgressVideo = null;
    target.lineaGame = null;
    target.tvHintGame = null;
    target.progressGame = null;
    target.tvProgressGame = null;
    target.spaceLine = null;
    target.lineaSentence = null;
    target.tvHintSentence = null;
    target.tvCoreWordNum = null;
    target.tvCoreWordNumberUnit = null;
    target.frameCheckWord = null;
    target.tvGoCheckWord = null;
    target.ivSeal = null;
  }
}
