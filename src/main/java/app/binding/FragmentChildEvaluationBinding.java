/*
 * Holds typed references to the views of the child evaluation layout, so callers reach each view
 * without repeated lookups. Either inflate overload builds the layout's view tree and passes its
 * root to bind. bind resolves every required child by ID in a fixed order and only then calls the
 * private constructor. If any ID is absent, bind throws before a binding exists, so a returned
 * instance has all fifteen references non-null. The references are fixed at construction, and the
 * binding keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadCardView;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadCountdownButton;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadHornButton;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadProgressView;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadSentenceView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.play.ReadPlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 儿童测评页面的View绑定
 */
public final class FragmentChildEvaluationBinding implements ViewBinding {
  /**
   * Layout root exposed by getRoot; bind casts the passed view to CardView, so a root of any other
   * type fails there.
   */
  @NonNull private final CardView root;

  @NonNull public final CardView cardPlayParent;

  @NonNull public final OpenReadCardView cardView;

  @NonNull public final OpenReadHornButton hornButton;

  @NonNull public final ConstraintLayout leftPage;

  @NonNull public final View progressSpace;

  @NonNull public final OpenReadProgressView progressState;

  @NonNull public final LottieAnimationView recordGuideLottie;

  @NonNull public final ConstraintLayout rightPage;

  /**
   * Filled from the same rootView object as root rather than from an ID lookup, so root and
   * cardRoot always refer to one view.
   */
  @NonNull public final CardView cardRoot;

  @NonNull public final OpenReadSentenceView sentenceOrCardView;

  @NonNull public final OpenReadCountdownButton tickButton;

  @NonNull public final TypefaceTextView tvCount;

  @NonNull public final TypefaceTextView tvThemeHint;

  @NonNull public final ReadPlayerView videoPlayer;

  private FragmentChildEvaluationBinding(@NonNull CardView root,
      @NonNull CardView cardPlayParent, @NonNull OpenReadCardView cardView,
      @NonNull OpenReadHornButton hornButton, @NonNull ConstraintLayout leftPage,
      @NonNull View progressSpace, @NonNull OpenReadProgressView progressState,
      @NonNull LottieAnimationView recordGuideLottie, @NonNull ConstraintLayout rightPage,
      @NonNull CardView cardRoot, @NonNull OpenReadSentenceView sentenceOrCardView,
      @NonNull OpenReadCountdownButton tickButton, @NonNull TypefaceTextView tvCount,
      @NonNull TypefaceTextView tvThemeHint, @NonNull ReadPlayerView videoPlayer) {
    this.root = root;
    this.cardPlayParent = cardPlayParent;
    this.cardView = cardView;
    this.hornButton = hornButton;
    this.leftPage = leftPage;
    this.progressSpace = progressSpace;
    this.progressState = progressState;
    this.recordGuideLottie = recordGuideLottie;
    this.rightPage = rightPage;
    this.cardRoot = cardRoot;
    this.sentenceOrCardView = sentenceOrCardView;
    this.tickButton = tickButton;
    this.tvCount = tvCount;
    this.tvThemeHint = tvThemeHint;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChildEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while keeping the view detached; attaching is done just below instead.
    View root = inflater.inflate(R.layout.fragment_child_evaluation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before testing the result; the first null breaks out of
    // this block and leaves id holding that ID for the error message. Example: if cardView is
    // missing, id equals R.id.cardView and every later lookup is skipped.
    missingId: {
      id = R.id.cardPlayParent;
      // findChildViewById returns null when no view under rootView has the ID; the assignment to a
      // typed local casts the result, so a view of the wrong class throws ClassCastException here.
      CardView cardPlayParent = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayParent == null) {
        break missingId;
      }

      id = R.id.cardView;
      OpenReadCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hornButton;
      OpenReadHornButton hornButton = ViewBindings.findChildViewById(rootView, id);
      if (hornButton == null) {
        break missingId;
      }

      id = R.id.leftPage;
      ConstraintLayout leftPage = ViewBindings.findChildViewById(rootView, id);
      if (leftPage == null) {
        break missingId;
      }

      id = R.id.progressSpace;
      View progressSpace = ViewBindings.findChildViewById(rootView, id);
      if (progressSpace == null) {
        break missingId;
      }

      id = R.id.progressState;
      OpenReadProgressView progressState = ViewBindings.findChildViewById(rootView, id);
      if (progressState == null) {
        break missingId;
      }

      id = R.id.recordGuideLottie;
      LottieAnimationView recordGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (recordGuideLottie == null) {
        break missingId;
      }

      id = R.id.rightPage;
      ConstraintLayout rightPage = ViewBindings.findChildViewById(rootView, id);
      if (rightPage == null) {
        break missingId;
      }

      // A cast, not a lookup, so no missing-ID check follows; it throws ClassCastException if the
      // layout root is not a CardView.
      CardView cardRoot = (CardView) rootView;

      id = R.id.sentenceOrCardView;
      OpenReadSentenceView sentenceOrCardView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceOrCardView == null) {
        break missingId;
      }

      id = R.id.tickButton;
      OpenReadCountdownButton tickButton = ViewBindings.findChildViewById(rootView, id);
      if (tickButton == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TypefaceTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvThemeHint;
      TypefaceTextView tvThemeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeHint == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      ReadPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the same cast rootView fills both the
      // root and cardRoot parameters.
      return new FragmentChildEvaluationBinding((CardView) rootView, cardPlayParent, cardView,
          hornButton, leftPage, progressSpace, progressState, recordGuideLottie, rightPage,
          cardRoot, sentenceOrCardView, tickButton, tvCount, tvThemeHint, videoPlayer);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
