/*
 * Inflates parent_fragment_shop and binds its FrameLayout root to an EmptyDataView and an
 * X5WebView, both required. bind finds the two views by id, takes container straight from the
 * root, and calls the private constructor. If either lookup fails, it throws a
 * NullPointerException naming the missing id.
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
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public final class ShopFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyDataView notContentWidget;

  /**
   * Same object as the root, so getRoot() and container are interchangeable.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Bound from the id x5WebView, not webView.
   */
  @NonNull
  public final X5WebView webView;

  private ShopFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyDataView notContentWidget, @NonNull FrameLayout container,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.notContentWidget = notContentWidget;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notContentWidget;
      EmptyDataView notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById never matches the view it starts
      // from.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.x5WebView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ShopFragmentBinding((FrameLayout) rootView, notContentWidget, container, webView);
    }
    // Reached only when notContentWidget or x5WebView is absent; id names whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
