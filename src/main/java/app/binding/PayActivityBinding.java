/*
 * Binds the payment screen layout, whose root is a FrameLayout, to typed fields for a back button,
 * a nested pay container, an X5WebView and a title inside a title bar. inflate builds the tree and
 * passes its root to bind. bind checks the five children in a fixed order and either returns a
 * holder with all of them set or throws, naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public final class PayActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout payRoot;

  @NonNull
  public final X5WebView payWebView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private PayActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout payRoot, @NonNull X5WebView payWebView, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.payRoot = payRoot;
    this.payWebView = payWebView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the view is added to it after
    // inflation; when false, parent only shapes the layout params.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.module_activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back button, pay root, web view, title, title layout; if both the web view and
    // the title are absent, the exception names pay_webView, because bind stops at the first gap.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.pay_root;
      FrameLayout payRoot = ViewBindings.findChildViewById(rootView, id);
      if (payRoot == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.pay_webView;
      X5WebView payWebView = ViewBindings.findChildViewById(rootView, id);
      if (payWebView == null) {
        break missingId;
      }

      // This id constant is read from the butterknife library's R class rather than the app's own
      // R class.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; any other root type fails here with a
      // ClassCastException, after all five children were found.
      return new PayActivityBinding((FrameLayout) rootView, backButton, payRoot, payWebView, title,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
