/*
 * Binds a popup layout whose root is a LinearLayout holding title, picker, background and button
 * views. inflate builds the tree from a fixed layout and passes it to bind. bind looks up each
 * child in order and throws with the resource name of the first one missing. One field,
 * parentLayout, is not looked up at all; it is the root itself. That means two public references,
 * the field and getRoot(), point at the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SwitchPhaseNoPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final FrameLayout pickerLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final View selectedTimeBg;

  @NonNull
  public final TextView title;

  private SwitchPhaseNoPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnParentView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull FrameLayout pickerLayout,
      @NonNull LinearLayout parentLayout, @NonNull View selectedTimeBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.pickerLayout = pickerLayout;
    this.parentLayout = parentLayout;
    this.selectedTimeBg = selectedTimeBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPhaseNoPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPhaseNoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off in the inflater call, so root is the layout's own top view, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.pop_view_switch_pahse_no, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPhaseNoPopBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is stored here so that a break can report which view was
    // missing.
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

      id = R.id.picker_layout;
      FrameLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById never
      // matches the view it starts from. id is not updated for this step, and a root of the wrong
      // class fails here with ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.selected_time_bg;
      View selectedTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedTimeBg == null) {
        break missingId;
      }

      // This id constant comes from the butterknife.R class rather than the app's R. The lookup
      // and any error message use whatever value that constant holds.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and parentLayout end up as
      // the same object.
      return new SwitchPhaseNoPopBinding((LinearLayout) rootView, btnParentView, cancelBtn,
          confirmBtn, pickerLayout, parentLayout, selectedTimeBg, title);
    }
    // For example, a missing picker_layout produces a message ending in ":id/picker_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
