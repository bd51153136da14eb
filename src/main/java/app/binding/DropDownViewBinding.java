/*
 * Binds a drop-down menu layout rooted in a ConstraintLayout: top and bottom LinearLayouts, cancel
 * and confirm Buttons, a RecyclerView for the menu entries and a plain View used as the popup
 * background. Callers get an instance either by inflating the layout, with optional attachment to
 * a parent, or by passing an existing root to bind. bind resolves all six children in declaration
 * order and fails fast on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DropDownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout menuBottomLayout;

  @NonNull
  public final Button menuCancelBtn;

  @NonNull
  public final Button menuConfirmBtn;

  @NonNull
  public final RecyclerView menuListView;

  @NonNull
  public final LinearLayout menuTopLayout;

  @NonNull
  public final View popupBackground;

  private DropDownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout menuBottomLayout, @NonNull Button menuCancelBtn,
      @NonNull Button menuConfirmBtn, @NonNull RecyclerView menuListView,
      @NonNull LinearLayout menuTopLayout, @NonNull View popupBackground) {
    this.rootView = rootView;
    this.menuBottomLayout = menuBottomLayout;
    this.menuCancelBtn = menuCancelBtn;
    this.menuConfirmBtn = menuConfirmBtn;
    this.menuListView = menuListView;
    this.menuTopLayout = menuTopLayout;
    this.popupBackground = popupBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params. When attachToParent is
    // true, the addView below attaches the root instead.
    View root = inflater.inflate(R.layout.drap_down_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so at any break id names exactly the view that
    // was not found. For example, if the two layouts and the cancel button resolve but
    // menu_confirm_btn does not, the message reports menu_confirm_btn and the later lookups never
    // run.
    missingId: {
      id = R.id.menu_bottom_layout;
      LinearLayout menuBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomLayout == null) {
        break missingId;
      }

      id = R.id.menu_cancel_btn;
      Button menuCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuCancelBtn == null) {
        break missingId;
      }

      id = R.id.menu_confirm_btn;
      Button menuConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuConfirmBtn == null) {
        break missingId;
      }

      id = R.id.menu_list_view;
      RecyclerView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      id = R.id.menu_top_layout;
      LinearLayout menuTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuTopLayout == null) {
        break missingId;
      }

      id = R.id.popup_background;
      // This lookup is typed as View rather than a subclass, so any widget carrying this id
      // satisfies it.
      View popupBackground = ViewBindings.findChildViewById(rootView, id);
      if (popupBackground == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned non-null. The cast requires the
      // bound root to be a ConstraintLayout.
      return new DropDownViewBinding((ConstraintLayout) rootView, menuBottomLayout, menuCancelBtn,
          menuConfirmBtn, menuListView, menuTopLayout, popupBackground);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the thrown
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
