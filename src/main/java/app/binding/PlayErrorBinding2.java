/*
 * Binds the eleven required children of play_error_layout_v2. Unlike the single-root bindings, its
 * root is whatever view bind receives, kept as a plain View. inflate adds the layout's views
 * directly into the given parent and then binds that parent, so getRoot returns the caller's
 * container rather than a view created here. bind checks the ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayErrorBinding2 implements ViewBinding {
  /**
   * A plain View with no cast, so bind accepts any root. A root that is not a ViewGroup still
   * fails, because findChildViewById then finds nothing and bind reports btn_parent_view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final ImageView netTestImg;

  @NonNull
  public final TextView netTestText;

  @NonNull
  public final RelativeLayout netTestView;

  /**
   * Bound to R.id.playerBackButton, the only camelCase id among this binding's children.
   */
  @NonNull
  public final AppCompatImageView playerBackButton;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final TextView serviceBtn;

  @NonNull
  public final LinearLayout tipView;

  @NonNull
  public final ImageLoadView topTipImg;

  private PlayErrorBinding2(@NonNull View rootView, @NonNull LinearLayout btnParentView,
      @NonNull TextView errorInfo, @NonNull TextView errorTip, @NonNull ImageView netTestImg,
      @NonNull TextView netTestText, @NonNull RelativeLayout netTestView,
      @NonNull AppCompatImageView playerBackButton, @NonNull TextView retryBtn,
      @NonNull TextView serviceBtn, @NonNull LinearLayout tipView,
      @NonNull ImageLoadView topTipImg) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.errorInfo = errorInfo;
    this.errorTip = errorTip;
    this.netTestImg = netTestImg;
    this.netTestText = netTestText;
    this.netTestView = netTestView;
    this.playerBackButton = playerBackButton;
    this.retryBtn = retryBtn;
    this.serviceBtn = serviceBtn;
    this.tipView = tipView;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayErrorBinding2 bind(@NonNull View rootView) {
    int id;
    // If btn_parent_view, error_info and error_tip are found but net_test_img is absent, id is
    // R.id.net_test_img when the break runs. The remaining seven lookups never happen.
    missingId: {
      id = R.id.btn_parent_view;
      LinearLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
      if (btnParentView == null) {
        break missingId;
      }

      id = R.id.error_info;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.net_test_img;
      ImageView netTestImg = ViewBindings.findChildViewById(rootView, id);
      if (netTestImg == null) {
        break missingId;
      }

      id = R.id.net_test_text;
      TextView netTestText = ViewBindings.findChildViewById(rootView, id);
      if (netTestText == null) {
        break missingId;
      }

      id = R.id.net_test_view;
      RelativeLayout netTestView = ViewBindings.findChildViewById(rootView, id);
      if (netTestView == null) {
        break missingId;
      }

      id = R.id.playerBackButton;
      AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.service_btn;
      TextView serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.tip_view;
      LinearLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageLoadView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // rootView is passed through unchanged; no cast is needed because the field is a View.
      return new PlayErrorBinding2(rootView, btnParentView, errorInfo, errorTip, netTestImg,
          netTestText, netTestView, playerBackButton, retryBtn, serviceBtn, tipView, topTipImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayErrorBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent"; the @NonNull annotation
    // alone does not stop a null at run time.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent because parent is non-null, so there
    // is no attachToParent choice here. Calling this twice on one parent adds two copies, and each
    // lookup then returns whichever copy it reaches first.
    inflater.inflate(R.layout.play_error_layout_v2, parent);
    // Binds parent, not a separate inflated root, so the lookups search everything under parent,
    // including views it already held.
    return bind(parent);
  }
}
