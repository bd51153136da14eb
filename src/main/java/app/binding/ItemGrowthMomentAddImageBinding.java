/*
 * Inflates a layout rooted in a ConstraintLayout and keeps typed references to the root and to one
 * required ImageView. Both inflate overloads end in bind, which looks the child up by id once and
 * fails fast if it is absent. Callers can then use photoAddImage without further findViewById
 * calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGrowthMomentAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoAddImage;

  private ItemGrowthMomentAddImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoAddImage) {
    this.rootView = rootView;
    this.photoAddImage = photoAddImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthMomentAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthMomentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Attaching happens below, and
    // only on request; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_growth_moment_add_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthMomentAddImageBinding bind(@NonNull View rootView) {
    // Resolves the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.photoAddImage;
      ImageView photoAddImage = ViewBindings.findChildViewById(rootView, id);
      if (photoAddImage == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ItemGrowthMomentAddImageBinding((ConstraintLayout) rootView, photoAddImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
