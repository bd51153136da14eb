/*
 * Wraps a dialog layout rooted in a ConstraintLayout in an object with typed fields for its bottom
 * bar, its two buttons, and a titled child area holding a RecyclerView. inflate inflates the
 * layout without attaching it, adds it to the parent only on request, and passes the root to bind.
 * bind finds the six children by id in a fixed order and throws at the first one missing, naming
 * its resource. A complete set of views goes to the private constructor, and getRoot then returns
 * the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * ViewBinding for R.layout.right_screen_dialog_layout
 */
public final class RightScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id right_bottom_layout. The two buttons are found under right_cancel_btn and
   * right_confirm_btn, which are spelled differently from their fields.
   */
  @NonNull
  public final LinearLayout rightBottomLayout;

  @NonNull
  public final Button rightCancelButton;

  @NonNull
  public final ConstraintLayout rightChildrenLayout;

  /**
   * Field and id share the spelling rightChildrenListiew, so a search for either name finds both.
   */
  @NonNull
  public final RecyclerView rightChildrenListiew;

  @NonNull
  public final TextView rightChildrenTitleText;

  @NonNull
  public final Button rightConfirmButton;

  private RightScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rightBottomLayout, @NonNull Button rightCancelButton,
      @NonNull ConstraintLayout rightChildrenLayout,
      @NonNull RecyclerView rightChildrenListiew, @NonNull TextView rightChildrenTitleText,
      @NonNull Button rightConfirmButton) {
    this.rootView = rootView;
    this.rightBottomLayout = rightBottomLayout;
    this.rightCancelButton = rightCancelButton;
    this.rightChildrenLayout = rightChildrenLayout;
    this.rightChildrenListiew = rightChildrenListiew;
    this.rightChildrenTitleText = rightChildrenTitleText;
    this.rightConfirmButton = rightConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. It is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.right_screen_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightScreenDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block leaves id at the failed lookup and skips the constructor.
    // For example, if right_cancel_btn is absent, the message names that id and right_confirm_btn
    // is never searched for.
    missingId: {
      id = R.id.right_bottom_layout;
      LinearLayout rightBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomLayout == null) {
        break missingId;
      }

      id = R.id.right_cancel_btn;
      Button rightCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (rightCancelButton == null) {
        break missingId;
      }

      id = R.id.rightChildrenLayout;
      ConstraintLayout rightChildrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightChildrenLayout == null) {
        break missingId;
      }

      id = R.id.rightChildrenListiew;
      RecyclerView rightChildrenListiew = ViewBindings.findChildViewById(rootView, id);
      if (rightChildrenListiew == null) {
        break missingId;
      }

      id = R.id.rightChildrenTitleText;
      TextView rightChildrenTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rightChildrenTitleText == null) {
        break missingId;
      }

      id = R.id.right_confirm_btn;
      Button rightConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (rightConfirmButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass. Otherwise binding ends with a
      // ClassCastException even when all six children were found.
      return new RightScreenDialogBinding((ConstraintLayout) rootView, rightBottomLayout,
          rightCancelButton, rightChildrenLayout, rightChildrenListiew, rightChildrenTitleText,
          rightConfirmButton);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
