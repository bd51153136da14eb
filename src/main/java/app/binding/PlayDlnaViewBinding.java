/*
 * Binds the views of play_dlna_view_layout after they have been inflated straight into a container
 * supplied by the caller, exposing nineteen of them as final fields. Unlike the item bindings, the
 * only inflate overload requires a parent and attaches immediately. The binding's root is that
 * parent itself rather than a view created from the layout. bind then searches under the parent
 * for each id in a fixed order and throws on the first one it cannot find, so every field is
 * non-null once construction succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class PlayDlnaViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container inflate received, or whatever view bind
   * was given; no layout-specific type is assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout dlnaButtonLayout;

  @NonNull
  public final TextView dlnaConnectErrorTip;

  @NonNull
  public final TextView dlnaConnectTip;

  @NonNull
  public final LinearLayout dlnaDeviceLayout;

  @NonNull
  public final TextView dlnaDeviceName;

  @NonNull
  public final TextView dlnaQuitButton;

  @NonNull
  public final ImageView dlnaQuitButtonImage;

  @NonNull
  public final LinearLayout dlnaQuitButtonLayout;

  @NonNull
  public final TextView dlnaRetryButton;

  @NonNull
  public final LinearLayout dlnaRetryButtonLayout;

  @NonNull
  public final TextView dlnaSetButton;

  @NonNull
  public final LinearLayout dlnaSetButtonLayout;

  @NonNull
  public final TextView dlnaTimeButton;

  @NonNull
  public final LottieAnimationView dlnaTimeButtonImage;

  @NonNull
  public final LinearLayout dlnaTimeButtonLayout;

  @NonNull
  public final ImageView dlnaTvBackground;

  @NonNull
  public final ImageView screenHelpButton;

  @NonNull
  public final ImageView tvArrowButton;

  /**
   * Receives the root uncast, so it keeps the caller's container exactly as passed in.
   */
  private PlayDlnaViewBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout dlnaButtonLayout, @NonNull TextView dlnaConnectErrorTip,
      @NonNull TextView dlnaConnectTip, @NonNull LinearLayout dlnaDeviceLayout,
      @NonNull TextView dlnaDeviceName, @NonNull TextView dlnaQuitButton,
      @NonNull ImageView dlnaQuitButtonImage, @NonNull LinearLayout dlnaQuitButtonLayout,
      @NonNull TextView dlnaRetryButton, @NonNull LinearLayout dlnaRetryButtonLayout,
      @NonNull TextView dlnaSetButton, @NonNull LinearLayout dlnaSetButtonLayout,
      @NonNull TextView dlnaTimeButton, @NonNull LottieAnimationView dlnaTimeButtonImage,
      @NonNull LinearLayout dlnaTimeButtonLayout, @NonNull ImageView dlnaTvBackground,
      @NonNull ImageView screenHelpButton, @NonNull ImageView tvArrowButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dlnaButtonLayout = dlnaButtonLayout;
    this.dlnaConnectErrorTip = dlnaConnectErrorTip;
    this.dlnaConnectTip = dlnaConnectTip;
    this.dlnaDeviceLayout = dlnaDeviceLayout;
    this.dlnaDeviceName = dlnaDeviceName;
    this.dlnaQuitButton = dlnaQuitButton;
    this.dlnaQuitButtonImage = dlnaQuitButtonImage;
    this.dlnaQuitButtonLayout = dlnaQuitButtonLayout;
    this.dlnaRetryButton = dlnaRetryButton;
    this.dlnaRetryButtonLayout = dlnaRetryButtonLayout;
    this.dlnaSetButton = dlnaSetButton;
    this.dlnaSetButtonLayout = dlnaSetButtonLayout;
    this.dlnaTimeButton = dlnaTimeButton;
    this.dlnaTimeButtonImage = dlnaTimeButtonImage;
    this.dlnaTimeButtonLayout = dlnaTimeButtonLayout;
    this.dlnaTvBackground = dlnaTvBackground;
    this.screenHelpButton = screenHelpButton;
    this.tvArrowButton = tvArrowButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only an attaching overload exists, so a caller must always supply the container that will hold
   * these views.
   */
  @NonNull
  public static PlayDlnaViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before any inflation with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the inflated views to parent
    // and returns parent, so the return value is not needed here.
    inflater.inflate(R.layout.play_dlna_view_layout, parent);
    // bind searches the container, and earlier children are searched first. A view already in
    // parent that carries one of these ids is therefore returned ahead of the freshly inflated
    // one.
    return bind(parent);
  }

  @NonNull
  public static PlayDlnaViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its id for the error message.
    int id;
    // The order below decides which id is reported when several are missing. Every id after the
    // first missing one is never checked.
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dlna_btn_layout;
      LinearLayout dlnaButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlnaButtonLayout == null) {
        break missingId;
      }

      id = R.id.dlna_connect_error_tip;
      TextView dlnaConnectErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (dlnaConnectErrorTip == null) {
        break missingId;
      }

      id = R.id.dlna_connect_tip;
      TextView dlnaConnectTip = ViewBindings.findChildViewById(rootView, id);
      if (dlnaConnectTip == null) {
        break missingId;
      }

      id = R.id.dlna_device_layout;
      LinearLayout dlnaDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlnaDeviceLayout == null) {
        break missingId;
      }

      id = R.id.dlna_device_name;
      TextView dlnaDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (dlnaDeviceName == null) {
        break missingId;
      }

      id = R.id.dlna_quit_btn;
      TextView dlnaQuitButton = ViewBindings.findChildViewById(rootView, id);
      if (dlnaQuitButton == null) {
        break missingId;
      }

      id = R.id.dlna_quit_btn_img;
      ImageView dlnaQuitButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (dlnaQuitButtonImage == null) {
        break missingId;
      }

      id = R.id.dlna_quit_btn_layout;
      LinearLayout dlnaQuitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlnaQuitButtonLayout == null) {
        break missingId;
      }

      id = R.id.dlna_retry_btn;
      TextView dlnaRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (dlnaRetryButton == null) {
        break missingId;
      }

      id = R.id.dlna_retry_btn_layout;
      LinearLayout dlnaRetryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlnaRetryButtonLayout == null) {
        break missingId;
      }

      id = R.id.dlna_set_btn;
      TextView dlnaSetButton = ViewBindings.findChildViewById(rootView, id);
      if (dlnaSetButton == null) {
        break missingId;
      }

      id = R.id.dlna_set_btn_layout;
      LinearLayout dlnaSetButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlnaSetButtonLayout == null) {
        break missingId;
      }

      id = R.id.dlna_time_btn;
      TextView dlnaTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (dlnaTimeButton == null) {
        break missingId;
      }

      id = R.id.dlna_time_btn_img;
      // The typed local makes this view a LottieAnimationView. A plain ImageView under
      // dlna_time_btn_img would throw ClassCastException here instead of producing the
      // missing-view error.
      LottieAnimationView dlnaTimeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (dlnaTimeButtonImage == null) {
        break missingId;
      }

      id = R.id.dlna_time_btn_layout;
      LinearLayout dlnaTimeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlnaTimeButtonLayout == null) {
        break missingId;
      }

      id = R.id.dlna_tv_bg;
      ImageView dlnaTvBackground = ViewBindings.findChildViewById(rootView, id);
      if (dlnaTvBackground == null) {
        break missingId;
      }

      id = R.id.screen_help_btn;
      ImageView screenHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (screenHelpButton == null) {
        break missingId;
      }

      id = R.id.tv_arrow_btn;
      ImageView tvArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowButton == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any View is accepted. If it is not a ViewGroup,
      // no child can be found and back_btn, the first lookup, is the id reported missing.
      return new PlayDlnaViewBinding(rootView, backButton, dlnaButtonLayout, dlnaConnectErrorTip,
          dlnaConnectTip, dlnaDeviceLayout, dlnaDeviceName, dlnaQuitButton, dlnaQuitButtonImage,
          dlnaQuitButtonLayout, dlnaRetryButton, dlnaRetryButtonLayout, dlnaSetButton,
          dlnaSetButtonLayout, dlnaTimeButton, dlnaTimeButtonImage, dlnaTimeButtonLayout,
          dlnaTvBackground, screenHelpButton, tvArrowButton);
    }
    // Example: with dlna_quit_btn_img absent, the seven lookups before it succeed and id stays at
    // R.id.dlna_quit_btn_img, so the exception names it. dlna_quit_btn_layout and every later id
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
