/*
 * Connects an IntroduceItemViewHolder to the views of its inflated row. The constructor looks up
 * each view id under the root view, casts the view to the declared class and stores it in the
 * matching holder field. unbind later sets every one of those fields back to null. The holder's
 * view fields are valid only between these two calls. The binding keeps a single reference to the
 * holder and drops it first in unbind, so a second unbind fails instead of running again.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * Implements ButterKnife's Unbinder, so the object that binds this holder can also release its
 * view references.
 */
public class TodayRecommendContentV2Adapter$IntroduceItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, and that is how a repeated
   * unbind is detected.
   */
  private TodayRecommendContentV2Adapter.IntroduceItemViewHolder target;

  /**
   * Must run on the UI thread with source already inflated. Each lookup fails with an exception if
   * the id is missing under source or the view there is not of the requested class. A layout
   * change that drops or retypes one of these views therefore breaks here, when the holder is
   * created, rather than later during binding.
   */
  @UiThread
  public TodayRecommendContentV2Adapter$IntroduceItemViewHolder_ViewBinding(
      TodayRecommendContentV2Adapter.IntroduceItemViewHolder target, View source) {
    this.target = target;

    // The string argument only describes the field in the failure message. The class argument is
    // the type the found view is cast to.
    target.lineaIntroContainer = Utils.findRequiredViewAsType(source, R.id.lineaIntroContainer, "field 'lineaIntroContainer'", LinearLayout.class);
    target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
    // Some field names differ from their ids: parentView comes from linea_container, and topTitle
    // comes from title. Renaming either side needs the other checked.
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
    // spaceLine is looked up without a type, so any View under space_line is accepted.
    target.spaceLine = Utils.findRequiredView(source, R.id.space_line, "field 'spaceLine'");
    target.lineaSentence = Utils.findRequiredViewAsType(source, R.id.lineaSentence, "field 'lineaSentence'", RelativeLayout.class);
    target.tvHintSentence = Utils.findRequiredViewAsType(source, R.id.tvHintSentence, "field 'tvHintSentence'", TextView.class);
    target.tvCoreWordNum = Utils.findRequiredViewAsType(source, R.id.tvCoreWordNum, "field 'tvCoreWordNum'", TypefaceTextView.class);
    target.tvCoreWordNumberUnit = Utils.findRequiredViewAsType(source, R.id.tvCoreWordNumberUnit, "field 'tvCoreWordNumberUnit'", TextView.class);
    // frameCheckWord comes from fragment_checkWord, and relateListUnitContainer comes from
    // relate_listen_unit_container. The ids and field names do not match one to one.
    target.frameCheckWord = Utils.findRequiredViewAsType(source, R.id.fragment_checkWord, "field 'frameCheckWord'", FrameLayout.class);
    target.tvGoCheckWord = Utils.findRequiredViewAsType(source, R.id.tvGoCheckWord, "field 'tvGoCheckWord'", TypefaceTextView.class);
    // Must be a LottieAnimationView, because the adapter sets and plays the seal animation on this
    // field.
    target.ivSeal = Utils.findRequiredViewAsType(source, R.id.ivSeal, "field 'ivSeal'", LottieAnimationView.class);
    target.relateListUnitContainer = Utils.findRequiredViewAsType(source, R.id.relate_listen_unit_container, "field 'relateListUnitContainer'", RelativeLayout.class);
    target.leftPillars = Utils.findRequiredViewAsType(source, R.id.listen_left_pillars, "field 'leftPillars'", TextView.class);
    target.rightPillars = Utils.findRequiredViewAsType(source, R.id.listen_right_pillars, "field 'rightPillars'", TextView.class);
    target.lineaListenUnit = Utils.findRequiredViewAsType(source, R.id.linea_listen_unit, "field 'lineaListenUnit'", LinearLayout.class);
    target.ivListenFlag = Utils.findRequiredViewAsType(source, R.id.ivListenFlag, "field 'ivListenFlag'", ImageView.class);
    target.tvListenHint = Utils.findRequiredViewAsType(source, R.id.tvListenHint, "field 'tvListenHint'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind has to call this version, or the fields are
   * never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TodayRecommendContentV2Adapter.IntroduceItemViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so every later unbind takes the throwing branch.
    this.target = null;

    // After this point the holder holds no view references, and the adapter must not read these
    // fields any more.
    target.lineaIntroContainer = null;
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
    target.relateListUnitContainer = null;
    target.leftPillars = null;
    target.rightPillars = null;
    target.lineaListenUnit = null;
    target.ivListenFlag = null;
    target.tvListenHint = null;
  }
}
