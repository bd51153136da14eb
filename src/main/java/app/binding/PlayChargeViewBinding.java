/*
 * Binds play_charge_view_layout, a RelativeLayout holding charge and login buttons, a title and
 * two image views, to final fields. bind finds five children by id, and the root itself doubles as
 * the container field, so getRoot and container refer to one view. inflate always delegates to
 * bind, which either builds the binding or throws NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayChargeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chargeButton;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final ImageLoadView limitBackground;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ImageLoadView loginVipImage;

  @NonNull
  public final RelativeLayout container;

  private PlayChargeViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView chargeButton,
      @NonNull TextView chargeTitle, @NonNull ImageLoadView limitBackground,
      @NonNull TextView loginButton, @NonNull ImageLoadView loginVipImage,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.chargeButton = chargeButton;
    this.chargeTitle = chargeTitle;
    this.limitBackground = limitBackground;
    this.loginButton = loginButton;
    this.loginVipImage = loginVipImage;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayChargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayChargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.play_charge_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayChargeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.charge_btn;
      TextView chargeButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.charge_title;
      TextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitle == null) {
        break missingId;
      }

      // Reached only if both text views above were found; a layout missing both limit_bg_img and
      // login_btn reports limit_bg_img, because it is checked first.
      id = R.id.limit_bg_img;
      ImageLoadView limitBackground = ViewBindings.findChildViewById(rootView, id);
      if (limitBackground == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_vip_img;
      ImageLoadView loginVipImage = ViewBindings.findChildViewById(rootView, id);
      if (loginVipImage == null) {
        break missingId;
      }

      // The cast comes only after all five lookups pass, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      // container is passed twice, as the root and as the container field.
      return new PlayChargeViewBinding(container, chargeButton, chargeTitle,
          limitBackground, loginButton, loginVipImage, container);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
