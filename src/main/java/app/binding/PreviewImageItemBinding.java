/*
 * Wraps a single-image item layout. inflate creates the tree under a ConstraintLayout root, and
 * bind finds the ImageLoadView by id and keeps it next to the root for callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PreviewImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView imageView;

  private PreviewImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here; attachToParent true attaches via addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one to report.
    int id;
    missingId: {
      id = R.id.imageView;
      // Searches below the root only; a missing view or a root that is not a ViewGroup leaves this
      // null and reports imageView.
      ImageLoadView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new PreviewImageItemBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
