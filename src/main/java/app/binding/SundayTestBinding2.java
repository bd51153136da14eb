/*
 * Binds a RelativeLayout-rooted screen layout to nineteen typed fields: two result images, two
 * numbered option groups, a play group, two content frames, a top container and two text labels.
 * Each option group holds an ImageLoadView, a LottieAnimationView and two FrameLayouts, and the
 * play group pairs an ImageView with a LottieAnimationView and a FrameLayout. inflate builds the
 * tree and hands it to bind, which checks every child in turn and throws at the first absent id.
 * After bind returns, every field is non-null and final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SundayTestBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by image_result_one; the word order of the field name differs from the id, so search
   * by id when tracing this view in the layout.
   */
  @NonNull
  public final ImageView resultImageOne;

  /**
   * Looked up by image_result_two; the field and id orders differ here as well.
   */
  @NonNull
  public final ImageView resultImageTwo;

  @NonNull
  public final ImageLoadView options1Img;

  @NonNull
  public final LottieAnimationView options1Lottie;

  @NonNull
  public final FrameLayout options1View;

  @NonNull
  public final FrameLayout options1ViewBj;

  @NonNull
  public final ImageLoadView options2Img;

  @NonNull
  public final LottieAnimationView options2Lottie;

  @NonNull
  public final FrameLayout options2View;

  @NonNull
  public final FrameLayout options2ViewBj;

  @NonNull
  public final LinearLayout optionsParent;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final FrameLayout playView;

  @NonNull
  public final FrameLayout rlContentOne;

  @NonNull
  public final FrameLayout rlContentTwo;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvBelowSure;

  @NonNull
  public final TextView wordText;

  /**
   * Argument order in bind's constructor call must match this list; many neighbours share a type
   * (FrameLayout, ImageView, LottieAnimationView), so a swap would compile and bind views to the
   * wrong fields without any error.
   */
  private SundayTestBinding2(@NonNull RelativeLayout rootView,
      @NonNull ImageView resultImageOne, @NonNull ImageView resultImageTwo,
      @NonNull ImageLoadView options1Img, @NonNull LottieAnimationView options1Lottie,
      @NonNull FrameLayout options1View, @NonNull FrameLayout options1ViewBj,
      @NonNull ImageLoadView options2Img, @NonNull LottieAnimationView options2Lottie,
      @NonNull FrameLayout options2View, @NonNull FrameLayout options2ViewBj,
      @NonNull LinearLayout optionsParent, @NonNull ImageView playImg,
      @NonNull LottieAnimationView playLottie, @NonNull FrameLayout playView,
      @NonNull FrameLayout rlContentOne, @NonNull FrameLayout rlContentTwo,
      @NonNull LinearLayout topView, @NonNull TextView tvBelowSure, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.resultImageOne = resultImageOne;
    this.resultImageTwo = resultImageTwo;
    this.options1Img = options1Img;
    this.options1Lottie = options1Lottie;
    this.options1View = options1View;
    this.options1ViewBj = options1ViewBj;
    this.options2Img = options2Img;
    this.options2Lottie = options2Lottie;
    this.options2View = options2View;
    this.options2ViewBj = options2ViewBj;
    this.optionsParent = optionsParent;
    this.playImg = playImg;
    this.playLottie = playLottie;
    this.playView = playView;
    this.rlContentOne = rlContentOne;
    this.rlContentTwo = rlContentTwo;
    this.topView = topView;
    this.tvBelowSure = tvBelowSure;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SundayTestBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SundayTestBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for it; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.module_fragment_sunday_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SundayTestBinding2 bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup breaks out, it still holds the id that
    // failed.
    int id;
    missingId: {
      // Lookups run in field declaration order, and the first null stops the chain, so later views
      // are never searched.
      id = R.id.image_result_one;
      ImageView resultImageOne = ViewBindings.findChildViewById(rootView, id);
      if (resultImageOne == null) {
        break missingId;
      }

      id = R.id.image_result_two;
      ImageView resultImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (resultImageTwo == null) {
        break missingId;
      }

      id = R.id.options1_img;
      // Assigning to ImageLoadView casts the found view, so a view of another class under
      // options1_img throws ClassCastException here.
      ImageLoadView options1Img = ViewBindings.findChildViewById(rootView, id);
      if (options1Img == null) {
        break missingId;
      }

      id = R.id.options1_lottie;
      // The same cast rule holds for LottieAnimationView under options1_lottie, and later for
      // options2_lottie and play_lottie.
      LottieAnimationView options1Lottie = ViewBindings.findChildViewById(rootView, id);
      if (options1Lottie == null) {
        break missingId;
      }

      id = R.id.options1_view;
      FrameLayout options1View = ViewBindings.findChildViewById(rootView, id);
      if (options1View == null) {
        break missingId;
      }

      // options1_view and options1_view_bj are two separate FrameLayouts, each of which must exist
      // on its own.
      id = R.id.options1_view_bj;
      FrameLayout options1ViewBj = ViewBindings.findChildViewById(rootView, id);
      if (options1ViewBj == null) {
        break missingId;
      }

      id = R.id.options2_img;
      ImageLoadView options2Img = ViewBindings.findChildViewById(rootView, id);
      if (options2Img == null) {
        break missingId;
      }

      id = R.id.options2_lottie;
      LottieAnimationView options2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (options2Lottie == null) {
        break missingId;
      }

      id = R.id.options2_view;
      FrameLayout options2View = ViewBindings.findChildViewById(rootView, id);
      if (options2View == null) {
        break missingId;
      }

      id = R.id.options2_view_bj;
      FrameLayout options2ViewBj = ViewBindings.findChildViewById(rootView, id);
      if (options2ViewBj == null) {
        break missingId;
      }

      id = R.id.options_parent;
      LinearLayout optionsParent = ViewBindings.findChildViewById(rootView, id);
      if (optionsParent == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_lottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.play_view;
      FrameLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // Bound as FrameLayout; a view of another type under this id makes the cast here throw
      // ClassCastException.
      id = R.id.rl_content_one;
      FrameLayout rlContentOne = ViewBindings.findChildViewById(rootView, id);
      if (rlContentOne == null) {
        break missingId;
      }

      id = R.id.rl_content_two;
      FrameLayout rlContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlContentTwo == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_below_sure;
      TextView tvBelowSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowSure == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here; the arguments follow
      // the constructor's parameter order one for one.
      return new SundayTestBinding2((RelativeLayout) rootView, resultImageOne, resultImageTwo,
          options1Img, options1Lottie, options1View, options1ViewBj, options2Img, options2Lottie,
          options2View, options2ViewBj, optionsParent, playImg, playLottie, playView, rlContentOne,
          rlContentTwo, topView, tvBelowSure, wordText);
    }
    // Example: with all views up to play_img found but play_lottie absent, id is R.id.play_lottie,
    // and the message names it, even if play_view and later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
