/*
 * Binds the dialog_net_alert_view layout to typed fields: a FrameLayout root plus seven child
 * views, including two button texts, a title, a tip text and a top image. inflate builds the tree
 * and hands it to bind. bind looks up each child by id in declaration order, then either
 * constructs the immutable binding or throws, naming the first id it could not find.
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

/**
 * 网络提示弹框
 */
public final class NetAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RelativeLayout logoutRootView;

  @NonNull
  public final TextView logoutTipId;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final ImageView topTipImg;

  private NetAlertDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnParentView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull RelativeLayout logoutRootView, @NonNull TextView logoutTipId,
      @NonNull TextView tipTitle, @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.logoutRootView = logoutRootView;
    this.logoutTipId = logoutTipId;
    this.tipTitle = tipTitle;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params. The view joins the parent on the
    // next step, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_net_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetAlertDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each null lookup jumps past this block to the throw, so later ids are not checked once one
    // is missing.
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

      id = R.id.logout_tip_id;
      TextView logoutTipId = ViewBindings.findChildViewById(rootView, id);
      if (logoutTipId == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null, so no public field is ever null.
      return new NetAlertDialogBinding((FrameLayout) rootView, btnParentView, cancelBtn, confirmBtn,
          logoutRootView, logoutTipId, tipTitle, topTipImg);
    }
    // getResourceName gives the package:id/entry form of the failing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
