/*
 * Binds a FrameLayout-rooted question layout to six child views: two answer images, two Lottie
 * animation views and two relative layouts. Either inflate overload creates the layout and passes
 * its root to bind. bind finds each view by ID in a fixed order and builds the binding, or throws
 * for the first view missing. The fields are final, so one instance always refers to the views of
 * one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class QuestionTypeOneBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the object bind was given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView answerOneImage;

  @NonNull
  public final LottieAnimationView answerOneLottie;

  @NonNull
  public final ImageLoadView answerTwoImage;

  @NonNull
  public final LottieAnimationView answerTwoLottie;

  @NonNull
  public final RelativeLayout keyOneLayout;

  @NonNull
  public final RelativeLayout keyTwoLayout;

  private QuestionTypeOneBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView answerOneImage, @NonNull LottieAnimationView answerOneLottie,
      @NonNull ImageLoadView answerTwoImage, @NonNull LottieAnimationView answerTwoLottie,
      @NonNull RelativeLayout keyOneLayout, @NonNull RelativeLayout keyTwoLayout) {
    this.rootView = rootView;
    this.answerOneImage = answerOneImage;
    this.answerOneLottie = answerOneLottie;
    this.answerTwoImage = answerTwoImage;
    this.answerTwoLottie = answerTwoLottie;
    this.keyOneLayout = keyOneLayout;
    this.keyTwoLayout = keyTwoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind requires. When parent is
    // given, it still shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.question_type_one, parent, false);
    // With attachToParent true, a null parent causes addView to fail, so callers must pass a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeOneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.answer_one_type1;
      // Every lookup searches descendants of rootView only. An ID placed on the root view itself
      // would not be found.
      ImageLoadView answerOneImage = ViewBindings.findChildViewById(rootView, id);
      if (answerOneImage == null) {
        break missingId;
      }

      id = R.id.answer_one_type1_lottie;
      // Each image and its Lottie view are found independently. Finding one of a pair does not
      // imply the other is present.
      LottieAnimationView answerOneLottie = ViewBindings.findChildViewById(rootView, id);
      if (answerOneLottie == null) {
        break missingId;
      }

      id = R.id.answer_two_type1;
      ImageLoadView answerTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoImage == null) {
        break missingId;
      }

      id = R.id.answer_two_type1_lottie;
      LottieAnimationView answerTwoLottie = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoLottie == null) {
        break missingId;
      }

      id = R.id.rl_key_one_type1;
      RelativeLayout keyOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyOneLayout == null) {
        break missingId;
      }

      id = R.id.rl_key_two_type1;
      RelativeLayout keyTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyTwoLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a wrong root type surfaces only after all six IDs have
      // been found.
      return new QuestionTypeOneBinding((FrameLayout) rootView, answerOneImage, answerOneLottie,
          answerTwoImage, answerTwoLottie, keyOneLayout, keyTwoLayout);
    }
    // Only a break reaches here, with id left at the failed lookup. For example, if both answer
    // images and animations are found but rl_key_one_type1 is missing, the message names
    // rl_key_one_type1 and rl_key_two_type1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
