/*
 * Gives typed access to the dialog_parent_upgrade_layout views: an image, title and subtitle, two
 * button-like TextViews, a container, a ProgressBar and two download text views. inflate builds
 * the tree and passes its root to bind. bind resolves nine required children by id in a fixed
 * order and constructs the binding only when all are found. A missing child produces a
 * NullPointerException naming the first id not found. The resulting fields are final, so they keep
 * pointing at these views for the binding's lifetime.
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

public final class ParentUpgradeDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout root given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView diaLogParentFunctionImg;

  @NonNull
  public final TextView diaLogParentFunctionLeftBtn;

  @NonNull
  public final TextView diaLogParentFunctionRightBtn;

  @NonNull
  public final TextView diaLogParentFunctionSubTitle;

  @NonNull
  public final TextView diaLogParentFunctionTitle;

  @NonNull
  public final LinearLayout dialogParentFunctionContainer;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDownFileHint;

  @NonNull
  public final TextView tvDownProgress;

  private ParentUpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView diaLogParentFunctionImg, @NonNull TextView diaLogParentFunctionLeftBtn,
      @NonNull TextView diaLogParentFunctionRightBtn,
      @NonNull TextView diaLogParentFunctionSubTitle, @NonNull TextView diaLogParentFunctionTitle,
      @NonNull LinearLayout dialogParentFunctionContainer, @NonNull ProgressBar progressbar,
      @NonNull TextView tvDownFileHint, @NonNull TextView tvDownProgress) {
    this.rootView = rootView;
    this.diaLogParentFunctionImg = diaLogParentFunctionImg;
    this.diaLogParentFunctionLeftBtn = diaLogParentFunctionLeftBtn;
    this.diaLogParentFunctionRightBtn = diaLogParentFunctionRightBtn;
    this.diaLogParentFunctionSubTitle = diaLogParentFunctionSubTitle;
    this.diaLogParentFunctionTitle = diaLogParentFunctionTitle;
    this.dialogParentFunctionContainer = dialogParentFunctionContainer;
    this.progressbar = progressbar;
    this.tvDownFileHint = tvDownFileHint;
    this.tvDownProgress = tvDownProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; with attachToRoot false the inflater returns
    // the dialog's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_parent_upgrade_layout, parent, false);
    // A null parent combined with attachToParent true fails here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentUpgradeDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // id is reassigned before every lookup, so the value left after a break names the first absent
    // view. For example, if progressbar and tvDownProgress are both missing, the break happens at
    // progressbar and that id is reported.
    missingId: {
      id = R.id.diaLog_parent_function_img;
      ImageView diaLogParentFunctionImg = ViewBindings.findChildViewById(rootView, id);
      if (diaLogParentFunctionImg == null) {
        break missingId;
      }

      id = R.id.diaLog_parent_function_left_btn;
      TextView diaLogParentFunctionLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (diaLogParentFunctionLeftBtn == null) {
        break missingId;
      }

      id = R.id.diaLog_parent_function_right_btn;
      TextView diaLogParentFunctionRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (diaLogParentFunctionRightBtn == null) {
        break missingId;
      }

      id = R.id.diaLog_parent_function_sub_title;
      TextView diaLogParentFunctionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaLogParentFunctionSubTitle == null) {
        break missingId;
      }

      id = R.id.diaLog_parent_function_title;
      TextView diaLogParentFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaLogParentFunctionTitle == null) {
        break missingId;
      }

      id = R.id.dialog_parent_function_container;
      LinearLayout dialogParentFunctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogParentFunctionContainer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvDownFileHint;
      TextView tvDownFileHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDownFileHint == null) {
        break missingId;
      }

      id = R.id.tvDownProgress;
      TextView tvDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownProgress == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the dialog root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ParentUpgradeDialogBinding((ConstraintLayout) rootView, diaLogParentFunctionImg,
          diaLogParentFunctionLeftBtn, diaLogParentFunctionRightBtn, diaLogParentFunctionSubTitle,
          diaLogParentFunctionTitle, dialogParentFunctionContainer, progressbar, tvDownFileHint,
          tvDownProgress);
    }
    // getResourceName maps the numeric id to its resource name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
