/*
 * Lets callers reach the views of the buy-course dialog layout through six typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * and bind can also be called directly on a tree that already exists. bind resolves every required
 * child in a fixed order, and the first missing one aborts it with an exception that names its
 * resource id. So a constructed binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class BuyCourseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout logoutRootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance comes from bind, after all lookups have succeeded.
   */
  private BuyCourseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnParentView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull LinearLayout logoutRootView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.logoutRootView = logoutRootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // that match it, while attaching is left to the check below; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_class_room_buy_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCourseDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_parent_view;
      LinearLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
      if (btnParentView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.logout_root_view;
      LinearLayout logoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (logoutRootView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new BuyCourseDialogBinding((ConstraintLayout) rootView, btnParentView, cancelBtn,
          confirmBtn, logoutRootView, subtitle, title);
    }
    // Example: if cancel_btn is absent, btn_parent_view is found, then id is R.id.cancel_btn at
    // the break, and the message ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
