/*
 * Wraps the upgrade dialog layout so callers reach its image, title, subtitle, two buttons,
 * container and download progress views as fields. inflate builds the tree from
 * dialog_child_upgrade_layout and passes the root to bind. bind looks up nine children by id and
 * builds the binding only when all of them exist. Otherwise bind throws a NullPointerException
 * naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  /**
   * progressBar, downloadHint and downloadProgress are bound like the other views, so they must
   * exist in the layout even when no download is shown.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView downloadHint;

  @NonNull
  public final TextView downloadProgress;

  /**
   * Called only from bind after every lookup returned non-null, so callers may use any field
   * without a null check.
   */
  private UpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImage, @NonNull TextView leftButton, @NonNull TextView rightButton,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull TextView downloadHint,
      @NonNull TextView downloadProgress) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.subtitle = subtitle;
    this.title = title;
    this.container = container;
    this.progressBar = progressBar;
    this.downloadHint = downloadHint;
    this.downloadProgress = downloadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachment happens in the branch below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_child_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // The nine lookups run top to bottom and the first null breaks out. For example, if
    // tvDownFileHint is missing, the six earlier views were found, id holds R.id.tvDownFileHint,
    // and tvDownProgress is never searched.
    missingId: {
      id = R.id.diaLog_parent_function_img;
      // findChildViewById is generic, so this assignment casts the found view. A view with the
      // right id but an unrelated class throws ClassCastException rather than the missing-view
      // error.
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.diaLog_parent_function_left_btn;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.diaLog_parent_function_right_btn;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.diaLog_parent_function_sub_title;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.diaLog_parent_function_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dialog_parent_function_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDownFileHint;
      TextView downloadHint = ViewBindings.findChildViewById(rootView, id);
      if (downloadHint == null) {
        break missingId;
      }

      id = R.id.tvDownProgress;
      TextView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new UpgradeDialogBinding((ConstraintLayout) rootView, dialogImage, leftButton,
          rightButton, subtitle, title, container, progressBar, downloadHint, downloadProgress);
    }
    // The message carries the full resource name of the id held at the break, so it points to
    // exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
