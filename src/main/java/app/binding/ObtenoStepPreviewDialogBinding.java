/*
 * Holds typed references to the six required child views of dialog_obteno_player_step_preview,
 * obtained either by inflating the layout or by binding a tree the caller already has. Both
 * inflate overloads end in bind. bind searches the tree for each id once, in a fixed order, and
 * fails fast with a NullPointerException naming the first id not found. The root is kept privately
 * and returned by getRoot, while the child references are public final fields for direct use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Typed handle to dialog_obteno_player_step_preview. Its root must be a FrameLayout.
 */
public final class ObtenoStepPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final AppCompatTextView dialogButtonText;

  @NonNull
  public final AppCompatCheckBox dialogCheckButton;

  /**
   * Plain View, so any view type carrying the dialogContentBG id satisfies the lookup.
   */
  @NonNull
  public final View dialogContentBg;

  @NonNull
  public final AppCompatTextView dialogContentText;

  @NonNull
  public final AppCompatImageView dialogTopImage;

  private ObtenoStepPreviewDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogButton, @NonNull AppCompatTextView dialogButtonText,
      @NonNull AppCompatCheckBox dialogCheckButton, @NonNull View dialogContentBg,
      @NonNull AppCompatTextView dialogContentText, @NonNull AppCompatImageView dialogTopImage) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogButtonText = dialogButtonText;
    this.dialogCheckButton = dialogCheckButton;
    this.dialogContentBg = dialogContentBg;
    this.dialogContentText = dialogContentText;
    this.dialogTopImage = dialogTopImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoStepPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the result is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoStepPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because attachment is done
    // explicitly by addView below.
    View root = inflater.inflate(R.layout.dialog_obteno_player_step_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoStepPreviewDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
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

      id = R.id.dialogCheckButton;
      AppCompatCheckBox dialogCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckButton == null) {
        break missingId;
      }

      // Field and resource names differ here: field dialogContentBg is found under
      // dialogContentBG, and dialogContentText under dialogContextText. Renaming either side needs
      // the other updated too.
      id = R.id.dialogContentBG;
      View dialogContentBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentBg == null) {
        break missingId;
      }

      id = R.id.dialogContextText;
      AppCompatTextView dialogContentText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentText == null) {
        break missingId;
      }

      id = R.id.dialogTopImg;
      AppCompatImageView dialogTopImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopImage == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check. A tree whose root is another type passes every
      // lookup and then throws ClassCastException.
      return new ObtenoStepPreviewDialogBinding((FrameLayout) rootView, dialogButton,
          dialogButtonText, dialogCheckButton, dialogContentBg, dialogContentText, dialogTopImage);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
