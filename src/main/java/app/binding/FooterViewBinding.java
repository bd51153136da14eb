/*
 * Wraps a small RelativeLayout-rooted layout holding one ImageView found by R.id.footer_loading;
 * inflate builds it unattached, optionally adds it to a parent, and bind checks for that single
 * child.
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

public final class FooterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  private FooterViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_loading;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // container and rootView are the same object; only the image needs a lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      return new FooterViewBinding((RelativeLayout) rootView, image, container);
    }
    // Reached only when footer_loading is absent; the message carries the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
