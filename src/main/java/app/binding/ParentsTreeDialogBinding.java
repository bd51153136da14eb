/*
 * Wraps a dialog layout with a RelativeLayout root that holds close and confirm text buttons and a
 * background image. bind looks up those three children and then reuses the root itself as
 * contentLayout, so that field and getRoot return the same object. A missing child ends bind with
 * a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentsTreeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Same object as the root; no separate view is looked up for it.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Called only from bind, once the three lookups have succeeded.
   */
  private ParentsTreeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView confirmButton,
      @NonNull ImageView backgroundImage, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentsTreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentsTreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching happens below and only on request.
    View root = inflater.inflate(R.layout.dialog_parents_tree, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentsTreeDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it by name.
    int id;
    missingId: {
      // Checked in the order close_button, confirm_button, img_bg. Only the first missing one is
      // reported.
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This id comes from a different R class than its neighbours. The search is still limited to
      // rootView's descendants.
      id = com.hongri.multimedia.R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly. A root that is not a RelativeLayout
      // throws ClassCastException at this line, before the constructor call's own cast.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ParentsTreeDialogBinding((RelativeLayout) rootView, closeButton, confirmButton,
          backgroundImage, contentLayout);
    }
    // The name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
