/*
 * Gives typed access to the parent function dialog's image, title, subtitle, two TextView buttons
 * and a plain top view. Both inflate overloads go through bind, which finds the six children in a
 * fixed order. It either returns a holder whose fields are all non-null or throws naming the first
 * id it could not find.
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

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_parent_function_layout layout.
 */
public final class ParentFunctionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView functionImg;

  /**
   * Typed as TextView; any TextView subclass in the layout satisfies this lookup.
   */
  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so callers get no widget-specific methods; its lookup is the last one bind
   * performs.
   */
  @NonNull
  public final View topView;

  private ParentFunctionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView functionImg, @NonNull TextView leftButton, @NonNull TextView rightButton,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull View topView) {
    this.rootView = rootView;
    this.functionImg = functionImg;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.subTitle = subTitle;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentFunctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is supplied, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the return value is the new root rather than
    // parent; any requested attachment happens through addView.
    View root = inflater.inflate(R.layout.dialog_parent_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFunctionDialogBinding bind(@NonNull View rootView) {
    // Every child is required; the id last looked up names the missing one.
    int id;
    // Lookups run in the order below, and the first null breaks out with id still set; a dialog
    // missing both buttons therefore reports only the left one.
    missingId: {
      id = R.id.dialog_parent_function_img;
      ImageView functionImg = ViewBindings.findChildViewById(rootView, id);
      if (functionImg == null) {
        break missingId;
      }

      id = R.id.dialog_parent_function_left_btn;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.dialog_parent_function_right_btn;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.dialog_parent_function_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.dialog_parent_function_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dialog_parent_Top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the ConstraintLayout cast also requires the
      // passed root to have that type.
      return new ParentFunctionDialogBinding((ConstraintLayout) rootView, functionImg, leftButton,
          rightButton, subTitle, title, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
