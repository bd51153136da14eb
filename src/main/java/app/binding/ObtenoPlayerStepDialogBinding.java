/*
 * Binds the views of a dialog layout with a FrameLayout root to typed fields. These are a button
 * container with its text, a cancel text and cancel frame, a background view, a content text and a
 * top image. The inflate overloads build the tree and pass it to bind. bind resolves seven
 * children in a fixed order and builds the binding only when all are present; otherwise it throws
 * with the name of the first missing ID.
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

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.dialog_obteno_player_step_keep_stay. dialogContentBg is bound from
 * R.id.dialogContentBG, whose final letters differ in case from the field name. A rename in the
 * layout must be matched here.
 */
public final class ObtenoPlayerStepDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final AppCompatTextView dialogButtonText;

  @NonNull
  public final AppCompatTextView dialogButtonTextCancel;

  @NonNull
  public final FrameLayout dialogCancel;

  /**
   * Typed as a plain View, so the lookup accepts any widget under that ID. Code that needs a
   * specific subclass must cast it itself.
   */
  @NonNull
  public final View dialogContentBg;

  @NonNull
  public final AppCompatTextView dialogContextText;

  @NonNull
  public final AppCompatImageView dialogTopImg;

  /**
   * Reached only from bind after every lookup returned non-null, which is what lets every field
   * carry NonNull.
   */
  private ObtenoPlayerStepDialogBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout dialogButton, @NonNull AppCompatTextView dialogButtonText,
      @NonNull AppCompatTextView dialogButtonTextCancel, @NonNull FrameLayout dialogCancel,
      @NonNull View dialogContentBg, @NonNull AppCompatTextView dialogContextText,
      @NonNull AppCompatImageView dialogTopImg) {
    this.root = root;
    this.dialogButton = dialogButton;
    this.dialogButtonText = dialogButtonText;
    this.dialogButtonTextCancel = dialogButtonTextCancel;
    this.dialogCancel = dialogCancel;
    this.dialogContentBg = dialogContentBg;
    this.dialogContextText = dialogContextText;
    this.dialogTopImg = dialogTopImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ObtenoPlayerStepDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoPlayerStepDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters. Attachment is done separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_obteno_player_step_keep_stay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoPlayerStepDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    // id is set immediately before each lookup, so only the first failure is reported. If both
    // dialogButton and dialogTopImg are absent, the first break happens at dialogButton and only
    // that ID appears in the message.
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

      id = R.id.dialogButtonTextCancel;
      AppCompatTextView dialogButtonTextCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonTextCancel == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
      FrameLayout dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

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

      id = R.id.dialogTopImg;
      AppCompatImageView dialogTopImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopImg == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException when bind is given a tree whose root is
      // another type.
      return new ObtenoPlayerStepDialogBinding((FrameLayout) rootView, dialogButton,
          dialogButtonText, dialogButtonTextCancel, dialogCancel, dialogContentBg,
          dialogContextText, dialogTopImg);
    }
    // getResourceName maps the int back to its full name, so the message ends with, say,
    // id/dialogContextText rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
