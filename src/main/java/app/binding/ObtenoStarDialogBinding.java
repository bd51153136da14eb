/*
 * Holds typed references to the nine child views of the dialog_obteno_player_step_get_star layout,
 * so callers reach them without repeated lookups. Either inflate overload reads the layout,
 * attaches it if asked, and passes the root to bind. bind looks up each child id in a fixed order
 * and then either builds the instance or throws, naming the first id it could not find. An
 * instance holds nothing but these view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * Typed handles to the views of dialog_obteno_player_step_get_star. Every field is non-null once
 * built, because construction only goes through bind, which throws instead of leaving a view
 * unset.
 */
public final class ObtenoStarDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to FrameLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final AppCompatTextView dialogButtonText;

  @NonNull
  public final View dialogContentBG;

  @NonNull
  public final AppCompatTextView dialogContextText;

  @NonNull
  public final AppCompatImageView dialogReplay;

  @NonNull
  public final AppCompatImageView dialogStarImg;

  @NonNull
  public final LinearLayout dialogStarLayout;

  @NonNull
  public final AppCompatTextView dialogStarText;

  @NonNull
  public final LottieAnimationView dialogTopImg;

  private ObtenoStarDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogButton, @NonNull AppCompatTextView dialogButtonText,
      @NonNull View dialogContentBG, @NonNull AppCompatTextView dialogContextText,
      @NonNull AppCompatImageView dialogReplay, @NonNull AppCompatImageView dialogStarImg,
      @NonNull LinearLayout dialogStarLayout, @NonNull AppCompatTextView dialogStarText,
      @NonNull LottieAnimationView dialogTopImg) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogButtonText = dialogButtonText;
    this.dialogContentBG = dialogContentBG;
    this.dialogContextText = dialogContextText;
    this.dialogReplay = dialogReplay;
    this.dialogStarImg = dialogStarImg;
    this.dialogStarLayout = dialogStarLayout;
    this.dialogStarText = dialogStarText;
    this.dialogTopImg = dialogTopImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoStarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent's type
    // while still returning the layout root; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_obteno_player_step_get_star, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoStarDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was last
    // tried, which the throw below reports.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw.
    // Checks run in field order: if dialogButton is found but dialogButtonText is not, id equals
    // R.id.dialogButtonText at the break and that name is reported.
    missingId: {
      id = R.id.dialogButton;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id. A view with the right id but another class fails here with ClassCastException rather
      // than null.
      LinearLayout dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogButtonText;
      AppCompatTextView dialogButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonText == null) {
        break missingId;
      }

      id = R.id.dialogContentBG;
      View dialogContentBG = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentBG == null) {
        break missingId;
      }

      id = R.id.dialogContextText;
      AppCompatTextView dialogContextText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContextText == null) {
        break missingId;
      }

      id = R.id.dialogReplay;
      AppCompatImageView dialogReplay = ViewBindings.findChildViewById(rootView, id);
      if (dialogReplay == null) {
        break missingId;
      }

      id = R.id.dialogStarImg;
      AppCompatImageView dialogStarImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogStarImg == null) {
        break missingId;
      }

      id = R.id.dialogStarLayout;
      LinearLayout dialogStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogStarLayout == null) {
        break missingId;
      }

      id = R.id.dialogStarText;
      AppCompatTextView dialogStarText = ViewBindings.findChildViewById(rootView, id);
      if (dialogStarText == null) {
        break missingId;
      }

      id = R.id.dialogTopImg;
      LottieAnimationView dialogTopImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopImg == null) {
        break missingId;
      }

      return new ObtenoStarDialogBinding((FrameLayout) rootView, dialogButton, dialogButtonText,
          dialogContentBG, dialogContextText, dialogReplay, dialogStarImg, dialogStarLayout,
          dialogStarText, dialogTopImg);
    }
    // getResourceName turns the int id into a readable "package:id/entry" name, for example ending
    // in "id/dialogButtonText", so the error names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller either gets a fully bound object or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
