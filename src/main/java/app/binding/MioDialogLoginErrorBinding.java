/*
 * Holds the two buttons, the icon, the options container and the two text views of the
 * mio_dialog_login_error layout, so callers can fill them without lookups. inflate creates the
 * tree without letting the inflater attach it, adds it to parent only on request, and passes the
 * layout root to bind. bind finds each child in a fixed order and casts the root to
 * RelativeLayout; the first absent child ends binding with a NullPointerException naming its ID.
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

public final class MioDialogLoginErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btn and btnClose are both Button; btn is looked up first, so when both IDs are missing the
   * message names btn.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDialogOptions;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private MioDialogLoginErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull Button btnClose, @NonNull ImageView ivIcon, @NonNull LinearLayout llDialogOptions,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.llDialogOptions = llDialogOptions;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MioDialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result without parent layout params; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MioDialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root for bind; parent, if non-null, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.mio_dialog_login_error, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MioDialogLoginErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llDialogOptions;
      LinearLayout llDialogOptions = ViewBindings.findChildViewById(rootView, id);
      if (llDialogOptions == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children were found, so a wrong root type is reported
      // as ClassCastException and never as a missing ID.
      return new MioDialogLoginErrorBinding((RelativeLayout) rootView, btn, btnClose, ivIcon,
          llDialogOptions, tvInfo, tvTitle);
    }
    // With btn, btn_close and iv_icon present and llDialogOptions absent, id is
    // R.id.llDialogOptions and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
