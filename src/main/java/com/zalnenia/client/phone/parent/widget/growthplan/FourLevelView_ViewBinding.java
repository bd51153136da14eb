/*
 * Fills the twelve view fields of FourLevelView by id from its inflated layout and clears them
 * again on unbind. ButterKnife.bind(this, inflated root) in FourLevelView reaches the two-argument
 * constructor.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class FourLevelView_ViewBinding implements Unbinder {
  private FourLevelView target;

  /**
   * Uses the view as its own search root, since the layout was inflated into it.
   */
  @UiThread
  public FourLevelView_ViewBinding(FourLevelView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing or the view has another class, so a layout change that
   * drops or retypes any of these views fails here, before initView touches the fields.
   */
  @UiThread
  public FourLevelView_ViewBinding(FourLevelView target, View source) {
    this.target = target;

    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.levelLayout, "field 'levelLayout'", LinearLayout.class);
    target.level1 = Utils.findRequiredViewAsType(source, R.id.level1, "field 'level1'", TypefaceTextView.class);
    target.level2 = Utils.findRequiredViewAsType(source, R.id.level2, "field 'level2'", TypefaceTextView.class);
    target.level3 = Utils.findRequiredViewAsType(source, R.id.level3, "field 'level3'", TypefaceTextView.class);
    target.level4 = Utils.findRequiredViewAsType(source, R.id.level4, "field 'level4'", TypefaceTextView.class);
    target.startPhase = Utils.findRequiredViewAsType(source, R.id.startPhase, "field 'startPhase'", TypefaceTextView.class);
    target.curPhase = Utils.findRequiredViewAsType(source, R.id.curPhase, "field 'curPhase'", TypefaceTextView.class);
    target.endPhase = Utils.findRequiredViewAsType(source, R.id.endPhase, "field 'endPhase'", TypefaceTextView.class);
    // UpArrowView needs no import because it is in this package.
    target.upArrowView = Utils.findRequiredViewAsType(source, R.id.upArrowView, "field 'upArrowView'", UpArrowView.class);
    target.koalaImg = Utils.findRequiredViewAsType(source, R.id.koalaImg, "field 'koalaImg'", ImageView.class);
    target.flagImg = Utils.findRequiredViewAsType(source, R.id.flagImg, "field 'flagImg'", ImageView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourLevelView target = this.target;
    // A second unbind throws, because the first cleared target; after unbinding, updatePhase on
    // the view would meet null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelLayout = null;
    target.level1 = null;
    target.level2 = null;
    target.level3 = null;
    target.level4 = null;
    target.startPhase = null;
    target.curPhase = null;
    target.endPhase = null;
    target.upArrowView = null;
    target.koalaImg = null;
    target.flagImg = null;
    target.lottie = null;
  }
}
