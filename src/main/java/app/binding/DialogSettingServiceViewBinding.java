/*
 * Binds the R.layout.dialog_setting_service_view layout to twelve typed fields, with a FrameLayout
 * as root. Each inflate overload creates the tree and passes the inflated root, never parent, to
 * bind. bind walks the twelve IDs in alphabetical order and stops at the first one with no
 * matching view, throwing a NullPointerException that names it. Only a complete set reaches the
 * private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DialogSettingServiceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final LinearLayout contactView;

  @NonNull
  public final TextView copyContactBtn;

  @NonNull
  public final TextView descView;

  /**
   * A RelativeLayout child found by ID, separate from the FrameLayout rootView that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final TextView netTestText;

  /**
   * Typed as ImageLoadView rather than ImageView; if the layout declares another class under
   * qr_code_img, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ImageLoadView qrCodeImg;

  @NonNull
  public final LinearLayout qrCodeView;

  @NonNull
  public final TextView saveQrBtn;

  @NonNull
  public final TextView sendLog;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind; it copies the thirteen references without any
   * further checks.
   */
  private DialogSettingServiceViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contactNumber, @NonNull TextView contactTitle,
      @NonNull LinearLayout contactView, @NonNull TextView copyContactBtn,
      @NonNull TextView descView, @NonNull RelativeLayout layoutRootView,
      @NonNull TextView netTestText, @NonNull ImageLoadView qrCodeImg,
      @NonNull LinearLayout qrCodeView, @NonNull TextView saveQrBtn, @NonNull TextView sendLog,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contactNumber = contactNumber;
    this.contactTitle = contactTitle;
    this.contactView = contactView;
    this.copyContactBtn = copyContactBtn;
    this.descView = descView;
    this.layoutRootView = layoutRootView;
    this.netTestText = netTestText;
    this.qrCodeImg = qrCodeImg;
    this.qrCodeView = qrCodeView;
    this.saveQrBtn = saveQrBtn;
    this.sendLog = sendLog;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static DialogSettingServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params; attachToRoot false
    // makes inflate return the layout's own root, which bind needs in order to find the children.
    View root = inflater.inflate(R.layout.dialog_setting_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingServiceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks on null, so after a break id names the
    // failed lookup and views later in the order are not searched.
    missingId: {
      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.contact_view;
      LinearLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.copy_contact_btn;
      TextView copyContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyContactBtn == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.net_test_text;
      TextView netTestText = ViewBindings.findChildViewById(rootView, id);
      if (netTestText == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageLoadView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      LinearLayout qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.save_qr_btn;
      TextView saveQrBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveQrBtn == null) {
        break missingId;
      }

      id = R.id.send_log;
      TextView sendLog = ViewBindings.findChildViewById(rootView, id);
      if (sendLog == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's top element is a FrameLayout; another type
      // throws ClassCastException here, after all the lookups have passed.
      return new DialogSettingServiceViewBinding((FrameLayout) rootView, contactNumber,
          contactTitle, contactView, copyContactBtn, descView, layoutRootView, netTestText,
          qrCodeImg, qrCodeView, saveQrBtn, sendLog, titleView);
    }
    // For example, with qr_code_img missing and every earlier view present, id equals
    // R.id.qr_code_img, and getResourceName yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
