/*
 * Binds a FrameLayout-rooted layout made of three numbered groups, each with a RelativeLayout, an
 * ImageLoadView and a Lottie animation view. inflate creates the view and passes it to bind, which
 * looks up all nine children by id in a fixed order. The three image and animation pairs come
 * first, in one, three, two order, then the three RelativeLayouts in the same order. Only when all
 * nine are found is the binding created; the first missing id stops the search and is named in the
 * thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionTypeTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView answerOneType2;

  @NonNull
  public final LottieAnimationView answerOneType2Lottie;

  @NonNull
  public final ImageLoadView answerThreeType2;

  @NonNull
  public final LottieAnimationView answerThreeType2Lottie;

  @NonNull
  public final ImageLoadView answerTwoType2;

  @NonNull
  public final LottieAnimationView answerTwoType2Lottie;

  @NonNull
  public final RelativeLayout rlKeyOneType2;

  @NonNull
  public final RelativeLayout rlKeyThreeType2;

  @NonNull
  public final RelativeLayout rlKeyTwoType2;

  /**
   * Several parameters share a type, so swapping two of them in a call still compiles. Keep the
   * argument order matched to the field assignments, which follow the lookup order in bind rather
   * than slot number.
   */
  private QuestionTypeTwoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView answerOneType2, @NonNull LottieAnimationView answerOneType2Lottie,
      @NonNull ImageLoadView answerThreeType2,
      @NonNull LottieAnimationView answerThreeType2Lottie, @NonNull ImageLoadView answerTwoType2,
      @NonNull LottieAnimationView answerTwoType2Lottie, @NonNull RelativeLayout rlKeyOneType2,
      @NonNull RelativeLayout rlKeyThreeType2, @NonNull RelativeLayout rlKeyTwoType2) {
    this.rootView = rootView;
    this.answerOneType2 = answerOneType2;
    this.answerOneType2Lottie = answerOneType2Lottie;
    this.answerThreeType2 = answerThreeType2;
    this.answerThreeType2Lottie = answerThreeType2Lottie;
    this.answerTwoType2 = answerTwoType2;
    this.answerTwoType2Lottie = answerTwoType2Lottie;
    this.rlKeyOneType2 = rlKeyOneType2;
    this.rlKeyThreeType2 = rlKeyThreeType2;
    this.rlKeyTwoType2 = rlKeyTwoType2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params because attachToRoot is false. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.question_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeTwoBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each check below either keeps the view or breaks with id left at the id just tried.
      id = R.id.answer_one_type2;
      ImageLoadView answerOneType2 = ViewBindings.findChildViewById(rootView, id);
      if (answerOneType2 == null) {
        break missingId;
      }

      id = R.id.answer_one_type2_lottie;
      LottieAnimationView answerOneType2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (answerOneType2Lottie == null) {
        break missingId;
      }

      id = R.id.answer_three_type2;
      ImageLoadView answerThreeType2 = ViewBindings.findChildViewById(rootView, id);
      if (answerThreeType2 == null) {
        break missingId;
      }

      id = R.id.answer_three_type2_lottie;
      LottieAnimationView answerThreeType2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (answerThreeType2Lottie == null) {
        break missingId;
      }

      id = R.id.answer_two_type2;
      ImageLoadView answerTwoType2 = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoType2 == null) {
        break missingId;
      }

      id = R.id.answer_two_type2_lottie;
      LottieAnimationView answerTwoType2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoType2Lottie == null) {
        break missingId;
      }

      // Reaching the RelativeLayout lookups means all six image and animation views exist.
      id = R.id.rl_key_one_type2;
      RelativeLayout rlKeyOneType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyOneType2 == null) {
        break missingId;
      }

      id = R.id.rl_key_three_type2;
      RelativeLayout rlKeyThreeType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyThreeType2 == null) {
        break missingId;
      }

      id = R.id.rl_key_two_type2;
      RelativeLayout rlKeyTwoType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyTwoType2 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine lookups have succeeded, and it throws
      // ClassCastException for any other root type.
      return new QuestionTypeTwoBinding((FrameLayout) rootView, answerOneType2,
          answerOneType2Lottie, answerThreeType2, answerThreeType2Lottie, answerTwoType2,
          answerTwoType2Lottie, rlKeyOneType2, rlKeyThreeType2, rlKeyTwoType2);
    }
    // Example: if answer_three_type2 is missing, the first two lookups pass and the third breaks,
    // so the message names that id; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
