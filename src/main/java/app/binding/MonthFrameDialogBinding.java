/*
 * Typed access to the month_frame_dialog_view layout: a FrameLayout root plus seven required child
 * views found by id. inflate builds the tree and defers to bind. bind resolves the ids in order,
 * reuses the root as pickerRoot, and builds the binding only when every lookup succeeded;
 * otherwise it throws with the name of the first missing id. Nothing is cached, so each call to
 * bind does a fresh search of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MonthFrameDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout pickerInfoRoot;

  @NonNull
  public final TextView pickerTitle;

  /**
   * Same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final FrameLayout pickerRoot;

  /**
   * Declared as plain View, so callers get no subtype-specific API, and any view type with this id
   * is accepted.
   */
  @NonNull
  public final View selectedTimeBg;

  @NonNull
  public final FrameLayout wheelviewContainer;

  private MonthFrameDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnParent,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull RelativeLayout pickerInfoRoot, @NonNull TextView pickerTitle,
      @NonNull FrameLayout pickerRoot, @NonNull View selectedTimeBg,
      @NonNull FrameLayout wheelviewContainer) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.pickerInfoRoot = pickerInfoRoot;
    this.pickerTitle = pickerTitle;
    this.pickerRoot = pickerRoot;
    this.selectedTimeBg = selectedTimeBg;
    this.wheelviewContainer = wheelviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthFrameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthFrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. A true
    // attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.month_frame_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthFrameDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_parent_view;
      LinearLayout btnParent = ViewBindings.findChildViewById(rootView, id);
      if (btnParent == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.picker_info_root_view;
      RelativeLayout pickerInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (pickerInfoRoot == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      // Taken by cast, not lookup, since findChildViewById searches only the root's descendants. A
      // non-FrameLayout root throws ClassCastException here, before selected_time_bg and
      // wheelview_container are checked.
      FrameLayout pickerRoot = (FrameLayout) rootView;

      id = R.id.selected_time_bg;
      View selectedTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedTimeBg == null) {
        break missingId;
      }

      id = R.id.wheelview_container;
      FrameLayout wheelviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewContainer == null) {
        break missingId;
      }

      return new MonthFrameDialogBinding((FrameLayout) rootView, btnParent, cancelButton,
          confirmButton, pickerInfoRoot, pickerTitle, pickerRoot, selectedTimeBg,
          wheelviewContainer);
    }
    // For example, a tree lacking confirm_btn but with the earlier ids present reaches here with
    // id set to confirm_btn, and the message ends in id/confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
