/*
 * Binds a FrameLayout-rooted layout that holds a nested web view and an empty-content widget,
 * either by inflating it through an inflate overload or by wrapping an existing root through bind.
 * bind finds both children by id and throws for the first one that is missing, so the public
 * fields are never null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.webview.NestedX5WebView;

public final class EnlightChildWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedX5WebView chanWebView;

  @NonNull
  public final NotContentWidget notContentWidget;

  /**
   * Same object as rootView; bind fills it by casting the root instead of looking up a child.
   */
  @NonNull
  public final FrameLayout root;

  private EnlightChildWebBinding(@NonNull FrameLayout rootView,
      @NonNull NestedX5WebView chanWebView, @NonNull NotContentWidget notContentWidget,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.chanWebView = chanWebView;
    this.notContentWidget = notContentWidget;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlightChildWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlightChildWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.parent_fragment_enlight_child_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlightChildWebBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.chan_webView;
      NestedX5WebView chanWebView = ViewBindings.findChildViewById(rootView, id);
      if (chanWebView == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so this step can throw ClassCastException
      // but never takes the missing-view path.
      FrameLayout root = (FrameLayout) rootView;

      return new EnlightChildWebBinding((FrameLayout) rootView, chanWebView, notContentWidget,
          root);
    }
    // id holds whichever of the two lookups broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
