/*
 * Binds the record QR-share dialog layout: a ConstraintLayout root holding a back button, a center
 * container, a QR image, a frame layout and a tip text. inflate builds the tree and calls bind.
 * bind resolves the five children in order and returns them with the root, or throws a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * 记录分享二维码弹窗布局绑定
 */
public final class RecordQrShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final FrameLayout qrLayout;

  @NonNull
  public final TypefaceTextView tipText;

  /**
   * Private, so every instance comes from bind with all five children already checked for null.
   */
  private RecordQrShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout centerContainer,
      @NonNull ImageView qrImage, @NonNull FrameLayout qrLayout,
      @NonNull TypefaceTextView tipText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.centerContainer = centerContainer;
    this.qrImage = qrImage;
    this.qrLayout = qrLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordQrShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordQrShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, addView adds the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_qr_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordQrShareBinding bind(@NonNull View rootView) {
    // 子视图缺失时带着其 id 跳出代码块
    int id;
    missingId: {
      // backBtn is checked first, so if backBtn and qrImg are both missing, only backBtn appears
      // in the error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backButton == null) {
        id = R.id.backBtn;
        break missingId;
      }

      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, R.id.centerContainer);
      if (centerContainer == null) {
        id = R.id.centerContainer;
        break missingId;
      }

      ImageView qrImage = ViewBindings.findChildViewById(rootView, R.id.qrImg);
      if (qrImage == null) {
        id = R.id.qrImg;
        break missingId;
      }

      FrameLayout qrLayout = ViewBindings.findChildViewById(rootView, R.id.qrLayout);
      if (qrLayout == null) {
        id = R.id.qrLayout;
        break missingId;
      }

      TypefaceTextView tipText = ViewBindings.findChildViewById(rootView, R.id.tipText);
      if (tipText == null) {
        id = R.id.tipText;
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecordQrShareBinding((ConstraintLayout) rootView, backButton, centerContainer,
          qrImage, qrLayout, tipText);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
