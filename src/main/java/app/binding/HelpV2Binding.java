/*
 * Binds the layout R.layout.module_activity_help_v2, whose LinearLayout root holds a CommonTopView
 * and a NativeWebView. bind finds the two child views by id, uses the root itself as
 * contentContainer, and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.webview.NativeWebView;

public final class HelpV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTopView topView;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NativeWebView webView;

  private HelpV2Binding(@NonNull LinearLayout rootLayout, @NonNull CommonTopView topView,
      @NonNull LinearLayout contentContainer, @NonNull NativeWebView webView) {
    this.rootLayout = rootLayout;
    this.topView = topView;
    this.contentContainer = contentContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HelpV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, comes back; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_help_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTopView;
      CommonTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Taken by cast, so it cannot trigger the missing-view exception, but it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout contentContainer = (LinearLayout) rootView;

      // This id comes from a different R class than the commonTopView id above. It is matched by
      // value like any other id, and on failure its name is resolved through the same Resources.
      id = com.umeng.R.id.webView;
      NativeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new HelpV2Binding((LinearLayout) rootView, topView, contentContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
