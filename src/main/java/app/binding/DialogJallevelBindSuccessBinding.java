/*
 * Builds typed access to the fourteen named children of dialog_jallevel_bind_success_view and to
 * its RelativeLayout root. inflate creates the view tree and passes it to bind, which can also be
 * used on a root inflated elsewhere. bind checks the ids in the order the fields are declared and
 * constructs the binding through the private constructor once all of them are present. The binding
 * holds no other state, so it can be created again from the same root whenever needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Typed view references for dialog_jallevel_bind_success_view. bind throws NullPointerException
 * naming the first absent id instead of returning a binding with gaps. Every field is therefore
 * non-null, and any id change in the layout needs the same change here.
 */
public final class DialogJallevelBindSuccessBinding implements ViewBinding {
  /**
   * Root of the dialog layout, returned by getRoot; it is not one of the fourteen looked-up
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView qrscanSubtitle;

  @NonNull
  public final LinearLayout scanBottomLayout;

  @NonNull
  public final CardView scanCardview;

  /**
   * An ImageLoadView from the app's own widget package; bind gives it that type directly from the
   * lookup, with no cast.
   */
  @NonNull
  public final ImageLoadView scanCodeImg;

  @NonNull
  public final RelativeLayout scanCodeImgLayout;

  @NonNull
  public final RelativeLayout scanQrcodeLayout;

  @NonNull
  public final TextView scanTitle;

  @NonNull
  public final LinearLayout scanTopTitleLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleLock;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvSaveQrCode;

  /**
   * Only bind calls this, after all fourteen lookups have returned non-null.
   */
  private DialogJallevelBindSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitImage, @NonNull ProgressBar progressLoading,
      @NonNull TextView qrscanSubtitle, @NonNull LinearLayout scanBottomLayout,
      @NonNull CardView scanCardview, @NonNull ImageLoadView scanCodeImg,
      @NonNull RelativeLayout scanCodeImgLayout, @NonNull RelativeLayout scanQrcodeLayout,
      @NonNull TextView scanTitle, @NonNull LinearLayout scanTopTitleLayout,
      @NonNull TextView subtitle, @NonNull TextView titleLock, @NonNull TextView tvBind,
      @NonNull TextView tvSaveQrCode) {
    this.rootView = rootView;
    this.exitImage = exitImage;
    this.progressLoading = progressLoading;
    this.qrscanSubtitle = qrscanSubtitle;
    this.scanBottomLayout = scanBottomLayout;
    this.scanCardview = scanCardview;
    this.scanCodeImg = scanCodeImg;
    this.scanCodeImgLayout = scanCodeImgLayout;
    this.scanQrcodeLayout = scanQrcodeLayout;
    this.scanTitle = scanTitle;
    this.scanTopTitleLayout = scanTopTitleLayout;
    this.subtitle = subtitle;
    this.titleLock = titleLock;
    this.tvBind = tvBind;
    this.tvSaveQrCode = tvSaveQrCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJallevelBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJallevelBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is what bind must
    // receive. A non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.dialog_jallevel_bind_success_view, parent, false);
    // Manual attach; a null parent combined with true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJallevelBindSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any step skips the constructor and jumps to the message code below, with id
    // holding the id that failed.
    missingId: {
      id = R.id.exit_image;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      // progressLoading is also an id in dialog_child_audio_menu. Lookups are made within this
      // root, so the same id in both layouts does not mix their views.
      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.qrscan_subtitle;
      TextView qrscanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qrscanSubtitle == null) {
        break missingId;
      }

      id = R.id.scan_bottom_layout;
      LinearLayout scanBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanBottomLayout == null) {
        break missingId;
      }

      id = R.id.scan_cardview;
      CardView scanCardview = ViewBindings.findChildViewById(rootView, id);
      if (scanCardview == null) {
        break missingId;
      }

      // The field name drops the underscore from the scanCode_img id; a change to the id must be
      // made here, not in the field name.
      id = R.id.scanCode_img;
      ImageLoadView scanCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeImg == null) {
        break missingId;
      }

      id = R.id.scanCode_img_layout;
      RelativeLayout scanCodeImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeImgLayout == null) {
        break missingId;
      }

      id = R.id.scan_qrcode_layout;
      RelativeLayout scanQrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanQrcodeLayout == null) {
        break missingId;
      }

      id = R.id.scan_title;
      TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.scan_topTitle_layout;
      LinearLayout scanTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_lock;
      TextView titleLock = ViewBindings.findChildViewById(rootView, id);
      if (titleLock == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_save_qrCode;
      TextView tvSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded; a root of
      // another type throws ClassCastException here.
      return new DialogJallevelBindSuccessBinding((RelativeLayout) rootView, exitImage, progressLoading,
          qrscanSubtitle, scanBottomLayout, scanCardview, scanCodeImg, scanCodeImgLayout,
          scanQrcodeLayout, scanTitle, scanTopTitleLayout, subtitle, titleLock, tvBind, tvSaveQrCode
          );
    }
    // The message carries the full resource name of the failing id, such as the scan_title entry
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
