/*
 * Binds the dialog_common_alert_view layout, rooted in a FrameLayout, to typed fields for a button
 * row with cancel and confirm text views, an inner RelativeLayout, title and subtitle texts, and
 * close and tip images. Both inflate overloads finish in bind, which resolves the eight children
 * by id in a fixed order and throws a NullPointerException naming the first one that is absent. A
 * binding is therefore only ever built with all eight children present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CommonAlertBinding2 implements ViewBinding {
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
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topCloseImg;

  @NonNull
  public final ImageView topTipImg;

  /**
   * Only bind calls this, after all eight children have been found, so no argument is null.
   */
  private CommonAlertBinding2(@NonNull FrameLayout rootView, @NonNull LinearLayout btnParentView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull RelativeLayout logoutRootView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ImageView topCloseImg, @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.logoutRootView = logoutRootView;
    this.subtitle = subtitle;
    this.title = title;
    this.topCloseImg = topCloseImg;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAlertBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAlertBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's own top view; the parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_common_alert_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if confirm_btn is absent, the lookups of btn_parent_view and cancel_btn succeed, id
   * then holds R.id.confirm_btn at the break, and the message names confirm_btn.
   */
  @NonNull
  public static CommonAlertBinding2 bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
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
      RelativeLayout logoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (logoutRootView == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The title id comes from the butterknife R class while the other ids come from the app's R;
      // all are searched for under the same root.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.top_close_img;
      ImageView topCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (topCloseImg == null) {
        break missingId;
      }
      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new CommonAlertBinding2((FrameLayout) rootView, btnParentView, cancelBtn, confirmBtn,
          logoutRootView, subtitle, title, topCloseImg, topTipImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
