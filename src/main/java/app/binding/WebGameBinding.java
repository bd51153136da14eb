/*
 * Holds typed references to the views of the module_activity_web_game layout under a LinearLayout
 * root: a web view, a back image, a top RelativeLayout and a title. inflate builds the tree and
 * bind resolves four children by id, using the root as both the private root and the public
 * containerLayout. bind throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public final class WebGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final X5WebView webView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * This is the same object as rootLayout; bind passes one reference for both.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  private WebGameBinding(@NonNull LinearLayout rootLayout, @NonNull X5WebView webView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.webView = webView;
    this.backIcon = backIcon;
    this.topLayout = topLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches when asked and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.module_activity_web_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebGameBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.active_webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This id comes from a dependency's resource class, not the app's R, so the layout must tag
      // the back image with it.
      id = com.sobot.chat.R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Cast before tv_title is looked up, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any missing-title error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootLayout fills both the root and the containerLayout slots.
      return new WebGameBinding(rootLayout, webView, backIcon, topLayout, rootLayout, titleText);
    }
    // Reached only via break; id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
