/*
 * Wraps a single banner point item, a FrameLayout holding one ImageView, so code can reach the
 * image without its own lookup. inflate creates the item detached, adds it to a parent only on
 * request, and passes it to bind, which throws if the R.id.ivPoint child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class HomeBannerPointItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pointImage;

  private HomeBannerPointItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pointImage) {
    this.rootView = rootView;
    this.pointImage = pointImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.parent_home_banner_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerPointItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.ivPoint;
      ImageView pointImage = ViewBindings.findChildViewById(rootView, id);
      if (pointImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException here, after the child lookup has passed.
      return new HomeBannerPointItemBinding((FrameLayout) rootView, pointImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
