/*
 * Binds the question_type_three layout, whose FrameLayout root is named answerLayout, to three
 * answer TextViews, each paired with a LottieAnimationView. inflate creates the tree and passes
 * its root to bind. bind looks up the six children in the order one, three, two, with each text
 * before its animation, and throws on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * A view binding for the {@code question_type_three.xml} layout resource. This binding class is
 * immutable.
 */
public final class QuestionTypeThreeBinding implements ViewBinding {
  /** The root view (same as {@link #getRoot()}). */
  @NonNull
  private final FrameLayout answerLayout;

  /** A view without a dedicated binding class. */
  @NonNull
  public final TextView answerOneType3;

  /** A view without a dedicated binding class. */
  @NonNull
  public final LottieAnimationView answerOneType3Lottie;

  /** A view without a dedicated binding class. */
  @NonNull
  public final TextView answerThreeType3;

  /** A view without a dedicated binding class. */
  @NonNull
  public final LottieAnimationView answerThreeType3Lottie;

  /** A view without a dedicated binding class. */
  @NonNull
  public final TextView answerTwoType3;

  /** A view without a dedicated binding class. */
  @NonNull
  public final LottieAnimationView answerTwoType3Lottie;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private QuestionTypeThreeBinding(@NonNull FrameLayout answerLayout, @NonNull TextView answerOneType3,
      @NonNull LottieAnimationView answerOneType3Lottie, @NonNull TextView answerThreeType3,
      @NonNull LottieAnimationView answerThreeType3Lottie, @NonNull TextView answerTwoType3,
      @NonNull LottieAnimationView answerTwoType3Lottie) {
    this.answerLayout = answerLayout;
    this.answerOneType3 = answerOneType3;
    this.answerOneType3Lottie = answerOneType3Lottie;
    this.answerThreeType3 = answerThreeType3;
    this.answerThreeType3Lottie = answerThreeType3Lottie;
    this.answerTwoType3 = answerTwoType3;
    this.answerTwoType3Lottie = answerTwoType3Lottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return answerLayout;
  }

  @NonNull
  public static QuestionTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for answerLayout until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. Whether the view is added
    // depends on attachToParent, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.question_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionTypeThreeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out to the shared throw, with id still naming the view
    // searched last.
    missingId: {
      id = R.id.answer_one_type3;
      TextView answerOneType3 = ViewBindings.findChildViewById(rootView, id);
      if (answerOneType3 == null) {
        break missingId;
      }

      // Each answer's animation is looked up right after its text, so a missing animation for
      // answer one is reported before any problem with answer three.
      id = R.id.answer_one_type3_lottie;
      LottieAnimationView answerOneType3Lottie = ViewBindings.findChildViewById(rootView, id);
      if (answerOneType3Lottie == null) {
        break missingId;
      }

      id = R.id.answer_three_type3;
      TextView answerThreeType3 = ViewBindings.findChildViewById(rootView, id);
      if (answerThreeType3 == null) {
        break missingId;
      }

      id = R.id.answer_three_type3_lottie;
      LottieAnimationView answerThreeType3Lottie = ViewBindings.findChildViewById(rootView, id);
      if (answerThreeType3Lottie == null) {
        break missingId;
      }

      id = R.id.answer_two_type3;
      TextView answerTwoType3 = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoType3 == null) {
        break missingId;
      }

      id = R.id.answer_two_type3_lottie;
      LottieAnimationView answerTwoType3Lottie = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoType3Lottie == null) {
        break missingId;
      }

      // answerLayout receives the cast root; a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new QuestionTypeThreeBinding((FrameLayout) rootView, answerOneType3, answerOneType3Lottie,
          answerThreeType3, answerThreeType3Lottie, answerTwoType3, answerTwoType3Lottie);
    }
    // Example: with answer_three_type3 missing, the first two lookups pass, id becomes
    // R.id.answer_three_type3, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
