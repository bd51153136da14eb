/*
 * Holds typed references to the download failure dialog's views: two Buttons, an ImageView, a
 * LinearLayout and two TextViews under a RelativeLayout root. bind finds each id below the root in
 * order and throws NullPointerException naming the first one absent. The inflate overloads pass a
 * newly inflated, detached root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogDownloadFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the btn id, while closeButton below comes from btn_close, so the two fields are
   * different views.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  private DialogDownloadFailureBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull Button closeButton, @NonNull ImageView icon, @NonNull LinearLayout optionsLayout,
      @NonNull TextView infoText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.closeButton = closeButton;
    this.icon = icon;
    this.optionsLayout = optionsLayout;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFailureBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the view id that was not found.
    int id;
    // Lookup order is btn, btn_close, iv_icon, llDialogOptions, tv_info, tv_title, and only the
    // first absent id in this order is reported; for example, if iv_icon and tv_title are both
    // absent, the message names iv_icon.
    missingId: {
      id = R.id.btn;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llDialogOptions;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, and a root of any other type raises
      // ClassCastException.
      return new DialogDownloadFailureBinding((RelativeLayout) rootView, button, closeButton, icon,
          optionsLayout, infoText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogDownloadFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, in which case the root gets no layout params from a parent; attachToRoot
    // stays false, so the returned view is the dialog root and not parent.
    View root = inflater.inflate(R.layout.mio_dialog_download_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
