/*
 * Binds R.layout.en_box_home_list_system_sign_item, whose FrameLayout root must hold one
 * ImageLoadView with id item_image_system_sign. bind returns a binding holding the root and that
 * image, or throws NullPointerException naming the id if the image is absent.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SystemSignItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView systemSignImage;

  private SystemSignItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView systemSignImage) {
    this.rootView = rootView;
    this.systemSignImage = systemSignImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the item root; when asked,
    // addView does the attaching.
    View root = inflater.inflate(R.layout.en_box_home_list_system_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemSignItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image_system_sign;
      // Only descendants of rootView are searched, so the root itself never matches this id.
      ImageLoadView systemSignImage = ViewBindings.findChildViewById(rootView, id);
      if (systemSignImage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new SystemSignItemBinding((FrameLayout) rootView, systemSignImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
