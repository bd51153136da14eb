/*
 * Binds a FrameLayout-rooted scanning screen that holds an exit ImageView and a ZXingView scanner,
 * and exposes the root again as scannerContainer. The inflate overloads lead to bind, which looks
 * up exit_btn then scanner_view and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zalnenia.client.phone.R;

public final class ScanActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  /**
   * Not a child: bind sets it to the root view itself, so it is the same view as rootView.
   */
  @NonNull
  public final FrameLayout scannerContainer;

  @NonNull
  public final ZXingView scannerView;

  private ScanActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView exitBtn,
      @NonNull FrameLayout scannerContainer, @NonNull ZXingView scannerView) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.scannerContainer = scannerContainer;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      // Needs no lookup or id, so it sits between the two checks without changing id. A
      // ClassCastException is raised here if the root is not a FrameLayout.
      FrameLayout scannerContainer = (FrameLayout) rootView;

      id = R.id.scanner_view;
      ZXingView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new ScanActivityBinding((FrameLayout) rootView, exitBtn, scannerContainer, scannerView);
    }
    // If exit_btn is present but scanner_view is not, id still holds R.id.scanner_view from the
    // last assignment, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
