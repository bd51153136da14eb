/*
 * Inflates the twisted-egg children layout and resolves its nine required child views into public
 * final fields, so callers use typed references instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and calls the private
 * constructor only when every one is present. If any child is missing, bind throws instead of
 * returning a partly filled binding. The object keeps no other state, and its fields never change
 * after construction.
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

public final class ChildrenTwistedEggBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eggBackImage;

  @NonNull
  public final TextView eggButton;

  @NonNull
  public final LottieAnimationView eggEndAnimation;

  @NonNull
  public final ImageView eggGlow;

  @NonNull
  public final LottieAnimationView eggHintHandAnimation;

  @NonNull
  public final LottieAnimationView eggTipsAnimation;

  @NonNull
  public final ConstraintLayout eggTipsLayout;

  @NonNull
  public final ConstraintLayout eggTitleLayout;

  @NonNull
  public final TextView eggTitleText;

  /**
   * Private so that instances come only from bind, after every child lookup has returned a
   * non-null view.
   */
  private ChildrenTwistedEggBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eggBackImage, @NonNull TextView eggButton,
      @NonNull LottieAnimationView eggEndAnimation, @NonNull ImageView eggGlow,
      @NonNull LottieAnimationView eggHintHandAnimation,
      @NonNull LottieAnimationView eggTipsAnimation, @NonNull ConstraintLayout eggTipsLayout,
      @NonNull ConstraintLayout eggTitleLayout, @NonNull TextView eggTitleText) {
    this.rootView = rootView;
    this.eggBackImage = eggBackImage;
    this.eggButton = eggButton;
    this.eggEndAnimation = eggEndAnimation;
    this.eggGlow = eggGlow;
    this.eggHintHandAnimation = eggHintHandAnimation;
    this.eggTipsAnimation = eggTipsAnimation;
    this.eggTipsLayout = eggTipsLayout;
    this.eggTitleLayout = eggTitleLayout;
    this.eggTitleText = eggTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenTwistedEggBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenTwistedEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params match that parent's type, but attaching is
    // left to the next step so that one code path serves both attach choices.
    View root = inflater.inflate(R.layout.fragment_children_twisted_egg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, attached or not, goes through the same lookups and missing-view check.
    return bind(root);
  }

  @NonNull
  public static ChildrenTwistedEggBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each failed lookup jumps past the return to the throw, with id still holding the failing
    // value. For example, if the back image is found but childrenTwistedEggBtn is absent, the loop
    // stops there and the remaining seven ids are never searched.
    missingId: {
      // The order of these lookups decides which id the error names when more than one view is
      // absent.
      id = R.id.childrenTwistedEggBackImg;
      ImageView eggBackImage = ViewBindings.findChildViewById(rootView, id);
      if (eggBackImage == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggBtn;
      TextView eggButton = ViewBindings.findChildViewById(rootView, id);
      if (eggButton == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggEndImg;
      LottieAnimationView eggEndAnimation = ViewBindings.findChildViewById(rootView, id);
      if (eggEndAnimation == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggGlow;
      ImageView eggGlow = ViewBindings.findChildViewById(rootView, id);
      if (eggGlow == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggHintHandImage;
      LottieAnimationView eggHintHandAnimation = ViewBindings.findChildViewById(rootView, id);
      if (eggHintHandAnimation == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggTipsImg;
      LottieAnimationView eggTipsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (eggTipsAnimation == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggTipsLayout;
      ConstraintLayout eggTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eggTipsLayout == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggTitleLayout;
      ConstraintLayout eggTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eggTitleLayout == null) {
        break missingId;
      }

      id = R.id.childrenTwistedEggTitleText;
      TextView eggTitleText = ViewBindings.findChildViewById(rootView, id);
      if (eggTitleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ChildrenTwistedEggBinding((ConstraintLayout) rootView, eggBackImage, eggButton,
          eggEndAnimation, eggGlow, eggHintHandAnimation, eggTipsAnimation, eggTipsLayout,
          eggTitleLayout, eggTitleText);
    }
    // Turns the numeric id into its resource name so the message identifies the layout element, in
    // the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
