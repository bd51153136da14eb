/*
 * Binds the user privacy dialog layout to typed fields: a FrameLayout root with seven required
 * children, namely a LinearLayout, a RelativeLayout, a ClickSpanTextView and four text views.
 * inflate inflates the layout and passes the root to bind. bind looks up the seven children by id
 * in order and hands them to the private constructor, so any binding that exists has all fields
 * set. The first id that cannot be found stops binding with an exception naming it.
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
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public final class UserPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ClickSpanTextView descView;

  /**
   * A child found by id, not the binding root; getRoot() returns the outer FrameLayout instead.
   */
  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private UserPrivacyDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull TextView confirmBtn, @NonNull ClickSpanTextView descView,
      @NonNull RelativeLayout layoutRootView, @NonNull TextView refuseBtn,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.confirmBtn = confirmBtn;
    this.descView = descView;
    this.layoutRootView = layoutRootView;
    this.refuseBtn = refuseBtn;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so the inflater
    // returns the FrameLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_user_privacy_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivacyDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc_view;
      // Typed as ClickSpanTextView; a different widget with this id fails the assignment with
      // ClassCastException.
      ClickSpanTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all seven lookups, so a wrong root type is only
      // detected here.
      return new UserPrivacyDialogBinding((FrameLayout) rootView, btnLayout, confirmBtn, descView,
          layoutRootView, refuseBtn, subtitleView, titleView);
    }
    // id is the first failed lookup; with refuse_btn missing, for example, the message names that
    // resource and the later subtitle and title lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
