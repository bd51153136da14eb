/*
 * Binds the dialog_open_miniprogram_view layout, rooted in a FrameLayout, to six typed child
 * fields. These are a button row with cancel and confirm texts, an inner RelativeLayout, a tip
 * text and a top image. inflate creates the tree and delegates to bind. bind looks each child up
 * by ID and either builds the binding or throws for the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenMiniprogramDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * A child found by ID, distinct from the FrameLayout returned by getRoot, despite its name.
   */
  @NonNull
  public final RelativeLayout logoutRootView;

  @NonNull
  public final TextView logoutTip;

  @NonNull
  public final ImageView topTipImg;

  private OpenMiniprogramDialogBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout btnParentView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull RelativeLayout logoutRootView,
      @NonNull TextView logoutTip, @NonNull ImageView topTipImg) {
    this.root = root;
    this.btnParentView = btnParentView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.logoutRootView = logoutRootView;
    this.logoutTip = logoutTip;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenMiniprogramDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always happens detached. When attachToParent is true the view is added to parent
   * afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static OpenMiniprogramDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_miniprogram_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenMiniprogramDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    // Setting id before every lookup keeps the failing ID available after the break. The checks
    // run in the order below, so the earliest absent view is the one reported.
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
      RelativeLayout logoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (logoutRootView == null) {
        break missingId;
      }

      // The logoutTip field is bound from logout_tip_id, so the ID has a suffix that the field
      // name lacks.
      id = R.id.logout_tip_id;
      TextView logoutTip = ViewBindings.findChildViewById(rootView, id);
      if (logoutTip == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new OpenMiniprogramDialogBinding((FrameLayout) rootView, btnParentView, cancelBtn,
          confirmBtn, logoutRootView, logoutTip, topTipImg);
    }
    // The resource name makes the NullPointerException message readable. For example, it ends in
    // id/confirm_btn when that button is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
