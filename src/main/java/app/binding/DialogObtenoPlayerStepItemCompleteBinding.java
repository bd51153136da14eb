/*
 * Holds direct references to the views of the dialog_obteno_player_step_item_complete layout, so
 * callers skip repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind, which finds six required child views by id and wraps them with the root in one instance;
 * bind can also be called on a root inflated elsewhere. The root must be a FrameLayout, and
 * getRoot returns that same view. Every field is final and set once, so an instance always refers
 * to one view tree.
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

import com.zalnenia.client.phone.R;

public final class DialogObtenoPlayerStepItemCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final AppCompatTextView dialogButtonText;

  @NonNull
  public final View dialogContentBg;

  @NonNull
  public final AppCompatTextView dialogContextText;

  @NonNull
  public final AppCompatImageView dialogReplay;

  @NonNull
  public final AppCompatImageView dialogTopImg;

  private DialogObtenoPlayerStepItemCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogButton, @NonNull AppCompatTextView dialogButtonText,
      @NonNull View dialogContentBg, @NonNull AppCompatTextView dialogContextText,
      @NonNull AppCompatImageView dialogReplay, @NonNull AppCompatImageView dialogTopImg) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogButtonText = dialogButtonText;
    this.dialogContentBg = dialogContentBg;
    this.dialogContextText = dialogContextText;
    this.dialogReplay = dialogReplay;
    this.dialogTopImg = dialogTopImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObtenoPlayerStepItemCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObtenoPlayerStepItemCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // attributes are turned into LayoutParams for that parent; attaching, if asked for, is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_obteno_player_step_item_complete, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this throws
      // NullPointerException, so a caller that asks to attach must pass a parent.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogObtenoPlayerStepItemCompleteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.dialogButton;
      LinearLayout dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogButtonText;
      AppCompatTextView dialogButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonText == null) {
        break missingId;
      }

      // The layout id is spelled dialogContentBG, while the field is dialogContentBg; a search by
      // one spelling will not find the other.
      id = R.id.dialogContentBG;
      View dialogContentBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentBg == null) {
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

      id = R.id.dialogTopImg;
      AppCompatImageView dialogTopImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, even after all six lookups succeed.
      return new DialogObtenoPlayerStepItemCompleteBinding((FrameLayout) rootView, dialogButton,
          dialogButtonText, dialogContentBg, dialogContextText, dialogReplay, dialogTopImg);
    }
    // getResourceName turns the numeric id into a readable resource name. Only the first missing
    // view in lookup order is reported: if dialogButton and dialogReplay are both absent, the
    // message names dialogButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
