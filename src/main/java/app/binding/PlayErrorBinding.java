/*
 * Binds the playback error layout: a RelativeLayout root with ten required descendants, plus
 * contentRoot, which is the root itself. bind resolves the descendants in a fixed order and throws
 * on the first missing one. On success every field is set, and contentRoot and getRoot return the
 * same object.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Not looked up by ID. It holds the same RelativeLayout as rootView, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final TextView serviceBtn;

  @NonNull
  public final LinearLayout tipView;

  @NonNull
  public final ImageLoadView topTipImg;

  private PlayErrorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnParentView,
      @NonNull TextView errorInfo, @NonNull TextView errorTip, @NonNull ImageView netTestImg,
      @NonNull TextView netTestText, @NonNull RelativeLayout netTestView,
      @NonNull RelativeLayout contentRoot, @NonNull TextView retryBtn, @NonNull TextView serviceBtn,
      @NonNull LinearLayout tipView, @NonNull ImageLoadView topTipImg) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.errorInfo = errorInfo;
    this.errorTip = errorTip;
    this.netTestImg = netTestImg;
    this.netTestText = netTestText;
    this.netTestView = netTestView;
    this.contentRoot = contentRoot;
    this.retryBtn = retryBtn;
    this.serviceBtn = serviceBtn;
    this.tipView = tipView;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but leaves
    // the adding to the branch below. As a result, inflate returns the error layout root and not
    // parent.
    View root = inflater.inflate(R.layout.play_error_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayErrorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so on a break the error path knows which view was not found.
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

      // The root is taken by cast rather than by findChildViewById, which searches only below
      // rootView and so could never return the root itself. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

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

      // contentRoot and the first argument are the same object; both come from casting rootView.
      return new PlayErrorBinding((RelativeLayout) rootView, btnParentView, errorInfo, errorTip,
          netTestImg, netTestText, netTestView, contentRoot, retryBtn, serviceBtn, tipView,
          topTipImg);
    }
    // Example: with every view present except top_tip_img, nine lookups pass, id is left on
    // top_tip_img, and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
