/*
 * Wraps a dialog layout whose root is a FrameLayout. It exposes a title, a subtitle, cancel and
 * confirm buttons with their container, a loading image, close and tip images, and an inner
 * RelativeLayout. inflate creates the tree from one layout resource, and bind looks up all nine
 * children in a fixed order. If a child is missing, bind fails with a NullPointerException that
 * names the first id not found. The object only holds these view references and keeps no other
 * state.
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

public final class IpDeleteListHintDialogBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonParentView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView listLoadingImage;

  @NonNull
  public final RelativeLayout logoutRootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topCloseImage;

  @NonNull
  public final ImageView topTipImage;

  /**
   * Called only from bind, after all nine lookups have returned non-null views.
   */
  private IpDeleteListHintDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonParentView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull ImageView listLoadingImage,
      @NonNull RelativeLayout logoutRootView, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ImageView topCloseImage,
      @NonNull ImageView topTipImage) {
    this.rootView = rootView;
    this.buttonParentView = buttonParentView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.listLoadingImage = listLoadingImage;
    this.logoutRootView = logoutRootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topCloseImage = topCloseImage;
    this.topTipImage = topTipImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpDeleteListHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpDeleteListHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to shape the root's layout params. Attaching is decided separately
    // just below.
    View root = inflater.inflate(R.layout.dialog_ip_delete_list_hint_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpDeleteListHintDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it by name.
    int id;
    // A break from any lookup skips the return and reaches the throw below, with id still set to
    // the lookup that failed.
    missingId: {
      // Lookups stop at the first miss in this order. With cancel_btn and subtitle both absent,
      // only cancel_btn is reported.
      id = R.id.btn_parent_view;
      LinearLayout buttonParentView = ViewBindings.findChildViewById(rootView, id);
      if (buttonParentView == null) {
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

      id = R.id.list_loading;
      ImageView listLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (listLoadingImage == null) {
        break missingId;
      }

      id = R.id.logout_root_view;
      RelativeLayout logoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (logoutRootView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This id is read from a different R class than the others. The lookup still searches only
      // inside rootView, and a failure reports whatever name that id has in these resources.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_close_img;
      ImageView topCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (topCloseImage == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImage = ViewBindings.findChildViewById(rootView, id);
      if (topTipImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new IpDeleteListHintDialogBinding((FrameLayout) rootView, buttonParentView,
          cancelButton, confirmButton, listLoadingImage, logoutRootView, subtitleText, titleText,
          topCloseImage, topTipImage);
    }
    // Converts the int id into its readable resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
