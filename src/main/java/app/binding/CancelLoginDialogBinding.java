/*
 * Gives typed, non-null access to the views of the mio_dialog_cancel_login layout: three Buttons,
 * a LinearLayout and two TextViews under a RelativeLayout root. The inflate overloads inflate that
 * layout and pass the root to bind, which looks up each child by id and throws on the first one it
 * cannot find rather than returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CancelLoginDialogBinding implements ViewBinding {
  /**
   * The root RelativeLayout, returned by getRoot; unlike rootContainer elsewhere, this binding has
   * no public field for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout llDialogOptions;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private CancelLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull LinearLayout llDialogOptions,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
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
  public static CancelLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params from the XML are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root, not the parent; the
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mio_dialog_cancel_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelLoginDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      // The root is cast only at this point, so a non-RelativeLayout root with all six children
      // present fails here with ClassCastException.
      return new CancelLoginDialogBinding((RelativeLayout) rootView, btnClose, btnLeft, btnRight,
          llDialogOptions, tvInfo, tvTitle);
    }
    // For example, if btn_close and btn_left exist but btn_right does not, id is R.id.btn_right
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
