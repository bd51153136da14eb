/*
 * Gives typed access to the seven child views of the mio_dialog_download_service layout, whose
 * root must be a RelativeLayout. Both inflate overloads go through the three-argument version. It
 * builds the tree, optionally attaches it, and hands the root to bind. bind resolves each child by
 * id in a fixed order and throws a NullPointerException naming the first id not found. On success,
 * the private constructor keeps every view plus the root for getRoot.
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

public final class MioDialogDownloadServiceBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete RelativeLayout type, so callers can use RelativeLayout
   * methods on it without casting.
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
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDialogOptions;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three Button parameters sit side by side, so only the argument order in bind keeps btnClose,
   * btnLeft and btnRight on the right views.
   */
  private MioDialogDownloadServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llDialogOptions, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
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
  public static MioDialogDownloadServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MioDialogDownloadServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives layout parameters suited to parent while
    // returning the layout's own root, which bind needs. Attaching happens separately.
    View root = inflater.inflate(R.layout.mio_dialog_download_service, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MioDialogDownloadServiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    // A break leaves id at the failing view, e.g. btn_right when btn_close and btn_left exist but
    // btn_right does not.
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

      // The root cast is done last, after all seven views are found, so a wrong root type shows up
      // as ClassCastException only when every child is present.
      return new MioDialogDownloadServiceBinding((RelativeLayout) rootView, btnClose, btnLeft,
          btnRight, ivIcon, llDialogOptions, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
