/*
 * Wraps the footer layout, a RelativeLayout with a footer_loading image, in a typed holder. The
 * inflate methods inflate it and pass the root to bind, which finds the image by ID and reuses the
 * root as footerContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TransverseFooterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView footerLoading;

  /**
   * Not looked up: bind stores the root here, so footerContainer and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout footerContainer;

  private TransverseFooterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView footerLoading, @NonNull RelativeLayout footerContainer) {
    this.rootView = rootView;
    this.footerLoading = footerLoading;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransverseFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransverseFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachToParent set to true with a null parent
    // fails at the addView below.
    View root = inflater.inflate(R.layout.transverse_layout_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransverseFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView footerLoading = ViewBindings.findChildViewById(rootView, R.id.footer_loading);
      if (footerLoading == null) {
        id = R.id.footer_loading;
        break missingId;
      }

      // A cast rather than a lookup. A root that is not a RelativeLayout throws
      // ClassCastException, even after footer_loading was found.
      RelativeLayout footerContainer = (RelativeLayout) rootView;

      return new TransverseFooterViewBinding((RelativeLayout) rootView, footerLoading,
          footerContainer);
    }
    // Reached only when footer_loading is absent, the single ID this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
