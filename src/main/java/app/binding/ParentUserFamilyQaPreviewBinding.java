/*
 * Gives typed access to the views of the family question-and-answer preview layout, whose root is
 * a ConstraintLayout. inflate builds the layout and delegates to bind, and bind can also be called
 * on an existing root. bind looks up each required child by id in a fixed order, exits its
 * labelled block at the first absent one and throws with that id's resource name, and otherwise
 * constructs an instance whose fields are all final. Two fields are not plain child lookups.
 * rootRl is the root itself, and viewInputLayout is a nested binding built by handing the found
 * child to StrategyDetailInputBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ZoomSeekBar;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.QAPlayerView;
import com.zalnenia.client.phone.widget.play.QAViewPager;

public final class ParentUserFamilyQaPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootRl holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImg;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final ImageView applaudImg;

  @NonNull
  public final LottieAnimationView applaudLottie;

  @NonNull
  public final TextView applaudText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LottieAnimationView collectLottie;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final AppCompatTextView indicator;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View inputBg;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final QAPlayerView playerView;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatTextView progressTime;

  @NonNull
  public final QAViewPager qAViewPager;

  @NonNull
  public final ImageView replyImg;

  @NonNull
  public final TextView replyText;

  /**
   * Same view as rootView. bind obtains it by casting the root, not by a search.
   */
  @NonNull
  public final ConstraintLayout rootRl;

  @NonNull
  public final ZoomSeekBar seekBar;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * A nested binding for an included sub-layout rather than a view, so its own views are reached
   * through it. Its root is the child found under the viewInputLayout id.
   */
  @NonNull
  public final StrategyDetailInputBinding viewInputLayout;

  /**
   * Private so that every instance goes through bind and carries only non-null views.
   */
  private ParentUserFamilyQaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImg, @NonNull AppCompatTextView addText,
      @NonNull ImageView applaudImg, @NonNull LottieAnimationView applaudLottie,
      @NonNull TextView applaudText, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView collectImg, @NonNull LottieAnimationView collectLottie,
      @NonNull TextView collectText, @NonNull AppCompatTextView countText,
      @NonNull LinearLayout followBtn, @NonNull ImageLoadView headerImg,
      @NonNull AppCompatTextView indicator, @NonNull View inputBg,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView nickName,
      @NonNull QAPlayerView playerView, @NonNull ConstraintLayout progressLayout,
      @NonNull AppCompatTextView progressTime, @NonNull QAViewPager qAViewPager,
      @NonNull ImageView replyImg, @NonNull TextView replyText,
      @NonNull ConstraintLayout rootRl, @NonNull ZoomSeekBar seekBar,
      @NonNull FrameLayout topLayout, @NonNull StrategyDetailInputBinding viewInputLayout) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addText = addText;
    this.applaudImg = applaudImg;
    this.applaudLottie = applaudLottie;
    this.applaudText = applaudText;
    this.bottomLayout = bottomLayout;
    this.collectImg = collectImg;
    this.collectLottie = collectLottie;
    this.collectText = collectText;
    this.countText = countText;
    this.followBtn = followBtn;
    this.headerImg = headerImg;
    this.indicator = indicator;
    this.inputBg = inputBg;
    this.ivBack = ivBack;
    this.nickName = nickName;
    this.playerView = playerView;
    this.progressLayout = progressLayout;
    this.progressTime = progressTime;
    this.qAViewPager = qAViewPager;
    this.replyImg = replyImg;
    this.replyText = replyText;
    this.rootRl = rootRl;
    this.seekBar = seekBar;
    this.topLayout = topLayout;
    this.viewInputLayout = viewInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root receives no layout params until it is added to a container later.
   */
  @NonNull
  public static ParentUserFamilyQaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentUserFamilyQaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params can be generated from it, yet attachment is left false so
    // bind gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_parent_user_family_qa_preview_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentUserFamilyQaPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so a break leaves it holding the id that was not found.
    // With addImg and addText present but applaudImg absent, the block exits with id equal to
    // R.id.applaudImg and no later lookups run.
    missingId: {
      id = R.id.addImg;
      // findChildViewById returns null when nothing beneath rootView has this id.
      AppCompatImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.addText;
      AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.applaudImg;
      ImageView applaudImg = ViewBindings.findChildViewById(rootView, id);
      if (applaudImg == null) {
        break missingId;
      }

      id = R.id.applaudLottie;
      LottieAnimationView applaudLottie = ViewBindings.findChildViewById(rootView, id);
      if (applaudLottie == null) {
        break missingId;
      }

      id = R.id.applaudText;
      TextView applaudText = ViewBindings.findChildViewById(rootView, id);
      if (applaudText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collectImg;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collectLottie;
      LottieAnimationView collectLottie = ViewBindings.findChildViewById(rootView, id);
      if (collectLottie == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.followBtn;
      LinearLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatTextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.inputBg;
      View inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      // This id comes from a different package's R class, not the app's R, so the layout must
      // carry that same id for the lookup to succeed.
      id = com.sobot.chat.R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.playerView;
      QAPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressTime;
      AppCompatTextView progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.qAViewPager;
      QAViewPager qAViewPager = ViewBindings.findChildViewById(rootView, id);
      if (qAViewPager == null) {
        break missingId;
      }

      id = R.id.replyImg;
      ImageView replyImg = ViewBindings.findChildViewById(rootView, id);
      if (replyImg == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // Cast rather than lookup, so no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout rootRl = (ConstraintLayout) rootView;

      id = R.id.seekBar;
      ZoomSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewInputLayout;
      // Only the included root is found here; its inner views are resolved by the nested bind on
      // the next line.
      View viewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInputLayout == null) {
        break missingId;
      }
      // Runs only after the included root was found, so the nested bind always receives a non-null
      // view.
      StrategyDetailInputBinding binding_viewInputLayout = StrategyDetailInputBinding.bind(viewInputLayout);

      // Reached only when every lookup and the nested bind returned; the root is passed once as
      // rootView and again as rootRl.
      return new ParentUserFamilyQaPreviewBinding((ConstraintLayout) rootView, addImg, addText,
          applaudImg, applaudLottie, applaudText, bottomLayout, collectImg, collectLottie,
          collectText, countText, followBtn, headerImg, indicator, inputBg, ivBack, nickName, playerView,
          progressLayout, progressTime, qAViewPager, replyImg, replyText, rootRl, seekBar, topLayout,
          binding_viewInputLayout);
    }
    // Builds the exception message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
