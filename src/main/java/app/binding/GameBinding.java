/*
 * Binds a layout whose LinearLayout root holds an image, a top bar, a title text and an X5WebView,
 * each exposed as a typed final field. bind looks the four children up by id under the root and
 * throws a NullPointerException naming the first one not found. Both inflate overloads end there.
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

import com.zalnenia.client.phone.widget.webview.X5WebView;

public final class GameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final X5WebView webView;

  private GameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView backIcon, @NonNull RelativeLayout topBar, @NonNull TextView titleText,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backIcon = backIcon;
    this.topBar = topBar;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // R is written fully qualified because the ids used in bind come from more than one R class.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.module_activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken as the root itself, since findChildViewById never returns the view it starts from.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // This id comes from another package's R class. findChildViewById matches the integer alone,
      // so it must equal the id the inflated layout gives this view, or the lookup fails and bind
      // throws.
      id = com.sobot.chat.R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.rl_top;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Also taken from another package's R class, under the same rule. The found view must also
      // be an X5WebView, or the generic assignment throws ClassCastException.
      id = com.umeng.R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new GameBinding((LinearLayout) rootView, contentLayout, backIcon, topBar, titleText,
          webView);
    }
    // id holds the lookup that failed. If the title is missing, the first two lookups pass, and
    // the message names the tv_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
