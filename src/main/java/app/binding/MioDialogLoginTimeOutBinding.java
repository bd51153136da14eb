/*
 * Binds the mio_dialog_login_time_out layout: a RelativeLayout root plus three buttons, an icon,
 * an options row and two text views, all of them required. inflate produces the tree and passes it
 * to bind. bind looks up the seven ids in order and builds the binding only when all are found;
 * otherwise it throws naming the first missing id.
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

/**
 * Instances come only from bind. Each public field is final and non-null once the object exists.
 */
public final class MioDialogLoginTimeOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDialogOptions;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnClose, btnLeft and btnRight share a type, as do tvInfo and tvTitle, so this order must
   * match the call in bind or views land in the wrong fields without a compile error.
   */
  private MioDialogLoginTimeOutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llDialogOptions, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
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
  public static MioDialogLoginTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the dialog layout's root. A true
   * attachToParent then needs a non-null parent for addView.
   */
  @NonNull
  public static MioDialogLoginTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mio_dialog_login_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MioDialogLoginTimeOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      // Lookups search beneath rootView, not rootView itself. If rootView is not a ViewGroup, this
      // first lookup returns null and the error names btn_close.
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

      // The root is cast only here, after all seven lookups, so a root that is not a
      // RelativeLayout but contains every id fails with ClassCastException at this point.
      return new MioDialogLoginTimeOutBinding((RelativeLayout) rootView, btnClose, btnLeft,
          btnRight, ivIcon, llDialogOptions, tvInfo, tvTitle);
    }
    // id still holds the lookup that broke out, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
