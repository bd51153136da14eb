/*
 * Turns a fragment_children_twisted_egg_result_layout view tree into typed references. The inflate
 * methods build the tree from that layout resource and pass it to bind. bind looks up eleven
 * descendant views by ID, casts the root to ConstraintLayout and hands all of them to the private
 * constructor. bind is the only path to an instance, so every field is set and non-null once
 * construction succeeds. A missing view stops binding with a NullPointerException that names its
 * resource ID. A view of the wrong class fails with a ClassCastException at the assignment that
 * receives it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildrenTwistedEggResultBinding implements ViewBinding {
  /**
   * Kept private because callers reach the root only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final ImageLoadView prizeImage;

  @NonNull
  public final ImageView resultBackImage;

  @NonNull
  public final ConstraintLayout resultButtonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView determineButton;

  @NonNull
  public final LottieAnimationView handHintAnimation;

  @NonNull
  public final TextView successfulContent;

  @NonNull
  public final ConstraintLayout resultTitleLayout;

  @NonNull
  public final TextView resultTitleText;

  /**
   * Private so that instances come only from bind, after each view has been checked for null. The
   * arguments are stored as given.
   */
  private ChildrenTwistedEggResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView bgImage, @NonNull ImageView newImage, @NonNull ImageLoadView prizeImage,
      @NonNull ImageView resultBackImage, @NonNull ConstraintLayout resultButtonLayout,
      @NonNull TextView cancelButton, @NonNull TextView determineButton,
      @NonNull LottieAnimationView handHintAnimation, @NonNull TextView successfulContent,
      @NonNull ConstraintLayout resultTitleLayout, @NonNull TextView resultTitleText) {
    this.rootLayout = rootLayout;
    this.bgImage = bgImage;
    this.newImage = newImage;
    this.prizeImage = prizeImage;
    this.resultBackImage = resultBackImage;
    this.resultButtonLayout = resultButtonLayout;
    this.cancelButton = cancelButton;
    this.determineButton = determineButton;
    this.handHintAnimation = handHintAnimation;
    this.successfulContent = successfulContent;
    this.resultTitleLayout = resultTitleLayout;
    this.resultTitleText = resultTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChildrenTwistedEggResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenTwistedEggResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it still supplies layout
    // parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_children_twisted_egg_result_layout, parent,
        false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenTwistedEggResultBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the construction at its end
    // and falling through to the error path.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.childrenTwistedEggBgImg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggNewImg;
      ImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggPrizeImg;
      ImageLoadView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggResultBackImg;
      ImageView resultBackImage = ViewBindings.findChildViewById(rootView, id);
      if (resultBackImage == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggResultButtonLayout;
      ConstraintLayout resultButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonLayout == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggResultCancelBtn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggResultDetermineBtn;
      TextView determineButton = ViewBindings.findChildViewById(rootView, id);
      if (determineButton == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggResultHintHandImage;
      LottieAnimationView handHintAnimation = ViewBindings.findChildViewById(rootView, id);
      if (handHintAnimation == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggResultSuccessfulContent;
      TextView successfulContent = ViewBindings.findChildViewById(rootView, id);
      if (successfulContent == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggResultTitleLayout;
      ConstraintLayout resultTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleLayout == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggResultTitleText;
      TextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ChildrenTwistedEggResultBinding((ConstraintLayout) rootView, bgImage, newImage,
          prizeImage, resultBackImage, resultButtonLayout, cancelButton, determineButton,
          handHintAnimation, successfulContent, resultTitleLayout, resultTitleText);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
