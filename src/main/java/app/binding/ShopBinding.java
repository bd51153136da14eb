/*
 * Binds the shop screen: a browser view and a nested top control binding inside a FrameLayout
 * root. The inflate overloads create the layout and call bind. bind finds the browser, takes the
 * root as container, then finds the top control view and hands it to TopControlViewBinding2.bind.
 * A missing browser or top control view ends in a NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.youzan.androidsdkx5.YouzanBrowser;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouzanBrowser browser;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding built from the view with id top_control_view.
   */
  @NonNull
  public final TopControlViewBinding2 topControl;

  private ShopBinding(@NonNull FrameLayout rootView, @NonNull YouzanBrowser browser,
      @NonNull FrameLayout container, @NonNull TopControlViewBinding2 topControl) {
    this.rootView = rootView;
    this.browser = browser;
    this.container = container;
    this.topControl = topControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added only through addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browser;
      YouzanBrowser browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; it and rootView are the same object.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.top_control_view;
      View topControlView = ViewBindings.findChildViewById(rootView, id);
      if (topControlView == null) {
        break missingId;
      }
      // Reached only after the top control view is found, so the nested bind never receives null.
      TopControlViewBinding2 topControl = TopControlViewBinding2.bind(topControlView);

      return new ShopBinding((FrameLayout) rootView, browser, container, topControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
