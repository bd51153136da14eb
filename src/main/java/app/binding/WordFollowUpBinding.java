/*
 * Collects typed references to the twenty-one child views of the word follow-up screen layout:
 * image views, text views, layout containers, a radio group, a custom pager and several animation
 * views. Callers either use inflate, which builds the layout unattached and then calls bind, or
 * call bind directly on an existing root. bind resolves the ids one at a time in a fixed order,
 * stops at the first absent one and throws with its resource name. A holder therefore exists only
 * when every field is non-null, and its fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.WordScrollViewPager;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the acticity_word_follow_up layout.
 */
public final class WordFollowUpBinding implements ViewBinding {
  /**
   * The layout root, also exposed through getRoot; it is not looked up by id, so bind has no id
   * check for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Distinct from buttonLayouts below: this one is a LinearLayout bound from button_layout, that
   * one a RelativeLayout bound from button_layouts.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout buttonLayouts;

  @NonNull
  public final RelativeLayout combinationLayout;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final RelativeLayout guessLayout;

  /**
   * Held as WordScrollViewPager so its own methods can be used without a cast.
   */
  @NonNull
  public final WordScrollViewPager guessPager;

  /**
   * Typed as OkidoStepLottieView, unlike the other animation fields, which are
   * LottieAnimationView; it comes from the lottie_animation_view id.
   */
  @NonNull
  public final OkidoStepLottieView lottieAnimationView;

  /**
   * newbieGuide, playLottie, playReadAnimation and recording all share the LottieAnimationView
   * type, so only their ids tell them apart.
   */
  @NonNull
  public final LottieAnimationView newbieGuide;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final RelativeLayout playLottieLayout;

  @NonNull
  public final LottieAnimationView playReadAnimation;

  @NonNull
  public final RelativeLayout playReadLayout;

  /**
   * playReadPoint and playReadPointNo are two separate required ImageViews; bind checks
   * playReadPoint first.
   */
  @NonNull
  public final ImageView playReadPoint;

  @NonNull
  public final ImageView playReadPointNo;

  @NonNull
  public final LottieAnimationView recording;

  @NonNull
  public final RelativeLayout recordingLayout;

  @NonNull
  public final TextView scoreTv;

  /**
   * Bound as RadioGroup, so checked-state calls on it need no cast.
   */
  @NonNull
  public final RadioGroup selectGroup;

  @NonNull
  public final ImageView toReadBgTopImage;

  @NonNull
  public final TextView word;

  /**
   * Only bind calls this, after every lookup has returned non-null; the parameter order matches
   * the field order.
   */
  private WordFollowUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout buttonLayouts,
      @NonNull RelativeLayout combinationLayout, @NonNull RelativeLayout connectLayout,
      @NonNull RelativeLayout guessLayout, @NonNull WordScrollViewPager guessPager,
      @NonNull OkidoStepLottieView lottieAnimationView, @NonNull LottieAnimationView newbieGuide,
      @NonNull LottieAnimationView playLottie, @NonNull RelativeLayout playLottieLayout,
      @NonNull LottieAnimationView playReadAnimation, @NonNull RelativeLayout playReadLayout,
      @NonNull ImageView playReadPoint, @NonNull ImageView playReadPointNo,
      @NonNull LottieAnimationView recording, @NonNull RelativeLayout recordingLayout,
      @NonNull TextView scoreTv, @NonNull RadioGroup selectGroup,
      @NonNull ImageView toReadBgTopImage, @NonNull TextView word) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonLayout = buttonLayout;
    this.buttonLayouts = buttonLayouts;
    this.combinationLayout = combinationLayout;
    this.connectLayout = connectLayout;
    this.guessLayout = guessLayout;
    this.guessPager = guessPager;
    this.lottieAnimationView = lottieAnimationView;
    this.newbieGuide = newbieGuide;
    this.playLottie = playLottie;
    this.playLottieLayout = playLottieLayout;
    this.playReadAnimation = playReadAnimation;
    this.playReadLayout = playReadLayout;
    this.playReadPoint = playReadPoint;
    this.playReadPointNo = playReadPointNo;
    this.recording = recording;
    this.recordingLayout = recordingLayout;
    this.scoreTv = scoreTv;
    this.selectGroup = selectGroup;
    this.toReadBgTopImage = toReadBgTopImage;
    this.word = word;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the new root; asking for attachToParent with a
    // null parent fails at the addView call.
    View root = inflater.inflate(R.layout.acticity_word_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordFollowUpBinding bind(@NonNull View rootView) {
    // Every child is required; the id last looked up names the missing one.
    int id;
    // The block runs twenty-one lookups in field order; any null jumps past the constructor to the
    // code after the block, and id then still holds the failed lookup's id.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_layouts;
      RelativeLayout buttonLayouts = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayouts == null) {
        break missingId;
      }

      id = R.id.combination_layout;
      RelativeLayout combinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (combinationLayout == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.guess_layout;
      RelativeLayout guessLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessLayout == null) {
        break missingId;
      }

      id = R.id.guess_pager;
      WordScrollViewPager guessPager = ViewBindings.findChildViewById(rootView, id);
      if (guessPager == null) {
        break missingId;
      }

      // findChildViewById returns its generic type unchecked, so a view with this id of another
      // class throws ClassCastException at this assignment rather than breaking out.
      id = R.id.lottie_animation_view;
      OkidoStepLottieView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.newbie_guide;
      LottieAnimationView newbieGuide = ViewBindings.findChildViewById(rootView, id);
      if (newbieGuide == null) {
        break missingId;
      }

      id = R.id.play_lottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.play_lottie_layout;
      RelativeLayout playLottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLottieLayout == null) {
        break missingId;
      }

      id = R.id.play_read_animation;
      LottieAnimationView playReadAnimation = ViewBindings.findChildViewById(rootView, id);
      if (playReadAnimation == null) {
        break missingId;
      }

      id = R.id.play_read_layout;
      RelativeLayout playReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (playReadLayout == null) {
        break missingId;
      }

      id = R.id.play_read_point;
      ImageView playReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (playReadPoint == null) {
        break missingId;
      }

      id = R.id.play_read_point_no;
      ImageView playReadPointNo = ViewBindings.findChildViewById(rootView, id);
      if (playReadPointNo == null) {
        break missingId;
      }

      id = R.id.recording;
      LottieAnimationView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.select_group;
      RadioGroup selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.to_read_bg_top_image;
      ImageView toReadBgTopImage = ViewBindings.findChildViewById(rootView, id);
      if (toReadBgTopImage == null) {
        break missingId;
      }

      // Last lookup; getting past its check means every required view exists.
      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The RelativeLayout cast makes the root's type a precondition of bind, checked only after
      // all children are found.
      return new WordFollowUpBinding((RelativeLayout) rootView, backBtn, buttonLayout,
          buttonLayouts, combinationLayout, connectLayout, guessLayout, guessPager,
          lottieAnimationView, newbieGuide, playLottie, playLottieLayout, playReadAnimation,
          playReadLayout, playReadPoint, playReadPointNo, recording, recordingLayout, scoreTv,
          selectGroup, toReadBgTopImage, word);
    }
    // For example, if play_read_point is absent, the lookups before it succeed, the break leaves
    // id at R.id.play_read_point, and getResourceName turns it into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
