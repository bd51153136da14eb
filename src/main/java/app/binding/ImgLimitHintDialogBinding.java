/*
 * Binds the dialog_img_limt_hint_layout view tree. inflate builds the tree and passes its root to
 * bind, which looks up the two required TextViews by id and only then builds the binding around
 * the ConstraintLayout root. A missing view yields a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ImgLimitHintDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBack;

  @NonNull
  public final TextView dialogTitle;

  private ImgLimitHintDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogBack, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgLimitHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgLimitHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching happens below, so bind always
    // receives the layout's root and not parent.
    View root = inflater.inflate(R.layout.dialog_img_limt_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgLimitHintDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // dialogBack is checked first, so when both views are absent the error names dialogBack.
    missingId: {
      id = R.id.dialogBack;
      TextView dialogBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBack == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even when both children exist.
      return new ImgLimitHintDialogBinding((ConstraintLayout) rootView, dialogBack, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
