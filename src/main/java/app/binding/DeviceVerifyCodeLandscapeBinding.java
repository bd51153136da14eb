/*
 * Wraps an inflated layout in an object whose public final fields give typed access to its nine
 * required child views, so callers need no repeated findViewById calls. Every instance is created
 * through bind. The inflate overloads build the view hierarchy and pass its root to bind. bind
 * looks up each required id in a fixed order and either returns a fully populated binding or
 * throws, so a caller never gets a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.devices.DevicesStatusView;

/**
 * 设备验证码界面布局 横版显示
 */
public final class DeviceVerifyCodeLandscapeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView codeInputRecyclerview;

  @NonNull
  public final TextView codeMsgText;

  @NonNull
  public final TextView codeSubmitBtn;

  @NonNull
  public final DevicesStatusView devicesStatusView;

  @NonNull
  public final LinearLayout lineaCodeMsgHint;

  @NonNull
  public final RecyclerView phoneNumRecyclerView;

  @NonNull
  public final TextView sendAgainBtn;

  @NonNull
  public final TypefaceTextView titleHint;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DeviceVerifyCodeLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView codeInputRecyclerview,
      @NonNull TextView codeMsgText, @NonNull TextView codeSubmitBtn,
      @NonNull DevicesStatusView devicesStatusView, @NonNull LinearLayout lineaCodeMsgHint,
      @NonNull RecyclerView phoneNumRecyclerView, @NonNull TextView sendAgainBtn,
      @NonNull TypefaceTextView titleHint) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeInputRecyclerview = codeInputRecyclerview;
    this.codeMsgText = codeMsgText;
    this.codeSubmitBtn = codeSubmitBtn;
    this.devicesStatusView = devicesStatusView;
    this.lineaCodeMsgHint = lineaCodeMsgHint;
    this.phoneNumRecyclerView = phoneNumRecyclerView;
    this.sendAgainBtn = sendAgainBtn;
    this.titleHint = titleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the inflater creates no LayoutParams for
   * the root's layout_ attributes until the caller adds it to a container.
   */
  @NonNull
  public static DeviceVerifyCodeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceVerifyCodeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the returned view is this
    // layout's own root rather than parent. parent still supplies LayoutParams for the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.view_device_verify_code_landscape_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceVerifyCodeLandscapeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // first view that could not be found.
    int id;
    // Each step assigns id first and then searches the views beneath rootView. The first null
    // result breaks out of the block, skips the return and reaches the exception. The order
    // decides only which id is reported: if codeMsgText and titleHint are both absent, the message
    // names codeMsgText.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.codeInputRecyclerview;
      RecyclerView codeInputRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (codeInputRecyclerview == null) {
        break missingId;
      }

      id = R.id.codeMsgText;
      TextView codeMsgText = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgText == null) {
        break missingId;
      }

      id = R.id.codeSubmitBtn;
      TextView codeSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeSubmitBtn == null) {
        break missingId;
      }

      id = R.id.devicesStatusView;
      // findChildViewById is generic, so a view that has this id but a different class fails here
      // with ClassCastException rather than with the missing-view message.
      DevicesStatusView devicesStatusView = ViewBindings.findChildViewById(rootView, id);
      if (devicesStatusView == null) {
        break missingId;
      }

      id = R.id.lineaCodeMsgHint;
      LinearLayout lineaCodeMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (lineaCodeMsgHint == null) {
        break missingId;
      }

      id = R.id.phoneNumRecyclerView;
      RecyclerView phoneNumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendAgainBtn;
      TextView sendAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      id = R.id.titleHint;
      TypefaceTextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DeviceVerifyCodeLandscapeBinding((ConstraintLayout) rootView, backBtn,
          codeInputRecyclerview, codeMsgText, codeSubmitBtn, devicesStatusView, lineaCodeMsgHint,
          phoneNumRecyclerView, sendAgainBtn, titleHint);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
