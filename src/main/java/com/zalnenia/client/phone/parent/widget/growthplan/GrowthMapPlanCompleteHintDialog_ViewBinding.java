/*
 * Binds the completion-hint dialog's views and its two share-platform click handlers, then
 * releases them again. The constructor looks up every view in the inflated source and writes it
 * straight into the dialog's package-visible fields. It also attaches debouncing click listeners
 * to the two share-platform views. unbind reverses this: it nulls those fields and removes the
 * listeners. The binding must be built on the UI thread before the dialog touches its fields, and
 * unbind may run only once.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.GrowthLevelCompleteSharePlatformView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Holds the dialog until unbind so that unbind can tell a first call from a repeated one.
 */
public class GrowthMapPlanCompleteHintDialog_ViewBinding implements Unbinder {
  private GrowthMapPlanCompleteHintDialog target;

  /**
   * Keeps its own reference to the clicked view so unbind can still remove the listener after
   * target.friendsAction has been nulled.
   */
  private View friendsActionView;

  private View circleActionView;

  /**
   * Each lookup is required, so a layout missing any of these ids, or holding one of the wrong
   * type, fails here before the dialog is used. None of the fields are set after a failing lookup.
   */
  @UiThread
  public GrowthMapPlanCompleteHintDialog_ViewBinding(GrowthMapPlanCompleteHintDialog target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException, quoting the description
    // string, when the id is absent or the view cannot be cast to the given class.
    target.ivBgComplete = Utils.findRequiredViewAsType(source, R.id.ivBgComplete, "field 'ivBgComplete'", ImageView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
    target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tvHintTitle, "field 'tvHintTitle'", TypefaceTextView.class);
    target.lineaContentOne = Utils.findRequiredViewAsType(source, R.id.lineaContentOne, "field 'lineaContentOne'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.wordText = Utils.findRequiredViewAsType(source, R.id.wordText, "field 'wordText'", TypefaceTextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.lineaContentTwo = Utils.findRequiredViewAsType(source, R.id.lineaContentTwo, "field 'lineaContentTwo'", LinearLayout.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.learnDaysText = Utils.findRequiredViewAsType(source, R.id.learnDaysText, "field 'learnDaysText'", TypefaceTextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.economyDaysText = Utils.findRequiredViewAsType(source, R.id.economyDaysText, "field 'economyDaysText'", TypefaceTextView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.fourLevelView = Utils.findRequiredViewAsType(source, R.id.fourLevelView, "field 'fourLevelView'", FourLevelView.class);
    target.tvNextLevelStageHint = Utils.findRequiredViewAsType(source, R.id.tvNextLevelStageHint, "field 'tvNextLevelStageHint'", TypefaceTextView.class);
    target.lineaBottom = Utils.findRequiredViewAsType(source, R.id.lineaBottom, "field 'lineaBottom'", LinearLayout.class);
    target.tvCheckNextLevel = Utils.findRequiredViewAsType(source, R.id.tvCheckNextLevel, "field 'tvCheckNextLevel'", TextView.class);
    target.tvFlaunt = Utils.findRequiredViewAsType(source, R.id.tvFlaunt, "field 'tvFlaunt'", TextView.class);
    target.lineaAward = Utils.findRequiredViewAsType(source, R.id.lineaAward, "field 'lineaAward'", LinearLayout.class);
    target.ivCoinAward = Utils.findRequiredViewAsType(source, R.id.ivCoinAward, "field 'ivCoinAward'", ImageView.class);
    target.tvCoinAward = Utils.findRequiredViewAsType(source, R.id.tvCoinAward, "field 'tvCoinAward'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // The only field bound as a plain View, with no type check or cast.
    target.shareBg = Utils.findRequiredView(source, R.id.shareBg, "field 'shareBg'");
    target.shareCardView = Utils.findRequiredViewAsType(source, R.id.shareCardView, "field 'shareCardView'", CardView.class);
    target.relateShare = Utils.findRequiredViewAsType(source, R.id.relateShare, "field 'relateShare'", RelativeLayout.class);
    target.childHead = Utils.findRequiredViewAsType(source, R.id.childHead, "field 'childHead'", ImageLoadView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'", TypefaceTextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvLevelHint = Utils.findRequiredViewAsType(source, R.id.tvLevelHint, "field 'tvLevelHint'", TypefaceTextView.class);
    target.lineaShareContentOne = Utils.findRequiredViewAsType(source, R.id.lineaShareContentOne, "field 'lineaShareContentOne'", LinearLayout.class);
    target.titleShareOne = Utils.findRequiredViewAsType(source, R.id.titleShareOne, "field 'titleShareOne'", TextView.class);
    target.shareWordText = Utils.findRequiredViewAsType(source, R.id.shareWordText, "field 'shareWordText'", TypefaceTextView.class);
    target.titleShareTwo = Utils.findRequiredViewAsType(source, R.id.titleShareTwo, "field 'titleShareTwo'", TextView.class);
    target.lineaShareContentTwo = Utils.findRequiredViewAsType(source, R.id.lineaShareContentTwo, "field 'lineaShareContentTwo'", LinearLayout.class);
    target.titleShareThree = Utils.findRequiredViewAsType(source, R.id.titleShareThree, "field 'titleShareThree'", TextView.class);
    target.shareDayText = Utils.findRequiredViewAsType(source, R.id.shareDayText, "field 'shareDayText'", TypefaceTextView.class);
    target.titleShareFour = Utils.findRequiredViewAsType(source, R.id.titleShareFour, "field 'titleShareFour'", TextView.class);
    target.lineaShareBottom = Utils.findRequiredViewAsType(source, R.id.lineaShareBottom, "field 'lineaShareBottom'", LinearLayout.class);
    target.titleShareHint = Utils.findRequiredViewAsType(source, R.id.titleShareHint, "field 'titleShareHint'", TextView.class);
    target.lineaShareAction = Utils.findRequiredViewAsType(source, R.id.lineaShareAction, "field 'lineaShareAction'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports that the
    // click binding failed as well.
    view = Utils.findRequiredView(source, R.id.weChat_Friends_Platform, "field 'friendsAction' and method 'onViewClicked'");
    // castView reuses the view already found, so the field and the listener refer to one object.
    target.friendsAction = Utils.castView(view, R.id.weChat_Friends_Platform, "field 'friendsAction'", GrowthLevelCompleteSharePlatformView.class);
    friendsActionView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread processes
    // its next message, so quick double taps fire one share action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both platform views call the same onViewClicked, so the dialog has to tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friends_Platform, "field 'circleAction' and method 'onViewClicked'");
    target.circleAction = Utils.castView(view, R.id.circle_friends_Platform, "field 'circleAction'", GrowthLevelCompleteSharePlatformView.class);
    circleActionView = view;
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
    GrowthMapPlanCompleteHintDialog target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so the dialog is no
    // longer held by this object.
    this.target = null;

    target.ivBgComplete = null;
    target.lottieView = null;
    target.tvHintTitle = null;
    target.lineaContentOne = null;
    target.title1 = null;
    target.wordText = null;
    target.title2 = null;
    target.lineaContentTwo = null;
    target.title3 = null;
    target.learnDaysText = null;
    target.title4 = null;
    target.economyDaysText = null;
    target.title5 = null;
    target.fourLevelView = null;
    target.tvNextLevelStageHint = null;
    target.lineaBottom = null;
    target.tvCheckNextLevel = null;
    target.tvFlaunt = null;
    target.lineaAward = null;
    target.ivCoinAward = null;
    target.tvCoinAward = null;
    target.ivClose = null;
    target.shareBg = null;
    target.shareCardView = null;
    target.relateShare = null;
    target.childHead = null;
    target.childName = null;
    target.tvHint = null;
    target.tvLevelHint = null;
    target.lineaShareContentOne = null;
    target.titleShareOne = null;
    target.shareWordText = null;
    target.titleShareTwo = null;
    target.lineaShareContentTwo = null;
    target.titleShareThree = null;
    target.shareDayText = null;
    target.titleShareFour = null;
    target.lineaShareBottom = null;
    target.titleShareHint = null;
    target.lineaShareAction = null;
    target.friendsAction = null;
    target.circleAction = null;

    // Detaching the listeners removes the anonymous classes that capture target, which would
    // otherwise keep the dialog reachable from its views.
    friendsActionView.setOnClickListener(null);
    friendsActionView = null;
    circleActionView.setOnClickListener(null);
    circleActionView = null;
  }
}
