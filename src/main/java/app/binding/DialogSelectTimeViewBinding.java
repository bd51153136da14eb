/*
 * Binds dialog_select_time_view: a FrameLayout root holding a button row with cancel and confirm
 * TextViews, a title area, a plain View background and a FrameLayout container. bind finds eight
 * children by id in a fixed order and aborts with the resource name of the first one that is
 * missing. One field, pickerRoot, is not looked up at all but taken from the root, so it and
 * getRoot refer to the same object.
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

public final class DialogSelectTimeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonParent;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout pickerInfoRoot;

  @NonNull
  public final TextView pickerSubtitle;

  @NonNull
  public final TextView pickerTitle;

  /**
   * Not a child: bind fills it from rootView, so it differs from getRoot only in being a public
   * field.
   */
  @NonNull
  public final FrameLayout pickerRoot;

  /**
   * Typed as View, so any view class under selected_time_bg satisfies the lookup.
   */
  @NonNull
  public final View selectedTimeBackground;

  @NonNull
  public final FrameLayout wheelViewContainer;

  private DialogSelectTimeViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonParent, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull RelativeLayout pickerInfoRoot,
      @NonNull TextView pickerSubtitle, @NonNull TextView pickerTitle,
      @NonNull FrameLayout pickerRoot, @NonNull View selectedTimeBackground,
      @NonNull FrameLayout wheelViewContainer) {
    this.rootView = rootView;
    this.buttonParent = buttonParent;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.pickerInfoRoot = pickerInfoRoot;
    this.pickerSubtitle = pickerSubtitle;
    this.pickerTitle = pickerTitle;
    this.pickerRoot = pickerRoot;
    this.selectedTimeBackground = selectedTimeBackground;
    this.wheelViewContainer = wheelViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back; parent, if given, only shapes
    // layout params until addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_select_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeViewBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_parent_view;
      LinearLayout buttonParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonParent == null) {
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

      id = R.id.picker_subtitle;
      TextView pickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerSubtitle == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is cast directly; no id is set
      // for this step, and a root that is not a FrameLayout throws ClassCastException, not the
      // missing-view error.
      FrameLayout pickerRoot = (FrameLayout) rootView;

      // Checks resume after the cast; with, say, picker_title present and both selected_time_bg
      // and wheelview_container absent, the error names selected_time_bg.
      id = R.id.selected_time_bg;
      View selectedTimeBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedTimeBackground == null) {
        break missingId;
      }

      id = R.id.wheelview_container;
      FrameLayout wheelViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewContainer == null) {
        break missingId;
      }

      return new DialogSelectTimeViewBinding((FrameLayout) rootView, buttonParent, cancelButton,
          confirmButton, pickerInfoRoot, pickerSubtitle, pickerTitle, pickerRoot,
          selectedTimeBackground, wheelViewContainer);
    }
    // id is the one whose lookup failed; getResourceName gives it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
