/*
 * Holds typed references to fifteen child views of a layout rooted in a ConstraintLayout. They
 * split into a fail section and a success section: containers, titles, buttons, an image, a tip
 * text, six dotted tip rows and an animation view. Both inflate overloads create the root and pass
 * it to bind. bind looks up every child in a fixed order and throws with the resource name of the
 * first one absent. The layout must contain both sections at once, whichever one the caller shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.widget.DotTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PenBindingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView penBindingFailBtn;

  @NonNull
  public final ImageView penBindingFailImg;

  /**
   * This fail container and the success container below are both required. A layout holding only
   * one of the two sections fails bind.
   */
  @NonNull
  public final ConstraintLayout penBindingFailLayout;

  @NonNull
  public final TextView penBindingFailTips;

  /**
   * The six tip rows are declared, passed to the constructor and looked up in alphabetical order
   * of their name suffix (Five, Four, One, Six, Three, Two), not in numeric order.
   */
  @NonNull
  public final DotTextView penBindingFailTipsFive;

  @NonNull
  public final DotTextView penBindingFailTipsFour;

  @NonNull
  public final DotTextView penBindingFailTipsOne;

  @NonNull
  public final DotTextView penBindingFailTipsSix;

  @NonNull
  public final DotTextView penBindingFailTipsThree;

  @NonNull
  public final DotTextView penBindingFailTipsTwo;

  @NonNull
  public final TextView penBindingFailTitle;

  @NonNull
  public final TextView penBindingSuccessDownBtn;

  /**
   * This is required together with penBindingFailLayout, even though each section has its own
   * title and button.
   */
  @NonNull
  public final ConstraintLayout penBindingSuccessLayout;

  /**
   * Typed as LottieAnimationView, so code using it can play an animation and is not limited to
   * showing a static image.
   */
  @NonNull
  public final LottieAnimationView penBindingSuccessPenImg;

  @NonNull
  public final TextView penBindingSuccessTitle;

  private PenBindingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView penBindingFailBtn, @NonNull ImageView penBindingFailImg,
      @NonNull ConstraintLayout penBindingFailLayout, @NonNull TextView penBindingFailTips,
      @NonNull DotTextView penBindingFailTipsFive, @NonNull DotTextView penBindingFailTipsFour,
      @NonNull DotTextView penBindingFailTipsOne, @NonNull DotTextView penBindingFailTipsSix,
      @NonNull DotTextView penBindingFailTipsThree, @NonNull DotTextView penBindingFailTipsTwo,
      @NonNull TextView penBindingFailTitle, @NonNull TextView penBindingSuccessDownBtn,
      @NonNull ConstraintLayout penBindingSuccessLayout,
      @NonNull LottieAnimationView penBindingSuccessPenImg,
      @NonNull TextView penBindingSuccessTitle) {
    this.rootView = rootView;
    this.penBindingFailBtn = penBindingFailBtn;
    this.penBindingFailImg = penBindingFailImg;
    this.penBindingFailLayout = penBindingFailLayout;
    this.penBindingFailTips = penBindingFailTips;
    this.penBindingFailTipsFive = penBindingFailTipsFive;
    this.penBindingFailTipsFour = penBindingFailTipsFour;
    this.penBindingFailTipsOne = penBindingFailTipsOne;
    this.penBindingFailTipsSix = penBindingFailTipsSix;
    this.penBindingFailTipsThree = penBindingFailTipsThree;
    this.penBindingFailTipsTwo = penBindingFailTipsTwo;
    this.penBindingFailTitle = penBindingFailTitle;
    this.penBindingSuccessDownBtn = penBindingSuccessDownBtn;
    this.penBindingSuccessLayout = penBindingSuccessLayout;
    this.penBindingSuccessPenImg = penBindingSuccessPenImg;
    this.penBindingSuccessTitle = penBindingSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenBindingStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The first failed check decides the message. If penBindingFailTipsOne and
    // penBindingFailTipsTwo are both missing, the check at One comes first (after Five and Four
    // pass), so only penBindingFailTipsOne is named and Two is never searched.
    missingId: {
      id = R.id.penBindingFailBtn;
      TextView penBindingFailBtn = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailBtn == null) {
        break missingId;
      }

      id = R.id.penBindingFailImg;
      ImageView penBindingFailImg = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailImg == null) {
        break missingId;
      }

      id = R.id.penBindingFailLayout;
      ConstraintLayout penBindingFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailLayout == null) {
        break missingId;
      }

      id = R.id.penBindingFailTips;
      TextView penBindingFailTips = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailTips == null) {
        break missingId;
      }

      // The tip rows are checked as Five, Four, One, Six, Three, Two. Reordering these steps
      // changes which id is reported when several rows are missing.
      id = R.id.penBindingFailTipsFive;
      DotTextView penBindingFailTipsFive = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailTipsFive == null) {
        break missingId;
      }

      id = R.id.penBindingFailTipsFour;
      DotTextView penBindingFailTipsFour = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailTipsFour == null) {
        break missingId;
      }

      id = R.id.penBindingFailTipsOne;
      DotTextView penBindingFailTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailTipsOne == null) {
        break missingId;
      }

      id = R.id.penBindingFailTipsSix;
      DotTextView penBindingFailTipsSix = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailTipsSix == null) {
        break missingId;
      }

      id = R.id.penBindingFailTipsThree;
      DotTextView penBindingFailTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailTipsThree == null) {
        break missingId;
      }

      id = R.id.penBindingFailTipsTwo;
      DotTextView penBindingFailTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailTipsTwo == null) {
        break missingId;
      }

      id = R.id.penBindingFailTitle;
      TextView penBindingFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (penBindingFailTitle == null) {
        break missingId;
      }

      id = R.id.penBindingSuccessDownBtn;
      TextView penBindingSuccessDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (penBindingSuccessDownBtn == null) {
        break missingId;
      }

      id = R.id.penBindingSuccessLayout;
      ConstraintLayout penBindingSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (penBindingSuccessLayout == null) {
        break missingId;
      }

      id = R.id.penBindingSuccessPenImg;
      LottieAnimationView penBindingSuccessPenImg = ViewBindings.findChildViewById(rootView, id);
      if (penBindingSuccessPenImg == null) {
        break missingId;
      }

      id = R.id.penBindingSuccessTitle;
      TextView penBindingSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (penBindingSuccessTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all fifteen lookups have succeeded.
      return new PenBindingStateBinding((ConstraintLayout) rootView, penBindingFailBtn,
          penBindingFailImg, penBindingFailLayout, penBindingFailTips, penBindingFailTipsFive,
          penBindingFailTipsFour, penBindingFailTipsOne, penBindingFailTipsSix,
          penBindingFailTipsThree, penBindingFailTipsTwo, penBindingFailTitle,
          penBindingSuccessDownBtn, penBindingSuccessLayout, penBindingSuccessPenImg,
          penBindingSuccessTitle);
    }
    // This is reached only by a break. The numeric id left in id becomes its package:type/entry
    // name, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PenBindingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenBindingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while attaching
    // happens below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pen_binding_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
